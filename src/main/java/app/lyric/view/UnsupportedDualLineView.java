/*
 * Placeholder item that draws one centred message when dual-line display is unavailable. The
 * message is the style's text when that is non-empty, otherwise a built-in default. Its width and
 * font metrics are measured once at construction. Each draw reconfigures a shared paint, first for
 * an optional outline and then for the fill.
 */
package app.lyric.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import app.text.util.ViewUtils;
import qs.lyric.style.LyricStyle;

public class UnsupportedDualLineView extends LyricItem {


    public String message = "抱歉，该歌词不支持双行模式";
    public float textWidth = 0.0F;
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint.FontMetrics fontMetrics;// 计算文字高度

    public UnsupportedDualLineView(Context context, LyricStyle settings) {
        super(context, null, settings);
        if (!TextUtils.isEmpty(settings.getText())) {
            message = settings.getText();
        }
        textPaint.setTextSize(ViewUtils.dpToPx(this.context, 16));
        textPaint.setColor(style.getDefaultColor());
        textPaint.setTypeface(style.getTypeface());
        // The text is measured only here, so a later change to message or textPaint would leave
        // the cached width and metrics out of date.
        fontMetrics = textPaint.getFontMetrics();
        textWidth = textPaint.measureText(message);
    }

    @Override
    public void measureContent(int maxWidth, int maxHeight) {
        // Height is (font height + the style's maxLines) * 2 + vertical padding. A font height of
        // 20 and maxLines of 2 give 44 plus padding.
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        setSize(
                maxWidth,
                (int) ((metrics.bottom - metrics.top + getStyle().getMaxLines()) * 2.0F + getPaddingTop() + getPaddingBottom())
        );
    }

    @Override
    public void layoutContent(int left, int top, int right, int bottom) {

    }

    @Override
    public void drawContent(Canvas canvas) {
        float topY = contentRect.centerY();
        // Moves the baseline so the text's box is centred on the content's vertical centre.
        float baselineY = topY + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        float startX = getContentRect().left + (getContentRect().right - getContentRect().left - textWidth) / 2;
        if (style.isOutlineEnabled()) {
            textPaint.setStyle(Paint.Style.STROKE);
            textPaint.setStrokeWidth(1F);
            textPaint.setFakeBoldText(true);
            textPaint.setColor(style.getOutlineColor());
            canvas.drawText(message, startX - style.getOffsetY(), baselineY + style.getOffsetY(), textPaint);
        }
        // The paint is shared with the outline pass, so stroke style, width, bold and colour must
        // all be reset before the fill.
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(0F);
        textPaint.setFakeBoldText(false);
        textPaint.setColor(style.getDefaultColor());
        canvas.drawText(message, startX, baselineY, textPaint);
    }

    @Override
    public void drawContentScaled(Canvas canvas, float visibility) {
        drawContent(canvas);
    }

    @Override
    public void measureContentZoomed(int maxWidth, int maxHeight, float activePadding) {

    }

    @Override
    public void measureContentScaled(int maxWidth, int maxHeight, float zoom) {

    }

}
