/*
 * Static helpers for laying out and hit-testing text with spans. A map from integer position to
 * Span can override word widths and raise line height. Other helpers find the highest position
 * key, flatten several maps into one span list, and test whether a point lies inside a span's
 * rectangle. Null or empty maps pass through ViewUtils.isEmptyMap and fall back to plain Paint
 * measurement or to the caller's value.
 */
package app.text.util;

import android.graphics.Paint;
import android.text.TextUtils;

import app.text.span.Span;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TextMeasure {

    /**
     * Returns the larger of v and every span's ascent, so v acts as a floor; with a null or empty
     * map v comes back unchanged. Example: v=12 with ascents 10 and 15 gives 15.
     */
    public static float maxLineHeight(float v, Map<Integer, Span> spanMap) {
        if (!ViewUtils.isEmptyMap(spanMap)) {
            for (Map.Entry<Integer, Span> entry : spanMap.entrySet()) {
                v = Math.max(v, entry.getValue().getAscent());
            }
        }
        return v;
    }

    public static float measureWord(Paint tp, Map<Integer, Span> spanMap, int where, String word) {
        if (!ViewUtils.isEmptyMap(spanMap)) {
            Span span = spanMap.get(where);
            if (span != null) {
                if (TextUtils.equals(word, span.getWord())) {
                    // A span overrides measurement only when it sits at key where and its stored
                    // word equals word (TextUtils.equals also matches two nulls). If checkPaint
                    // accepts tp, the span's descent value is returned as the width; otherwise the
                    // word is measured with tp.
                    return span.checkPaint(tp) ? span.getDescent() : tp.measureText(word);
                }
            }
        }
        return tp.measureText(word);
    }

    public static int maxKey(Map<Integer, Span> spanMap) {
        // The scan starts from 0, so a map whose keys are all negative also yields 0.
        if (ViewUtils.isEmptyMap(spanMap)) return 0;
        int k = 0;
        for (Map.Entry<Integer, Span> entry : spanMap.entrySet()) {
            k = Math.max(entry.getKey(), k);
        }
        return k;
    }

    /**
     * Values are added in array order, then entry-iteration order; null maps are skipped and a
     * null array gives an empty list.
     */
    public static List<Span> collectValues(Map<Integer, Span>[] origins) {
        List<Span> collects = new ArrayList<>();
        if (!ViewUtils.isEmptyArray(origins)) {
            for (Map<Integer, Span> spanMap : origins) {
                if (!ViewUtils.isEmptyMap(spanMap)) {
                    for (Map.Entry<Integer, Span> entry : spanMap.entrySet()) {
                        collects.add(entry.getValue());
                    }
                }
            }
        }
        return collects;
    }

    public static boolean containsPoint(Span dirty, float tx, float ty) {
        return dirty != null && inBounds(dirty.getLeft(), dirty.getTop(), dirty.getRight(), dirty.getBottom(), tx, ty);
    }

    public static boolean inBounds(float l, float t, float r, float b, float tx, float ty) {
        // All four edges are inclusive, so a point exactly on the right or bottom edge counts as
        // inside.
        return tx >= l && tx <= r && ty >= t && ty <= b;
    }
}
