package app.lyric.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import app.text.layout.LayoutLine;
import app.text.layout.MultiLineLayout;
import app.text.layout.TextSegment;
import qs.lyric.style.LyricStyle;
import app.text.util.TextMeasure;

/**
 * Draws a karaoke lyric that a multi-line layout may wrap over several lines. Sung segments use
 * the highlight color, the current segment swells and has the highlight swept across it, and later
 * segments keep the default color. drawHighlightedLine receives one laid-out line with bounds min
 * and max, maps the style's segment index and percent onto a position across all wrapped segments,
 * and compares that position with the bounds. Three cases follow: the whole line is still ahead,
 * the current segment lies in it, or all of it is sung. Lines whose mode is not the style's
 * current line are drawn dimmed.
 */
public class WordKaraokeLine extends LyricLineView {
    public static final float FADE_RATIO = 0.3f;

    public WordKaraokeLine(Context context, String[] text, LyricStyle style, int mode) {
        // Uses a multi-line layout with padding 0, which lets the lyric wrap.
        super(context, text, style, mode);
        MultiLineLayout multiLineLayout = new MultiLineLayout();
        multiLineLayout.setPadding(0);
        this.layout = multiLineLayout;
    }

    /**
     * An unwrapped lyric uses the style's index and percent directly. Otherwise every laid-out
     * segment is counted: those with a smaller index go into letters and those equal to the
     * style's index into num. The break only leaves the current line's loop, so later lines are
     * still scanned.
     */
    private void updateHighlightRange() {
        if (lines.length == 1) {
            highlightIndex = getStyle().getSegmentIndex();
            highlightPercent = getStyle().getSegmentPercent();
        } else {

            int num = 0;
            int letters = 0;

            for (LayoutLine lineText : lines) {
                for (TextSegment textSegment : lineText.getSegments()) {
                    if (textSegment.getIndex() < getStyle().getSegmentIndex()) {
                        letters++;
                    } else if (textSegment.getIndex() == getStyle().getSegmentIndex()) {
                        num++;
                    } else if (textSegment.getIndex() > getStyle().getSegmentIndex()) {
                        break;
                    }
                }
            }
            // Exactly one segment carries the index, so the sweep runs inside it using the style
            // percent.
            if (num == 1) {
                highlightIndex = letters;
                highlightPercent = getStyle().getSegmentPercent();
            } else {
                // When several segments share the index, or none does, whole segments are lit in
                // proportion using integer division. Four segments at 60 percent give
                // letters + 2, each fully lit.
                highlightIndex = (letters + (num * getStyle().getSegmentPercent() / 100));
                highlightPercent = 100;
            }
        }
    }

    private float computeHighlightScale(float ratio) {
        // With line spacing 0.3, progress 0.5 gives 1 * 0.3 + 1 = 1.3; at 0 and 1 the size is
        // unchanged.
        return toTriangleWave(ratio) * (this.style.getLineSpacing()) + 1.0f;
    }

    @Override
    public void drawHighlightedLine(Canvas canvas, LayoutLine lineText, String text, float x, float y, float baseLine, Paint paint, int min, int max, RectF baseRect) {
        // The line is current only when the style's current line equals this item's mode.
        checked = getStyle().getCurrentLine() == mode;
        if (checked) {
            if (style.isItalicEnabled()){
                paint.setFakeBoldText(true);
            }

            // Recomputed on every call, so every wrapped line compares against the same position.
            updateHighlightRange();

            // The position lies before this line, so every segment uses the default color at
            // normal size, with applyStyleColor applied.
            if (highlightIndex < min) {
                paint.setColor(getStyle().getDefaultColor());
                paint.setAlpha(getAlpha());
                paint.setTextSize(getStyle().getFontSize());
                applyStyleColor(paint);

                float xOffset = 0.0f;
                for (int i = 0; i < lineText.getSegments().length; i++) {
                    if (style.isOutlineEnabled()){
                        drawSegment(canvas, lineText, i, lineText.getSegments()[i].getText(), x + xOffset + lineText.getPadding() - style.getOffsetY(),
                                y , baseLine + style.getOffsetY(), getStrokePaint());
                    }
                    drawSegment(canvas, lineText, i,lineText.getSegments()[i].getText(), x + xOffset + lineText.getPadding(), y, baseLine, paint);
                    xOffset += lineText.getSegments()[i].getWidth();
                }
            } else if (highlightIndex < max) {
                // The position lies within this line, and index is the current segment within
                // lineText. With min 5 and highlightIndex 7, segments 0 and 1 are lit, segment 2
                // sweeps and the rest wait.
                int index = highlightIndex - min;
                float progress = 1.0f * highlightPercent / 100;
                float xOffset = 0.0f;
                for (int i = 0; i < lineText.getSegments().length; i++) {
                    if (i < index) {
                        if (style.isOutlineEnabled()){
                            drawSegment(canvas, lineText, i, lineText.getSegments()[i].getText(), x + xOffset + lineText.getPadding() - style.getOffsetY(),
                                    y, baseLine + style.getOffsetY(), getStrokePaint());
                        }

                        paint.setColor(getStyle().getHighlightColor());
                        paint.setAlpha(getAlpha());
                        paint.setTextSize(getStyle().getFontSize());
                        drawSegment(canvas, lineText, i,lineText.getSegments()[i].getText(), x + xOffset + lineText.getPadding(), y, baseLine,paint);
                    } else if (i == index) {
                        paint.setTextSize(getStyle().getFontSize() * computeHighlightScale(progress));
                        // The scaled width is measured with the line's character styles for
                        // segment i.
                        float currentSegmentScaledWidth = TextMeasure.measureWord(paint, lineText.getCharStyles(), i, lineText.getSegments()[i].getText());

                        // extraRadius is half the gain in width. It widens the box on both sides
                        // and grows baseRect by the same amount above and below, so the swollen
                        // word stays centered on its slot.
                        float extraRadius = (currentSegmentScaledWidth - lineText.getSegments()[i].getWidth()) / 2;
                        RectF rect = new RectF();
                        rect.left = x + xOffset - extraRadius;
                        rect.right = rect.left + currentSegmentScaledWidth;
                        rect.top = baseRect.top - extraRadius;
                        rect.bottom = baseRect.bottom + extraRadius;
                        Paint.FontMetrics metrics = paint.getFontMetrics();
                        float segmentX = rect.left;
                        // Baseline that centers the scaled font box in the grown rectangle; y is
                        // passed to drawSegment unchanged.
                        float segmentY = rect.top + (rect.bottom - rect.top) / 2 + (metrics.bottom - metrics.top) / 2 - metrics.bottom;

                        if (style.isOutlineEnabled()){
                            Paint strokePaint = getStrokePaint();
                            strokePaint.setTextSize(getStyle().getFontSize() * computeHighlightScale(progress));
                            drawSegment(canvas, lineText, i, lineText.getSegments()[i].getText(), segmentX - style.getOffsetY(),
                                    y, segmentY + style.getOffsetY(),
                                    strokePaint);
                        }

                        // The whole word is drawn in the default color first, then in the
                        // highlight color clipped to progress times the scaled width. With a
                        // scaled width of 80 at 25 percent, the first 20 px are lit.
                        paint.setColor(getStyle().getDefaultColor());
                        paint.setAlpha(getAlpha());
                        applyStyleColor(paint);
                        drawSegment(canvas, lineText, i,lineText.getSegments()[i].getText(), segmentX, y, segmentY,paint);
                        // save and restore keep the clip from reaching later segments.
                        canvas.save();
                        rect.right = rect.left + currentSegmentScaledWidth * progress;
                        canvas.clipRect(rect);
                        paint.setColor(getStyle().getHighlightColor());
                        paint.setAlpha(getAlpha());
                        drawSegment(canvas, lineText, i,lineText.getSegments()[i].getText(), segmentX, y, segmentY,paint);
                        canvas.restore();
                    } else if (i > index) {
                        if (style.isOutlineEnabled()){
                            drawSegment(canvas, lineText, i,lineText.getSegments()[i].getText(), x + xOffset + lineText.getPadding() - style.getOffsetY(),
                                    y, baseLine + style.getOffsetY(), getStrokePaint());
                        }

                        paint.setColor(getStyle().getDefaultColor());
                        paint.setAlpha(getAlpha());
                        // The size is reset because the current segment left the paint at its
                        // scaled size.
                        paint.setTextSize(getStyle().getFontSize());
                        applyStyleColor(paint);
                        drawSegment(canvas, lineText, i,lineText.getSegments()[i].getText(), x + xOffset + lineText.getPadding(), y, baseLine, paint);
                    }
                    // Advances by the unscaled width, so the swell does not push later words.
                    xOffset += lineText.getSegments()[i].getWidth();
                }
            } else {
                // The position is at or past max, so the whole line is sung and drawn in the
                // highlight color.
                paint.setColor(getStyle().getHighlightColor());
                paint.setAlpha(getAlpha());
                paint.setTextSize(getStyle().getFontSize());
                float xOffset = 0.0f;

                for (int i = 0; i < lineText.getSegments().length; i++) {
                    if (style.isOutlineEnabled()){
                        drawSegment(canvas, lineText, i,lineText.getSegments()[i].getText(), x + xOffset + lineText.getPadding() - style.getOffsetY(),
                                y, baseLine + style.getOffsetY(), getStrokePaint());
                    }
                    drawSegment(canvas, lineText, i,lineText.getSegments()[i].getText(), x + xOffset + lineText.getPadding(), y, baseLine, paint);
                    xOffset += lineText.getSegments()[i].getWidth();
                }

                // Returns the paint to the default color after the sung line is drawn.
                paint.setColor(getStyle().getDefaultColor());
                paint.setAlpha(getAlpha());
            }
        } else {
            // Lines that are not current: default color with alpha from scaleAlpha, then
            // applyDimColor. The outline still uses the stroke paint.
            paint.setColor(getStyle().getDefaultColor());
            paint.setAlpha(scaleAlpha(getStyle().getDefaultColor()));
            paint.setTextSize(getStyle().getFontSize());
            Paint dimPaint = applyDimColor(paint);
            float xOffset = 0.0f;

            for (int i = 0; i < lineText.getSegments().length; i++) {
                if (style.isOutlineEnabled()){
                    drawSegment(canvas, lineText, i,lineText.getSegments()[i].getText(), x + xOffset + lineText.getPadding() - style.getOffsetY(),
                            y, baseLine + style.getOffsetY(), getStrokePaint());
                }
                drawSegment(canvas, lineText, i,lineText.getSegments()[i].getText(), x + xOffset + lineText.getPadding(), y, baseLine, dimPaint);
                xOffset += lineText.getSegments()[i].getWidth();
            }
        }
    }

    /**
     * Triangle wave over 0 to 1: 0.2 gives 0.4, 0.5 gives 1, 0.9 gives 0.2.
     */
    private float toTriangleWave(float ratio) {
        if (ratio <= 0.5) {
            return ratio * 2;
        } else if (ratio > 0.5) {
            return (1 - ratio) * 2;
        }

        if (ratio > 1) {
            ratio = 1;
        }

        if (ratio < 0) {
            ratio = 0;
        }

        return ratio;
    }
}
