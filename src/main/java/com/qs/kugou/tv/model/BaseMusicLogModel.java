/*
 * Bundles a position, a resource id and type, and two free string values into one serializable
 * record. It is built either empty and then filled through setters, or all at once through the
 * five-argument constructor, and BundleModel extends it.
 */
package com.qs.kugou.tv.model;

import java.io.Serializable;

/**
 * @Description 日志载体模型
 */
public class BaseMusicLogModel implements Serializable {

    private int position;//位置

    private String resId;//资源id

    private String resType;//资源类型

    private String value;//值

    private String value1;//值1


    /**
     * Leaves position at 0 and all four strings null until the setters run.
     */
    public BaseMusicLogModel() {

    }

    public int getPosition() {
        return position;
    }

    public String getResId() {
        return resId;
    }

    public String getResType() {
        return resType;
    }

    public String getValue() {
        return value;
    }

    public String getValue1() {
        return value1;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    /**
     * Arguments are positional and four of them are Strings, so swapping resId, resType, value or
     * value1 still compiles. Keep the order resId, resType, value, value1.
     */
    public BaseMusicLogModel(int position, String resId, String resType, String value, String value1) {
        this.position = position;
        this.resId = resId;
        this.resType = resType;
        this.value = value;
        this.value1 = value1;
    }
}
