/*
 * Wraps one page of albums from a paged JSON response, with the page number, page size and total
 * count alongside the list; it shares the IPage interface with BookResourceList.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlbumList implements IPage {
    public int page;
    public int pagesize;
    public int total;
    /**
     * Filled from either an albums or a playlists array, so one class parses both response shapes;
     * written back out, the key is albums.
     */
    @SerializedName(value = "albums", alternate = "playlists")
    public List<Album> list;

    public List<Album> getList() {
        return this.list;
    }

    /**
     * Null-safe count: returns 0 when the response had no list, so callers can size it without a
     * null check.
     */
    public int getListSize() {
        List<Album> list = this.list;
        return list != null ? list.size() : 0;
    }

    public int getPage() {
        return this.page;
    }

    public int getPagesize() {
        return this.pagesize;
    }

    public int getTotal() {
        return this.total;
    }

    public void setList(List<Album> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String toString() {
        return "AlbumList{page=" + this.page + ", pagesize=" + this.pagesize + ", total=" + this.total + ", list=" + this.list + '}';
    }
}
