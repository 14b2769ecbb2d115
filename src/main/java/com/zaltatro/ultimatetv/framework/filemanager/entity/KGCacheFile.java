/*
 * Describes one cached file (key, path, size and last access time) as a Room table row keyed by
 * fileKey, and also as a Parcelable for passing between processes. The Parcel constructor reads
 * the four values in the same order writeToParcel writes them: key, path, size, access time.
 */
package com.zaltatro.ultimatetv.framework.filemanager.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

/**
 * 缓存模块对外暴露的缓存文件信息类型。
 */

@Entity
@Keep
public class KGCacheFile implements Parcelable {
    /**
     * Room primary key; each row has a distinct, non-null fileKey.
     */
    @NonNull
    @PrimaryKey
    public String fileKey;

    @NonNull
    public String filePath;

    public long fileSize;
    public long accessTime;

    /**
     * Leaves both strings null and both longs 0 until set. fileKey must be assigned before the row
     * is stored, since it is a non-null primary key.
     */
    public KGCacheFile() {
    }

    public long getAccessTime() {
        return accessTime;
    }

    @NonNull
    public String getFileKey() {
        return fileKey;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setAccessTime(long accessTime) {
        this.accessTime = accessTime;
    }

    public void setFileKey(@NonNull String fileKey) {
        this.fileKey = fileKey;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public String toString() {
        return "KGCacheFile{" +
                "fileKey='" + fileKey + '\'' +
                ", filePath='" + filePath + '\'' +
                ", fileSize=" + fileSize +
                ", accessTime=" + accessTime +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(fileKey);
        parcel.writeString(filePath);
        parcel.writeLong(fileSize);
        parcel.writeLong(accessTime);
    }

    public static final Creator<KGCacheFile> CREATOR = new Creator<KGCacheFile>() {
        @Override
        public KGCacheFile createFromParcel(Parcel parcel) {
            return new KGCacheFile(parcel);
        }

        @Override
        public KGCacheFile[] newArray(int i) {
            return new KGCacheFile[i];
        }
    };

    /**
     * Must read in writeToParcel order. Because both trailing values are longs, swapping them
     * would exchange size and access time without any error.
     */
    public KGCacheFile(Parcel in) {
        fileKey = in.readString();
        filePath = in.readString();
        fileSize = in.readLong();
        accessTime = in.readLong();
    }


}
