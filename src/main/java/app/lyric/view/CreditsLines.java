/*
 * Renders up to three credit lines, each a half-transparent role label followed by a fully opaque
 * name, optionally followed by an icon bitmap. Empty entries are skipped in width measurement,
 * drawing, height measurement and lineAt, so the remaining lines stack with no gaps. The
 * constructor measures each non-empty line once, and measureContent sizes the item from the number
 * of non-empty lines. drawContent and lineAt step down from topPadding by lineHeight plus
 * lineSpacing in the same way, so hit positions match what is drawn.
 */
package app.lyric.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.text.TextUtils;
import qs.lyric.style.LyricStyle;
import app.text.util.ViewUtils;

public class CreditsLines extends SizedItem {

    /**
     * Label i is drawn in front of lines[i]. The two width arrays are sized by this length,
     * matching the three strings the constructor takes.
     */
    public static final String[] roleLabels = {"歌词制作：", "翻译：", "音译："};

    public String[] lines;

    public Paint.FontMetrics lableMetrics;

    public Paint textPaint;

    public LyricStyle style;

    public float lineSpacing;
    /**
     * Width of label plus name, and of the label alone, for each slot; empty slots stay 0.
     */
    public float[] fullLineWidths = new float[roleLabels.length];
    public float[] labelWidths = new float[roleLabels.length];
    public Bitmap icon;
    public float lineHeight;
    public float topPadding;

    public CreditsLines(Context context, int mode, String line1, String line2, String line3, LyricStyle style, int iconId) {
        super(context, mode);
        this.style = style;
        lines = new String[]{line1, line2, line3};
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(style.getSubtitleSize());
        textPaint.setColor(style.getSubtitleColor());
        // Multiplies each drawn pixel by the subtitle color and adds nothing, so the icon drawn
        // with this paint is tinted as well as the text.
        LightingColorFilter colorFilter = new LightingColorFilter(style.getSubtitleColor(), 0);
        textPaint.setColorFilter(colorFilter);
        textPaint.setTypeface(style.getTypeface());
        lableMetrics = textPaint.getFontMetrics();
        for (int i = 0; i < lines.length; i++) {
            if (!TextUtils.isEmpty(lines[i])) {
                fullLineWidths[i] = textPaint.measureText(roleLabels[i] + lines[i]);
                labelWidths[i] = textPaint.measureText(roleLabels[i]);
            }
        }
        lineSpacing = ViewUtils.dpToPx(context, 20.0f);
        topPadding = ViewUtils.dpToPx(context, 30.0f);
        lineHeight = lableMetrics.bottom - lableMetrics.top;
        // decodeResource yields null when the resource cannot be decoded; drawContent then takes
        // the branch without an icon.
        icon = BitmapFactory.decodeResource(this.context.getResources(), iconId);
        setOffset(style.getDisplayMode());
    }

    @Override
    public void drawContent(Canvas canvas) {
        super.drawContent(canvas);
        float y = getContentRect().top + topPadding;
        float centerOffset = lineHeight / 2;
        // Offset from the middle of a line band to its baseline. With top -30 and bottom 8 this is
        // 11, which centers the font box within lineHeight.
        float baseLine = -(lableMetrics.bottom + lableMetrics.top) / 2;
        for (int i = 0; i < lines.length; i++) {
            if (!TextUtils.isEmpty(lines[i])) {
                float textY = y + centerOffset + baseLine;
                if (icon != null && !icon.isRecycled())
                {
                    float textX;
                    // 1 = left-aligned
                    if (getOffset() != 1) {
                        // Centers label, name and icon as one unit by taking the icon width out of
                        // the free space as well.
                        textX = getContentRect().left + (getContentRect().right - getContentRect().left - fullLineWidths[i] - icon.getWidth()) / 2;
                    } else{
                        textX = getContentRect().left;
                    }

                    // Label at alpha 127 and name at 255. Resetting to 255 before the name also
                    // leaves the paint opaque for the icon and for the next line's drawing.
                    textPaint.setAlpha(127);
                    canvas.drawText(roleLabels[i], textX, textY, textPaint);
                    textPaint.setAlpha(255);
                    canvas.drawText(lines[i], textX + labelWidths[i], textY, textPaint);

                    // Centers the icon vertically in the line band, then moves it 1 dp lower.
                    float iconY = y + (lineHeight - icon.getHeight()) / 2 + ViewUtils.dpToPx(context, 1.0f);
                    canvas.drawBitmap(icon, textX + fullLineWidths[i], iconY, textPaint);
                } else {
                    float textX;
                    if (getOffset() != 1) {
                        textX = getContentRect().left + (getContentRect().right - getContentRect().left - fullLineWidths[i]) / 2;
                    } else {
                        textX = getContentRect().left;
                    }

                    textPaint.setAlpha(127);
                    canvas.drawText(roleLabels[i], textX, textY, textPaint);
                    textPaint.setAlpha(255);
                    canvas.drawText(lines[i], textX + labelWidths[i], textY, textPaint);
                }
                // The step happens only after a drawn line, so empty slots leave no gap.
                y = y + lineHeight + lineSpacing;
            }
        }
    }


    @Override
    public boolean containsY(float x, float y) {
        // Tests the item bounds rather than the content rectangle; the first argument is not used.
        return getBounds().top < y && getBounds().bottom > y;
    }

    @Override
    public void measureContent(int widthSize, int heightSize) {
        super.measureContent(widthSize, heightSize);

        // With two non-empty lines the height is 2 * (lineHeight + lineSpacing) - lineSpacing +
        // topPadding, truncated to int at each step. With none it is topPadding - lineSpacing.
        int height = 0;
        for (int i = 0; i < lines.length; i++) {
            if (!TextUtils.isEmpty(lines[i]))
                height = (int) ((int) (height + lineHeight) + lineSpacing);
        }
        height = (int) ((int) (height - lineSpacing) + topPadding);

        setSize(widthSize, height);
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    // Returns the position of the hit line among the non-empty lines.
    public int lineAt(float x, float y) {
        // Walks the same top-down steps as drawContent. A y in a gap or outside every line also
        // returns 0, the same value as a hit on the first drawn line.
        float lineTop = getContentRect().top + topPadding;
        int lineIndex = 0;
        for(int i = 0; i < lines.length; i++) {
            if (TextUtils.isEmpty(lines[i]))
                continue;

            float lineBottom = lineTop + lineHeight;
            if (y > lineTop && y < lineBottom)
                return lineIndex;
            lineIndex++;
            lineTop = lineBottom + lineSpacing;
        }
        return 0;
    }

    /**
     * Replaces both the color and the multiplying filter, so text and icon take the new tint
     * together.
     */
    public void setTintColor(int tintColor) {
        if (textPaint != null) {
            textPaint.setColor(tintColor);
            LightingColorFilter colorFilter = new LightingColorFilter(tintColor, 0);
            textPaint.setColorFilter(colorFilter);
        }
    }
}
