/*
 * Builds either a TouchPlaylistGridView or a RemoteControlPlaylistGridView, depending on
 * FeatureGate.isKtvEnabled() at construction, and hides the choice behind one RelativeLayout API.
 * The flag is read again in each method to pick the cast, so it must keep its construction-time
 * value. Data loading, paging, delete or manage mode, and a few configuration setters are
 * forwarded to the matching child method. Previous-page, moveFocus and getPreviousPageHasFocus act
 * only on the remote-control child and fall back to a no-op or a default with the flag on.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Playlist;

import java.util.List;

import app.util2.FeatureGate;
import qs.player.StateChangeListener;

public class BasePlaylistGridView extends RelativeLayout {
    /**
     * Concrete type is TouchPlaylistGridView or RemoteControlPlaylistGridView, chosen once in the
     * constructor.
     */
    private final RelativeLayout gridView;

    public BasePlaylistGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (FeatureGate.isKtvEnabled()) {
            gridView = new TouchPlaylistGridView(context, attrs,this);
        } else {
            gridView = new RemoteControlPlaylistGridView(context, attrs,this);
        }
        addView(gridView);
    }

    /**
     * Replaces the shown playlists; only the remote-control child's setPlaylists receives
     * isUpdateListFocus.
     */
    public void initData(List<Playlist> initList, boolean isUpdateListFocus){
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchPlaylistGridView) gridView).refreshPlaylists(initList);
            } else {
                ((RemoteControlPlaylistGridView) gridView).setPlaylists(initList,isUpdateListFocus);
            }
        }
    }

    /**
     * Appends a further page; the touch child ignores both flags.
     */
    public void insertData(List<Playlist> insertList, boolean isUpdateListFocus, boolean isUpdatePageNo){
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchPlaylistGridView) gridView).appendPlaylists(insertList);
            } else {
                ((RemoteControlPlaylistGridView) gridView).appendPlaylists(insertList,isUpdateListFocus,isUpdatePageNo);
            }
        }
    }

    /**
     * Despite the focus wording, this returns whether delete options show (touch child) or manage
     * mode is on (remote-control child).
     */
    public boolean isListFocused(){
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                return ((TouchPlaylistGridView) gridView).isShowDelete();
            } else {
                return ((RemoteControlPlaylistGridView) gridView).isManaging();
            }
        }
        return false;
    }

    /**
     * Position is dropped on the touch path because onPlaylistClick takes only the item.
     */
    public void refreshItem(Playlist item, int position){
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchPlaylistGridView) gridView).onPlaylistClick(item);
            } else {
                ((RemoteControlPlaylistGridView) gridView).onItemClick(item,position);
            }
        }
    }

    /**
     * Switches the child into its delete or manage state and returns true regardless of the branch
     * taken.
     */
    public boolean requestListFocus(){
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchPlaylistGridView) gridView).showDeleteOptions();
            } else {
                ((RemoteControlPlaylistGridView) gridView).showManageButtons();
            }
        }
        return true;
    }

    /**
     * The returned label is the text_next_page string whichever child handled the request.
     */
    public String onNextPage(boolean isUpdateListFocus,boolean isClickButton){
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchPlaylistGridView) gridView).loadNextPage(isUpdateListFocus);
            } else {
                ((RemoteControlPlaylistGridView) gridView).nextPage(isUpdateListFocus,isClickButton);
            }
        }
        return getContext().getString(R.string.text_next_page);
    }

    /**
     * Only the remote-control child pages backwards; with the flag on this returns the label
     * without any effect.
     */
    public String onPreviousPage(boolean isUpdateListFocus,boolean isClickButton){
        if (gridView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlPlaylistGridView) gridView).previousPage(isUpdateListFocus,isClickButton);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    /**
     * With the flag on there is no previous-page control to query, so the answer is false.
     */
    public boolean getPreviousPageHasFocus(){
        if (gridView != null && !FeatureGate.isKtvEnabled()) {
            return ((RemoteControlPlaylistGridView) gridView).getPreviousPageHasFocus();
        }
        return false;
    }

    /**
     * Does nothing with the flag on; otherwise forwards the direction and focus flag to
     * updatePage.
     */
    public void moveFocus(boolean isUp, boolean isUpdateListFocus){
        if (gridView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlPlaylistGridView) gridView).updatePage(isUp, isUpdateListFocus);
        }
    }

    /**
     * Passed on so the child can tell whether more pages remain; this wrapper stores nothing.
     */
    public void setLastPage(boolean isLastPage) {
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchPlaylistGridView) gridView).setLastPage(isLastPage);
            } else {
                ((RemoteControlPlaylistGridView) gridView).setLastPage(isLastPage);
            }
        }
    }

    public void setLoading(boolean isLoading) {
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchPlaylistGridView) gridView).setLoading(isLoading);
            } else {
                ((RemoteControlPlaylistGridView) gridView).setLoading(isLoading);
            }
        }
    }

    /**
     * The listener lives only in the active child; replacing the child would lose it.
     */
    public void setNextPageCallBack(StateChangeListener nextPageCallBack) {
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchPlaylistGridView) gridView).setNextPageCallBack(nextPageCallBack);
            } else {
                ((RemoteControlPlaylistGridView) gridView).setNextPageCallBack(nextPageCallBack);
            }
        }
    }

    /**
     * Forwarded unchanged; this wrapper neither checks nor interprets the type string.
     */
    public void setPlayListType(String playListType) {
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchPlaylistGridView) gridView).setPlayListType(playListType);
            } else {
                ((RemoteControlPlaylistGridView) gridView).setPlayListType(playListType);
            }
        }
    }

    /**
     * Sets the delete or manage display state directly, unlike requestListFocus, which only turns
     * it on.
     */
    public void setShowDelete(boolean isShowDelete) {
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchPlaylistGridView) gridView).setShowDelete(isShowDelete);
            } else {
                ((RemoteControlPlaylistGridView) gridView).setShowDelete(isShowDelete);
            }
        }
    }

    /**
     * Gives the child an externally owned LinearLayout; both children receive the same view.
     */
    public void setTvManagement(LinearLayout llManagement) {
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchPlaylistGridView) gridView).setTvManagement(llManagement);
            } else {
                ((RemoteControlPlaylistGridView) gridView).setTvManagement(llManagement);
            }
        }
    }
}
