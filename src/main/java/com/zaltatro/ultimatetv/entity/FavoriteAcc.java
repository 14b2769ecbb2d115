/*
 * Describes one favorited accompaniment track as Gson reads it from JSON, with song, accompaniment
 * and singer ids, names, duration, cover image and several numeric feature flags. Flags such as
 * is_hq, has_original, is_ktv and has_pitch are stored as raw ints and returned unchanged by
 * accessors named like booleans, for example hasKtv() and isHQ(). The fields duration and
 * fromSource carry no annotation, so Gson matches them only by their Java names.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 收藏歌曲信息
 */
public class FavoriteAcc implements Serializable {

    /**
     * The extra transient modifier has no effect on a static field; the value still serves as the
     * serialization version.
     */
    public static final transient long serialVersionUID =  -3040386135999202956L ;
    @SerializedName("is_hq")
    public int isHQ;
    @SerializedName("song_extra_id")
    public String songExtraId;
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
    @SerializedName("has_original")
    public int hasOriginal;
    /**
     * The JSON key is is_ktv, while the field and accessor say hasKtv and toString labels it
     * isKtv.
     */
    @SerializedName("is_ktv")
    public int hasKtv;
    @SerializedName("bit_rate")
    public int bitRate;
    @SerializedName("has_pitch")
    public int hasPitch;
    /**
     * Gson fills this only from a JSON key literally named fromSource; otherwise it stays null
     * until setFromSource is called.
     */
    public String fromSource;

    public FavoriteAcc() {
    }

    public String getSongExtraId() {
        return songExtraId;
    }

    public String getSongId() {
        return songId;
    }

    public String getAccId() {
        return accId;
    }

    public String getSongName() {
        return songName;
    }

    public String getSingerId() {
        return singerId;
    }

    public String getSingerName() {
        return singerName;
    }

    public int getDuration() {
        return duration;
    }

    public String getAlbumImg() {
        return albumImg;
    }

    /**
     * Returns the stored int flag as is rather than a boolean.
     */
    public int hasOriginal() {
        return hasOriginal;
    }

    public int hasKtv() {
        return hasKtv;
    }

    public int getBitRate() {
        return bitRate;
    }

    public int hasPitch() {
        return hasPitch;
    }

    public String getFromSource() {
        return fromSource;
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

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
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

    public void setHasPitch(int hasPitch) {
        this.hasPitch = hasPitch;
    }

    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public void setSongExtraId(String songExtraId) {
        this.songExtraId = songExtraId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    /**
     * Deprecated alias that reads the same hasOriginal field as hasOriginal().
     */
    @Deprecated
    public int hasOriginl() {
        return hasOriginal;
    }


    /**
     * Deprecated alias that writes the same field as setHasOriginal.
     */
    @Deprecated
    public void setHasOriginl(int hasOriginl) {
        this.hasOriginal = hasOriginl;
    }


    @Override
    public String toString() {
        // The labels hasOriginl and isKtv differ from the field names hasOriginal and hasKtv.
        return "FavoriteAcc{" +
                "isHQ=" + isHQ +
                ", songExtraId='" + songExtraId + '\'' +
                ", songId='" + songId + '\'' +
                ", accId='" + accId + '\'' +
                ", songName='" + songName + '\'' +
                ", singerId='" + singerId + '\'' +
                ", singerName='" + singerName + '\'' +
                ", duration=" + duration +
                ", albumImg='" + albumImg + '\'' +
                ", hasOriginl=" + hasOriginal +
                ", isKtv=" + hasKtv +
                ", bitRate=" + bitRate +
                ", hasPitch=" + hasPitch +
                ", fromSource=" + fromSource +
                '}';
    }
}
