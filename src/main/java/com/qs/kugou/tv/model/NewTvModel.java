/*
 * Holds the outcome of a new-member check as four Strings: device id, login MAC, status and
 * message. Gson @SerializedName annotations bind them to JSON keys, and the class adds plain
 * getters and setters without interpreting the status.
 */
package com.qs.kugou.tv.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * @Description 新会员检测结果模型
 */
public class NewTvModel implements Serializable {

    /**
     * Each annotation uses the value= form but spells the key exactly like the field. Renaming a
     * field therefore keeps the JSON key, while editing the annotation changes it.
     */
    @SerializedName(value = "deviceid")
    private String deviceid;//设备id

    @SerializedName(value = "loginmac")
    private String loginmac;//登录设备mac

    @SerializedName(value = "message")
    private String message;//检测结果描述

    @SerializedName(value = "status")
    private String status;//检测状态

    public String getDeviceid() {
        return deviceid;
    }

    public String getLoginmac() {
        return loginmac;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setLoginmac(String loginmac) {
        this.loginmac = loginmac;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
