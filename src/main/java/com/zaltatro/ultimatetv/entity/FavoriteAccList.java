/*
 * Holds one page of favorite accompaniments from a JSON response, with page, pagesize, total and
 * playlist_id. It implements IPage so that paging code can set the page numbers and read the item
 * list generically.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 收藏歌曲列表响应
 */
public class FavoriteAccList implements IPage {

    public int page;
    public int pagesize;
    public int total;
    /**
     * playlist_id
     */
    @SerializedName("playlist_id")
    public String playlistId;

    /**
     * Gson reads the items from the accompany key and, as an alternate, from accompanys, so both
     * response shapes fill the same list.
     */
    @SerializedName(value = "accompany", alternate = {"accompanys"})
    public List<FavoriteAcc> list;


    public FavoriteAccList() {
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

    public String getPlaylistId() {
        return playlistId;
    }

    @Override
    public List<FavoriteAcc> getList() {
        return list;
    }

    public void setList(List<FavoriteAcc> list) {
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

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "FavoriteAccList{" +
                "page=" + page +
                ", pagesize=" + pagesize +
                ", total=" + total +
                ", playlistId='" + playlistId + '\'' +
                ", list=" + list +
                '}';
    }

    @Override
    public int getListSize() {
        return list != null ? list.size() : 0;
    }
}
