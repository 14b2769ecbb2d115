package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 作品分享: the QR link of a shared recording.
 */
public class OpusShareData {

    /** 分享二维码链接 */
    @SerializedName("qrcode")
    public String qrcode;

    public String getQrcode() {
        return qrcode;
    }

}
