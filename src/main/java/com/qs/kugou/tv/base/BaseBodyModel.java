package com.qs.kugou.tv.base;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The body of an answer of a TV vendor's pay service: a result code, an error code (0 for both
 * means success) and the data (any JSON), given by getData as JSON text for the caller to parse.
 */
public class BaseBodyModel implements Serializable {

    @SerializedName("resultCode")
    private int resultCode;//结果码

    @SerializedName("errorCode")
    private int errorCode;//错误码

    @SerializedName("data")
    private JsonElement data;//数据

    public int getResultCode() {
        return resultCode;
    }

    public int getErrorCode() {
        return errorCode;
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
