/*
 * Extends SoundEffect with a param string read from the param key; toString prints the inherited
 * id, name and version followed by param.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomNetSoundEffect extends SoundEffect implements Serializable {
    public static final long serialVersionUID = 1388560327567541045L;

    @SerializedName("param")
    public String param;

    public String toString() {
        return "CustomNetSoundEffect{id='" + this.id + "', name='" + this.name + "', version=" + this.version + ", param='" + this.param + "'}";
    }
}
