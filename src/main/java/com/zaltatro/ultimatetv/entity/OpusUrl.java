/*
 * Gson copies the url key into one string, which getUrl returns unchanged.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 作品播放地址.
 */
public class OpusUrl {

    @SerializedName("url")
    public String url;

    public String getUrl() {
        return url;
    }

}
