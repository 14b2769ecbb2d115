package com.qs.kugou.tv.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Mark along the bottom of the tab row under the selected tab. It slides between two tabs while the
 * pager scrolls. With a bitmap set, the bitmap is drawn into the mark's bounds; otherwise a rounded
 * line in the paint colour.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The mark is as wide as the tab. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The mark is lineWidth wide, centred under the tab. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF lineRect = new RectF();
    private List<PositionData> positions;
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private Bitmap bitmap;
    private int scrollState;

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (lineRect.isEmpty()) {
            return;
        }
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, lineRect, paint);
        } else {
            canvas.drawRoundRect(lineRect, lineHeight / 2, lineHeight / 2, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        // Positions past the ends stay on the first or last tab.
        PositionData current = positions.get(Math.max(0, Math.min(position, positions.size() - 1)));
        PositionData next = positions.get(Math.max(0, Math.min(position + 1, positions.size() - 1)));
        float left = markLeft(current) + (markLeft(next) - markLeft(current)) * positionOffset;
        float right = markRight(current) + (markRight(next) - markRight(current)) * positionOffset;
        lineRect.set(left, getHeight() - lineHeight, right, getHeight());
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // While the pager scrolls, onPageScrolled moves the mark; a jump (state 0, idle) moves it here.
        if (scrollState == 0) {
            onPageScrolled(position, 0f, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }

    @Override
    public void onPositionDataProvide(List<PositionData> positions) {
        this.positions = positions;
    }

    private float markLeft(PositionData data) {
        return mode == MODE_EXACTLY ? data.horizontalCenter() - lineWidth / 2 : data.left;
    }

    private float markRight(PositionData data) {
        return mode == MODE_EXACTLY ? data.horizontalCenter() + lineWidth / 2 : data.right;
    }
}
