/*
 * Holds one region as decoded by Gson from snake_case keys, with public fields and no accessors,
 * so callers read and write the fields directly.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 地区实体
 *
 */
public class Region implements Serializable {
    /**
     * Version used by Java serialization; changing it stops older serialized Region copies from
     * loading.
     */
    public static final long serialVersionUID = -266395594618332373L;

    @SerializedName("region_id")
    public int regionId;
    @SerializedName("region_name")
    public String regionName;
    @SerializedName("edit")
    public int edit;
    @SerializedName("bg_img")
    public String bgImg;
    @SerializedName("tab_img")
    public String tabImg;

    @Override
    public String toString() {
        return "Region{" +
                "regionId=" + regionId +
                ", regionName='" + regionName + '\'' +
                ", edit=" + edit +
                ", bgImg=" + bgImg +
                ", tabImg=" + tabImg +
                '}';
    }
}
