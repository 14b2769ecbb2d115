/*
 * Gson model of one page of an album: the album's details plus one page of its songs. It
 * implements IPage so paging code can read the song list and its size and can set the page and
 * page size.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 专辑详情: the album and one page of its songs.
 */
public class AlbumInfo implements IPage<Song> {

    /** 页码 */
    @SerializedName("page")
    public int page;

    /** 每页条数 */
    @SerializedName("pagesize")
    public int pagesize;

    /** 总数 */
    @SerializedName("total")
    public int total;

    /** 专辑id */
    @SerializedName("album_id")
    public String albumId;

    /** 专辑名称 */
    @SerializedName("album_name")
    public String albumName;

    /** 专辑封面 */
    @SerializedName("album_img")
    public String albumImg;

    /** 歌手名称 */
    @SerializedName("singer_name")
    public String singerName;

    /** 简介 */
    @SerializedName("intro")
    public String intro;

    /** 对象列表 */
    @SerializedName("songs")
    public List<Song> list;

    /**
     * Songs in the whole album across all pages, not the size of this page.
     */
    public int getTotal() {
        return total;
    }

    public String getAlbumId() {
        return albumId;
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
        // Overwrites the page number parsed from the answer with the one the caller sets.
        this.page = page;
    }

    @Override
    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

}
