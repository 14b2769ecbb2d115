/*
 * Draws one drawable as a divider between RecyclerView items. getItemOffsets reserves the
 * drawable's intrinsic height above every item except position 0. onDraw then paints the drawable
 * just below each visible child across the padded width, which fills the gap reserved above the
 * next child.
 */
package app.ui.divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

/**
 * 为 RecyclerView 快速添加分割线。
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;


    public DividerItemDecoration(Drawable mDivider) {
        divider = mDivider;
    }

    /**
     * getItemOffsets中设置每一项的偏移量
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Any position other than 0, including NO_POSITION (-1) during removal, gets the offset.
        int position = parent.getChildAdapterPosition(view);
        //第一项不需要绘制
        if (position == 0) {
            return;
        }
        //留出下划线的位置
        outRect.top = divider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // The divider spans from the left padding to the width minus the right padding.
        int left = 0 + parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight() - 0;
        int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the child's bottom margin; for child bottom 100, margin 0 and drawable
            // height 2, the bounds run from 100 to 102.
            int top = child.getBottom() + layoutParams.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

}
