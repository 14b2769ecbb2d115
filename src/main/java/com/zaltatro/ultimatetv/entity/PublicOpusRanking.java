/*
 * Same paging wrapper shape as PublicOpusList: it holds public works from "opuses" plus a string
 * read from "index". getListSize and the page setters come through IPage.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 公开作品排行列表
 *
 */
public class PublicOpusRanking implements IPage {
    @SerializedName("opuses")
    public List<PublicOpus> list;
    /**
     * Kept as text exactly as sent; nothing here reads it as a number.
     */
    @SerializedName("index")
    public String index;

    public int page;
    public int pagesize;

    public String getIndex() {
        return index;
    }

    @Override
    public List<PublicOpus> getList() {
        return list;
    }

    @Override
    public int getListSize() {
        // A missing "opuses" key leaves the list null, which counts as 0 items here, while getList
        // still returns null.
        return list != null ? list.size() : 0;
    }

    public int getPage() {
        return page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setIndex(String index) {
        this.index = index;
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
        return "PublicOpusRanking{" +
                "list=" + list +
                ", index='" + index + '\'' +
                ", page=" + page +
                ", pagesize=" + pagesize +
                '}';
    }
}
