/*
 * Maps one page of a user's purchased audio items from JSON and exposes it through the IPage
 * contract. getList hands back the "songs" array and getListSize counts it. Page and page size are
 * plain fields that the IPage setters overwrite, while total stays a String as delivered.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 已购买音频
 */
@Keep
public class LongAudioBugInfoList implements IPage<LongAudioBugInfoList.LongAudioInfo> {
    public int page; //当前页码
    public int pageSize; //每页数量
    @SerializedName("total")
    public String total; //总数
    @SerializedName("songs")
    public List<LongAudioInfo> songs; //音频列表

    @Override
    public List<LongAudioInfo> getList() {
        return songs;
    }

    @Override
    public int getListSize() {
        // Returns 0 instead of throwing when the response had no "songs" key.
        return songs != null ? songs.size() : 0;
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
    public static class LongAudioInfo implements IPage.IPageItem {
        @SerializedName("song_id")
        public String songId; //音频id
        @SerializedName("album_id")
        public String albumId; //专辑id
        @SerializedName("song_name")
        public String songName; //音频名称
        public String fromSource;

        public String getSongId() {
            return songId;
        }

        public String getAlbumId() {
            return albumId;
        }

        public String getSongName() {
            return songName;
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
            return "LongAudioInfo{" +
                    "albumId='" + albumId + '\'' +
                    ", fromSource='" + fromSource + '\'' +
                    ", songName='" + songName + '\'' +
                    ", songId='" + songId + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "LongAudioBugInfoList{" +
                "page=" + page +
                ", pageSize=" + pageSize +
                ", total='" + total + '\'' +
                ", songs=" + songs +
                '}';
    }
}
