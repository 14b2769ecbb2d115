/*
 * Holds four JSON fields: expire_time and use_date as raw strings, and times and use_status as
 * ints. The two ints read as 0 when their keys are missing, so 0 cannot tell an absent value from
 * an explicit zero.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceExcuseLoginInfo implements Serializable {
    public static final transient long serialVersionUID = 3972283506625043848L;
    @SerializedName("expire_time")
    public String expireTime;
    /**
     * No annotation, so Gson binds it only to a key spelled times.
     */
    public int times;
    @SerializedName("use_date")
    public String useDate;
    @SerializedName("use_status")
    public int useStatus;

    public String getExpireTime() {
        return this.expireTime;
    }

    public int getTimes() {
        return this.times;
    }

    public String getUseDate() {
        return this.useDate;
    }

    public int getUseStatus() {
        return this.useStatus;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setUseDate(String useDate) {
        this.useDate = useDate;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public String toString() {
        return "DeviceExcuseLoginInfo{expireTime='" + this.expireTime + "', useDate='" + this.useDate + "', times=" + this.times + ", useStatus=" + this.useStatus + '}';
    }
}
