/*
 * Describes one sung work as parsed by Gson and also passed around through Java serialization:
 * identifiers for the work, its accompaniment and the singing user, plus play count, scores, grade
 * and creation time. Every field is public with a plain getter and setter, and toString prints all
 * of them.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Opus implements Serializable {
    /**
     * Static fields are skipped by Gson, so this value only takes part in Java serialization,
     * where changing it makes previously serialized instances unreadable.
     */
    public final transient static long serialVersionUID = 5303589103994643855L;
    @SerializedName("accompany_id")
    public String accompanyId;//伴奏ID
    @SerializedName("album_img")
    public String albumImg;//专辑图
    /**
     * Kept as a String here, while OpusUpload holds the same "opus_id" key as a long, so the two
     * cannot be assigned to each other without conversion.
     */
    @SerializedName("opus_id")
    public String opusId;
    @SerializedName("opus_name")
    public String opusName;//歌曲名称
    public int duration;//时长
    /**
     * Starts at 1; because the class has a no-argument constructor, Gson builds the object through
     * it and a reply without "is_private" keeps 1 rather than 0.
     */
    @SerializedName("is_private")
    public int isPrivate = 1;//是否私密
    @SerializedName("listen_num")
    public int listenNum;//被收听的次数
    /**
     * No annotation, so Gson reads the JSON key "score"; it is separate from averageScore, which
     * comes from "average_score".
     */
    public float score;
    @SerializedName("average_score")
    public float averageScore;//平均分数
    /**
     * grade is text while score and averageScore are floats; nothing here derives one from the
     * others.
     */
    public String grade;//评分
    /**
     * Kept as the raw string from the reply; no parsing into a date happens in this class.
     */
    @SerializedName("create_time")
    public String createTime;//创建时间
    @SerializedName("opus_hash")
    public String opusHash;//歌曲hash
    @SerializedName("player_id")
    public String playerId;//唱歌的用户ID
    @SerializedName("nick_name")
    public String nickName;//用户昵称

    public String getAccompanyId() {
        return accompanyId;
    }

    public String getAlbumImg() {
        return albumImg;
    }

    public float getAverageScore() {
        return averageScore;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDuration() {
        return duration;
    }

    public String getGrade() {
        return grade;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public int getListenNum() {
        return listenNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpusHash() {
        return opusHash;
    }

    public String getOpusId() {
        return opusId;
    }

    public String getOpusName() {
        return opusName;
    }

    public String getPlayerId() {
        return playerId;
    }

    public float getScore() {
        return score;
    }

    public void setAccompanyId(String accompanyId) {
        this.accompanyId = accompanyId;
    }

    public void setAlbumImg(String albumImg) {
        this.albumImg = albumImg;
    }

    public void setAverageScore(float averageScore) {
        this.averageScore = averageScore;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setListenNum(int listenNum) {
        this.listenNum = listenNum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpusHash(String opusHash) {
        this.opusHash = opusHash;
    }

    public void setOpusId(String opusId) {
        this.opusId = opusId;
    }

    public void setOpusName(String opusName) {
        this.opusName = opusName;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setScore(float score) {
        this.score = score;
    }

    @Override
    public String toString() {
        return "Opus{" +
            "accompanyId='" + accompanyId + '\'' +
            ", albumImg='" + albumImg + '\'' +
            ", opusId='" + opusId + '\'' +
            ", opusName='" + opusName + '\'' +
            ", duration=" + duration +
            ", isPrivate=" + isPrivate +
            ", listenNum=" + listenNum +
            ", score=" + score +
            ", averageScore=" + averageScore +
            ", grade='" + grade + '\'' +
            ", createTime='" + createTime + '\'' +
            ", opusHash='" + opusHash + '\'' +
            ", playerId='" + playerId + '\'' +
            ", nickName='" + nickName + '\'' +
            '}';
    }
}
