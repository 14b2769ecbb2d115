/*
 * Vertical grid that lets its parent take over a drag only when the drag is mostly horizontal. The
 * down point is stored in x and y, and each move is measured against it.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MainVerticalGridView extends FocusVerticalGridView {
    /**
     * Touch point of the latest ACTION_DOWN, truncated to whole pixels.
     */
    private int x, y;

    public MainVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_DOWN:
                x = (int) ev.getX();
                y = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                //计算偏移量
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                int disX = Math.abs(endX - x);
                int disY = Math.abs(endY - y);
                // The parent may intercept only when horizontal travel is strictly larger. For a
                // down at (100,100), a move to (140,110) gives 40 > 10, so the parent may
                // intercept. A move to (105,160) gives 5 vs 60, and a tie also keeps interception
                // blocked.
                getParent().requestDisallowInterceptTouchEvent(!(disX > disY));
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
