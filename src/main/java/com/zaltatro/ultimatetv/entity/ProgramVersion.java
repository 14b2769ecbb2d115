package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 收藏节目的版本号 (changes when the collection changes).
 */
public class ProgramVersion {

    @SerializedName("version")
    public int version;

    public int getVersion() {
        return version;
    }

}
