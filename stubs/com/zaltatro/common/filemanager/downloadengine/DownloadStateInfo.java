/*
 * Stand-in for the native download engine's task-state report (a device structure): the task key,
 * its state (DownloadState ordinal), an error number and message, and, on success, statistics.
 * The one-letter getters are the engine's short names: k() key, i() state, e()/h() error number,
 * g() error message, p() a readable summary.
 */
package com.zaltatro.common.filemanager.downloadengine;

public class DownloadStateInfo {

    /** Totals of a finished download. */
    public static class Statistics {
        public long fileSize;
        public long avgSpeed;

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public void setAvgSpeed(long avgSpeed) {
            this.avgSpeed = avgSpeed;
        }

        @Override
        public String toString() {
            return "Statistics{fileSize=" + fileSize + ", avgSpeed=" + avgSpeed + '}';
        }
    }

    private String key;
    private int state;
    private int error;
    private String errorMessage;
    private Statistics statistics;

    public void setKey(String key) {
        this.key = key;
    }

    public String k() {
        return key;
    }

    public void setState(int state) {
        this.state = state;
    }

    public DownloadState i() {
        return DownloadState.of(state);
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int e() {
        return error;
    }

    public int h() {
        return error;
    }

    public String g() {
        return errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void createStatistics() {
        statistics = new Statistics();
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public String p() {
        return toString();
    }

    @Override
    public String toString() {
        return "DownloadStateInfo{key='" + key + "', state=" + i() + ", error=" + error + ", statistics=" + statistics + '}';
    }
}
