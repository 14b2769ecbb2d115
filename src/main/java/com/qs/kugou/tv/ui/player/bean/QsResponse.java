package com.qs.kugou.tv.ui.player.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The envelope of a typed answer of the app backend: {code, message, data}. As with the other
 * answers of this backend, code 200 means success.
 */
public class QsResponse<T> implements Serializable {

    @SerializedName("code")
    private int code;//状态码

    @SerializedName("message")
    private String message;//描述

    @SerializedName("data")
    private T data;//数据

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
