/*
 * Decodes a batch of recent song records from the "songs" key, together with a string from "bp"
 * that getNextBp returns unchanged. Each RecentSyncData carries song, album and singer fields plus
 * counters and codes, all mapped from snake_case keys by Gson. Neither class overrides toString,
 * so printing either shows only the class name and a hash.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 最近同步数据列表
 *
 */
public class RecentSyncDataList {
    @SerializedName("songs")
    public List<RecentSyncData> list;
    /**
     * The field is named nextBp while its key is "bp"; the value is passed through as text.
     */
    @SerializedName("bp")
    public String nextBp;

    public List<RecentSyncData> getList() {
        return list;
    }

    public String getNextBp() {
        return nextBp;
    }

    public void setList(List<RecentSyncData> list) {
        this.list = list;
    }

    public void setNextBp(String nextBp) {
        this.nextBp = nextBp;
    }

    /**
     * Inner class for one record; fields missing from a record keep Java defaults, 0 for numbers
     * and null for strings.
     */
    public class RecentSyncData {
        /**
         * A long, so values above 2147483647 decode, where an int field such as playCount would
         * make Gson fail.
         */
        @SerializedName("operate_time")
        public long opTime;
        @SerializedName("play_count")
        public int playCount;
        @SerializedName("action_type")
        public int actionType;
        @SerializedName("song_id")
        public String songId;
        @SerializedName("album_name")
        public String albumName;
        @SerializedName("singer_name")
        public String singerName;
        @SerializedName("album_id")
        public String albumId;
        @SerializedName("song_name")
        public String songName;
        /**
         * playableCode and isVipSong are plain ints copied from the JSON; a missing key leaves 0,
         * which reads the same as an explicit 0.
         */
        @SerializedName("playable_code")
        public int playableCode;
        @SerializedName("is_vip_song")
        public int isVipSong;

        public int getActionType() {
            return actionType;
        }

        public String getAlbumId() {
            return albumId;
        }

        public String getAlbumName() {
            return albumName;
        }

        public int getIsVipSong() {
            return isVipSong;
        }

        public long getOpTime() {
            return opTime;
        }

        public int getPlayCount() {
            return playCount;
        }

        public int getPlayableCode() {
            return playableCode;
        }

        public String getSingerName() {
            return singerName;
        }

        public String getSongId() {
            return songId;
        }

        public String getSongName() {
            return songName;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        public void setAlbumId(String albumId) {
            this.albumId = albumId;
        }

        public void setAlbumName(String albumName) {
            this.albumName = albumName;
        }

        public void setIsVipSong(int isVipSong) {
            this.isVipSong = isVipSong;
        }

        public void setOpTime(long opTime) {
            this.opTime = opTime;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public void setPlayableCode(int playableCode) {
            this.playableCode = playableCode;
        }

        public void setSingerName(String singerName) {
            this.singerName = singerName;
        }

        public void setSongId(String songId) {
            this.songId = songId;
        }

        public void setSongName(String songName) {
            this.songName = songName;
        }
    }
}
