/*
 * Gson fills the main url and a list of backup urls.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 视频播放地址.
 */
public class VideoUrl {

    @SerializedName("url")
    public String url;

    /**
     * Has no getter; it is null when backup_url is absent.
     */
    @SerializedName("backup_url")
    public List<String> backupUrl;

    public String getUrl() {
        return url;
    }

}
