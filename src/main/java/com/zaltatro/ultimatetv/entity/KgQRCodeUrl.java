package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 登录二维码: the QR content and the ticket polled for its scan.
 */
public class KgQRCodeUrl {

    /** 二维码内容 */
    @SerializedName("qrcode")
    public String qrcode;

    /** 轮询凭证 */
    @SerializedName("ticket")
    public String ticket;

    public String getQrcode() {
        return qrcode;
    }

    public String getTicket() {
        return ticket;
    }

}
