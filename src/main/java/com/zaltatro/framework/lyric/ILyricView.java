package com.zaltatro.framework.lyric;

import android.graphics.Paint;

/**
 * A view that shows a lyric: the players hand it the parsed lyric and ask it to redraw as playback
 * moves on.
 */
public interface ILyricView {

    void setLyricData(LyricData lyricData);

    LyricData getLyricData();

    boolean isLyricLoaded();

    boolean isLyrViewShown();

    boolean isLyricSplited();

    String getCurrentLyrics();

    void setDefaultMsg(String msg);

    void refresh();

    void release();

    void resetRowIndex();

    float getRowHeight();

    float getContentWidth();

    float getTextSize();

    Paint getPen();
}
