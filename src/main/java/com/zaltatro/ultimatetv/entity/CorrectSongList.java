/*
 * Wraps the songs array of CorrectSong entries. The list is null when the key is missing, and
 * unlike AlbumList there is no null-safe size helper.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CorrectSongList implements Serializable {
    public static final long serialVersionUID = 9218433260746723733L;
    @SerializedName("songs")
    public List<CorrectSong> list;

    public List<CorrectSong> getList() {
        return this.list;
    }

    public void setList(List<CorrectSong> list) {
        this.list = list;
    }
}
