/*
 * Top-level wrapper whose only field is the list of TopListGroup entries that Gson reads from the
 * JSON array "groups"; the accessors only get or replace that list.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 包含多个榜单的榜单列表
 */
public class TopListGroupList {

    @SerializedName("groups")
    public List<TopListGroup> groups;

    public List<TopListGroup> getGroups() {
        return groups;
    }

    public void setGroups(List<TopListGroup> groups) {
        this.groups = groups;
    }

    @Override
    public String toString() {
        return "TopListGroupList{" +
                "groups=" + groups +
                '}';
    }
}
