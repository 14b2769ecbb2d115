/*
 * Describes one entry of a songs list: song id and name, singer name, album id, name and image,
 * and an int status. Text fields are kept as given in the JSON. status reads as 0 when absent, so
 * 0 cannot tell a missing status from an explicit zero. The fixed version id keeps old serialized
 * streams readable across compatible field changes as long as it stays unchanged.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CorrectSong implements Serializable {
    public static final long serialVersionUID = 955303737173177420L;

    @SerializedName("album_id")
    public String albumId;
    @SerializedName("album_img")
    public String albumImg;
    @SerializedName("album_name")
    public String albumName;
    @SerializedName("singer_name")
    public String singerName;
    @SerializedName("song_id")
    public String songId;
    @SerializedName("song_name")
    public String songName;
    /**
     * A plain int; no meaning for particular values is defined in this class.
     */
    @SerializedName("status")
    public int status;

    public String getAlbumId() {
        return this.albumId;
    }

    public String getAlbumImg() {
        return this.albumImg;
    }

    public String getAlbumName() {
        return this.albumName;
    }

    public String getSingerName() {
        return this.singerName;
    }

    public String getSongId() {
        return this.songId;
    }

    public String getSongName() {
        return this.songName;
    }

    public int getStatus() {
        return this.status;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAlbumImg(String albumImg) {
        this.albumImg = albumImg;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public String toString() {
        return "CorrectSong{status=" + this.status + ", songId='" + this.songId + "', songName='" + this.songName + "', singerName='" + this.singerName + "', albumId='" + this.albumId + "', albumName='" + this.albumName + "', albumImg='" + this.albumImg + "'}";
    }
}
