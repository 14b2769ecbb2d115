/*
 * Wraps one page of recommended playlists. Gson fills the list from "playlists" and fills page and
 * pagesize from keys of the same names. The IPage methods expose them to generic paging code.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 推荐歌单列表
 *
 */
public class RecommendedPlaylistList implements IPage {
    @SerializedName("playlists")
    public List<Playlist> list;

    public int page;
    public int pagesize;

    @Override
    public List<Playlist> getList() {
        return list;
    }

    @Override
    public int getListSize() {
        // Counts 0 for a null list, so an absent "playlists" key reads as an empty page here while
        // getList still returns null.
        return list != null ? list.size() : 0;
    }

    public int getPage() {
        return page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setList(List<Playlist> list) {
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
        return "RecommendedPlaylistList{" +
                "page=" + page +
                ", pagesize=" + pagesize +
                ", list=" + list +
                '}';
    }
}
