/*
 * Holds one page of teaching videos that Gson reads from the "video_infos" array, plus the page
 * number and page size; unlike SongList it has no total count. It implements IPage through
 * getList, getListSize, setPage and setPagesize.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 教学视频列表
 */
public class TeachingVideoList implements IPage {

    /**
     * 页码
     */
    public int page;
    /**
     * 每页数据条数
     */
    public int pagesize;
    /**
     * 对象信息
     */
    @SerializedName("video_infos")
    public List<TeachingVideo> list;

    @Override
    public List<TeachingVideo> getList() {
        return list;
    }

    @Override
    public int getListSize() {
        // Yields 0 when list is null, so callers need no null check for the size.
        return list != null ? list.size() : 0;
    }

    public int getPage() {
        return page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setList(List<TeachingVideo> list) {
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

    @Override
    public String toString() {
        return "TeachingVideoList{" + "page=" + page + ", pagesize=" + pagesize + ", list=" + list + '}';
    }
}
