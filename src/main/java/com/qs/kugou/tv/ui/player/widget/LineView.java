/*
 * Draws a thin horizontal line along the bottom of the view, leaving a gap under the currently
 * selected item in a row of equal-width items. Item width and left offset come from dimensions
 * chosen by FeatureGate, and the screen width comes from SettingsStore. setCurrentIndex redraws,
 * but setItemTotal does not, so the total should be set before the index.
 */
package com.qs.kugou.tv.ui.player.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zaltatro.tv.R;

import androidx.annotation.Nullable;
import app.util2.FeatureGate;
import app.util2.SettingsStore;

public class LineView extends View {
    private int index;      // 当前选择位置
    /**
     * Used only to detect the last item when the selection would run past the screen edge.
     */
    private int itemTotal = 1; // 行数
    private Paint paint;
    private final int screenWidth;
    /**
     * Width of one item slot. It is dp_263 when the feature gate is on, else dp_240.
     */
    private final float itemWidth;
    /**
     * Distance from the view's left edge to the first item. It is zero when the feature gate is
     * off.
     */
    private final float leftOffset;

    public LineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        if (FeatureGate.isEnabled()) {
            leftOffset = FeatureGate.isKtvEnabled() ?
                    getContext().getResources().getDimension(R.dimen.dp_56)
                    : getContext().getResources().getDimension(R.dimen.dp_36);
        } else {
            leftOffset = 0;
        }
        itemWidth = FeatureGate.isEnabled() ?
                getContext().getResources().getDimension(R.dimen.dp_263)
                : getContext().getResources().getDimension(R.dimen.dp_240);
        screenWidth = SettingsStore.getInstance().getScreenPixelsSecondary();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_1));
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#DEE1B187"));
    }

    public void setCurrentIndex(int index) {
        this.index = index;
        invalidate();
    }

    public void setItemTotal(int mItemTotal) {
        itemTotal = mItemTotal;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewHeight = getMeasuredHeight();
        // When the selected slot fits before the screen width, the gap sits under the slot's real
        // position, narrowed by 1 px on each side. Otherwise the gap is drawn centered on screen,
        // or at the right edge for the last item. For example, a 1920 px screen with 240 px items
        // gives a centered gap from 840 to 1080.
        if (getLeft() + leftOffset + index * itemWidth + 1 + itemWidth < screenWidth) {
            //左边的线
            canvas.drawLine(getLeft(), viewHeight - 2, getLeft() + leftOffset + index * itemWidth + 1, viewHeight - 2, paint);

            //右边的线
            canvas.drawLine(getLeft() + leftOffset + (index + 1) * itemWidth - 1, viewHeight - 2, getRight() + 0, viewHeight - 2, paint);
        } else {
            if (index == itemTotal - 1) {
                // For the last item the line stops at screenWidth - itemWidth, and no right-hand
                // segment is drawn.
                canvas.drawLine(getLeft(), viewHeight - 2, screenWidth - itemWidth, viewHeight - 2, paint);
            } else {
                //左边的线
                canvas.drawLine(getLeft(), viewHeight - 2, (screenWidth - itemWidth) / 2, viewHeight - 2, paint);
                //右边的线
                canvas.drawLine((screenWidth - itemWidth) / 2 + itemWidth, viewHeight - 2, getRight() + 0, viewHeight - 2, paint);
            }
        }
    }
}
