/*
 * Draws one block of lyric lines and, while this view's mode is the style's current line, fills
 * that line by playback progress. Three arrays are kept: lines at base size, zoomedLines at the
 * style scale (rebuilt in measureContent), and scaledLines, which measureContentScaled copies for
 * the zoom animation and drawContentScaled draws. activeMode is recomputed from
 * getStyle().getCurrentLine() == mode during measuring and drawing, and it decides which array
 * getLines returns and which text size the stroke paint uses. drawContent walks the lines and
 * tracks each line's segment range. It hands that range to drawHighlightedLine, which asks
 * updateHighlightRange for the current segment and its percent.
 */
package app.lyric.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.zaltatro.framework.lyric.loader.language.Language;
import app.text.layout.LayoutLine;
import app.text.layout.TextSegment;
import qs.lyric.style.LyricStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Lyric view that, on the current line, colours a line by how far the current segment has
 * progressed, using a hard-edged gradient or a clip to split a line partway. Lines are kept
 * unscaled in lines and at the style scale in zoomedLines.
 */
public class KaraokeLyricView extends LyricLineView {

    /**
     * Fresh copies built by measureContentScaled for the current zoom mode; drawContentScaled
     * iterates them, so that measure has to run first.
     */
    public LayoutLine[] scaledLines;
    /**
     * Base lines multiplied by the style scale, rebuilt by measureContent; getLines returns these
     * instead of lines while activeMode holds.
     */
    public LayoutLine[] zoomedLines;
    /**
     * True when the style's current line equals mode; refreshed in measureContentZoomed,
     * drawContentScaled and drawHighlightedLine, and read by getLines and getStrokePaint.
     */
    public boolean activeMode;
    /**
     * true fills the current line by its progress; false draws, when zoomed in, only the lines
     * after the current segment.
     */
    public boolean karaoke = true;

    public KaraokeLyricView(Context context, String[] lines, LyricStyle style, int mode) {
        super(context, lines, style, mode);
    }

    @Override
    public Paint getFillPaint() {
        return super.getFillPaint();
    }

    /**
     * The paint is created once and then reset from the current style on every call. A translation
     * or transliteration size other than -1 wins; otherwise the font size is used, multiplied by
     * the style scale while activeMode holds. Example: font size 20 and scale 1.5 give 30 on the
     * current line and 20 elsewhere.
     */
    @Override
    public Paint getStrokePaint() {
        if (strokePaint == null) {
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setStyle(Paint.Style.STROKE);
        }

        if (style.isBoldEnabled()) {
            strokePaint.setFakeBoldText(true);
        } else {
            strokePaint.setFakeBoldText(false);
        }

        strokePaint.setStrokeWidth(style.getStrokeWidth());
        strokePaint.setColor(style.getOutlineColor());
        strokePaint.setAlpha(scaleAlpha(style.getOutlineColor()));


        if (Language.Translation == language && style.getTranslationTextSize() != -1) {
            strokePaint.setTextSize(style.getTranslationTextSize());
        } else if (Language.Transliteration == language && style.getTransliterationTextSize() != -1) {
            strokePaint.setTextSize(style.getTransliterationTextSize());
        } else {
            if (activeMode) {
                strokePaint.setTextSize(style.getFontSize() * style.getScale());
            } else {
                strokePaint.setTextSize(style.getFontSize());
            }
        }

        return strokePaint;
    }

    /**
     * zoomedLines is rebuilt from lines as they stand after the parent measure, so the zoomed
     * copies follow any new layout.
     */
    @Override
    public void measureContent(int width, int height) {
        super.measureContent(width, height);

        zoomedLines = scaleLines(lines, getStyle().getScale());
    }

    /**
     * activeMode is set before getLines, which picks zoomedLines on the current line. Null entries
     * add no height or text, and texts are joined without separators. Example: heights 40 and 40,
     * spacing 10, padding 5 and 5 give 100.
     */
    @Override
    public void measureContentZoomed(int width, int height, float scale) {
        activeMode = getStyle().getCurrentLine() == mode;
        int lineHeight = 0;
        int len = getLines().length;
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < len; i++) {
            LayoutLine line = getLines()[i];

            if (line == null) {
                continue;
            }

            lineHeight += line.getHeight();
            builder.append(line.getText());
        }

        text = builder.toString();
        // Spacing is counted for every array entry, nulls included, with one gap fewer than there
        // are entries.
        int contentHeight = lineHeight + (lineSpacing * (getLines().length - 1)) + getPaddingTop() + getPaddingBottom();

        setSize(width, contentHeight);
    }

    @Override
    public void measureContentScaled(int width, int height, float scale) {

        // scaledLines is replaced on each call; the spacing and padding added below stay unscaled.
        scaledLines = getLinesForZoom(scale);

        int lineHeight = 0;
        for (int i = 0; i < scaledLines.length; i++) {
            lineHeight += scaledLines[i].getHeight();
        }

        int contentHeight = lineHeight + (lineSpacing * (scaledLines.length - 1)) + getPaddingTop() + getPaddingBottom();

        setSize(width, contentHeight);
    }

    /**
     * ZOOM_IN enlarges the base lines by scale. ZOOM_OUT starts from zoomedLines and divides by
     * scale, so when scale equals the style scale the copies return to base size. Example: height
     * 40 with style scale 1.5 is 60 in zoomedLines, and 60 / 1.5 gives 40. Any other mode copies
     * the base lines at factor 1.
     */
    private LayoutLine[] getLinesForZoom(float scale) {
        LayoutLine[] lines;
        float s;

        switch (getZoomMode()) {
            case ZOOM_IN:
                lines = this.lines;
                s = scale;
                break;
            case ZOOM_OUT:
                s = (1.0f / scale);
                lines = this.zoomedLines;
                break;
            default:
                s = 1.0f;
                lines = this.lines;
                break;
        }

        return scaleLines(lines, s);
    }

    /**
     * Builds a new LayoutLine for each entry, so the source arrays keep their sizes. Height,
     * width, baseline and segment widths take the factor; text, padding and char styles carry over
     * unscaled.
     */
    private LayoutLine[] scaleLines(LayoutLine[] lines, float scale) {

        List<LayoutLine> list = new ArrayList<LayoutLine>();

        for (LayoutLine l : lines) {
            LayoutLine line = new LayoutLine();
            line.setCharStyles(l.getCharStyles());
            line.setSegments(scaleWords(l.getSegments(), scale));
            line.setText(l.getText());
            line.setHeight(l.getHeight() * scale);
            line.setWidth(l.getWidth() * scale);
            line.setPadding(l.getPadding());
            line.setBaseline(l.getBaseline() * scale);

            list.add(line);
        }

        return list.toArray(new LayoutLine[list.size()]);
    }

    /**
     * Only width is scaled; text, index and length are copied so the segments are unchanged by
     * zoom.
     */
    private TextSegment[] scaleWords(TextSegment[] segments, float scale) {
        List<TextSegment> list = new ArrayList<TextSegment>();

        for (TextSegment w : segments) {
            TextSegment s = new TextSegment(w.getText(), w.getIndex(), w.getWidth() * scale, w.getLength());
            list.add(s);
        }

        return list.toArray(new TextSegment[list.size()]);
    }

    /**
     * Draws scaledLines while the zoom animates. Each baseline sits at the line's vertical middle
     * plus its own baseline, and cursor is the line's top. Example: heights 40 and 40 with spacing
     * 10 put the middles at 20 and 70 and the tops at 0 and 50 below contentRect.top.
     */
    @Override
    public void drawContentScaled(Canvas canvas, float scale) {
        activeMode = getStyle().getCurrentLine() == mode;

        // Without karaoke, the current segment is needed below to choose which lines to draw.
        if (activeMode && !karaoke) {
            updateHighlightRange();
        }

        float ypos = 0;
        float yoffset = 0;
        float x, baseline, cursor;
        // Counts the segments on earlier lines, so it holds the index of this line's first
        // segment.
        int charIndex = 0;

        for (int i = 0; i < scaledLines.length; i++) {
            ypos += scaledLines[i].getHeight() / 2;
            baseline = contentRect.top + ypos + scaledLines[i].getBaseline();
            cursor = contentRect.top + yoffset;
            ypos += scaledLines[i].getHeight() / 2 + lineSpacing;

            // alignment: 0 centred, 2 right, anything else left
            switch (getState()) {
                case ALIGN_LEFT:
                    x = getContentRect().left;
                    break;
                case ALIGN_RIGHT:
                    x = getContentRect().right - scaledLines[i].getWidth();
                    break;
                case ALIGN_CENTER:
                    x = getContentRect().left + ((getContentRect().right - getContentRect().left) - scaledLines[i].getWidth()) / 2;
                    break;
                default:
                    x = getContentRect().left;
                    break;
            }

            // Both getters set their own text size, and the zoom switch below then overrides it;
            // these calls must therefore come before the switch.
            Paint fill = applyDimColor(getFillPaint());
            Paint stroke = getStrokePaint();

            switch (getZoomMode()) {
                case ZOOM_IN:
                    fill.setTextSize(getStyle().getFontSize() * scale);
                    stroke.setTextSize(getStyle().getFontSize() * scale);

                    yoffset += scaledLines[i].getHeight() + lineSpacing;

                    if (karaoke) {
                        if (style.isOutlineEnabled()) {
                            // The outline is shifted left and down by getOffsetY and drawn before
                            // the fill, so the fill lands on top of it.
                            drawSegments(canvas, scaledLines[i], scaledLines[i].getText(), x - style.getOffsetY(), cursor, baseline + style.getOffsetY(), stroke);
                        }

                        drawSegments(canvas, scaledLines[i], scaledLines[i].getText(), x, cursor, baseline, fill);
                    } else {
                        // Only lines whose first segment index is above currentSegment are drawn,
                        // in the active paint. getActiveFillPaint sets its own text size, so the
                        // size set above does not apply to these lines.
                        if (currentSegment < charIndex) {
                            if (style.isOutlineEnabled()) {
                                drawSegments(canvas, scaledLines[i], scaledLines[i].getText(), x - style.getOffsetY(), cursor, baseline + style.getOffsetY(), stroke);
                            }

                            drawSegments(canvas, scaledLines[i], scaledLines[i].getText(), x, cursor, baseline, getActiveFillPaint());
                        }
                    }

                    charIndex += scaledLines[i].getSegments().length;

                    break;
                case ZOOM_OUT:
                    // These lines are scaled down from zoomedLines, so the font size also carries
                    // the style scale. Example: font 20, style scale 1.5 and scale 0.8 give 24.
                    fill.setTextSize(getStyle().getFontSize() * getStyle().getScale() * scale);
                    stroke.setTextSize(getStyle().getFontSize() * getStyle().getScale() * scale);
                    yoffset += scaledLines[i].getHeight() + lineSpacing;

                    if (style.isOutlineEnabled()) {
                        drawSegments(canvas, scaledLines[i], scaledLines[i].getText(), x - style.getOffsetY(), cursor, baseline + style.getOffsetY(), stroke);
                    }

                    drawSegments(canvas, scaledLines[i], scaledLines[i].getText(), x, cursor, baseline, fill);
                    charIndex += scaledLines[i].getSegments().length;
                    break;
                case STANDARD:
                    fill.setTextSize(getStyle().getFontSize());
                    stroke.setTextSize(getStyle().getFontSize());
                    yoffset += scaledLines[i].getHeight() + lineSpacing;

                    if (style.isOutlineEnabled()) {
                        drawSegments(canvas, scaledLines[i], scaledLines[i].getText(), x - style.getOffsetY(), cursor, baseline + style.getOffsetY(), stroke);
                    }

                    drawSegments(canvas, scaledLines[i], scaledLines[i].getText(), x, cursor, baseline, fill);
                    charIndex += scaledLines[i].getSegments().length;
                    break;
            }
        }
    }

    /**
     * highlightRect is set to each line's box and serves for the visibility test; inside
     * drawHighlightedLine it also bounds the gradient and the clip. Lines outside the view are
     * skipped, but they still advance charIndex, so later lines keep correct segment ranges.
     */
    @Override
    public void drawContent(Canvas canvas) {
        float ypos = 0;
        float yoffset = 0;
        float x, baseline, cursor;
        int charIndex = 0;

        for (int i = 0; i < getLines().length; i++) {
            ypos += getLines()[i].getHeight() / 2;
            baseline = contentRect.top + ypos + getLines()[i].getBaseline();
            cursor = contentRect.top + yoffset;
            ypos += getLines()[i].getHeight() / 2 + lineSpacing;

            // alignment: 0 centred, 2 right, anything else left
            switch (getState()) {
                case ALIGN_LEFT:
                    x = getContentRect().left;
                    break;
                case ALIGN_RIGHT:
                    x = getContentRect().right - getLines()[i].getWidth();
                    break;
                case ALIGN_CENTER:
                    x = getContentRect().left + ((getContentRect().right - getContentRect().left) - getLines()[i].getWidth()) / 2;
                    break;
                default:
                    x = getContentRect().left;
                    break;
            }

            highlightRect.left = x;
            highlightRect.top = getContentRect().top + yoffset;
            highlightRect.right = x + getLines()[i].getWidth();
            highlightRect.bottom = highlightRect.top + getLines()[i].getHeight();
            yoffset += getLines()[i].getHeight() + lineSpacing;

            if (isVisible(highlightRect)) {
                drawHighlightedLine(canvas, getLines()[i], getLines()[i].getText(), x, cursor, baseline, getFillPaint(),
                        charIndex, charIndex + getLines()[i].getSegments().length, highlightRect);
            }

            charIndex += getLines()[i].getSegments().length;
        }
    }

    /**
     * Null arrays are replaced with empty ones so callers can loop without checks. Which array
     * comes back depends on activeMode as it was last set.
     */
    @Override
    public LayoutLine[] getLines() {
        if (zoomedLines == null) {
            zoomedLines = new LayoutLine[]{};
        }

        if (lines == null) {
            lines = new LayoutLine[]{};
        }

        return activeMode ? zoomedLines : lines;
    }

    /**
     * Returns the unscaled lines whatever activeMode is, with the same empty-array guard.
     */
    public LayoutLine[] getBaseLines() {
        if (lines == null) {
            lines = new LayoutLine[]{};
        }

        return lines;
    }

    /**
     * Applies the style colour to the fill paint and returns that result. Fake bold goes on the
     * textPaint field, and only when italic is enabled.
     */
    public Paint getBoldPaint() {
        Paint p = super.applyStyleColor(getFillPaint());

        if (style.isItalicEnabled()) {
            textPaint.setFakeBoldText(true);
        }

        return p;
    }

    /**
     * start and end are the line's first segment index and the index one past its last. Before
     * start the line is upcoming; at or past end it takes the highlight paint.
     */
    @Override
    public void drawHighlightedLine(Canvas canvas, LayoutLine line, String text, float x, float ypos, float baseline, Paint fill, int start, int end, RectF rect) {
        // Recomputed here so the branch below matches the style, even when no measure or scaled
        // draw ran just before.
        activeMode = getStyle().getCurrentLine() == mode;

        if (style.isOutlineEnabled()) {
            drawSegments(canvas, line, text, x - style.getOffsetY(), ypos, baseline + style.getOffsetY(), getStrokePaint());
        }

        if (activeMode) {
            updateHighlightRange();

            if (currentSegment < start) {
                drawSegments(canvas, line, text, x, ypos, baseline, getActiveFillPaint());
            } else if (currentSegment < end) {
                // With karaoke off, a line that holds the current segment gets only the outline
                // drawn above.
                if (karaoke) {
                    int current = currentSegment - start;
                    float segmentWidth = 0;
                    float dx;

                    // current always lies between 0 and the segment count minus one, because start
                    // <= currentSegment < end. Segments before it count in full and it counts by
                    // currentSegmentPercent. Example: widths 30, 40, 50 with current 1 at 50% give
                    // 50, so dx = 50 / 120.
                    for (int i = 0; i <= current; i++) {
                        segmentWidth += i != current ? line.getSegments()[i].getWidth() : (line.getSegments()[i].getWidth() * currentSegmentPercent / 100.0F);
                    }

                    // dx is the fraction of the line's width reached so far; 0 means nothing is
                    // lit yet.
                    dx = segmentWidth / line.getWidth();

                    if (dx > 0) {
                        if (!style.isBlurEnabled()) {
                            final Paint paint = getActiveFillPaint();
                            // Full alpha keeps the paint's alpha, which was set from the active
                            // colour, from fading the gradient colours.
                            paint.setAlpha(255);

                            // Both stops sit at dx, which gives the gradient a hard edge:
                            // highlight colour to the left and default colour to the right, with
                            // CLAMP extending each to the ends. The gradient starts at
                            // highlightRect.left, which drawContent sets to x, so it lines up with
                            // the text.
                            Shader shader = new LinearGradient(highlightRect.left, 0, highlightRect.left + line.getWidth(), 0,
                                    new int[]{style.getHighlightColor(), style.getDefaultColor()}, new float[]{dx, dx}, Shader.TileMode.CLAMP);
                            paint.setShader(shader);
                            drawSegments(canvas, line, text, x, ypos, baseline, paint);
                            // textPaint is shared, so the shader is cleared before any later draw
                            // picks it up.
                            paint.setShader(null);
                        } else {
                            // The whole line is drawn in the active paint first; the clip then
                            // limits the outline and highlight redraw to the part already reached.
                            drawSegments(canvas, line, text, x, ypos, baseline, getActiveFillPaint());
                            canvas.save();
                            // Narrows the shared highlightRect to the reached width, and
                            // drawContent resets it for each line. Example: line width 120 with dx
                            // 0.5 puts right at left + 60.
                            highlightRect.right = highlightRect.left + line.getWidth() * dx;
                            canvas.clipRect(highlightRect);

                            drawSegments(canvas, line, text, x - style.getOffsetY(), ypos, baseline + style.getOffsetY(),
                                    getOutlinePaint());

                            drawSegments(canvas, line, text, x, ypos, baseline,
                                    getHighlightPaint());

                            // Drops the clip so later lines draw at full width.
                            canvas.restore();
                        }
                    } else {
                        drawSegments(canvas, line, text, x, ypos, baseline, getActiveFillPaint());
                    }
                }

            } else {
                drawSegments(canvas, line, text, x, ypos, baseline, getHighlightPaint());
            }
        } else {
            // Lines outside the current one use the dimmed fill.
            drawSegments(canvas, line, text, x, ypos, baseline, applyDimColor(getFillPaint()));
        }
    }

    /**
     * Reconfigures the shared textPaint on each call, so it and getActiveFillPaint overwrite each
     * other's settings. Text size always includes the style scale unless a language override
     * applies.
     */
    @Override
    public Paint getHighlightPaint() {
        textPaint.setColor(style.getHighlightColor());
        textPaint.setAlpha(scaleAlpha(style.getHighlightColor()));

        if (style.isBoldEnabled() || style.isItalicEnabled()) {
            textPaint.setFakeBoldText(true);
        } else {
            textPaint.setFakeBoldText(false);
        }

        if (Language.Translation == language && style.getTranslationTextSize() != -1) {
            textPaint.setTextSize(style.getTranslationTextSize());
        } else if (Language.Transliteration == language && style.getTransliterationTextSize() != -1) {
            textPaint.setTextSize(style.getTransliterationTextSize());
        } else {
            textPaint.setTextSize(style.getFontSize() * style.getScale());
        }

        return textPaint;
    }

    /**
     * Same setup as getHighlightPaint but in the active colour; used for lines and parts of lines
     * not yet reached.
     */
    private Paint getActiveFillPaint() {
        textPaint.setColor(style.getActiveColor());
        textPaint.setAlpha(scaleAlpha(style.getActiveColor()));

        if (style.isBoldEnabled() || style.isItalicEnabled()) {
            textPaint.setFakeBoldText(true);
        } else {
            textPaint.setFakeBoldText(false);
        }

        if (Language.Translation == language && style.getTranslationTextSize() != -1) {
            textPaint.setTextSize(style.getTranslationTextSize());
        } else if (Language.Transliteration == language && style.getTransliterationTextSize() != -1) {
            textPaint.setTextSize(style.getTransliterationTextSize());
        } else {
            textPaint.setTextSize(style.getFontSize() * style.getScale());
        }

        return textPaint;
    }

    // Works out the highlighted segment index and how much of it (in percent) is highlighted.
    private void updateHighlightRange() {
        // With a single line, the style's segment index and percent are used as they are.
        if (getLines().length == 1) {
            currentSegment = getStyle().getSegmentIndex();
            currentSegmentPercent = getStyle().getSegmentPercent();
        } else {
            // Otherwise segments are counted across all lines: those with a lower index than the
            // style's, and those sharing its index. The break ends only the inner loop, so every
            // line is still scanned. Example: indices 0, 1, 2 and then 3, 4 with style index 3
            // give 3 before and a count of 1, so currentSegment becomes 3.
            int segmentsBefore = 0;
            int count = 0;

            for (LayoutLine line : getLines()) {
                for (TextSegment w : line.getSegments()) {
                    if (w.getIndex() < getStyle().getSegmentIndex()) {
                        segmentsBefore++;
                    } else if (w.getIndex() == getStyle().getSegmentIndex()) {
                        count++;
                    } else if (w.getIndex() > getStyle().getSegmentIndex()) {
                        break;
                    }
                }
            }

            if (count == 1) {
                currentSegment = segmentsBefore;
                currentSegmentPercent = getStyle().getSegmentPercent();
            } else {
                // When the index matches no segment or several, the lit part is taken as a share
                // of count by percent, in integer division, and the result is treated as fully
                // lit. Example: a count of 4 at 50% gives 2, so currentSegment is the index plus 2
                // at 100%; a count of 3 at 50% gives 1.
                currentSegmentPercent = 100;
                count = (count * getStyle().getSegmentPercent()) / 100;
                currentSegment = getStyle().getSegmentIndex() + count;
            }
        }
    }
}
