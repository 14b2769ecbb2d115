package com.qs.kugou.tv.base;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One page of a paged answer of the app backend: the page's items (any JSON), given by getData as
 * JSON text for the caller to parse.
 */
public class BasePageDataModel implements Serializable {

    @SerializedName("data")
    private JsonElement data;//分页数据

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
