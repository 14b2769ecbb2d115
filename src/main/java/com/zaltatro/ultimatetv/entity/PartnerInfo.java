/*
 * Carries an order record's fields as read by Gson from snake_case keys such as "orderno" and
 * "paychan". The class has getters but no setters, so after parsing its values change only through
 * direct writes to its public fields; @Keep stops code shrinking from stripping or renaming it.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * desc   : 订单合作方信息
 */
@Keep
public class PartnerInfo {
    @SerializedName("orderno")
    public String orderNo;         //订单号
    @SerializedName("goodno")
    public String goodNo;          //商品ID
    /**
     * price and payType are ints while status is a String, so a missing "price" or "paytype" key
     * reads as 0 whereas a missing "status" reads as null.
     */
    @SerializedName("price")
    public int price;              //商品价格
    @SerializedName("paytype")
    public int payType;            //支付类型
    @SerializedName("paychan")
    public String payChan;         //支付渠道
    @SerializedName("status")
    public String status;          //支付状态
    /**
     * Both times stay as the raw strings from the reply; no date parsing happens here.
     */
    @SerializedName("create_time")
    public String createTime;      //创建时间
    @SerializedName("update_time")
    public String updateTime;      //修改时间

    public String getCreateTime() {
        return createTime;
    }

    public String getGoodNo() {
        return goodNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayChan() {
        return payChan;
    }

    public int getPayType() {
        return payType;
    }

    public int getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    @Override
    public String toString() {
        return "PartnerInfo{" +
                "orderNo='" + orderNo + '\'' +
                ", goodNo='" + goodNo + '\'' +
                ", price=" + price +
                ", payType=" + payType +
                ", payChan='" + payChan + '\'' +
                ", status='" + status + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
