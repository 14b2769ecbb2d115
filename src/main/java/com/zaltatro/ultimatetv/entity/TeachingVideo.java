/*
 * Carries one teaching video's id, image, name and author name, which Gson maps from video_id,
 * video_img, video_name and author_name; TeachingVideoList holds pages of these. The accessors
 * only read or write the public fields, and the class is Serializable with a fixed version id.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 教学视频
 */
public class TeachingVideo implements Serializable {

    public static final transient long serialVersionUID = -5336723176274426749L;
    /**
     * 视频Id
     */
    @SerializedName("video_id")
    public String videoId;

    /**
     * 视频图片
     */
    @SerializedName("video_img")
    public String videoImg;
    /**
     * 视频名称
     */
    @SerializedName("video_name")
    public String videoName;
    /**
     * 制作作者
     */
    @SerializedName("author_name")
    public String authorName;

    public String getAuthorName() {
        return authorName;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    @Override
    public String toString() {
        // The printed label is videoInfo rather than the class name, so log searches for
        // TeachingVideo will not find these lines.
        return "videoInfo{" + "videoId='" + videoId + '\'' + ", videoImg='" + videoImg + '\'' + ", videoName='" + videoName + '\'' + ", authorName='" + authorName + '\'' + '}';
    }
}
