/*
 * Gson target describing one playable accompaniment: its id, song and singer details, the URL to
 * fetch, duration, size, flags and status codes. Getters and setters pass the fields through
 * unchanged, and toString prints most of them for logging.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

public class AccUrl {

    @SerializedName("accompany_id")
    public String accId;

    @SerializedName("song_name")
    public String songName;

    @SerializedName("singer_id")
    public String singerId;

    @SerializedName("singer_name")
    public String singerName;

    @SerializedName("accompany_url")
    public String url;

    /**
     * Has no annotation, so Gson matches it to a JSON key spelled exactly duration. The status and
     * volume fields below work the same way.
     */
    public int duration;

    /**
     * An int, so a size above Integer.MAX_VALUE bytes cannot be held here.
     */
    @SerializedName("accompany_size")
    public int fileSize;

    /**
     * Exposed through two getters, getHasOriginal and hasOriginal, which both return this same
     * field.
     */
    @SerializedName("has_original")
    public boolean hasOriginal;

    public int status;

    @SerializedName("playable_code")
    public int playableCode;

    /**
     * Stays null when the volume key is absent, so callers of getVolume must handle null.
     */
    public VolumeValue volume;

    /**
     * Read from the left key. It is the only field that toString leaves out.
     */
    @SerializedName("left")
    public int left;


    public String getAccId() {
        return accId;
    }

    public int getDuration() {
        return duration;
    }

    public int getFileSize() {
        return fileSize;
    }

    public boolean getHasOriginal() {
        return hasOriginal;
    }

    public int getLeft() {
        return left;
    }

    public int getPlayableCode() {
        return playableCode;
    }

    public String getSingerId() {
        return singerId;
    }

    public String getSingerName() {
        return singerName;
    }

    public String getSongName() {
        return songName;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public VolumeValue getVolume() {
        return volume;
    }

    /**
     * Same value as getHasOriginal, offered under a second name.
     */
    public boolean hasOriginal() {
        return hasOriginal;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setHasOriginal(boolean hasOriginal) {
        this.hasOriginal = hasOriginal;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setPlayableCode(int playableCode) {
        this.playableCode = playableCode;
    }

    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVolume(VolumeValue volume) {
        this.volume = volume;
    }

    /**
     * Quotes the string fields but not the numbers or flags, and calls toString on volume, which
     * prints null when that field is absent.
     */
    @Override
    public String toString() {
        return "AccUrl{" +
                "accId='" + accId + '\'' +
                ", songName='" + songName + '\'' +
                ", singerId='" + singerId + '\'' +
                ", singerName='" + singerName + '\'' +
                ", url='" + url + '\'' +
                ", duration=" + duration +
                ", fileSize=" + fileSize +
                ", hasOriginal=" + hasOriginal +
                ", status=" + status +
                ", playableCode=" + playableCode +
                ", volume=" + volume +
                '}';
    }
}
