/*
 * Gson fills playlistExtraId and playlistId from the playlist_extra_id and playlist_id keys. Both
 * remain null when a key is absent, and the setters allow building an instance by hand.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 收藏/取消收藏歌单后的响应
 */
public class FavPlaylistResponses {

    /**
     * playlist_extra_id  歌单extraId
     * playlist_id
     */
    @SerializedName("playlist_extra_id")
    public String playlistExtraId;
    @SerializedName("playlist_id")
    public String playlistId;

    public FavPlaylistResponses() {
    }

    public String getPlaylistExtraId() {
        return playlistExtraId;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public void setPlaylistExtraId(String playlistExtraId) {
        this.playlistExtraId = playlistExtraId;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }


    @Override
    public String toString() {
        // The printed label is FavoriteOrUncollectPlaylistResponses rather than the class name, so
        // log searches must use that text.
        return "FavoriteOrUncollectPlaylistResponses{" +
                "playlistExtraId='" + playlistExtraId + '\'' +
                ",playlistId='" + playlistId + '\'' +
                '}';
    }
}
