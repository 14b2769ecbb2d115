/*
 * Top-level Gson target whose one field holds every AccListGroup parsed from the groups array.
 * toString lists them for logging.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AccListGroupList {

    /**
     * Null when the groups key is absent, because the field has no initializer.
     */
    @SerializedName("groups")
    public List<AccListGroup> groups;

    public List<AccListGroup> getGroups() {
        return groups;
    }

    public void setGroups(List<AccListGroup> groups) {
        this.groups = groups;
    }

    @Override
    public String toString() {
        return "AccListGroupList{" +
                ", groups=" + groups +
                '}';
    }
}
