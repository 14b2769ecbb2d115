/*
 * Describes one purchase order parsed from JSON: order and goods numbers, price, creation and
 * update times, and a vip_info array. Each VipInfo entry pairs a day count with a type string. The
 * times stay as raw strings and are not parsed here. VipInfo is a static nested class, so it can
 * be built on its own without a BuyInfo instance.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuyInfo {
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("goodno")
    public String goodNo;
    @SerializedName("orderno")
    public String orderNo;
    /**
     * Read straight from the JSON number with no scaling or currency applied here; a missing key
     * gives 0.
     */
    @SerializedName("price")
    public int price;
    @SerializedName("update_time")
    public String updateTime;
    /**
     * One order can list several VipInfo entries; the list is null when vip_info is absent, so
     * check it before iterating.
     */
    @SerializedName("vip_info")
    public List<VipInfo> vipInfoList;

    /**
     * A single vip_info element: days is 0 and type is null when their keys are missing.
     */
    public static class VipInfo {
        @SerializedName("days")
        public int days;
        @SerializedName("type")
        public String type;

        public int getDays() {
            return this.days;
        }

        public String getType() {
            return this.type;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String toString() {
            return "VipInfo{, days=" + this.days + ", type='" + this.type + "'}";
        }
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getGoodNo() {
        return this.goodNo;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public int getPrice() {
        return this.price;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public List<VipInfo> getVipInfoList() {
        return this.vipInfoList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGoodNo(String goodNo) {
        this.goodNo = goodNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVipInfoList(List<VipInfo> vipInfoList) {
        this.vipInfoList = vipInfoList;
    }

    /**
     * The nested VipInfo entries print through their own toString inside the list output.
     */
    public String toString() {
        return "BuyInfo{orderNo='" + this.orderNo + "', goodNo='" + this.goodNo + "', price=" + this.price + ", createTime='" + this.createTime + "', updateTime='" + this.updateTime + "', vipInfoList=" + this.vipInfoList + '}';
    }
}
