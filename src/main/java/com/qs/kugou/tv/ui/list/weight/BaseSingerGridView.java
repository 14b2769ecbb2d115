/*
 * Wraps a singer grid in a RelativeLayout, building a TouchSingerGridView or a
 * RemoteControlSingerGridView from FeatureGate.isKtvEnabled() at construction. Each method reads
 * the flag again and casts to the matching child before forwarding. Data, paging, singer opening
 * and several setters go to both children. Focus reset, moveFocus and page-number lookup reach
 * only the remote-control child. The wrapper keeps one piece of state of its own, a cached page
 * number.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Singer;

import java.util.List;

import app.util2.FeatureGate;
import qs.player.StateChangeListener;

public class BaseSingerGridView extends RelativeLayout {
    /**
     * Starts at 1 and is overwritten only from the remote-control child, so with the flag on it
     * stays 1.
     */
    private  int showPageNo = 1;
    private final RelativeLayout gridView;

    public BaseSingerGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (FeatureGate.isKtvEnabled()) {
            gridView = new TouchSingerGridView(context, attrs,this);
        } else {
            gridView = new RemoteControlSingerGridView(context, attrs,this);
        }
        addView(gridView);
    }

    /**
     * Replaces the shown singers; only the remote-control child's setData takes isUpdateListFocus.
     */
    public void initData(List<Singer> initList, boolean isUpdateListFocus){
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchSingerGridView) gridView).setData(initList);
            } else {
                ((RemoteControlSingerGridView) gridView).setData(initList,isUpdateListFocus);
            }
        }
    }

    /**
     * The touch child's appendData receives only the list, dropping both flags.
     */
    public void insertData(List<Singer> insertList, boolean isUpdateListFocus, boolean isUpdatePageNo){
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchSingerGridView) gridView).appendData(insertList);
            } else {
                ((RemoteControlSingerGridView) gridView).appendData(insertList,isUpdateListFocus,isUpdatePageNo);
            }
        }
    }

    /**
     * Both children expose openSinger, so the item goes to whichever child is active.
     */
    public void updateItem(Singer item){
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchSingerGridView) gridView).openSinger(item);
            } else {
                ((RemoteControlSingerGridView) gridView).openSinger(item);
            }
        }
    }

    public String onNextPage(boolean isUpdateListFocus,boolean isClickButton){
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchSingerGridView) gridView).loadNextPage(isUpdateListFocus);
            } else {
                ((RemoteControlSingerGridView) gridView).nextPage(isUpdateListFocus,isClickButton);
            }
        }
        return getContext().getString(R.string.text_next_page);
    }
    /**
     * Without the remote-control child nothing is delegated, but the text_previous_page label is
     * still returned.
     */
    public String onPreviousPage(boolean isUpdateListFocus,boolean isClickButton){
        if (gridView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlSingerGridView) gridView).previousPage(isUpdateListFocus,isClickButton);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    /**
     * With the flag off this calls resetToFirstPage; with it on, the call has no effect.
     */
    public void resetListFocus(){
        if (gridView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlSingerGridView) gridView).resetToFirstPage();
        }
    }

    /**
     * Only the remote-control child moves between pages here; isUp picks the direction.
     */
    public void moveFocus(boolean isUp, boolean isUpdateListFocus){
        if (gridView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlSingerGridView) gridView).updatePage(isUp, isUpdateListFocus);
        }
    }

    /**
     * Reads the current page from the remote-control child and caches it, e.g. page 3 is stored
     * and returned; with the flag on the cached value, initially 1, is returned unchanged.
     */
    public int getShowPageNo(){
        if (gridView != null && !FeatureGate.isKtvEnabled()) {
            showPageNo = ((RemoteControlSingerGridView) gridView).getShowPageNo();
        }
        return showPageNo;
    }

    /**
     * Forwards the jump type unchanged; its meaning is left to the child.
     */
    public void setJumpType(int jumpType) {
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
              ((TouchSingerGridView) gridView).setJumpType(jumpType);
            } else {
                ((RemoteControlSingerGridView) gridView).setJumpType(jumpType);
            }
        }
    }
    public void setLastPage(boolean isLastPage) {
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchSingerGridView) gridView).setLastPage(isLastPage);
            } else {
                ((RemoteControlSingerGridView) gridView).setLastPage(isLastPage);
            }
        }
    }

    public void setLoading(boolean isLoading) {
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchSingerGridView) gridView).setLoading(isLoading);
            } else {
                ((RemoteControlSingerGridView) gridView).setLoading(isLoading);
            }
        }
    }

    public void setNextPageCallBack(StateChangeListener nextPageCallBack) {
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchSingerGridView) gridView).setNextPageCallBack(nextPageCallBack);
            } else {
                ((RemoteControlSingerGridView) gridView).setNextPageCallBack(nextPageCallBack);
            }
        }
    }

    /**
     * Passes a view id to the active child; this wrapper does not check that the id exists.
     */
    public void setUpFocusViewId(int upFocusViewId) {
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchSingerGridView) gridView).setUpFocusViewId(upFocusViewId);
            } else {
                ((RemoteControlSingerGridView) gridView).setUpFocusViewId(upFocusViewId);
            }
        }
    }

}
