/*
 * Holds the userid and token keys returned by a token exchange, mapped to userId and newToken.
 * @Keep stops code shrinking from removing or renaming the class that Gson fills by reflection.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ExchangeTokenData {

    @SerializedName("userid")
    public String userId;
    @SerializedName("token")
    public String newToken;

    public String getNewToken() {
        return this.newToken;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setNewToken(String newToken) {
        this.newToken = newToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String toString() {
        return "ExchangeTokenData{userId='" + this.userId + "', newToken='" + this.newToken + "'}";
    }
}
