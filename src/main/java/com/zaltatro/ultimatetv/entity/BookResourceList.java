/*
 * Holds one page of book resources from a lists array, together with the page number, page size
 * and an is_end marker. It implements IPage like AlbumList but has no total count.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookResourceList implements IPage {
    public int page;
    public int pagesize;
    /**
     * is_end is kept as the raw string and not turned into a boolean, so callers compare its text
     * themselves; it is null when absent.
     */
    @SerializedName("is_end")
    public String isEnd;
    @SerializedName("lists")
    public List<BookResource> list;

    public String getIsEnd() {
        return this.isEnd;
    }

    public List<BookResource> getList() {
        return this.list;
    }

    /**
     * Returns 0 instead of throwing when lists was missing from the response.
     */
    public int getListSize() {
        List<BookResource> list = this.list;
        return list != null ? list.size() : 0;
    }

    public int getPage() {
        return this.page;
    }

    public int getPagesize() {
        return this.pagesize;
    }

    public void setIsEnd(String isEnd) {
        this.isEnd = isEnd;
    }

    public void setList(List<BookResource> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public String toString() {
        return "BookResourceList{page=" + this.page + ", pagesize=" + this.pagesize + ", isEnd='" + this.isEnd + "', list=" + this.list + '}';
    }
}
