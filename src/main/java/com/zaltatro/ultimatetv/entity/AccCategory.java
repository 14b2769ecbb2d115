/*
 * Plain Gson data holder for one category entry. Gson fills the four public fields from the JSON
 * keys named in their SerializedName annotations, the getters and setters only read and write
 * those fields, and toString prints all four for logging.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

public class AccCategory {

    @SerializedName("category_name")
    public String categoryName;

    @SerializedName("category_id")
    public String categoryId;

    @SerializedName("category_img")
    public String categoryImg;

    /**
     * Filled from its own category_img2 key. Nothing here links it to categoryImg, and either one
     * stays null when its key is absent.
     */
    @SerializedName("category_img2")
    public String categoryImg2;


    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryImg() {
        return categoryImg;
    }

    public String getCategoryImg2() {
        return categoryImg2;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryImg(String categoryImg) {
        this.categoryImg = categoryImg;
    }

    public void setCategoryImg2(String categoryImg2) {
        this.categoryImg2 = categoryImg2;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Prints categoryId before categoryName, not in field order. Each value is wrapped in single
     * quotes, so a null field shows as 'null'.
     */
    @Override
    public String toString() {
        return "AccCategory{" +
                "categoryId='" + categoryId + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", categoryImg='" + categoryImg + '\'' +
                ", categoryImg2='" + categoryImg2 + '\'' +
                '}';
    }

}
