/*
 * Groups one recharge tab: a level code and name, a description, two images, a record number, its
 * list of items and its list of privacy entries. A selection flag picks the text color for the
 * tab. The two image getters fall back on each other, and isSuperVip tests the level code.
 */
package com.qs.kugou.tv.ui.pay.model;

import android.graphics.Color;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class RechargeTabAndItemBean implements Serializable {

    private String leveName;
    private String leve;
    private String describe;
    private String activityImg;
    private String verticalImg;
    /**
     * Starts false and changes only through setSelect. Both isSelect and getSelectTextColor read
     * it.
     */
    private boolean isSelect = false;
    private String recordNumber;
    private List<RechargePrivacyModel> privacyModelList;

    /**
     * Kept by reference as passed to the constructor or setter, and returned by reference too.
     */
    private List<RechargeItemModel> itemModelList;

    public RechargeTabAndItemBean(String leveName, String leve, String describe, List<RechargeItemModel> itemModelList,
                                  List<RechargePrivacyModel> privacyModelList, String activityImg, String verticalImg,
                                  String recordNumber) {
        this.leveName = leveName;
        this.leve = leve;
        this.describe = describe;
        this.itemModelList = itemModelList;
        this.privacyModelList = privacyModelList;
        this.activityImg = activityImg;
        this.verticalImg = verticalImg;
        this.recordNumber = recordNumber;
    }

    public String getActivityImg() {
        // A null or empty activityImg falls back to verticalImg.
        if (TextUtils.isEmpty(activityImg)) {
            return verticalImg;
        }
        return activityImg;
    }

    public String getDescribe() {
        return describe;
    }

    public List<RechargeItemModel> getItemModelList() {
        return itemModelList;
    }

    public String getLeve() {
        return leve;
    }

    public String getLeveName() {
        return leveName;
    }

    public List<RechargePrivacyModel> getPrivacyModelList() {
        return privacyModelList;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public int getSelectTextColor() {
        // Selected tabs get white, unselected tabs get rgb(165, 117, 55). Color.rgb packs each as
        // an opaque ARGB int, so white is 0xFFFFFFFF.
        return isSelect ? Color.rgb(255, 255, 255) : Color.rgb(165, 117, 55);
    }

    public String getVerticalImg() {
        // Mirrors getActivityImg, so when one image is missing, both getters return the other.
        if (TextUtils.isEmpty(verticalImg)) {
            return activityImg;
        }
        return verticalImg;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isSuperVip() {
        // Only the exact code KGA counts, and a null leve gives false.
        return "KGA".equals(leve);
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setItemModelList(List<RechargeItemModel> itemModelList) {
        this.itemModelList = itemModelList;
    }

    public void setLeve(String leve) {
        this.leve = leve;
    }

    public void setLeveName(String leveName) {
        this.leveName = leveName;
    }

    public void setPrivacyModelList(List<RechargePrivacyModel> privacyModelList) {
        this.privacyModelList = privacyModelList;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setVerticalImg(String verticalImg) {
        this.verticalImg = verticalImg;
    }
}
