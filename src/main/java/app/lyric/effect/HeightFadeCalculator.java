/*
 * Alpha falls linearly from 255 at offset 0 to 0 at the view's height; an offset of half the
 * height gives 127.
 */
package app.lyric.effect;

import app.lyric.render.LyricLine;

import com.zaltatro.framework.lyric3.BaseLyricView;

public class HeightFadeCalculator implements FadeCalculator {
    
    @Override
    public int computeAlpha(float offset, BaseLyricView lyricView, LyricLine lyricLine) {
        return (int) ((1 - Math.abs(offset) / lyricView.getHeight()) * 255);
    }
}
