/*
 * Draws one block of lyric lines with no per-segment progress. In drawContent, while this view's
 * mode is the style's current line, each line takes the highlight paint with the style colour
 * applied; otherwise it takes the dimmed fill. It keeps the same three arrays as the karaoke view:
 * lines at base size, zoomedLines at the style scale built in measureContent, and scaledLines,
 * which measureContentScaled copies for the zoom animation and drawContentScaled draws. activeMode
 * is set in measureContentZoomed and drawContentScaled, and it chooses between lines and
 * zoomedLines through getActiveLines, as well as the stroke text size.
 */
package app.lyric.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.zaltatro.framework.lyric.loader.language.Language;
import app.text.layout.LayoutLine;
import app.text.layout.TextSegment;
import qs.lyric.style.LyricStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Lyric view without segment progress: on the current line whole lines take the highlight paint,
 * otherwise the dimmed fill.
 */
public class StaticLyricView extends LyricLineView {

    /**
     * Copies built by measureContentScaled; drawContentScaled iterates them, so that measure has
     * to come first.
     */
    public LayoutLine[] scaledLines;
    /**
     * Base lines multiplied by the style scale, built in measureContent and used while activeMode
     * holds.
     */
    public LayoutLine[] zoomedLines;
    /**
     * Not recomputed in drawContent or drawHighlightedLine; both use the value last set by
     * measureContentZoomed or drawContentScaled.
     */
    public boolean activeMode;

    public StaticLyricView(Context context, String[] lines, LyricStyle style, int mode) {
        super(context, lines, style, mode);
    }

    /**
     * The paint is created once, then reset from the style on every call. A language size override
     * other than -1 wins; otherwise the font size is used, multiplied by the style scale while
     * activeMode holds.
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
     * Returns the shared textPaint in the highlight colour. It is bold when bold or italic is on,
     * and sized at font size times style scale unless a language override applies.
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
     * Rebuilds zoomedLines from lines after the parent measure, so measureContentZoomed and
     * drawContent have them available on the current line.
     */
    @Override
    public void measureContent(int width, int height) {
        super.measureContent(width, height);

        zoomedLines = scaleLines(lines, getStyle().getScale());
    }

    /**
     * activeMode is set first because getActiveLines picks the array from it. zoomedLines is only
     * filled by measureContent, so that must have run before on the current line. Example: heights
     * 30, 30, 30 with spacing 5 and no padding give 100.
     */
    @Override
    public void measureContentZoomed(int width, int height, float scale) {
        activeMode = getStyle().getCurrentLine() == mode;
        int lineHeight = 0;

        for (int i = 0; i < getActiveLines().length; i++) {
            lineHeight += getActiveLines()[i].getHeight();
        }

        int contentHeight = lineHeight + (lineSpacing * (getActiveLines().length - 1)) + getPaddingTop() + getPaddingBottom();

        setSize(width, contentHeight);
    }

    /**
     * drawContentScaled iterates the scaledLines set here; spacing and padding stay unscaled.
     */
    @Override
    public void measureContentScaled(int width, int height, float scale) {

        scaledLines = getLinesForZoom(scale);

        int lineHeight = 0;

        for (int i = 0; i < scaledLines.length; i++) {
            lineHeight += scaledLines[i].getHeight();
        }

        int contentHeight = lineHeight + (lineSpacing * (scaledLines.length - 1)) + getPaddingTop() + getPaddingBottom();

        setSize(width, contentHeight);
    }

    /**
     * ZOOM_OUT multiplies zoomedLines by 1 / scale, so when scale equals the style scale the
     * copies come back to base size. ZOOM_IN enlarges the base lines by scale, and other modes
     * copy them at factor 1.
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
     * Each entry becomes a new LayoutLine: height, width, baseline and segment widths take the
     * factor, while text, padding and char styles pass through.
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
     * Text, index and length are copied as they are; only width scales.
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
     * Text size for fill and stroke is set per zoom mode after the getters, which set their own.
     * Example: font 20, style scale 1.5 and scale 0.8 in ZOOM_OUT give 24. Baselines sit at each
     * line's middle plus its own baseline.
     */
    @Override
    public void drawContentScaled(Canvas canvas, float scale) {
        activeMode = getStyle().getCurrentLine() == mode;

        float ypos = 0;
        float yoffset = 0;

        float x, baseline, cursor;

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

            Paint fill = getFillPaint();
            Paint stroke = getStrokePaint();

            switch (getZoomMode()) {
                case ZOOM_IN:
                    fill.setTextSize(getStyle().getFontSize() * scale);
                    stroke.setTextSize(getStyle().getFontSize() * scale);
                    break;
                case ZOOM_OUT:
                    fill.setTextSize(getStyle().getFontSize() * getStyle().getScale() * scale);
                    stroke.setTextSize(getStyle().getFontSize() * getStyle().getScale() * scale);
                    break;
                case STANDARD:
                    fill.setTextSize(getStyle().getFontSize());
                    stroke.setTextSize(getStyle().getFontSize());
                    break;
            }

            // Advanced before drawing, since cursor for this line was already taken from the
            // previous total.
            yoffset += scaledLines[i].getHeight() + lineSpacing;

            if (style.isOutlineEnabled()) {
                drawSegments(canvas, scaledLines[i], scaledLines[i].getText(), x - style.getOffsetY(), cursor, baseline + style.getOffsetY(), stroke);
            }

            // On the current line the fill gets the style colour; elsewhere it stays as
            // getFillPaint returned it.
            if (activeMode) {
                drawSegments(canvas, scaledLines[i], scaledLines[i].getText(), x, cursor, baseline, applyStyleColor(fill));
            } else {
                drawSegments(canvas, scaledLines[i], scaledLines[i].getText(), x, cursor, baseline, fill);
            }
        }

    }

    /**
     * highlightRect gives each line's box for the visibility test. charIndex tracks segment ranges
     * for the call below, although this class's drawHighlightedLine reads neither start nor end.
     */
    @Override
    public void drawContent(Canvas canvas) {
        float ypos = 0;
        float yoffset = 0;
        float x, baseline, cursor;

        int charIndex = 0;

        for (int i = 0; i < getActiveLines().length; i++) {
            ypos += getActiveLines()[i].getHeight() / 2;
            baseline = contentRect.top + ypos + getActiveLines()[i].getBaseline();
            cursor = contentRect.top + yoffset;
            ypos += getActiveLines()[i].getHeight() / 2 + lineSpacing;

            // alignment: 0 centred, 2 right, anything else left
            switch (getState()) {
                case ALIGN_LEFT:
                    x = getContentRect().left;
                    break;
                case ALIGN_RIGHT:
                    x = getContentRect().right - getActiveLines()[i].getWidth();
                    break;
                case ALIGN_CENTER:
                    x = getContentRect().left + ((getContentRect().right - getContentRect().left) - getActiveLines()[i].getWidth()) / 2;
                    break;
                default:
                    x = getContentRect().left;
                    break;
            }

            highlightRect.left = x;
            highlightRect.top = getContentRect().top + yoffset;
            highlightRect.right = x + getActiveLines()[i].getWidth();
            highlightRect.bottom = highlightRect.top + getActiveLines()[i].getHeight();
            yoffset += getActiveLines()[i].getHeight() + lineSpacing;

            if (isVisible(highlightRect)) {
                drawHighlightedLine(canvas, getActiveLines()[i], getActiveLines()[i].getText(), x, cursor, baseline, getFillPaint(),
                        charIndex, charIndex + getActiveLines()[i].getSegments().length, highlightRect);
            }

            charIndex += getActiveLines()[i].getSegments().length;
        }
    }

    /**
     * zoomedLines stays null until measureContent has run, so on the current line that measure is
     * needed first.
     */
    private LayoutLine[] getActiveLines() {
        return activeMode ? zoomedLines : lines;
    }

    /**
     * Draws whole lines: the outline first, shifted by getOffsetY, then either the highlight paint
     * with the style colour or the dimmed fill. The rect, start and end arguments are not read.
     */
    @Override
    public void drawHighlightedLine(Canvas canvas, LayoutLine line, String text, float x, float ypos, float baseline, Paint fill, int start, int end, RectF rect) {
        if (style.isOutlineEnabled()) {
            drawSegments(canvas, line, text, x - style.getOffsetY(), ypos, baseline + style.getOffsetY(), getStrokePaint());
        }

        if (activeMode) {
            drawSegments(canvas, line, text, x, ypos, baseline, applyStyleColor(getHighlightPaint()));
        } else {
            drawSegments(canvas, line, text, x, ypos, baseline, applyDimColor(getFillPaint()));
        }
    }
}
