/*
 * Draws a karaoke lyric line whole. The style's current line is painted entirely with the
 * highlight paint and other lines with the dimmed fill colour, each optionally over an outline
 * pass. Here the sung fraction from updateProgress only slides a line that is wider than the
 * content area to the left, while KaraokeGradientLine builds its partial colouring on the same
 * sum.
 */
package app.lyric.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import qs.lyric.style.LyricStyle;

public class KaraokeLine2 extends LyricLine {

    public float progress;
    /**
     * These hold the segment and percent from the last updateProgress call.
     */
    public int segmentIndex, segmentPercent;

    public KaraokeLine2(Context context, String[] texts, LyricStyle settings, int index) {
        super(context, texts, settings, index);
    }

    public KaraokeLine2(Context context, String[] texts, LyricStyle settings, int index, boolean isKaraoke) {
        super(context, texts, settings, index, isKaraoke);
    }

    @Override
    public void drawSegment(Canvas canvas, String text, float x, float segmentY, float baseline, Paint paint) {
        this.active = getStyle().getCurrentLine() == index;
        if (active) {
            updateProgress(getStyle().getSegmentIndex(), getStyle().getSegmentPercent());
            // The shift is (content width - line width) * progress, cut to whole pixels, so at
            // progress 1 the line's right end meets the content's right edge.
            if (lyricLine.getWidth() > getContentRect().right - getContentRect().left && progress > 0.1) {
                float translateX = (int) ((getContentRect().right - getContentRect().left - lyricLine.getWidth()) * progress);
                canvas.translate(translateX, 0);
            }
            // The outline goes first so the fill is painted over it.
            if (style.isOutlineEnabled()) {
                canvas.drawText(text, x - style.getOffsetY(), baseline + style.getOffsetY(), getStrokePaint());
            }
            canvas.drawText(text, x, baseline, getHighlightPaint());
        } else {
            if (style.isOutlineEnabled()) {
                canvas.drawText(text, x - style.getOffsetY(), baseline + style.getOffsetY(), getStrokePaint());
            }
            canvas.drawText(text, x, baseline, applyDimColor(getFillPaint()));
        }
    }

    /**
     * Same width sum as the gradient line. A `segment` at or past the segment count sums every
     * segment in full.
     */
    public void updateProgress(int segment, int percent) {
        segmentIndex = segment;
        segmentPercent = percent;
        float width = 0;
        for (int i = 0; i <= segment && i < lyricLine.getSegments().length; i++) {
            if (i != segment) {
                width += lyricLine.getSegments()[i].getWidth();
            } else {
                width += lyricLine.getSegments()[i].getWidth() * percent / 100F;
            }
        }
        progress = width / lyricLine.getWidth();
    }
}
