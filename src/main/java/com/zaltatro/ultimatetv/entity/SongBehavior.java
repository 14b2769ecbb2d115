/*
 * Records a single user action on a song, stored under the short JSON keys A, T, C and M that Gson
 * maps to actType, timeStamp, actCount and songId.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

public class SongBehavior {
    @SerializedName("A")
    public int actType;
    @SerializedName("T")
    public int timeStamp;
    @SerializedName("C")
    public int actCount;
    @SerializedName("M")
    public String songId;

    /**
     * The only constructor takes all four values, so a record is built in one step; the setters
     * can still change any of them afterwards.
     */
    public SongBehavior(int actType, int timeStamp, int actCount, String songId) {
        this.actType = actType;
        this.timeStamp = timeStamp;
        this.actCount = actCount;
        this.songId = songId;
    }

    public int getActCount() {
        return actCount;
    }

    public int getActType() {
        return actType;
    }

    public String getSongId() {
        return songId;
    }

    public int getTimeStamp() {
        return timeStamp;
    }

    public void setActCount(int actCount) {
        this.actCount = actCount;
    }

    public void setActType(int actType) {
        this.actType = actType;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

}
