/*
 * Carries one singer's profile as Gson parses it from JSON, with snake_case keys mapped onto
 * camelCase fields through @SerializedName. It implements Serializable, so an instance can go
 * through Java object serialization as long as its fields can, and SingerList holds these objects
 * in its list. The accessors only read and write the public fields, so a field can equally be set
 * directly; none of them validates or converts a value.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 歌手实体类
 */
public class Singer implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized Singer
     * data fail to load with InvalidClassException.
     */
    public static final transient long serialVersionUID = -2368069441105398544L;

    /** 歌手id */
    @SerializedName("singer_id")
    public String singerId;
    /** 歌手名 */
    @SerializedName("singer_name")
    public String singerName;
    /** 地区 */
    public String area;
    /** 歌手翻译名 */
    @SerializedName("translate_name")
    public String translateName;
    /** 歌手图片 */
    @SerializedName(value = "imgurl", alternate = {"singer_img"})
    public String singerImg;
    /** 动态歌手图片 */
    @SerializedName("singer_img_sizable")
    public String singerImgSizable;
    /** 歌手歌曲数量 */
    @SerializedName("song_count")
    public int songCount = -1;
    /** 歌手简介 */
    public String intro;
    /** 歌手专辑数 */
    @SerializedName("album_count")
    public String albumCount;
    /** 歌手音频数 */
    @SerializedName("audio_count")
    public String audioCount;
    /** 歌手视频数 */
    @SerializedName("video_count")
    public String videoCount;

    /**
     * Album, audio and video counts stay as the text the JSON carried, unlike songCount, so
     * callers must parse them and allow for null.
     */
    public String getAlbumCount() {
        return albumCount;
    }

    public String getArea() {
        return area;
    }

    public String getAudioCount() {
        return audioCount;
    }

    public String getIntro() {
        return intro;
    }

    public String getSingerId() {
        return singerId;
    }

    /**
     * Filled from either the "imgurl" or the "singer_img" key when parsing, while Gson writes it
     * back under "imgurl" only.
     */
    public String getSingerImg() {
        return singerImg;
    }

    public String getSingerImgSizable() {
        return singerImgSizable;
    }

    public String getSingerName() {
        return singerName;
    }

    /**
     * Returns -1 when song_count was absent from the JSON, because Gson builds Singer through its
     * implicit no-arg constructor and that runs the field initializer; a real count of zero stays
     * 0.
     */
    public int getSongCount() {
        return songCount;
    }

    public String getTranslateName() {
        return translateName;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public void setAlbumCount(String albumCount) {
        this.albumCount = albumCount;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAudioCount(String audioCount) {
        this.audioCount = audioCount;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }

    public void setSingerImg(String singerImg) {
        this.singerImg = singerImg;
    }

    public void setSingerImgSizable(String singerImgSizable) {
        this.singerImgSizable = singerImgSizable;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public void setSongCount(int songCount) {
        this.songCount = songCount;
    }

    public void setTranslateName(String translateName) {
        this.translateName = translateName;
    }

    public void setVideoCount(String videoCount) {
        this.videoCount = videoCount;
    }

    /**
     * Builds a one-line dump of every field for logging; a null field prints as the text null.
     */
    @Override
    public String toString() {
        return "Singer{" +
                "singerId='" + singerId + '\'' +
                ", singerName='" + singerName + '\'' +
                ", area='" + area + '\'' +
                ", translateName='" + translateName + '\'' +
                ", singerImg='" + singerImg + '\'' +
                ", singerImgSizable='" + singerImgSizable + '\'' +
                ", songCount=" + songCount + '\'' +
                ", intro='" + intro + '\'' +
                ", albumCount='" + albumCount + '\'' +
                ", audioCount='" + audioCount + '\'' +
                ", videoCount='" + videoCount + '}';
    }
}
