/*
 * A mutable bag of lyric rendering settings: colours, font size and typeface, stroke, line layout,
 * segment progress, visibility flags, language and per-page span maps. Nearly every accessor reads
 * or writes one field with no checks. The exceptions are setAlpha, which clamps to 0..1,
 * getActiveColor, which picks between two colours, and getPageMap, which bounds-checks the page
 * array. The fields are public, so callers can skip the setters, and with them the alpha clamp.
 */
package qs.lyric.style;

import android.graphics.Color;
import android.graphics.Typeface;

import com.zaltatro.framework.lyric.loader.language.Language;

import java.util.Map;

import app.text.span.Span;

/**
 * The class holds plain values and does no copying. Two views that share one instance see each
 * other's changes at once.
 */
public class LyricStyle {

    public static final int DEFAULT_STYLE = 1;

    /**
     * Colours are packed ARGB ints as used by android.graphics.Color. defaultColor and altColor
     * feed getActiveColor, while highlightColor is returned on its own and never mixed in here.
     */
    public int defaultColor = Color.WHITE;
    public int highlightColor = Color.RED;
    public int altColor = Color.WHITE;

    /**
     * setFontSize stores any int unchecked, zero and negatives included.
     */
    public int fontSize = 50;
    /**
     * This is only an index number. Nothing here maps it to typeface, so the two can disagree
     * unless callers keep them in step.
     */
    public int fontIndex;
    public Typeface typeface;
    /**
     * segmentIndex, segmentPercent and segmentCount are stored separately with no range checks. A
     * percent above 100 or an index beyond segmentCount is kept as given.
     */
    public int segmentIndex;
    public int segmentPercent;
    public int segmentCount;
    /**
     * The horizontal offset is an int while offsetY is a float; setOffsetY explains how the
     * vertical one is set.
     */
    public int offsetX = 0;
    /**
     * zoom, scale and strokeWidth are independent fields, each starting at 1.0. No setter here
     * changes more than one of them.
     */
    public float zoom = 1.0f;
    public float scale = 1.0f;

    public float strokeWidth = 1.0f;
    /**
     * The field is a float, but its setter takes an int, so only whole values arrive through
     * setOffsetY. Direct field writes can still store fractions.
     */
    public float offsetY = 0.0f;
    /**
     * lineSpacing (a float, default 0.3) and lineGap (an int, default 10) are separate settings,
     * and neither setter derives one from the other.
     */
    public float lineSpacing = 0.3f;
    public int lineGap = 10;
    /**
     * A zero-based position starting at 0; nothing here checks it against maxLines or any line
     * count.
     */
    public int currentLine;
    public int maxLines = 10;
    public int translationTextSize = Color.WHITE;
    public int transliterationTextSize = Color.WHITE;
    /**
     * Holds one Span map per page, keyed by Integer. It stays null until setPageMaps is called,
     * and the array is held by reference rather than copied.
     */
    public Map<Integer, Span>[] pageMaps;

    public int strokeColor = Color.WHITE;

    public boolean boldEnabled = false;

    public boolean italicEnabled = false;

    public boolean shadowEnabled = false;

    public int backgroundColor = Color.BLACK;

    public int displayMode = 0;

    public int titleColor = Color.BLACK;
    public int titleSize = 50;

    public int subtitleColor = Color.BLACK;
    public int subtitleSize = 50;

    public boolean outlineEnabled = false;
    public int outlineColor = Color.BLACK;

    public boolean blurEnabled = false;


    /**
     * Opacity lies in 0..1 only when set through setAlpha; a direct field write skips that clamp.
     */
    public float alpha = 1.0f;
    public boolean underlineEnabled = false;

    public String text = "";
    public boolean visible = false;
    public boolean enabled = true;

    /**
     * Starts at Language.Origin. setLanguage stores whatever it is given, null included.
     */
    public Language language = Language.Origin;
    /**
     * Selects which of the two base colours getActiveColor reports; the stored colours themselves
     * never change with it.
     */
    public boolean useAltColor = false;

    /**
     * mode and displayMode are two distinct int settings, each defaulting to 0, with their own
     * setters.
     */
    public int mode = 0;

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public int getOutlineColor() {
        return outlineColor;
    }

    public void setShadowEnabled(boolean shadowEnabled) {
        this.shadowEnabled = shadowEnabled;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setTranslationTextSize(int translationTextSize) {
        this.translationTextSize = translationTextSize;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public void setUnderlineEnabled(boolean underlineEnabled) {
        this.underlineEnabled = underlineEnabled;
    }

    public void setTransliterationTextSize(int transliterationTextSize) {
        this.transliterationTextSize = transliterationTextSize;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public int getLineGap() {
        return lineGap;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setFontIndex(int fontIndex) {
        this.fontIndex = fontIndex;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getFontIndex() {
        return fontIndex;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setCurrentLine(int currentLine) {
        this.currentLine = currentLine;
    }

    public void setBlurEnabled(boolean blurEnabled) {
        this.blurEnabled = blurEnabled;
    }

    public int getCurrentLine() {
        return currentLine;
    }

    public void setSegmentPercent(int segmentPercent) {
        this.segmentPercent = segmentPercent;
    }

    public void setBoldEnabled(boolean boldEnabled) {
        this.boldEnabled = boldEnabled;
    }

    public int getSegmentPercent() {
        return segmentPercent;
    }

    public void setSegmentIndex(int segmentIndex) {
        this.segmentIndex = segmentIndex;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getSegmentIndex() {
        return segmentIndex;
    }

    public void setSubtitleColor(int subtitleColor) {
        this.subtitleColor = subtitleColor;
    }

    public void setUseAltColor(boolean useAltColor) {
        this.useAltColor = useAltColor;
    }

    public int getSubtitleColor() {
        return subtitleColor;
    }

    public void setSubtitleSize(int subtitleSize) {
        this.subtitleSize = subtitleSize;
    }

    public void setOutlineEnabled(boolean outlineEnabled) {
        this.outlineEnabled = outlineEnabled;
    }

    public int getDefaultColor() {
        return defaultColor;
    }

    public int getSubtitleSize() {
        return subtitleSize;
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    /**
     * Example: with defaultColor WHITE, altColor RED and useAltColor true, this returns RED.
     * Setting useAltColor back to false returns WHITE without touching either stored colour.
     */
    public int getActiveColor() {
        return useAltColor ? altColor : defaultColor;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public int getTranslationTextSize() {
        return translationTextSize;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public int getTransliterationTextSize() {
        return transliterationTextSize;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public String getText() {
        return text;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setSegmentCount(int segmentCount) {
        this.segmentCount = segmentCount;
    }

    public boolean isItalicEnabled() {
        return italicEnabled;
    }

    public float getScale() {
        return scale;
    }

    public boolean isShadowEnabled() {
        return shadowEnabled;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isUnderlineEnabled() {
        return underlineEnabled;
    }

    public Language getLanguage() {
        return language;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public boolean isBlurEnabled() {
        return blurEnabled;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public boolean isBoldEnabled() {
        return boldEnabled;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public boolean isUseAltColor() {
        return useAltColor;
    }

    public int getSegmentCount() {
        return segmentCount;
    }

    public boolean isOutlineEnabled() {
        return outlineEnabled;
    }

    public void setOutlineColor(int outlineColor) {
        this.outlineColor = outlineColor;
    }

    public float getAlpha() {
        return alpha;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Returns null when no page maps are set and when page is past the end. With 3 maps, page 2
     * returns the last map and page 3 returns null. A negative page passes the check and indexes
     * the array directly, so Java throws ArrayIndexOutOfBoundsException.
     */
    public Map<Integer, Span> getPageMap(int page) {
        if (pageMaps != null && page < pageMaps.length) {
            return pageMaps[page];
        }
        return null;
    }

    /**
     * The int argument widens to float, so offsetY holds a whole number after this call; for
     * example, setOffsetY(12) stores 12.0f.
     */
    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    /**
     * Clamps into 0..1 before storing: setAlpha(1.7f) stores 1.0f, setAlpha(-0.2f) stores 0.0f and
     * setAlpha(0.4f) stores 0.4f. NaN fails both comparisons and is stored as it is.
     */
    public void setAlpha(float alpha) {
        if (alpha > 1.0f) {
            alpha = 1.0f;
        }
        if (alpha < 0.0f) {
            alpha = 0.0f;
        }
        this.alpha = alpha;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * May be null, which is also the starting state. fontIndex is not updated alongside it.
     */
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setLineGap(int lineGap) {
        this.lineGap = lineGap;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }

    public void setItalicEnabled(boolean italicEnabled) {
        this.italicEnabled = italicEnabled;
    }

    public void setHighlightColor(int highlightColor) {
        this.highlightColor = highlightColor;
    }

    /**
     * Replaces the whole array reference, so later getPageMap calls index into the new array.
     */
    public void setPageMaps(Map<Integer, Span>[] pageMaps) {
        this.pageMaps = pageMaps;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public float getZoom() {
        return zoom;
    }

    public void setAltColor(int altColor) {
        this.altColor = altColor;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public Map<Integer, Span>[] getPageMaps() {
        return pageMaps;
    }

}
