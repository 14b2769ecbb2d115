/*
 * Holds one music video's playback details as read from JSON by Gson: identity and display fields,
 * frame size, and a URL plus a size for each of five quality tiers (fhd, qhd, hd, ld, sd). Each
 * tier's URL field pairs with the size field of the same suffix, so adding a tier needs both
 * fields plus their getters, setters and a toString entry. Callers can read the public fields
 * directly or go through the accessors, and neither path checks or converts anything.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * desc   : MV视频url
 */

public class MvUrl {

    @SerializedName("mv_id")
    public String mvId;                 //mv视频id
    @SerializedName("mv_name")
    public String mvName;               //MV名称
    @SerializedName("singer_name")
    public String singerName;           //歌手名称
    @SerializedName("playable_code")
    public int playableCode;            //是否可播
    /**
     * duration, width and height carry no annotation, so Gson matches them by the field name
     * itself; renaming any of these fields changes the JSON key it reads.
     */
    public int duration;                //mv时长
    public int width;                   //视频宽
    public int height;                  //视频高

    /**
     * A tier absent from the JSON leaves its URL null and its size 0, so code picking a quality
     * has to test each tier it tries.
     */
    @SerializedName("mv_url_fhd")
    public String mvUrlFhd;             //mv 1080p地址
    @SerializedName("mv_url_hd")
    public String mvUrlHd;              //mv 720p地址
    @SerializedName("mv_url_ld")
    public String mvUrlLd;              //mv 流畅画质地址
    @SerializedName("mv_url_qhd")
    public String mvUrlQHd;
    @SerializedName("mv_url_sd")
    public String mvUrlSd;

    /**
     * Sizes are long rather than int so values above 2,147,483,647 still fit; each size belongs to
     * the URL field with the same suffix.
     */
    @SerializedName("mv_size_fhd")
    public long mvSizeFhd;              //mv 1080p大小
    @SerializedName("mv_size_hd")
    public long mvSizeHd;               //mv 720p大小
    @SerializedName("mv_size_ld")
    public long mvSizeLd;               //mv 流畅画质大小
    @SerializedName("mv_size_qhd")
    public long mvSizeQHd;
    @SerializedName("mv_size_sd")
    public long mvSizeSd;

    public int getDuration() {
        return duration;
    }

    public int getHeight() {
        return height;
    }

    public String getMvId() {
        return mvId;
    }

    public String getMvName() {
        return mvName;
    }

    public long getMvSizeFhd() {
        return mvSizeFhd;
    }

    public long getMvSizeHd() {
        return mvSizeHd;
    }

    public long getMvSizeLd() {
        return mvSizeLd;
    }

    public long getMvSizeQHd() {
        return mvSizeQHd;
    }

    public long getMvSizeSd() {
        return mvSizeSd;
    }

    public String getMvUrlFhd() {
        return mvUrlFhd;
    }

    public String getMvUrlHd() {
        return mvUrlHd;
    }

    public String getMvUrlLd() {
        return mvUrlLd;
    }

    public String getMvUrlQHd() {
        return mvUrlQHd;
    }

    public String getMvUrlSd() {
        return mvUrlSd;
    }

    public int getPlayableCode() {
        return playableCode;
    }

    public String getSingerName() {
        return singerName;
    }

    public int getWidth() {
        return width;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMvId(String mvId) {
        this.mvId = mvId;
    }

    public void setMvName(String mvName) {
        this.mvName = mvName;
    }

    public void setMvSizeFhd(long mvSizeFhd) {
        this.mvSizeFhd = mvSizeFhd;
    }

    public void setMvSizeHd(long mvSizeHd) {
        this.mvSizeHd = mvSizeHd;
    }

    public void setMvSizeLd(long mvSizeLd) {
        this.mvSizeLd = mvSizeLd;
    }

    public void setMvSizeQHd(long mvSizeQHd) {
        this.mvSizeQHd = mvSizeQHd;
    }

    public void setMvSizeSd(long mvSizeSd) {
        this.mvSizeSd = mvSizeSd;
    }

    public void setMvUrlFhd(String mvUrlFhd) {
        this.mvUrlFhd = mvUrlFhd;
    }

    public void setMvUrlHd(String mvUrlHd) {
        this.mvUrlHd = mvUrlHd;
    }

    public void setMvUrlLd(String mvUrlLd) {
        this.mvUrlLd = mvUrlLd;
    }

    public void setMvUrlQHd(String mvUrlQHd) {
        this.mvUrlQHd = mvUrlQHd;
    }

    public void setMvUrlSd(String mvUrlSd) {
        this.mvUrlSd = mvUrlSd;
    }

    public void setPlayableCode(int playableCode) {
        this.playableCode = playableCode;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Lists tiers in the order fhd, qhd, hd, ld, sd, which differs from field declaration order;
     * string fields are quoted except mvId, so a null id prints as null without quotes.
     */
    @Override
    public String toString() {
        return "MvUrl{" +
                "mvId=" + mvId +
                ", mvName='" + mvName + '\'' +
                ", singerName='" + singerName + '\'' +
                ", playableCode=" + playableCode +
                ", duration=" + duration +
                ", width=" + width +
                ", height=" + height +
                ", mvUrlFhd='" + mvUrlFhd + '\'' +
                ", mvUrlQHd='" + mvUrlQHd + '\'' +
                ", mvUrlHd='" + mvUrlHd + '\'' +
                ", mvUrlLd='" + mvUrlLd + '\'' +
                ", mvUrlSd='" + mvUrlSd + '\'' +
                ", mvSizeFhd=" + mvSizeFhd +
                ", mvSizeQHd=" + mvSizeQHd +
                ", mvSizeHd=" + mvSizeHd +
                ", mvSizeLd=" + mvSizeLd +
                ", mvSizeSd=" + mvSizeSd +
                '}';
    }
}
