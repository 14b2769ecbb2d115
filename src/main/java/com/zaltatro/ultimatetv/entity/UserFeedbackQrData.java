/*
 * Gson copies the qrcode key into one string, returned unchanged by getQrcode.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 反馈二维码.
 */
public class UserFeedbackQrData {

    @SerializedName("qrcode")
    public String qrcode;

    public String getQrcode() {
        return qrcode;
    }

}
