/*
 * Wraps a radio-station grid, built as a TouchRadioGridView or a RemoteControlRadioGridView
 * according to FeatureGate.isKtvEnabled() at construction, in one RelativeLayout. Each data,
 * paging and state call reads the flag again and forwards to the matching child after a cast.
 * reportItemClick is the exception: it does not involve the child and opens the player through
 * JumpDispatcher for the chosen radio. getVerticalGridView exposes the active child's underlying
 * leanback grid.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.RadioGroupList;

import java.util.List;

import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import qs.player.StateChangeListener;

public class BaseRadioGridView extends RelativeLayout {
    /**
     * Concrete type depends on the flag at construction time; each method casts it back
     * accordingly.
     */
    private final RelativeLayout gridView;

    public BaseRadioGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (FeatureGate.isKtvEnabled()) {
            gridView = new TouchRadioGridView(context, attrs,this);
        } else {
            gridView = new RemoteControlRadioGridView(context, attrs,this);
        }
        addView(gridView);
    }

    /**
     * Both children use setData, but only the remote-control version takes isUpdateListFocus.
     */
    public void initData(List<RadioGroupList.Radio> initList, boolean isUpdateListFocus){
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchRadioGridView) gridView).setData(initList);
            } else {
                ((RemoteControlRadioGridView) gridView).setData(initList,isUpdateListFocus);
            }
        }
    }

    /**
     * The touch child's appendData receives only the list, so both flags are ignored on that path.
     */
    public void insertData(List<RadioGroupList.Radio> insertList, boolean isUpdateListFocus, boolean isUpdatePageNo){
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchRadioGridView) gridView).appendData(insertList);
            } else {
                ((RemoteControlRadioGridView) gridView).appendData(insertList,isUpdateListFocus,isUpdatePageNo);
            }
        }
    }

    /**
     * Uses only the radio's name and id; the remaining player arguments are fixed, so the grid's
     * state has no influence on the jump.
     */
    public void reportItemClick(RadioGroupList.Radio item){
        JumpDispatcher.getInstance()
                .jumpToPlayer(getContext(), "page:kPlayerMusic", "7", item.getRadioName(),
                        item.getRadioId(), null, 0, 0, null, null,false,false);
    }
    /**
     * Return value is the text_next_page string whichever child handled the call.
     */
    public String onNextPage(boolean isUpdateListFocus,boolean isClickButton){
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchRadioGridView) gridView).loadNextPage(isUpdateListFocus);
            } else {
                ((RemoteControlRadioGridView) gridView).nextPage(isUpdateListFocus,isClickButton);
            }
        }
        return getContext().getString(R.string.text_next_page);
    }
    /**
     * The flag-on path performs no navigation but still returns the previous-page label.
     */
    public String onPreviousPage(boolean isUpdateListFocus,boolean isClickButton){
        if (gridView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlRadioGridView) gridView).previousPage(isUpdateListFocus,isClickButton);
        }
        return getContext().getString(R.string.text_previous_page);
    }


    /**
     * Returns the leanback VerticalGridView held by the active child, letting callers work with
     * the grid directly.
     */
    public VerticalGridView getVerticalGridView(){
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                return ((TouchRadioGridView) gridView).getVerticalGridView();
            } else {
                return ((RemoteControlRadioGridView) gridView).getVerticalGridView();
            }
        }
        return null;
    }
    /**
     * Forwarded to the child to mark whether the last page has been reached.
     */
    public void setLastPage(boolean isLastPage) {
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchRadioGridView) gridView).setLastPage(isLastPage);
            } else {
                ((RemoteControlRadioGridView) gridView).setLastPage(isLastPage);
            }
        }
    }

    public void setLoading(boolean isLoading) {
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchRadioGridView) gridView).setLoading(isLoading);
            } else {
                ((RemoteControlRadioGridView) gridView).setLoading(isLoading);
            }
        }
    }

    /**
     * The callback is stored by the active child, not by this wrapper.
     */
    public void setNextPageCallBack(StateChangeListener nextPageCallBack) {
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchRadioGridView) gridView).setNextPageCallBack(nextPageCallBack);
            } else {
                ((RemoteControlRadioGridView) gridView).setNextPageCallBack(nextPageCallBack);
            }
        }
    }
}
