package com.qs.kugou.tv.ui.pay.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 支付二维码: the pay QR code of an order: the URL the code shows and the order number.
 */
public class RechargeQrCodeModel implements Serializable {

    @SerializedName("url")
    private String url;

    @SerializedName("order")
    private String order;

    public String getUrl() {
        return url;
    }

    public String getOrder() {
        return order;
    }
}
