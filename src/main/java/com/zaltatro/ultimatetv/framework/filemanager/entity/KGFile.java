/*
 * Holds one song file record, both as a Room table row and as a Parcelable for passing between
 * Android components. It is built empty and filled through setters, or rebuilt from a Parcel in
 * the same order writeToParcel writes. cloneNew copies every field into a fresh instance.
 * toSongInfo and toRecentSong copy field subsets into other entity types, and toRecentSong sets
 * its playback flags from whether filePath passes LocalPathChecker. The nested annotations hold
 * the int constants for storeState and downloadState.
 */
package com.zaltatro.ultimatetv.framework.filemanager.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.data.entity.RecentSong;
import com.zaltatro.ultimatetv.entity.SongInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.NonNull;
import androidx.room.PrimaryKey;
import androidx.room.Entity;
import qs.q5.LocalPathChecker;

/**
 * Room stores the instance fields as columns, with fileKey as the primary key; the static
 * constants are not columns.
 */
@Entity
@Keep
public class KGFile implements Parcelable {

    /**
     * These values go into fileType, but nothing in this class checks fileType against them, so
     * any int can be stored.
     */
    public static final int FILE_TYPE_NONE = 0;
    public static final int FILE_TYPE_LISTEN = 1;
    public static final int FILE_TYPE_DOWNLOAD = 2;
    public static final int FILE_TYPE_CACHE = 3;
    public static final int FILE_TYPE_OFFLINE = 4;
    public static final int FILE_TYPE_LOCAL = 5;
    public static final int FILE_TYPE_KTV_DOWNLOAD = 6;
    public static final int FILE_TYPE_MV_PLAY = 7;
    public static final int FILE_TYPE_MV_DOWNLOAD = 8;


    /**
     * The primary key must be non-null, yet the no-arg constructor leaves it null, so callers have
     * to set it before the row is persisted.
     */
    @NonNull
    @PrimaryKey
    public String fileKey;
    public int fileType;
    public String filePath;
    public String fileUrl;
    public long fileSize;
    public String fileHash;

    public String songId;
    public String songName;
    public String singerName;
    public String singerImg;
    public int qualityType;
    public int duration;
    public String albumId;
    public String albumName;
    public String albumImg;
    public String queueType;
    public int classId;

    public long taskAddTime;

    public String extraData;

    /**
     * A new instance starts with storeState at STORE_NONE (0) and downloadState at the int default
     * 0, which equals STATE_NONE.
     */
    @StoreStateDef
    public int storeState = StoreStateDef.STORE_NONE;

    @DownloadStateDef
    public int downloadState;

    /**
     * Used by cloneNew and open to Room; every field keeps its Java default until a setter runs.
     */
    public KGFile() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, not in declaration order:
     * singerImg comes before singerName and classId before queueType. Reordering or adding a field
     * on only one side shifts every later value into the wrong field.
     */
    public KGFile(Parcel in) {
        fileKey = in.readString();
        fileType = in.readInt();
        filePath = in.readString();
        fileUrl = in.readString();
        fileSize = in.readLong();
        fileHash = in.readString();

        songId = in.readString();
        songName = in.readString();
        singerImg = in.readString();
        singerName = in.readString();
        qualityType = in.readInt();
        duration = in.readInt();
        albumId = in.readString();
        albumName = in.readString();
        albumImg = in.readString();
        classId = in.readInt();
        queueType = in.readString();

        // taskAddTime is a long, so it must stay a readLong to match the writeLong on the other
        // side.
        taskAddTime = in.readLong();

        storeState = in.readInt();
        downloadState = in.readInt();
        extraData = in.readString();
    }

    /**
     * Copies all 21 instance fields through the setters. Strings are shared references and
     * everything else is a primitive, so changing a field on the copy never touches the original.
     * A new field must be added here as well as to both Parcel methods.
     */
    public KGFile cloneNew() {
        KGFile newFile = new KGFile();
        newFile.setFileKey(fileKey);
        newFile.setFileType(fileType);
        newFile.setFilePath(filePath);
        newFile.setFileUrl(fileUrl);
        newFile.setFileSize(fileSize);
        newFile.setFileHash(fileHash);

        newFile.setSongId(songId);
        newFile.setSongName(songName);
        newFile.setSingerImg(singerImg);
        newFile.setSingerName(singerName);
        newFile.setQualityType(qualityType);
        newFile.setDuration(duration);
        newFile.setAlbumId(albumId);
        newFile.setAlbumName(albumName);
        newFile.setAlbumImg(albumImg);
        newFile.setClassId(classId);
        newFile.setQueueType(queueType);

        newFile.setTaskAddTime(taskAddTime);

        newFile.setStoreState(storeState);
        newFile.setDownloadState(downloadState);
        newFile.setExtraData(extraData);

        return newFile;
    }

    public String getFileKey() {
        return fileKey;
    }

    public int getFileType() {
        return fileType;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getFileHash() {
        return fileHash;
    }

    public String getSongId() {
        return songId;
    }

    public String getSongName() {
        return songName;
    }

    public String getSingerName() {
        return singerName;
    }

    public String getSingerImg() {
        return singerImg;
    }

    public int getQualityType() {
        return qualityType;
    }

    public int getDuration() {
        return duration;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getAlbumImg() {
        return albumImg;
    }

    public String getQueueType() {
        return queueType;
    }

    public int getClassId() {
        return classId;
    }

    public long getTaskAddTime() {
        return taskAddTime;
    }

    /**
     * The annotation only documents the expected constants; the getter returns whatever int was
     * stored.
     */
    @StoreStateDef
    public int getStoreState() {
        return storeState;
    }

    @DownloadStateDef
    public int getDownloadState() {
        return downloadState;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileHash(String fileHash) {
        this.fileHash = fileHash;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public void setSingerImg(String singerImg) {
        this.singerImg = singerImg;
    }

    public void setQualityType(int qualityType) {
        this.qualityType = qualityType;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setAlbumImg(String albumImg) {
        this.albumImg = albumImg;
    }

    public void setQueueType(String queueType) {
        this.queueType = queueType;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setTaskAddTime(long taskAddTime) {
        this.taskAddTime = taskAddTime;
    }

    /**
     * No range check is made here, so a value outside the StoreStateDef constants is stored as is.
     */
    public void setStoreState(@StoreStateDef int storeState) {
        this.storeState = storeState;
    }

    /**
     * Likewise any int is accepted, including values outside the DownloadStateDef constants.
     */
    public void setDownloadState(@DownloadStateDef int downloadState) {
        this.downloadState = downloadState;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    /**
     * Carries only songId, songName and duration; singer, album, path and state are left at
     * SongInfo's own defaults.
     */
    public SongInfo toSongInfo() {
        SongInfo songInfo = new SongInfo();
        songInfo.setSongId(songId);
        songInfo.setSongName(songName);
        songInfo.setDuration(duration);
        return songInfo;
    }

    /**
     * Builds a recently played entry from this file's song and album metadata, plus flags chosen
     * by where the file lives.
     */
    public RecentSong toRecentSong() {
        RecentSong recentSong = new RecentSong();
        recentSong.setSongId(songId);
        recentSong.setSongName(songName);
        recentSong.setDuration(duration);
        recentSong.setSingerName(singerName);
        recentSong.setSingerImg(singerImg);
        recentSong.setAlbumId(albumId);
        recentSong.setAlbumName(albumName);
        recentSong.setAlbumImg(albumImg);
        // For a filePath that LocalPathChecker accepts, the entry gets playableCode 3, isVipSong 1
        // and tryPlayable 1; for any other path all three are 0.
        if (LocalPathChecker.isLocalPath(filePath)) {
            recentSong.setPlayableCode(3);
            recentSong.setIsVipSong(1);
            recentSong.setTryPlayable(1);
        } else {
            recentSong.setPlayableCode(0);
            recentSong.setIsVipSong(0);
            recentSong.setTryPlayable(0);
        }
        // The path is copied whichever branch ran, so a path that failed the local check is still
        // recorded.
        recentSong.setLocalFilePath(filePath);
        // The played time is the moment of conversion, not taskAddTime.
        recentSong.setPlayedTime(System.currentTimeMillis());
        return recentSong;
    }

    /**
     * Lists every field for logging; string fields are shown in single quotes.
     */
    @Override
    public String toString() {
        return "KGFile{" +
                ", fileKey='" + fileKey + '\'' +
                ", fileType=" + fileType +
                ", filePath='" + filePath + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                ", fileSize=" + fileSize +
                ", fileHash='" + fileHash + '\'' +
                ", songId='" + songId + '\'' +
                ", songName='" + songName + '\'' +
                ", singerName='" + singerName + '\'' +
                ", singerImg='" + singerImg + '\'' +
                ", qualityType=" + qualityType +
                ", duration=" + duration +
                ", albumId='" + albumId + '\'' +
                ", albumName='" + albumName + '\'' +
                ", albumImg='" + albumImg + '\'' +
                ", queueType='" + queueType + '\'' +
                ", classId=" + classId + '\'' +
                ", taskAddTime=" + taskAddTime + '\'' +
                ", storeState=" + storeState + '\'' +
                ", downloadState=" + downloadState +
                ", extraData=" + extraData +
                '}';
    }

    /**
     * Returns 0 because only strings and primitives are written, with no file descriptors in the
     * parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 21 values in the order the Parcel constructor reads them back; the flags argument is
     * not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(fileKey);
        dest.writeInt(fileType);
        dest.writeString(filePath);
        dest.writeString(fileUrl);
        dest.writeLong(fileSize);
        dest.writeString(fileHash);
        dest.writeString(songId);
        dest.writeString(songName);
        dest.writeString(singerImg);
        dest.writeString(singerName);
        dest.writeInt(qualityType);
        dest.writeInt(duration);
        dest.writeString(albumId);
        dest.writeString(albumName);
        dest.writeString(albumImg);
        dest.writeInt(classId);
        dest.writeString(queueType);
        dest.writeLong(taskAddTime);
        dest.writeInt(storeState);
        dest.writeInt(downloadState);
        dest.writeString(extraData);
    }

    /**
     * Android looks up this static field by name to rebuild instances, and it hands each Parcel to
     * the Parcel constructor.
     */
    public static final Creator<KGFile> CREATOR = new Creator<KGFile>() {
        public KGFile createFromParcel(Parcel in) {
            return new KGFile(in);
        }

        // The returned array holds size null slots for the framework to fill.
        public KGFile[] newArray(int size) {
            return new KGFile[size];
        }
    };

    /**
     * Interface-style constants, implicitly static final, that storeState is meant to hold;
     * RUNTIME retention keeps the annotation readable by reflection.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface StoreStateDef {
        int STORE_NONE = 0;
        int STORE_STORED = 1;
    }

    /**
     * The download lifecycle values 0 to 7 for downloadState, where 0 (STATE_NONE) is also the
     * value a new instance starts with.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface DownloadStateDef {
        int STATE_NONE = 0;
        int STATE_WAITING = 1;
        int STATE_DOWNLOADING = 2;
        int STATE_PAUSED = 3;
        int STATE_COMPLETED = 4;
        int STATE_FAILED = 5;
        int STATE_CANCELLED = 6;
        int STATE_DELETED = 7;
    }

    /**
     * SOURCE retention means this annotation is dropped at compile time and leaves nothing in the
     * class file.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Marker {
    }
}
