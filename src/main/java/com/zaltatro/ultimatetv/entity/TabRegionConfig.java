/*
 * Top-level tab_region configuration: Gson maps the JSON array under "configs" into TabRegionGroup
 * entries, each holding a typed, named list of regions. It is Serializable with a fixed version
 * id.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * tab_region 配置
 */
public class TabRegionConfig implements Serializable {

    public static final long serialVersionUID = -2193526923884877488L;

    @SerializedName("configs")
    public List<TabRegionGroup> tabRegionGroupList;

    public TabRegionConfig() {
    }

    @Override
    public String toString() {
        return "TabRegionConfig{" +
                "tabRegionGroupList=" + tabRegionGroupList +
                '}';
    }
}
