/*
 * Lays out one lyric line into lyricLine and draws it centered, right-aligned or left-aligned
 * within its content rectangle. measureContent must run before drawing or hit-testing, because
 * drawContent, drawSegment and hitTest all read lyricLine. Drawing goes through drawSegment, which
 * subclasses can override. The version here scrolls an over-wide karaoke line by getProgress, then
 * draws the whole text with an optional outline and a dimmed fill.
 */
package app.lyric.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import app.text.layout.LayoutLine;
import app.text.layout.SingleLineLayout;
import app.text.layout.TextLayout;
import qs.lyric.style.LyricStyle;

public class LyricLine extends LyricItem {

    /**
     * Set only by the five-argument constructor. While false, getProgress returns 0, so over-wide
     * text is never shifted.
     */
    public boolean karaoke;

    public LayoutLine lyricLine;

    /**
     * Builds lyricLine in measureContent; only the first line it returns is kept.
     */
    public TextLayout layout = new SingleLineLayout();

    public LyricLine(Context context, String[] text, LyricStyle style, int mode) {
        super(context, text, style);
        this.mode = mode;
    }

    @Override
    public void drawContent(Canvas canvas) {
        // The laid-out baseline is taken relative to the vertical center of the content.
        float baseLine = contentRect.centerY() + lyricLine.getBaseline();
        int contentWidth = getContentRect().right - getContentRect().left;

        float textX;
        // 0 = centered, 1 = left, 2 = right; text wider than the content starts at the left
        switch (getState()) {
            case ALIGN_CENTER:
                if (lyricLine.getWidth() > contentWidth) {
                    textX = getContentRect().left;
                } else {
                    textX = getContentRect().left + (contentWidth - lyricLine.getWidth()) / 2;
                }
                break;
            case ALIGN_RIGHT:
                if (lyricLine.getWidth() > contentWidth) {
                    textX = getContentRect().left;
                } else {
                    textX = getContentRect().right - lyricLine.getWidth();
                }
                break;
            case ALIGN_LEFT:
            default:
                textX = getContentRect().left;
                break;
        }

        // Over-wide text is clipped to the item bounds, and save and restore also undo the
        // translate that drawSegment applies for scrolling.
        if (lyricLine.getWidth() > contentWidth) {
            canvas.save();
            canvas.clipRect(getBounds());
            drawSegment(canvas,lyricLine.getText(), textX, 0, baseLine, getFillPaint());
            canvas.restore();
        } else {
            drawSegment(canvas,lyricLine.getText(), textX, 0, baseLine, getFillPaint());
        }
    }

    public float getLineWidth() {
        return lyricLine != null ? lyricLine.getWidth() : 0;
    }

    /**
     * Fraction of the lyric sung: (getSegmentIndex() + percent/100) / getSegmentCount(), clamped to
     * 0..1. Values 3, 50 and 10 give 0.35. Non-karaoke lines return 0, so they never scroll.
     */
    public float getProgress() {
        if (karaoke) {
            float progress = (getStyle().getSegmentIndex() + 1.0f * getStyle().getSegmentPercent() / 100) / getStyle().getSegmentCount();
            if (progress < 0) {
                progress = 0;
            }
            if (progress > 1) {
                progress = 1;
            }
            return progress;
        }

        return 0;
    }

    public void drawSegment(Canvas canvas, String text, float x, float y, float baseLine, Paint paint) {
        if (lyricLine.getWidth() > getContentRect().right - getContentRect().left) {
            if (getProgress() > 0.1) {
                int xOffset = (int) ((getContentRect().right - getContentRect().left - lyricLine.getWidth()) * getProgress());
                canvas.translate(xOffset, 0.0f);
            }
        }

        if (style.isOutlineEnabled()){
            // The outline goes first, moved left and down by getOffsetY, so the fill lands on top
            // of it.
            canvas.drawText(text, x - style.getOffsetY(), baseLine + style.getOffsetY(), getStrokePaint());
        }

        canvas.drawText(text, x, baseLine, applyDimColor(getFillPaint()));
    }

    /**
     * layoutContent, measureContentScaled and measureContentZoomed do nothing here; measureContent
     * does all the sizing.
     */
    @Override
    public void layoutContent(int left, int top, int right, int bottom) {

    }

    @Override
    public void measureContentScaled(int widthSize, int heightSize, float ratio) {

    }

    @Override
    public void measureContent(int widthSize, int heightSize) {
        // The available width excludes horizontal padding, and the height is the laid-out line
        // height plus vertical padding.
        lyricLine = layout.layout(style.getPageMap(mode), texts, widthSize - getPaddingLeft() - getPaddingRight(), getFillPaint(), 1.0f)[0];
        setSize(widthSize, (int) lyricLine.getHeight() + getPaddingTop() + getPaddingBottom());
    }

    @Override
    public void measureContentZoomed(int widthSize, int heightSize, float ratio) {

    }

    @Override
    public String getText() {
        // Falls back first to the laid-out text, then to a fixed placeholder string.
        if (TextUtils.isEmpty(text)) {
            if (lyricLine != null && !TextUtils.isEmpty(lyricLine.getText())) {
                return lyricLine.getText();
            }
            return "\u6b4c\u8bcd";
        }
        return text;
    }

    // Returns true when x lies outside the drawn text.
    @Override
    public boolean hitTest(float x, float y) {
        float xOffset;
        // Repeats drawContent's alignment so the tested x range matches where the text starts. y
        // is not checked, and the scroll shift is not applied.
        switch (getState()) {
            case ALIGN_CENTER:
                if (lyricLine.getWidth() > getContentRect().right - getContentRect().left) {
                    xOffset = getContentRect().left;
                } else {
                    xOffset = getContentRect().left
                            + (getContentRect().right - getContentRect().left - lyricLine.getWidth()) / 2;
                }
                break;
            case ALIGN_RIGHT:
                if (lyricLine.getWidth() > getContentRect().right - getContentRect().left) {
                    xOffset = getContentRect().left;
                } else {
                    xOffset = getContentRect().right - lyricLine.getWidth();
                }
                break;
            case ALIGN_LEFT:
            default:
                xOffset = getContentRect().left;
                break;
        }
        return x < xOffset || x > xOffset + lyricLine.getWidth();
    }

    @Override
    public void drawContentScaled(Canvas canvas, float alpha) {
        // alpha is not used; the line is drawn exactly as drawContent draws it.
        drawContent(canvas);
    }

    public LyricLine(Context context, String[] text, LyricStyle style, int mode, boolean isKaraoke) {
        super(context, text, style);
        this.karaoke = isKaraoke;
        this.mode = mode;
    }
}
