/*
 * Wraps a playlist grid, a TouchAllPlaylistGridView or a RemoteControlAllPlaylistGridView chosen
 * by FeatureGate.isKtvEnabled() at construction, and sends loading, paging, clicks and state to
 * it. Previous page, refresh, paged focus moves with an upFocusView, and page-number reads happen
 * only for the remote grid and are skipped in touch mode. The only state kept here is showPageNo,
 * a cached copy of the remote grid's page number. Each call checks the gate again before casting,
 * so the gate must not change while the view exists.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Playlist;

import java.util.List;

import app.util2.FeatureGate;
import qs.player.StateChangeListener;

public class BaseAllPlaylistGridView extends RelativeLayout {
    private final RelativeLayout gridView;
    /**
     * Starts at 1 and is written only in getShowPageNo from the remote grid. In touch mode nothing
     * writes it, so 1 is what callers get there.
     */
    private int showPageNo = 1;
    public BaseAllPlaylistGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gate picks the touch grid; otherwise the remote-control grid is used
        if(FeatureGate.isKtvEnabled()) {
            gridView = new TouchAllPlaylistGridView(context,attrs, this);
        } else {
            gridView = new RemoteControlAllPlaylistGridView(context,attrs, this);
        }
        addView(gridView);
    }
    /**
     * upFocusView and the focus flag reach only the remote grid; the touch grid's setPlaylists
     * takes just the list.
     */
    public void loadInitialList(List<Playlist> initList, boolean isUpdateListFocus, View upFocusView) {
        if(gridView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAllPlaylistGridView)gridView).setPlaylists(initList);
            } else {
                ((RemoteControlAllPlaylistGridView)gridView). loadInitialList(initList,isUpdateListFocus,upFocusView);
            }
        }
    }
    /**
     * The touch grid ignores both flags; only the remote grid's appendList uses isUpdatePageNo.
     */
    public void appendList(List<Playlist> insertList,boolean isUpdateListFocus,boolean isUpdatePageNo) {
        if(gridView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAllPlaylistGridView)gridView).appendPlaylists(insertList);
            } else {
                ((RemoteControlAllPlaylistGridView)gridView).appendList(insertList,isUpdateListFocus,isUpdatePageNo);
            }
        }
    }
    /**
     * Goes to openPlaylist on the touch grid or onPlaylistClick on the remote grid.
     */
    public void onPlaylistClick(Playlist item) {
        if(gridView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAllPlaylistGridView)gridView).openPlaylist(item);
            } else {
                ((RemoteControlAllPlaylistGridView)gridView).onPlaylistClick(item);
            }
        }
    }
    /**
     * The next-page label is returned in both modes. isClickButton reaches only the remote grid.
     */
    public String goNextPage(boolean isUpdateListFocus,boolean isClickButton) {
        if(gridView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAllPlaylistGridView)gridView).loadNextPage(isUpdateListFocus);
            } else {
                ((RemoteControlAllPlaylistGridView)gridView).goNextPage(isUpdateListFocus,isClickButton);
            }
        }
        return getContext().getString(R.string.text_next_page);
    }
    /**
     * Only the remote grid pages backward; the label is still returned in touch mode.
     */
    public String goPreviousPage(boolean isUpdateListFocus,boolean isClickButton) {
        if(gridView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlAllPlaylistGridView)gridView).goPreviousPage(isUpdateListFocus,isClickButton);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    /**
     * Remote grid only; in touch mode nothing is refreshed.
     */
    public void refreshList() {
        if(gridView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlAllPlaylistGridView)gridView).refreshList();
        }
    }
    /**
     * isUp, the focus flag and upFocusView are passed to the remote grid's showPage. Touch mode
     * ignores the call.
     */
    public void moveListFocus(boolean isUp,boolean isUpdateListFocus,View upFocusView) {
        if(gridView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlAllPlaylistGridView)gridView).showPage(isUp,isUpdateListFocus,upFocusView);
        }
    }
    /**
     * Reads the remote grid's page number and caches it before returning it. For example, if the
     * remote grid reports 3, the field becomes 3 and 3 is returned. Touch mode returns the cache
     * unchanged.
     */
    public int getShowPageNo() {
        if(gridView != null && !FeatureGate.isKtvEnabled()) {
            showPageNo = ((RemoteControlAllPlaylistGridView)gridView).getShowPageNo();
        }
        return showPageNo;
    }
    /**
     * This setter and the two after it forward their argument to the active grid without keeping
     * it here.
     */
    public void setLastPage(boolean isLastPage) {
        if(gridView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAllPlaylistGridView)gridView).setLastPage(isLastPage);
            } else {
                ((RemoteControlAllPlaylistGridView)gridView).setLastPage(isLastPage);
            }
        }
    }
    public void setLoading(boolean isLoading) {
        if(gridView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAllPlaylistGridView)gridView).setLoading(isLoading);
            } else {
                ((RemoteControlAllPlaylistGridView)gridView).setLoading(isLoading);
            }
        }
    }
    public void setNextPageCallBack(StateChangeListener nextPageCallBack) {
        if(gridView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAllPlaylistGridView)gridView).setNextPageCallBack(nextPageCallBack);
            } else {
                ((RemoteControlAllPlaylistGridView)gridView).setNextPageCallBack(nextPageCallBack);
            }
        }
    }
}
