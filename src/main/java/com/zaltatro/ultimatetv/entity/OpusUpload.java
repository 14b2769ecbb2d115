/*
 * Wraps the reply to an upload: Gson fills the new work's id from "opus_id" as a long, unlike
 * Opus, which keeps that key as a String.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * desc   : 作品上传返回信息
 */

public class OpusUpload {
    @SerializedName("opus_id")
    public long opusId;      //作品ID

    public long getOpusId() {
        return opusId;
    }

    public void setOpusId(long opusId) {
        this.opusId = opusId;
    }

    @Override
    public String toString() {
        return "Opus{" +
                "opusId=" + opusId +
                '}';
    }
}
