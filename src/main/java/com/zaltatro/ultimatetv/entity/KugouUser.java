/*
 * Holds a user id and token read from the JSON keys "userid" and "token". Both start as empty
 * strings, so a newly built object returns "" rather than null.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

public class KugouUser {
    // 用户userId
    @SerializedName("userid")
    public String kugouUserId = "";

    // 用户token
    @SerializedName("token")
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

    /**
     * The labels printed are the JSON key names, not the Java field names.
     */
    @Override
    public String toString() {
        return "KugouUser{" +
                "userid='" + kugouUserId + '\'' +
                ", token='" + kugouToken + '\'' +
                '}';
    }
}
