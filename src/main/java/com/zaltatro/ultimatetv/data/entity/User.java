/*
 * Holds one account's identity, access tokens, profile and membership end times, stored as a Room
 * entity keyed by userId and passed between Android components as a Parcelable. Auth data comes in
 * through the UserAuth constructor or setUserAuth and goes back out through getUserAuth. Profile
 * and membership fields are filled by add, addKugouUser and addKsingMember, each of which
 * overwrites only its own subset of fields. writeToParcel and the private Parcel constructor must
 * handle the same fields in the same order.
 */
package com.zaltatro.ultimatetv.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.entity.KsingMember;
import com.zaltatro.ultimatetv.entity.KugouUser;
import com.zaltatro.ultimatetv.entity.UserAuth;
import com.zaltatro.ultimatetv.entity.UserInfo;
import com.zaltatro.ultimatetv.util.DateUtil;
import com.zaltatro.ultimatetv.util.KGLog;

import androidx.annotation.NonNull;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

/**
 * 用户类
 */
@Entity
public class User implements Parcelable {

    /**
     * 酷狗服务的用户id。
     */
    @NonNull
    @PrimaryKey
    public String userId;
    /**
     * 酷狗服务的授权
     */
    public String token;
    /**
     * 用户知否VIP 持久化
     */
    public boolean isVip;
    /**
     * 获取SuVip
     */
    public boolean isSuVip;
    /**
     * 用户的SuVip结束时间
     */
    public String suVipEndTime;
    /**
     * 用户的Vip结束时间
     */
    public String vipEndTime;
    /**
     * 车载VIP结束时间
     */
    public String carVipEndTime;
    /**
     * 酷狗服务的用户头像
     */
    public String avatar;
    /**
     * 酷狗服务的用户昵称
     */
    public String nickName;
    /**
     * token失效时间
     */
    public long expireTime;
    /**
     * 用户的SVip结束时间
     */
    public String svipEndTime;
    /**
     * 用户是否K歌是VIP 持久化
     */
    public boolean isVipForKSing;
    /**
     * 用户K歌VIP结束时间
     */
    public String vipEndTimeForKSing;
    /**
     * 用户TVVip结束时间
     */
    public String tvVipEndTime;

    /**
     * 智能音箱VIP结束时间
     */
    public String voiceBoxVipEndTime;

    /**
     * 设备的vip类型
     */
    public String deviceVipType;
    /**
     * 卷包有效期
     */
    public String bookVipEndTime;

    /**
     * Still written to and read from the parcel and printed by toString, even though its accessors
     * are deprecated.
     */
    @Deprecated
    public boolean isLogin;

    /**
     * 酷狗用户id。
     */
    public String kugouUserId;
    /**
     * 酷狗用户的token。
     */
    public String kugouToken;

    /**
     * Leaves every field at its Java default: null strings, false flags and zero expireTime.
     * isTokenValid therefore returns false until both userId and token are set.
     */
    public User() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added to one method
     * must be added at the same position in the other, or every later value is read into the wrong
     * field. writeToParcel writes booleans only as 0 or 1, so the "!= 0" and "== 1" checks give
     * the same result.
     */
    private User(Parcel in) {
        userId = in.readString();
        token = in.readString();
        expireTime = in.readLong();
        isLogin = in.readByte() != 0;
        avatar = in.readString();
        nickName = in.readString();
        isVip = in.readByte() == 1 ? true : false;
        vipEndTime = in.readString();
        carVipEndTime = in.readString();
        svipEndTime = in.readString();
        kugouUserId = in.readString();
        kugouToken = in.readString();
        isVipForKSing = in.readByte() == 1 ? true : false;
        vipEndTimeForKSing = in.readString();
        tvVipEndTime = in.readString();
        voiceBoxVipEndTime = in.readString();
        deviceVipType = in.readString();
        bookVipEndTime = in.readString();
        isSuVip = in.readByte() == 1 ? true : false;
        suVipEndTime = in.readString();
    }

    /**
     * Copies only the three auth fields. Profile and VIP fields keep their defaults until one of
     * the add methods runs, and a null argument throws NullPointerException.
     */
    public User(UserAuth userAuth) {
        this.userId = userAuth.getUserId();
        this.token = userAuth.getToken();
        this.expireTime = userAuth.getExpireTime();
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setKugouUserId(String kugouUserId) {
        this.kugouUserId = kugouUserId;
    }

    public String getKugouUserId() {
        return kugouUserId;
    }

    public void setKugouToken(String kugouToken) {
        this.kugouToken = kugouToken;
    }

    public String getKugouToken() {
        return kugouToken;
    }

    /**
     * 判断本地的授权(userId+token)是否有效
     */
    public boolean isTokenValid() {
        // TextUtils.isEmpty counts both null and "" as empty, so userId "42" with token "" is
        // invalid. expireTime plays no part in this check.
        return !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token);
    }

    /**
     * Returns null when isTokenValid fails, so callers must handle null. Each call builds a new
     * UserAuth, so changing the returned object does not change this User.
     */
    public UserAuth getUserAuth() {
        if (!isTokenValid()) return null;
        UserAuth userAuth = new UserAuth();
        userAuth.setUserId(userId);
        userAuth.setToken(token);
        userAuth.setExpireTime(expireTime);
        return userAuth;
    }

    /**
     * Overwrites the three auth fields with no validity check, so empty values here make
     * isTokenValid false afterwards.
     */
    public void setUserAuth(UserAuth userAuth) {
        this.userId = userAuth.getUserId();
        this.token = userAuth.getToken();
        this.expireTime = userAuth.getExpireTime();
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSvipEndTime() {
        return svipEndTime;
    }

    public void setSvipEndTime(String svipEndTime) {
        this.svipEndTime = svipEndTime;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public String getSuVipEndTime() {
        return suVipEndTime;
    }

    public boolean isSuVip() {
        return isSuVip;
    }

    public void setSuVip(boolean suVip) {
        isSuVip = suVip;
    }

    public void setSuVipEndTime(String suVipEndTime) {
        this.suVipEndTime = suVipEndTime;
    }

    @Deprecated
    public boolean isLogin() {
        return isLogin;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    @Deprecated
    public void setLogin(boolean login) {
        isLogin = login;
    }

    public String getTvVipEndTime() {
        return tvVipEndTime;
    }

    public void setTvVipEndTime(String tvVipEndTime) {
        this.tvVipEndTime = tvVipEndTime;
    }

    public String getCarVipEndTime() {
        return carVipEndTime;
    }

    public void setCarVipEndTime(String carVipEndTime) {
        this.carVipEndTime = carVipEndTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format the private constructor reads back, with strings and
        // bytes placed positionally and no field tags.
        dest.writeString(userId);
        dest.writeString(token);
        dest.writeLong(expireTime);
        dest.writeByte((byte) (isLogin ? 1 : 0));
        dest.writeString(avatar);
        dest.writeString(nickName);
        dest.writeByte(isVip ? (byte) 1 : 0);
        dest.writeString(vipEndTime);
        dest.writeString(carVipEndTime);
        dest.writeString(svipEndTime);
        dest.writeString(kugouUserId);
        dest.writeString(kugouToken);
        dest.writeByte(isVipForKSing ? (byte) 1 : 0);
        dest.writeString(vipEndTimeForKSing);
        dest.writeString(tvVipEndTime);
        dest.writeString(voiceBoxVipEndTime);
        dest.writeString(deviceVipType);
        dest.writeString(bookVipEndTime);
        dest.writeByte(isSuVip ? (byte) 1 : 0);
        dest.writeString(suVipEndTime);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild a User from a Parcel.
     * createFromParcel delegates to the private constructor, and newArray only allocates an empty
     * array.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {

        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }

    };

    @Override
    public String toString() {
        // Lists every field in a fixed order, including isLogin and both token fields, with string
        // values wrapped in single quotes.
        return "User{" +
                "userId='" + userId + '\'' +
                ", token='" + token + '\'' +
                ", expireTime=" + expireTime +
                ", nickName='" + nickName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", isVip=" + isVip +
                ", isSuVip=" + isSuVip +
                ", suVipEndTime='" + suVipEndTime + '\'' +
                ", vipEndTime='" + vipEndTime + '\'' +
                ", carVipEndTime='" + carVipEndTime + '\'' +
                ", svipEndTime='" + svipEndTime + '\'' +
                ", isVipForKSing=" + isVipForKSing +
                ", vipEndTimeForKSing='" + vipEndTimeForKSing + '\'' +
                ", tvVipEndTime='" + tvVipEndTime + '\'' +
                ", voiceBoxVipEndTime='" + voiceBoxVipEndTime + '\'' +
                ", deviceVipType='" + deviceVipType + '\'' +
                ", bookVipEndTime='" + bookVipEndTime + '\'' +
                ", isLogin=" + isLogin +
                ", kugouUserId='" + kugouUserId + '\'' +
                ", kugouToken='" + kugouToken + '\'' +
                '}';
    }

    /**
     * 集中转换{@link UserInfo} {@link User}设置{@link User}的"关于用户信息"
     */
    public void add(UserInfo userInfo) {
        // Overwrites kugouUserId, the profile fields and every membership field from userInfo.
        // userId, token, expireTime and kugouToken are left as they were.
        this.kugouUserId = userInfo.getKgUserId();
        this.avatar = userInfo.getAvatar();
        this.nickName = userInfo.getNickName();
        this.isVip = userInfo.isVip();
        this.isSuVip = userInfo.isSuVip();
        this.suVipEndTime = userInfo.getSuVipEndTime();
        this.vipEndTime = userInfo.getVipEndTime();
        this.carVipEndTime = userInfo.getCarVipEndTime();
        this.svipEndTime = userInfo.getSvipEndTime();
        this.tvVipEndTime = userInfo.getTvVipEndTime();
        this.voiceBoxVipEndTime = userInfo.getVoiceBoxVipEndTime();
        this.deviceVipType = userInfo.getDeviceVipType();
        this.bookVipEndTime = userInfo.getBookVipEndTime();
        // Reads the clock once so that the debug log and the expiry comparison below use the same
        // instant.
        long currentTime = System.currentTimeMillis();
        // Stays 0 when the K-song end time is empty or fails to parse, and 0 is never greater than
        // the current time, so the flag below comes out false.
        long kSingVipEndTime = 0;
        try {
            if (!TextUtils.isEmpty(userInfo.getKSingVipEndTime())) {
                kSingVipEndTime = DateUtil.getDateMs(userInfo.getKSingVipEndTime());
                if (KGLog.DEBUG) {
                    KGLog.d("User", String.format("kSingVipEndTime is [%s], currentTimeMillis is [%s]", kSingVipEndTime, currentTime));
                }
            }
        } catch (Exception e) {
            // 解析失败时沿用已得到的结束时间
        }
        // The flag is true only when the end time is non-empty and strictly later than now. For
        // example, a parsed end 5,000 ms after currentTime gives true, while an end equal to
        // currentTime gives false because the comparison uses ">".
        this.isVipForKSing = !TextUtils.isEmpty(userInfo.getKSingVipEndTime()) && kSingVipEndTime > currentTime;
        // Stores the raw string even when it failed to parse, so vipEndTimeForKSing can be
        // non-empty while isVipForKSing is false.
        this.vipEndTimeForKSing = userInfo.getKSingVipEndTime();
    }

    /**
     * 集中转换{@link KugouUser} {@link User}设置{@link User}的"与酷狗相关的userId，token等"
     */
    public void addKugouUser(KugouUser kugouUser) {
        // Sets only these two fields and leaves userId, token and all profile and membership
        // fields unchanged.
        this.kugouUserId = kugouUser.getKugouUserId();
        this.kugouToken = kugouUser.getKugouToken();
    }


    /**
     * 集中转换{@link KsingMember} {@link User}
     */
    public void addKsingMember(KsingMember userInfo) {
        // Replaces userId, which is the Room primary key, so persisting this object afterwards
        // writes under the new id. token is not touched, so isTokenValid still depends on whatever
        // token was already present.
        this.userId = userInfo.getUserId();
        this.avatar = userInfo.getAvatar();
        this.nickName = userInfo.getNickName();
        // Any non-zero value counts as VIP, so 1 and 2 both give true and only 0 gives false. The
        // end time is stored as given, with no expiry comparison like the one in add.
        this.isVipForKSing = userInfo.getIsVip() != 0;
        this.vipEndTimeForKSing = userInfo.getVipEndTime();
    }

    /**
     * This flag can be set by add, addKsingMember or setVipForKSing, and whichever runs last
     * determines its value.
     */
    public boolean isVipForKSing() {
        return isVipForKSing;
    }

    public void setVipForKSing(boolean vipForKSing) {
        isVipForKSing = vipForKSing;
    }

    public String getVipEndTimeForKSing() {
        return vipEndTimeForKSing;
    }

    public void setVipEndTimeForKSing(String vipEndTimeForKSing) {
        this.vipEndTimeForKSing = vipEndTimeForKSing;
    }

    /**
     * deviceVipType is copied only by add and the setter below, and this class never interprets
     * its value.
     */
    public String getDeviceVipType() {
        return deviceVipType;
    }

    public void setDeviceVipType(String deviceVipType) {
        this.deviceVipType = deviceVipType;
    }

    public String getBookVipEndTime() {
        return bookVipEndTime;
    }

    public void setBookVipEndTime(String bookVipEndTime) {
        this.bookVipEndTime = bookVipEndTime;
    }

    /**
     * voiceBoxVipEndTime, like the other end-time strings, is stored and parceled without being
     * parsed. Only the K-song end time is compared against the clock, in add.
     */
    public String getVoiceBoxVipEndTime() {
        return voiceBoxVipEndTime;
    }

    public void setVoiceBoxVipEndTime(String voiceBoxVipEndTime) {
        this.voiceBoxVipEndTime = voiceBoxVipEndTime;
    }
}
