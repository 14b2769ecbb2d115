/*
 * Room row linking a user to an accompaniment, keyed by the pair (accId, userId), so each
 * accompaniment can be stored once per user and a second row for the same pair conflicts.
 */
package com.zaltatro.ultimatetv.data.entity;

import com.zaltatro.ultimatetv.entity.FavoriteAcc;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * 收藏伴奏
 */
@Entity(primaryKeys = {"accId", "userId"})
public class FavAccInfo {
    @NonNull
    public String userId;
    public String playlistId;
    public String songId;
    public String songExtraId;
    @NonNull
    public String accId;

    // Copies the ids from a FavoriteAcc and the given playlist but never sets userId, which is
    // part of the key and non-null, so it has to be set before insert.
    public void add(FavoriteAcc acc, String playlistId) {
        this.playlistId = playlistId;
        accId = acc.getAccId();
        songId = acc.getSongId();
        songExtraId = acc.getSongExtraId();
    }


    public String getAccId() {
        return accId;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public String getSongExtraId() {
        return songExtraId;
    }

    public String getSongId() {
        return songId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    public void setSongExtraId(String songExtraId) {
        this.songExtraId = songExtraId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "FavAccInfo{" +
                "userId='" + userId + '\'' +
                ", playlistId='" + playlistId + '\'' +
                ", songId='" + songId + '\'' +
                ", songExtraId='" + songExtraId + '\'' +
                ", accId='" + accId + '\'' +
                '}';
    }

    // Copy constructor: copies all five fields through the setters; the String references are
    // shared, and Strings are immutable.
    public FavAccInfo(FavAccInfo info) {
        setUserId(info.getUserId());
        setPlaylistId(info.getPlaylistId());
        setSongId(info.getSongId());
        setSongExtraId(info.getSongExtraId());
        setAccId(info.getAccId());
    }

    // No-argument constructor for Room and for callers that fill the object with add or setters.
    public FavAccInfo() {
    }
}
