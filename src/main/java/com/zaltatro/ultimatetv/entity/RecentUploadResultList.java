/*
 * Decodes per-song results from the "songs" key, pairing each song_id with an integer code. The
 * meaning of code is not set here; the value is copied from the JSON unchanged.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 最近上传结果列表
 *
 */
public class RecentUploadResultList {
    @SerializedName("songs")
    public List<RecentUploadResult> list;

    public List<RecentUploadResult> getList() {
        return list;
    }

    public void setList(List<RecentUploadResult> list) {
        this.list = list;
    }

    /**
     * Inner class holding a single result; a missing "code" key reads as 0.
     */
    public class RecentUploadResult {
        @SerializedName("song_id")
        public String songId;
        @SerializedName("code")
        public int code;

        public int getCode() {
            return code;
        }

        public String getSongId() {
            return songId;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setSongId(String songId) {
            this.songId = songId;
        }

        @Override
        public String toString() {
            // The int code is printed inside quotes, so a code of 0 logs as code='0'.
            return "RecentUploadResult{" +
                    "songId='" + songId + '\'' +
                    ", code='" + code + '\'' +
                    '}';
        }
    }
}
