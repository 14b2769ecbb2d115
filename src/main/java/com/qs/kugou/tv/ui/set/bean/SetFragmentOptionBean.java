/*
 * Serializable data holder for one option. It has plain getters and setters over its string
 * values, three int fields and six string lists. Nothing is validated or copied, so each getter
 * returns exactly what was last set, or the field default.
 */
package com.qs.kugou.tv.ui.set.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this bean also writes its lists, so each must be a Serializable List implementation
 * such as ArrayList, or the write fails with NotSerializableException.
 */
public class SetFragmentOptionBean implements Serializable {

    private String value;
    private String des;
    /**
     * The three int fields default to 0 when never set, so a stored 0 cannot be told apart from a
     * missing value.
     */
    private int show;
    private int defaults;
    /**
     * The list fields stay null until set, so callers that test membership must check for null
     * before calling contains.
     */
    private List<String> showAndroid;
    private List<String> showHeight;
    private List<String> showMovement;
    private List<String> defaultAndroid;
    private List<String> defaultHeight;
    private List<String> defaultMovement;
    private String showValue;
    private String id;
    private int vip;


    /**
     * Returned lists are the stored instances, so a caller that modifies one changes the option in
     * place.
     */
    public List<String> getDefaultAndroid() {
        return defaultAndroid;
    }

    public List<String> getDefaultHeight() {
        return defaultHeight;
    }

    public List<String> getDefaultMovement() {
        return defaultMovement;
    }

    public int getDefaults() {
        return defaults;
    }

    public String getDes() {
        return des;
    }

    public String getId() {
        return id;
    }

    public int getShow() {
        return show;
    }

    public List<String> getShowAndroid() {
        return showAndroid;
    }

    public List<String> getShowHeight() {
        return showHeight;
    }

    public List<String> getShowMovement() {
        return showMovement;
    }

    public String getShowValue() {
        return showValue;
    }

    public String getValue() {
        return value;
    }

    public int getVip() {
        return vip;
    }

    public void setDefaultAndroid(List<String> defaultAndroid) {
        this.defaultAndroid = defaultAndroid;
    }

    public void setDefaultHeight(List<String> defaultHeight) {
        this.defaultHeight = defaultHeight;
    }

    public void setDefaultMovement(List<String> defaultMovement) {
        this.defaultMovement = defaultMovement;
    }

    public void setDefaults(int defaults) {
        this.defaults = defaults;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public void setShowAndroid(List<String> showAndroid) {
        this.showAndroid = showAndroid;
    }

    public void setShowHeight(List<String> showHeight) {
        this.showHeight = showHeight;
    }

    public void setShowMovement(List<String> showMovement) {
        this.showMovement = showMovement;
    }

    public void setShowValue(String showValue) {
        this.showValue = showValue;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }
}
