/*
 * Decodes a response holding two independent lists: Category entries under "category" and
 * ResourceGroup entries under "groups". Either list stays null when its key is missing, and
 * nothing here links a category to a group.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 资源分组列表
 *
 */
public class ResourceGroupList {
    @SerializedName("category")
    public List<Category> categoryList;
    @SerializedName("groups")
    public List<ResourceGroup> groupList;

    public List<Category> getCategoryList() {
        return categoryList;
    }

    /**
     * Named getResourceGroupList although the field is groupList.
     */
    public List<ResourceGroup> getResourceGroupList() {
        return groupList;
    }

    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    public void setResourceGroupList(List<ResourceGroup> groupList) {
        this.groupList = groupList;
    }

    @Override
    public String toString() {
        return "ResourceGroupList{" +
                "categoryList=" + categoryList
                +  ",groupList=" + groupList +
                '}';
    }
}
