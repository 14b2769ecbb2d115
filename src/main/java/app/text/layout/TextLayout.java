/*
 * Contract for SingleLineLayout and MultiLineLayout: turn words, per-word spans, a width and a
 * paint into LayoutLine rows.
 */
package app.text.layout;

import android.graphics.Paint;

import java.util.Map;

import app.text.span.Span;

public interface TextLayout {

    /**
     * Splits the words into laid-out lines.
     */
    public LayoutLine[] layout(Map<Integer, Span> spans, String[] words,
                               int width, Paint textPaint, float textSize);
}
