/*
 * Serializable Gson target with detailed fields for one accompaniment: song, singer, MV ids, album
 * images, duration, bit rate and several flags. Unlike Accompaniment, the flags arrive and stay as
 * int codes, and their getters return the raw number with no conversion to boolean. Each field is
 * a String or int, so Java serialization covers the whole object.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AccompanyInfo implements Serializable {

    /**
     * Static, so Gson leaves it out of JSON. Java serialization checks it against stored streams,
     * and changing it makes older serialized instances fail to load.
     */
    public static final transient long serialVersionUID = -7167145431692142462L;

    /**
     * An int, not a boolean. isHQ() returns the raw code and setHQ stores one, so callers decide
     * which numbers count as true.
     */
    @SerializedName("is_hq")
    public int isHQ;

    @SerializedName("mv_id")
    public String mvId;

    /**
     * Read from original_mv_id and held apart from mvId. Nothing here relates the two ids.
     */
    @SerializedName("original_mv_id")
    public String originalMvId;

    /**
     * song_id is held separately from accId, which comes from accompany_id.
     */
    @SerializedName("song_id")
    public String songId;

    @SerializedName("accompany_id")
    public String accId;

    @SerializedName("song_name")
    public String songName;

    @SerializedName("singer_id")
    public String singerId;

    @SerializedName("singer_name")
    public String singerName;

    public int duration;

    @SerializedName("album_img")
    public String albumImg;

    @SerializedName("album_img_large")
    public String albumImgLarge;

    /**
     * A raw int code. hasOriginal, the deprecated hasOriginl and both matching setters all read or
     * write this one field.
     */
    @SerializedName("has_original")
    public int hasOriginal;

    /**
     * Read from is_ktv. toString labels it isKtv, so log output shows that name rather than
     * hasKtv.
     */
    @SerializedName("is_ktv")
    public int hasKtv;

    @SerializedName("bit_rate")
    public int bitRate;

    @SerializedName("has_pitch")
    public int hasPitch;

    public String getAccId() {
        return accId;
    }

    public String getAlbumImg() {
        return albumImg;
    }

    public String getAlbumImgLarge() {
        return albumImgLarge;
    }

    public int getBitRate() {
        return bitRate;
    }

    public int getDuration() {
        return duration;
    }

    public String getMvId() {
        return mvId;
    }

    public String getOriginalMvId() {
        return originalMvId;
    }

    public String getSingerId() {
        return singerId;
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

    public int hasKtv() {
        return hasKtv;
    }

    public int hasOriginal() {
        return hasOriginal;
    }
    
    /**
     * Deprecated alias returning the same field as hasOriginal, so swapping one call for the other
     * changes nothing.
     */
    @Deprecated
    public int hasOriginl() {
        return hasOriginal;
    }

    public int hasPitch() {
        return hasPitch;
    }

    public int isHQ() {
        return isHQ;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setAlbumImg(String albumImg) {
        this.albumImg = albumImg;
    }

    public void setAlbumImgLarge(String albumImgLarge) {
        this.albumImgLarge = albumImgLarge;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHQ(int HQ) {
        isHQ = HQ;
    }

    public void setHasKtv(int hasKtv) {
        this.hasKtv = hasKtv;
    }

    public void setHasOriginal(int hasOriginal) {
        this.hasOriginal = hasOriginal;
    }

    /**
     * Deprecated alias that writes the same field as setHasOriginal.
     */
    @Deprecated
    public void setHasOriginl(int hasOriginl) {
        this.hasOriginal = hasOriginl;
    }

    public void setHasPitch(int hasPitch) {
        this.hasPitch = hasPitch;
    }

    public void setMvId(String mvId) {
        this.mvId = mvId;
    }

    public void setOriginalMvId(String originalMvId) {
        this.originalMvId = originalMvId;
    }

    public void setSingerId(String singerId) {
        this.singerId = singerId;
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

    @Override
    public String toString() {
        // Prints every field, quoting the strings. The hasKtv value appears under the label isKtv.
        return "AccompanyInfo{" +
                "isHQ=" + isHQ +
                ", mvId='" + mvId + '\'' +
                ", originalMvId='" + originalMvId + '\'' +
                ", songId='" + songId + '\'' +
                ", accId='" + accId + '\'' +
                ", songName='" + songName + '\'' +
                ", singerId='" + singerId + '\'' +
                ", singerName='" + singerName + '\'' +
                ", duration=" + duration +
                ", albumImg='" + albumImg + '\'' +
                ", albumImgLarge='" + albumImgLarge + '\'' +
                ", hasOriginal=" + hasOriginal +
                ", isKtv=" + hasKtv +
                ", bitRate=" + bitRate +
                ", hasPitch=" + hasPitch +
                '}';
    }
}
