/*
 * Hosts either a touch or a remote-control song list, chosen once in the constructor from
 * FeatureGate.isKtvEnabled(), and maps each public method onto one method of that child, checking
 * the flag again and casting contentView each time. The two children expose different method names
 * and argument lists, so one wrapper call can run differently named operations on each side, such
 * as refreshing VIP text in one and resuming the list in the other. setResourceInfo both forwards
 * the resource type to the child and caches it in resType, which removeSong checks before allowing
 * a delete. loadSong is the one entry that first checks network connectivity, and openVipPage does
 * not use the child at all.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Song;
import com.qs.kugou.tv.MyApplication_;

import java.util.List;

import app.user.BigDataCollectUtils;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import qs.util.NetworkUtils;
import qs.player.StateChangeListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.toast.ToastUtils;

public class BaseMusicListView extends RelativeLayout {
    private final RelativeLayout contentView;
    /**
     * Resource type last given to setResourceInfo; it stays 0 until then, which makes removeSong
     * do nothing.
     */
    private int resType;

    public BaseMusicListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        contentView = FeatureGate.isKtvEnabled() ? new TouchMusicListView(context, attrs, this) : new RemoteControlMusicListView(context, attrs, this);
        addView(contentView);
    }

    public void setSongList(List<Song> songs, boolean showLoading) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMusicListView) contentView).setSongs(songs);
            } else {
                ((RemoteControlMusicListView) contentView).setSongList(songs, showLoading);
            }
        }
    }

    public void insertSongList(List<Song> songs, boolean forceRequest, boolean showLoading) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMusicListView) contentView).appendSongs(songs);
            } else {
                ((RemoteControlMusicListView) contentView).appendSongs(songs, forceRequest, showLoading);
            }
        }
    }

    /**
     * Runs the touch list's delete-playlist action or the remote list's collect action; this
     * wrapper clears nothing itself.
     */
    public void clearSongList() {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMusicListView) contentView).onDeletePlaylistClick();
            } else {
                ((RemoteControlMusicListView) contentView).onCollectClick();
            }
        }
    }

    /**
     * Forwards to the child's program-collect toggle; no focus state is changed here.
     */
    public void clearFocusState() {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMusicListView) contentView).toggleProgramCollect();
            } else {
                ((RemoteControlMusicListView) contentView).onCollectProgramClick();
            }
        }
    }

    /**
     * Passes all six arguments unchanged to the child's play method, so both children take the
     * same flags in the same order.
     */
    public void showSongMenu(View view, Song song, boolean playAudio, boolean playDirectly, boolean preloadCover, boolean openLink) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMusicListView) contentView).playSong(view, song, playAudio, playDirectly, preloadCover, openLink);
            } else {
                ((RemoteControlMusicListView) contentView).onPlaySong(view, song, playAudio, playDirectly, preloadCover, openLink);
            }
        }
    }

    /**
     * Returns true even when nothing happens, for example while resType is still 0 because
     * setResourceInfo was never called.
     */
    public boolean removeSong(Song song, int index) {
        if (contentView != null) {
            // only resource types 12 and 17 allow removing a song
            if (resType == 12 || resType == 17) {
                if (FeatureGate.isKtvEnabled()) {
                    ((TouchMusicListView) contentView).showDeleteDialog(song);
                } else {
                    ((RemoteControlMusicListView) contentView).onDeleteClick(song, index);
                }
            }
        }
        return true;
    }

    /**
     * Starts accompaniment handling for candidate in either child; no list is refreshed.
     */
    public void refreshSong(Song candidate) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMusicListView) contentView).playAccompaniment(candidate);
            } else {
                ((RemoteControlMusicListView) contentView).onAccompanimentClick(candidate);
            }
        }
    }

    /**
     * Returns the child's own focus flag, or false if there is no child.
     */
    public boolean getViewFocus() {
        if (contentView != null) {
            return FeatureGate.isKtvEnabled() ? ((TouchMusicListView) contentView).getViewFocus() : ((RemoteControlMusicListView) contentView).getViewFocus();
        }
        return false;
    }

    /**
     * The touch list only sets up its next-page view and gets neither flag, while the remote list
     * pages with both; the next-page label is returned either way.
     */
    public String nextPageText(boolean forceRequest, boolean showLoading) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMusicListView) contentView).setupNextPageView();
            } else {
                ((RemoteControlMusicListView) contentView).nextPage(forceRequest, showLoading);
            }
        }
        return getContext().getString(R.string.text_next_page);
    }

    /**
     * Passes a null song with both flags false, without the connectivity check that loadSong
     * performs first.
     */
    public void refreshSongs() {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMusicListView) contentView).playList(null, false, false);
            } else {
                ((RemoteControlMusicListView) contentView).playSong(null, false, false);
            }
        }
    }

    public void loadSong(Song song, boolean playImmediately, boolean forcePlay) {
        if (contentView != null) {
            // When offline, shows the host-error toast and returns before the child is reached, so
            // no playback starts.
            if (!NetworkUtils.isConnected(MyApplication_.getInstance())) {
                ToastUtils.showToast(getContext().getString(R.string.http_request_unknown_host_error));
                return;
            }
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMusicListView) contentView).playList(song, playImmediately, forcePlay);
            } else {
                ((RemoteControlMusicListView) contentView).playSong(song, playImmediately, forcePlay);
            }
        }
    }

    /**
     * Touch mode has no previous-page step; the label is still returned.
     */
    public String previousPageText(boolean forceRequest, boolean showLoading) {
        if (contentView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlMusicListView) contentView).previousPage(forceRequest, showLoading);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    /**
     * Opens the touch list's clear dialog or the remote list's clear-history handler; no item is
     * focused here.
     */
    public void focusFirstItem() {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMusicListView) contentView).showClearDialog();
            } else {
                ((RemoteControlMusicListView) contentView).onClearHistoryClick();
            }
        }
    }

    /**
     * Jumps to the VIP page and then reports the click; neither step needs contentView, so this
     * works the same in both modes.
     */
    public void openVipPage() {
        JumpDispatcher.getInstance().jumpToAppPage(getContext(), "page:appVip", 0, false);
        BigDataCollectUtils.getInstance().reportVipOpenClick(901);
    }

    /**
     * Starts loading in the child, all pages asynchronously in touch mode and a deferred load in
     * remote mode; no selection is cleared.
     */
    public void clearSelection() {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMusicListView) contentView).loadAllPagesAsync();
            } else {
                ((RemoteControlMusicListView) contentView).loadListLater();
            }
        }
    }

    public void selectSong(Song song) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMusicListView) contentView).setCurrentSong(song);
            } else {
                ((RemoteControlMusicListView) contentView).setCurrentSong(song);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        // super runs first so this wrapper's focus state is current before the child reacts to the
        // change.
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMusicListView) contentView).onFocusChanged(gainFocus, direction, previouslyFocusedRect);
            } else {
                ((RemoteControlMusicListView) contentView).onFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
    }

    /**
     * resType is cached only when a child exists; the touch list gets setResourceInfo and the
     * remote list setResource, both with the same three values.
     */
    public void setResourceInfo(int resType, String id, String title) {
        if (contentView != null) {
            this.resType = resType;
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMusicListView) contentView).setResourceInfo(resType, id, title);
            } else {
                ((RemoteControlMusicListView) contentView).setResource(resType, id, title);
            }
        }
    }

    /**
     * Touch only: hides the tip view; remote mode does nothing.
     */
    public void requestListFocus() {
        if (contentView != null && FeatureGate.isKtvEnabled()) {
            ((TouchMusicListView) contentView).hideTipView();
        }
    }

    /**
     * Remote only: pauses the remote list; touch mode does nothing.
     */
    public void releaseRemoteFocus() {
        if (contentView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlMusicListView) contentView).pauseList();
        }
    }

    /**
     * Refreshes VIP text in touch mode but resumes the list in remote mode, so on the remote side
     * it undoes releaseRemoteFocus.
     */
    public void toggleSelection() {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMusicListView) contentView).refreshVipText();
            } else {
                ((RemoteControlMusicListView) contentView).resumeList();
            }
        }
    }

    public void setLastPage(boolean lastPage) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMusicListView) contentView).setLastPage(lastPage);
            } else {
                ((RemoteControlMusicListView) contentView).setLastPage(lastPage);
            }
        }
    }

    public void setLoading(boolean loading) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMusicListView) contentView).setLoading(loading);
            } else {
                ((RemoteControlMusicListView) contentView).setLoading(loading);
            }
        }
    }

    public void setMusicFocusCallBack(MusicFocusCallBack callback) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMusicListView) contentView).setMusicFocusCallBack(callback);
            } else {
                ((RemoteControlMusicListView) contentView).setMusicFocusCallBack(callback);
            }
        }
    }

    public void setNextPageCallBack(StateChangeListener listener) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMusicListView) contentView).setNextPageCallBack(listener);
            } else {
                ((RemoteControlMusicListView) contentView).setNextPageCallBack(listener);
            }
        }
    }

    /**
     * Hides the empty-list hint in either child; no edit mode is entered.
     */
    public void showEditMode() {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMusicListView) contentView).hideEmptyTip();
            } else {
                ((RemoteControlMusicListView) contentView).hideEmptyHint();
            }
        }
    }

    /**
     * Updates the VIP button in either child; no edit mode is left.
     */
    public void hideEditMode() {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMusicListView) contentView).updateVipButton();
            } else {
                ((RemoteControlMusicListView) contentView).updateVipButton();
            }
        }
    }

    /**
     * Touch mode just refreshes its adapter and ignores both flags; the remote list refreshes its
     * current page with them.
     */
    public void updateFocus(boolean focus, boolean focusAdapter) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchMusicListView) contentView).refreshAdapter();
            } else {
                ((RemoteControlMusicListView) contentView).refreshCurrentPage(focus, focusAdapter);
            }
        }
    }

    /**
     * Handed to the active child through setMusicFocusCallBack; this wrapper never calls it.
     */
    public interface MusicFocusCallBack {
        void onSongFocused(Song song);
    }
}
