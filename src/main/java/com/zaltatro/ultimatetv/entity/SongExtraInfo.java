/*
 * Holds extra audio attributes of a song, its bpm value, a bpm_type class and a genre code, read
 * by Gson from keys of those names; @Keep stops the shrinker from removing or renaming the class.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;
import androidx.annotation.StringDef;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Description:  歌曲额外信息
 */
@Keep
public class SongExtraInfo {
    @SerializedName("bpm")
    public int bpm;
    @SerializedName("bpm_type")
    public String bpmType;
    @SerializedName("genre")
    public int genre;

    public int getBpm() {
        return bpm;
    }

    public String getBpmType() {
        return bpmType;
    }

    public int getGenre() {
        return genre;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    public void setBpmType(String bpmType) {
        this.bpmType = bpmType;
    }

    public void setGenre(int genre) {
        this.genre = genre;
    }

    @Override
    public String toString() {
        return "SongExtraInfo{" +
                "bpm=" + bpm +
                ", bpmType='" + bpmType + '\'' +
                ", genre=" + genre +
                '}';
    }

    /**
     * bpmType is a String, so these codes are the text "0" to "3" rather than numbers; with SOURCE
     * retention the StringDef only lets lint check annotated assignments, and parsed JSON can
     * still hold other text.
     */
    @Keep
    @StringDef({BpmType.UNKNOWN, BpmType.LOW_SPEED, BpmType.MID_SPEED, BpmType.HIGH_SPEED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BpmType {
        String UNKNOWN = "0";  // 未知
        String LOW_SPEED = "1";    // 舒缓
        String MID_SPEED = "2";    // 适中
        String HIGH_SPEED = "3";   // 激烈

    }
}
