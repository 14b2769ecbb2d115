package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 语音搜索槽位: one named value of a voice query (song, singer, ...).
 */
public class Slot {

    @SerializedName("name")
    public String name;

    @SerializedName("value")
    public String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public Slot() {
    }

    public Slot(String name, String value) {
        this.name = name;
        this.value = value;
    }

}
