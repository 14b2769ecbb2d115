/*
 * Lays a string out as word-broken lines with MultiLineLayout and draws each line centered, in the
 * style's subtitle size and color. measureContent has to run before drawContent. It keeps
 * SizedItem's height, splits the text into words, and fills segments from the layout for the width
 * inside the padding. drawContent reads that array, which is null until the first measure.
 */
package app.lyric.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.text.layout.LayoutLine;
import app.text.layout.MultiLineLayout;
import app.text.layout.TextLayout;

import app.text.util.ViewUtils;
import app.text.util.WordBreaker;

import qs.lyric.style.LyricStyle;

public class SegmentGroupItem extends SizedItem {

    public LyricStyle style;
    public LayoutLine[] segments;

    public Paint paint4;
    public TextLayout layout;

    public String text5;
    public int padding;

    public SegmentGroupItem(Context context, int main, String text, LyricStyle style) {
        super(context, main);
        this.paint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.text5 = text;
        this.style = style;
        paint4.setTextSize(this.style.getSubtitleSize());
        paint4.setColor(this.style.getSubtitleColor());
        paint4.setTypeface(this.style.getTypeface());
        layout = new MultiLineLayout();
        padding = ViewUtils.dpToPx(getContext(), 20f);
    }

    /**
     * Same as the four-argument form, but also sets the ratio that SizedItem.measureContent
     * divides the height by.
     */
    public SegmentGroupItem(Context context, int main, String text, LyricStyle style, float ratio) {
        this(context, main, text, style);
        this.ratio = ratio;
    }

    @Override
    public void drawContent(Canvas canvas) {
        float y = 0;
        for (int i = 0; i < segments.length; i++) {
            // Lines are centered on y plus half their height, then y moves half a height plus 2 px
            // past that center. For example, two heights of 30 give centers 15 and 47.
            float centerY = y + segments[i].getHeight() / 2f;
            float drawY = contentRect.top + centerY + segments[i].getBaseline();
            y = centerY + (segments[i].getHeight() / 2f + 2f);
            float x = getContentRect().left + (getContentRect().right - getContentRect().left - segments[i].getWidth()) / 2f;
            // padding is added to every line, shifting the whole block down.
            canvas.drawText(segments[i].getText(), x, drawY + padding, paint4);
            int length = segments[i].getSegments().length;
        }
    }

    @Override
    public void measureContent(int widthSpec, int heightSpec) {
        // Height comes from SizedItem's ratio rule; the layout below only fills segments and does
        // not change the size.
        super.measureContent(widthSpec, heightSpec);
        String[] words = WordBreaker.splitWords(text5);
        // index comes from the superclass and selects the page map that is passed to the layout.
        segments = layout.layout(style.getPageMap(index), words, widthSpec - getPaddingLeft() - getPaddingRight(), paint4, style.getZoom());
    }

    @Override
    public boolean hitTest(float x, float y) {
        // Accepts every point, unlike SizedItem, which rejects all.
        return true;
    }


}
