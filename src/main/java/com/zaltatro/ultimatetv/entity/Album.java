/*
 * Holds one album's metadata as Gson parses it from JSON, with most fields bound to snake_case
 * keys such as album_id or singer_name. Every field is public, so code can read or write it
 * directly or through the getters and setters. toString dumps all of the fields for logging.
 * Because the class is Serializable, an instance can also be written and read back through Java
 * object streams.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Album implements Serializable {
    /**
     * Fixed stream version id that Java serialization checks on read; changing it makes previously
     * written Album objects fail to deserialize.
     */
    public static final transient long serialVersionUID = -7820421793425689705L;

    @SerializedName("album_extra_id")
    public String albumExtraId;
    @SerializedName("album_id")
    public String albumId;
    /**
     * The five image fields fill independently, one per key, and nothing here falls back from one
     * size to another, so any of them may be null while the others are set.
     */
    @SerializedName("album_img")
    public String albumImg;
    @SerializedName("album_img_large")
    public String albumImgLarge;
    @SerializedName("album_img_medium")
    public String albumImgMedium;
    @SerializedName("album_img_mini")
    public String albumImgMini;
    @SerializedName("album_img_small")
    public String albumImgSmall;
    @SerializedName("album_name")
    public String albumName;
    @SerializedName("album_translate_name")
    public String albumTranslateName;
    /**
     * company, formSource and intro carry no annotation, so Gson matches them by field name;
     * formSource therefore fills only from a key spelled exactly formSource.
     */
    public String company;
    public String formSource;
    public String intro;
    @SerializedName("publish_time")
    public String publishTime;
    @SerializedName("singer_id")
    public String singerId;
    @SerializedName("singer_name")
    public String singerName;
    /**
     * Gson reads either total or song_total into this field and writes it back out as total. It
     * stays 0 when neither key is present, and if both appear, the one later in the object
     * overwrites the earlier.
     */
    @SerializedName(value = "total", alternate = "song_total")
    public int songsTotal;

    /**
     * albumExtraId has a getter but no setter; it is written only by deserialization or by
     * assigning the public field.
     */
    public String getAlbumExtraId() {
        return this.albumExtraId;
    }

    public String getAlbumId() {
        return this.albumId;
    }

    public String getAlbumImg() {
        return this.albumImg;
    }

    public String getAlbumImgLarge() {
        return this.albumImgLarge;
    }

    public String getAlbumImgMedium() {
        return this.albumImgMedium;
    }

    public String getAlbumImgMini() {
        return this.albumImgMini;
    }

    public String getAlbumImgSmall() {
        return this.albumImgSmall;
    }

    public String getAlbumName() {
        return this.albumName;
    }

    public String getAlbumTranslateName() {
        return this.albumTranslateName;
    }

    public String getCompany() {
        return this.company;
    }

    public String getFormSource() {
        return this.formSource;
    }

    public String getIntro() {
        return this.intro;
    }

    public String getPublishTime() {
        return this.publishTime;
    }

    public String getSingerId() {
        return this.singerId;
    }

    public String getSingerName() {
        return this.singerName;
    }

    public int getSongsTotal() {
        return this.songsTotal;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAlbumImg(String albumImg) {
        this.albumImg = albumImg;
    }

    public void setAlbumImgLarge(String albumImgLarge) {
        this.albumImgLarge = albumImgLarge;
    }

    public void setAlbumImgMedium(String albumImgMedium) {
        this.albumImgMedium = albumImgMedium;
    }

    public void setAlbumImgMini(String albumImgMini) {
        this.albumImgMini = albumImgMini;
    }

    public void setAlbumImgSmall(String albumImgSmall) {
        this.albumImgSmall = albumImgSmall;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setAlbumTranslateName(String albumTranslateName) {
        this.albumTranslateName = albumTranslateName;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setFormSource(String formSource) {
        this.formSource = formSource;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public void setSongsTotal(int songsTotal) {
        this.songsTotal = songsTotal;
    }

    /**
     * Builds a one-line dump of all sixteen fields, with null fields printed as the text null.
     */
    public String toString() {
        return "AlbumEntity{albumId='" + this.albumId + "'albumExtraId='" + this.albumExtraId + "', albumName='" + this.albumName + "', albumTranslateName='" + this.albumTranslateName + "', albumImg='" + this.albumImg + "', albumImgMini='" + this.albumImgMini + "', albumImgSmall='" + this.albumImgSmall + "', albumImgMedium='" + this.albumImgMedium + "', albumImgLarge='" + this.albumImgLarge + "', intro='" + this.intro + "', company='" + this.company + "', singerId='" + this.singerId + "', singerName='" + this.singerName + "', publishTime='" + this.publishTime + "', songsTotal='" + this.songsTotal + "', formSource='" + this.formSource + "'}";
    }
}
