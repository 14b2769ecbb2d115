/*
 * One page of songs filled by Gson, shaped like MvList; after parsing, the IPage setters can
 * overwrite its page and pagesize.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 歌曲搜索结果 (one page of songs).
 */
public class SearchSongList implements IPage<Song> {

    /** 页码 */
    @SerializedName("page")
    public int page;

    /** 每页条数 */
    @SerializedName("pagesize")
    public int pagesize;

    /** 总数 */
    @SerializedName("total")
    public int total;

    /** 对象列表 */
    @SerializedName("songs")
    public List<Song> list;

    /**
     * Counts all matches, while getListSize counts only the items of this page, so the two can
     * differ.
     */
    public int getTotal() {
        return total;
    }

    @Override
    public List<Song> getList() {
        return list;
    }

    /**
     * 0 when the list key was absent.
     */
    @Override
    public int getListSize() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void setPage(int page) {
        // Replaces the page Gson read; list and total stay as parsed.
        this.page = page;
    }

    @Override
    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

}
