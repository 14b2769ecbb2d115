package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import java.util.List;

import qs.oa.c;

/**
 * A slimmer variant of UserInfo with no setters and no derived VIP fields, so callers read
 * vipInfoList directly.
 */
@Keep
public class UserInfoV2 {
    @c("nick_name")
    public String nickName;///昵称
    @c("img")
    public String img;///用户头像
    @c("vip_info")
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

    /**
     * Unlike UserInfo.VipInfo, isVip is an int here and the end time is named vipEndTime, so the
     * two entry types are not interchangeable.
     */
    @Keep
    public static class VipInfo {
        @c("type")
        public String type;
        @c("is_vip")
        public int isVip;
        @c("vip_end_time")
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
