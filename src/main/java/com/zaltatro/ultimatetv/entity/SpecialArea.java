/*
 * Gson fills a special area's id, name and image from the id, name and img keys; each getter
 * returns its field unchanged.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 专区
 */
public class SpecialArea {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("img")
    public String img;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

}
