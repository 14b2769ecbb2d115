/*
 * A slimmer user profile for Gson with nickname, avatar and the vip_info list, without UserInfo's
 * derived per-type fields or merge logic. @Keep keeps the class and its nested VipInfo from being
 * stripped or renamed by code shrinking, which the reflective Gson mapping relies on.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class UserInfoV2 {
    @SerializedName("nick_name")
    public String nickName;///昵称
    @SerializedName("img")
    public String img;///用户头像
    @SerializedName("vip_info")
    public List<VipInfo> vipInfoList;

    public String getImg() {
        return img;
    }

    public String getNickName() {
        return nickName;
    }

    public List<VipInfo> getVipInfoList() {
        return vipInfoList;
    }

    @Keep
    public static class VipInfo {
        @SerializedName("type")
        public String type;
        /**
         * Unlike UserInfo.VipInfo, this flag is read as a number rather than a boolean, and no
         * method converts it.
         */
        @SerializedName("is_vip")
        public int isVip;
        @SerializedName("vip_end_time")
        public String vipEndTime;

        @Override
        public String toString() {
            return "VipInfo{" +
                    "type='" + type + '\'' +
                    ", isVip=" + isVip +
                    ", vipEndTime='" + vipEndTime + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "UserInfoV2{" +
                "nickName='" + nickName + '\'' +
                ", img='" + img + '\'' +
                ", vipInfoList=" + vipInfoList +
                '}';
    }
}
