/*
 * Pairs a file's serial number and type with its name, and carries the three across processes as a
 * Parcelable written and read in the order serial, type, name.
 */
package com.zaltatro.ultimatetv.framework.filemanager.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FileHolder implements Parcelable {
    public long fileSerial;
    public int fileType;
    public String fileName;

    public FileHolder() {
    }

    public FileHolder(long serialNum, int type, String pathName) {
        fileSerial = serialNum;
        fileType = type;
        fileName = pathName;
    }

    /**
     * Uses -1 as the serial when none is given, unlike the no-argument constructor, which leaves
     * it at 0.
     */
    public FileHolder(int type, String pathName) {
        fileSerial = -1;
        fileType = type;
        fileName = pathName;
    }

    public int getFileType() {
        return fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSerial() {
        return fileSerial;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSerial(long fileSerial) {
        this.fileSerial = fileSerial;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(fileSerial);
        parcel.writeInt(fileType);
        parcel.writeString(fileName);
    }


    /**
     * Rebuilds through the no-argument constructor and setters, reading a long, an int and a
     * String in the order writeToParcel wrote them. A changed order would shift or misread every
     * value.
     */
    public static final Creator<FileHolder> CREATOR = new Creator<FileHolder>() {
        @Override
        public FileHolder createFromParcel(Parcel parcel) {
            FileHolder fileHolder = new FileHolder();
            fileHolder.setFileSerial(parcel.readLong());
            fileHolder.setFileType(parcel.readInt());
            fileHolder.setFileName(parcel.readString());
            return fileHolder;
        }

        @Override
        public FileHolder[] newArray(int i) {
            return new FileHolder[i];
        }
    };
}
