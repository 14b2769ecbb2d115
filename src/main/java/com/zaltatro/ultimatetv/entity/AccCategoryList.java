/*
 * Gson model of the accompaniment category answer, mapping its "groups" array onto list.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 伴奏分类.
 */
public class AccCategoryList {

    @SerializedName("groups")
    public List<AccCategoryGroup> list;

    public List<AccCategoryGroup> getList() {
        return list;
    }

}
