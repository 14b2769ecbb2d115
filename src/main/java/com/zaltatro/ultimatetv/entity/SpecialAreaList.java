/*
 * Wraps the list of SpecialArea entries that Gson fills from the JSON array under the alternate
 * key "groups"; getList and setList only expose that one field.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 专区列表
 */
public class SpecialAreaList {

    /**
     * 从接口返回的数据
     */
    @SerializedName(value = "", alternate = "groups")
    public List<SpecialArea> list;

    public List<SpecialArea> getList() {
        return list;
    }

    public void setList(List<SpecialArea> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "SpecialAreaList{" +
                "list=" + list +
                '}';
    }
}
