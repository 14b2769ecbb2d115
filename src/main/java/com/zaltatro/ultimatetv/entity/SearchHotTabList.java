/*
 * Holds the hot-search keywords read by Gson from a JSON "keywords" array; getTips and setTips
 * read and write that same list, and toString prints it for logging.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Description:  热门搜索标签
 */
public class SearchHotTabList {
    @SerializedName("keywords")
    public List<String> keywords;

    public List<String> getTips() {
        return keywords;
    }

    public void setTips(List<String> keywords) {
        this.keywords = keywords;
    }

    @Override
    public String toString() {
        return "SearchHotTabList{" +
                "keywords='" + keywords + '\'' +
                '}';
    }
}
