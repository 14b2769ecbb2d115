/*
 * One page of MVs filled by Gson; after parsing, the IPage setters can overwrite its page and
 * pagesize.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * MV 列表 (one page).
 */
public class MvList implements IPage<Mv> {

    /** 页码 */
    @SerializedName("page")
    public int page;

    /** 每页条数 */
    @SerializedName("pagesize")
    public int pagesize;

    /** 总数 */
    @SerializedName("total")
    public int total;

    /** 对象列表 */
    @SerializedName("mvs")
    public List<Mv> list;

    /**
     * getTotal may differ from getListSize, which counts only the items of this page.
     */
    public int getTotal() {
        return total;
    }

    @Override
    public List<Mv> getList() {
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
        // Overwrites the value Gson read; list and total are left as they are.
        this.page = page;
    }

    @Override
    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

}
