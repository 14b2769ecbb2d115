/*
 * Wraps the list of VipArea entries that Gson reads from the types key.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VipAreaList {
    /**
     * The field name list differs from its JSON key types, so the annotation is what binds them.
     */
    @SerializedName("types")
    public List<VipArea> list;

    public List<VipArea> getList() {
        return list;
    }

    public void setList(List<VipArea> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "VipAreaList{" +
                "list=" + list +
                '}';
    }
}
