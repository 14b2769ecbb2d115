/*
 * Shows a paged, remote-control song list: every loaded song lives in one in-memory list, and a
 * pageSize-long slice of it is pushed into the bound SongListAdapter. Callers set the source with
 * setResource, fill it with setSongList and extend it with appendSongs. nextPage and previousPage
 * move pageNo, and refreshCurrentPage posts updatePage to redraw the slice and the page label.
 * pageNo, pageCount, loading and lastPage gate paging: when fewer than two pages remain and
 * lastPage is false, nextPageListener is asked for more data. onDetachedFromWindow releases the
 * player listener, the lifecycle observer, the subscription, the pending request and the binding.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.FocusOutHelper;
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.api.PlayRecordApi;
import qs.player.StateChangeListener;
import app.collect2.CollectManager;
import app.collect2.LongAudioCollectManager;
import app.databinding.RemoteControlMusicListBinding;
import app.dialog.PromptDialog;
import app.http.ApiClient;
import app.http.HttpCallback;
import retrofit2.Call;
import app.kugou.network.ApiCallback;
import app.kugou.network.KugouApiHelper;
import app.kugou.network.MusicPlayerUtils;
import qs.observer.ApiObserver;
import app.mv.player.EmptyPlayerListener;
import app.mv.player.SchedulerUtils;
import app.player.MusicPlayer;
import io.reactivex.disposables.Disposable;
import qs.api.HistoryApi;
import qs.toast.ToastUtils;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.util2.ActivityStack;
import app.util2.AnimationHelper;
import app.util2.DeviceInfo2;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.SettingsStore;
import app.util2.ViewFocusUtils;
import app.home.MainVideoController;
import app.model.LoadingDialog;

/**
 * Built only from code, with the owning BaseMusicListView passed in; the observer added to the
 * lifecycle is the anonymous one made in init, not this instance.
 */
@SuppressLint("ViewConstructor")
public class RemoteControlMusicListView extends RelativeLayout implements DefaultLifecycleObserver {
    /**
     * Handed both to the binding as its musicListView and to the adapter, so item events reach
     * that view.
     */
    private final BaseMusicListView baseView;
    private RemoteControlMusicListBinding binding;
    private StateChangeListener nextPageListener;
    private BaseMusicListView.MusicFocusCallBack musicFocusListener;
    /**
     * One-based index of the page on screen; songs from (pageNo - 1) * pageSize up to pageNo *
     * pageSize are shown.
     */
    private int pageNo = 1;
    /**
     * Stays -1 until a song count is known, which keeps refreshCurrentPage from redrawing any page
     * before data arrives.
     */
    private int pageCount = -1;
    /**
     * Starting rows per page; with the gate off, updatePageSize can replace it with a value
     * measured from the view height.
     */
    private int pageSize = FeatureGate.isEnabled() ? 8 : 15;
    /**
     * Every song loaded so far across all pages; pages are slices of this list, and appendSongs
     * grows it.
     */
    private final ArrayList<Song> songs = new ArrayList<>();
    private Song currentSong;
    /**
     * Starts true so nextPage ignores presses until the first list arrives; removeSong sets it
     * again while a redraw is pending.
     */
    private boolean loading = true;
    /**
     * True once no further data will be fetched; it stops the more-data request and lets playSong
     * hand the whole list to the player.
     */
    private boolean lastPage = false;
    private String title;
    private int resType;
    private String resId;
    /**
     * Random per instance, so removeListener on detach drops only this view's player listener.
     */
    private String sessionId;
    private DefaultLifecycleObserver lifecycleObserver;
    private Lifecycle lifecycle;
    /**
     * Mirrors the player's pause state from the listener in init and blocks autoplay in
     * appendSongs.
     */
    private boolean paused;
    /**
     * Holds the clear-history call so onDetachedFromWindow can cancel it.
     */
    private Call<BaseResponseModel> songListRequest;
    private PromptDialog dialog;
    private Disposable accompanimentSubscription;
    private LoadingDialog loadingDialog;

    public RemoteControlMusicListView(@NonNull Context context, @Nullable AttributeSet attrs, BaseMusicListView view) {
        super(context, attrs);
        baseView = view;
        init(context);
    }

    /**
     * resType values 8 to 12 and 15 to 19 count as grid types; setResource autoplays only for
     * other types, appendSongs only for these.
     */
    private boolean isGridType() {
        return (resType >= 8 && resType <= 12)
                || (resType >= 15 && resType <= 19);
    }

    /**
     * 当前view获取焦点处理
     */
    private void onListFocusChanged(View view, boolean hasFocus) {
        // Runs when rootLayout gains focus. With the gate on and mvFlag 0 focus goes to the grid;
        // otherwise it goes to selectLayout, so resType 17 always lands on selectLayout.
        if (binding != null && hasFocus) {
            int mvFlag = (resType == 12
                    || resType == 17
                    || resType == 18
                    || resType == 9
                    || resType == 19) ? 1 : 0;
            ViewFocusUtils.requestFocusFromTouchSafe(FeatureGate.isEnabled() && mvFlag == 0 ? binding.musicListGrid : binding.selectLayout);
            // An empty grid is made unfocusable so D-pad moves skip it; resType 9 is left as it
            // is.
            if (songs.size() == 0 && resType != 9) {
                binding.musicListGrid.setFocusable(false);
            }
        }
    }

    /**
     * 删除歌单
     *
     * @param favorItem Playlist
     */
    private void deletePlaylist(Playlist favorItem) {
        // The manager calls setCollectButton once removal is done, so the label only flips back
        // after the playlist is gone.
        CollectManager.getInstance().removePlaylist(favorItem, this::setCollectButton, true, "");
    }

    /**
     * 设置如果为收藏歌单后的按钮
     */
    private void setCancelCollectButton() {
        if (binding != null && getContext() != null) {
            binding.collectListText.setText(R.string.bt_cancel_collect_list);
        }
    }

    /**
     * 设置取消收藏歌单后的按钮
     */
    private void setCollectButton() {
        if (binding != null && getContext() != null) {
            binding.collectListText.setText(R.string.bt_collect_list);
        }
    }

    /**
     * 刷新当前页，但不做焦点切换
     */
    private void refreshPage() {
        // Redraws without moving focus; used as the playback callback in onPlaySong to refresh the
        // playing marker.
        refreshCurrentPage(false, false);
    }

    /**
     * 从我的收藏删除歌曲
     *
     * @param song Song
     */
    private void deleteSong(Song song, int position) {
        // The local list and page change only after the manager reports success.
        CollectManager.getInstance().removeSong(song, () -> removeSong(song, position));
    }

    /**
     * 删除历史记录
     *
     * @param song Song
     */
    private void deleteHistoryRecord(Song song, int position) {
        if (song != null) {
            // Deletes the server play record for this song. A true result removes the song
            // locally; false or an error only shows the failure toast. A null song does nothing.
            ApiClient.getInstance().createService(PlayRecordApi.class)
                    .deletePlayRecord(new PlayRecodeRequest(song.songId, 0, MusicPlayerUtils.getLoginUserId()))
                    .compose(SchedulerUtils.getTransformer())
                    .subscribe(new ApiObserver<Boolean>() {
                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showToast(R.string.text_delete_record_fail);
                        }

                        @Override
                        public void onSuccess(Boolean b) {
                            if (b) {
                                removeSong(song, position);
                                ToastUtils.showToast(R.string.text_delete_record_success);
                            } else {
                                ToastUtils.showToast(R.string.text_delete_record_fail);
                            }
                        }
                    });
        }
    }

    /**
     * 清理历史记录
     */
    private void clearHistory() {
        // Kept in songListRequest so detaching can cancel it. On success the list is set empty,
        // which shows the empty state, then the remove-all row is hidden and the focus listener
        // bound again.
        songListRequest = ApiClient.getInstance().createService(HistoryApi.class).clearPlayRecord(new PlayRecodeRequest(null, 0));
        songListRequest.enqueue(new HttpCallback() {
            @Override
            protected void onError(String url, int code, String msg) {
                super.onError(url, code, msg);
            }

            @Override
            protected void onSuccess(String url, BaseResponseModel body) {
                ToastUtils.showToast(R.string.tips_cleared_success);
                setSongList(new ArrayList<>(), false);
                binding.removeAllLayout.setVisibility(GONE);
                bindFocusListener();
            }
        });
    }

    private void loadList() {
        if (binding == null) {
            return;
        }
        // Shows a loading dialog, then asks the collect manager for all collected songs;
        // onListLoaded closes the dialog.
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        CollectManager.getInstance().loadCollectSongs(this::onListLoaded);
    }

    /**
     * The collected list arrives whole, so it is marked as the last page. setLastPage runs after
     * setSongList, so the more-data check inside setSongList still sees the earlier lastPage
     * value.
     */
    private void onListLoaded(List<Song> songs) {
        if (binding == null) {
            return;
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        setSongList(songs, false);
        setLastPage(true);
    }

    private void showPage(int size) {
        // Takes the slice for pageNo; with pageNo 2, pageSize 15 and size 20 that is indices 15 to
        // 20, five songs. The upper bound uses size, which removeSong captured before posting.
        List<Song> curPageData = songs.subList((pageNo - 1) * pageSize, Math.min(pageNo * pageSize, size));
        binding.getPageData().setPageData(curPageData, pageNo);
        // Clears the flag removeSong set, so paging keys work again once the page is drawn.
        loading = false;
        // For resType 17 the remove-all row shows only while the current page has items.
        if (binding != null && binding.getPageData() != null && this.resType == 17) {
            binding.removeAllLayout.setVisibility(binding.getPageData().getDataCount() == 0 ? GONE : VISIBLE);
        }
    }

    /**
     * On D-pad up from the previous-page button while selectLayout is visible, focus jumps to
     * selectLayout and the key is consumed; every other key returns false so normal handling runs.
     */
    private boolean onListKey(View view, int keyCode, KeyEvent event) {
        // 处理歌曲上页焦点问题
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP
                && binding.previousPageButton.hasFocus() && binding.selectLayout.getVisibility() == View.VISIBLE) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.selectLayout);
            return true;
        }
        return false;
    }

    /**
     * 刷新当前页显示
     */
    private void updatePage(boolean left, boolean focus) {
        if (binding != null && binding.getPageData() != null) {
            // Same slice rule as showPage, bounded by the live songs size; the left and focus
            // flags tell the adapter which way the page turned and whether to move focus.
            List<Song> refreshData = songs.subList((pageNo - 1) * pageSize, Math.min(pageNo * pageSize, songs.size()));
            binding.getPageData().refreshData(refreshData, pageNo, left, focus);
        }
        if (binding != null && binding.getPageData() != null && this.resType == 17) {
            binding.removeAllLayout.setVisibility(binding.getPageData().getDataCount() == 0 ? GONE : VISIBLE);
        }
    }

    /**
     * 更新page数
     */
    private void updatePageSize() {
        // Rows that fit below a dp_85 header at dp_60 each, by integer division; a 985 px height
        // with 85 px and 60 px dimens gives 900 / 60 = 15 rows.
        int size = (getHeight() - getContext().getResources().getDimensionPixelSize(R.dimen.dp_85))
                / getContext().getResources().getDimensionPixelSize(R.dimen.dp_60);

        pageSize = size == -1 ? pageSize : size;
        if (binding != null) {
            // The adapter gets the same row count so its page and this slice agree.
            binding.getPageData().setOnePageSize(pageSize);
        }
        // Rounds up so a partial page counts: 31 songs at 15 per page give 3 pages.
        pageCount = (int) Math.ceil(((double) songs.size()) / pageSize);
    }

    /**
     * 外部移除歌曲，刷新列表
     *
     * @param song Song
     */
    private void removeSong(Song song, int index) {
        if (binding == null) {
            return;
        }
        // When index equals the current song count and the page on screen holds one item, pageNo
        // steps back one page before the song is removed.
        if (songs.size() == index && binding.getPageData().getDataCount() == 1) {
            pageNo--;
        }
        // Removes by object, so the first equal song goes, whatever index was passed.
        songs.remove(song);
        // Removing the last song switches to the empty state, marks the list complete and hides
        // the remove-all row.
        if (songs.size() == 0) {
            setEmptyState(true);
            setLastPage(true);
            binding.removeAllLayout.setVisibility(GONE);
        } else {
            if (binding != null && binding.getPageData() != null) {
                // 有数据处理，只刷新受影响的页面，其他页面只改变页码数
                int size = songs.size();
                // Redraws only while the current page still starts within the list; loading stays
                // true until the posted showPage runs, so paging keys wait for it.
                if ((pageNo - 1) * pageSize <= size) {
                    loading = true;
                    binding.musicListGrid.post(() -> showPage(size));
                }
                // 重新计算总页数
                pageCount = (int) Math.ceil(((double) songs.size()) / pageSize);
                // 重置页面页码
                binding.pageNumberText.setText(String.format(getContext().getString(R.string.tips_mv_page), pageNo));
            }
        }
    }

    /**
     * 按键监听
     */
    private void bindKeyListener() {
        //处理按钮和歌曲焦点问题
        binding.previousPageButton.setOnKeyListener(this::onListKey);
    }

    /**
     * 设置空列表状态
     *
     * @param empty boolean
     */
    private void setEmptyState(boolean empty) {
        // The right-hand page controls show only with the gate on and a non-empty list; the page
        // label and play-all row follow emptiness alone.
        binding.rightPageLayout.setVisibility(!FeatureGate.isEnabled() || empty ? GONE : VISIBLE);
        binding.pageNumberText.setVisibility(empty ? GONE : VISIBLE);
        binding.playAllLayout.setVisibility(empty ? GONE : VISIBLE);
        // An empty list also blocks focus for this view and the grid, unless setParentFocusable
        // keeps it for some types.
        setParentFocusable(!empty);
        if (empty) {
            binding.getPageData().clear();
            binding.getPageData().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
            // Focus moves to the VIP button so the remote still has a target when nothing is
            // listed.
            ViewFocusUtils.requestFocusFromTouchSafe(binding.vipText);
        } else {
            binding.getPageData().setEmptyShown(false);
        }
    }

    /**
     * 更新每页显示条数
     */
    private void updateSizeIfNeeded() {
        // With the gate on, the page size stays fixed; otherwise it is measured after layout,
        // since getHeight is only valid then.
        if (!FeatureGate.isEnabled()) {
            binding.musicListGrid.post(this::updatePageSize);
        }
    }

    /**
     * 关闭弹窗
     */
    private void dismissDialog() {
        // Closes any earlier dialog before the field is replaced, so only one prompt is open at a
        // time.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * resType 9, 12 and 17 are the types setSongList autoplays with the whole list.
     */
    private boolean isRecordMode() {
        return resType == 9
                || resType == 12
                || resType == 17;
    }

    /**
     * 初次加载时调用
     *
     * @param context Context
     */
    private void init(Context context) {
        // A fresh id per view keys the player listener registered below.
        sessionId = UUID.randomUUID().toString();
        // Inflates the layout and attaches it to this view as its parent.
        binding = RemoteControlMusicListBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setMusicListView(baseView);
        updateVipButton();
        // The adapter starts with no data and the initial pageSize; updatePageSize may change its
        // page size later.
        binding.setPageData(new SongListAdapter(context, null, R.layout.item_rv_base_music_list, baseView, pageSize));
        bindFocusListener();
        // On resume the current page is redrawn, the voice icon restarts and the collect labels
        // for resType 2 and 3 are read again; on pause the voice icon hides.
        lifecycleObserver = new DefaultLifecycleObserver() {

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                if (binding != null) {
                    refreshCurrentPage(false, false);
                    binding.voiceView.resumeAfterDelay();
                    if (resType == 2) {
                        binding.collectListLayout.setVisibility(VISIBLE);
                        binding.collectListText.setText(getContext().getString(CollectManager.getInstance().getFavPlaylistById(resId) == null
                                ? R.string.bt_collect_list : R.string.bt_cancel_collect_list));
                    } else if (resType == 3) {
                        binding.collectProgramLayout.setVisibility(VISIBLE);
                        binding.collectProgramText.setText(getContext().getString(LongAudioCollectManager.getInstance().findByProgramId(resId) == null
                                ? R.string.bt_collect_program : R.string.bt_cancel_program));
                    }
                }

            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                if (binding != null) {
                    binding.voiceView.hideIcon();
                }
            }
        };
        // Precondition: the launcher's top fragment must be a Fragment, because the cast fails
        // otherwise; its lifecycle drives the observer above.
        lifecycle = ((Fragment) ActivityStack.getLauncher().getTopFragment()).getLifecycle();
        lifecycle.addObserver(lifecycleObserver);
        //此监听是为了刷新Adapter中的播放动画
        MusicPlayerUtils.addListener(sessionId, new EmptyPlayerListener() {
            @Override
            public void onPlay() {
                paused = false;
                refreshCurrentPage(false, false);
            }

            @Override
            public void onPause() {
                paused = true;
                refreshCurrentPage(false, false);
            }
        });
        bindKeyListener();
    }

    /**
     * 歌单收藏事件处理
     */
    public void onCollectClick() {
        // Goes on only when login returns true. An uncollected playlist is added; a collected one
        // gets a confirmation dialog whose confirm button deletes it.
        if (KaraokeController.getInstance().login(getContext(), null, null, null)) {
            Playlist playlist = CollectManager.getInstance().getFavPlaylistById(resId);
            if (playlist == null) {
                CollectManager.getInstance().addPlaylist(resId, () -> setCancelCollectButton());
            } else {
                dismissDialog();
                dialog = new PromptDialog(getContext(),
                        getContext().getString(R.string.tips_delete_playlist_context),
                        getContext().getString(R.string.button_cancel),
                        getContext().getString(R.string.button_confirm),
                        false, null, () -> deletePlaylist(playlist));
                dialog.show();
            }
        }
    }

    /**
     * 长音频收藏事件
     */
    public void onCollectProgramClick() {
        // When isTrial holds, a collected program gets the manager's cancel dialog and an
        // uncollected one is added; each success sets the opposite label, and errors change
        // nothing.
        if (KaraokeController.getInstance().isTrial()) {
            LongAudioModel model = LongAudioCollectManager.getInstance().findByProgramId(resId);
            if (model != null) {
                dismissDialog();
                dialog = LongAudioCollectManager.getInstance().showCancelDialog(getContext(), model, new LongAudioCollectManager.LongAudioCallback() {
                    @Override
                    public void onSuccess(List<LongAudioModel> longAudioModels) {
                        if (binding != null && getContext() != null) {
                            binding.collectProgramText.setText(getContext().getString(R.string.bt_collect_program));
                        }
                    }

                    @Override
                    public void onError(String error) {
                    }
                });
            } else {
                LongAudioCollectManager.getInstance().addCollect(resId, new LongAudioCollectManager.LongAudioCallback() {
                    @Override
                    public void onSuccess(List<LongAudioModel> longAudioModels) {
                        if (binding != null && getContext() != null) {
                            binding.collectProgramText.setText(getContext().getString(R.string.bt_cancel_program));
                        }
                    }

                    @Override
                    public void onError(String error) {
                    }
                });
            }

        } else {
            // 说明没有登录
            KaraokeController.getInstance().login(getContext(), null, null, null);
        }
    }

    /**
     * 播放当前歌曲
     *
     * @param v    view
     * @param song Song
     */
    public void onPlaySong(View v, Song song, boolean isHideMv, boolean isMvPriority, boolean isPlayerSong, boolean isSongExist) {
        // A song without an id stops here with a data-error toast.
        if (TextUtils.isEmpty(song.getSongId())) {
            ToastUtils.showToast(R.string.toast_data_exception);
            return;
        }
        if (song.playableCode != 0 && song.playableCode != 3 && song.playableCode != 4 && isHideMv) {
            ToastUtils.showToast(R.string.toast_no_copyright);
            return;
        }
        // This toast is only a notice; playback still goes on below.
        if ((isHideMv && isMvPriority && isSongExist
                && SettingsStore.getInstance().getInt("PREF_MUSIC_MODEL",
                SettingsStore.getInstance().getDefaultMusicPlayerModel()) == 1)
                || (isHideMv && isMvPriority && isPlayerSong && SettingsStore.getInstance().getInt("PREF_MUSIC_MODEL",
                SettingsStore.getInstance().getDefaultMusicPlayerModel()) == 1)) {
            ToastUtils.showToast(R.string.toast_no_mv);
        }
        String action;
        String categoryId;
        ArrayList<Song> resourceList;
        int songIndex;
        // A player song opens the music player with action "14" and no song list; otherwise action
        // "15" is used.
        if (isPlayerSong) {
            action = "14";
            categoryId = null;
            songIndex = 0;
            resourceList = null;
            JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerMusic", action, title, resId, categoryId, songIndex,
                    songIndex, null, resourceList, false, false);
        } else {
            action = "15";
            // An existing song opens the player with a one-song list; a new one is played
            // directly, with refreshPage as the callback.
            if (isSongExist) {
                JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerMusic", action, title, resId, null, 0,
                        0, null, new ArrayList<>(Collections.singletonList(song)), false, false);
            } else {
                MusicPlayer.playResourceWithCallback(action, new ArrayList<>(Collections.singletonList(song)), null, "", 0,
                        "", false, song.getSongId(), this::refreshPage);
            }
            // New songs also get a note animation from the pressed view to voiceView lasting 1000
            // ms.
            if (!isSongExist) {
                //设置动画
                AnimationHelper.flyNoteAnimation(getContext(), (ViewGroup) getRootView(), v, binding.voiceView, 1000);
            }
        }
    }

    /**
     * 删除歌曲事件
     *
     * @param index Index
     */
    public void onDeleteClick(Song song, int index) {
        // resType 12 removes the song from the collection; any other type deletes its play-history
        // record. Either way the action runs only on confirm.
        dismissDialog();
        if (resType == 12) {
            dialog = new PromptDialog(getContext(),
                    getContext().getString(R.string.tips_delete_song_context),
                    getContext().getString(R.string.button_cancel),
                    getContext().getString(R.string.button_confirm),
                    false, null, () -> deleteSong(song, index));
        } else {
            dialog = new PromptDialog(getContext(),
                    getContext().getString(R.string.text_delete_history_context),
                    getContext().getString(R.string.button_cancel),
                    getContext().getString(R.string.button_confirm),
                    false, null, () -> deleteHistoryRecord(song, index));
        }
        dialog.show();
    }

    /**
     * 伴唱事件处理
     *
     * @param song Song
     */
    public void onAccompanimentClick(Song song) {
        // Songs whose hasAccompany is not 1 get a toast and no request.
        if (song.hasAccompany != 1) {
            // 没有伴唱提示没有伴唱
            ToastUtils.showToast(R.string.tips_has_no_acc);
            return;
        }
        // The subscription is kept so onDetachedFromWindow can dispose it.
        accompanimentSubscription = KugouApiHelper.getAccBySongId(song.songId, new ApiCallback<Accompaniment>() {
            @Override
            public void onError(int code, String message) {
                ToastUtils.showToast(R.string.tips_has_no_acc);
            }

            @Override
            public void onSuccess(Accompaniment body) {
                // A null context means the view is gone, so the result is dropped.
                if (getContext() == null) {
                    return;
                }
                if (body != null && !TextUtils.isEmpty(body.accId)) {
                    JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerAcc", null, null,
                            body.accId, body.freeToken, 0, 0, null,
                            null, false, false);
                } else {
                    // A missing accId reuses onError, so both failures show the same toast.
                    onError(-200, getContext().getString(R.string.tips_has_no_acc));
                }
            }
        });

    }

    /**
     * 下一页点击回调
     *
     * @param auto    boolean
     * @param butI    boolean
     */
    public String nextPage(boolean auto, boolean butI) {
        // Presses are ignored while a load or redraw is pending. With pageCount 3 and pageNo 2 the
        // page goes to 3, and the no-more-pages toast shows only once the last page is reached.
        if (!loading) {
            if (pageNo < pageCount) {
                pageNo++;
                refreshCurrentPage(false, auto);
            } else if ((butI && lastPage) || (pageNo == pageCount)) {
                ToastUtils.showToast(getContext().getString(R.string.toast_no_more_page));
            }
            // With pageNo 3 of 3, 3 - 3 = 0 is below 2, so unless lastPage is set the listener is
            // asked for more with isLast true.
            if (pageCount - pageNo < 2 && !lastPage) {
                if (nextPageListener != null) {
                    nextPageListener.onChanged(auto, pageNo == pageCount);
                }
            }
        }
        // The label is returned on every path, including ignored presses.
        return getContext().getString(R.string.text_next_page);
    }

    /**
     * 全部播放点击
     */
    public void playAll() {
        // A null song makes playSong start the whole list from index 0.
        playSong(null, false, false);
    }

    /**
     * 播放当前歌曲
     */
    public void playSong(Song song, boolean isMv, boolean playerMusic) {
        // Opens the player when the song is null, not in the queue, or has a playableCode other
        // than 0 and 3; otherwise it toggles current playback, first marking a user pause if
        // something is playing.
        if (!MusicPlayer.isSongInQueue(song == null ? "" : song.songId) || song == null || song.playableCode != 0 && song.playableCode != 3) {
            int index = 0;
            if (song != null) {
                if (TextUtils.isEmpty(song.getSongId())) {
                    ToastUtils.showToast(R.string.toast_data_exception);
                    return;
                }
                if (song.playableCode != 0 && song.playableCode != 3 && song.playableCode != 4 && isMv) {
                    ToastUtils.showToast(R.string.toast_no_copyright);
                    return;
                }
                if ((isMv && playerMusic && SettingsStore.getInstance().getInt("PREF_MUSIC_MODEL",
                        SettingsStore.getInstance().getDefaultMusicPlayerModel()) == 1)) {
                    ToastUtils.showToast(R.string.toast_no_mv);
                }
                // The start index is the song's position in the full list, not in the page.
                index = songs.indexOf(song);
            }
            // The full list goes to the player only when it is complete or resType is 9, 16, 17 or
            // 19; otherwise null is passed.
            JumpDispatcher.getInstance().jumpToPlayerWithSong(getContext(), "page:kPlayerMusic", String.valueOf(resType), title, resId,
                    null, index, song == null ? "" : song.songId, 0, null,
                    lastPage || resType == 9 || resType == 16
                            || resType == 17 || resType == 19 ? songs : null,
                    false, false);
            if (16 == resType) {
                BigDataCollectUtils.getInstance().reportSearchResultClick(song);
            }
        } else {
            if (MusicPlayer.isPlaying()) {
                MainVideoController.getInstance().setUserPause(true);
            }
            MusicPlayer.togglePlay();
        }
    }

    /**
     * 上一页点击
     *
     * @param auto    boolean
     * @param isRight boolean
     */
    public String previousPage(boolean auto, boolean isRight) {
        // Leaving a page above the first stops focus from leaving the grid; on page 1 focus may
        // leave it so D-pad can reach neighbours, and the first-page toast shows only when isRight
        // is true.
        if (pageNo > 1) {
            pageNo--;
            refreshCurrentPage(true, auto);
            FocusOutHelper.setFocusOutAllowed(binding.musicListGrid, false, false);
        } else if (pageNo == 1) {
            if (isRight) {
                ToastUtils.showToast(getContext().getString(R.string.toast_this_is_first_page));
            }
            FocusOutHelper.setFocusOutAllowed(binding.musicListGrid, true, false);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    /**
     * 清理历史记录点击
     */
    public void onClearHistoryClick() {
        // History is cleared only after confirmation.
        dismissDialog();
        dialog = new PromptDialog(getContext(),
                getContext().getString(R.string.text_delete_record_context),
                getContext().getString(R.string.button_cancel),
                getContext().getString(R.string.button_delete),
                false, null, () -> clearHistory());
        dialog.show();
    }

    /**
     * 加载歌单
     */
    public void loadListLater() {
        // Posted so loadList runs after the current layout pass.
        binding.getRoot().post(this::loadList);
    }

    /**
     * 设置当前聚焦的歌曲
     *
     * @param song Song
     */
    public void setCurrentSong(Song song) {
        // Compared by reference, so repeated focus on the same song object does not notify the
        // listener again.
        if (currentSong != song) {
            this.currentSong = song;
            if (musicFocusListener != null) {
                musicFocusListener.onSongFocused(song);
            }
        }
    }

    /**
     * 设置资源类型、资源id和标题
     *
     * @param resId String
     * @param title String
     */
    public void setResource(int type, String resId, String title) {
        // resType is stored before the calls below, which branch on it.
        this.resType = type;
        this.resId = resId;
        this.title = title;
        if (binding != null) {
            // The adapter gets the type too, so it can adapt its items.
            binding.getPageData().setResType(type);
            if (resType == 2) {
                binding.collectListLayout.setVisibility(VISIBLE);
                binding.collectListText.setText(getContext().getString(CollectManager.getInstance().getFavPlaylistById(resId) == null
                        ? R.string.bt_collect_list : R.string.bt_cancel_collect_list));
            } else if (resType == 3) {
                binding.collectProgramLayout.setVisibility(VISIBLE);
                binding.collectProgramText.setText(getContext().getString(LongAudioCollectManager.getInstance().findByProgramId(resId) == null
                        ? R.string.bt_collect_program : R.string.bt_cancel_program));
            }
        }
        // Autoplay for non-grid types passes a null list with resId, so the player loads the
        // resource itself.
        if (!MusicPlayer.isPlaying() && SettingsStore.getInstance().isAutoPlayerList() && !isGridType()) {
            MusicPlayer.playResource(String.valueOf(resType), null, null, resId, 0, title, "");
        }
    }

    public void pauseList() {
        binding.voiceView.hideIcon();
    }

    /**
     * 刷新会员代码
     */
    public void resumeList() {
        updateVipButton();
        binding.voiceView.resumeAfterDelay();
    }

    /**
     * 获取选择获得焦点
     *
     * @return boolean
     */
    public boolean getViewFocus() {
        return binding.selectLayout.hasFocus();
    }

    /**
     * 隐藏logo
     */
    public void hideEmptyHint() {
        if (binding != null) {
            binding.logo.setVisibility(GONE);
        }
    }

    /**
     * 更新VIP按钮文案
     */
    public void updateVipButton() {
        if (binding != null) {
            // The follow-up-fee text needs both isTrial and isVipForSong; otherwise the open-VIP
            // text shows.
            binding.vipText.setText(KaraokeController.getInstance().isTrial()
                    && UltimateTv.getInstance().isVipForSong()
                    ? getContext().getString(R.string.button_follow_up_fee_vip) : getContext().getString(R.string.button_open_vip));
        }
    }

    /**
     * 刷新当前页数据和页码
     */
    public void refreshCurrentPage(boolean left, boolean focus) {
        // The page label updates whenever pageNo is positive, but content redraws only while
        // pageNo is at most pageCount; with pageCount still -1 nothing is redrawn.
        if (binding != null) {
            if (pageNo > 0) {
                if (pageNo <= pageCount) {
                    binding.musicListGrid.post(() -> updatePage(left, focus));
                }
                // 页面页码处理
                binding.pageNumberText.setText(String.format(getContext().getString(R.string.tips_mv_page), pageNo));
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching closes the dialogs, drops the listener, observer, subscription and pending
        // request, and unbinds the layout before the parent handles the detach.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        dismissDialog();
        MusicPlayerUtils.removeListener(sessionId);
        if (lifecycle != null && lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
        }
        if (accompanimentSubscription != null) {
            accompanimentSubscription.dispose();
        }
        if (songListRequest != null) {
            songListRequest.cancel();
            songListRequest = null;
        }
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // For resType 10, 12, 17 and 19 an empty page sends focus to selectLayout; every other
        // case sends it to the grid.
        if (binding != null && gainFocus) {
            int flag = (resType == 10
                    || resType == 12
                    || resType == 17
                    || resType == 19) ? 1 : 0;
            ViewFocusUtils.requestFocusFromTouchSafe(binding.getPageData().getDataCount() == 0 && flag != 0 ? binding.selectLayout : binding.musicListGrid);
        }
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setMusicFocusCallBack(BaseMusicListView.MusicFocusCallBack focusCallBack) {
        this.musicFocusListener = focusCallBack;
    }

    public void setNextPageCallBack(StateChangeListener nextPageCallBack) {
        this.nextPageListener = nextPageCallBack;
    }

    /**
     * 设置列表是否可获焦
     *
     * @param focusable boolean
     */
    public void setParentFocusable(boolean focusable) {
        // For resType 12, 17, 18 and 19 with the voice view visible, this view stays focusable
        // even when asked not to be.
        boolean flag = (resType == 12
                || resType == 17
                || resType == 18
                || resType == 19)
                && binding.voiceView.getVisibility() == VISIBLE;
        setFocusable(flag || focusable);
        setFocusableInTouchMode(flag || focusable);
        // Descendants are blocked only when both flag and focusable are false.
        setDescendantFocusability(!flag && !focusable ? ViewGroup.FOCUS_BLOCK_DESCENDANTS : ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        // The grid is disabled whenever focusable is false, whatever flag says.
        if (!focusable) {
            binding.musicListGrid.setFocusable(false);
            binding.musicListGrid.setFocusableInTouchMode(false);
            binding.musicListGrid.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
    }

    public void bindFocusListener() {
        // Legacy devices get focus placed on the grid before the listener is attached.
        if (DeviceInfo2.getInstance().isLegacyDevice()) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.musicListGrid);
        }
        if (binding != null) {
            binding.rootLayout.setOnFocusChangeListener(this::onListFocusChanged);
        }
    }

    /**
     * 提供歌手，热歌，综艺等模式
     *
     * @param list List
     */
    public void setSongList(List<Song> list, boolean fromKey) {
        // Replaces the list: pageNo returns to 1, and a null list counts as empty.
        if (binding == null) {
            return;
        }
        updateSizeIfNeeded();
        if (list == null) {
            list = new ArrayList<>();
        }
        loading = false;
        pageNo = 1;
        songs.clear();
        // An empty list shows the empty UI, marks it complete and returns before autoplay.
        if (list.size() == 0) {
            //显示空的UI
            setEmptyState(true);
            setLastPage(true);
            return;
        } else {
            //根据标示设置列表和翻页数量
            setEmptyState(false);
            songs.addAll(list);
            // 20 songs at 15 per page give pageCount 2.
            pageCount = (int) Math.ceil(((double) songs.size()) / pageSize);
            refreshCurrentPage(false, fromKey);

            /*
             * 少于两页的情况下，请求下一页
             */
            if (pageCount - pageNo < 2 && !lastPage) {
                if (nextPageListener != null) {
                    nextPageListener.onChanged(fromKey, false);
                }
            }
        }
        // For record-mode types the whole loaded list is autoplayed when nothing is playing and
        // autoplay is on.
        if (!MusicPlayer.isPlaying() && SettingsStore.getInstance().isAutoPlayerList() && isRecordMode()) {
            MusicPlayer.playResource(String.valueOf(resType), songs, null, resId, 0, title, "");
        }
    }

    /**
     * 这个方法用来扩充数据
     *
     * @param list 列表数据
     * @param fromKey boolean
     * @param auto boolean
     */
    public void appendSongs(List<Song> list, boolean fromKey, boolean auto) {
        // loading clears even for an empty or null list, so a later key press can ask again.
        loading = false;
        if (binding != null && list != null && list.size() != 0) {
            songs.addAll(list);
            pageCount = (int) Math.ceil(((double) songs.size()) / pageSize);
            // An auto append moves on to the next page; otherwise the page is redrawn only when it
            // was not full, for example 7 of 15 rows shown.
            if (auto) {
                pageNo++;
                refreshCurrentPage(false, fromKey);
            } else if (binding.getPageData().getDataCount() != pageSize) {
                refreshCurrentPage(false, fromKey);
            }
            // Grid types autoplay the grown list only when nothing plays, the setting is on and
            // the player was not paused.
            if (!MusicPlayer.isPlaying() && SettingsStore.getInstance().isAutoPlayerList() && isGridType() && !paused) {
                MusicPlayer.playResource(String.valueOf(resType), songs, null, this.resId, 0, this.title, "");
            }
        }
    }

}
