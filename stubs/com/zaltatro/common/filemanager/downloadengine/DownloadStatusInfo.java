/*
 * Stand-in for the native download engine's progress report (a device structure): bytes done,
 * file size and speeds (bytes per second). Short names: h() bytes done, i() file size, l()
 * average speed.
 */
package com.zaltatro.common.filemanager.downloadengine;

public class DownloadStatusInfo {

    private String key;
    private int state;
    private long fileSize;
    private long downloadSize;
    private long speedAvg;
    private long speedNow;
    private long speedRecent;

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public void setSpeedAvg(long speedAvg) {
        this.speedAvg = speedAvg;
    }

    public void setSpeedNow(long speedNow) {
        this.speedNow = speedNow;
    }

    public void setSpeedRecent(long speedRecent) {
        this.speedRecent = speedRecent;
    }

    public long h() {
        return downloadSize;
    }

    public long i() {
        return fileSize;
    }

    public long l() {
        return speedAvg;
    }

    @Override
    public String toString() {
        return "DownloadStatusInfo{key='" + key + "', downloadSize=" + downloadSize + ", fileSize=" + fileSize + '}';
    }
}
