/*
 * Gson model of a bare operation result whose only field is the status code.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 操作结果.
 */
public class ApiRespondStatus {

    /** 0 = done */
    @SerializedName("status")
    public int status;

    public int getStatus() {
        return status;
    }

}
