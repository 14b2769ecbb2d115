/*
 * Decodes a flat list of ResourceInfo from the "infos" key, the same key ResourceGroup uses; the
 * list is null when the key is missing.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 资源信息列表
 *
 */
public class ResourceInfoList {
    @SerializedName("infos")
    public List<ResourceInfo> list;

    public List<ResourceInfo> getResourceList() {
        return list;
    }

    public void setResourceList(List<ResourceInfo> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "ResourceList{" +
                "list=" + list +
                '}';
    }
}
