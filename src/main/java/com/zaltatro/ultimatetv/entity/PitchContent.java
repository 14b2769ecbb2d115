/*
 * Gson fills four values from one response: a checksum string, two int codes and the pitch string,
 * each returned by its getter without checking or decoding.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 音高数据: the encoded pitch line of an accompaniment.
 */
public class PitchContent {

    @SerializedName("md5sum")
    public String md5sum;

    @SerializedName("type")
    public int type;

    @SerializedName("offset")
    public int offset;

    @SerializedName("pitch")
    public String pitch;

    public String getMd5sum() {
        return md5sum;
    }

    public int getType() {
        return type;
    }

    public int getOffset() {
        return offset;
    }

    public String getPitch() {
        return pitch;
    }

}
