/*
 * Top-level radio response: Gson fills groups from the "groups" key, and the list stays null when
 * that key is missing.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 电台列表实体
 *
 */
public class RadioList {
    @SerializedName("groups")
    public List<RadioGroupList> groups;

    public List<RadioGroupList> getGroups() {
        return groups;
    }

    public void setGroups(List<RadioGroupList> groups) {
        this.groups = groups;
    }

    @Override
    public String toString() {
        return "RadioList{" +
                "groups=" + groups +
                '}';
    }
}
