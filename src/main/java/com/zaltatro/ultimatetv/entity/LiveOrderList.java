package com.zaltatro.ultimatetv.entity;

import qs.oa.c;

import java.util.List;

public class LiveOrderList {
    @c("total")
    public int total;

    @c("orders")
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
        // total is quoted like a string, so 3 prints as total='3'. list prints through
        // LiveOrder.toString.
        return "LiveOrderList{" +
                "total='" + total + '\'' +
                ", list=" + list +
                '}';
    }
}
