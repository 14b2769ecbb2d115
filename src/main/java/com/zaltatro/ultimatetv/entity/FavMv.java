/*
 * Describes one favorited MV as Gson reads it from JSON, mapping the snake_case keys mv_id,
 * mv_img, mv_name, singer_name and collect_time onto public fields that also have plain getters
 * and setters. Because the class is Serializable, instances can be written and read with Java
 * serialization.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class FavMv implements Serializable {

    /**
     * Fixed serialization version; changing it makes previously serialized FavMv data fail to
     * deserialize with an InvalidClassException.
     */
    public static final long serialVersionUID =  7770786562283161647L ;

    @SerializedName("mv_id")
    public String mvId;
    @SerializedName("mv_img")
    public String mvImg;
    @SerializedName("mv_name")
    public String mvName;

    @SerializedName("singer_name")
    public String singerName;


    /**
     * Kept as the raw string from the response; nothing here parses it into a time type.
     */
    @SerializedName("collect_time")
    public String collectTime;


    public FavMv() {
    }

    public String getCollectTime() {
        return collectTime;
    }

    public String getMvId() {
        return mvId;
    }

    public String getMvImg() {
        return mvImg;
    }

    public String getMvName() {
        return mvName;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public void setMvId(String mvId) {
        this.mvId = mvId;
    }

    public void setMvImg(String mvImg) {
        this.mvImg = mvImg;
    }

    public void setMvName(String mvName) {
        this.mvName = mvName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    @Override
    public String toString() {
        // mvId is printed without quotes, while the other string fields are quoted.
        return "FavMv{" +
                "mvId=" + mvId +
                ", mvImg='" + mvImg + '\'' +
                ", mvName='" + mvName + '\'' +
                ", singerName='" + singerName + '\'' +
                ", collectTime='" + collectTime + '\'' +
                '}';
    }
}
