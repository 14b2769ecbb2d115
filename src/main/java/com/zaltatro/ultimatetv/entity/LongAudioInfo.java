/*
 * Describes one spoken-audio album as read from JSON, and is Serializable so instances can be
 * passed or stored with Java serialization. Its program fields accept either "program_*" or
 * "album_*" keys, letting one class parse responses that use either naming. The remaining fields
 * map to their own keys, and every field has a plain getter and setter with no checks.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 有声专辑
 */
public class LongAudioInfo implements Serializable {
    /**
     * Pins the Java serialization version so that previously written streams still match this
     * class; being static, it is also skipped by Gson.
     */
    public static final transient long serialVersionUID = -516238239192571307L;


    /**
     * Gson writes "program_id" but reads either "program_id" or "album_id"; if a payload carries
     * both, the value read last wins. The next three fields follow the same rule with their own
     * key pairs.
     */
    @SerializedName(value = "program_id", alternate = "album_id")
    public String programId; //专辑id
    @SerializedName(value = "program_name", alternate = "album_name")
    public String programName; //专辑名称
    @SerializedName(value = "program_translate_name", alternate = "album_translate_name")
    public String programTranslateName; //专辑翻译名称
    @SerializedName(value = "program_img", alternate = "album_img")
    public String programImg; //有声专辑封面
    /**
     * intro and company carry no annotation, so their field names are used as the JSON keys.
     */
    public String intro; //有声专辑简介
    public String company; //有声专辑出版社
    @SerializedName(value = "singer_id")
    public String singerId; //歌手id
    @SerializedName(value = "singer_name")
    public String singerName; //歌手名字
    @SerializedName(value = "publish_time")
    public String publishTime; //发行时间
    /**
     * An int, so a missing "total" key gives 0; the toString below leaves this field out.
     */
    @SerializedName(value = "total")
    public int total; //总数

    public String getProgramId() {
        return programId;
    }

    public String getProgramName() {
        return programName;
    }

    public String getProgramTranslateName() {
        return programTranslateName;
    }

    public String getProgramImg() {
        return programImg;
    }

    public String getIntro() {
        return intro;
    }

    public String getCompany() {
        return company;
    }

    public String getSingerId() {
        return singerId;
    }

    public String getSingerName() {
        return singerName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getTotal() {
        return total;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setProgramTranslateName(String programTranslateName) {
        this.programTranslateName = programTranslateName;
    }

    public void setProgramImg(String programImg) {
        this.programImg = programImg;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "LongAudioInfo{" +
                "programId='" + programId + '\'' +
                ", programName='" + programName + '\'' +
                ", programTranslateName='" + programTranslateName + '\'' +
                ", programImg='" + programImg + '\'' +
                ", intro='" + intro + '\'' +
                ", company='" + company + '\'' +
                ", singerId='" + singerId + '\'' +
                ", singerName='" + singerName + '\'' +
                ", publishTime='" + publishTime + '\'' +
                '}';
    }
}
