/*
 * A Gson-mapped radio list node that can be a group, a single radio with styling lists, or a
 * container whose subList holds more nodes of the same type. Each constructor fills a different
 * subset and leaves the rest null, or 0 for showType. The getters return the stored lists
 * themselves, so changes a caller makes to them show up in this model.
 */
package com.qs.kugou.tv.ui.list.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 电台列表
 */
public class RadioListModel implements Serializable {
    /**
     * Every SerializedName matches its field name, so renaming a Java field will not change the
     * JSON key as long as the annotation is kept.
     */
    @SerializedName("groupId")
    private String groupId;
    @SerializedName("groupName")
    private String groupName;
    @SerializedName("radioName")
    private String radioName;
    @SerializedName("radioId")
    private String radioId;
    @SerializedName("radioImage")
    private String radioImage;
    /**
     * bgColor, bgBorderColor and radius are lists of Strings, while bgBorderWidth is a single
     * String. Nothing here checks list lengths or contents.
     */
    @SerializedName("bgColor")
    private List<String> bgColor;
    @SerializedName("bgBorderColor")
    private List<String> bgBorderColor;
    @SerializedName("bgBorderWidth")
    private String bgBorderWidth;
    @SerializedName("radius")
    private List<String> radius;
    @SerializedName("showType")
    private int showType;
    /**
     * The list holds the same type, so nodes nest. The code puts no limit on depth and does not
     * check for cycles.
     */
    @SerializedName("subList")
    private List<RadioListModel> subList;

    /**
     * Only showType and subList are set. All ids, names and styling stay null.
     */
    public RadioListModel(int showType, List<RadioListModel> subList) {
        this.showType = showType;
        this.subList = subList;
    }

    public List<String> getBgBorderColor() {
        return bgBorderColor;
    }

    public String getBgBorderWidth() {
        return bgBorderWidth;
    }

    public List<String> getBgColor() {
        return bgColor;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getRadioId() {
        return radioId;
    }

    public String getRadioImage() {
        return radioImage;
    }

    public String getRadioName() {
        return radioName;
    }

    public List<String> getRadius() {
        return radius;
    }

    public int getShowType() {
        return showType;
    }

    public List<RadioListModel> getSubList() {
        return subList;
    }

    public void setBgBorderColor(List<String> bgBorderColor) {
        this.bgBorderColor = bgBorderColor;
    }

    public void setBgBorderWidth(String bgBorderWidth) {
        this.bgBorderWidth = bgBorderWidth;
    }

    public void setBgColor(List<String> bgColor) {
        this.bgColor = bgColor;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setRadioId(String radioId) {
        this.radioId = radioId;
    }

    public void setRadioImage(String radioImage) {
        this.radioImage = radioImage;
    }

    public void setRadioName(String radioName) {
        this.radioName = radioName;
    }

    public void setRadius(List<String> radius) {
        this.radius = radius;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setSubList(List<RadioListModel> subList) {
        this.subList = subList;
    }


    /**
     * Sets only the group id and name. showType stays 0 and subList stays null.
     */
    public RadioListModel(String groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }

    /**
     * The parameter order differs from field order, with radius before bgBorderWidth. groupName is
     * not set here and showType stays 0, so such an entry carries its group only by id.
     */
    public RadioListModel(String groupId, String radioName, String radioId, String radioImage, List<String> bgColor, List<String> bgBorderColor, List<String> radius, String bgBorderWidth) {
        this.groupId = groupId;
        this.radioName = radioName;
        this.radioId = radioId;
        this.radioImage = radioImage;
        this.bgColor = bgColor;
        this.bgBorderColor = bgBorderColor;
        this.radius = radius;
        this.bgBorderWidth = bgBorderWidth;
    }
}
