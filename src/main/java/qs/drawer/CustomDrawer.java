package qs.drawer;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.lyric.render.LyricLine;

/**
 * Draws a lyric row in a view's own way, in place of the built-in normal and marquee styles
 * (BaseLyricView.setDrawer and ScrollMode.CUSTOM).
 */
public interface CustomDrawer {

    /**
     * @param top       the row's top in view coordinates
     * @param left      the left edge of the text area
     * @param right     the right edge of the text area
     * @param time      the play time in ms
     * @param highlight whether this is the row being sung
     */
    void draw(Canvas canvas, Paint paint, LyricLine line, float left, float right, float top, long time, boolean highlight);
}
