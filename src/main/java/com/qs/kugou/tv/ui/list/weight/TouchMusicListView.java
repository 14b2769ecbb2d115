/*
 * Shows a paged, focusable song list for one resource (resType, resId and resTitle), backed by a
 * SongListAdapter that serves as the binding's view model. Pages arrive through setSongs, which
 * replaces the list, and appendSongs, which adds to it; both clear isLoading. The refresh layout's
 * load-more gesture goes through loadNextPage, which asks nextPageCallBack for another page only
 * when not loading and not on the last page. Song, list and accompaniment taps either open a
 * player page through JumpDispatcher or start playback through MusicPlayer. init registers a
 * lifecycle observer on the launcher's top fragment and a player listener keyed by listId, and
 * onDetachedFromWindow removes both and cancels pending dialogs and requests.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.zaltatro.ultimatetv.entity.Song;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.collect.model.LongAudioModel;
import com.qs.kugou.tv.ui.player.bean.PlayRecodeRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import app.list.adapter.SongListAdapter;
import qs.api.PlayRecordApi;
import qs.player.StateChangeListener;
import app.collect2.CollectManager;
import app.collect2.LongAudioCollectManager;
import app.databinding.TouchMusicListBinding;
import app.dialog.PromptDialog;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.home.MainVideoController;
import app.http.ApiClient;
import app.http.HttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.model.LoadingDialog;
import app.player.MusicPlayer;
import app.kugou.network.ApiCallback;
import app.kugou.network.KugouApiHelper;
import app.kugou.network.MusicPlayerUtils;
import app.mv.player.EmptyPlayerListener;
import app.mv.player.SchedulerUtils;
import qs.observer.ApiObserver;
import qs.api.HistoryApi;
import qs.toast.ToastUtils;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.util2.ActivityStack;
import app.util2.AnimationHelper;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.SettingsStore;
import app.util2.ViewFocusUtils;
import retrofit2.Call;

/**
 * There is only the three-argument constructor that takes a BaseMusicListView, so the lint check
 * for the standard view constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
public class TouchMusicListView extends RelativeLayout {


    /**
     * Bound into the layout as its music list view and handed to the SongListAdapter, so rows and
     * layout actions reach it.
     */
    private final BaseMusicListView baseView;
    /**
     * Fixed once at construction from FeatureGate (8 when enabled, otherwise 15) and passed to the
     * adapter.
     */
    private final int pageSize = FeatureGate.isEnabled() ? 8 :15;
    private TouchMusicListBinding binding;
    private Song currentSong;
    /**
     * Told about the first song after setSongs fills the list, and about each change made through
     * setCurrentSong.
     */
    private BaseMusicListView.MusicFocusCallBack musicFocusCallBack;
    /**
     * Invoked by loadNextPage with (isFocusLast, false) to request the next page; when it is null,
     * load-more ends in the no-more-data state.
     */
    private StateChangeListener nextPageCallBack;
    /**
     * Starts true, so a next-page request before the first setSongs or appendSongs goes to the
     * branch that calls refreshLayout.finishLoadMore() and asks for no page. setSongs, appendSongs and
     * setLoading are the only places that change it.
     */
    private boolean isLoading = true;
    /**
     * Once true, loadNextPage never requests more pages, and playList passes the full loaded list
     * to the player.
     */
    private boolean isLastPage = false;
    /**
     * Holds at most one prompt; every path that shows a dialog calls dismissDialog first, and
     * detaching dismisses it.
     */
    private PromptDialog dialog;
    private String resId;
    private String resTitle;
    /**
     * Stays 0 until setResourceInfo runs; its numeric codes choose buttons, focus handling,
     * auto-play and delete behaviour throughout.
     */
    private int resType;
    /**
     * Created only in loadAllPages; onAllPagesLoaded uses it without a null check, so it must not
     * run before loadAllPages.
     */
    private LoadingDialog loadingDialog;
    /**
     * Updated by the player listener registered in init; appendSongs does not auto-play while it
     * is true.
     */
    private boolean isPaused;
    private DefaultLifecycleObserver lifecycleObserver;
    private Lifecycle lifecycle;
    /**
     * A random UUID, so removeListener in onDetachedFromWindow removes only this view's player
     * listener.
     */
    private String listId;
    /**
     * Kept only so that onDetachedFromWindow can dispose a pending accompaniment lookup.
     */
    private io.reactivex.disposables.Disposable accompanimentDisposable;
    /**
     * Kept so onDetachedFromWindow can cancel a pending clear request and drop the reference.
     */
    private Call<BaseResponseModel> clearCall;


    /**
     * init runs inside the constructor, so binding, the adapter and both listeners exist as soon
     * as the view is constructed.
     */
    public TouchMusicListView(@NonNull Context context, @Nullable AttributeSet attrs, BaseMusicListView mBaseView) {
        super(context, attrs);
        this.baseView = mBaseView;
        init(context);
    }

    /**
     * Sends a delete request with the song id, 0 and the logged-in user id; only a true result
     * removes the row locally. A false result or an error shows the failure toast, and a null item
     * sends nothing.
     */
    private void deleteRecord(Song item) {
        if (item != null) {
            ApiClient.getInstance()
                     .createService(PlayRecordApi.class)
                     .deletePlayRecord(new PlayRecodeRequest(item.songId, 0, MusicPlayerUtils.getLoginUserId()))
                     .compose(SchedulerUtils.getTransformer())
                     .subscribe(new ApiObserver<Boolean>() {
                         @Override
                         public void onError(Throwable e) {
                             ToastUtils.show(R.string.text_delete_record_fail);
                         }

                         @Override
                         public void onSuccess(Boolean isPass) {
                             if (isPass) {
                                 removeSong(item);
                                 ToastUtils.show(R.string.text_delete_record_success);
                             }
                             else {
                                 ToastUtils.show(R.string.text_delete_record_fail);
                             }
                         }
                     });
        }

    }

    /**
     * Sends a clear request with a null song id and 0, keeping the call so it can be cancelled on
     * detach; errors get only the base callback's handling.
     */
    private void clearHistory() {
        clearCall = ApiClient.getInstance()
                             .createService(HistoryApi.class)
                             .clearPlayRecord(new PlayRecodeRequest(null, 0));
        clearCall.enqueue(new HttpCallback() {
            @Override
            protected void onError(String url, int errorCode, String errorMsg) {
                super.onError(url, errorCode, errorMsg);
            }

            @Override
            protected void onSuccess(String url, BaseResponseModel body) {
                ToastUtils.show(R.string.tips_cleared_success);
                // An empty list makes setSongs show the empty view and mark the last page, so
                // load-more stops as well.
                setSongs(new ArrayList<>());
                binding.removeAllButton.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Replaces the list with the full collection and marks it as the last page, so the load-more
     * gesture stops asking for pages.
     */
    private void onAllPagesLoaded(List<Song> songList) {
        if (binding == null) return;
        if (loadingDialog.isShowing()) loadingDialog.dismiss();

        setSongs(songList);
        setLastPage(true);
    }

    /**
     * Shows a blocking loading dialog, then asks CollectManager for every collected song; the
     * callback goes to onAllPagesLoaded.
     */
    private void loadAllPages() {
        if (binding == null) return;
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        CollectManager.getInstance()
                      .loadCollectSongs(songList -> TouchMusicListView.this.onAllPagesLoaded(songList));
    }

    /**
     * The load-more gesture never asks for focus on the last item, so isFocusLast is false.
     */
    private void onNextPageRequest(RefreshLayout event) {
        loadNextPage(false);
    }

    /**
     * Removes the row from the adapter; when that empties the list, it shows the empty view, marks
     * the last page and hides the remove-all button.
     */
    private void removeSong(Song song) {
        if (binding != null) {
            binding.getViewModel().removeItem(song);

            if (binding.getViewModel().getDataCount() == 0) {
                setEmptyViewVisible(true);
                setLastPage(true);
                binding.removeAllButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Toggles the play-all button and list focusability together. Showing the empty view first
     * clears the adapter, so old rows never remain under the empty-state message.
     */
    private void setEmptyViewVisible(boolean isShowEmptyView) {
        binding.playerAllButton.setVisibility(isShowEmptyView ? GONE : VISIBLE);
        setParentFocusable(!isShowEmptyView);
        if (isShowEmptyView) {
            binding.getViewModel().clear();

            binding.getViewModel().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
        }
        else {
            binding.getViewModel().setEmptyShown(false);
        }
    }

  
    private void dismissDialog() {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * True only for resType 9, 12 and 17; setSongs uses it to decide whether to auto-play the
     * whole loaded list.
     */
    private boolean hasRemovableType() {
        return resType == 9 ||
                resType == 12 ||
                resType == 17;
    }

    /**
     * Order matters: the binding must be inflated (attached to this view) before updateVipButton
     * and the adapter can use it, and setupNextPageView needs the refresh layout from the binding.
     */
    private void init(Context context) {
        listId = UUID.randomUUID().toString();
        binding = TouchMusicListBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setMusicListView(baseView);
        updateVipButton();
        SongListAdapter songListAdapter = new SongListAdapter(context, null, R.layout.item_rv_base_music_list, baseView, pageSize);
        binding.setViewModel(songListAdapter);

        // On resume it redraws rows and re-reads the collect state for resType 2 or 3, so changes
        // made on other screens show when the user returns.
        lifecycleObserver = new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                if (binding != null) {
                    refreshAdapter();
                    binding.voiceView.resumeAfterDelay();

                    if (resType == 2) {

                        binding.collectListButton.setVisibility(View.VISIBLE);
                        binding.collectListText.setText(getContext().getString(CollectManager.getInstance()
                                                                                             .getFavPlaylistById(resId) == null ? R.string.bt_collect_list : R.string.bt_cancel_collect_list));
                    }
                    else if (resType == 3) {
                        binding.collectProgramButton.setVisibility(View.VISIBLE);
                        binding.collectProgramText.setText(getContext().getString(LongAudioCollectManager.getInstance()
                                                                                                        .findByProgramId(resId) == null ? R.string.bt_collect_program : R.string.bt_cancel_program));

                    }
                }
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                if (binding != null) binding.voiceView.hideIcon();
            }
        };
        // The lifecycle is taken from the launcher's top fragment at construction time; the cast
        // throws ClassCastException if that object is not an androidx Fragment.
        lifecycle = ((Fragment) ActivityStack.getLauncher()
                                             .getTopFragment()).getLifecycle();
        lifecycle.addObserver(lifecycleObserver);

        // Records the play or pause state and redraws every row, so the playing indicator in the
        // list follows the player.
        MusicPlayerUtils.addListener(listId, new EmptyPlayerListener() {

            @Override
            public void onPause() {
                isPaused = true;
                refreshAdapter();
            }

            @Override
            public void onPlay() {
                isPaused = false;
                refreshAdapter();
            }
        });

        setupNextPageView();
    }


    /**
     * True for resType 8 to 12 and 15 to 19; for example, 10 and 17 give true, while 2, 13 and 14
     * give false. setResourceInfo skips auto-play for these types, and appendSongs auto-plays only
     * for them.
     */
    private boolean isCollectType() {
        return (resType >= 8 &&
                resType <= 12) ||
                (resType >= 15 &&
                        resType <= 19);

    }

    /**
     * Runs from an async collect callback, so it returns quietly if the binding or context is
     * gone.
     */
    private void setCollectedText() {
        if (binding == null || getContext() == null) return;
        binding.collectListText.setText(R.string.bt_cancel_collect_list);
    }

    private void setUncollectedText() {
        if (binding == null || getContext() == null) return;
        binding.collectListText.setText(R.string.bt_collect_list);
    }

    /**
     * Removes the playlist from the collection and, on completion, switches the button text back
     * to the collect label.
     */
    private void unfollowPlaylist(Playlist fav) {
        CollectManager.getInstance()
                      .removePlaylist(fav, () -> TouchMusicListView.this.setUncollectedText(), true, "");
    }

    private void removeSongAfter(Song song) {
        removeSong(song);
    }

    /**
     * Removes the song from the collection first, and drops the row only in the completion
     * callback.
     */
    private void unfavoriteSong(Song song) {
        CollectManager.getInstance()
                      .removeSong(song, () -> TouchMusicListView.this.removeSongAfter(song));
    }

    /**
     * Does nothing unless login returns true. If the playlist is not collected, it is added and
     * the text flips to the cancel label; if it is, a confirmation dialog must be accepted before
     * it is unfollowed.
     */
    public void onDeletePlaylistClick() {
        if (KaraokeController.getInstance().login(getContext(), null, null, null)) {
            final Playlist fav = CollectManager.getInstance()
                                               .getFavPlaylistById(resId);
            if (fav == null) {
                CollectManager.getInstance()
                              .addPlaylist(resId, () -> TouchMusicListView.this.setCollectedText());
            }
            else {
                dismissDialog();
                dialog = new PromptDialog(getContext(), getContext().getString(R.string.tips_delete_playlist_context), getContext().getString(R.string.button_cancel), getContext().getString(R.string.button_confirm), false, null, () -> unfollowPlaylist(fav));
                dialog.show();
            }
        }
    }


    /**
     * Gated on isTrial rather than login; otherwise it opens login. An existing program shows the
     * manager's cancel dialog, and a missing one is added. Each success flips the button text, and
     * errors leave the text unchanged.
     */
    public void toggleProgramCollect() {
        if (KaraokeController.getInstance()
                             .isTrial()) {
            LongAudioModel model = LongAudioCollectManager.getInstance()
                                                          .findByProgramId(resId);
            if (model != null) {
                dismissDialog();
                // The returned dialog is stored so that dismissDialog and onDetachedFromWindow can
                // close it.
                dialog = LongAudioCollectManager.getInstance()
                                                .showCancelDialog(getContext(), model, new LongAudioCollectManager.LongAudioCallback() {
                                                    @Override
                                                    public void onSuccess(List<LongAudioModel> longAudioModels) {
                                                        if (binding == null || getContext() == null) return;
                                                        binding.collectProgramText.setText(getContext().getString(R.string.bt_collect_program));
                                                    }

                                                    @Override
                                                    public void onError(String message) {}
                                                });
            }
            else {
                LongAudioCollectManager.getInstance()
                                       .addCollect(resId, new LongAudioCollectManager.LongAudioCallback() {
                                           @Override
                                           public void onSuccess(List<LongAudioModel> longAudioModels) {
                                               if (binding == null || getContext() == null) return;
                                               binding.collectProgramText.setText(getContext().getString(R.string.bt_cancel_program));
                                           }

                                           @Override
                                           public void onError(String message) {}
                                       });
            }
        }
        else {
            KaraokeController.getInstance()
                             .login(getContext(), null, null, null);
        }
    }

    /**
     * @param view           点击播放的View
     * @param item           点击播放的歌曲Song
     * @param isHideMv       是否无mv
     * @param isMvPriority   MV优先设置
     * @param isPlayerSong   点击的是否为正在播放的歌曲
     * @param isSongExist    点击的是否为存在队列的歌曲
     */
    public void playSong(View view, Song item, boolean isHideMv, boolean isMvPriority, boolean isPlayerSong, boolean isSongExist) {
        // A song without an id cannot be played or queued, so the method stops here with a
        // data-error toast.
        if (TextUtils.isEmpty(item.getSongId())) {
            ToastUtils.show(R.string.toast_data_exception);
            return;
        }
        // A playableCode other than 0, 3 or 4 blocks playback only when isHideMv is true;
        // otherwise the method continues.
        if (item.playableCode != 0 && item.playableCode != 3 && item.playableCode != 4) {
            if (isHideMv) {
                ToastUtils.show(R.string.toast_no_copyright);
                return;
            }
        }

        // Only a notice: when there is no MV, MV priority is set and the stored music model is 1
        // for a queued or currently playing song, it shows a toast and still carries on below.
        if ((isHideMv && isMvPriority && (isSongExist && SettingsStore.getInstance()
                                                                      .getInt("PREF_MUSIC_MODEL", SettingsStore.getInstance()
                                                                                                                           .getDefaultMusicPlayerModel()) == 1)) ||
                (isHideMv && isMvPriority && (isPlayerSong && SettingsStore.getInstance()
                                                                           .getInt("PREF_MUSIC_MODEL", SettingsStore.getInstance()
                                                                                                                                .getDefaultMusicPlayerModel()) == 1))) {
            ToastUtils.show(R.string.toast_no_mv);
        }
            // The current song opens the player with source "14" and no list. A queued song opens
            // it with source "15" and a one-item list. Any other song is played directly, redraws
            // rows when started, and gets a 1000 ms fly-note animation toward voiceView.
            if(isPlayerSong){
                JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerMusic", "14", resTitle, resId, null, 0, 0, null, null, false, false);
            }else {
                if (isSongExist) {
                    JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerMusic", "15", resTitle, resId, null, 0, 0, null, new ArrayList<>(Collections.singletonList(item)), false, false);
                }else {
                    MusicPlayer.playResourceWithCallback("15", new ArrayList<>(Collections.singletonList(item)), null, "", 0, "", false,item.getSongId(),() -> {
                        this.refreshAdapter();
                    } );
                }
                if (!isSongExist) {
                    AnimationHelper.flyNoteAnimation(getContext(), (ViewGroup) getRootView(), view, binding.voiceView, 1000);
                }
            }


    }

    /**
     * For resType 12 confirming removes the song from the collection; for every other type it
     * deletes the song's play record.
     */
    public void showDeleteDialog(final Song song) {
        dismissDialog();
        if (resType == 12) {
            dialog = new PromptDialog(getContext(), getContext().getString(R.string.tips_delete_song_context), getContext().getString(R.string.button_cancel), getContext().getString(R.string.button_confirm), false, null, () -> unfavoriteSong(song));
        }
        else {
            dialog = new PromptDialog(getContext(), getContext().getString(R.string.text_delete_history_context), getContext().getString(R.string.button_cancel), getContext().getString(R.string.button_confirm), false, null, () -> deleteRecord(song));
        }

        dialog.show();

    }

    /**
     * Requires hasAccompany equal to 1. It then looks up the accompaniment, treats a null result
     * or empty accId as an error toast, and opens the accompaniment player with its id and
     * freeToken.
     */
    public void playAccompaniment(Song item) {
        if (item.hasAccompany != 1) {
            ToastUtils.show(R.string.tips_has_no_acc);
            return;
        }
        accompanimentDisposable = KugouApiHelper.getAccBySongId(item.songId, new ApiCallback<Accompaniment>() {
            @Override
            public void onError(int code, String errorMsg) {
                ToastUtils.show(R.string.tips_has_no_acc);
            }

            @Override
            public void onSuccess(Accompaniment acc) {
                if (getContext() == null) return;
                if (acc == null || TextUtils.isEmpty(acc.accId)) {
                    onError(-200, getContext().getString(R.string.tips_has_no_acc));
                    return;
                }

                JumpDispatcher.getInstance()
                              .jumpToPlayer(getContext(), "page:kPlayerAcc", null, null, acc.accId, acc.freeToken, 0, 0, null, null, false, false);
            }
        });
    }

    /**
     * Decides how load-more ends. While isLoading is true it only finishes the current load. When
     * not loading and not on the last page, it asks nextPageCallBack, or shows no-more-data if
     * there is none. On the last page it shows no-more-data. It never sets isLoading itself.
     */
    public String loadNextPage(boolean isFocusLast) {

        if (!isLoading) {
            if (!isLastPage){
                if (nextPageCallBack != null) {
                    nextPageCallBack.onChanged(isFocusLast,false);
                }
                else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            binding.refreshLayout.finishLoadMore();
        }

        // Returns the next-page label in every branch, whether or not a page was requested.
        return getContext().getString(R.string.text_next_page);
    }

    /**
     * A null item skips the toggle and checks and opens the player at index 0.
     */
    public void playFirst() {
        playList(null, false, false);
    }

    /**
     * If the item is already the current song and its playableCode is 0 or 3, it toggles play or
     * pause instead of reopening the player. Before pausing a playing song, it marks the pause as
     * user-initiated on MainVideoController.
     */
    public void playList(Song item, boolean isHideMv, boolean isMvPriority) {
        if (MusicPlayer.isCurrentSong(item == null ? "" : item.songId) && item != null) {
            if (item.playableCode == 0 || item.playableCode == 3) {
                if (MusicPlayer.isPlaying()){
                    MainVideoController.getInstance().setUserPause(true);
                }
                MusicPlayer.togglePlay();
                return;
            }
        }
        int currentIndex = 0;
        if(item!=null){
            //播放其他歌曲
            if (TextUtils.isEmpty(item.getSongId())) {
                ToastUtils.show(R.string.toast_data_exception);
                return;
            }

            if (item.playableCode != 0 && item.playableCode != 3 && item.playableCode != 4) {
                if (isHideMv) {
                    ToastUtils.show(R.string.toast_no_copyright);
                    return;
                }
            }
            if (isHideMv && isMvPriority && SettingsStore.getInstance()
                                                         .getInt("PREF_MUSIC_MODEL", SettingsStore.getInstance()
                                                                                                              .getDefaultMusicPlayerModel()) == 1) {
                ToastUtils.show(R.string.toast_no_mv);
            }
            // List.indexOf gives -1 when the item is not in the adapter's data, and that value is
            // passed as the start index.
            currentIndex = binding.getViewModel().getData()
                                  .indexOf(item);
        }


        // The full loaded list is passed only on the last page or for resType 9, 16, 17 or 19;
        // otherwise null is passed along with resType, resId and the index.
        JumpDispatcher.getInstance()
                      .jumpToPlayer(getContext(), "page:kPlayerMusic", String.valueOf(resType), resTitle, resId, null, currentIndex, 0, null, (this.isLastPage || resType == 9 || resType == 16 || resType == 17 || resType == 19) ? new ArrayList<>(binding.getViewModel()
                                                                                                                                                                                                                                                                                                                           .getData()) : null, false, false);
        // For resType 16 the click is reported; from playFirst the reported item is null.
        if (16 == resType) {
            BigDataCollectUtils.getInstance()
                               .reportSearchResultClick(item);
        }

    }

    /**
     * Confirming the dialog runs clearHistory, which empties the list only after the server
     * reports success.
     */
    public void showClearDialog() {
        dismissDialog();
        dialog = new PromptDialog(getContext(), getContext().getString(R.string.text_delete_record_context), getContext().getString(R.string.button_cancel), getContext().getString(R.string.button_delete), false, null, () -> clearHistory());
        dialog.show();
    }

    /**
     * Posts to the root view's message queue, so loadAllPages runs on the UI thread after the
     * current work finishes.
     */
    public void loadAllPagesAsync() {
        binding.getRoot()
               .post(() -> this.loadAllPages());
    }


    /**
     * Compares references, so setting the same Song object again does not notify
     * musicFocusCallBack a second time.
     */
    public void setCurrentSong(final Song song) {
        if (currentSong != song) {
            currentSong = song;
            if (musicFocusCallBack != null) {
                musicFocusCallBack.onSongFocused(song);
            }
        }
    }

    /**
     * Stores the resource, passes resType to the adapter and shows the collect button for type 2
     * or 3. Then, if nothing is playing and list auto-play is on, it starts the resource by id for
     * any type outside isCollectType; for example, resType 2 auto-plays but 10 does not.
     */
    public void setResourceInfo(int resType, String resId, String resTitle) {
        this.resType = resType;
        this.resId = resId;
        this.resTitle = resTitle;
        if (binding != null) {
            binding.getViewModel()
                   .setResType(resType);
            if (resType == 2) {
                binding.collectListButton.setVisibility(View.VISIBLE);
                binding.collectListText.setText(getContext().getString(CollectManager.getInstance()
                                                                                     .getFavPlaylistById(resId) == null ? R.string.bt_collect_list : R.string.bt_cancel_collect_list));
            }
            else if (resType == 3) {
                binding.collectProgramButton.setVisibility(View.VISIBLE);
                binding.collectProgramText.setText(getContext().getString(LongAudioCollectManager.getInstance()
                                                                                                .findByProgramId(resId) == null ? R.string.bt_collect_program : R.string.bt_cancel_program));

            }
        }

        if (!MusicPlayer.isPlaying()) {
            if (SettingsStore.getInstance().isAutoPlayerList()) {
                if (!isCollectType()) {
                    MusicPlayer.playResource(String.valueOf(resType), null, null, resId, 0, resTitle, "");
                }
            }
        }

    }

    public void hideTipView() {
        if (binding != null) {
            binding.selectLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Pull-to-refresh is turned off; only the load-more gesture is active, and it is routed to
     * onNextPageRequest.
     */
    public void setupNextPageView() {
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(event -> onNextPageRequest(event));
    }

    public void refreshVipText() {
        updateVipButton();
    }

    public void hideEmptyTip() {
        if (binding != null) binding.logoImageView.setVisibility(View.GONE);
    }

    /**
     * Shows the follow-up fee label only when isTrial and isVipForSong are both true; otherwise it
     * shows the open-VIP label.
     */
    public void updateVipButton() {
        if (binding != null)
            binding.vipText.setText((KaraokeController.getInstance().isTrial() && UltimateTv.getInstance().isVipForSong()) ? getContext().getString(R.string.button_follow_up_fee_vip) : getContext().getString(R.string.button_open_vip));
    }

    /**
     * Redraws every row through notifyItemRangeChanged over the whole data count; for resType 17
     * it also shows the remove-all button only while the list is not empty.
     */
    public void refreshAdapter() {

        binding.getViewModel()
               .notifyItemRangeChanged(0, binding.getViewModel().getDataCount());
        if (binding != null && binding.getViewModel() != null) {
            if (resType == 17){
                binding.removeAllButton.setVisibility(binding.getViewModel()
                                                             .getDataCount() == 0 ? GONE : VISIBLE);
            }
        }
    }

    /**
     * hasFocus is true when selectLayout or any of its descendants holds focus.
     */
    public boolean getViewFocus() {
        return binding.selectLayout.hasFocus();
    }

    /**
     * Undoes everything init registered and cancels pending dialogs, lookups and requests before
     * the binding is unbound and the view is detached.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (loadingDialog != null) loadingDialog.dismiss();

        dismissDialog();

        MusicPlayerUtils.removeListener(listId);

        if (lifecycle != null && lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
        }

        if (accompanimentDisposable != null) {
            accompanimentDisposable.dispose();
        }
        if(clearCall != null){
            clearCall.cancel();
            clearCall = null;
        }


        if (binding != null) binding.unbind();

        super.onDetachedFromWindow();
    }



    /**
     * Whenever this view gains focus, focus is passed to the song list.
     */
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (binding != null && gainFocus) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.musicListRecyclerView);
        }
    }

    /**
     * Replaces the whole list. It finishes load-more and clears isLoading even for empty input,
     * and null counts as empty, which shows the empty view and marks the last page. Otherwise it
     * diff-updates the rows, reports the first song, redraws, and may auto-play the whole list for
     * resType 9, 12 or 17.
     */
    public void setSongs(final List<Song> songs) {
        if (binding == null) {
            return;
        }
        binding.refreshLayout.finishLoadMore();
        List<Song> filteredSongs = (songs == null) ? new ArrayList<>() : songs;
        isLoading = false;
        if (filteredSongs.size() == 0) {
            setEmptyViewVisible(true);
            setLastPage(true);
            return;
        }
        setEmptyViewVisible(false);
        binding.getViewModel().setDataWithDiff(filteredSongs);

        if (musicFocusCallBack != null) {
            musicFocusCallBack.onSongFocused(filteredSongs.get(0));
        }
        // 强制刷新Adapter通知数据变化
        refreshAdapter();
        if (!MusicPlayer.isPlaying()) {
            if (SettingsStore.getInstance().isAutoPlayerList()) {
                if (hasRemovableType()) {
                    MusicPlayer.playResource(String.valueOf(resType), new ArrayList<>(binding.getViewModel().getData()), null, resId, 0, resTitle, "");
                }
            }
        }
    }


    /**
     * Passing false only clears the flag; it does not take the refresh layout out of the
     * no-more-data state.
     */
    public void setLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
        if (isLastPage) binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Setting this to true makes loadNextPage only finish the load-more animation until setSongs
     * or appendSongs clears it again.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setMusicFocusCallBack(BaseMusicListView.MusicFocusCallBack musicFocusCallBack) {
        this.musicFocusCallBack = musicFocusCallBack;
    }


    public void setNextPageCallBack(StateChangeListener nextPageCallBack) {
        this.nextPageCallBack = nextPageCallBack;
    }


    /**
     * For types other than 12, 17, 18 and 19 the list itself follows the flag; for those four the
     * root is always made focusable. In every case, rows cannot take focus while the flag is
     * false.
     */
    public void setParentFocusable(boolean focusable) {
        if (resType != 12
                && resType != 17
                && resType != 18
                && resType != 19) {
            binding.musicListRecyclerView.setFocusable(focusable);
            binding.musicListRecyclerView.setFocusableInTouchMode(focusable);
        }
        else {
            binding.getRoot()
                   .setFocusable(true);
            binding.getRoot()
                   .setFocusableInTouchMode(true);
        }
        binding.musicListRecyclerView.setDescendantFocusability(focusable ? FOCUS_BEFORE_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Always clears isLoading and finishes load-more, even for a null or empty page, which neither
     * marks the last page nor shows the empty view. A non-empty page is appended and may auto-play
     * the whole list for collect types while not paused.
     */
    public void appendSongs(List<Song> songs) {
        isLoading = false;
        binding.refreshLayout.finishLoadMore();
        if (binding != null && songs != null && songs.size() != 0) {
            binding.getViewModel().addAll(songs);
            refreshAdapter();
            if (!MusicPlayer.isPlaying()) {
                if (SettingsStore.getInstance().isAutoPlayerList() && isCollectType() && !isPaused) {
                    MusicPlayer.playResource(String.valueOf(resType), new ArrayList<>(binding.getViewModel().getData()), null, resId, 0, resTitle, "");
                }
            }
        }
    }

}
