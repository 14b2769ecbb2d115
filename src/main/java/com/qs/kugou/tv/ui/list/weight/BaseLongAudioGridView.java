/*
 * Wraps either a touch or a remote-control long-audio grid, created in the constructor from
 * FeatureGate.isKtvEnabled() and added as a child, and relays list filling, paging, delete-mode,
 * focus and loading calls to it. Each method reads the flag again and casts contentView, so the
 * flag has to keep the value it had at construction. Several methods pass fewer arguments to the
 * touch grid than to the remote one, and paging back and the previous-page focus query act only on
 * the remote grid. A LinearLayout given through setTvManagement is passed to whichever grid is
 * active.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.collect.model.LongAudioModel;

import java.util.List;

import app.util2.FeatureGate;
import androidx.annotation.Nullable;
import qs.player.StateChangeListener;

public class BaseLongAudioGridView extends RelativeLayout {
    private final RelativeLayout contentView;

    public BaseLongAudioGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentView = FeatureGate.isKtvEnabled() ? new TouchLongAudioGridView(context, attrs, this) : new RemoteControlLongAudioGridView(context, attrs, this);
        addView(contentView);
    }

    /**
     * Replaces the grid's items; showLoading reaches only the remote grid.
     */
    public void setAudioList(List<LongAudioModel> items, boolean showLoading) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchLongAudioGridView) contentView).setData(items);
            } else {
                ((RemoteControlLongAudioGridView) contentView).setLongAudioList(items, showLoading);
            }
        }
    }

    /**
     * Appends a page of items; the touch grid ignores forceRequest and showLoading.
     */
    public void insertAudioList(List<LongAudioModel> items, boolean forceRequest, boolean showLoading) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchLongAudioGridView) contentView).appendData(items);
            } else {
                ((RemoteControlLongAudioGridView) contentView).appendLongAudios(items, forceRequest, showLoading);
            }
        }
    }

    /**
     * Returns the child's edit-mode (touch) or managing-mode (remote) flag rather than any paging
     * state; with no child it is false.
     */
    public boolean hasMoreItems() {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                return ((TouchLongAudioGridView) contentView).isEditMode();
            }
            return ((RemoteControlLongAudioGridView) contentView).isManaging();
        }
        return false;
    }

    /**
     * The touch grid identifies the item by model alone, so index is used only by the remote grid;
     * the child decides what the click does.
     */
    public void deleteAudio(LongAudioModel model, int index) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchLongAudioGridView) contentView).onItemClick(model);
            } else {
                ((RemoteControlLongAudioGridView) contentView).onItemClicked(model, index);
            }
        }
    }

    /**
     * Returns the next-page label in both modes; only the remote grid receives showLoading.
     */
    public String nextPageText(boolean forceRequest, boolean showLoading) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchLongAudioGridView) contentView).loadNextPage(forceRequest);
            } else {
                ((RemoteControlLongAudioGridView) contentView).goToNextPage(forceRequest, showLoading);
            }
        }
        return getContext().getString(R.string.text_next_page);
    }

    /**
     * Touch mode skips paging back yet still returns the previous-page label.
     */
    public String previousPageText(boolean forceRequest, boolean showLoading) {
        if (contentView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlLongAudioGridView) contentView).goToPreviousPage(forceRequest, showLoading);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    /**
     * Switches the active grid into delete mode instead of reloading, and always returns true.
     */
    public boolean refreshList() {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchLongAudioGridView) contentView).enterDeleteMode();
            } else {
                ((RemoteControlLongAudioGridView) contentView).showDeleteMode();
            }
        }
        return true;
    }

    /**
     * False in touch mode; the short-circuit keeps the cast to the remote type from running.
     */
    public boolean getPreviousPageHasFocus() {
        return !FeatureGate.isKtvEnabled() && contentView != null && ((RemoteControlLongAudioGridView) contentView).getPreviousPageHasFocus();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        // super runs first so this wrapper's focus state is current before the child reacts to the
        // change.
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchLongAudioGridView) contentView).onFocusChanged(gainFocus, direction, previouslyFocusedRect);
            } else {
                ((RemoteControlLongAudioGridView) contentView).onFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
    }

    /**
     * Passes the last-page flag unchanged to whichever grid is active.
     */
    public void setLastPage(boolean lastPage) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchLongAudioGridView) contentView).setLastPage(lastPage);
            } else {
                ((RemoteControlLongAudioGridView) contentView).setLastPage(lastPage);
            }
        }
    }

    public void setLoading(boolean loading) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchLongAudioGridView) contentView).setLoading(loading);
            } else {
                ((RemoteControlLongAudioGridView) contentView).setLoading(loading);
            }
        }
    }

    public void setNextPageCallBack(StateChangeListener listener) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchLongAudioGridView) contentView).setNextPageCallBack(listener);
            } else {
                ((RemoteControlLongAudioGridView) contentView).setNextPageCallBack(listener);
            }
        }
    }

    /**
     * Both grids here accept the delete toggle, unlike the history-MV wrapper, where touch mode
     * skips it.
     */
    public void setShowDelete(boolean showDelete) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchLongAudioGridView) contentView).setShowDelete(showDelete);
            } else {
                ((RemoteControlLongAudioGridView) contentView).setShowDelete(showDelete);
            }
        }
    }

    /**
     * The layout is handed straight to the child; this wrapper keeps no reference to it.
     */
    public void setTvManagement(LinearLayout layout) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchLongAudioGridView) contentView).setTvManagement(layout);
            } else {
                ((RemoteControlLongAudioGridView) contentView).setTvManagement(layout);
            }
        }
    }
}
