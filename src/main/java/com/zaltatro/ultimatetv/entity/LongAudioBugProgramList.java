/*
 * Maps one page of purchased programs from JSON into the IPage contract, with the "programs" array
 * as the list. getListSize guards a missing array by returning 0. Each PurchasedProgram carries an
 * id, name, cover, purchase type and count, plus a fromSource value settable through
 * IPage.IPageItem. Page numbers are ints that the IPage setters overwrite; total is kept as the
 * String the JSON gives.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 已购买节目
 */
@Keep
public class LongAudioBugProgramList implements IPage<LongAudioBugProgramList.PurchasedProgram> {
    public int page; //当前页码
    public int pageSize; //每页数量
    @SerializedName("total")
    public String total; //已购专辑总数
    @SerializedName("programs")
    public List<PurchasedProgram> programs; //已购专辑列表

    @Override
    public List<PurchasedProgram> getList() {
        return programs;
    }

    @Override
    public int getListSize() {
        return programs != null ? programs.size() : 0;
    }

    public int getPage() {
        return page;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void setPagesize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getTotal() {
        return total;
    }

    @Keep
    public static class PurchasedProgram implements IPage.IPageItem {
        @SerializedName("program_id")
        public String programId; //专辑id
        @SerializedName("program_name")
        public String programName; //专辑名称
        /**
         * buyType and buyCount are ints, so a missing key reads as 0 rather than null; no code
         * here gives meaning to particular buyType values.
         */
        @SerializedName("buy_type")
        public int buyType; //购买类型
        @SerializedName("program_img")
        public String programImg; //专辑封面
        @SerializedName("buy_count")
        public int buyCount; //购买数量
        /**
         * Not annotated, so it is filled from a "fromSource" key if present, otherwise only
         * through setFromSource.
         */
        public String fromSource;

        public String getProgramId() {
            return programId;
        }

        public String getProgramName() {
            return programName;
        }

        public int getBuyType() {
            return buyType;
        }

        public String getProgramImg() {
            return programImg;
        }

        public int getBuyCount() {
            return buyCount;
        }

        public String getFromSource() {
            return fromSource;
        }

        @Override
        public void setFromSource(String fromSource) {
            this.fromSource = fromSource;
        }

        @Override
        public String toString() {
            return "PurchasedProgram{" +
                    "programId='" + programId + '\'' +
                    ", fromSource='" + fromSource + '\'' +
                    ", programName='" + programName + '\'' +
                    ", programImg='" + programImg + '\'' +
                    ", buyType=" + buyType +
                    ", buyCount=" + buyCount +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Nested programs print through PurchasedProgram.toString, one entry per element.
        return "LongAudioBugProgramList{" +
                "page=" + page +
                ", pageSize=" + pageSize +
                ", total='" + total + '\'' +
                ", programs=" + programs +
                '}';
    }
}
