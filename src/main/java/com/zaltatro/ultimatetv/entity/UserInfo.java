/*
 * Holds a user's profile and membership data read by Gson, then derives per-type VIP end times and
 * an overall VIP flag from the raw vip_info list. Gson fills the annotated fields and vipInfoList,
 * while tvVipEndTime, voiceBoxVipEndTime, bookVipEndTime, kSingVipEndTime and deviceVipType have
 * no @SerializedName and are filled by setVipAndEndTime. That method must run after vipInfoList is
 * set. It merges into isVip and vipEndTime rather than resetting them, so values Gson already put
 * there stay in play. The nested VipInfo is one element of that list.
 */
package com.zaltatro.ultimatetv.entity;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.util.DateUtil;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("userid")
    public String kgUserId;///用户ID
    @SerializedName("nick_name")
    public String nickName;///昵称
    @SerializedName("img")
    public String avatar;///用户头像
    @SerializedName("is_vip")
    public boolean isVip;///是否是VIP
    @SerializedName("is_su_vip")
    public boolean isSuVip;///是否是SUVIP
    @SerializedName("vip_end_time")
    public String vipEndTime;///VIP到期时间
    @SerializedName("car_vip_end_time")
    public String carVipEndTime;///车载到期时间
    @SerializedName("svip_end_time")
    public String svipEndTime;///SVIP到期时间
    @SerializedName("su_vip_end_time")
    public String suVipEndTime;///SUVIP到期时间
    /**
     * Filled by setVipAndEndTime from an entry of type tv; the voicebox, book and ksing end times
     * below are filled the same way from their own types.
     */
    public String tvVipEndTime;///TV版的到期时间
    public String voiceBoxVipEndTime;///语音宝VIP到期时间
    public String bookVipEndTime;///会员纸书VIP到期时间
    public String kSingVipEndTime;///全民K歌VIP到期时间
    /**
     * Only car, tv and voicebox entries write this, so when several are present the last one in
     * list order wins.
     */
    public String deviceVipType;//当前设备VIP类型--> car--车载VIP，tv--TV端VIP，voicebox--语音宝VIP

    /**
     * Raw membership entries; the typed fields above are derived from them by setVipAndEndTime, so
     * replacing this list alone does not update those fields.
     */
    @SerializedName("vip_info")
    public List<VipInfo> vipInfoList;

    public String getAvatar() {
        return avatar;
    }

    public String getBookVipEndTime() {
        return bookVipEndTime;
    }

    public String getCarVipEndTime() {
        return carVipEndTime;
    }

    public String getDeviceVipType() {
        return deviceVipType;
    }

    public String getKSingVipEndTime() {
        return kSingVipEndTime;
    }

    public String getKgUserId() {
        return kgUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSuVipEndTime() {
        return suVipEndTime;
    }

    public String getSvipEndTime() {
        return svipEndTime;
    }

    public String getTvVipEndTime() {
        return tvVipEndTime;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public List<VipInfo> getVipInfoList() {
        return vipInfoList;
    }

    public String getVoiceBoxVipEndTime() {
        return voiceBoxVipEndTime;
    }

    public boolean isSuVip() {
        return isSuVip;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBookVipEndTime(String bookVipEndTime) {
        this.bookVipEndTime = bookVipEndTime;
    }

    public void setCarVipEndTime(String carVipEndTime) {
        this.carVipEndTime = carVipEndTime;
    }

    public void setDeviceVipType(String deviceVipType) {
        this.deviceVipType = deviceVipType;
    }

    public void setKSingVipEndTime(String kSingVipEndTime) {
        this.kSingVipEndTime = kSingVipEndTime;
    }

    public void setKgUserId(String kgUserId) {
        this.kgUserId = kgUserId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSuVip(boolean isSuVip) {
        this.isSuVip = isSuVip;
    }

    public void setSuVipEndTime(String suVipEndTime) {
        this.suVipEndTime = suVipEndTime;
    }

    public void setSvipEndTime(String svipEndTime) {
        this.svipEndTime = svipEndTime;
    }

    public void setTvVipEndTime(String tvVipEndTime) {
        this.tvVipEndTime = tvVipEndTime;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    //更新各个VIP类型的状态
    public void setVipAndEndTime() {
        // vipInfoList must be non-null here; an empty list leaves every field unchanged. Each
        // entry is tested against every VipType constant independently, so a later entry of the
        // same type overwrites an earlier entry's end time.
        for (int i = 0; i < vipInfoList.size(); i++) {
            VipInfo item = vipInfoList.get(i);
            // Entries with a null or empty type are skipped, which also keeps the equals calls
            // below from running on null.
            if (TextUtils.isEmpty(item.getType())) {
                continue;
            }
            if (item.getType().equals(VipType.TYPE_SVIP)) {
                setSvipEndTime(item.getEndTime());
            }
            if (item.getType().equals(VipType.TYPE_SUVIP)) {
                setSuVipEndTime(item.getEndTime());
                setSuVip(item.isVip());
            }
            // car, tv and voicebox also record the device type; for entries in the order [tv, car]
            // the result is deviceVipType = car.
            if (item.getType().equals(VipType.TYPE_CAR)) {
                setCarVipEndTime(item.getEndTime());
                setDeviceVipType(item.getType());
            }
            if (item.getType().equals(VipType.TYPE_TV)) {
                setTvVipEndTime(item.getEndTime());
                setDeviceVipType(item.getType());
            }
            if (item.getType().equals(VipType.TYPE_VOICEBOX)) {
                setVoiceBoxVipEndTime(item.getEndTime());
                setDeviceVipType(item.getType());
            }
            if (item.getType().equals(VipType.TYPE_BOOK)) {
                setBookVipEndTime(item.getEndTime());
            }
            if (item.getType().equals(VipType.TYPE_KSING)) {
                setKSingVipEndTime(item.getEndTime());
            }
            //ksing、book、suvip以外的类型参与isVip的判断
            if (!item.getType().equals(VipType.TYPE_KSING) && !item.getType().equals(VipType.TYPE_BOOK) &&
                    !item.getType().equals(VipType.TYPE_SUVIP)) {
                // ORs with the current flag, so once any counted entry (svip, car, tv, voicebox or
                // an unrecognised type) is VIP, isVip stays true. A false entry never clears it,
                // and neither does a true value Gson read from is_vip.
                setVip(isVip || item.isVip());
                if (item.isVip()) {
                    // Only VIP entries extend vipEndTime, through DateUtil.max of the stored value
                    // and the entry's end time. For example, tv(isVip true, end A) followed by
                    // car(isVip false, end B) gives max(previous vipEndTime, A), and B is kept
                    // only in carVipEndTime.
                    setVipEndTime(DateUtil.max(getVipEndTime(), item.getEndTime()));
                }
            }

        }
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public void setVipInfoList(List<VipInfo> vipInfoList) {
        this.vipInfoList = vipInfoList;
    }

    public void setVoiceBoxVipEndTime(String voiceBoxVipEndTime) {
        this.voiceBoxVipEndTime = voiceBoxVipEndTime;
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "kgUserId='" + kgUserId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", isVip=" + isVip +
                ", isSuVip=" + isSuVip +
                ", vipEndTime='" + vipEndTime + '\'' +
                ", carVipEndTime='" + carVipEndTime + '\'' +
                ", svipEndTime='" + svipEndTime + '\'' +
                ", suVipEndTime='" + suVipEndTime + '\'' +
                ", tvVipEndTime='" + tvVipEndTime + '\'' +
                ", voiceBoxVipEndTime='" + voiceBoxVipEndTime + '\'' +
                ", bookVipEndTime='" + bookVipEndTime + '\'' +
                ", kSingVipEndTime='" + kSingVipEndTime + '\'' +
                ", deviceVipType='" + deviceVipType + '\'' +
                ", vipInfoList=" + vipInfoList +
                '}';
    }

    /**
     * One vip_info element: a type string compared against the VipType constants, its own VIP flag
     * and its end time.
     */
    public static class VipInfo {
        @SerializedName("is_vip")
        public boolean isVip;
        @SerializedName("vip_end_time")
        public String endTime;
        @SerializedName("type")
        public String type;

        public String getEndTime() {
            return endTime;
        }

        public String getType() {
            return type;
        }

        public boolean isVip() {
            return isVip;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVip(boolean vip) {
            isVip = vip;
        }

        @Override
        public String toString() {
            return "VipInfo{" +
                    "isVip=" + isVip +
                    ", endTime='" + endTime + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }
    }
}
