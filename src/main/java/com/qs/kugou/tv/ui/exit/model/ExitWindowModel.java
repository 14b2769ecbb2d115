/*
 * A serializable bean of nine String fields for one entry shown in an exit window: text (title,
 * subTitle, description), images (img, thumb), an id, and three jump fields. It has no logic
 * beyond plain getters and setters, so every value is whatever the caller or deserializer put in.
 */
package com.qs.kugou.tv.ui.exit.model;

import java.io.Serializable;

public class ExitWindowModel implements Serializable {
    private String description;
    private String id;
    private String img;
    /**
     * jumpTarget, jumpType and jumpValue are stored as given; nothing here checks that they agree
     * with each other.
     */
    private String jumpTarget;
    private String jumpType;
    private String jumpValue;
    private String subTitle;
    private String thumb;
    private String title;

    /**
     * Leaves every field null.
     */
    public ExitWindowModel() {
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

    public String getJumpTarget() {
        return jumpTarget;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpValue() {
        return jumpValue;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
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

    public void setJumpTarget(String jumpTarget) {
        this.jumpTarget = jumpTarget;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpValue(String jumpValue) {
        this.jumpValue = jumpValue;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The arguments follow the alphabetical field order, not display order. All nine are Strings,
     * so swapping two, such as img and thumb, compiles without error and silently mixes up the
     * values.
     */
    public ExitWindowModel(String description, String id, String img, String jumpTarget, String jumpType, String jumpValue, String subTitle, String thumb, String title) {
        this.description = description;
        this.id = id;
        this.img = img;
        this.jumpTarget = jumpTarget;
        this.jumpType = jumpType;
        this.jumpValue = jumpValue;
        this.subTitle = subTitle;
        this.thumb = thumb;
        this.title = title;
    }
}
