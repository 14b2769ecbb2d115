/*
 * Draws one title string centered horizontally about 40 dp above the bottom of its content area,
 * and answers vertical and point hit queries against the same text box. The style sets up the
 * paint only in the constructor, which also caches the text width and font height. drawContent,
 * containsY and hitTest each recompute the vertical center through computeTextY, so all three
 * follow the current content rectangle.
 */
package app.lyric.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import qs.lyric.style.LyricStyle;
import app.text.util.ViewUtils;

public class CenteredTextLine extends SizedItem {

    public LyricStyle style;

    public boolean textVisible = true;

    public Paint.FontMetrics fontMetrics;

    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Cached once in the constructor; textHeight spans the font's top to bottom metrics, not the
     * ink of the glyphs.
     */
    public float textWidth, textHeight;

    public String titleText;

    public CenteredTextLine(Context context, int itemMode, String itemText, LyricStyle lyricStyle) {
        super(context, itemMode);
        titleText = itemText;
        text = itemText;
        style = lyricStyle;
        textPaint.setTextSize(style.getTitleSize());
        textPaint.setColor(style.getTitleColor());
        textPaint.setTypeface(style.getTypeface());
        fontMetrics = textPaint.getFontMetrics();
        textWidth = textPaint.measureText(itemText);
        textHeight = fontMetrics.bottom - fontMetrics.top;
    }

    /**
     * Vertical center of the text: 40 dp, converted to pixels for the display density, above the
     * content bottom.
     */
    private int computeTextY() {
        return getContentRect().bottom - ViewUtils.dpToPx(getContext(), 40.0f);
    }

    @Override
    public void drawContent(Canvas canvas) {
        super.drawContent(canvas);
        if (textVisible) {
            // Turns the center into a baseline by adding half the font height and subtracting the
            // descent. With top -30 and bottom 8, the baseline is 19 - 8 = 11 px below the center.
            float textY = computeTextY() + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            // Text wider than the content starts at the left edge rather than at a negative
            // centering offset.
            float textX = textWidth > getContentRect().right - getContentRect().left ? getContentRect().left : getContentRect().left + (getContentRect().right - getContentRect().left - textWidth) / 2;
            canvas.drawText(titleText, textX, textY, textPaint);
        }
    }

    @Override
    public boolean containsY(float y, float y1) {
        // Only y1 is tested against the text band, and a hidden line contains nothing.
        boolean inside = false;
        if (textVisible) {
            float top = computeTextY() - textHeight / 2;
            if (y1 > top) {
                inside = y1 < (computeTextY() + textHeight / 2);
            }
        }
        return inside;
    }

    // Returns true when the point is not on the text.
    @Override
    public boolean hitTest(float x, float y) {
        boolean outside = true;
        if (textVisible) {
            float textX = textWidth > getContentRect().right - getContentRect().left ? getContentRect().left : getContentRect().left + (getContentRect().right - getContentRect().left - textWidth) / 2;
            float top = computeTextY() - textHeight / 2;
            float bottom = computeTextY() + textHeight / 2;
            if (!(x < textX) && !(x > textX + textWidth) && !(y < top) && !(y > bottom)) {
                outside = false;
            }
        }
        return outside;
    }

    public void setTextVisible(boolean visible) {
        textVisible = visible;
    }

    public CenteredTextLine(Context context, int itemMode, String itemText, LyricStyle lyricStyle, float ratio) {
        this(context, itemMode, itemText, lyricStyle);
        this.ratio = ratio;
    }
}
