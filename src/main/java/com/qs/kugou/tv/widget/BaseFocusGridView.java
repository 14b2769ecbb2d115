/*
 * Holds exactly one grid, chosen once at construction: a vertical grid when FeatureGate is
 * enabled, otherwise a horizontal grid. Adapter, selection and view-holder lookups are forwarded
 * to whichever grid exists. Because the other field stays null, each method checks both fields
 * instead of keeping a separate mode flag.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.leanback.widget.FocusOutHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.util2.FeatureGate;

public class BaseFocusGridView extends RelativeLayout {
    private FocusHorizontalGridView horizontalGrid;
    private FocusVerticalGridView verticalGrid;

    public BaseFocusGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both grids receive the same attributes. The choice is fixed for the life of the view.
        if (FeatureGate.isEnabled()) {
            verticalGrid = new FocusVerticalGridView(context, attrs);
            addView(verticalGrid);
        } else {
            horizontalGrid = new FocusHorizontalGridView(context, attrs);
            addView(horizontalGrid);
        }
    }

    // 获取第N个位置的ViewHolder
    public RecyclerView.ViewHolder getViewHolderAt(int position) {
        if (verticalGrid != null) {
            // Returns null if the item at that position is not currently laid out.
            return verticalGrid.findViewHolderForAdapterPosition(position);
        } else if (horizontalGrid != null) {
            return horizontalGrid.findViewHolderForAdapterPosition(position);
        }
        return null;
    }

    public void setAdapter(final BaseRecyclerAdapter<?> adapter) {
        // A null adapter is ignored, and any previous adapter stays in place.
        if (adapter != null) {
            if (verticalGrid != null) {
                verticalGrid.setAdapter(adapter);
                // The FocusOutHelper front-only rule is applied to the vertical grid only.
                FocusOutHelper.allowFocusOutFrontOnly(verticalGrid);
            }
            if (horizontalGrid != null) {
                horizontalGrid.setAdapter(adapter);
            }
        }
    }

    public void setSelectedPosition(int position) {
        if (verticalGrid != null) {
            verticalGrid.setSelectedPosition(position);
        }

        if (horizontalGrid != null) {
            horizontalGrid.setSelectedPosition(position);
        }
    }
}
