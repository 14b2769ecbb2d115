package app.lyric.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.Gravity;

import com.zaltatro.framework.lyric.loader.language.Language;
import com.zaltatro.framework.lyric3.BaseLyricView;

import java.util.ArrayList;
import java.util.List;

import app.lyric.effect.TextEffect;
import app.lyrics.style.ScrollMode;
import qs.drawer.CustomDrawer;

/**
 * One lyric row of a BaseLyricView: its words with their times, laid out in text lines that fit
 * the view's width (plus the translation or transliteration line for those languages), and drawn
 * karaoke style, the sung part of the current row in playFrontColor.
 * <p>
 * Word times are offsets from the row's begin (ms), as in LyricData. Top and bottom are in the
 * view's content coordinates; the view adds its scroll when drawing.
 */
public class LyricLine {

    public int index;
    public TextEffect textEffect;
    public boolean splited;
    public int notPlayColor;
    public int playedColor;
    public int playFrontColor;
    public boolean scrollLocked;
    public boolean locked;
    public int scrollLockColor;
    public int lockColor;
    public int alpha = 255;
    public ScrollMode drawMode = ScrollMode.NORMAL;
    public Language language;

    public String[] words;
    public String[] translate;
    public String[] transliteration;
    public long duration;
    public long beginTime;
    public long nextBeginTime;
    public long[] wordBegins;
    public long[] wordDurations;
    public final TextPaint paint;

    public boolean showHighLight = true;
    public float progress;
    public int drawY;

    public float top;
    public float bottom;
    public float height;
    public float marginTop;
    public float marginBottom;
    public float rowMargin;
    public float textWidth;
    public float lineHeight;
    /** Index of the first word of each text line; the last line runs to the end. */
    public final List<Integer> lineStarts = new ArrayList<>();
    /** The extra line under the row (translation or transliteration), or null. */
    public String subText;

    public LyricLine(String[] words, String[] translate, String[] transliteration, long duration,
                     long beginTime, long nextBeginTime, long[] wordBegins, long[] wordDurations,
                     TextPaint paint, Language language) {
        this.duration = duration;
        this.nextBeginTime = nextBeginTime;
        this.paint = paint;
        this.language = language;
        updateTexts(words, translate, transliteration, beginTime, wordBegins, wordDurations);
    }

    public void updateTexts(String[] words, String[] translate, String[] transliteration, long beginTime,
                            long[] wordBegins, long[] wordDurations) {
        this.words = words != null ? words : new String[0];
        this.translate = translate;
        this.transliteration = transliteration;
        this.beginTime = beginTime;
        this.wordBegins = wordBegins != null ? wordBegins : new long[0];
        this.wordDurations = wordDurations != null ? wordDurations : new long[0];
    }

    /**
     * Lays the row out in text lines no wider than textWidth and sets its height: the lines, the
     * sub line and the margins.
     */
    public void measure(float marginTop, float marginBottom, float rowMargin, float textWidth, float layoutWidth, int viewWidth) {
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
        this.rowMargin = rowMargin;
        this.textWidth = textWidth > 0 ? textWidth : (layoutWidth > 0 ? layoutWidth : viewWidth);
        relayout();
    }

    /**
     * Lays the row out again with the last sizes, after a change of language or text.
     */
    public void relayout() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        lineHeight = fm.descent - fm.ascent;
        lineStarts.clear();
        lineStarts.add(0);
        if (splited) {
            float width = 0;
            for (int i = 0; i < words.length; i++) {
                float w = paint.measureText(words[i]);
                if (width > 0 && width + w > textWidth) {
                    lineStarts.add(i);
                    width = 0;
                }
                width += w;
            }
        }
        subText = null;
        if (language == Language.Translation && translate != null && translate.length > 0) {
            subText = join(translate, 0, translate.length);
        } else if (language == Language.Transliteration && transliteration != null && transliteration.length > 0) {
            subText = join(transliteration, 0, transliteration.length);
        }
        height = marginTop + marginBottom + getTextHeight();
    }

    public float getTextHeight() {
        int lines = lineStarts.size() + (subText != null ? 1 : 0);
        return lines * lineHeight + Math.max(0, lines - 1) * rowMargin;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setBounds(float top, float bottom) {
        this.top = top;
        this.bottom = bottom;
    }

    public float getTop() {
        return top;
    }

    public float getBottom() {
        return bottom;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getNextBeginTime() {
        return nextBeginTime;
    }

    public long getEndTime() {
        return beginTime + duration;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * The top (content coordinates) of the text line sung at the given time.
     */
    public float getOffsetAtTime(long time) {
        int word = wordAt(time);
        int line = 0;
        for (int i = 1; i < lineStarts.size(); i++) {
            if (word >= lineStarts.get(i)) {
                line = i;
            }
        }
        return top + marginTop + line * (lineHeight + rowMargin);
    }

    public void setShowHighLight(boolean showHighLight) {
        this.showHighLight = showHighLight;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setDrawY(int drawY) {
        this.drawY = drawY;
    }

    /**
     * Draws the row as laid out, each text line placed by the view's gravity.
     */
    public void drawNormal(Canvas canvas, int paddingLeft, int paddingRight, float y, long time,
                           BaseLyricView view, boolean highlight) {
        float area = view.getWidth() - paddingLeft - paddingRight;
        float baseline = y + marginTop - paint.getFontMetrics().ascent;
        float sung = highlight && showHighLight ? sungWidth(view, time) : 0;
        for (int l = 0; l < lineStarts.size(); l++) {
            int from = lineStarts.get(l);
            int to = l + 1 < lineStarts.size() ? lineStarts.get(l + 1) : words.length;
            String text = join(words, from, to);
            float width = paint.measureText(text);
            float x = lineX(view.gravity, paddingLeft, area, width);
            drawText(canvas, text, x, baseline, textColor(view, highlight));
            float before = paint.measureText(join(words, 0, from));
            float lineSung = Math.min(width, sung - before);
            if (lineSung > 0) {
                int save = canvas.save();
                canvas.clipRect(x, baseline + paint.getFontMetrics().ascent, x + lineSung,
                        baseline + paint.getFontMetrics().descent);
                drawText(canvas, text, x, baseline, playFrontColor);
                canvas.restoreToCount(save);
            }
            baseline += lineHeight + rowMargin;
        }
        if (subText != null) {
            float width = paint.measureText(subText);
            drawText(canvas, subText, lineX(view.gravity, paddingLeft, area, width), baseline,
                    textColor(view, highlight));
        }
    }

    /**
     * Draws the row on one line; a row wider than the view scrolls left as it is sung, so the
     * part being sung stays in sight.
     */
    public void drawMarquee(Canvas canvas, int paddingLeft, int paddingRight, float y, long time,
                            BaseLyricView view, boolean highlight) {
        float area = view.getWidth() - paddingLeft - paddingRight;
        float baseline = y + marginTop - paint.getFontMetrics().ascent;
        String text = join(words, 0, words.length);
        float width = paint.measureText(text);
        float sung = highlight && showHighLight ? sungWidth(view, time) : 0;
        float x;
        if (width <= area) {
            x = lineX(view.gravity, paddingLeft, area, width);
        } else {
            // keep the sung edge in the middle of the area once it passes it
            float shift = Math.max(0, Math.min(width - area, sung - area / 2));
            x = paddingLeft - shift;
        }
        int save = canvas.save();
        canvas.clipRect(paddingLeft, y, paddingLeft + area, y + height);
        drawText(canvas, text, x, baseline, textColor(view, highlight));
        if (sung > 0) {
            canvas.clipRect(x, y, x + Math.min(width, sung), y + height);
            drawText(canvas, text, x, baseline, playFrontColor);
        }
        canvas.restoreToCount(save);
    }

    public void drawCustom(Canvas canvas, int paddingLeft, int paddingRight, float y, long time,
                           BaseLyricView view, boolean highlight, CustomDrawer drawer) {
        if (drawer == null) {
            drawNormal(canvas, paddingLeft, paddingRight, y, time, view, highlight);
            return;
        }
        drawer.draw(canvas, paint, this, paddingLeft, view.getWidth() - paddingRight, y, time, highlight);
    }

    public String getText() {
        return join(words, 0, words.length);
    }

    /** The index of the word sung at the given time, 0 before the first. */
    public int wordAt(long time) {
        long lineTime = time - beginTime;
        int word = 0;
        for (int w = 0; w < wordBegins.length && w < words.length; w++) {
            if (lineTime >= wordBegins[w]) {
                word = w;
            }
        }
        return word;
    }

    /**
     * How wide the sung part of the row is: the words before the current one, plus the part of
     * the current one the view reports as sung (curWordPercent; -1 before the row starts).
     */
    private float sungWidth(BaseLyricView view, long time) {
        int word = view.currentIndex == index ? view.currentWordIndex : wordAt(time);
        int percent = view.currentIndex == index ? view.curWordPercent : (time >= getEndTime() ? 100 : -1);
        if (percent < 0 || words.length == 0) {
            return 0;
        }
        word = Math.min(word, words.length - 1);
        return paint.measureText(join(words, 0, word)) + paint.measureText(words[word]) * Math.min(100, percent) / 100f;
    }

    private int textColor(BaseLyricView view, boolean highlight) {
        if (!highlight && view.isShowPlayedColor() && index < view.currentIndex) {
            return playedColor;
        }
        return notPlayColor;
    }

    private void drawText(Canvas canvas, String text, float x, float baseline, int color) {
        paint.setColor(color);
        paint.setAlpha(alpha * (color >>> 24) / 255);
        canvas.drawText(text, x, baseline, paint);
    }

    private static float lineX(int gravity, int paddingLeft, float area, float width) {
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.LEFT || horizontal == Gravity.START) {
            return paddingLeft;
        }
        if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
            return paddingLeft + area - width;
        }
        return paddingLeft + (area - width) / 2;
    }

    private static String join(String[] parts, int from, int to) {
        StringBuilder sb = new StringBuilder();
        for (int i = Math.max(0, from); i < to && i < parts.length; i++) {
            if (parts[i] != null) {
                sb.append(parts[i]);
            }
        }
        return sb.toString();
    }
}
