package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import qs.oa.c;

/**
 * desc   : 订单合作方信息
 */
@Keep
public class PartnerInfo {
    @c("orderno")
    public String orderNo;         //订单号
    @c("goodno")
    public String goodNo;          //商品ID
    /**
     * price and payType are ints, and no unit or code table is given for them here.
     */
    @c("price")
    public int price;              //商品价格
    @c("paytype")
    public int payType;            //支付类型
    @c("paychan")
    public String payChan;         //支付渠道
    /**
     * status, createTime and updateTime are raw Strings. Compare status with equals, not ==.
     * Nothing here parses the times.
     */
    @c("status")
    public String status;          //支付状态
    @c("create_time")
    public String createTime;      //创建时间
    @c("update_time")
    public String updateTime;      //修改时间

    /**
     * Getters only; the fields are public, so direct assignment is the only way to change them.
     */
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
