/*
 * Breaks a sequence of words into one or more measured lines that fit an available width, scaled
 * by the text size. Each word is first turned into width-measured segments; a word too wide for a
 * line is split by the word breaker and then into equal-length character pieces. If the summed
 * width fits, one line carries all segments and the caller's span map. Otherwise a greedy pass
 * picks break indices, and each range becomes a line whose spans are re-keyed relative to its
 * first segment.
 */
package app.text.layout;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.log.DebugLog;
import app.text.span.Span;
import app.text.util.TextMeasure;
import app.text.util.ViewUtils;
import app.text.util.WordBreaker;

public class MultiLineLayout implements TextLayout {

    /**
     * Added twice, once per side, to every segment width, and copied onto each produced line.
     */
    public int padding;

    public void setPadding(int padding) {
        this.padding = padding;
    }

    @Override
    public LayoutLine[] layout(
            Map<Integer, Span> spans,
            String[] words, int width,
            Paint textPaint, float textSize) {
        // 按比例缩放后的可用宽度
        int maxWidth = (int) (width * textSize);
        // A null word array is treated as one empty word, so the result is a single empty line.
        if (words == null) {
            words = new String[]{""};
        }
        // 分词处理
        TextSegment[] segments = createSegments(spans, words, maxWidth, textPaint);
        //总宽度
        float contentWidth = 0;

        for (int i = 0; i < segments.length; i++) {
            contentWidth += segments[i].getWidth();
        }

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Full glyph box height from the paint; spans may raise it per line.
        float lineHeight = fontMetrics.bottom - fontMetrics.top;

        // 当一行显示时
        //如果所有的单词加在一起的宽度没超过显示区域的宽度的话，只有一行
        // 所有的单词需要占用的宽度小于maxWidth
        if (contentWidth <= maxWidth) {
            StringBuilder do_text = new StringBuilder();
            for (TextSegment segment : segments) {
                do_text.append(segment.getText());
            }
            String lineText = do_text.toString();
            LayoutLine line = new LayoutLine();
            // The whole span map is reused unchanged because the single line starts at word index
            // 0.
            line.setCharStyles(spans);
            line.setSegments(segments);
            line.setText(lineText);
            line.setHeight(TextMeasure.maxLineHeight(lineHeight, spans));
            line.setWidth(contentWidth);
            line.setPadding(padding);
            // Offset from the line's vertical middle to the baseline, which centres the glyph box,
            // since top is negative and bottom positive.
            line.setBaseline(-(fontMetrics.bottom + fontMetrics.top) / 2);
            return new LayoutLine[]{line};
        }
        // 多行
        List<LayoutLine> lines = new ArrayList<>();
        // 切词位置
        List<Integer> indexs = new ArrayList<>();
        // 可用宽度
        float rw = maxWidth;
        // Greedy fill: a segment wider than the space left opens a new line, except the first
        // segment, which never breaks even when wider than maxWidth. Example with maxWidth 100 and
        // widths 40, 50, 30: rw goes 60, then 10, then 30 > 10 records break 2 with rw 70, giving
        // lines [0,2) and [2,3).
        for (int i = 0; i < segments.length; i++) {
            // 当前分词宽度>可用宽度
            if (segments[i].getWidth() > rw && i > 0) {
                // 记录这个分词索引
                indexs.add(i);
                // 重置rw为maxWidth-当前分词宽度
                rw = maxWidth - segments[i].getWidth();
            } else {
                // rw为可用宽度,减去当前分词宽度
                rw -= segments[i].getWidth();
            }
        }
        // Recorded indices are all below segments.length, so the end marker is appended and the
        // last range closes the final line.
        if (indexs.isEmpty() ||
                indexs.get(indexs.size() - 1) != segments.length) {
            indexs.add(segments.length);
        }
        // 上一次结束的位置
        int last = 0;
        TextMeasure.maxKey(spans);
        // 切过多少次分词就有几行
        for (int i = 0; i < indexs.size(); i++) {
            StringBuilder text = new StringBuilder();
            Map<Integer, Span> chars = new HashMap<>();
            float lw = 0;
            // 从上一次切词后的分词开始，连接到当前次切词前的上一个分词
            for (int w = last; w < indexs.get(i); w++) {
                text.append(segments[w].getText());
                lw += segments[w].getWidth();
                // 单词总长度相等才处理span
                if (!ViewUtils.isEmptyMap(spans) && segments.length == words.length) {
                    Span s = spans.get(w);
                    if (s != null) {
                        chars.put(w - last, s);
                    }
                }
            }
            // 记录分词
            if (!ViewUtils.isEmptyMap(spans)) {
                DebugLog.warn("jdoe_ly", chars.toString());
            }

            LayoutLine line = new LayoutLine();
            line.setCharStyles(chars);
            // The line gets exactly the segments in [last, indexs.get(i)).
            line.setSegments(Arrays.copyOfRange(segments, last, indexs.get(i)));
            line.setText(text.toString());
            line.setHeight(TextMeasure.maxLineHeight(lineHeight, chars));
            line.setWidth(lw);
            line.setPadding(padding);
            line.setBaseline(-(fontMetrics.bottom + fontMetrics.top) / 2);
            lines.add(line);
            // 重置上次切词的分词
            last = indexs.get(i);
        }
        return lines.toArray(new LayoutLine[lines.size()]);
    }

    /**
     * 分词,空白不会被删除
     */
    private TextSegment[] createSegments(
            Map<Integer, Span> spans,
            String[] words, int width, Paint paint) {
        List<TextSegment> segments = new ArrayList<>();
        for (int i = 0; i < words.length; i++) {
            // Null entries are replaced in the caller's array itself.
            if (words[i] == null) {
                words[i] = "";
            }
            // Measured with the styles of word i, plus padding on both sides.
            float w = TextMeasure.measureWord(paint, spans, i, words[i]) + (padding * 2);
            // 未超宽直接作为一个分词,太长则再切分
            if (w <= width) {
                // Every segment keeps its source word index i, including pieces of a split word.
                segments.add(new TextSegment(words[i], i, w, words[i].length()));
            } else {
                String[] subWords = WordBreaker.splitWords(words[i]);
                for (int j = 0; j < subWords.length; j++) {
                    w = TextMeasure.measureWord(paint, spans, i, subWords[j]) + (padding * 2);
                    if (w <= width) {
                        segments.add(new TextSegment(subWords[j], i, w, subWords[j].length()));
                    } else {
                        // Pieces are cut by character count, not measured width. Example: a
                        // 10-char piece measuring 250 against width 100 gives ct 3, step 3, pieces
                        // [0,3), [3,6), [6,10); the last takes the remainder.
                        double count = w / width;
                        int ct = 1;
                        if ((int) Math.ceil(count) > 0) {
                            ct = (int) Math.ceil(count);
                        }
                        int step = subWords[j].length() / ct;
                        int p = 0;
                        for (int z = 0; z < ct; z++) {
                            // 最后一段取到末尾,不丢弃除不尽的字符
                            String out = subWords[j].substring(p, z < ct - 1 && p + step < subWords[j].length()
                                    ? p + step : subWords[j].length());
                            p += step;
                            // Each piece is re-measured, so its width may still exceed the limit.
                            w = TextMeasure.measureWord(paint, spans, i, out) + (padding * 2);
                            segments.add(new TextSegment(out, i, w, out.length()));
                        }
                    }
                }
            }
        }
        return segments.toArray(new TextSegment[segments.size()]);
    }


}
