/*
 * One named group held in TabRegionConfig's list, with an int type and the Region list taken from
 * the JSON key "regions". Fields are public and read directly; toString prints all three for
 * logging.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * tab region group
 */
public class TabRegionGroup implements Serializable {

    public static final long serialVersionUID = -806565887071902381L;

    @SerializedName("type")
    public int type;

    @SerializedName("name")
    public String name;

    @SerializedName("regions")
    public List<Region> regionList;

    public TabRegionGroup() {
    }

    @Override
    public String toString() {
        return "TabRegionGroup{" +
                "type=" + type +
                ", name='" + name + '\'' +
                ", regionList=" + regionList +
                '}';
    }
}
