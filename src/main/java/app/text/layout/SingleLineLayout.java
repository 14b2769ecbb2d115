/*
 * Lays out all words as exactly one line with no wrapping: each word becomes one segment measured
 * by the paint plus padding on both sides, and the line's width is their sum. Its text comes
 * straight from the words, its height from the paint's font metrics alone, and it carries the
 * caller's span map unchanged.
 */
package app.text.layout;

import android.graphics.Paint;

import java.util.Map;

import app.text.span.Span;

public class SingleLineLayout implements TextLayout {

    public int padding;

    public void setPadding(int padding) {
        this.padding = padding;
    }

    @Override
    public LayoutLine[] layout(
            Map<Integer, Span> spans, String[] words, int width,
            Paint textPaint, float textSize) {
        if (words == null) {
            words = new String[]{""};
        }
        // Span styles are not used when measuring here, so widths reflect the base paint only.
        TextSegment[] segments = createSegments(words, textPaint);
        float contentWidth = 0;

        for (int i = 0; i < segments.length; i++) {
            contentWidth += segments[i].getWidth();
        }

        // No width limit applies, so the line may be wider than the given width.
        float lineWidth = contentWidth;
        /**
         * 单行显示
         * 记录实际内容行,也就是真实的单词
         */
        StringBuilder lineBuilder = new StringBuilder();
        for (String word : words) {
            // Null words are skipped as empty here as well, matching createSegments, so text and
            // segments stay aligned.
            lineBuilder.append(word == null ? "" : word);
        }
        String tmpLineText = lineBuilder.toString();

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float lineHeight = fontMetrics.bottom - fontMetrics.top;

        // 单行
        LayoutLine line = new LayoutLine();
        line.setCharStyles(spans);
        line.setSegments(segments);
        line.setText(tmpLineText);
        // Height ignores spans, unlike the multi-line layout.
        line.setHeight(lineHeight);
        line.setWidth(lineWidth);
        line.setPadding(padding);
        // Baseline offset that centres the glyph box on the line's vertical middle.
        line.setBaseline(-(fontMetrics.bottom + fontMetrics.top) / 2);
        return new LayoutLine[]{line};
    }

    /**
     * 创建分词,null 按空串处理
     */
    private TextSegment[] createSegments(String[] words, Paint paint) {
        // One segment per word, at the same index, so span keys by word index still match
        // segments.
        TextSegment[] segments = new TextSegment[words.length];
        for (int i = 0; i < words.length; i++) {
            String word = words[i];
            if (word == null) {
                word = "";
            }
            segments[i] = new TextSegment(word, i,
                    paint.measureText(word) + (padding * 2),
                    word.length());
        }
        return segments;
    }
}
