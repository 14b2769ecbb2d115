/*
 * Stand-in for the native download engine's task states (a device enum); DownloadStateInfo
 * carries the ordinal.
 */
package com.zaltatro.common.filemanager.downloadengine;

public enum DownloadState {
    FILE_DOWNLOAD_STATE_NONE,
    FILE_DOWNLOAD_STATE_WAITING,
    FILE_DOWNLOAD_STATE_MOCK_WAITING,
    FILE_DOWNLOAD_STATE_DOWNLOADING,
    FILE_DOWNLOAD_STATE_SUCCEEDED,
    FILE_DOWNLOAD_STATE_FAILED,
    FILE_DOWNLOAD_STATE_STOP;

    /** The state of an ordinal, NONE for one out of range. */
    public static DownloadState of(int ordinal) {
        DownloadState[] all = values();
        return ordinal >= 0 && ordinal < all.length ? all[ordinal] : FILE_DOWNLOAD_STATE_NONE;
    }
}
