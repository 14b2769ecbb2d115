/*
 * Carries two string lists from JSON, "filter" and "offline", with plain accessors; either list is
 * null when its key is missing.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 歌词过滤配置
 */
public class LyricFilterConfig {

    @SerializedName("filter")
    public List<String> filter;
    /**
     * The lists are held as given; no code here deduplicates, trims or matches against them.
     */
    @SerializedName("offline")
    public List<String> offline;

    public List<String> getFilter() {
        return filter;
    }

    public List<String> getOffline() {
        return offline;
    }

    public void setFilter(List<String> filter) {
        this.filter = filter;
    }

    public void setOffline(List<String> offline) {
        this.offline = offline;
    }

    @Override
    public String toString() {
        return "LyricFilterConfig{" +
                "offline=" + offline +
                ", filter=" + filter +
                '}';
    }
}
