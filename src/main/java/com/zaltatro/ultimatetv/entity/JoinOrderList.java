/*
 * Holds an order listing returned as JSON: a total count and a list of JoinOrder records. Each
 * record gives one order's price, pay type and channel, status and timestamps. Gson fills the
 * public fields by their @SerializedName keys; the getters and setters only read and write them,
 * and toString prints the whole list through each JoinOrder.toString. Nothing ties total to the
 * list length, so callers should not derive one from the other.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class JoinOrderList {
    @SerializedName("total")
    public int total;

    /**
     * The JSON key "orders" maps to the field list, and the getter and setter use the field name,
     * not the key.
     */
    @SerializedName("orders")
    public List<JoinOrder> list;

    public List<JoinOrder> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<JoinOrder> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "JoinOrderList{" +
                "total=" + total +
                ", list=" + list +
                '}';
    }

    /**
     * Static nested so Gson can build it on its own, without a JoinOrderList instance.
     */
    @Keep
    public static class JoinOrder {
        /**
         * price and payType are ints and default to 0 when the key is absent; status and payChan
         * stay as raw strings with no mapping to constants here.
         */
        @SerializedName("price")
        public int price;

        @SerializedName("paytype")
        public int payType;

        @SerializedName("orderno")
        public String orderNo;

        @SerializedName("goodno")
        public String goodNo;

        @SerializedName("paychan")
        public String payChan;

        @SerializedName("status")
        public String status;

        /**
         * Both timestamps are kept as the server's strings and are never parsed in this class, so
         * a caller must parse them before comparing or sorting.
         */
        @SerializedName("create_time")
        public String createTime;

        @SerializedName("update_time")
        public String updateTime;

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

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGoodNo(String goodNo) {
            this.goodNo = goodNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPayChan(String payChan) {
            this.payChan = payChan;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        @Override
        public String toString() {
            return "JoinOrder{" +
                    "price=" + price +
                    ", payType=" + payType +
                    ", orderNo='" + orderNo + '\'' +
                    ", goodNo='" + goodNo + '\'' +
                    ", payChan='" + payChan + '\'' +
                    ", status='" + status + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    '}';
        }
    }
}
