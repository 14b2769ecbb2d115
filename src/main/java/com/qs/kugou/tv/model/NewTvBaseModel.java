package com.qs.kugou.tv.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 内容审核查询结果: the answer of the TV vendor's resource query: its status (0 found, 105 not
 * known there) and the review data.
 */
public class NewTvBaseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("data")
    private NewTvDataModel data;

    public int getStatus() {
        return status;
    }

    public NewTvDataModel getData() {
        return data;
    }
}
