/*
 * One playlist read by Gson from snake_case keys, with a getter for each field and no setters; it
 * is Serializable so it can be written whole with Java serialization.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 歌单: one playlist as the server lists it.
 */
public class Playlist implements Serializable {

    /**
     * Kept at 1L so serialized playlists stay readable after compatible field changes; changing it
     * makes earlier streams fail with InvalidClassException.
     */
    public static final transient long serialVersionUID = 1L;

    /** 歌单id */
    @SerializedName("playlist_id")
    public String playlistId;

    /** 歌单名称 */
    @SerializedName("playlist_name")
    public String playlistName;

    /** 封面 */
    @SerializedName("pic_img")
    public String picImg;

    /**
     * A second id beside playlistId; both are kept as strings exactly as sent.
     */
    @SerializedName("playlist_extra_id")
    public String playlistExtraId;

    /**
     * Both times stay raw strings; no parsing or ordering happens here.
     */
    @SerializedName("update_time")
    public String updateTime;

    @SerializedName("create_time")
    public String createTime;

    /** 歌曲数 */
    @SerializedName("total")
    public int total;

    /** 简介 */
    @SerializedName("intro")
    public String intro;

    /** 播放次数 */
    @SerializedName("play_count")
    public int playCount;

    /** 创建者 */
    @SerializedName("author_name")
    public String authorName;

    public String getPlaylistId() {
        return playlistId;
    }

    public String getPlaylistName() {
        return playlistName;
    }

    public String getPicImg() {
        return picImg;
    }

    public String getPlaylistExtraId() {
        return playlistExtraId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getTotal() {
        return total;
    }

    public String getIntro() {
        return intro;
    }

    public int getPlayCount() {
        return playCount;
    }

    public String getAuthorName() {
        return authorName;
    }

}
