/*
 * Gson target for a named group of categories. It pairs the group_name string with a list that
 * Gson fills by building one AccCategory per object in the categories array.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AccCategoryGroup {

    @SerializedName("group_name")
    public String groupName;


    /**
     * Stays null rather than empty when the categories key is missing, because the field has no
     * initializer.
     */
    @SerializedName("categories")
    public List<AccCategory> categories;

    public List<AccCategory> getCategories() {
        return categories;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setCategories(List<AccCategory> categories) {
        this.categories = categories;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public String toString() {
        return "AccCategoryGroup{" +
                "groupName='" + groupName + '\'' +
                ", categories=" + categories +
                '}';
    }

}
