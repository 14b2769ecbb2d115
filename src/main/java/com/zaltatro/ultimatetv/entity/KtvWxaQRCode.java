/*
 * Gson copies the qrcode key into one string, which getQrcode returns without decoding it.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * K歌小程序码 (Base64 image).
 */
public class KtvWxaQRCode {

    @SerializedName("qrcode")
    public String qrcode;

    public String getQrcode() {
        return qrcode;
    }

}
