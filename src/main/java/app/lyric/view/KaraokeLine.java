/*
 * Draws one karaoke lyric line segment by segment. Segments already sung use the highlight color,
 * the current segment swells and has the highlight swept across it, and later segments keep the
 * default color. A line counts as current only when the style's current line equals this item's
 * mode; any other line is drawn dimmed in one pass. Progress comes from the shared style's segment
 * index and percent, which updateHighlightProgress turns into highlightIndex, highlightPercent and
 * a width-based progressRatio. Lines wider than the content are shifted left by translating the
 * canvas before drawing.
 */
package app.lyric.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import app.text.layout.SingleLineLayout;
import qs.lyric.style.LyricStyle;

public class KaraokeLine extends KaraokeLine2 {
    public static final float FADE_RATIO = 0.3f;

    public float progressRatio;

    /**
     * Replaces the superclass layout with a single-line layout whose padding is 0.
     */
    public KaraokeLine(Context context, String[] text, LyricStyle style, int mode) {
        super(context, text, style, mode);
        this.mode = mode;
        SingleLineLayout singleLineLayout = new SingleLineLayout();
        singleLineLayout.setPadding(0);
        this.layout = singleLineLayout;
    }

    /**
     * Text-size multiplier for the current segment: 1 at the start and end, peaking at 1 +
     * style.getLineSpacing() halfway. With line spacing 0.2, progress 0.25 gives 0.5 * 0.2 + 1 =
     * 1.1.
     */
    private float computeHighlightScale(float ratio) {
        return toTriangleWave(ratio) * (this.style.getLineSpacing()) + 1.0f;
    }

    /**
     * Sums the full widths of the segments before index plus the given percent of the segment at
     * index, then divides by the total line width. With widths 40, 60 and 100 (total 200), index 1
     * at 50 percent gives (40 + 30) / 200 = 0.35. The length guard makes an index past the end
     * count every segment.
     */
    private void updateHighlightProgress(int index, int progress) {
        this.highlightIndex = index;
        this.highlightPercent = progress;
        float width = 0;
        for (int i = 0; i <= index; i++) {
            if (i < lyricLine.getSegments().length) {
                width += (i == index) ? lyricLine.getSegments()[i].getWidth() * progress / 100 : lyricLine.getSegments()[i].getWidth();
            }
        }
        progressRatio = width / lyricLine.getWidth();
    }

    @Override
    public void drawSegment(Canvas canvas, String text, float x, float y, float baseLine, Paint paint) {
        // An over-wide line is shifted by (content width - line width) * getProgress() once
        // progress passes 0.1. The result is negative, so the line moves left.
        if (lyricLine.getWidth() > getContentRect().right - getContentRect().left) {
            if (getProgress() > 0.1) {
                int xOffset = (int) ((getContentRect().right - getContentRect().left - lyricLine.getWidth()) * getProgress());
                canvas.translate(xOffset, 0.0f);
            }
        }
        // Only the line whose mode equals the style's current line is drawn as current. Every other
        // line uses the dim paint.
        checked = getStyle().getCurrentLine() == mode;
        if (checked) {
            // When the style's italic option is on, the current line uses fake-bold text.
            if (style.isItalicEnabled()){
                paint.setFakeBoldText(true);
            }

            // getSegmentIndex() is passed as the segment index and getSegmentPercent() as the
            // progress within that segment.
            updateHighlightProgress(getStyle().getSegmentIndex(), getStyle().getSegmentPercent());

            // A further shift, weighted by segment widths through progressRatio, applied on top of
            // any shift made above.
            if (lyricLine.getWidth() > getContentRect().right - getContentRect().left) {
                if (progressRatio > 0.1) {
                    canvas.translate((int) ((getContentRect().right - getContentRect().left - lyricLine.getWidth()) * progressRatio), .0f);
                }
            }

            float progress = 1.0f * highlightPercent / 100;
            float textX = x;

            for (int i = 0; i < lyricLine.getSegments().length; i++) {
                // Sung segments: an optional outline moved by getOffsetY on both axes, then the
                // fill in the highlight color at normal size.
                if (i < highlightIndex) {
                    if (style.isOutlineEnabled()){
                        canvas.drawText(lyricLine.getSegments()[i].getText(), textX + lyricLine.getPadding() - style.getOffsetY(),
                                baseLine + style.getOffsetY(), getStrokePaint());
                    }

                    paint.setColor(getStyle().getHighlightColor());
                    paint.setTextSize(getStyle().getFontSize());
                    canvas.drawText(lyricLine.getSegments()[i].getText(), textX + lyricLine.getPadding(), baseLine, paint);
                } else if (i == highlightIndex) {
                    // The current segment grows by computeHighlightScale. extraRadius is half the
                    // gain in width; it widens the box on both sides and grows it by the same
                    // amount above and below, so the word stays centered on its slot.
                    paint.setTextSize(getStyle().getFontSize() * computeHighlightScale(progress));
                    float scaledSegmentWidth = paint.measureText(lyricLine.getSegments()[i].getText());
                    float extraRadius = (scaledSegmentWidth - lyricLine.getSegments()[i].getWidth()) / 2;
                    RectF rect = new RectF();
                    rect.left = textX - extraRadius;
                    rect.right = rect.left + scaledSegmentWidth;
                    rect.top = getContentRect().top - extraRadius;
                    rect.bottom = getContentRect().bottom + extraRadius;
                    Paint.FontMetrics metrics = paint.getFontMetrics();
                    float segmentX = rect.left;
                    // Baseline that centers the scaled font box vertically within the grown
                    // rectangle.
                    float segmentY = rect.top + (rect.bottom - rect.top) / 2 + (metrics.bottom - metrics.top) / 2 - metrics.bottom;

                    if (style.isOutlineEnabled()){
                        Paint strokePaint = getStrokePaint();
                        strokePaint.setTextSize(getStyle().getFontSize() * computeHighlightScale(progress));
                        canvas.drawText(lyricLine.getSegments()[i].getText(), segmentX - style.getOffsetY(),
                                segmentY + style.getOffsetY(), strokePaint);
                    }

                    // The whole word is drawn in the default color, then redrawn in the highlight
                    // color clipped to the progress fraction of its scaled width. save and restore
                    // keep that clip off later segments.
                    paint.setColor(getStyle().getDefaultColor());
                    canvas.drawText(lyricLine.getSegments()[i].getText(), segmentX, segmentY, paint);
                    canvas.save();
                    rect.right = rect.left + scaledSegmentWidth * progress;
                    canvas.clipRect(rect);
                    paint.setColor(getStyle().getHighlightColor());
                    canvas.drawText(lyricLine.getSegments()[i].getText(), segmentX, segmentY, paint);
                    canvas.restore();
                } else if (i > highlightIndex) {
                    if (style.isOutlineEnabled()){
                        canvas.drawText(lyricLine.getSegments()[i].getText(), textX + lyricLine.getPadding() - style.getOffsetY(),
                                baseLine + style.getOffsetY(), getStrokePaint());
                    }

                    paint.setColor(getStyle().getDefaultColor());
                    // The size is reset because the current segment left the paint at its scaled
                    // size.
                    paint.setTextSize(getStyle().getFontSize());
                    canvas.drawText(lyricLine.getSegments()[i].getText(), textX + lyricLine.getPadding(), baseLine, paint);
                }
                // Advances by the unscaled width, so the swell does not push neighbouring
                // segments.
                textX += lyricLine.getSegments()[i].getWidth();
            }
        } else {
            float textX = x;

            paint.setColor(getStyle().getDefaultColor());
            paint.setTextSize(getStyle().getFontSize());
            // Lines that are not current: every segment in the default color, passed through
            // applyDimColor.
            Paint fillPaint = applyDimColor(paint);

            for (int i = 0; i < lyricLine.getSegments().length; i++) {
                if (style.isOutlineEnabled()){
                    canvas.drawText(lyricLine.getSegments()[i].getText(), textX + lyricLine.getPadding() - style.getOffsetY(),
                            baseLine + style.getOffsetY(), getStrokePaint());
                }

                canvas.drawText(lyricLine.getSegments()[i].getText(), textX + lyricLine.getPadding(), baseLine, fillPaint);
                textX += lyricLine.getSegments()[i].getWidth();
            }
        }
    }

    /**
     * Triangle wave over 0 to 1: 0.25 gives 0.5, 0.5 gives 1, 0.75 gives 0.5.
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
