/*
 * Groups a singer's id, name and avatar with that singer's photo sets, read by Gson from
 * snake_case JSON keys. Its "imgs" key holds SingerPhoto objects, each carrying its own list of
 * URL strings, so a photo is reached by walking list and then that group's photoUrls.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 歌手图片列表实体类
 */
public class SingerPhotoList {

    /** 歌手id */
    @SerializedName("singer_id")
    public String singerId;
    /** 歌手名 */
    @SerializedName("singer_name")
    public String singerName;
    /** 歌手头像 */
    @SerializedName("singer_img")
    public String singerImg;
    /** 图片列表 */
    @SerializedName("imgs")
    public List<SingerPhoto> list;

    /**
     * Returns null rather than an empty list when the JSON had no "imgs" array, so callers must
     * check before iterating.
     */
    public List<SingerPhoto> getList() {
        return list;
    }

    public String getSingerId() {
        return singerId;
    }

    public String getSingerImg() {
        return singerImg;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setList(List<SingerPhoto> list) {
        this.list = list;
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

    @Override
    public String toString() {
        return "SingerPhotoList{" +
                "singerId='" + singerId + '\'' +
                ", singerName='" + singerName + '\'' +
                ", singerImg='" + singerImg + '\'' +
                ", list=" + list +
                '}';
    }
}
