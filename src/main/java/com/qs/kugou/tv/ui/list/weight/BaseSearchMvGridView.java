/*
 * Routes search-result MV grid calls to either a TouchSearchMvGridView or a
 * RemoteControlSearchMvGridView, the one built in the constructor from FeatureGate.isKtvEnabled().
 * Each method reads the flag again to pick the cast, so the flag has to stay as it was when the
 * wrapper was created. Loading, appending, playback, paging and page-state setters are forwarded.
 * Only the remote-control child supports going back a page.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;

import java.util.List;

import app.util2.FeatureGate;
import qs.player.StateChangeListener;

public class BaseSearchMvGridView extends RelativeLayout {
    /**
     * Held as RelativeLayout and cast per call to the concrete search grid type chosen at
     * construction.
     */
    private final RelativeLayout gridView;

    public BaseSearchMvGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (FeatureGate.isKtvEnabled()) {
            gridView = new TouchSearchMvGridView(context, attrs,this);
        } else {
            gridView = new RemoteControlSearchMvGridView(context, attrs,this);
        }
        addView(gridView);
    }

    /**
     * Loads the first set of results; isUpdateListFocus reaches only the remote-control child.
     */
    public void initData(List<Mv> initList, boolean isUpdateListFocus){
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchSearchMvGridView) gridView).setData(initList);
            } else {
                ((RemoteControlSearchMvGridView) gridView).setData(initList,isUpdateListFocus);
            }
        }
    }

    /**
     * Both flags are used only by the remote-control child's appendData; the touch child takes the
     * list alone.
     */
    public void insertData(List<Mv> insertList, boolean isUpdateListFocus, boolean isUpdatePageNo){
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchSearchMvGridView) gridView).appendData(insertList);
            } else {
                ((RemoteControlSearchMvGridView) gridView).appendData(insertList,isUpdateListFocus,isUpdatePageNo);
            }
        }
    }

    /**
     * The returned text_next_page label does not depend on whether a next page exists.
     */
    public String onNextPage(boolean isUpdateListFocus,boolean isClickButton){
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchSearchMvGridView) gridView).loadNextPage(isUpdateListFocus);
            } else {
                ((RemoteControlSearchMvGridView) gridView).nextPage(isUpdateListFocus,isClickButton);
            }
        }
        return getContext().getString(R.string.text_next_page);
    }

    /**
     * Both children provide playMv, so the item goes to whichever one is active.
     */
    public void refreshMv(Mv mv) {
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchSearchMvGridView) gridView).playMv(mv);
            } else {
                ((RemoteControlSearchMvGridView) gridView).playMv(mv);
            }
        }
    }

    /**
     * With the flag on, no child call happens and only the previous-page label is returned.
     */
    public String onPreviousPage(boolean isUpdateListFocus,boolean isClickButton){
        if (gridView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlSearchMvGridView) gridView).previousPage(isUpdateListFocus,isClickButton);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    public void setLastPage(boolean isLastPage) {
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchSearchMvGridView) gridView).setLastPage(isLastPage);
            } else {
                ((RemoteControlSearchMvGridView) gridView).setLastPage(isLastPage);
            }
        }
    }

    /**
     * Forwarded to the child so it can reflect an in-progress load; this wrapper holds no loading
     * state.
     */
    public void setLoading(boolean isLoading) {
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchSearchMvGridView) gridView).setLoading(isLoading);
            } else {
                ((RemoteControlSearchMvGridView) gridView).setLoading(isLoading);
            }
        }
    }

    /**
     * The active child keeps the listener; setting it again passes the new one to the same child.
     */
    public void setNextPageCallBack(StateChangeListener nextPageCallBack) {
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchSearchMvGridView) gridView).setNextPageCallBack(nextPageCallBack);
            } else {
                ((RemoteControlSearchMvGridView) gridView).setNextPageCallBack(nextPageCallBack);
            }
        }
    }

}
