package qs.text;

import android.graphics.Paint;

/**
 * Text measures.
 */
public final class TextArrays {

    private TextArrays() {
    }

    /** The height of a line of text drawn with paint: from the top of its ascent to its descent. */
    public static float getTextHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }
}
