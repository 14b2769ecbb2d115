/*
 * Wraps one of two accompaniment list views in a RelativeLayout. FeatureGate.isKtvEnabled()
 * chooses the child at construction: a touch list when the gate is on, a remote-control list
 * otherwise. Every public method reads the same gate again and casts the held child to the
 * matching type before forwarding, so callers use one API while each mode maps it to its own
 * method names and arguments. Some calls do nothing in one mode: previous-page and list-focus
 * moves in touch mode, and hiding bottom views in remote-control mode. The paging methods also
 * return a localized label.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;

import java.util.List;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import app.user.BigDataCollectUtils;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import qs.player.StateChangeListener;

public class BaseAccListView extends RelativeLayout {
    /**
     * The single child added in the constructor. It is typed as RelativeLayout so either
     * implementation fits, which is why every use casts it back. Each cast succeeds only while the
     * gate returns the value it returned at construction; otherwise a ClassCastException is
     * thrown.
     */
    private final RelativeLayout listView;
    /**
     * Handed unchanged to whichever child is active through setAccFocusCallBack; this wrapper
     * never calls it itself.
     */
    public interface AccFocusCallBack {
        void onAccompanimentSelected(Accompaniment item) ;
    }
    /**
     * Builds the child with the same context and attributes, passes this wrapper as its third
     * argument, and then adds it as the only child view.
     */
    public BaseAccListView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        // The gate picks the touch list; otherwise the remote-control list is used
        if(FeatureGate.isKtvEnabled()) {
            listView = new TouchAccListView(context,attrs,this);
        } else {
            listView = new RemoteControlAccListView(context,attrs,this);
        }
        addView(listView);
    }
    /**
     * Only the remote-control list receives isUpdateListFocus; the touch list takes the items
     * alone.
     */
    public void loadInitialList(List<Accompaniment> initList,boolean isUpdateListFocus) {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAccListView)listView).setInitialList(initList);
            } else {
                ((RemoteControlAccListView)listView).setList(initList,isUpdateListFocus);
            }
        }
    }
    /**
     * Touch mode ignores both flags and appends only the items. Remote-control mode also passes
     * whether to move list focus and whether to update the page number.
     */
    public void appendList(List<Accompaniment> insertList,boolean isUpdateListFocus,boolean isUpdatePageNo) {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAccListView)listView).appendList(insertList);
            } else {
                ((RemoteControlAccListView)listView).appendList(insertList,isUpdateListFocus,isUpdatePageNo);
            }
        }
    }
    /**
     * In remote-control mode the flag toggles the footer, not the whole list.
     */
    public void setListVisible(boolean isShow) {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAccListView)listView).setListVisible(isShow);
            } else {
                ((RemoteControlAccListView)listView).setFooterVisible(isShow);
            }
        }
    }
    /**
     * A click toggles the pick state in touch mode and the collect state in remote-control mode,
     * both using the clicked view.
     */
    public void onAccItemClick(View view,Accompaniment item) {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAccListView)listView).togglePick(view,item);
            } else {
                ((RemoteControlAccListView)listView).toggleCollect(view,item);
            }
        }
    }
    /**
     * Only the remote-control path uses position; the touch path needs the view instead.
     */
    public void onAccItemChanged(View view,Accompaniment item,int position) {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAccListView)listView).onAddToList(view,item);
            } else {
                ((RemoteControlAccListView)listView).onFavoriteClick(item,position);
            }
        }
    }

    /**
     * Forwards to each child's delete-confirmation method, the same pair of calls that
     * onAccItemKeyDown makes.
     */
    public void onAccItemBound(Accompaniment item,int position) {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAccListView)listView).confirmDeleteItem(item);
            } else {
                ((RemoteControlAccListView)listView).confirmDeleteHistory(item,position);
            }
        }
    }

    /**
     * Both children expose playAccompaniment, but the casts are still required because the field
     * is typed as RelativeLayout.
     */
    public void refreshAccItem(Accompaniment item) {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAccListView)listView).playAccompaniment(item);
            } else {
                ((RemoteControlAccListView)listView).playAccompaniment(item);
            }
        }
    }
    /**
     * Returns false when there is no child, otherwise the active child's own focus answer.
     */
    public boolean getViewFocus() {
        if(listView != null) {
            return FeatureGate.isKtvEnabled() ? ((TouchAccListView)listView).getViewFocus() : ((RemoteControlAccListView)listView).getViewFocus();
        } else return false;
    }
    /**
     * Touch mode passes only isUpdateListFocus. The next-page label is returned on every path,
     * whether or not a child handled the request.
     */
    public String goNextPage(boolean isUpdateListFocus,boolean isClickButton) {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAccListView)listView).onNextPageClick(isUpdateListFocus);
            } else {
                ((RemoteControlAccListView)listView).nextPage(isUpdateListFocus,isClickButton);
            }
        }
        return getContext().getString(R.string.text_next_page);
    }
    /**
     * Touch mode forwards nothing here but still returns the previous-page label.
     */
    public String goPreviousPage(boolean isUpdateListFocus,boolean isClickButton) {
        if(listView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlAccListView)listView).previousPage(isUpdateListFocus,isClickButton);
        }
        return getContext().getString(R.string.text_previous_page);
    }
    /**
     * Forwards to each child's clear-history or clear-records confirmation.
     */
    public void resetList() {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAccListView)listView).confirmClearHistory();
            } else {
                ((RemoteControlAccListView)listView).confirmClearRecords();
            }
        }
    }
    /**
     * Forwards to each child's search-page opener.
     */
    public void reloadList() {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAccListView)listView).openSearchPage();
            } else {
                ((RemoteControlAccListView)listView).openSearch();
            }
        }
    }
    /**
     * Navigates to the VIP page through JumpDispatcher and then reports the click. Neither step
     * touches the child list, so both modes behave the same.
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
    public void playAccompaniment(Accompaniment accompanimentModel) {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAccListView)listView).onAccompanimentChanged(accompanimentModel);
            } else {
                ((RemoteControlAccListView)listView).setSelectedItem(accompanimentModel);
            }
        }
    }
    /**
     * Does the same forwarding as onAccItemBound and returns true on every path, including when no
     * child is present.
     */
    public boolean onAccItemKeyDown(Accompaniment item, int position) {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAccListView)listView).confirmDeleteItem(item);
            } else {
                ((RemoteControlAccListView)listView).confirmDeleteHistory(item,position);
            }
        }
        return true;
    }
    /**
     * Only touch mode reacts, by hiding its bottom views; the remote-control list is left
     * unchanged.
     */
    public void dismissAccFocus() {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAccListView)listView).hideBottomViews();
            }
        }
    }
    /**
     * The superclass handler runs first, then the child receives the same three focus arguments.
     */
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAccListView)listView).onFocusChanged(gainFocus, direction, previouslyFocusedRect);
            } else {
                ((RemoteControlAccListView)listView).onFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
    }
    /**
     * Forwards to each child's updateVipButton, not to a list-focus call.
     */
    public void focusList() {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAccListView)listView).updateVipButton();
            } else {
                ((RemoteControlAccListView)listView).updateVipButton();
            }
        }
    }
    /**
     * Remote-control only: passes isUp and the focus flag to refreshPage. Touch mode ignores the
     * call.
     */
    public void moveListFocus(boolean isUp,boolean isUpdateListFocus) {
        if(listView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlAccListView)listView).refreshPage(isUp,isUpdateListFocus);
        }
    }
    public void setAccFocusCallBack(AccFocusCallBack mAccFocusCallBack) {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAccListView)listView).setAccFocusCallBack(mAccFocusCallBack);
            } else {
                ((RemoteControlAccListView)listView).setAccFocusCallBack(mAccFocusCallBack);
            }
        }
    }

    /**
     * This setter and the three that follow pass their single argument unchanged to either child;
     * only the cast differs.
     */
    public void setLastPage(boolean isLastPage) {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAccListView)listView).setLastPage(isLastPage);
            } else {
                ((RemoteControlAccListView)listView).setLastPage(isLastPage);
            }
        }
    }
    public void setListType(int listType) {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAccListView)listView).setListType(listType);
            } else {
                ((RemoteControlAccListView)listView).setListType(listType);
            }
        }
    }

    public void setLoading(boolean isLoading) {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAccListView)listView).setLoading(isLoading);
            } else {
                ((RemoteControlAccListView)listView).setLoading(isLoading);
            }
        }
    }
    /**
     * The wrapper keeps no reference to the listener; it goes straight to the active child.
     */
    public void setNextPageCallBack(StateChangeListener nextPageCallBack) {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAccListView)listView).setNextPageCallBack(nextPageCallBack);
            } else {
                ((RemoteControlAccListView)listView).setNextPageCallBack(nextPageCallBack);
            }
        }
    }
}
