/*
 * Deprecated page of songs shaped exactly like SongList: Gson fills list from "songs", and the
 * page number, page size and total come from same-named keys. It implements IPage through getList,
 * getListSize, setPage and setPagesize.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 歌曲列表（榜单歌曲 / 分类歌曲 / 头部推荐歌曲）
 */
@Deprecated
public class TopSongList implements IPage {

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
        // Null-tolerant size: a page with no songs array reports 0.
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
        // Unlike SongList, this prints the page size under the label pagesize.
        return "TopSongList{" +
                "page=" + page +
                ", pagesize=" + pagesize +
                ", total=" + total +
                ", list=" + list +
                '}';
    }
}
