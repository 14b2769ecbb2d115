/*
 * A sound effect read by Gson that adds eq and bv integer lists, a parameter block and an optional
 * newer core config on top of SoundEffect's id, name and version.
 */
package com.zaltatro.ultimatetv.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ViperNetEffect extends SoundEffect implements Serializable {
    public static final long serialVersionUID = -8703700902912500555L;

    @SerializedName("eq")
    public List<Integer> eq;

    @SerializedName("bv")
    public List<Integer> bv;

    @SerializedName("param")
    public ViperNetEffectParam param;

    @SerializedName("param2")
    public ViPERNetCreativeCoreConfig param2;

    /**
     * True only when param2 exists and its code is non-empty; a param2 with a null or empty code
     * counts as the older format, and so does a missing param2.
     */
    public boolean isNewVersion() {
        return null != param2 && !TextUtils.isEmpty(param2.code);
    }

    @Override
    public String toString() {
        // param2 is not part of this string.
        return "ViperNetEffect{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", version=" + version +
                ", bv=" + bv +
                ", eq=" + eq +
                ", param='" + param + '\'' +
                '}';
    }
}
