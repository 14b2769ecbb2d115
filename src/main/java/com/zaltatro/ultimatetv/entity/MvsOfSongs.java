/*
 * Models a JSON reply whose "mvs" array Gson turns into a list of MvInfo entries, each linking one
 * song to one music video. Both classes carry @Keep so code shrinking does not strip or rename
 * them.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * desc   : MV 列表
 */
@Keep
public class MvsOfSongs {

    /**
     * Stays null when the "mvs" key is absent; an empty JSON array gives an empty list instead.
     */
    @SerializedName("mvs")
    public List<MvInfo> list; //MV列表

    public List<MvInfo> getList() {
        return list;
    }

    public void setList(List<MvInfo> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "MvsOfSong{" +
                "list=" + list +
                '}';
    }

    /**
     * desc  : MV信息
     */
    @Keep
    public static class MvInfo {
        @SerializedName("song_id")
        public String songId;       //歌曲id
        @SerializedName("mv_id")
        public String mvId;         //mv 视频id
        @SerializedName("mv_name")
        public String mvName;       //mv 视频名称
        @SerializedName("singer_name")
        public String singerName;   //歌手名称
        /**
         * Unlike MvUrl.duration this is a String, so it is passed through as text and no numeric
         * conversion happens here.
         */
        @SerializedName("duration")
        public String duration;     //视频时长
        /**
         * Has no annotation, so Gson reads it from a "formSource" key if present; it is the only
         * MvInfo field with a setter, which lets a caller fill it in after parsing.
         */
        public String formSource;

        public String getDuration() {
            return duration;
        }

        public String getFormSource() {
            return formSource;
        }

        public String getMvId() {
            return mvId;
        }

        public String getMvName() {
            return mvName;
        }

        public String getSingerName() {
            return singerName;
        }

        public String getSongId() {
            return songId;
        }

        public void setFormSource(String formSource) {
            this.formSource = formSource;
        }

        @Override
        public String toString() {
            return "MvInfo{" +
                    "songId='" + songId + '\'' +
                    ", mvId='" + mvId + '\'' +
                    ", mvName='" + mvName + '\'' +
                    ", singerName='" + singerName + '\'' +
                    ", duration='" + duration + '\'' +
                    ", formSource='" + formSource + '\'' +
                    '}';
        }
    }
}
