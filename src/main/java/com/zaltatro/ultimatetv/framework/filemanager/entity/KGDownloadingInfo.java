/*
 * Extends the download description from KGFileDownloadInfo with the live state of a running
 * download: job id and sequence, queue type, a huge-file flag, current and average speed, two
 * speed-health flags and a DownloadState. It travels between processes as a Parcelable. The
 * superclass writes its part first, this class appends its own fields, and the Parcel constructor
 * reads them back in the same order after super(in). Booleans travel as ints 1 or 0.
 */
package com.zaltatro.ultimatetv.framework.filemanager.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaltatro.common.filemanager.downloadengine.DownloadState;

/**
 * 下载中数据定义，支持进程间交换及序列化。
 */

public class KGDownloadingInfo extends KGFileDownloadInfo{
    public long jobId;
    public long jobSeq;
    public String queueType;
    public boolean isHugeFile;
    public long speedNow;
    public long speedAvg;
    public boolean isUnhealthSpeed;//  标记下载速度是否异常
    public boolean usedUnHealthSpeed;//  是否用过isUnhealthSpeed
    /**
     * Starts at FILE_DOWNLOAD_STATE_NONE. writeToParcel calls state.ordinal(), so state must not
     * be null when the object is parcelled.
     */
    public DownloadState state = DownloadState.FILE_DOWNLOAD_STATE_NONE;

    public KGDownloadingInfo() {
    }

    public KGDownloadingInfo(Parcel in) {
        super(in);
        // The state travels as its enum ordinal, so both sides need the same DownloadState
        // constant order. An index outside values() throws ArrayIndexOutOfBoundsException.
        state = DownloadState.values()[in.readInt()];
        speedNow = in.readLong();
        speedAvg = in.readLong();
        jobId = in.readLong();
        jobSeq = in.readLong();
        // Only an int of exactly 1 reads as true, and writeToParcel writes only 1 or 0.
        isUnhealthSpeed = in.readInt() == 1 ? true : false;
        usedUnHealthSpeed = in.readInt() == 1 ? true : false;
        queueType = in.readString();
        isHugeFile = in.readInt() == 1 ? true : false;
    }

    /**
     * Rebuilds KGDownloadingInfo through the Parcel constructor, which reads the parent's fields
     * before this class's own.
     */
    public static final Parcelable.Creator<KGDownloadingInfo> CREATOR = new Parcelable.Creator<KGDownloadingInfo>() {  // 创建静态接口参数名为CREATOR
        public KGDownloadingInfo createFromParcel(Parcel in) {
            return new KGDownloadingInfo(in);
        }

        public KGDownloadingInfo[] newArray(int size) {
            return new KGDownloadingInfo[size];
        }
    };

    public void setState(DownloadState state) {
        this.state = state;
    }

    public void setUnhealthSpeed(boolean unhealthSpeed) {
        isUnhealthSpeed = unhealthSpeed;
    }

    public void setUsedUnHealthSpeed(boolean usedUnHealthSpeed) {
        this.usedUnHealthSpeed = usedUnHealthSpeed;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

    public void setJobSeq(long jobSeq) {
        this.jobSeq = jobSeq;
    }

    public void setSpeedAvg(long speedAvg) {
        this.speedAvg = speedAvg;
    }

    public void setSpeedNow(long speedNow) {
        this.speedNow = speedNow;
    }

    public long getJobId() {
        return jobId;
    }

    public long getJobSeq() {
        return jobSeq;
    }

    public String getQueueType() {
        return queueType;
    }

    public long getSpeedAvg() {
        return speedAvg;
    }

    public long getSpeedNow() {
        return speedNow;
    }

    public DownloadState getState() {
        return state;
    }

    public boolean isHugeFile() {
        return isHugeFile;
    }

    public boolean isUnhealthSpeed() {
        return isUnhealthSpeed;
    }

    public boolean isUsedUnHealthSpeed() {
        return usedUnHealthSpeed;
    }

    /**
     * Appends super.toString() so the parent's fields follow this class's.
     */
    @Override
    public String toString() {
        return "KGDownloadingInfo{" +
                "jobId=" + jobId +
                ", jobSeq=" + jobSeq +
                ", queueType='" + queueType + '\'' +
                ", isHugeFile=" + isHugeFile +
                ", speedNow=" + speedNow +
                ", speedAvg=" + speedAvg +
                ", isUnhealthSpeed=" + isUnhealthSpeed +
                ", usedUnHealthSpeed=" + usedUnHealthSpeed +
                ", stateNow=" + state +
                "} " + super.toString();
    }

    /**
     * The order here must match the Parcel constructor field for field, starting with the parent's
     * fields written by super.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(state.ordinal());
        dest.writeLong(speedNow);
        dest.writeLong(speedAvg);
        dest.writeLong(jobId);
        dest.writeLong(jobSeq);
        dest.writeInt(isUnhealthSpeed ? 1 : 0);
        dest.writeInt(usedUnHealthSpeed ? 1 : 0);
        dest.writeString(queueType);
        dest.writeInt(isHugeFile ? 1 : 0);
    }

    public void setHugeFile(boolean hugeFile) {
        isHugeFile = hugeFile;
    }

    public void setQueueType(String queueType) {
        this.queueType = queueType;
    }
}
