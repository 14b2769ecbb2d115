/*
 * Wraps the favorite accompaniment list. The constructor chooses TouchCollectAccListView or
 * RemoteControlCollectListView from FeatureGate.isKtvEnabled(), and the methods forward item
 * actions, paging, reload and data loading to it. Item actions take an AccompanimentModel; some
 * unwrap it with getItem() before forwarding, and others pass the model itself. On detach it
 * cancels pending FavoriteManager requests, and focus changes reach only the remote list.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.FavoriteAcc;
import com.qs.kugou.tv.ui.list.model.AccompanimentModel;

import java.util.List;

import androidx.annotation.Nullable;
import app.collect2.FavoriteManager;
import app.util2.FeatureGate;

public class BaseCollectAccListView extends RelativeLayout {
    /**
     * The one child, whose type must match the gate for every cast below to succeed.
     */
    private final RelativeLayout listView;
    public BaseCollectAccListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gate picks the touch list; otherwise the remote-control list is used
        if(FeatureGate.isKtvEnabled()) {
            listView = new TouchCollectAccListView(context,attrs, this);
        } else {
            listView = new RemoteControlCollectListView(context,attrs, this);
        }
        addView(listView);
    }
    /**
     * item must not be null, since getItem() is called on it in both branches. The view is passed
     * through unchanged.
     */
    public void onAccItemFocused(View view, AccompanimentModel item) {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchCollectAccListView)listView).toggleFavorite(view,item.getItem());
            } else {
                ((RemoteControlCollectListView)listView).toggleFavorite(view,item.getItem());
            }
        }
    }
    /**
     * The whole model is forwarded. position reaches only the remote list's showDeleteDialog.
     */
    public void onAccItemSelected(AccompanimentModel item,int position) {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchCollectAccListView)listView).showDeleteConfirm(item);
            } else {
                ((RemoteControlCollectListView)listView).showDeleteDialog(item,position);
            }
        }
    }
    /**
     * Forwards the model unchanged to openPlayer on the touch list or playItem on the remote list.
     */
    public void playAccItem(AccompanimentModel item) {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchCollectAccListView)listView).openPlayer(item);
            } else {
                ((RemoteControlCollectListView)listView).playItem(item);
            }
        }
    }
    /**
     * The touch list's loadNextPage takes no arguments, so isUpdateListFocus matters only in
     * remote mode. The label is returned either way.
     */
    public String goNextPage(boolean isUpdateListFocus) {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchCollectAccListView)listView).loadNextPage();
            } else {
                ((RemoteControlCollectListView)listView).goNextPage(isUpdateListFocus);
            }
        }
        return getContext().getString(R.string.text_next_page);
    }
    /**
     * Remote list only. Touch mode skips paging but still returns the previous-page label.
     */
    public String goPreviousPage(boolean isUpdateListFocus) {
        if(listView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlCollectListView)listView). goPreviousPage(isUpdateListFocus);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    public void reloadList() {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchCollectAccListView)listView).reload();
            } else {
                ((RemoteControlCollectListView)listView).reloadList();
            }
        }
    }
    /**
     * Calls updateVipButton on the touch list and updateVipText on the remote list; no list
     * content is cleared here.
     */
    public void resetList() {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchCollectAccListView)listView).updateVipButton();
            } else {
                ((RemoteControlCollectListView)listView).updateVipText();
            }
        }
    }
    /**
     * The flag comes before the list. The touch list's setFavorites gets only the list, while
     * loadFavoriteList gets both in the same order.
     */
    public void appendFavorites(boolean isUpdateListFocus,List<FavoriteAcc> insertList) {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchCollectAccListView)listView).setFavorites(insertList);
            } else {
                ((RemoteControlCollectListView)listView).loadFavoriteList(isUpdateListFocus,insertList);
            }
        }
    }
    /**
     * The cancel goes through FavoriteManager.getInstance(), not through the child, and happens
     * before super.onDetachedFromWindow() runs.
     */
    @Override
    protected void onDetachedFromWindow() {
        FavoriteManager.getInstance().cancelPendingRequests();
        super.onDetachedFromWindow();
    }
    /**
     * Only the remote list gets focus changes, after the wrapper's own handling; the touch list
     * gets none from here.
     */
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if(listView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlCollectListView)listView).onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        }
    }
}
