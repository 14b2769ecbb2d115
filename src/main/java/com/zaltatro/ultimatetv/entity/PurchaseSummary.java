/*
 * Groups four purchase summaries, for songs, albums, mvs and programs, each decoded by Gson into a
 * SubSummary holding a total and a picture. @Keep on both classes keeps them and their fields
 * through code shrinking, so Gson's reflective field lookup still matches the JSON keys. A
 * category whose key is absent stays null, so callers must check each getter's result.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 购买汇总数据
 *
 */
@Keep
public class PurchaseSummary {
    @SerializedName("albums")
    public SubSummary albums;
    @SerializedName("mvs")
    public SubSummary mvs;
    @SerializedName("programs")
    public SubSummary programs;
    @SerializedName("songs")
    public SubSummary songs;

    public SubSummary getAlbums() {
        return albums;
    }

    public SubSummary getMvs() {
        return mvs;
    }

    public SubSummary getPrograms() {
        return programs;
    }

    public SubSummary getSongs() {
        return songs;
    }

    public void setAlbums(SubSummary albums) {
        this.albums = albums;
    }

    public void setMvs(SubSummary mvs) {
        this.mvs = mvs;
    }

    public void setPrograms(SubSummary programs) {
        this.programs = programs;
    }

    public void setSongs(SubSummary songs) {
        this.songs = songs;
    }

    @Override
    public String toString() {
        return "PurchaseSummary{" +
                "songs=" + songs +
                ", albums=" + albums +
                ", mvs=" + mvs +
                ", programs=" + programs +
                '}';
    }

    /**
     * Holds one category's total, kept as text rather than a number, and a picture whose JSON key
     * is "pic" while the field is named picture.
     */
    @Keep
    public class SubSummary {
        @SerializedName("total")
        public String total;
        @SerializedName("pic")
        public String picture;

        public String getPicture() {
            return picture;
        }

        public String getTotal() {
            return total;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        @Override
        public String toString() {
            return "SubSummary{" +
                    "total='" + total + '\'' +
                    ", picture='" + picture + '\'' +
                    '}';
        }
    }
}
