/*
 * Abstract base for a lyric line that owns three paints (text, stroke, shadow) and keeps a
 * `LyricStyle` and a `Language`. Each paint getter reconfigures its shared paint from the style on
 * every call and returns that same instance. A caller must therefore draw with one result before
 * asking for another result that uses the same paint. `getFillPaint` and `getHighlightPaint` both
 * rewrite `textPaint`. For every getter, the text size follows the language: a translation or
 * transliteration size of -1 means "unset" and falls back to `getFontSize()`.
 */
package app.lyric.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import app.lyrics.view.LyricLine;

import qs.lyric.style.LyricStyle;

import com.zaltatro.framework.lyric.loader.language.Language;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class LyricItem extends LyricLine {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Marker {}

    /**
     * These values match the display-mode cases used by `IconTextItem` and `MultiLineTextItem`: 1
     * is left, 2 is right, and 0 or anything else is centered.
     */
    public static final int ALIGN_CENTER = 0;
    public static final int ALIGN_LEFT = 1;
    public static final int ALIGN_RIGHT = 2;

    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int state = ALIGN_CENTER;
    public LyricStyle style;

    public Language language = Language.Origin;
    public String[] texts;

    /**
     * Only stored and returned here. `setCurrentSegment` and `setCurrentSegmentPercent` are the
     * only writers shown.
     */
    public int currentSegmentPercent;
    public int currentSegment;

    /**
     * mode is the line's number, compared with the style's current line; active and
     * the highlight index and percent are what a subclass last worked out from it when drawing.
     */
    public int mode;
    public boolean active;
    public int highlightIndex, highlightPercent;

    public LyricItem(Context context, String[] texts, LyricStyle style) {
        super(context);
        this.texts = texts;
        this.style = style;

        // These are starting values only. Each getter below overwrites color, alpha and size on
        // every call.
        textPaint.setTextSize(style.getFontSize());
        textPaint.setColor(style.getDefaultColor());
        textPaint.setStyle(Paint.Style.FILL);

        strokePaint.setStyle(Paint.Style.STROKE);
        // This is only the starting width; getStrokePaint and getOutlinePaint overwrite it with
        // getStrokeWidth() on every call.
        strokePaint.setStrokeWidth(style.getOffsetY());
        strokePaint.setFakeBoldText(true);

        shadowPaint.setStyle(Paint.Style.STROKE);
        shadowPaint.setStrokeWidth(style.getOffsetY());
        shadowPaint.setFakeBoldText(true);

        // Both branches pass the style's value through, so a null typeface leaves all three paints
        // on the default.
        Typeface typeface = style.getTypeface();
        if (typeface != null) {
            textPaint.setTypeface(typeface);
            strokePaint.setTypeface(typeface);
            shadowPaint.setTypeface(typeface);
        } else {
            textPaint.setTypeface(null);
            strokePaint.setTypeface(null);
            shadowPaint.setTypeface(null);
        }
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public Paint getTextPaint(){
        return textPaint;
    }

    public Language getLanguage(){
        return  language;
    }

    /**
     * The active color is applied only when the alternate color is on and the style mode is 1. In
     * that case a null paint is replaced by `textPaint`. Otherwise a null paint comes back as
     * null. `isItalicEnabled` only ever turns fake bold on here; this method never clears it.
     */
    public Paint applyStyleColor(Paint paint) {
        if (style.isUseAltColor() && style.getMode() == 1) {
            paint = paint == null ? textPaint : paint;
            paint.setColor(style.getActiveColor());
            paint.setAlpha(scaleAlpha(style.getActiveColor()));
            if(style.isItalicEnabled()) {
                paint.setFakeBoldText(true);
            }
        } else if (paint != null && style.isItalicEnabled()) {
            paint.setFakeBoldText(true);
        }
        return paint;
    }

    public Paint applyDimColor(Paint paint) {
        // Applies only to an item that is selected but not checked, with the alternate color on.
        // Otherwise the paint, possibly null, is returned unchanged.
        if (!isChecked() && selected && style.isUseAltColor()) {
            paint = paint == null ? textPaint : paint;
            paint.setColor(style.getStrokeColor());
            paint.setAlpha(scaleAlpha(style.getStrokeColor()));
        }
        return paint;
    }

    // Combines the item alpha, the style alpha and the color's own alpha.
    public int scaleAlpha(int color) {
        // The color's own alpha is scaled to 0..1 (128 gives about 0.502) and multiplied by the
        // other two factors. The product is truncated to an int.
        return (int) (getAlpha() * style.getAlpha() * (Color.alpha(color) * 1f / 255));
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setCurrentSegment(int currentSegment) {
        this.currentSegment = currentSegment;
    }

    public void setCurrentSegmentPercent(int currentSegmentPercent) {
        this.currentSegmentPercent = currentSegmentPercent;
    }

    public int getState() {
        return state;
    }

    public LyricStyle getStyle() {
        return style;
    }

    /**
     * Fake bold follows only the shadow flag here. For example, with `Language.Translation` and a
     * translation size of -1, the size falls back to `getFontSize()`.
     */
    public Paint getFillPaint() {
        textPaint.setColor(style.getDefaultColor());
        textPaint.setAlpha(scaleAlpha(style.getDefaultColor()));
        if(style.isShadowEnabled()) {
            textPaint.setFakeBoldText(true);
        }else {
            textPaint.setFakeBoldText(false);
        }
        if (Language.Translation == language && style.getTranslationTextSize() != -1) {
            textPaint.setTextSize(style.getTranslationTextSize());
        } else if(Language.Transliteration == language && style.getTransliterationTextSize() != -1) {
            textPaint.setTextSize(style.getTransliterationTextSize());
        } else {
            textPaint.setTextSize(style.getFontSize());
        }
        return textPaint;
    }

    /**
     * Rewrites the same `textPaint` as `getFillPaint`. Unlike the fill paint, fake bold is also
     * set when italic is enabled.
     */
    public Paint getHighlightPaint() {
        textPaint.setColor(style.getHighlightColor());
        textPaint.setAlpha(scaleAlpha(style.getHighlightColor()));
        if(style.isShadowEnabled() || style.isItalicEnabled()) {
            textPaint.setFakeBoldText(true);
        }else {
            textPaint.setFakeBoldText(false);
        }
        if (Language.Translation == language && style.getTranslationTextSize() != -1) {
            textPaint.setTextSize(style.getTranslationTextSize());
        } else if(Language.Transliteration == language && style.getTransliterationTextSize() != -1) {
            textPaint.setTextSize(style.getTransliterationTextSize());
        } else {
            textPaint.setTextSize(style.getFontSize());
        }
        return textPaint;
    }

    public Paint getOutlinePaint() {
        // The paint fields are public, so they may have been set to null. A replacement is created
        // on demand in STROKE style.
        if (shadowPaint == null) {
            shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            shadowPaint.setStyle(Paint.Style.STROKE);
        }
        if(style.isShadowEnabled()) {
            shadowPaint.setFakeBoldText(true);
        }else {
            shadowPaint.setFakeBoldText(false);
        }
        // Uses the same width and color as `getStrokePaint`, but on a separate Paint object. Both
        // paints can therefore be held at once without one overwriting the other.
        shadowPaint.setStrokeWidth(style.getStrokeWidth());
        shadowPaint.setColor(style.getOutlineColor());
        shadowPaint.setAlpha(scaleAlpha(style.getOutlineColor()));
        if (Language.Translation == language && style.getTranslationTextSize() != -1) {
            shadowPaint.setTextSize(style.getTranslationTextSize());
        } else if(Language.Transliteration == language && style.getTransliterationTextSize() != -1) {
            shadowPaint.setTextSize(style.getTransliterationTextSize());
        } else {
            shadowPaint.setTextSize(style.getFontSize());
        }
        return shadowPaint;
    }

    public Paint getStrokePaint() {
        if (strokePaint == null) {
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setStyle(Paint.Style.STROKE);
        }
        if(style.isShadowEnabled()) {
            strokePaint.setFakeBoldText(true);
        }else {
            strokePaint.setFakeBoldText(false);
        }
        strokePaint.setStrokeWidth(style.getStrokeWidth());
        strokePaint.setColor(style.getOutlineColor());
        strokePaint.setAlpha(scaleAlpha(style.getOutlineColor()));
        if (Language.Translation == language && style.getTranslationTextSize() != -1) {
            strokePaint.setTextSize(style.getTranslationTextSize());
        } else if(Language.Transliteration == language && style.getTransliterationTextSize() != -1) {
            strokePaint.setTextSize(style.getTransliterationTextSize());
        } else {
            strokePaint.setTextSize(style.getFontSize());
        }

        return strokePaint;
    }

    public int getCurrentSegment() {
        return currentSegment;
    }

    public int getCurrentSegmentPercent() {
        return currentSegmentPercent;
    }

    public String[] getTexts() {
        return texts;
    }


}
