/*
 * Holds one song's upload record: song id, play count, action type and operation time. It uses the
 * same four JSON keys that RecentSyncDataList.RecentSyncData reads, so this record shape matches a
 * subset of that one.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 最近上传数据
 *
 */
public class RecentUploadData {
    @SerializedName("song_id")
    public String songId;
    @SerializedName("play_count")
    public int playCount;
    @SerializedName("action_type")
    public int actionType;
    /**
     * Gson leaves absent numeric keys at 0, so {"song_id":"1","play_count":3} gives actionType 0
     * and opTime 0.
     */
    @SerializedName("operate_time")
    public long opTime;

    public int getActionType() {
        return actionType;
    }

    public long getOpTime() {
        return opTime;
    }

    public int getPlayCount() {
        return playCount;
    }

    public String getSongId() {
        return songId;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setOpTime(long opTime) {
        this.opTime = opTime;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    @Override
    public String toString() {
        return "RecentUploadData{" +
                "songId='" + songId + '\'' +
                ", playCount=" + playCount +
                ", actionType=" + actionType +
                ", opTime=" + opTime +
                '}';
    }
}
