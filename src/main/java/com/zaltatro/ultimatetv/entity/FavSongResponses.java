/*
 * Gson maps the song_extra_id and song_id keys of the response onto two public string fields,
 * which stay null when a key is missing. Getters and setters give plain access to both.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 收藏/取消收藏歌曲后的响应
 */
public class FavSongResponses {

    /**
     * song_extra_id  歌曲extraId
     * song_id  歌曲id
     */
    @SerializedName("song_extra_id")
    public String songExtraId;
    @SerializedName("song_id")
    public String songId;

    public FavSongResponses() {
    }

    public String getSongExtraId() {
        return songExtraId;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongExtraId(String songExtraId) {
        this.songExtraId = songExtraId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }


    @Override
    public String toString() {
        // songId is printed before songExtraId, the reverse of the field order.
        return "FavSongResponses{" +
                "songId='" + songId + '\'' +
                ",songExtraId='" + songExtraId + '\'' +
                '}';
    }
}
