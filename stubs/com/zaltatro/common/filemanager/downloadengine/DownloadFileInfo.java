/*
 * Stand-in for the native download engine's task description (a device structure): the key, where
 * the file goes, the urls to fetch it from and its size (0 = take the size the server gives). The
 * other request fields are kept as given.
 */
package com.zaltatro.common.filemanager.downloadengine;

public class DownloadFileInfo {

    private final String key;
    private final String filePath;
    private final String[] urls;
    public final String userName;
    public final String hash;
    public final String saveFolder;
    private long fileSize;
    public final boolean needBatch;
    public final int index;
    public final String token;
    public final int isVip;
    public final String albumId;
    public final long connSong;
    public final Object extra;
    public final boolean forceFileSize;
    public final int position;
    public final int reserved;
    public final int bitRate;
    public final boolean isOnline;
    public final String priKey;
    public final String priKeyBitRate;

    public DownloadFileInfo(String key, String filePath, String[] urls, String userName, String hash, String saveFolder,
            long fileSize, boolean needBatch, int index, String token, int isVip, String albumId, long connSong,
            Object extra, boolean forceFileSize, int position, int reserved, int bitRate, boolean isOnline,
            String priKey, String priKeyBitRate) {
        this.key = key;
        this.filePath = filePath;
        this.urls = urls;
        this.userName = userName;
        this.hash = hash;
        this.saveFolder = saveFolder;
        this.fileSize = fileSize;
        this.needBatch = needBatch;
        this.index = index;
        this.token = token;
        this.isVip = isVip;
        this.albumId = albumId;
        this.connSong = connSong;
        this.extra = extra;
        this.forceFileSize = forceFileSize;
        this.position = position;
        this.reserved = reserved;
        this.bitRate = bitRate;
        this.isOnline = isOnline;
        this.priKey = priKey;
        this.priKeyBitRate = priKeyBitRate;
    }

    public String getKey() {
        return key;
    }

    public String getFilePath() {
        return filePath;
    }

    public String[] getUrls() {
        return urls;
    }

    /** At least one non-empty url. */
    public boolean hasUrl() {
        if (urls == null) {
            return false;
        }
        for (String url : urls) {
            if (url != null && !url.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public synchronized long getFileSize() {
        return fileSize;
    }

    public synchronized void updateFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
