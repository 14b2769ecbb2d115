/*
 * Holds a user's login authorisation: a user id from the JSON key userid, a token, and an expiry
 * value from expire. isValid only checks that the id and token are non-empty; the expiry is not
 * consulted.
 */
package com.zaltatro.ultimatetv.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class UserAuth {
    @SerializedName("userid")
    public String userId;
    public String token;
    /**
     * Starts at -1 and keeps that value until setExpireTime or a JSON "expire" value overwrites
     * it.
     */
    @SerializedName("expire")
    public long expireTime = -1;

    public long getExpireTime() {
        return expireTime;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * 检测当前的授权信息是否有效
     *
     * @return 有效返回true
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token);
    }


    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "UserAuth{" +
                "userId='" + userId + '\'' +
                ", token='" + token + '\'' +
                ", expireTime=" + expireTime +
                '}';
    }
}
