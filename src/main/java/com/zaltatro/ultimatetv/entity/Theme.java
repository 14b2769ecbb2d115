/*
 * Describes a theme by id, name, full image URL and thumbnail URL, which Gson fills from theme_id,
 * theme_name, theme_img and theme_thumbnail. The getters and setters only read and write those
 * public fields, and toString prints all four.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 主题
 */
public class Theme {
    /**
     * 主题id
     */
    @SerializedName("theme_id")
    public String themeId;

    /**
     * 主题名
     */
    @SerializedName("theme_name")
    public String themeName;

    /**
     * 主题图片
     */
    @SerializedName("theme_img")
    public String imgUrl;

    /**
     * 主题缩略图
     */
    @SerializedName("theme_thumbnail")
    public String thumbnailUrl;

    /**
     * imgUrl is bound to the JSON key theme_img and thumbnailUrl to theme_thumbnail, so renaming
     * these fields does not change the JSON mapping.
     */
    public String getImgUrl() {
        return imgUrl;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public String toString() {
        return "Theme{" +
                "themeId='" + themeId + '\'' +
                ", themeName='" + themeName + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", thumbnailUrl='" + thumbnailUrl + '\'' +
                '}';
    }
}
