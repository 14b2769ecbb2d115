/*
 * Holds one playlist category's id, name and icon as Gson reads them from "category_id",
 * "category_name" and "category_icon". It is Serializable, and it appears both inside
 * PlaylistCategoryGroup's "categories" list and directly in PlaylistCategoryList.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * desc   : 歌单类目
 */

public class PlaylistCategory implements Serializable {
    /**
     * Static, so Gson ignores it; it matters only to Java serialization, and changing it stops
     * previously serialized instances from being read back.
     */
    public final static transient long serialVersionUID = 3390724114532692094L;
    @SerializedName("category_id")
    public String categoryId;          //类目id
    @SerializedName("category_name")
    public String categoryName;        //类目名称
    @SerializedName("category_icon")
    public String categoryIcon;        //类目图片

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public String toString() {
        return "PlaylistCategory{" +
                "categoryId='" + categoryId + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", categoryIcon='" + categoryIcon + '\'' +
                '}';
    }
}
