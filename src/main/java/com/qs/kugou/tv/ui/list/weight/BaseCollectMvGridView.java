/*
 * Wraps a grid of favorited MVs in a RelativeLayout. At construction it chooses a touch grid when
 * FeatureGate.isKtvEnabled() is on and a remote-control grid otherwise, and forwards most calls to
 * it after checking the gate again and casting. Management-visibility and previous-page focus
 * queries, previous-page moves and management-button focus exist only in remote-control mode; in
 * touch mode they return false or do nothing. Opening the VIP page does not use the grid: it
 * navigates and then reports the click.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.FavMv;

import java.util.List;

import app.user.BigDataCollectUtils;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;

public class BaseCollectMvGridView extends RelativeLayout {
    /**
     * The only child view. Every cast assumes the gate still returns the value it returned at
     * construction.
     */
    private final RelativeLayout gridView;
    public BaseCollectMvGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gate picks the touch grid; otherwise the remote-control grid is used
        if(FeatureGate.isKtvEnabled()) {
            // The wrapper passes itself to the grid as the third constructor argument.
            gridView = new TouchCollectMvGridView(context,attrs, this);
        } else {
            gridView = new RemoteControlCollectMvGridView(context,attrs, this);
        }
        addView(gridView);
    }
    /**
     * Nested ternaries: false with no grid, otherwise the active grid's management flag under that
     * grid's own method name.
     */
    public boolean isManagementMode() {
        return gridView != null ? FeatureGate.isKtvEnabled() ? ((TouchCollectMvGridView)gridView).isManaging() : ((RemoteControlCollectMvGridView)gridView).isManagementMode() : false;
    }
    /**
     * Forwards to each grid's enter-management method and returns true on every path, even without
     * a grid.
     */
    public boolean dismissManagement() {
        if(gridView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchCollectMvGridView)gridView).enterManageMode();
            } else {
                ((RemoteControlCollectMvGridView)gridView).enterManagementMode();
            }
        }
        return true;
    }

    /**
     * Only the remote-control grid receives position; the touch grid gets the item alone.
     */
    public void onMvItemClick(FavMv item, int position) {
        if(gridView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchCollectMvGridView)gridView).onMvClick(item);
            } else {
                ((RemoteControlCollectMvGridView)gridView).onItemClick(item,position);
            }
        }
    }
    public void toggleManagement() {
        if(gridView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchCollectMvGridView)gridView).toggleManageMode();
            } else {
                ((RemoteControlCollectMvGridView)gridView).toggleManagement();
            }
        }
    }
    /**
     * Touch mode loads the next page without either flag. The next-page label is returned
     * regardless.
     */
    public String goNextPage(boolean isUpdateListFocus,boolean isClickButton) {
        if(gridView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchCollectMvGridView)gridView).loadNextPage();
            } else {
                ((RemoteControlCollectMvGridView)gridView).nextPage(isUpdateListFocus,isClickButton);
            }
        }
        return getContext().getString(R.string.text_next_page);
    }
    /**
     * Touch mode forwards nothing, but the previous-page label is still returned.
     */
    public String goPreviousPage(boolean isUpdateListFocus,boolean isClickButton) {
        if(gridView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlCollectMvGridView)gridView).previousPage(isUpdateListFocus,isClickButton);
        }
        return getContext().getString(R.string.text_previous_page);
    }
    /**
     * Uses the same page id and report call as the accompaniment list, independent of the grid.
     */
    public void openVipPage() {
        JumpDispatcher.getInstance().jumpToAppPage(
                getContext(),
                "page:appVip",
                0,
                false
        );
        BigDataCollectUtils.getInstance().reportVipOpenClick(901);
    }
    /**
     * Returns false in touch mode, since only the remote-control grid is asked.
     */
    public boolean getManagementVisibility() {
        if(gridView != null && !FeatureGate.isKtvEnabled()) {
            return ((RemoteControlCollectMvGridView)gridView).getManagementVisibility();
        }  else {
            return false;
        }
    }

    /**
     * Returns false in touch mode or without a grid.
     */
    public boolean getPreviousPageHasFocus() {
        if(gridView != null && !FeatureGate.isKtvEnabled()) {
            return ((RemoteControlCollectMvGridView)gridView).getPreviousPageHasFocus();
        } else {
            return false;
        }
    }

    /**
     * Forwards to the touch grid's reload or the remote-control grid's refresh.
     */
    public void clearSelection() {
        if(gridView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchCollectMvGridView)gridView).reload();
            } else {
                ((RemoteControlCollectMvGridView)gridView).refresh();
            }
        }
    }
    /**
     * Remote-control only: moves focus to the management button. Touch mode ignores the call.
     */
    public void requestPreviousFocus() {
        if(gridView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlCollectMvGridView)gridView).focusManagementButton();
        }
    }
    /**
     * Forwards to updateVipButton on either grid.
     */
    public void resetList() {
        if(gridView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchCollectMvGridView)gridView).updateVipButton();
            } else {
                ((RemoteControlCollectMvGridView)gridView).updateVipButton();
            }
        }
    }
    /**
     * Hands the new items to the grid; the focus flag reaches only the remote-control grid.
     */
    public void updateList(List<FavMv> updateList, boolean isUpdateListFocus) {
        if(gridView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchCollectMvGridView)gridView).setMvs(updateList);
            } else {
                ((RemoteControlCollectMvGridView)gridView).setData(updateList,isUpdateListFocus);
            }
        }
    }
}
