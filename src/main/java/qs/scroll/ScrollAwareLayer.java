/*
 * Draws a lyric group whose children follow the vertical scroll of a host view. Before each child
 * draws, it gets the view's scroll offset and the bottom edge of the visible area.
 */
package qs.scroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import app.lyrics.view.LyricGroup;
import app.lyrics.view.LyricLine;
import app.lyric.view.SizedItem;

/**
 * 处理垂直滚动
 */

public class ScrollAwareLayer extends LyricGroup {

    public ScrollAwareLayer(Context context, View view) {
        super(context);
        this.view = view;
    }

    public View view;

    @Override
    public void drawContent(Canvas canvas) {
        for (LyricLine item : children) {
            // Example: scrollY 300 and height 800 give each child a scroll of 300 and a view
            // bottom of 1100.
            item.setScrollY(view.getScrollY());

            item.setViewBottom(view.getScrollY() + view.getHeight());
            item.draw(canvas);
        }
    }

    /**
     * True when any part of the rect lies within [scrollY, scrollY + height].
     */
    public boolean isRectVisible(Rect rect) {
        // Both ends are inclusive, so a rect whose bottom equals scrollY, or whose top equals
        // scrollY + height, counts as visible.
        return view.getScrollY() <= rect.bottom
            && rect.top <= view.getScrollY() + view.getHeight();
    }

    public boolean isWrappedItem(LyricLine item) {
        return (item instanceof SizedItem);
    }

}
