/*
 * Wraps one of two MV grid implementations in a single RelativeLayout so callers use one API
 * whichever is active. The constructor reads FeatureGate.isKtvEnabled() once, builds either a
 * TouchMvGridView or a RemoteControlMvGridView, passes it this wrapper, and adds it as the only
 * child added here. Each public method reads the same flag again and casts the stored child to the
 * matching type before delegating. The flag must therefore report the same value it had at
 * construction, or the cast throws ClassCastException.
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

public class BaseMvGridView extends RelativeLayout {
    /**
     * Held as the shared RelativeLayout supertype; its concrete class is fixed by the
     * constructor's branch and recovered by a cast in each method.
     */
    private final RelativeLayout gridView;

    public BaseMvGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (FeatureGate.isKtvEnabled()) {
            gridView = new TouchMvGridView(context, attrs,this);
        } else {
            gridView = new RemoteControlMvGridView(context, attrs,this);
        }
        addView(gridView);
    }

    /**
     * The touch child receives only the list; isUpdateListFocus reaches only the remote-control
     * child's setMvList.
     */
    public void initData(List<Mv> initList, boolean isUpdateListFocus){
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMvGridView) gridView).refreshMvs(initList);
            } else {
                ((RemoteControlMvGridView) gridView).setMvList(initList,isUpdateListFocus);
            }
        }
    }

    /**
     * The touch child's appendMvs ignores both flags, while the remote-control child receives
     * both.
     */
    public void insertData(List<Mv> insertList, boolean isUpdateListFocus,boolean isUpdatePageNo){
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMvGridView) gridView).appendMvs(insertList);
            } else {
                ((RemoteControlMvGridView) gridView).appendMvs(insertList,isUpdateListFocus,isUpdatePageNo);
            }
        }
    }


    /**
     * Whichever child handles the call, the return value is the text_next_page string from the
     * context's resources.
     */
    public String onNextPage(boolean isUpdateListFocus,boolean isClickButton){
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMvGridView) gridView).loadNextPage(isUpdateListFocus);
            } else {
                ((RemoteControlMvGridView) gridView).goToNextPage(isUpdateListFocus,isClickButton);
            }
        }
        return getContext().getString(R.string.text_next_page);
    }

    /**
     * Forwards the item to playMv on whichever child is active.
     */
    public void refreshMv(Mv mv) {
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMvGridView) gridView).playMv(mv);
            } else {
                ((RemoteControlMvGridView) gridView).playMv(mv);
            }
        }
    }

    /**
     * Only the remote-control child has a previous-page action; with the flag on, nothing is
     * delegated but the text_previous_page label is still returned.
     */
    public String onPreviousPage(boolean isUpdateListFocus,boolean isClickButton){
        if (gridView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlMvGridView) gridView).goToPreviousPage(isUpdateListFocus,isClickButton);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    public void setLastPage(boolean isLastPage) {
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMvGridView) gridView).setLastPage(isLastPage);
            } else {
                ((RemoteControlMvGridView) gridView).setLastPage(isLastPage);
            }
        }
    }

    public void setLoading(boolean isLoading) {
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMvGridView) gridView).setLoading(isLoading);
            } else {
                ((RemoteControlMvGridView) gridView).setLoading(isLoading);
            }
        }
    }

    /**
     * Hands the listener to the active child; this wrapper keeps no reference of its own.
     */
    public void setNextPageCallBack(StateChangeListener nextPageCallBack) {
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMvGridView) gridView).setNextPageCallBack(nextPageCallBack);
            } else {
                ((RemoteControlMvGridView) gridView).setNextPageCallBack(nextPageCallBack);
            }
        }
    }
}
