/*
 * Wraps a total count and the list of LiveOrder entries read from the JSON key "orders". total
 * comes from the payload and is not computed from the list, so the two can differ.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveOrderList {
    @SerializedName("total")
    public int total;

    @SerializedName("orders")
    public List<LiveOrder> list;

    public List<LiveOrder> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<LiveOrder> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "LiveOrderList{" +
                "total='" + total + '\'' +
                ", list=" + list +
                '}';
    }
}
