/*
 * Holds one page of sung works from a paged reply: page number, page size, total count and the
 * "opuses" list, exposed through the IPage interface that PlaylistList also implements.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * desc   : K歌作品列表
 */

public class OpusList implements IPage {
    /**
     * page and pagesize can be set through IPage as well as by Gson, so a caller may overwrite the
     * values the reply carried.
     */
    public int page;               //当前页码
    public int pagesize;           //每页记录数
    public int total;              //数据总条数
    @SerializedName("opuses")
    public List<Opus> list;        //K歌数据列表

    @Override
    public List<Opus> getList() {
        return list;
    }

    /**
     * Returns 0 when the list is null, e.g. when the reply had no "opuses" key, so callers get a
     * count without a null check.
     */
    @Override
    public int getListSize() {
        return list != null ? list.size() : 0;
    }

    public int getPage() {
        return page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<Opus> list) {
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

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "OpusList{" +
                "page=" + page +
                ", pagesize=" + pagesize +
                ", total=" + total +
                ", opuses=" + list +
                '}';
    }
}
