/*
 * Gson fills an MV category's id, name and image from snake_case keys.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * MV分类
 */
public class MvCategory {

    @SerializedName("category_id")
    public String categoryId;

    @SerializedName("category_name")
    public String categoryName;

    /**
     * No getter reads the image; callers use the public field, which is null when category_img is
     * absent.
     */
    @SerializedName("category_img")
    public String categoryImg;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

}
