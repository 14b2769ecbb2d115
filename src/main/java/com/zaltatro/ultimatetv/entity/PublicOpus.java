/*
 * Holds one public work entry as Gson decodes it from snake_case JSON keys, and is serializable so
 * it can be passed whole between components. PublicOpusList and PublicOpusRanking both carry lists
 * of it under their "opuses" key. Getters and setters only read and write the public fields, with
 * no checks. Numeric fields left out of the JSON stay 0.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 公开作品
 *
 */
public class PublicOpus implements Serializable {

    /**
     * Version checked by Java serialization; changing it breaks reading copies serialized before.
     * Gson ignores it because it is static.
     */
    public static final transient long serialVersionUID = -1004710689968477451L;

    /**
     * 伴奏id
     */
    @SerializedName("accompany_id")
    public String accompanyId;
    /**
     * 平均分
     */
    @SerializedName("average_score")
    public float averageScore;
    @SerializedName("head_img")
    public String headImg;
    /**
     * Read as an int, so a non-whole value such as 12.5, or one beyond the int range, makes Gson
     * fail the whole decode instead of rounding.
     */
    @SerializedName("listen_num")
    public int listenNum;
    @SerializedName("nick_name")
    public String nickName;
    /**
     * 作品id
     */
    @SerializedName("opus_id")
    public String opusId;
    /**
     * 作品名
     */
    @SerializedName("opus_name")
    public String opusName;
    /**
     * 分数
     */
    @SerializedName("score")
    public float score;
    /**
     * 用户id
     */
    @SerializedName("userid")
    public String userid;

    public String getAccompanyId() {
        return accompanyId;
    }

    public float getAverageScore() {
        return averageScore;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getListenNum() {
        return listenNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpusId() {
        return opusId;
    }

    public String getOpusName() {
        return opusName;
    }

    /**
     * score and averageScore are floats, so only about seven significant digits survive; 88.5 is
     * stored exactly, while 0.1 is not.
     */
    public float getScore() {
        return score;
    }

    public String getUserid() {
        return userid;
    }

    public void setAccompanyId(String accompanyId) {
        this.accompanyId = accompanyId;
    }

    public void setAverageScore(float averageScore) {
        this.averageScore = averageScore;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setListenNum(int listenNum) {
        this.listenNum = listenNum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpusId(String opusId) {
        this.opusId = opusId;
    }

    public void setOpusName(String opusName) {
        this.opusName = opusName;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        // Logs print opusId first, in a different order from the field declarations.
        return "PublicOpus{" +
                "opusId='" + opusId + '\'' +
                ", opusName='" + opusName + '\'' +
                ", listenNum=" + listenNum +
                ", accompanyId='" + accompanyId + '\'' +
                ", headImg='" + headImg + '\'' +
                ", nickName='" + nickName + '\'' +
                ", averageScore=" + averageScore +
                ", score=" + score +
                ", userid='" + userid + '\'' +
                '}';
    }
}
