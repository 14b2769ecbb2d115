/*
 * Paints one karaoke lyric line so that the sung part shows in the highlight colour and the rest
 * in the default colour, with the split at a fraction of the line width. On each draw of the
 * current line, updateProgress turns the style's segment index and percent into that fraction.
 * drawSegment then slides an over-wide line left and splits the colours, either with a hard-stop
 * gradient or, when blur is on, by clipping a second highlighted pass. Other lines are drawn
 * dimmed.
 */
package app.lyric.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import qs.lyric.style.LyricStyle;

public class KaraokeGradientLine extends KaraokeLine2 {

    /**
     * Declared again here, so it hides KaraokeLine2.progress; this class's updateProgress and
     * drawSegment both use this copy.
     */
    public float progress;
    public RectF highlightRect = new RectF();

    public KaraokeGradientLine(Context context, String[] texts, LyricStyle settings, int index) {
        super(context, texts, settings, index);
    }

    @Override
    public void drawSegment(Canvas canvas, String text, float x, float segmentY, float baseline, Paint paint) {
        // A line is active only when the style's current line equals this line's index. Progress
        // is recomputed on every draw of the active line.
        this.active = getStyle().getCurrentLine() == index;
        if (active) {
            updateProgress(getStyle().getSegmentIndex(), getStyle().getSegmentPercent());
            // With zero progress nothing has been sung yet, so the else branch draws the line in
            // the plain style colour with no highlight.
            if (progress > 0) {
                highlightRect.left = x;
                highlightRect.right = x + lyricLine.getWidth();
                highlightRect.top = getContentRect().top;
                highlightRect.bottom = highlightRect.top + lyricLine.getHeight();
                // Only lines wider than the content area scroll, and only past 10% progress. With
                // content 300 px wide, a 500 px line and progress 0.5, translateX is (300 - 500) *
                // 0.5 = -100.
                if (lyricLine.getWidth() > getContentRect().right - getContentRect().left && progress > 0.1) {
                    float translateX = (int) ((getContentRect().right - getContentRect().left - lyricLine.getWidth()) * progress);
                    canvas.translate(translateX, 0);
                }
                if (style.isOutlineEnabled()) {
                    canvas.drawText(text, x - style.getOffsetY(), baseline + style.getOffsetY(), getStrokePaint());
                }
                if (!style.isBlurEnabled()) {
                    Paint paint1 = getFillPaint();
                    paint1.setAlpha(255);
                    float progressPosition = progress;
                    // Both stops sit at progress, so the colour changes at a hard edge: with a 400
                    // px line and progress 0.25, x to x + 100 is highlight and the rest is
                    // default. The shader is cleared afterwards so later fill-paint draws do not
                    // pick it up.
                    paint1.setShader(new LinearGradient(highlightRect.left, 0, highlightRect.left + lyricLine.getWidth(), 0,
                            new int[]{style.getHighlightColor(), style.getDefaultColor()},
                            new float[]{progressPosition, progressPosition}, Shader.TileMode.CLAMP));
                    canvas.drawText(text, x, baseline, paint1);
                    paint1.setShader(null);
                } else {
                    canvas.drawText(text, x, baseline, applyStyleColor(getFillPaint()));
                    canvas.save();
                    // Narrows the box to the sung width; save and restore keep this clip from
                    // reaching later draws.
                    highlightRect.right = highlightRect.left + lyricLine.getWidth() * progress;
                    canvas.clipRect(highlightRect);
                    canvas.drawText(text, x - style.getOffsetY(), baseline + style.getOffsetY(), getOutlinePaint());
                    canvas.drawText(text, x, baseline, getHighlightPaint());
                    canvas.restore();
                }
            } else {
                if (style.isOutlineEnabled()) {
                    canvas.drawText(text, x - style.getOffsetY(), baseline + style.getOffsetY(), getStrokePaint());
                }
                canvas.drawText(text, x, baseline, applyStyleColor(getFillPaint()));
            }
        } else {
            if (style.isOutlineEnabled()) {
                canvas.drawText(text, x - style.getOffsetY(), baseline + style.getOffsetY(), getStrokePaint());
            }
            canvas.drawText(text, x, baseline, applyDimColor(getFillPaint()));
        }
    }

    public void updateProgress(int segment, int percent) {
        segmentIndex = segment;
        segmentPercent = percent;
        float width = 0;
        // Segments before segment count in full and that segment at percent/100: widths 40, 60 and
        // 100 on a 200 px line, with segment 1 and percent 50, give (40 + 30) / 200 = 0.35.
        for (int i = 0; i <= segment; i++) {
            if (i < lyricLine.getSegments().length) {
                if (i != segment) {
                    width += lyricLine.getSegments()[i].getWidth();
                } else {
                    width += lyricLine.getSegments()[i].getWidth() * percent / 100F;
                }
            }
        }
        progress = width / lyricLine.getWidth();
    }
}
