package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * token 刷新结果: refresh 1 = the token of userId was renewed.
 */
public class RefreshToken {

    @SerializedName("refresh")
    public int refresh;

    @SerializedName("userid")
    public String userId;

    @SerializedName("token")
    public String token;

    @SerializedName("expire_time")
    public long expireTime;

    public int getRefresh() {
        return refresh;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public long getExpireTime() {
        return expireTime;
    }

}
