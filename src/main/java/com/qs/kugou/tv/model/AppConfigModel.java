/*
 * Groups theme settings and view-switch settings read from JSON, each bound to its key by
 * @SerializedName; an absent key leaves its field null.
 */
package com.qs.kugou.tv.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AppConfigModel implements Serializable {

    @SerializedName("themes")
    private AppThemeModel themes;

    /**
     * The JSON key is switchs, not the field name, so the annotation must keep that key if the
     * field is renamed.
     */
    @SerializedName("switchs")
    private AppViewSwitchModel viewSwitch;

    public AppThemeModel getThemes() {
        return themes;
    }

    public AppViewSwitchModel getViewSwitch() {
        return viewSwitch;
    }

    public void setThemes(AppThemeModel themes) {
        this.themes = themes;
    }

    public void setViewSwitch(AppViewSwitchModel viewSwitch) {
        this.viewSwitch = viewSwitch;
    }
}
