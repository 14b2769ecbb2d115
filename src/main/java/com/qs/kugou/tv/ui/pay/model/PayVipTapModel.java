/*
 * Describes one VIP tab: name, level, description, images, a list of purchasable items, privacy
 * entries and a record number. activityImg and verticalImg stand in for each other when one of
 * them is empty. img and selImg are returned exactly as stored.
 */
package com.qs.kugou.tv.ui.pay.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class PayVipTapModel implements Serializable {

    private String activityImg;
    private String description;
    private String id;
    private String img;
    private List<PayVipItemModel> item;
    private String level;
    private String name;
    private List<PayPrivacyModel> privacy;
    private String recordNumber;
    private String selImg;
    private String verticalImg;

    /**
     * A null or empty activityImg gives verticalImg. If both are empty, the result is whatever
     * verticalImg holds, which may be null.
     */
    public String getActivityImg() {
        if (TextUtils.isEmpty(activityImg)) {
            return verticalImg;
        }
        return activityImg;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it appear in this model. It
     * is null until set.
     */
    public List<PayVipItemModel> getItem() {
        return item;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public List<PayPrivacyModel> getPrivacy() {
        return privacy;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public String getSelImg() {
        return selImg;
    }

    public String getVerticalImg() {
        // Mirrors getActivityImg, so a tab that has only one of the two images shows that image in
        // both places.
        if (TextUtils.isEmpty(verticalImg)) {
            return activityImg;
        }
        return verticalImg;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setItem(List<PayVipItemModel> item) {
        this.item = item;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrivacy(List<PayPrivacyModel> privacy) {
        this.privacy = privacy;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public void setSelImg(String selImg) {
        this.selImg = selImg;
    }

    public void setVerticalImg(String verticalImg) {
        this.verticalImg = verticalImg;
    }
}
