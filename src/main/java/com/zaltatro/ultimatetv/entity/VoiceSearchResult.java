/*
 * Extends SongList with a ttsText string read from the tts_text key.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VoiceSearchResult extends SongList {
    @SerializedName("tts_text")
    public String ttsText;

    /**
     * Overrides only to read and write the inherited list field directly, so results behave like
     * any other SongList.
     */
    @Override
    public List<Song> getList() {
        return list;
    }

    public String getTtsText() {
        return ttsText;
    }

    @Override
    public void setList(List<Song> list) {
        this.list = list;
    }

    public void setTtsText(String ttsText) {
        this.ttsText = ttsText;
    }

    @Override
    public String toString() {
        return "VoiceSearchResult{" +
                "ttsText='" + ttsText + '\'' +
                ", songs=" + list +
                '}';
    }
}
