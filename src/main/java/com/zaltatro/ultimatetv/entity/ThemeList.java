/*
 * One page of themes filled by Gson; unlike MvList it is not an IPage, and only its list has a
 * getter.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 主题列表 (one page).
 */
public class ThemeList {

    @SerializedName("page")
    public int page;

    @SerializedName("pagesize")
    public int pagesize;

    @SerializedName("total")
    public int total;

    @SerializedName("themes")
    public List<Theme> list;

    public List<Theme> getList() {
        return list;
    }

}
