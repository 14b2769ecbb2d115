/*
 * Extends RecyclerView for TV focus handling: XML attributes set the column count, an optional
 * maximum height and whether focus may leave the list upward, downward or sideways. setupAdapter
 * picks a staggered or plain grid with that column count, with full-row items in the plain grid,
 * and focusSearch blocks or reports focus leaving the list according to the direction flags.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.base.BaseRecyclerAdapter;

public class RefreshRecyclerView<T> extends RecyclerView {

    private int fixedHeight = -1;
    private int gridNumber = 1;

    private OnFocusLostListener focusLostListener;

    // 是否可以向上聚焦出列表视图
    private boolean canFocusUp = true;
    // 是否可以向下聚焦出列表视图
    private boolean canFocusDown = true;
    // 是否可以向左或向右聚焦出列表视图
    private boolean canFocusSides = true;

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * Attributes are read by styleable index: 0 column count, 1 down, 2 sides, 3 up, 4 fixed
     * height; each absent attribute keeps the field's default.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, com.zaltatro.tv.R.styleable.RefreshRecyclerView);
        // getLayoutDimension also accepts match_parent and wrap_content, which come back negative
        // and so never enable the height cap.
        fixedHeight = ta.getLayoutDimension(4, fixedHeight);
        canFocusUp = ta.getBoolean(3, canFocusUp);
        canFocusDown = ta.getBoolean(1, canFocusDown);
        canFocusSides = ta.getBoolean(2, canFocusSides);
        gridNumber = ta.getInt(0, gridNumber);
        ta.recycle();
    }

    private void setupSpanSizeLookup(BaseRecyclerAdapter<T> adapter, GridLayoutManager layoutManager) {
        if (adapter == null || layoutManager == null) {
            return;
        }
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = adapter.getItemViewType(position);
                // 类型 -4 占满整行
                if (itemViewType == -4) {
                    return gridNumber;
                } else {
                    return 1;
                }
            }
        });
    }

    public void setupAdapter(BaseRecyclerAdapter<T> adapter, boolean isFlow, int gridNumber) {
        // A value of 1 means keep the current count: with 4 set in XML, setupAdapter(adapter,
        // false, 1) still builds a 4-column grid.
        if (gridNumber != 1) {
            this.gridNumber = gridNumber;
        }
        // A null adapter leaves the layout manager, animator and adapter untouched.
        if (adapter != null) {
            if (isFlow) {
                // The staggered layout gets no span lookup, so items of type -4 occupy a single
                // column there.
                setLayoutManager(new StaggeredGridLayoutManager(this.gridNumber, StaggeredGridLayoutManager.VERTICAL));

            } else {
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), this.gridNumber);

                setLayoutManager(layoutManager);
                setupSpanSizeLookup(adapter, layoutManager);

            }

            setItemAnimator(new DefaultItemAnimator());
            setAdapter(adapter);
        }
    }

    public void setFocusRecyclerListener(OnFocusLostListener focusLostListener) {
        this.focusLostListener = focusLostListener;
    }

    public void setGridNumber(int gridNumber) {
        this.gridNumber = gridNumber;
    }

    /**
     * 列表内找不到下一个焦点时，按方向决定是否允许焦点离开列表，并通知监听
     */
    @Override
    public View focusSearch(View focused, int direction) {
        // Searches only inside this list; null means the next view in that direction lies outside
        // it.
        View nextFocus = FocusFinder.getInstance().findNextFocus(this, focused, direction);

        switch (direction) {
            case View.FOCUS_UP:
                if (nextFocus == null) {
                    if (canFocusUp) {
                        if (focusLostListener != null) {
                            focusLostListener.onFocusLost(focused, direction);
                        }
                        // The listener is told before super continues the search outside the list,
                        // and is not called when leaving is blocked.
                        return super.focusSearch(focused, direction);
                    }
                    // 不允许向上越界
                    return null;
                }
                break;

            case View.FOCUS_LEFT:
            case View.FOCUS_RIGHT:
                if (nextFocus == null) {
                    if (canFocusSides) {
                        if (focusLostListener != null) {
                            focusLostListener.onFocusLost(focused, direction);
                        }
                        return super.focusSearch(focused, direction);
                    }
                    return null;
                }
                break;

            case View.FOCUS_DOWN:
                if (nextFocus == null) {
                    if (canFocusDown) {
                        if (focusLostListener != null) {
                            focusLostListener.onFocusLost(focused, direction);

                        }
                        return super.focusSearch(focused, direction);
                    }
                    // 不允许向下越界
                    return null;
                }
             default:
                break;
        }

        // Reached when a view inside the list was found, and for directions other than the four
        // arrows, such as forward and backward.
        return super.focusSearch(focused, direction);

    }

    /**
     * 设置了固定高度时，高度最多为该值
     *
     * @param widthSpec
     * @param heightSpec
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int modifiedHeight = heightSpec;
        // The parent's height spec is replaced, not combined: with fixedHeight 600, measuring
        // always offers at most 600 px, whatever room the parent grants.
        if (fixedHeight > 0) modifiedHeight =
                MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, modifiedHeight);
    }

    public interface OnFocusLostListener {
        void onFocusLost(View oldFocus, int direction);
    }

}
