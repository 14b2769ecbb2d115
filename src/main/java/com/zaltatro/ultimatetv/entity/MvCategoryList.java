/*
 * Wraps the "categories" JSON array as a list of MvCategory entries with a plain getter and
 * setter; getList returns null when the key is absent.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * MV分类列表
 */
public class MvCategoryList {
    @SerializedName("categories")
    public List<MvCategory> list;

    public List<MvCategory> getList() {
        return list;
    }

    public void setList(List<MvCategory> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "MvCategoryList{" +
                "list=" + list +
                '}';
    }
}
