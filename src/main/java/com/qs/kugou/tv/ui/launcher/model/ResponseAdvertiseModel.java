/*
 * A serializable ad model holding display text, an action, a duration, a start count and two
 * images. img and verticalImg are stored raw but read with a fallback to each other, so a caller
 * gets a usable image whenever either one is non-empty.
 */
package com.qs.kugou.tv.ui.launcher.model;

import android.text.TextUtils;

import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import java.io.Serializable;

/**
 * 广告数据模型类
 */

public class ResponseAdvertiseModel implements Serializable {
    public MainItemSubModel getAction() {
        return action;
    }

    /**
     * Starts at -1 rather than 0, so an unset count can be told apart from an explicit 0.
     */
    private int adsStartCount = -1;
    /**
     * The action is a MainItemSubModel that is stored and returned as is, with no null check.
     */
    private MainItemSubModel action;
    private String description;
    private int duration;
    private String id;
    private String img;
    private String title;
    private String url;
    /**
     * 竖版图
     */
    private String verticalImg;

    public int getAdsStartCount() {
        return adsStartCount;
    }

    public String getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        // TextUtils.isEmpty treats null and "" alike. Example: img "" with verticalImg "v.png"
        // returns "v.png". If both are empty this returns verticalImg, which may be null or "".
        if (TextUtils.isEmpty(img)) {
            return verticalImg;
        }
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }


    public void setAction(MainItemSubModel action) {
        this.action = action;
    }

    public void setAdsStartCount(int value) {
        this.adsStartCount = value;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the raw value. No getter returns img without the fallback.
     */
    public void setImg(String img) {
        this.img = img;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVerticalImg() {
        // The mirror of getImg. Example: verticalImg null with img "h.png" returns "h.png".
        if (TextUtils.isEmpty(verticalImg)) {
            return img;
        }
        return verticalImg;
    }

    public void setVerticalImg(String verticalImg) {
        this.verticalImg = verticalImg;
    }
}
