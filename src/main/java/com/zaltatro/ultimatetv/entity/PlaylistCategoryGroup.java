/*
 * Groups playlist categories under a group id and name; Gson fills the categories from the
 * "categories" array, and the class and its PlaylistCategory elements are both Serializable.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PlaylistCategoryGroup implements Serializable {
    public final static transient long serialVersionUID = -8546018855425858025L;
    /**
     * Null when "categories" is absent and empty for an empty array; no null-safe size helper
     * exists here, unlike the IPage lists.
     */
    @SerializedName("categories")
    public List<PlaylistCategory> list;
    @SerializedName("group_id")
    public String groupId;
    @SerializedName("group_name")
    public String groupName;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<PlaylistCategory> getList() {
        return list;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setList(List<PlaylistCategory> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "PlaylistCategoryGroup{" +
            "groupId='" + groupId + '\'' +
            ", groupName='" + groupName + '\'' +
            ", list=" + list +
            '}';
    }
}
