/*
 * Plain holder for a song's lyric text and a long offset value, read and written through the
 * public fields or the matching getters and setters; toString prints both for logging.
 */
package com.zaltatro.ultimatetv.entity;

public class SongLyric {

    public String lyric;

    public long offset;

    public String getLyric() {
        return lyric;
    }

    public long getOffset() {
        return offset;
    }

    public void setLyric(String lyric) {
        this.lyric = lyric;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    @Override
    public String toString() {
        return "SongLyric{" +
                "lyric='" + lyric + '\'' +
                "offset='" + offset + '\'' +
                '}';
    }
}
