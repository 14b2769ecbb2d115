/*
 * Holds one page of LongAudioProgram entries: the "programs" array plus version, page, pagesize
 * and total, all matched by field name except the list. It implements IPage raw, without a type
 * argument, yet getList narrows its return type to List<LongAudioProgram>.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 有声专辑节目列表
 */
public class LongAudioProgramList implements IPage {
    /**
     * Static, so Gson neither reads nor writes it.
     */
    public static final String TAG = "LongAudioProgramList";

    public int version; //版本号
    public int page;
    public int pagesize;
    @SerializedName(value = "programs")
    public List<LongAudioProgram> list;
    /**
     * Unlike the purchased-item lists, total here is an int, so a missing key reads as 0.
     */
    public int total;

    @Override
    public List<LongAudioProgram> getList() {
        return list;
    }

    @Override
    public int getListSize() {
        // Null-safe count that returns 0 when the list key was missing.
        return list != null ? list.size() : 0;
    }

    public int getPage() {
        return page;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    public int getPagesize() {
        return pagesize;
    }

    @Override
    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setList(List<LongAudioProgram> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "LongAudioProgramList{" +
                "list=" + list +
                ", version=" + version +
                ", page=" + page +
                ", pagesize=" + pagesize +
                ", total=" + total +
                '}';
    }
}
