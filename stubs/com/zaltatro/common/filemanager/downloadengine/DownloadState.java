package com.zaltatro.common.filemanager.downloadengine;

public enum DownloadState {
}
