/*
 * Holds the parameters of one login entry: position, title, image, resource id and type. Two
 * constructors each fill a different subset, and setters adjust the rest later.
 */
package com.qs.kugou.tv.model;

import java.io.Serializable;

/**
 * @Description 登录参数模型
 */
public class LoginParamModel implements Serializable {

    private String image;//图片

    private int position;//位置

    private String resId;//资源id

    private String title;//标题

    private String type;//类型

    /**
     * Sets only position; title, image, resId and type stay null.
     */
    public LoginParamModel(int position) {
        this.position = position;
    }

    public String getImage() {
        return image;
    }

    public int getPosition() {
        return position;
    }

    public String getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Leaves position at 0. The parameter order title, image, resId, type differs from the field
     * declaration order, and all four are Strings, so a swap still compiles.
     */
    public LoginParamModel(String title, String image, String resId, String type) {
        this.title = title;
        this.image = image;
        this.resId = resId;
        this.type = type;
    }
}
