/*
 * Room row holding one accompaniment's lyric, keyed by accId: its format, an adjust offset, the
 * lyric text stored inline and an optional file path. The LyricContent constructor fills only the
 * lyric fields and leaves accId null, so the key has to be set before the row can be inserted.
 */
package com.zaltatro.ultimatetv.data.entity;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.entity.LyricContent;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class LyricInfo {

    @PrimaryKey
    @NonNull
    public String accId;

    public String krcId;

    public int adjust;

    /**
     * Gson fills this from the lowercase JSON key contenttype; the Room column keeps the Java
     * name.
     */
    @SerializedName("contenttype")
    public int contentType;

    public String fmt;

    public String content;

    public String lyricFilePath;

    public long updateTime;

    @NonNull
    public String getAccId() {
        return accId;
    }

    public int getAdjust() {
        return adjust;
    }

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public String getFmt() {
        return fmt;
    }

    @NonNull
    public String getKrcId() {
        return krcId;
    }

    public String getLyricFilePath() {
        return lyricFilePath;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setAccId(@NonNull String accId) {
        this.accId = accId;
    }

    public void setAdjust(int adjust) {
        this.adjust = adjust;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setFmt(String fmt) {
        this.fmt = fmt;
    }

    public void setKrcId(@NonNull String krcId) {
        this.krcId = krcId;
    }

    public void setLyricFilePath(String lyricFilePath) {
        this.lyricFilePath = lyricFilePath;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Shows content cut to its first 10 characters plus "...": "abcdefghijklm" prints
     * "abcdefghij...", "abc" prints "abc...", and null or empty content prints nothing between the
     * quotes. accId and krcId are printed unquoted, and updateTime is left out.
     */
    @Override
    public String toString() {
        return "Lyric{" +
                "accId=" + accId +
                ", krcId=" + krcId +
                ", adjust=" + adjust +
                ", contentType=" + contentType +
                ", fmt='" + fmt + '\'' +
                ", content='" + (!TextUtils.isEmpty(content) ? content.substring(0, Math.min(10, content.length())) + "..." : "") + '\'' +
                ", lyricFilePath='" + lyricFilePath + '\'' +
                '}';
    }

    /**
     * Maps offset to adjust, format to fmt and lyric text to content; krcId, contentType,
     * lyricFilePath and updateTime stay at defaults.
     */
    public LyricInfo(LyricContent lyric) {
        adjust = lyric.getOffset();
        fmt = lyric.getFormat();
        content = lyric.getLyric();
    }

    public LyricInfo() {

    }
}
