/*
 * Holds one page of playlists from a paged reply, with page number, page size, total, a session
 * string and a hasNext flag alongside the "playlists" array. It implements IPage like OpusList,
 * adding session and hasNext, which OpusList lacks.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * desc   : 歌单列表
 */

public class PlaylistList implements IPage {
    public int page;           //当前页码
    public int pagesize;       //每页记录数
    public int total;          //数据总条数
    @SerializedName("playlists")
    public List<Playlist> list;    //歌单数据列表
    /**
     * Stored as the raw string from the reply; this class only holds it.
     */
    public String session;     //会话ID
    /**
     * Kept as an int from "has_next" rather than a boolean, and nothing here interprets its
     * values.
     */
    @SerializedName("has_next")
    public int hasNext;

    public int getHasNext() {
        return hasNext;
    }

    @Override
    public List<Playlist> getList() {
        return list;
    }

    /**
     * Returns 0 for a null list, e.g. a reply without "playlists", instead of throwing.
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

    public String getSession() {
        return session;
    }

    public int getTotal() {
        return total;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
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

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "PlaylistList{" +
                "page=" + page +
                ", pagesize=" + pagesize +
                ", total=" + total +
                ", list=" + list +
                ", session=" + session +
                ", hasNext=" + hasNext +
                '}';
    }
}
