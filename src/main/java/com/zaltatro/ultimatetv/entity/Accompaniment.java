/*
 * Holds one accompaniment record. Gson fills it from JSON using the keys in its @SerializedName
 * annotations, and Android passes it between components as a Parcelable. Every field is public and
 * also has a getter and setter, so callers may use either. The Parcel constructor must read fields
 * in exactly the order writeToParcel writes them. correct() updates the identity and descriptive
 * fields from another instance.
 */
package com.zaltatro.ultimatetv.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Accompaniment implements Parcelable {

    @SerializedName("accompany_id")
    public String accId;

    @SerializedName("song_name")
    public String songName;

    @SerializedName("singer_id")
    public String singerId;

    @SerializedName("singer_name")
    public String singerName;

    @SerializedName("album_img")
    public String albumImg;

    @SerializedName("album_img_large")
    public String albumImgLarge;

    public int duration;

    @SerializedName("bit_rate")
    public int bitRate;

    @SerializedName("has_original")
    public boolean hasOrigin;

    @SerializedName("has_pitch")
    public boolean hasPitch;

    @SerializedName("is_hq")
    public boolean isHQ;

    /**
     * Bound to the JSON key "is_ktv", so hasMv() reports that flag.
     */
    @SerializedName("is_ktv")
    public boolean hasMv;

    @SerializedName("weight")
    public long weight;

    @SerializedName("free_token")
    public String freeToken;

    @SerializedName("song_hot")
    public int songHot;

    /**
     * Unlike the snake_case keys around it, this key is camelCase, and the JSON must match it
     * exactly.
     */
    @SerializedName("formSource")
    public String formSource;

    @SerializedName("from_source_id")
    public String fromSourceId;

    @SerializedName("playable_code")
    public int playableCode;

    /**
     * The JSON key "expire" fills the field that getFreeTokenExpire() returns.
     */
    @SerializedName("expire")
    public String freeTokenExpire;

    @SerializedName("language")
    public String language;

    /**
     * An explicit no-argument constructor is needed because the Parcel constructor below would
     * otherwise remove the default one, and Gson can call it before setting fields reflectively.
     */
    public Accompaniment() {
    }

    /**
     * Copies only accId, songName, singerId, singerName, hasOrigin and language, plus duration
     * when it is positive. Tokens, images, bitRate, weight and the other fields keep their current
     * values. A null acc throws NullPointerException.
     */
    public void correct(Accompaniment acc) {
        // Only a positive duration replaces the current one. With acc.duration 0 and this.duration
        // 215, the result stays 215.
        if (acc.duration > 0) {
            this.duration = acc.duration;
        }
        // These copies are unconditional, so a null in acc overwrites a non-null value here.
        this.accId = acc.getAccId();
        this.songName = acc.getSongName();
        this.singerId = acc.getSingerId();
        this.singerName = acc.getSingerName();
        this.hasOrigin = acc.hasOrigin;
        this.language = acc.getLanguage();
    }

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

    public String getFormSource() {
        return formSource;
    }

    public String getFreeToken() {
        return freeToken;
    }

    public String getFreeTokenExpire() {
        return freeTokenExpire;
    }

    public String getFromSourceId() {
        return fromSourceId;
    }

    public String getLanguage() {
        return language;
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

    public int getSongHot() {
        return songHot;
    }

    public String getSongName() {
        return songName;
    }

    public long getWeight() {
        return weight;
    }

    /**
     * hasMv() and isHasMv() return the same field, as do the other has/isHas pairs.
     */
    public boolean hasMv() {
        return hasMv;
    }

    public boolean hasOrigin() {
        return hasOrigin;
    }

    public boolean hasPitch() {
        return hasPitch;
    }

    public boolean isHQ() {
        return isHQ;
    }

    public boolean isHasMv() {
        return hasMv;
    }

    public boolean isHasOrigin() {
        return hasOrigin;
    }

    public boolean isHasPitch() {
        return hasPitch;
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

    public void setFormSource(String formSource) {
        this.formSource = formSource;
    }

    public void setFreeToken(String freeToken) {
        this.freeToken = freeToken;
    }

    public void setFreeTokenExpire(String freeTokenExpire) {
        this.freeTokenExpire = freeTokenExpire;
    }

    public void setFromSourceId(String fromSourceId) {
        this.fromSourceId = fromSourceId;
    }

    /**
     * The parameter is named HQ, so the assignment to isHQ needs no this qualifier.
     */
    public void setHQ(boolean HQ) {
        isHQ = HQ;
    }

    public void setHasMv(boolean hasMv) {
        this.hasMv = hasMv;
    }

    public void setHasOrigin(boolean hasOrigin) {
        this.hasOrigin = hasOrigin;
    }

    public void setHasPitch(boolean hasPitch) {
        this.hasPitch = hasPitch;
    }

    public void setLanguage(String language) {
        this.language = language;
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

    public void setSongHot(int songHot) {
        this.songHot = songHot;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setWeight(long weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        // Prints all twenty fields, with string values wrapped in single quotes. A null string
        // appears as 'null'.
        return "Accompaniment{" +
                "accId='" + accId + '\'' +
                ", songName='" + songName + '\'' +
                ", singerId='" + singerId + '\'' +
                ", singerName='" + singerName + '\'' +
                ", albumImg='" + albumImg + '\'' +
                ", albumImgLarge='" + albumImgLarge + '\'' +
                ", duration=" + duration +
                ", bitRate=" + bitRate +
                ", hasOrigin=" + hasOrigin +
                ", hasPitch=" + hasPitch +
                ", isHQ=" + isHQ +
                ", hasMv=" + hasMv +
                ", weight=" + weight +
                ", freeToken='" + freeToken + '\'' +
                ", songHot=" + songHot +
                ", formSource='" + formSource + '\'' +
                ", fromSourceId='" + fromSourceId + '\'' +
                ", playableCode=" + playableCode +
                ", freeTokenExpire='" + freeTokenExpire + '\'' +
                ", language='" + language + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the declaration order: singerName comes before singerId,
        // and albumImgLarge comes last. The Parcel constructor reads this same sequence. Any new
        // field must be added at the same position in both methods, or every later value will be
        // read into the wrong field.
        dest.writeString(this.accId);
        dest.writeString(this.songName);
        dest.writeString(this.singerName);
        dest.writeString(this.singerId);
        dest.writeString(this.albumImg);
        dest.writeInt(this.duration);
        dest.writeInt(this.bitRate);
        // Booleans are written as one byte each, 1 or 0, and read back as true only when the byte
        // equals 1.
        dest.writeByte(this.hasOrigin ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasPitch ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHQ ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasMv ? (byte) 1 : (byte) 0);
        dest.writeLong(this.weight);
        dest.writeString(this.freeToken);
        dest.writeInt(this.songHot);
        dest.writeString(this.formSource);
        dest.writeString(this.fromSourceId);
        dest.writeInt(this.playableCode);
        dest.writeString(this.freeTokenExpire);
        dest.writeString(this.language);
        dest.writeString(this.albumImgLarge);
    }

    /**
     * Rebuilds an instance by reading values in the order writeToParcel wrote them. A mismatch
     * with that order shifts values into the wrong fields or fails on the type read.
     */
    public Accompaniment(Parcel in) {
        this.accId = in.readString();
        this.songName = in.readString();
        this.singerName = in.readString();
        this.singerId = in.readString();
        this.albumImg = in.readString();
        this.duration = in.readInt();
        this.bitRate = in.readInt();
        this.hasOrigin = in.readByte() == 1;
        this.hasPitch = in.readByte() == 1;
        this.isHQ = in.readByte() == 1;
        this.hasMv = in.readByte() == 1;
        this.weight = in.readLong();
        this.freeToken = in.readString();
        this.songHot = in.readInt();
        this.formSource = in.readString();
        this.fromSourceId = in.readString();
        this.playableCode = in.readInt();
        this.freeTokenExpire = in.readString();
        this.language = in.readString();
        this.albumImgLarge = in.readString();
    }

    /**
     * Android unmarshals Parcelables through a public static field named CREATOR, which here
     * delegates to the Parcel constructor.
     */
    public static final Creator<Accompaniment> CREATOR = new Creator<Accompaniment>() {
        @Override
        public Accompaniment createFromParcel(Parcel source) {
            return new Accompaniment(source);
        }

        @Override
        public Accompaniment[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new Accompaniment[size];
        }
    };

}
