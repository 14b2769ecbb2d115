/*
 * Holds a purchase result read by Gson: the order number from order_no and the payment url from
 * pay_url, each returned unchanged.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 购买商品结果: the order made.
 */
public class GoodBugInfo {

    @SerializedName("order_no")
    public String orderNo;

    @SerializedName("pay_url")
    public String payUrl;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayUrl() {
        return payUrl;
    }

}
