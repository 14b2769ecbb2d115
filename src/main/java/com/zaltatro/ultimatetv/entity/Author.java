/*
 * Holds a singer reference with id, name and image, each bound by Gson to a singer_ key. Nothing
 * is validated, so any field is null when its key is missing from the JSON.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

public class Author {
    @SerializedName("singer_id")
    public String singerId;
    @SerializedName("singer_img")
    public String singerImg;
    @SerializedName("singer_name")
    public String singerName;

    public String getSingerId() {
        return this.singerId;
    }

    public String getSingerImg() {
        return this.singerImg;
    }

    public String getSingerName() {
        return this.singerName;
    }

    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }

    public void setSingerImg(String singerImg) {
        this.singerImg = singerImg;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    /**
     * Prints id, name and image in that order; a missing field shows as null.
     */
    public String toString() {
        return "Author{singerId='" + this.singerId + "', singerName='" + this.singerName + "', singerImg='" + this.singerImg + "'}";
    }
}
