/*
 * Gson target for one page of accompaniments. It holds the parsed Accompaniment list, the page
 * number, page size, overall total and an optional tts_text string. It implements the IPage paging
 * methods by exposing the list, a null-safe list size and setters for the page fields.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 伴奏列表对象
 */
public class AccompanimentList implements IPage {

    /**
     * Gson fills this list from whichever of the five keys is present. If several are present, the
     * one Gson processes last wins.
     */
    @SerializedName(value = "accompany", alternate = {"accompanys", "lists", "song", "songs"})
    public List<Accompaniment> list;

    /**
     * page, pagesize and total have no annotation, so they map to JSON keys of the same names.
     * Each reads 0 when its key is missing.
     */
    public int page;

    public int pagesize;

    public int total;

    @SerializedName("tts_text")
    public String ttsText;

    public String getTtsText() {
        return ttsText;
    }

    /**
     * 获取当前解析到的伴奏列表
     * @return {@link Accompaniment}列表
     */
    @Override
    public List<Accompaniment> getList() {
        return list;
    }

    @Override
    public int getListSize() {
        // Returns 0 when no list key was present and the field is null, so callers can take the
        // size without a null check.
        return list != null ? list.size() : 0;
    }

    /**
     * 获取当前页码
     */
    public int getPage() {
        return page;
    }

    /**
     * 获取分页大小
     */
    public int getPagesize() {
        return pagesize;
    }

    /**
     * 获取伴奏总数
     */
    public int getTotal() {
        return total;
    }

    public void setList(List<Accompaniment> list) {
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
        // Puts the list last, so the long per-item output follows the paging numbers.
        return "AccompanimentList{" + "page=" + page +
                ", pagesize=" + pagesize +
                ", total=" + total +
                ", ttsText='" + ttsText + '\'' +
                ", list=" + list +
                '}';
    }
}
