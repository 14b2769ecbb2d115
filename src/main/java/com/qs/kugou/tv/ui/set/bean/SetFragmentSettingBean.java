/*
 * Serializable data holder for one setting entry. It has text fields such as action, title, value
 * and valueType, an untyped options value, an int show field and six string lists. Plain getters
 * and setters store and return references unchanged.
 */
package com.qs.kugou.tv.ui.set.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this bean also writes options and the lists, so each must hold a
 * Serializable object at runtime, or writeObject fails with NotSerializableException.
 */
public class SetFragmentSettingBean implements Serializable {

    private String action;
    private String title;
    private String subTitle;
    private String id;
    /**
     * Declared as Object, so whatever a caller or deserializer stores here comes back untyped;
     * code reading it must check its runtime type before casting.
     */
    private Object options;
    /**
     * A primitive int, so an unset value reads as 0.
     */
    private int show;
    private List<String> showAndroid;
    private List<String> showHeight;
    private List<String> showMovement;
    private List<String> defaultAndroid;
    private List<String> defaultHeight;
    private List<String> defaultMovement;
    private String showValue;
    /**
     * value and valueType are both plain strings; nothing here converts value according to
     * valueType, so any parsing happens in the caller.
     */
    private String value;
    private String valueType;

    public String getAction() {
        return action;
    }

    public List<String> getDefaultAndroid() {
        return defaultAndroid;
    }

    public List<String> getDefaultHeight() {
        return defaultHeight;
    }

    public List<String> getDefaultMovement() {
        return defaultMovement;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the same reference that was stored, with no copy or conversion.
     */
    public Object getOptions() {
        return options;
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

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getValueType() {
        return valueType;
    }

    public void setAction(String action) {
        this.action = action;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setOptions(Object options) {
        this.options = options;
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

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }
}
