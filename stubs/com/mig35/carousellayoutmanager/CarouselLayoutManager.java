/*
 * Stand-in for carousellayoutmanager's CarouselLayoutManager (com.mig35.carousellayoutmanager),
 * which no registry serves: lays the items of a RecyclerView out in one row or column with the
 * current item in the centre and its neighbours on both sides (going round the ends in a circle
 * layout), lets a PostLayoutListener scale and shift each item by its distance from the centre, and
 * scrolls an item into the centre on request. Written from the app's callers; only the members they
 * use.
 */
package com.mig35.carousellayoutmanager;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CarouselLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private static final int DEFAULT_MAX_VISIBLE_ITEMS = 2;

    private final int orientation;
    private final boolean circleLayout;
    private int maxVisibleItems = DEFAULT_MAX_VISIBLE_ITEMS;
    private PostLayoutListener postLayoutListener;

    /** Decorated size of one item along the scroll axis; 0 until the first layout. */
    private int itemSize;
    /** Scrolled distance in pixels; item n is centred at n * itemSize. */
    private int scrollOffset;
    private int pendingPosition = RecyclerView.NO_POSITION;

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("orientation must be HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
        this.circleLayout = circleLayout;
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * How many items are shown on each side of the centre item.
     */
    public void setMaxVisibleItems(int maxVisibleItems) {
        if (maxVisibleItems <= 0) {
            throw new IllegalArgumentException("maxVisibleItems must be positive");
        }
        this.maxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    /**
     * Adapter position of the item nearest the centre, or NO_POSITION when there are no items.
     */
    public int getCenterItemPosition() {
        int count = getItemCount();
        if (count == 0) {
            return RecyclerView.NO_POSITION;
        }
        if (pendingPosition != RecyclerView.NO_POSITION || itemSize <= 0) {
            return pendingPosition != RecyclerView.NO_POSITION ? Math.min(pendingPosition, count - 1) : 0;
        }
        return adapterPosition(Math.round((float) scrollOffset / itemSize), count);
    }

    /**
     * Pixels to scroll until the item nearest the centre stands exactly in the centre.
     */
    int getOffsetToCenter() {
        if (itemSize <= 0) {
            return 0;
        }
        return Math.round((float) scrollOffset / itemSize) * itemSize - scrollOffset;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        if (count == 0) {
            removeAndRecycleAllViews(recycler);
            itemSize = 0;
            return;
        }
        detachAndScrapAttachedViews(recycler);
        // All items are taken to be as large as the first one.
        View probe = recycler.getViewForPosition(0);
        addView(probe);
        measureChildWithMargins(probe, 0, 0);
        itemSize = orientation == HORIZONTAL ? getDecoratedMeasuredWidth(probe) : getDecoratedMeasuredHeight(probe);
        detachAndScrapView(probe, recycler);
        if (pendingPosition != RecyclerView.NO_POSITION) {
            scrollOffset = Math.min(pendingPosition, count - 1) * itemSize;
            pendingPosition = RecyclerView.NO_POSITION;
        }
        fill(recycler, count);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == HORIZONTAL ? scrollBy(dx, recycler, state) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == VERTICAL ? scrollBy(dy, recycler, state) : 0;
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        if (count == 0 || itemSize <= 0 || delta == 0) {
            return 0;
        }
        int consumed = delta;
        if (!circleLayout) {
            int target = Math.max(0, Math.min((count - 1) * itemSize, scrollOffset + delta));
            consumed = target - scrollOffset;
        }
        scrollOffset += consumed;
        fill(recycler, count);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0) {
            return;
        }
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position < 0 || position >= state.getItemCount()) {
            return;
        }
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDxToMakeVisible(View view, int snapPreference) {
                return orientation == HORIZONTAL ? -offsetFromCenter(view) : 0;
            }

            @Override
            public int calculateDyToMakeVisible(View view, int snapPreference) {
                return orientation == VERTICAL ? -offsetFromCenter(view) : 0;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int count = getItemCount();
        if (count == 0 || itemSize <= 0) {
            return null;
        }
        float delta = targetPosition - (float) scrollOffset / itemSize;
        if (circleLayout) {
            // The shorter way round the circle.
            delta = delta % count;
            if (delta > count / 2f) {
                delta -= count;
            } else if (delta < -count / 2f) {
                delta += count;
            }
        }
        float direction = Math.signum(delta);
        return orientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    private int offsetFromCenter(View view) {
        if (orientation == HORIZONTAL) {
            int center = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
            return (getDecoratedLeft(view) + getDecoratedRight(view)) / 2 - center;
        }
        int center = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        return (getDecoratedTop(view) + getDecoratedBottom(view)) / 2 - center;
    }

    private int adapterPosition(int index, int count) {
        return circleLayout ? Math.floorMod(index, count) : Math.max(0, Math.min(count - 1, index));
    }

    private void fill(RecyclerView.Recycler recycler, int count) {
        detachAndScrapAttachedViews(recycler);
        if (circleLayout) {
            scrollOffset = Math.floorMod(scrollOffset, count * itemSize);
        } else {
            scrollOffset = Math.max(0, Math.min((count - 1) * itemSize, scrollOffset));
        }
        float center = (float) scrollOffset / itemSize;
        int first = (int) Math.floor(center) - maxVisibleItems;
        int last = (int) Math.ceil(center) + maxVisibleItems;

        // Nearest items first, so that an item shown twice in a short circle keeps its nearer place.
        List<Integer> indices = new ArrayList<>();
        for (int i = first; i <= last; i++) {
            indices.add(i);
        }
        indices.sort((a, b) -> Float.compare(Math.abs(a - center), Math.abs(b - center)));
        List<Integer> shown = new ArrayList<>();
        Set<Integer> used = new HashSet<>();
        for (int index : indices) {
            if (!circleLayout && (index < 0 || index >= count)) {
                continue;
            }
            if (used.add(Math.floorMod(index, count))) {
                shown.add(index);
            }
        }

        int centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        // Far items are added first, so the centre item is drawn on top.
        for (int k = shown.size() - 1; k >= 0; k--) {
            int index = shown.get(k);
            float diff = index - center;
            View view = recycler.getViewForPosition(Math.floorMod(index, count));
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int x = centerX;
            int y = centerY;
            if (orientation == HORIZONTAL) {
                x += Math.round(diff * itemSize);
            } else {
                y += Math.round(diff * itemSize);
            }
            layoutDecoratedWithMargins(view, x - width / 2, y - height / 2, x - width / 2 + width, y - height / 2 + height);
            ItemTransformation transformation = postLayoutListener == null ? null
                    : postLayoutListener.transformChild(view, diff, orientation);
            view.setScaleX(transformation == null ? 1f : transformation.scaleX);
            view.setScaleY(transformation == null ? 1f : transformation.scaleY);
            view.setTranslationX(transformation == null ? 0f : transformation.translationX);
            view.setTranslationY(transformation == null ? 0f : transformation.translationY);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    /**
     * Gives each laid-out item its scale and shift from its distance to the centre, in items
     * (0 for the centre item, negative before it).
     */
    public abstract static class PostLayoutListener {
        public abstract ItemTransformation transformChild(@NonNull View child, float itemPositionToCenterDiff, int orientation);
    }
}
