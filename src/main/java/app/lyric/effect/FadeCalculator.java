/*
 * Maps a lyric line's scroll offset in a view to an alpha value.
 */
package app.lyric.effect;

import app.lyric.render.LyricLine;

import com.zaltatro.framework.lyric3.BaseLyricView;

public interface FadeCalculator {
    int computeAlpha(float offset, BaseLyricView lyricView, LyricLine lyricLine);
}
