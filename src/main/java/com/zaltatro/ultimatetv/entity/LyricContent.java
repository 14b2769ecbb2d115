/*
 * Holds lyric text with its format, offset and krc id as read from JSON; toString shows only a
 * short preview of the text.
 */
package com.zaltatro.ultimatetv.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 歌词内容及其补充信息
 */
public class LyricContent {

    public int offset;
    @SerializedName("krc_id")
    public int krcId;
    public String format;
    public String lyric;

    public String getFormat() {
        return format;
    }

    public int getKrcId() {
        return krcId;
    }

    public String getLyric() {
        return lyric;
    }

    public int getOffset() {
        return offset;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setKrcId(int krcId) {
        this.krcId = krcId;
    }

    public void setLyric(String lyric) {
        this.lyric = lyric;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public String toString() {
        // The preview takes the first min(10, length) characters and appends "...". A 16-character
        // lyric shows its first 10 characters plus "...", and a 3-character lyric shows all 3 plus
        // "...". A null or empty lyric shows nothing.
        return "LyricContent{" +
                "offset=" + offset +
                ", krcId=" + krcId +
                ", format='" + format + '\'' +
                ", content='" + (!TextUtils.isEmpty(lyric) ? lyric.substring(0, Math.min(10, lyric.length())) + "..." : "") + '\'' +
                '}';
    }
}
