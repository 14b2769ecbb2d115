/*
 * Holds the settings for one tab as read from JSON, with each field bound to a key by its
 * @SerializedName. Gson fills the fields directly, so the accessors are not used in parsing. A key
 * missing from the JSON leaves its string or list null and observance at 0, so readers must cope
 * with missing values. Getters return the stored lists themselves, not copies, so changes made
 * through them show in the model.
 */
package com.qs.kugou.tv.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AppMainTabModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;
    /**
     * An int, so a missing or null key leaves 0 rather than null, and parsing fails if the key
     * holds a non-numeric string.
     */
    @SerializedName("observance")
    private int observance;
    /**
     * The JSON key is paddingLr while the field and accessors use paddingLR; renaming the field is
     * safe only while the annotation keeps the key.
     */
    @SerializedName("paddingLr")
    private String paddingLR;
    @SerializedName("pageBgImage")
    private String pageBgImage;
    @SerializedName("resForm")
    private String resForm;
    /**
     * The list fields expect JSON arrays of strings, and a plain string under one of these keys
     * makes parsing fail.
     */
    @SerializedName("tabBgColor")
    private List<String> tabBgColor;
    @SerializedName("tabBgImage")
    private String tabBgImage;
    @SerializedName("tabBgSelectImage")
    private String tabBgSelectImage;
    @SerializedName("tabBorderRadius")
    private List<String> tabBorderRadius;
    /**
     * Size values such as this width arrive as strings, so any number or unit parsing is left to
     * the code that reads them.
     */
    @SerializedName("tabBorderWidth")
    private String tabBorderWidth;
    @SerializedName("tabImage")
    private String tabImage;
    @SerializedName("tabSelectImage")
    private String tabSelectImage;
    @SerializedName("tabTextColor")
    private List<String> tabTextColor;
    @SerializedName("tabTextSize")
    private List<String> tabTextSize;
    @SerializedName("tabWidth")
    private String tabWidth;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getObservance() {
        return observance;
    }

    public String getPaddingLR() {
        return paddingLR;
    }

    public String getPageBgImage() {
        return pageBgImage;
    }

    public String getResForm() {
        return resForm;
    }

    public List<String> getTabBgColor() {
        return tabBgColor;
    }

    public String getTabBgImage() {
        return tabBgImage;
    }

    public String getTabBgSelectImage() {
        return tabBgSelectImage;
    }

    public List<String> getTabBorderRadius() {
        return tabBorderRadius;
    }

    public String getTabBorderWidth() {
        return tabBorderWidth;
    }

    public String getTabImage() {
        return tabImage;
    }

    public String getTabSelectImage() {
        return tabSelectImage;
    }

    public List<String> getTabTextColor() {
        return tabTextColor;
    }

    public List<String> getTabTextSize() {
        return tabTextSize;
    }

    public String getTabWidth() {
        return tabWidth;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObservance(int observance) {
        this.observance = observance;
    }

    public void setPaddingLR(String paddingLR) {
        this.paddingLR = paddingLR;
    }

    public void setPageBgImage(String pageBgImage) {
        this.pageBgImage = pageBgImage;
    }

    public void setResForm(String resForm) {
        this.resForm = resForm;
    }

    /**
     * Stores the caller's list without copying it, so later changes to that list show through
     * getTabBgColor.
     */
    public void setTabBgColor(List<String> tabBgColor) {
        this.tabBgColor = tabBgColor;
    }

    public void setTabBgImage(String tabBgImage) {
        this.tabBgImage = tabBgImage;
    }

    public void setTabBgSelectImage(String tabBgSelectImage) {
        this.tabBgSelectImage = tabBgSelectImage;
    }

    public void setTabBorderRadius(List<String> tabBorderRadius) {
        this.tabBorderRadius = tabBorderRadius;
    }

    public void setTabBorderWidth(String tabBorderWidth) {
        this.tabBorderWidth = tabBorderWidth;
    }

    public void setTabImage(String tabImage) {
        this.tabImage = tabImage;
    }

    public void setTabSelectImage(String tabSelectImage) {
        this.tabSelectImage = tabSelectImage;
    }

    public void setTabTextColor(List<String> tabTextColor) {
        this.tabTextColor = tabTextColor;
    }

    public void setTabTextSize(List<String> tabTextSize) {
        this.tabTextSize = tabTextSize;
    }

    public void setTabWidth(String tabWidth) {
        this.tabWidth = tabWidth;
    }
}
