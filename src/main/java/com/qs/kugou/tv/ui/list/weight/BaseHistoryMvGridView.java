/*
 * Wraps one of two history MV grids and hides which one is in use. The constructor picks a touch
 * grid when FeatureGate.isKtvEnabled() is true and a remote-control grid otherwise, and adds it as
 * the only child. Every public method reads the same gate again and casts contentView to the
 * matching child type before forwarding the call. Calls that only the remote-control grid supports
 * do nothing, or return false, in touch mode.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;

import java.util.List;

import app.util2.FeatureGate;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BaseHistoryMvGridView extends RelativeLayout {

    /**
     * Child grid created once in the constructor. Its runtime type follows the gate and decides
     * which cast each method uses.
     */
    private final RelativeLayout contentView;

    public BaseHistoryMvGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Passes this wrapper as the third argument, so the child gets a reference back to its
        // container.
        contentView = FeatureGate.isKtvEnabled() ? new TouchHistoryMvGridView(context, attrs, this) : new RemoteControlHistoryMvGridView(context, attrs, this);
        addView(contentView);
    }

    public boolean isManagementMode() {
        // Touch mode has no management mode, so this returns false there. The gate is tested
        // first, so the remote-control cast is only reached when the child is that type.
        return !FeatureGate.isKtvEnabled() && contentView != null && ((RemoteControlHistoryMvGridView) contentView).isManagementMode();
    }

    public void refreshMv(Mv mv) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchHistoryMvGridView) contentView).showDeleteConfirm(mv);
            } else {
                ((RemoteControlHistoryMvGridView) contentView).showDeleteDialog(mv);
            }
        }
    }

    /**
     * Starts the next-page load in the child and returns the localized next-page label. The touch
     * grid gets only forceRequest; showLoading is used by the remote-control grid alone.
     */
    public String nextPageText(boolean forceRequest, boolean showLoading) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchHistoryMvGridView) contentView).loadNextPage(forceRequest);
            } else {
                ((RemoteControlHistoryMvGridView) contentView).nextPage(forceRequest, showLoading);
            }
        }
        return getContext().getString(R.string.text_next_page);
    }

    public void deleteMvAt(int index) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchHistoryMvGridView) contentView).onItemClick(index);
            } else {
                ((RemoteControlHistoryMvGridView) contentView).onItemClick(index);
            }
        }
    }

    /**
     * In touch mode no page request is made and only the label is returned.
     */
    public String previousPageText(boolean forceRequest, boolean showLoading) {
        if (contentView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlHistoryMvGridView) contentView).previousPage(forceRequest, showLoading);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    public boolean addMv(Mv mv) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchHistoryMvGridView) contentView).showDeleteConfirm(mv);
            } else {
                ((RemoteControlHistoryMvGridView) contentView).showDeleteDialog(mv);
            }
        }
        return true;
    }

    /**
     * The touch grid receives only the list and isSmooth. showDelete and totalCount reach only the
     * remote-control grid.
     */
    public void updateMvList(List<Mv> mvList, boolean showDelete, boolean isSmooth, int totalCount) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchHistoryMvGridView) contentView).setData(mvList, isSmooth);
            } else {
                ((RemoteControlHistoryMvGridView) contentView).setData(mvList, showDelete, isSmooth, totalCount);
            }
        }
    }

    public boolean getPreviousPageHasFocus() {
        // Same gate-first short-circuit as isManagementMode: always false in touch mode.
        return !FeatureGate.isKtvEnabled() && contentView != null && ((RemoteControlHistoryMvGridView) contentView).getPreviousPageHasFocus();
    }

    public void setLoading(boolean loading) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchHistoryMvGridView) contentView).setLoading(loading);
            } else {
                ((RemoteControlHistoryMvGridView) contentView).setLoading(loading);
            }
        }
    }

    /**
     * The listener goes straight to the child, and the wrapper keeps no reference to it.
     */
    public void setOnRequestListener(OnRequestListener listener) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchHistoryMvGridView) contentView).setOnRequestListener(listener);
            } else {
                ((RemoteControlHistoryMvGridView) contentView).setOnRequestListener(listener);
            }
        }
    }

    /**
     * Only the remote-control grid has a delete toggle, so this is a no-op in touch mode.
     */
    public void setShowDelete(boolean showDelete) {
        if (contentView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlHistoryMvGridView) contentView).setShowDelete(showDelete);
        }
    }

    /**
     * Callback the child grids are given for asking their owner for data. onRequestPage carries
     * force and loading flags, and the other two methods take no arguments.
     */
    public interface OnRequestListener {
        void onRequestNextPage();

        void onRequestPage(boolean forceRefresh, boolean showLoading);

        void onRequestRefresh();
    }
}
