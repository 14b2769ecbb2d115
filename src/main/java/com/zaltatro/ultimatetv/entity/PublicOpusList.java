/*
 * Wraps one page of public works. Gson fills the list from "opuses" and fills page and pagesize
 * from keys of the same names. The IPage methods let paging code read the items and set the page
 * numbers without knowing this type.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 公开作品列表
 *
 */
public class PublicOpusList implements IPage {
    @SerializedName("opuses")
    public List<PublicOpus> list;

    public int page;
    public int pagesize;

    @Override
    public List<PublicOpus> getList() {
        return list;
    }

    @Override
    public int getListSize() {
        // Returns 0 when "opuses" was absent and the list is null, so callers need no null check
        // for the count.
        return list != null ? list.size() : 0;
    }

    public int getPage() {
        return page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setList(List<PublicOpus> list) {
        this.list = list;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    @Override
    public String toString() {
        return "OpusList{" +
                "page=" + page +
                ", pagesize=" + pagesize +
                ", opuses=" + list +
                '}';
    }
}
