package com.zaltatro.framework.lyric;

/**
 * A lyric view that trims a lyric before showing it (dropping credit lines and the like).
 */
public interface ITrimLyric {

    LyricData onTrim(LyricData lyricData);
}
