/*
 * Room entity for one recently played playlist, keyed by playlistId. Through the ActivityStack
 * contract, its map method copies a Playlist's display fields onto this instance and returns it.
 * playedTime is the only field map does not touch; it records when the playlist was played and is
 * set separately through setPlayedTime.
 */
package com.zaltatro.ultimatetv.data.entity;

import com.zaltatro.ultimatetv.entity.Playlist;

import androidx.annotation.NonNull;
import qs.mapper.ActivityStack;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

@Entity
public class RecentPlaylist implements ActivityStack<Playlist, RecentPlaylist> {

    public String authorName;

    /**
     * Kept as text exactly as the Playlist supplies it, like updateTime; this class does no
     * parsing.
     */
    public String createTime;

    public String intro;

    public String picImg;

    public int playCount;

    /**
     * Not filled by map, so a freshly mapped instance holds 0 until the caller stamps it.
     */
    public long playedTime;

    public String playlistExtraId;

    /**
     * Primary key copied from the source by map, so mapping the same playlist twice yields rows
     * with the same key.
     */
    @PrimaryKey
    @NonNull
    public String playlistId;

    public String playlistName;

    public int total;

    public String updateTime;

    public String getAuthorName() {
        return authorName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIntro() {
        return intro;
    }

    public String getPicImg() {
        return picImg;
    }

    public int getPlayCount() {
        return playCount;
    }

    public long getPlayedTime() {
        return playedTime;
    }

    public String getPlaylistExtraId() {
        return playlistExtraId;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public String getPlaylistName() {
        return playlistName;
    }

    public int getTotal() {
        return total;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setPicImg(String picImg) {
        this.picImg = picImg;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setPlayedTime(long playedTime) {
        this.playedTime = playedTime;
    }

    public void setPlaylistExtraId(String playlistExtraId) {
        this.playlistExtraId = playlistExtraId;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Mutates and returns this object rather than building a new one, so reusing an instance for a
     * second playlist overwrites every copied field but keeps the old playedTime.
     */
    @Override
    public RecentPlaylist map(Playlist playlist) {
        setAuthorName(playlist.getAuthorName());
        setCreateTime(playlist.getCreateTime());
        setIntro(playlist.getIntro());
        setPicImg(playlist.getPicImg());
        setPlayCount(playlist.getPlayCount());
        setPlaylistExtraId(playlist.getPlaylistExtraId());
        setPlaylistId(playlist.getPlaylistId());
        setPlaylistName(playlist.getPlaylistName());
        setTotal(playlist.getTotal());
        setUpdateTime(playlist.getUpdateTime());
        return this;
    }
}
