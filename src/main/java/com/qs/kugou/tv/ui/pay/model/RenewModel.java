/*
 * Describes a purchase or renewal record: title, price, status, type, and trade and payment
 * details. It also maps int type codes to a renewal flag, a signed commodity kind and a Chinese
 * display name. The three mapping methods read their argument, not the type field, so callers pass
 * in the code they want classified.
 */
package com.qs.kugou.tv.ui.pay.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RenewModel implements Serializable {

    /**
     * Gson reads the key productTitle into title and also accepts title as an alternate key.
     */
    @SerializedName(alternate = {"title"}, value = "productTitle")
    private String title;
    private String name;
    private String outTradeNo;
    private String paPayExpireTime;
    private String payPlatform;
    private String payTime;
    private String price;
    private String productId;
    private int status;
    private int type;

    /**
     * Sets only four fields, so name, outTradeNo, payTime, productId and the other fields stay
     * null until their setters run.
     */
    public RenewModel(String title, String price, int status, int type) {
        this.title = title;
        this.price = price;
        this.status = status;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getPaPayExpireTime() {
        return paPayExpireTime;
    }

    public String getPayPlatform() {
        return payPlatform;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPaPayExpireTime(String paPayExpireTime) {
        this.paPayExpireTime = paPayExpireTime;
    }

    public void setPayPlatform(String payPlatform) {
        this.payPlatform = payPlatform;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    //0 表示非续包

    public int getRenewType(int type) {
        // Codes 4, 5, 6, 7 and 9 return 1. Every other code returns 0, including 1, 3 and 8.
        switch (type) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
                return 1;
            default:
                return 0;
        }
    }

    //1 连续包月
    //2 连续包季
    //3 连续包年
    //4 连续包半年

    public int getSignCommodityType(int type) {
        // Codes 4 and 9 map to 1, 5 to 2, 6 to 3 and 7 to 4, following the numbering listed above.
        // Any other code returns 0. These are the same five codes for which getRenewType returns
        // 1.
        switch (type) {
            case 4:
            case 9:
                return 1;
            case 5:
                return 2;
            case 6:
                return 3;
            case 7:
                return 4;
            default:
                return 0;
        }
    }

    public String getTypeName(int type) {
        // Codes 4 and 9 share the continuous-monthly name, and codes 2 and 10 share the
        // quarter-card name. Any code not listed, including 0 or a negative value, falls back to
        // the day-card name.
        switch (type) {
            case 1:
                return "月卡";
            case 3:
                return "年卡";
            case 4:
            case 9:
                return "连续包月";
            case 5:
                return "连续包季";
            case 6:
                return "连续包年";
            case 7:
                return "连续包半年";
            case 8:
                return "半年卡";
            case 2:
            case 10:
                return "季卡";
        }
        return "天卡";
    }
}
