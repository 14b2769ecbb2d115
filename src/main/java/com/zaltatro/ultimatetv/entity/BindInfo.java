/*
 * Carries the result of binding a device to a user, parsed from JSON: a token, its expiry, a user
 * id and a device id. @Keep stops code shrinking from removing or renaming the class. This matters
 * because token and userid have no SerializedName and are matched by their field names.
 * Serializable lets an instance go through Java object streams.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class BindInfo implements Serializable {
    public static final long serialVersionUID = 743755482117135104L;

    @SerializedName("device_id")
    public String deviceId;
    public String token;
    public String userid;
    /**
     * Read from the expire key as a long, 0 when absent; nothing here converts or checks it.
     */
    @SerializedName("expire")
    public long tokenExpire;

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getToken() {
        return this.token;
    }

    public long getTokenExpire() {
        return this.tokenExpire;
    }

    public String getUserid() {
        return this.userid;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenExpire(long tokenExpire) {
        this.tokenExpire = tokenExpire;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String toString() {
        return "BindInfo{token='" + this.token + "', deviceId='" + this.deviceId + "', userid='" + this.userid + "', tokenExpire=" + this.tokenExpire + '}';
    }
}
