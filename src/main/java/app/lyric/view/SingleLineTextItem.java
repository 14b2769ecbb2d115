/*
 * Draws one line of text in the style's subtitle size and color, with the alignment read from the
 * display mode in the constructor. measureContent works out the text width and glyph height and
 * sets the item height to that height plus padding. drawContent relies on those values, so it
 * needs a measure first. The scaled draw calls the plain draw, and the scaled, zoomed and layout
 * hooks do nothing.
 */
package app.lyric.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.lyrics.view.LyricLine;

import app.text.util.ViewUtils;

import qs.lyric.style.LyricStyle;

public class SingleLineTextItem extends LyricLine {
    public LyricStyle style;

    public int alignment = 0;

    public Paint paint3;
    public Paint.FontMetrics fontMetrics;

    public float textWidth;

    public String text4;
    public int width3;
    public int padding;
    public float textHeight;

    public SingleLineTextItem(Context context, String text, LyricStyle style) {
        super(context);
        this.text4 = text;
        // Also stored in the inherited text field; text4 is the copy this class draws.
        this.text = text;
        paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint3.setTextSize(style.getSubtitleSize());
        paint3.setColor(style.getSubtitleColor());
        paint3.setTypeface(style.getTypeface());
        // setFlags replaces every flag with anti-aliasing alone.
        paint3.setFlags(Paint.ANTI_ALIAS_FLAG);
        fontMetrics = paint3.getFontMetrics();
        this.style = style;
        padding = ViewUtils.dpToPx(context, 20f);
        // Read once, so later changes to the style's display mode don't affect this item.
        alignment = this.style.getDisplayMode();
    }

    @Override
    public void drawContent(Canvas canvas) {
        // y is the baseline, placed half the glyph height below the padding. It is measured from
        // getBounds(), not from the content rect.
        float y = getBounds().top + padding + textHeight / 2;
        float x;
        switch (alignment) {
            case 1:
                x = getContentRect().left;
                break;
            case 2:
            case 0:
            default:
                x = getContentRect().left + (getContentRect().right - getContentRect().left - textWidth) / 2;
                break;
        }
        canvas.drawText(text4, x, y, paint3);
    }

    @Override
    public void measureContent(int widthSpec, int heightSpec) {
        textWidth = paint3.measureText(text4);
        textHeight = fontMetrics.bottom - fontMetrics.top;
        // Used as the item height. For example, a glyph height of 33.6 truncates to 33, and a
        // padding of 40 px makes it 73.
        width3 = (int) textHeight + padding;
        setSize(widthSpec, width3);
    }

    @Override
    public void drawContentScaled(Canvas canvas, float progress) {
        drawContent(canvas);
    }

    @Override
    public void measureContentScaled(int x, int y, float fraction) {}

    @Override
    public void layoutContent(int left, int top, int right, int bottom) {}

    @Override
    public void measureContentZoomed(int x, int y, float fraction) {}
}
