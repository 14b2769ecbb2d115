/*
 * Placeholder item that draws two fixed lines near the bottom of its content area, aligned by the
 * style's display mode. Both line widths and the font metrics are measured once at construction.
 * It sizes itself to half the available height minus the inset, with a minimum that fits one text
 * line plus the padding and bottom offset. hitTest always returns true, so it claims every touch
 * in its bounds.
 */
package app.lyric.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import app.text.util.ViewUtils;
import qs.lyric.style.LyricStyle;

public class UnsupportedLyricView extends SizedItem {

    public String[] lines = { "抱歉，该歌词暂不支持自动滚动", "------------------------" };
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint.FontMetrics fontMetrics;
    public float[] lineWidths;
    /**
     * Both defaults are replaced in the constructor by the same values converted from dp to
     * pixels.
     */
    public int linePadding = 10;
    public int bottomOffset = 30;
    public LyricStyle settings;

    public UnsupportedLyricView(Context context, int viewId, LyricStyle settings) {
        super(context, viewId);
        this.lineWidths = new float[lines.length];
        this.settings = settings;
        this.linePadding = ViewUtils.dpToPx(context, 10);
        this.bottomOffset = ViewUtils.dpToPx(context, 30);
        textPaint.setTextSize(ViewUtils.dpToPx(this.context, 16));
        textPaint.setColor(settings.getDefaultColor());
        textPaint.setTypeface(settings.getTypeface());
        fontMetrics = textPaint.getFontMetrics();
        for (int i = 0; i < lines.length; i++) {
            lineWidths[i] = textPaint.measureText(lines[i]);
        }
    }

    /**
     * The text block starts bottomOffset above the content bottom.
     */
    private int computeTopY() {
        return getContentRect().bottom - bottomOffset;
    }

    @Override
    public void drawContent(Canvas canvas) {
        super.drawContent(canvas);
        float topY = computeTopY();
        for (int i = 0; i < lines.length; i++) {
            float baseline = topY + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            float startX = getContentRect().left + (getContentRect().right - getContentRect().left - lineWidths[i]) / 2;
            // The value computed above already centres the text, so a display mode other than 0, 1
            // or 2 stays centred.
            switch (settings.getDisplayMode()) {
                case 0:
                    startX = getContentRect().left + (getContentRect().right - getContentRect().left - lineWidths[i]) / 2;
                    break;

                case 1:
                    startX = getContentRect().left;
                    break;

                case 2:
                    startX = getContentRect().right - lineWidths[i];
                    break;
            }
            canvas.drawText(lines[i], startX, baseline, textPaint);
            // Each step is half the font height minus its bottom plus linePadding. For a top of
            // -20 and a bottom of 5, that is 12.5 - 5 + linePadding.
            topY += ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom) + linePadding;
        }
    }

    @Override
    public void measureContent(int maxWidth, int maxHeight) {
        // Half the available height minus the inset, floored at one font height + linePadding +
        // bottomOffset + 2 dp - inset. With 1000 available and an inset of 20, the result is 480.
        maxHeight /= 2;
        maxHeight -= inset;
        float minHeight = (fontMetrics.bottom - fontMetrics.top) + linePadding + bottomOffset + ViewUtils.dpToPx(context, 2) - inset;
        if (maxHeight > minHeight) {
            setSize(maxWidth, maxHeight);
        } else {
            setSize(maxWidth, (int) minHeight);
        }
    }

    @Override
    public boolean hitTest(float x, float y) {
        return true;
    }
}
