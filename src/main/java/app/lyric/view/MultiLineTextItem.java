/*
 * Wraps a multi-line string to the available width and draws the resulting lines stacked downward
 * from the top of the content rect. Each line is aligned by the style's display mode.
 * `measureContent` builds the `lines` list on its first call, splitting on newlines and then
 * letting `StaticLayout` break long paragraphs. Each piece is stored with its measured pixel
 * width. `drawContent` only reads that list, so nothing is drawn before the first measure.
 */
package app.lyric.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.text.util.ViewUtils;

import qs.lyric.style.LyricStyle;

import java.util.ArrayList;
import java.util.List;

public class MultiLineTextItem extends SizedItem {
    public boolean wrapped = false;

    public TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public String text3;
    public LyricStyle style;

    public int horizontalPadding;
    public int topOffset;
    public float lineSpacing;
    public Paint.FontMetrics fontMetrics;
    public float baselineOffset;
    public float lineHeight;

    public List<Line> lines = new ArrayList<>();

    public MultiLineTextItem(Context context, int main, String text, LyricStyle style) {
        super(context, main);
        this.text3 = text;
        this.style = style;
        horizontalPadding = ViewUtils.dpToPx(getContext(), 60f);
        // Integer division applies: a max-lines value of 3 adds 1px to the 30dp offset.
        topOffset = ViewUtils.dpToPx(getContext(), 30f) + style.getMaxLines() / 2;
        // The style's max-lines value is used directly as the extra pixel gap between drawn lines.
        lineSpacing = style.getMaxLines();
        textPaint.setTextSize(style.getFontSize());
        textPaint.setColor(style.getDefaultColor());
        textPaint.setTypeface(this.style.getTypeface());
        fontMetrics = textPaint.getFontMetrics();
        lineHeight = fontMetrics.bottom - fontMetrics.top;
        // Centers the glyphs within `lineHeight`, which runs from the font's top to its bottom, so
        // `y` below is a baseline.
        baselineOffset = lineHeight / 2 - (fontMetrics.descent + fontMetrics.ascent) / 2;
    }

    @Override
    public void drawContent(Canvas canvas) {
        int y = (int) (getContentRect().top + topOffset + baselineOffset);
        int x;
        for (Line line : lines) {
            switch (style.getDisplayMode()) {
                case 1:
                    x = getContentRect().left;
                    break;
                case 2:
                    x = getContentRect().right - line.width;
                    break;
                case 0:
                default:
                    x = getContentRect().left + (getContentRect().right - getContentRect().left - line.width) / 2;
                    break;
            }
            canvas.drawText(line.text, x, y, textPaint);
            // `y` is an int, so the float step is truncated on each line. With height 40.5 and
            // spacing 4, a baseline of 100 moves to 144, not 144.5.
            y += lineHeight + lineSpacing;
        }
    }

    @Override
    public void measureContent(int widthSpec, int heightSpec) {
        float height = heightSpec;
        int maxWidth = widthSpec - getContentRect().right - getContentRect().left - horizontalPadding - horizontalPadding;
        // Lines are wrapped only once; later passes reuse the incoming height.
        if (!wrapped) {
            lines.clear();
            for (String text : text3.split("\\n")) {
                wrapped = true;
                // `wrapped` is set inside the loop, so it becomes true as soon as any paragraph is
                // laid out. `split` always yields at least one element, so that first paragraph
                // always exists.
                StaticLayout layout = new StaticLayout(text, textPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
                for (int i = 0, lineCount = layout.getLineCount(); i < lineCount; i++) {
                    CharSequence charSequence = text.subSequence(layout.getLineStart(i), layout.getLineEnd(i));
                    // Skips empty ranges, so a blank paragraph such as the middle of "a\n\nb" adds
                    // no line and no vertical space.
                    if (charSequence != null && charSequence.length() > 0) {
                        lines.add(new Line(charSequence.toString(), (int) textPaint.measureText(charSequence.toString())));
                    }
                }
            }
            // If no non-empty line was found, this evaluates to minus `lineSpacing`.
            height = lines.size() * lineHeight + (lines.size() - 1) * lineSpacing;
        }
        setSize(widthSpec, (int) (height + topOffset));
    }

    /**
     * Holds one wrapped line and its width in whole pixels (truncated), which `drawContent` uses
     * for alignment.
     */
    public class Line {
        public String text;
        public int width;

        public Line(String text, int width) {
            this.text = text;
            this.width = width;
        }
    }
}
