/*
 * Holds one page of songs that Gson reads from a response, with the song array under the JSON key
 * "songs" and the page number, page size and total count under same-named keys. It implements
 * IPage by overriding getList, getListSize, setPage and setPagesize. The other accessors only read
 * or write the public fields.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 歌曲列表
 */
public class SongList implements IPage {

    /**
     * 页码
     */
    public int page;
    /**
     * 每页数据条数
     */
    public int pagesize;
    /**
     * 总数量
     */
    public int total;
    /**
     * 对象信息
     */
    @SerializedName("songs")
    public List<Song> list;

    @Override
    public List<Song> getList() {
        return list;
    }

    @Override
    public int getListSize() {
        // Returns 0 when list is null, for example when the response had no "songs" array, so
        // callers need no null check just to get the count.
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

    public void setList(List<Song> list) {
        this.list = list;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void setPagesize(int pageSize) {
        this.pagesize = pageSize;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "SongList{" +
                "page=" + page +
                ", pageSize=" + pagesize +
                ", total=" + total +
                ", list=" + list +
                '}';
    }
}
