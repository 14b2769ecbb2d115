package com.zaltatro.ultimatetv.data.entity;

import com.zaltatro.ultimatetv.entity.Song;

/**
 * A song found on local storage (ScanManager): a Song with the path of its file.
 */
public class LocalSong extends Song {

    /** 本地文件路径 */
    public String localFilePath;

    /** MV 支持的音质列表 */
    public String mvSupportQuality;

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public void setMvSupportQuality(String mvSupportQuality) {
        this.mvSupportQuality = mvSupportQuality;
    }

}
