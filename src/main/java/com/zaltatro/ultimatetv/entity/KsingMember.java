/*
 * Serializable member profile mapped from JSON, holding a user id, nickname, avatar, VIP flag and
 * VIP end time.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KsingMember implements Serializable {
    public static final transient long serialVersionUID = 6830807086196059538L;

    @SerializedName("userid")
    public String userId;

    @SerializedName("nick_name")
    public String nickName;

    /**
     * The JSON key "img" fills avatar, so the field and accessor names differ from the wire name.
     */
    @SerializedName("img")
    public String avatar;

    /**
     * isVip and vipEndTime have getters but no setters, so outside Gson they change only when the
     * public fields are written directly.
     */
    @SerializedName("is_vip")
    public int isVip;

    /**
     * The end time stays a raw string; it is not parsed or compared here.
     */
    @SerializedName("vip_end_time")
    public String vipEndTime;

    public String getAvatar() {
        return avatar;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "KsingMember{" +
                "userId='" + userId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", isVip=" + isVip +
                ", vipEndTime='" + vipEndTime + '\'' +
                '}';
    }
}
