package com.zaltatro.ultimatetv.entity;

import qs.oa.c;

/**
 * Both fields start as empty strings rather than null. The setters can still store null.
 */
public class KugouUser {
    // 用户userId
    @c("userid")
    public String kugouUserId = "";

    // 用户token
    @c("token")
    public String kugouToken = "";

    public String getKugouToken() {
        return kugouToken;
    }

    public String getKugouUserId() {
        return kugouUserId;
    }

    public void setKugouToken(String kugouToken) {
        this.kugouToken = kugouToken;
    }

    public void setKugouUserId(String kugouUserId) {
        this.kugouUserId = kugouUserId;
    }

    @Override
    public String toString() {
        // The labels use the keys userid and token, not the field names.
        return "KugouUser{" +
                "userid='" + kugouUserId + '\'' +
                ", token='" + kugouToken + '\'' +
                '}';
    }
}
