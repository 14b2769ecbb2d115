/*
 * Records one download task as a Room row keyed by fileId. A row holds where data goes while
 * downloading (tempPath) and after it finishes (targetPath), the source URL, two hashes, a
 * fileKey, the total and downloaded sizes, a state code and the time the task was added. It is
 * also Parcelable, and writeToParcel writes the fields in their declaration order, which the
 * Parcel constructor reads back the same way.
 */
package com.zaltatro.ultimatetv.framework.filemanager.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.PrimaryKey;
import androidx.room.Entity;

/**
 * @Desc: 歌曲下载信息记录
 */
@Entity
public class KGFileDownloadInfo implements Parcelable {

    /**
     * These two codes have the same values as STATE_NONE and STATE_WAITING in
     * KGFile.DownloadStateDef. downloadState is a plain int, so other codes can also be stored.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_WAITING = 1;

    /**
     * A primitive long primary key with no generation set here, so it starts at 0. Callers must
     * assign distinct ids, or two records left at 0 would share one row key.
     */
    @PrimaryKey
    public long fileId; // 下载任务id
    public String tempPath; // 下载中的临时缓存地址
    public String targetPath; // 下载完成后的地址和文件名称
    public String downloadUrl; // 下载地址
    public String fileHash;
    public String musicHash;
    public String fileKey;
    public long fileSize;
    public long downloadSize;
    public int downloadState; // 下载状态
    public long addTime; // 任务加入时间

    public KGFileDownloadInfo() {

    }

    /**
     * Reads the fields in declaration order, the same order writeToParcel uses. Adding a field
     * means inserting it at the same position on both sides.
     */
    public KGFileDownloadInfo(Parcel in) {
        fileId = in.readLong();
        tempPath = in.readString();
        targetPath = in.readString();
        downloadUrl = in.readString();
        fileHash = in.readString();
        musicHash = in.readString();
        fileKey = in.readString();
        fileSize = in.readLong();
        downloadSize = in.readLong();
        downloadState = in.readInt();
        addTime = in.readLong();
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileHash() {
        return fileHash;
    }

    public long getFileId() {
        return fileId;
    }

    public String getFileKey() {
        return fileKey;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getMusicHash() {
        return musicHash;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public String getTempPath() {
        return tempPath;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFileHash(String fileHash) {
        this.fileHash = fileHash;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    public void setTempPath(String tempPath) {
        this.tempPath = tempPath;
    }

    public long getAddTime() {
        return addTime;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public void setMusicHash(String musicHash) {
        this.musicHash = musicHash;
    }

    @Override
    public String toString() {
        return "KGFileDownloadInfo{" +
                "fileId=" + fileId +
                ", tempPath='" + tempPath + '\'' +
                ", targetPath='" + targetPath + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", fileHash='" + fileHash + '\'' +
                ", musicHash='" + musicHash + '\'' +
                ", fileKey='" + fileKey + '\'' +
                ", fileSize=" + fileSize +
                ", downloadSize=" + downloadSize +
                ", downloadState=" + downloadState +
                ", addTime=" + addTime +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and numbers are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(fileId);
        dest.writeString(tempPath);
        dest.writeString(targetPath);
        dest.writeString(downloadUrl);
        dest.writeString(fileHash);
        dest.writeString(musicHash);
        dest.writeString(fileKey);
        dest.writeLong(fileSize);
        dest.writeLong(downloadSize);
        dest.writeInt(downloadState);
        dest.writeLong(addTime);
    }

    /**
     * Android finds this field by name when unparcelling. It delegates to the Parcel constructor
     * and sizes arrays for newArray.
     */
    public static final Creator<KGFileDownloadInfo> CREATOR = new Creator<KGFileDownloadInfo>() {
        public KGFileDownloadInfo createFromParcel(Parcel in) {
            return new KGFileDownloadInfo(in);
        }

        public KGFileDownloadInfo[] newArray(int size) {
            return new KGFileDownloadInfo[size];
        }
    };
}
