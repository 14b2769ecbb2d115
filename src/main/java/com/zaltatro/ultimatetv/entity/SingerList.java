/*
 * Represents one page of singer results: Gson fills the singer list from the JSON "singers" array
 * and the paging counters from keys of the same names, and the IPage methods expose the list, its
 * size and the page settings to paging code.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 歌手列表实体类
 */
public class SingerList implements IPage {
    @SerializedName("singers")
    public List<Singer> list;
    public int page;
    public int pagesize;
    public int total;

    @Override
    public List<Singer> getList() {
        return list;
    }

    @Override
    public int getListSize() {
        // Treats a missing singers array as empty, so a null list gives 0 and a list of 20 singers
        // gives 20.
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

    public void setList(List<Singer> list) {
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
        return "SingerList{" +
                "page=" + page +
                ", pagesize=" + pagesize +
                ", total=" + total +
                ", list=" + list +
                '}';
    }
}
