/*
 * Describes one group of singer photos: an integer type from the SINGERPHOTO_TYPE_* constants plus
 * the image URLs of that type, read from either "type"/"imgs" or "photoType"/"photoUrl" keys;
 * SingerPhotoList holds several such groups.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SingerPhoto {

    /**
     * Type codes run from 2 to 6; no constant is defined for 0 or 1, so such a photoType has no
     * name here.
     */
    public static final int SINGERPHOTO_TYPE_LARGE = 2;  // 大图
    public static final int SINGERPHOTO_TYPE_HD = 3;  //高清大图
    public static final int SINGERPHOTO_TYPE_HD_SMALL = 4;  // 高清小图
    public static final int SINGERPHOTO_TYPE_SMALL = 5;  // 小图
    public static final int SINGERPHOTO_TYPE_SUPER = 6;  // 超清

    /** 照片类型 */
    @SerializedName(value = "type", alternate = {"photoType"})
    public int photoType;
    /** 图片列表 */
    @SerializedName(value = "imgs", alternate = {"photoUrl"})
    public List<String> photoUrls;

    public int getPhotoType() {
        return photoType;
    }

    public List<String> getPhotoUrls() {
        return photoUrls;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public void setPhotoUrls(List<String> photoUrls) {
        this.photoUrls = photoUrls;
    }

    @Override
    public String toString() {
        return "SingerPhoto{" +
                "photoType=" + photoType +
                ", photoUrls=" + photoUrls +
                '}';
    }
}
