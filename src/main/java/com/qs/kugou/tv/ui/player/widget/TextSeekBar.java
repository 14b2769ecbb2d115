/*
 * Draws a caller-supplied string over the text view, placed horizontally by a progress ratio and
 * centred vertically. showText stores the string and ratio and invalidates, then onDraw paints
 * them with its own white paint; hide only changes visibility and keeps the stored text.
 */
package com.qs.kugou.tv.ui.player.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zaltatro.tv.R;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import app.util3.ChannelUtils;

public class TextSeekBar extends AppCompatTextView {

    private final Rect textBounds = new Rect();
    private Paint paint;
    private float progressRatio;
    private String text;

    public TextSeekBar(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FFFFFF"));
        // Text size comes from one of two dimension resources, chosen by
        // ChannelUtils.isVariantO().
        paint.setTextSize(context.getResources().getDimensionPixelSize(ChannelUtils.isVariantO() ? R.dimen.sp_14 : R.dimen.sp_20));
    }

    public void hide() {
        setVisibility(INVISIBLE);
    }

    public void showText(String text, float progressRatio) {
        setVisibility(VISIBLE);
        this.text = text;
        this.progressRatio = progressRatio;
        invalidate();//刷新重新绘制
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //先判断是否为空，再调用其余消耗大的方法
        if (TextUtils.isEmpty(text)) {
            return;
        }
        paint.getTextBounds(text, 0, text.length(), textBounds);
        //按进度计算出偏移位置，竖直方向居中绘制
        float stillW = (getWidth() - getContext().getResources().getDimensionPixelSize(R.dimen.dp_46)) * progressRatio;
        float x = stillW;
        // drawText takes a baseline; mid-height plus half the glyph-bounds height roughly centres
        // the text, e.g. height 40 and bounds height 14 give baseline 27.
        float offsetHeight = (getHeight() / 2f + textBounds.height() / 2f);
        canvas.drawText(text, x, offsetHeight, paint);
    }


}
