/*
 * Gson fills list from the keywords array; it stays null when the response has no such key.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 热搜词.
 */
public class KeywordList {

    @SerializedName("keywords")
    public List<String> list;

    public List<String> getList() {
        return list;
    }

}
