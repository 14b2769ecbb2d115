/*
 * Serializable holder for one settings section. It has an id, title and subtitle, a nullable show
 * value, three string lists named show…, and the list of SetFragmentSettingBean entries it
 * contains. Every getter returns the stored reference unchanged.
 */
package com.qs.kugou.tv.ui.set.bean;

import java.io.Serializable;
import java.util.List;

public class SetFragmentBean implements Serializable {

    private String id;
    /**
     * A boxed Integer, so an absent value stays null and unboxing it into an int throws
     * NullPointerException; the other beans use a primitive that defaults to 0.
     */
    private Integer show;
    private String subTitle;
    private String title;
    private List<SetFragmentSettingBean> settings;
    private List<String> showAndroid;
    private List<String> showHeight;
    private List<String> showMovement;

    public String getId() {
        return id;
    }

    /**
     * Returns the list itself, not a copy, so a caller's edits change this bean; it is null until
     * set.
     */
    public List<SetFragmentSettingBean> getSettings() {
        return settings;
    }

    public Integer getShow() {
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

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSettings(List<SetFragmentSettingBean> settings) {
        this.settings = settings;
    }

    public void setShow(Integer show) {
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

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
