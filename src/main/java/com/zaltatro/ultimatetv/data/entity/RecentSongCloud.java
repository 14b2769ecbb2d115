/*
 * Room entity holding one user's record of a song as the server reports it, in table
 * RecentSongCloud. RecentSongMerge reads it: when action is 1, its playCount stands in for the
 * user's local plays in the merged count, and its opTime competes with the local rows' times for
 * the latest. When no local row exists, its song fields fill the merged row. Each column has a
 * getter and setter, and toString prints only the identity and sync fields.
 */
package com.zaltatro.ultimatetv.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The user's record of a song as the server keeps it (recent.db, table RecentSongCloud); isUpload is false for
 * changes not yet reported.
 */
@Entity
public class RecentSongCloud {

    /**
     * Room assigns a fresh id on insert when the value is 0, so rows built in code start without
     * an id.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    /**
     * Owner of the record; id is the only key, so rows of different users are told apart only by
     * this column.
     */
    public String userId;

    public String songId;

    /** Time of the last play or change, in seconds */
    public long opTime;

    public int playCount;

    /** 1 = played, 0 = deleted */
    public int action;

    /**
     * The song fields from here on are the subset RecentSongMerge copies when a song has no local
     * row; singer image, qualities, sizes and try-play range are not kept.
     */
    public String songName;

    public int playableCode;

    public String singerName;

    public String albumId;

    public String albumName;

    /**
     * An int flag rather than a boolean, so it passes straight into RecentSong's setIsVipSong
     * during a merge.
     */
    public int isVipSong;

    /** false until the server has this row */
    public boolean isUpload;

    public String albumImgMedium;

    public String mvId;

    public String albumImg;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public long getOpTime() {
        return opTime;
    }

    public void setOpTime(long opTime) {
        this.opTime = opTime;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public int getPlayableCode() {
        return playableCode;
    }

    public void setPlayableCode(int playableCode) {
        this.playableCode = playableCode;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public int getIsVipSong() {
        return isVipSong;
    }

    public void setIsVipSong(int isVipSong) {
        this.isVipSong = isVipSong;
    }

    public String getAlbumImgMedium() {
        return albumImgMedium;
    }

    public void setAlbumImgMedium(String albumImgMedium) {
        this.albumImgMedium = albumImgMedium;
    }

    public String getMvId() {
        return mvId;
    }

    public void setMvId(String mvId) {
        this.mvId = mvId;
    }

    public String getAlbumImg() {
        return albumImg;
    }

    public void setAlbumImg(String albumImg) {
        this.albumImg = albumImg;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        this.isUpload = upload;
    }

    @Override
    public String toString() {
        // Leaves out singer, album, image and MV fields, so log lines show only identity, counts,
        // action and sync state.
        return "RecentSongCloud{id=" + id + ", userId='" + userId + "', songId='" + songId + "', opTime=" + opTime + ", playCount=" + playCount
                + ", action=" + action + ", songName='" + songName + "', isUpload=" + isUpload + '}';
    }

}
