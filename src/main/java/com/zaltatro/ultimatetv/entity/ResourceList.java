/*
 * Wraps one page of Resource items from the "lists" key, with type, total, page and pagesize read
 * from keys of the same names. IPage exposes the list and the page setters to generic paging code.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 资源列表
 *
 */
public class ResourceList implements IPage {
    @SerializedName("lists")
    public List<Resource> list;

    public int type;
    /**
     * total comes from the response and is never compared with the list here. It can therefore
     * differ from getListSize, which counts only the items held in this page.
     */
    public int total;
    public int page;
    public int pagesize;

    @Override
    public List<Resource> getList() {
        return list;
    }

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

    /**
     * Named getResourceType but returns the int field type.
     */
    public int getResourceType() {
        return type;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setResourceList(List<Resource> list) {
        this.list = list;
    }

    public void setResourceType(int type) {
        this.type = type;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "ResourceList{" +
                "type=" + type +
                ", total=" + total +
                ", page=" + page +
                ", pagesize=" + pagesize +
                ", list=" + list +
                '}';
    }
}
