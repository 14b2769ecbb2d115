/*
 * Gson fills the id, name and image of a user-built playlist; only the id has a getter, and the
 * others are read as public fields.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 自建歌单 (the created or changed playlist).
 */
public class SelfBuildPlayList {

    @SerializedName("playlist_id")
    public String playlistId;

    @SerializedName("playlist_name")
    public String playlistName;

    @SerializedName("pic_img")
    public String picImg;

    public String getPlaylistId() {
        return playlistId;
    }

}
