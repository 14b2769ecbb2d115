/*
 * Holds one accompaniment's metadata as a Room row keyed by accId and moves it between several
 * shapes: the two add methods fill it from an AccUrl or from an AccompanyInfo, a constructor
 * builds it from an Accompaniment, toAccompaniment turns it back into one, and writeToParcel with
 * the private Parcel constructor and CREATOR flatten and rebuild it for Android IPC. Gson
 * annotations on several fields name the JSON keys they are read from. Each path copies its own
 * set of fields, so a value set by one path can be left untouched or not carried by another.
 */
package com.zaltatro.ultimatetv.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaltatro.ultimatetv.entity.AccUrl;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.AccompanyInfo;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class AccompanimentInfo implements Parcelable {

    /**
     * The primary key, non-null before insert; add(AccUrl) and the Accompaniment constructor set
     * it, while add(AccompanyInfo, ...) leaves it as it was.
     */
    @NonNull
    @PrimaryKey
    public String accId;

    public String songName;

    public String singerName;

    public String singerId;

    public String albumURL;
    public String albumURLLarge;

    public String url;

    public int duration;

    public int bitRate;

    public int fileSize;

    public boolean hasOriginal;
    /**
     * SerializedName tells Gson which snake_case JSON key fills the field; Room still uses the
     * Java field name as the column name.
     */
    @SerializedName("playable_code")
    public int playableCode;

    @SerializedName("has_pitch")
    public boolean hasPitch;

    @SerializedName("is_hq")
    public boolean isHQ;

    /**
     * Filled from the JSON key is_ktv; add(AccompanyInfo, ...) likewise derives it from hasKtv().
     */
    @SerializedName("is_ktv")
    public boolean hasMv;

    public int adjust;

    public int status;


    public long updateTime;

    public String localPath;

    public String hqLocalPath;

    public int trialLeft;

    /**
     * Read from free_token; freeTokenExpire below has no annotation, so Gson matches it by its
     * field name under the default naming policy.
     */
    @SerializedName("free_token")
    public String freeToken;
    public String freeTokenExpire;

    public String formSource;

    public String fromSourceId;

    /**
     * add(AccUrl) sets both volume adjustments to Float.MAX_VALUE when the URL has no volume
     * object, so that value marks the absence of volume data rather than a level.
     */
    public float accAdjustVolume;

    public float originAdjustVolume;

    /**
     * Overwrites id, names, url, fileSize, duration, hasOriginal, status, playableCode and both
     * volumes from an AccUrl; album images, bitRate, the pitch, MV and HQ flags, tokens and local
     * paths keep their previous values, so applying it after another fill keeps those.
     */
    public void add(AccUrl url) {
        accId = String.valueOf(url.getAccId());
        songName = url.getSongName();
        singerName = url.getSingerName();
        singerId = url.getSingerId();
        this.url = url.getUrl();
        fileSize = url.getFileSize();
        duration = url.getDuration();
        hasOriginal = url.getHasOriginal();
        status = url.getStatus();
        playableCode = url.getPlayableCode();
        // Both volumes come from the same nested object, so either both are copied or both fall
        // back together.
        if (url.getVolume() != null) {
            accAdjustVolume = url.getVolume().getAccompany();
            originAdjustVolume = url.getVolume().getOriginal();
        } else {
            accAdjustVolume = Float.MAX_VALUE;
            originAdjustVolume = Float.MAX_VALUE;
        }
    }

    public float getAccAdjustVolume() {
        return accAdjustVolume;
    }

    public String getAccId() {
        return accId;
    }

    public int getAdjust() {
        return adjust;
    }

    public String getAlbumURL() {
        return albumURL;
    }

    public String getAlbumURLLarge() {
        return albumURLLarge;
    }

    public int getBitRate() {
        return bitRate;
    }

    public int getDuration() {
        return duration;
    }

    public int getFileSize() {
        return fileSize;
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

    public String getHqLocalPath() {
        return hqLocalPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public float getOriginAdjustVolume() {
        return originAdjustVolume;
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

    public int getTrialLeft() {
        return trialLeft;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    @Ignore
    public boolean hasMv() {
        return hasMv;
    }

    @Ignore
    public boolean hasOriginal() {
        return hasOriginal;
    }

    @Ignore
    public boolean hasPitch() {
        return hasPitch;
    }

    public boolean isHQ() {
        return isHQ;
    }

    public boolean isHasMv() {
        return hasMv;
    }

    public boolean isHasOriginal() {
        return hasOriginal;
    }

    public boolean isHasPitch() {
        return hasPitch;
    }

    public void setAccAdjustVolume(float accAdjustVolume) {
        this.accAdjustVolume = accAdjustVolume;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setAdjust(int adjust) {
        this.adjust = adjust;
    }

    public void setAlbumURL(String albumURL) {
        this.albumURL = albumURL;
    }

    public void setAlbumURLLarge(String albumURLLarge) {
        this.albumURLLarge = albumURLLarge;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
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

    public void setHQ(boolean HQ) {
        isHQ = HQ;
    }

    public void setHasMv(boolean hasMv) {
        this.hasMv = hasMv;
    }

    public void setHasOriginal(boolean hasOriginal) {
        this.hasOriginal = hasOriginal;
    }

    public void setHasPitch(boolean hasPitch) {
        this.hasPitch = hasPitch;
    }

    public void setHqLocalPath(String hqLocalPath) {
        this.hqLocalPath = hqLocalPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setOriginAdjustVolume(float originAdjustVolume) {
        this.originAdjustVolume = originAdjustVolume;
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

    public void setTrialLeft(int trialLeft) {
        this.trialLeft = trialLeft;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Builds a new Accompaniment from the descriptive, flag and token fields; url, fileSize,
     * status, local paths, trialLeft, updateTime, adjust and both volume adjustments are not
     * carried into it.
     */
    public Accompaniment toAccompaniment() {
        Accompaniment accompaniment = new Accompaniment();
        accompaniment.setAccId(accId);
        accompaniment.setSongName(songName);
        accompaniment.setSingerName(singerName);
        accompaniment.setSingerId(singerId);
        accompaniment.setDuration(duration);
        accompaniment.setBitRate(bitRate);
        accompaniment.setAlbumImg(albumURL);
        accompaniment.setAlbumImgLarge(albumURLLarge);
        accompaniment.setHasOrigin(hasOriginal);
        accompaniment.setHasPitch(hasPitch);
        accompaniment.setHasMv(hasMv);
        accompaniment.setHQ(isHQ);
        accompaniment.setPlayableCode(playableCode);
        accompaniment.setFreeToken(freeToken);
        accompaniment.setFormSource(formSource);
        accompaniment.setFromSourceId(fromSourceId);
        accompaniment.setFreeTokenExpire(freeTokenExpire);
        return accompaniment;
    }

    /**
     * Renders every field, the free token included; the two float volumes are wrapped in quotes
     * like the strings.
     */
    @Override
    public String toString() {
        return "AccompanimentInfo{" +
                "accId='" + accId + '\'' +
                ", songName='" + songName + '\'' +
                ", singerName='" + singerName + '\'' +
                ", singerId='" + singerId + '\'' +
                ", albumURL='" + albumURL + '\'' +
                ", albumURLLarge='" + albumURLLarge + '\'' +
                ", url='" + url + '\'' +
                ", duration=" + duration +
                ", bitRate=" + bitRate +
                ", fileSize=" + fileSize +
                ", hasOriginal=" + hasOriginal +
                ", playableCode=" + playableCode +
                ", hasPitch=" + hasPitch +
                ", isHQ=" + isHQ +
                ", hasMv=" + hasMv +
                ", adjust=" + adjust +
                ", status=" + status +
                ", updateTime=" + updateTime +
                ", localPath='" + localPath + '\'' +
                ", hqLocalPath='" + hqLocalPath + '\'' +
                ", trialLeft=" + trialLeft +
                ", freeToken='" + freeToken + '\'' +
                ", freeTokenExpire='" + freeTokenExpire + '\'' +
                ", formSource='" + formSource + '\'' +
                ", fromSourceId='" + fromSourceId + '\'' +
                ", accAdjustVolume='" + accAdjustVolume + '\'' +
                ", originAdjustVolume='" + originAdjustVolume + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field is a file descriptor, the only special content this bitmask
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in a fixed order that the private Parcel constructor reads back one value at a time;
     * adding, removing or reordering a write without the matching read shifts every later value
     * into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accId);
        dest.writeString(this.songName);
        dest.writeString(this.singerName);
        dest.writeString(this.singerId);
        dest.writeString(this.albumURL);
        dest.writeString(this.url);
        dest.writeInt(this.fileSize);
        dest.writeInt(this.duration);
        dest.writeInt(this.bitRate);
        // Each flag goes out as byte 1 for true and 0 for false, and the reader maps only 1 back
        // to true.
        dest.writeByte(this.hasOriginal ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasPitch ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasMv ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHQ ? (byte) 1 : (byte) 0);
        dest.writeString(this.localPath);
        dest.writeInt(this.adjust);
        dest.writeInt(this.status);
        dest.writeLong(this.updateTime);
        dest.writeString(this.hqLocalPath);
        dest.writeInt(this.playableCode);
        dest.writeString(this.freeToken);
        dest.writeString(this.formSource);
        dest.writeString(this.fromSourceId);
        dest.writeString(this.freeTokenExpire);
        dest.writeFloat(this.accAdjustVolume);
        dest.writeFloat(this.originAdjustVolume);
    }

    /**
     * No-argument constructor for Room and for callers that fill the object through add or
     * setters; every field starts at its Java default.
     */
    public AccompanimentInfo() {
    }

    /**
     * Copies id, names, album image, duration, bit rate, flags, playableCode and token fields;
     * url, paths, sizes, status and volumes stay at defaults, so both volumes are 0 here, not the
     * Float.MAX_VALUE marker that add(AccUrl) uses.
     */
    public AccompanimentInfo(Accompaniment acc) {
        accId = acc.getAccId();
        songName = acc.getSongName();
        singerName = acc.getSingerName();
        singerId = acc.getSingerId();
        albumURL = acc.getAlbumImg();
        duration = acc.getDuration();
        bitRate = acc.getBitRate();
        hasOriginal = acc.hasOrigin();
        hasPitch = acc.hasPitch();
        hasMv = acc.hasMv();
        isHQ = acc.isHQ();
        playableCode = acc.getPlayableCode();
        freeToken = acc.getFreeToken();
        formSource = acc.getFormSource();
        fromSourceId = acc.getFromSourceId();
        freeTokenExpire = acc.getFreeTokenExpire();

    }

    /**
     * Fills display and feature fields from an AccompanyInfo plus a separately given free token
     * and expiry; the integer flags count as true only when exactly 1, so 2 or -1 give false.
     * accId, url, playableCode and volumes are untouched.
     */
    public void add(AccompanyInfo accompanyInfo, String freeToken, String freeTokenExpire) {
        setHasMv(accompanyInfo.hasKtv() == 1);
        // An MV id of "0" overrides the KTV flag: hasKtv() 1 with mvId "0" ends with hasMv false,
        // while mvId "123" keeps it true. Calling equals on the literal means a null mvId causes
        // no exception and keeps the flag.
        if ("0".equals(accompanyInfo.getMvId())) {
            setHasMv(false);
        }
        setHasPitch(accompanyInfo.hasPitch() == 1);

        setHQ(accompanyInfo.isHQ() == 1);
        setBitRate(accompanyInfo.getBitRate());
        setDuration(accompanyInfo.getDuration());
        setFreeToken(freeToken);
        setFreeTokenExpire(freeTokenExpire);
        setSongName(accompanyInfo.getSongName());
        setSingerId(accompanyInfo.getSingerId());
        setSingerName(accompanyInfo.getSingerName());
        setAlbumURL(accompanyInfo.getAlbumImg());
        setAlbumURLLarge(accompanyInfo.getAlbumImgLarge());
    }

    /**
     * Reads in exactly writeToParcel's order; being private, it is reached from outside only
     * through CREATOR.
     */
    private AccompanimentInfo(Parcel in) {
        this.accId = in.readString();
        this.songName = in.readString();
        this.singerName = in.readString();
        this.singerId = in.readString();
        this.albumURL = in.readString();
        this.url = in.readString();
        this.fileSize = in.readInt();
        this.duration = in.readInt();
        this.bitRate = in.readInt();
        this.hasOriginal = in.readByte() == 1;
        this.hasPitch = in.readByte() == 1;
        this.hasMv = in.readByte() == 1;
        this.isHQ = in.readByte() == 1;
        this.localPath = in.readString();
        this.adjust = in.readInt();
        this.status = in.readInt();
        this.updateTime = in.readLong();
        this.hqLocalPath = in.readString();
        this.playableCode = in.readInt();
        this.freeToken = in.readString();
        this.formSource = in.readString();
        this.fromSourceId = in.readString();
        this.freeTokenExpire = in.readString();
        this.accAdjustVolume = in.readFloat();
        this.originAdjustVolume = in.readFloat();
    }

    /**
     * Android's Parcelable contract uses this static CREATOR to rebuild instances; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<AccompanimentInfo> CREATOR = new Creator<AccompanimentInfo>() {
        @Override
        public AccompanimentInfo createFromParcel(Parcel source) {
            return new AccompanimentInfo(source);
        }

        @Override
        public AccompanimentInfo[] newArray(int size) {
            return new AccompanimentInfo[size];
        }
    };
}
