/*
 * Draws the text fully justified and replaces the normal text drawing. For each line break in the
 * view's layout, onDraw measures the line's natural width and passes it to drawJustifiedLine. That
 * method draws each character on its own and adds the same extra gap after each one, so the line
 * reaches the full measured width. A line that starts with two spaces keeps them as a fixed
 * indent. baselineY is shared between the two methods: onDraw resets it on every draw and moves it
 * down by one line height after each line.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自动换行 两端对齐 自定义TextView
 */
public class AlignTextView extends AppCompatTextView {
    private int baselineY = 0;
    private TextPaint textPaint;
    private int viewWidth;

    /** 初始化Paint */
    private void initPaint() {
        // Uses the TextView's own paint, so font and size match the view. The colour is copied
        // once, when the view is constructed.
        textPaint = this.getPaint();
        textPaint.setColor(this.getCurrentTextColor());
        textPaint.drawableState = this.getDrawableState();
    }

    /**
     * 判断是否有缩进
     */
    private boolean hasIndent(String line) {
        // The line needs more than three characters and two leading spaces. For example, "  ab"
        // (length 4) counts as indented, but "  a" does not.
        return line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
    }

    /** 绘制对齐行 */
    private void drawJustifiedLine(Canvas canvas, String line, float textWidth) {
        float currentX = 0;

        boolean hasIndent = hasIndent(line);

        if (hasIndent) {
            // 绘制两个空格的缩进
            String indentStr = "  ";
            // The indent is drawn as plain spaces at the left edge. It is not stretched, so only
            // the text after it is justified.
            canvas.drawText(indentStr, currentX, baselineY, textPaint);

            // 移动绘制位置
            float indEndLen = StaticLayout.getDesiredWidth(indentStr, textPaint);
            currentX += indEndLen;

            // 缩进后面的文字
            line = line.substring(2);
        }

        // 求两端对齐情况下行数据的间距
        float gapLength = (viewWidth - textWidth) / (line.length() - 1);

        // 遍历每个字，实现两端对齐效果
        String s;
        float charLength;
        // Each character advances by its own width plus the shared gap. For example, with
        // viewWidth 100, textWidth 80 and 5 characters, the gap is 20/4 = 5, so the last character
        // ends at the right edge.
        for (int i = 0; i < line.length(); i++) {
            s = String.valueOf(line.charAt(i));
            charLength = StaticLayout.getDesiredWidth(s, textPaint);
            canvas.drawText(s, currentX, baselineY, textPaint);
            currentX += charLength + gapLength;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The baseline starts one text size below the top. Padding is not added.
        baselineY = 0;
        viewWidth = getMeasuredWidth();
        baselineY += getTextSize();

        String rawText = getText().toString();
        float textWidth;
        String line;
        int lineStart;
        int lineEnd;

        // Line breaks come from the TextView's layout, so wrapping matches what the base class
        // computed.
        Layout layout = getLayout();
        int count = layout.getLineCount();
        for (int i = 0; i < count; i++) {
            lineStart = layout.getLineStart(i);
            lineEnd = layout.getLineEnd(i);
            line = rawText.substring(lineStart, lineEnd);
            // Measures the slice of the full text with the same paint, which gives the width
            // before justification.
            textWidth = StaticLayout.getDesiredWidth(rawText, lineStart, lineEnd, textPaint);
            drawJustifiedLine(canvas, line, textWidth);
            baselineY += getLineHeight();
        }
    }

    public AlignTextView(Context context) {
        super(context);
        initPaint();
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }
}
