package com.qs.kugou.tv.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 内容审核结果: the review state of one resource at the TV vendor (waiting, auditing, pass,
 * notPass, offline; or a marker such as "105" not yet known there, "-3" query failed) and the
 * reason of a refusal.
 */
public class NewTvDataModel implements Serializable {

    @SerializedName("status")
    private String status;

    @SerializedName("reason")
    private String reason;

    public NewTvDataModel(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }
}
