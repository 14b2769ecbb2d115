/*
 * Lays lyric text out into wrapped lines and draws them stacked. measureContent builds the lines
 * for the width left after padding and sizes the view to their total height. drawContent walks the
 * lines top-down, aligns each by getState, skips those outside the scrolled window and draws
 * outline then fill, handing segments with a Span to that span. hitTest rebuilds the same rows to
 * report taps beside the text.
 */
package app.lyric.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import app.text.layout.LayoutLine;
import app.text.layout.MultiLineLayout;
import app.text.layout.TextLayout;
import app.text.layout.TextSegment;
import app.text.span.Span;
import app.text.util.ViewUtils;
import qs.lyric.style.LyricStyle;

/**
 * Wrapped multi-line lyric item whose lines come from MultiLineLayout. Active or dimmed colouring
 * depends on the style's current line matching mode.
 */
public class LyricLineView extends LyricItem {

    public TextLayout layout;
    /**
     * Only measureContent assigns this, and drawContent, hitTest, updateLayout and
     * getMeasuredHeight all read it, so measureContent must run first.
     */
    public LayoutLine[] lines;
    public int lineSpacing;
    public RectF highlightRect = new RectF();

    public LyricLineView(Context context, String[] texts, LyricStyle settings, int index) {
        super(context, texts, settings);
        // The index is kept in mode: it selects the page map for layout, is compared with the
        // style's current line for the active state, and is what getIndex returns.
        this.mode = index;
        layout = new MultiLineLayout();
    }

    private void updateLayout(int maxWidth) {
        // Lines are joined with no separator. Three 40 px lines with 10 px spacing and 8 px top
        // and bottom padding give 120 + 20 + 16 = 156.
        StringBuilder builder = new StringBuilder();
        int totalHeight = 0;
        for (LayoutLine line : lines) {
            if (line != null) {
                totalHeight += line.getHeight();
                builder.append(line.getText());
            }
        }
        this.text = builder.toString();
        setSize(maxWidth, totalHeight + lineSpacing * (lines.length - 1) + getPaddingTop() + getPaddingBottom());
    }

    @Override
    public void drawContent(Canvas canvas) {
        float lineY = 0;
        float lineOffset = 0;
        int priorChars = 0;

        for (int i = 0; i < lines.length; i++) {
            // The baseline sits at the line's vertical middle plus line.getBaseline(), and lineY
            // steps by height + lineSpacing, as lineOffset does; for 40 px lines with 10 px
            // spacing the middles fall 20, 70 and 120 below contentRect.top.
            float rawBaselineY = lineY + lines[i].getHeight() / 2;
            float segmentY = contentRect.top + lineOffset;
            float baselineY = contentRect.top + rawBaselineY + lines[i].getBaseline();
            lineY = rawBaselineY + (lines[i].getHeight() / 2 + lineSpacing);
            float startX = getContentRect().left;// 使用矩形区域的左边
            int state = getState();
            switch (state) {
                case ALIGN_CENTER:
                    startX = getContentRect().left + (getContentRect().right - getContentRect().left - lines[i].getWidth()) / 2;
                    break;

                case ALIGN_RIGHT:
                    startX = getContentRect().right - lines[i].getWidth();
                    break;

                case ALIGN_LEFT:
                    startX = getContentRect().left;
                    break;
            }
            // highlightRect is reused as this line's box for the visibility test and is passed on
            // as segmentBox.
            highlightRect.left = startX;
            highlightRect.top = getContentRect().top + lineOffset;
            highlightRect.right = startX + lines[i].getWidth();
            highlightRect.bottom = highlightRect.top + lines[i].getHeight();
            lineOffset += lines[i].getHeight() + lineSpacing;
            if (isVisible(highlightRect)) {
                drawHighlightedLine(canvas, lines[i], lines[i].getText(), startX, segmentY, baselineY, getFillPaint(), priorChars, priorChars + lines[i].getSegments().length, highlightRect);
            }
            // This is counted even for skipped lines, so each line's fromIndex and toIndex stay
            // its segment range within the whole item.
            priorChars += lines[i].getSegments().length;
        }
    }

    public void drawHighlightedLine(Canvas canvas, LayoutLine line, String text, float x, float segmentY, float baseline,
                                    Paint paint, int fromIndex, int toIndex, RectF segmentBox) {

        // The outline is shifted by -offsetY in x and +offsetY in y and drawn before the fill.
        if (style.isOutlineEnabled()) {
            drawSegments(canvas, line, text, x - style.getOffsetY(), segmentY, baseline + style.getOffsetY(), getStrokePaint());
        }
        if (active) {
            drawSegments(canvas, line, text, x, segmentY, baseline, applyStyleColor(getFillPaint()));
        } else {
            drawSegments(canvas, line, text, x, segmentY, baseline, applyDimColor(getFillPaint()));
        }
    }

    public void drawSegments(Canvas canvas, LayoutLine line, String text, float x, float segmentY, float baseline, Paint paint) {
        // Without char styles the whole line is one drawText call. Otherwise x moves right by each
        // segment's width, and a span at index i gets that segment's box; a true result means the
        // span drew it, and false means the plain text is drawn too.
        if (ViewUtils.isEmptyMap(line.getCharStyles())) {
            canvas.drawText(text, x, baseline, paint);
        } else {
            TextSegment segment;
            for (int i = 0; i < line.getSegments().length; i++) {
                segment = line.getSegments()[i];
                Span span = line.getCharStyles().get(i);
                if (span != null) {
                    boolean intercept = span.draw(canvas, segment.getText(), x, segmentY, x + segment.getWidth(), segmentY + line.getHeight(), paint);
                    if (!intercept) {
                        canvas.drawText(segment.getText(), x, baseline, paint);
                    }
                } else {
                    canvas.drawText(segment.getText(), x, baseline, paint);
                }
                x += segment.getWidth();
            }
        }
    }

    public void drawSegment(Canvas canvas, LayoutLine line, int index, String text, float x, float segmentY, float baseline, Paint paint) {
        // This applies the drawSegments span rule to a single segment; index selects both the
        // style entry and the segment width.
        if (ViewUtils.isEmptyMap(line.getCharStyles()) || line.getCharStyles().get(index) == null) {
            canvas.drawText(text, x, baseline, paint);
        } else {
            Span span = line.getCharStyles().get(index);
            boolean intercept = span.draw(canvas, text, x, segmentY, x + line.getSegments()[index].getWidth(), segmentY + line.getHeight(), paint);
            if (!intercept) {
                canvas.drawText(text, x, baseline, paint);
            }
        }
    }

    public boolean isVisible(RectF rect) {
        // A -1 scroll position or bottom padding switches the test off. If style.isVisible() is
        // true, the box must lie wholly within scrollY to getViewBottom(); otherwise any overlap
        // counts. With scrollY 100, view bottom 500 and a box from 80 to 120, the first check
        // fails and the second passes.
        if (getScrollY() == -1 || getPaddingBottom() == -1) {
            return true;
        } else if (style.isVisible()) {
            return rect.bottom <= getViewBottom() && rect.top >= getScrollY();
        } else {
            return (getScrollY() <= rect.bottom && rect.top <= getViewBottom());
        }
    }

    @Override
    public void drawContentScaled(Canvas canvas, float activePadding) {
        drawContent(canvas);
    }

    @Override
    public void measureContent(int maxWidth, int maxHeight) {
        lines = layout.layout(style.getPageMap(mode),
                texts, maxWidth - getPaddingLeft() - getPaddingRight(),
                getFillPaint(), style.getZoom());
        updateLayout(maxWidth);
    }

    @Override
    public void measureContentZoomed(final int measuredWidth, final int measuredHeight, final float ratio) {
        measureContentScaled(measuredWidth, measuredHeight, 1.0F);
    }

    @Override
    public void measureContentScaled(int maxWidth, int maxHeight, float zoom) {
        // This resizes from the lines already laid out, without a new layout pass. It also sets
        // active, which in this class is assigned only here and is read by drawHighlightedLine.
        updateLayout(maxWidth);
        active = getStyle().getCurrentLine() == mode;
    }

    @Override
    public void layoutContent(int left, int top, int right, int bottom) {

    }

    @Override
    public boolean hitTest(float x, float y) {
        // Each row is as tall as its line plus lineSpacing, starting at getBounds().top, and the
        // last row reaches the bounds' bottom. The result is true only when y is strictly inside a
        // row and x is left or right of that row's text: a 200 px line centred in content from 0
        // to 400 gives true at x = 50 but not at x = 150.
        float lineY = 0;
        for (int i = 0; i < lines.length; i++) {
            float startX = getContentRect().left;// 使用矩形区域的左边
            int state = getState();
            switch (state) {
                case ALIGN_CENTER:// 居中
                    startX = getContentRect().left + (getContentRect().right - getContentRect().left - lines[i].getWidth()) / 2;
                    break;

                case ALIGN_RIGHT:// 靠右
                    startX = getContentRect().right - lines[i].getWidth();
                    break;

                case ALIGN_LEFT:// 靠左
                    startX = getContentRect().left;
                    break;
            }
            float top = getBounds().top + lineY;// 从绘制区域的top开始
            float right = startX + lines[i].getWidth();
            float bottom = top + lines[i].getHeight() + lineSpacing;
            if (i == lines.length - 1) {
                // 最后一行延伸到下面
                bottom = getBounds().bottom;
            }
            lineY += lines[i].getHeight() + lineSpacing;
            if (y > top && y < bottom) {
                if (x < startX || x > right) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getMeasuredHeight() {
        // Reports the full height set in updateLayout: every line, the spacing between them and
        // the padding.
        if (lines.length > 0) {
            return getHeight();
        }
        return super.getMeasuredHeight();
    }

    @Override
    public int getIndex() {
        return mode;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public LayoutLine[] getLines() {
        return lines;
    }

    public void setLineSpacing(float lineSpacing) {
        // The cast drops the fraction, so 2.7 becomes 2. drawContent and hitTest use the new value
        // at once, but the view height changes only at the next updateLayout.
        this.lineSpacing = (int) lineSpacing;
    }
}
