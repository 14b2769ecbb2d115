/*
 * Holds one versioned list of favourite playlist entries that Gson maps to and from JSON, using
 * the keys named in the @SerializedName annotations. Each entry carries its own id string,
 * version, type and is_del value. Both classes are Serializable, so the whole object can also go
 * through Java serialization.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class FavPlaylistVersion implements Serializable {

    /**
     * Java serialization reads back stored objects only while this value stays the same.
     */
    public static final long serialVersionUID =  5952453230868794829L ;
    @SerializedName("version")
    public int version;
    @SerializedName("playlists")
    public List<PlaylistInfo> list;

    public FavPlaylistVersion() {
    }

    /**
     * 获取当前接口下收藏的歌单版本号
     */
    public int getVersion() {
        return version;
    }

    public List<PlaylistInfo> getList() {
        return list;
    }

    public void setList(List<PlaylistInfo> list) {
        this.list = list;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "CommonListVersion{" +
                "version=" + version +
                ", list=" + list +
                '}';
    }


    @Keep
    public class PlaylistInfo implements Serializable {

        @SerializedName("playlist_extra_id")
        public String playlistExtraId;
        @SerializedName("version")
        public int version;
        @SerializedName("type")
        public String type;
        /**
         * Stored as the raw int from JSON; nothing here checks its range.
         */
        @SerializedName("is_del")
        public int isDel;

        public PlaylistInfo() {
        }

        public int getIsDel() {
            return isDel;
        }

        public String getPlaylistExtraId() {
            return playlistExtraId;
        }

        public String getType() {
            return type;
        }

        public int getVersion() {
            return version;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public void setPlaylistExtraId(String playlistExtraId) {
            this.playlistExtraId = playlistExtraId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        @Override
        public String toString() {
            return "PlaylistInfo{" +
                    "playlistExtraId='" + playlistExtraId + '\'' +
                    ", version=" + version +
                    ", type='" + type + '\'' +
                    ", isDel=" + isDel +
                    '}';
        }
    }

}
