package com.qs.kugou.tv.base;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The envelope of every answer of the app backend: {code, message, data}. data may be any JSON
 * (object, array, text or number); getData gives it as JSON text for the caller to parse into its
 * own models (a text value is given as the text itself).
 */
public class BaseResponseModel implements Serializable {

    @SerializedName("code")
    private int code;//状态码, 200 为成功

    @SerializedName("message")
    private String message;//描述

    @SerializedName("data")
    private JsonElement data;//数据

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        if (data.isJsonPrimitive() && data.getAsJsonPrimitive().isString()) {
            return data.getAsString();
        }
        return data.toString();
    }
}
