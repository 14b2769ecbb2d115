/*
 * Binds the MV player control bar layout and drives MvPlayerUtil from its buttons, D-pad keys and
 * screen taps. The host pushes play state, duration, progress and the current Mv back in through
 * public setters. A main-looper handler hides the bar 10 seconds after the last interaction, and
 * most actions restart that timer through resetHideTimer. Hiding blocks focus for every child
 * view; showing refocuses the last focused child that is still visible, or else the play/pause
 * button. setMv starts a song lookup and an accompaniment lookup that decide whether the
 * listen-song and karaoke buttons appear. Song results for a replaced Mv are dropped, and the
 * accompaniment request is disposed when the Mv changes or the view detaches.
 */
package com.qs.kugou.tv.ui.player.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.entity.Song;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.widget.PlayerGestureView;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import androidx.annotation.Nullable;
import player.listener.SongListCallback;
import app.collect2.FavMvCollectManager;
import app.databinding.PlayerControlBinding4;
import app.model.NewMvPlayListDialog;
import app.model.NewMvPlayListFragment;
import qs.log.Logger;
import qs.mvplayer.MvPlayerPageFragment;
import app.kugou.network.ApiCallback;
import app.kugou.network.KugouApiHelper;
import app.util3.OptionLists;
import app.player.MvPlayerUtil;
import app.mv.player.MusicPlayerRequestUtils;
import io.reactivex.disposables.Disposable;
import qs.toast.ToastUtils;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.user.NewTvSdkHelper;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.TimeFormatter;
import app.util2.ViewFocusUtils;

public class NewMvPlayerControlView extends LinearLayout implements PlayerGestureView.OnGestureListener {
    /**
     * Accompaniment id for the current Mv's song, filled in asynchronously by setMv. While it is
     * null or empty the karaoke button stays hidden, and each setMv call with a songId requests it
     * again.
     */
    public String accompanimentId;

    /**
     * The bar counts as shown by the visibility of the inner llControl row, not of this view
     * itself.
     */
    public boolean isControlsVisible() {
        return binding.llControl.getVisibility() == VISIBLE;
    }

    public void setControlCallBack(MvControlCallback mControlCallBack) {
        this.controlCallback = mControlCallBack;
    }

    /**
     * Seek positions are in seconds, matching setEndTime. A user-driven change sets userSeeking,
     * which stops setProgressCurrent from moving the thumb. It also restarts the hide timer and
     * shows a time label at the thumb's fraction of the bar, clamped to 0..1; for example, 30 of
     * 120 gives 0.25. Releasing commits the seek.
     */
    private void initSeekBar() {
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    userSeeking = true;
                    resetHideTimer();
                    binding.seekBarTime.showText(
                            TimeFormatter.formatMinutesSeconds(progress),
                            Math.max(0.0f, Math.min(binding.seekBar.getProgress() * 1.0f / binding.seekBar.getMax(), 1.0f))
                    );
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.seekBarTime.showText(
                        TimeFormatter.formatMinutesSeconds(seekBar.getProgress()),
                        Math.max(0.0f, Math.min(seekBar.getProgress() * 1.0f / seekBar.getMax(), 1.0f))
                );
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                commitSeek();
                if (userSeeking) {
                    userSeeking = false;
                }
            }
        };
        binding.seekBar.setOnSeekBarChangeListener(listener);
        // Left/right D-pad presses on the seek bar go through onSeekKey, so a press acts like the
        // start and end of a drag.
        this.binding.seekBar.setOnKeyListener((view, keyCode, event) -> onSeekKey(listener, view, keyCode, event));
    }

    /**
     * Collect actions go ahead only when this KaraokeController login call returns true.
     */
    private boolean checkLogin() {
        return KaraokeController.getInstance().login(getContext(), null, null, null);
    }

    /**
     * Converts the position from seconds to the milliseconds the player takes, e.g. 95 becomes
     * 95000, then hides the floating time label.
     */
    private void commitSeek() {
        MvPlayerUtil.seekTo(binding.seekBar.getProgress() * 1000);
        binding.seekBarTime.hide();
    }

    /**
     * Any message it receives hides the bar; the only message ever sent to it is
     * MSG_INTERNAL_HIDE, from resetHideTimer.
     */
    private class InternalHandler extends Handler {
        public InternalHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            handler.removeMessages(MSG_INTERNAL_HIDE);
            hideControls();
        }
    }

    private void initHandler() {
        // Bound to the main looper, so the delayed hide always runs on the UI thread.
        handler = new InternalHandler(Looper.getMainLooper());
    }

    /**
     * Order matters here. The binding must exist before the seek bar listeners and play state are
     * set, and the handler must exist before resetHideTimer can schedule anything. When nothing is
     * playing, the end time and seek range are left for the host to set.
     */
    public NewMvPlayerControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        initHandler();
        resetHideTimer();
        initSeekBar();

        setPlayState(MvPlayerUtil.isPlaying());
        if (MvPlayerUtil.isPlaying()) {
            // getMvDuration is divided by 1000 because the seek bar and labels work in seconds.
            setEndTime(MvPlayerUtil.getMvDuration() / 1000);
        }
        setParentFocusable(true);
    }

    private void showCollected() {
        setCollectState(true);
    }

    private void showNotCollected() {
        setCollectState(false);
    }

    private void setCollectState(boolean isCollect) {
        binding.ivCollect.setImageResource(isCollect ? R.drawable.ic_k_collected : R.drawable.ic_k_collect);
    }

    /**
     * 设置所有子View的焦点监听
     */
    private void setOnFocusChangeListener(View... views) {
        // Each listed child reports to onViewFocusChanged, which records it as the view to refocus
        // when the bar is shown again.
        for (View view : views) {
            view.setOnFocusChangeListener((view1, isFocused) -> onViewFocusChanged(view1, isFocused));
        }
    }

    /**
     * 设置父View及后代View的可聚焦状态
     *
     * @param focusable true:可聚焦 false:不可聚焦
     */
    private void setParentFocusable(boolean focusable) {
        setFocusable(focusable);
        setFocusableInTouchMode(focusable);
        // Blocking descendant focus while hidden keeps D-pad focus off the invisible buttons.
        // FOCUS_AFTER_DESCENDANTS lets the children take focus before this layout does.
        setDescendantFocusability(focusable ? ViewGroup.FOCUS_AFTER_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * 设置 SeekBar 的总时长和键盘步进值
     *
     * @param maxValue 总时长（秒）
     */
    private void setProgressMax(int maxValue) {
        // Worked cases: 599 s gives a step of 3, 600 s (exactly 10 minutes) gives 5, 1800 s gives
        // 10, and 3600 s or more gives 20. The step is the number of seconds each D-pad press
        // moves the thumb.
        binding.seekBar.setMax(maxValue);

        // 根据总时长设置步进值
        int step;
        // 10~30分钟总时长，箭头步进5s
        if (maxValue >= 10 * 60 && maxValue < 30 * 60) {
            step = 5;
        }
        // 30~60分钟总时长，箭头步进10s
        else if (maxValue >= 30 * 60 && maxValue < 60 * 60) {
            step = 10;
        }
        // 60分钟以上总时长，箭头步进20s
        else if (maxValue >= 60 * 60) {
            step = 20;
        }
        // 默认步进值（适用于10分钟以下）
        else {
            step = 3;
        }

        // 更新 SeekBar 的 key increment（例如通过键盘方向键调整的步进值）
        binding.seekBar.setKeyProgressIncrement(step);
    }

    /**
     * Pending accompaniment lookup started by setMv. It is disposed when the Mv changes, before a
     * replacement lookup starts, and on detach.
     */
    private Disposable accompanimentRequest;

    /**
     * 处理子View焦点变化
     */
    private void onViewFocusChanged(View view, boolean isFocused) {
        if (isFocused) {
            focusedView = view;
            // 滑动条失去焦点时取消跟踪
            if (!(view instanceof SeekBar)) {
                // Moving focus off the seek bar abandons an in-progress D-pad seek without
                // committing it. Progress updates then resume and the time label disappears.
                userSeeking = false;
                binding.seekBarTime.hide();
            }
        }
        resetHideTimer();
    }

    /**
     * Returning false lets the SeekBar still handle the key itself, so its key increment moves the
     * progress and onProgressChanged fires with fromUser true. Key repeats while the key is held
     * call onStartTrackingTouch again to refresh the label. The seek is committed once, on key up.
     */
    private boolean onSeekKey(SeekBar.OnSeekBarChangeListener listener, View view, int key, KeyEvent action) {
        // 滑动条快进快退
        if (action.getAction() == KeyEvent.ACTION_DOWN && (key == KeyEvent.KEYCODE_DPAD_RIGHT || key == KeyEvent.KEYCODE_DPAD_LEFT)) {
            seekBackward = key == KeyEvent.KEYCODE_DPAD_LEFT;
            listener.onStartTrackingTouch(binding.seekBar);
        }
        if (KeyEvent.ACTION_UP == action.getAction() && (key == KeyEvent.KEYCODE_DPAD_RIGHT || key == KeyEvent.KEYCODE_DPAD_LEFT)) {
            listener.onStopTrackingTouch(binding.seekBar);
            userSeeking = false;
        }
        return false;
    }

    /**
     * 恢复控制条焦点
     */
    private void restoreFocus() {
        binding.llControl.setVisibility(VISIBLE);
        setParentFocusable(true);
        // Falls back to the play/pause button when nothing has been focused yet, or when the
        // remembered child is now INVISIBLE or GONE, such as a karaoke button hidden after a new
        // Mv.
        focusedView = (focusedView == null || focusedView.getVisibility() != VISIBLE) ? binding.ivSwitch : focusedView;
        ViewFocusUtils.requestFocusFromTouchSafe(focusedView);
        resetHideTimer();
    }

    public void playPrevious() {
        resetHideTimer();
        Logger.log("上一首");
        // With a single-item queue this only shows a toast and returns before the analytics call,
        // so that click is not reported.
        if (MvPlayerUtil.getMvQueue().size() == 1) {
            ToastUtils.show(R.string.text_no_more_lists);
            return;
        } else {
            ActivityStack.getLauncher().pop();
            MvPlayerUtil.playPrevious();
            ToastUtils.show(R.string.tips_music_left_click);
        }
        // 点击事件大数据统计
        BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.text_play_previous), 1);
    }

    public void showPlayList() {
        resetHideTimer();
        Logger.log("点击播放列表");
        // ================= 显示播放列表（Dialog）=================
        playListDialogRef = new WeakReference<>(NewMvPlayListFragment.newBuilder().build());
        playListDialogRef.get().show(ActivityStack.findAppCompatActivity(getContext()).getSupportFragmentManager(), "NewMvPlayListDialogFragment");
        BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.text_check_song_playlist), 1);
    }

    public void openPriviNix() {
        resetHideTimer();
        Logger.log("转K歌");
        // The callback's returned text is ignored here.
        if (controlCallback != null) {
            controlCallback.onPriviNix();
        }
        BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.tips_k_song), 1);
    }

    public String listenSongs() {
        resetHideTimer();
        Logger.log("转听歌");
        // Returns text for the caller to show. The callback's text is returned, and the click
        // reported, only when the listen-song button is visible and a callback is set; otherwise
        // the no-song string is returned.
        if (binding != null && binding.ivToSong.getVisibility() == VISIBLE && controlCallback != null) {
            BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.button_listen_songs), 1);
            return controlCallback.getListenSongs();
        }
        // 暂无对应歌曲
        return getContext().getString(R.string.text_mv_no_song);
    }

    public String qualitySettings() {
        // Records the click and hands back the callback's quality text for the caller to display.
        Logger.log("画质/音质相关");
        resetHideTimer();
        BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.text_set_play_quality), 1);
        return controlCallback.getQualityText();
    }

    public void togglePlayPause() {
        resetHideTimer();
        Logger.log("暂停或播放");
        // Only resuming from pause is reported to NewTvSdkHelper. The play/pause icon is not
        // changed here; it follows the host's setPlayState calls.
        if (MvPlayerUtil.isPlaying()) {
            MvPlayerUtil.pause();
        } else {
            MvPlayerUtil.start();
            NewTvSdkHelper.logMvPlayback(2, "", "", "", "");
        }
        // 更新播放列表状态
        if (playListDialogRef != null && playListDialogRef.get() != null) {
            playListDialogRef.get().refreshList();
        }
        // 点击事件大数据统计
        BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.tips_switch_play), 1);
    }

    /**
     * Restarts the 10-second countdown only when the handler exists and this view itself is
     * VISIBLE. Removing the old message first leaves at most one hide pending, so the bar hides 10
     * s after the last interaction.
     */
    public void resetHideTimer() {
        if (handler != null && getVisibility() == VISIBLE) {
            handler.removeMessages(MSG_INTERNAL_HIDE);
            handler.sendEmptyMessageDelayed(MSG_INTERNAL_HIDE, HIDE_DELAY_MS);
        }
    }

    /**
     * With focusChanged false, nothing happens when the bar is already shown; true forces the bar
     * to be reshown and focus restored. Posting to the root view runs restoreFocus after the
     * current message, e.g. after setMv has updated button visibility.
     */
    public void showControls(boolean focusChanged) {
        if (!isControlsVisible() || focusChanged) {
            binding.getRoot().post(this::restoreFocus);
        }
    }

    @Override
    public void onSingleTap() {
        if (isControlsVisible()) {
            hideControls();
        } else {
            showControls(false);
        }
    }

    @Override
    public void onDoubleTap() {
        // 双击屏幕暂停+播放功能
        if (MvPlayerUtil.isPlaying()) {
            MvPlayerUtil.pause();
        } else {
            // A double tap resumes through resume, while the play/pause button uses start.
            MvPlayerUtil.resume();
        }
    }

    public void removeHideMessage() {
        if (handler != null) {
            handler.removeMessages(MSG_INTERNAL_HIDE);
        }
    }

    public void hideControls() {
        // Focus is blocked even when the bar is already hidden, so repeated calls are harmless and
        // keep the children unreachable.
        setParentFocusable(false);
        if (isControlsVisible()) {
            removeHideMessage();
            binding.llControl.setVisibility(GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the pending accompaniment callback and any queued hide from running after the view
        // leaves the window.
        if (accompanimentRequest != null) {
            accompanimentRequest.dispose();
            accompanimentRequest = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }

    public void setCurrentTime(String currentTime) {
        binding.tvCurrentTime.setText(currentTime);
    }

    /**
     * endTime is in seconds. It sets the end label and also the seek range with its matching arrow
     * step.
     */
    public void setEndTime(int endTime) {
        binding.tvEndTime.setText(TimeFormatter.formatMinutesSeconds(endTime));
        setProgressMax(endTime);
    }

    /**
     * The Mv is compared by reference, so an equal but new object counts as a change. A change, or
     * an Mv without a songId, clears accompanimentId and cancels its lookup. Passing the same
     * object again keeps any id already found and skips a new accompaniment lookup. The song
     * lookup runs on every non-null call. A null Mv skips all of this but still refreshes focus
     * while the bar is visible.
     */
    public void setMv(Mv mv) {
        if (mv != null) {
            if (this.mv != mv || TextUtils.isEmpty(mv.songId)) {
                this.accompanimentId = null;
                if (accompanimentRequest != null) {
                    accompanimentRequest.dispose();
                    accompanimentRequest = null;
                }
            }
            this.mv = mv;
            MusicPlayerRequestUtils.getInstance().fetchSongsByIds(1, Collections.singletonList(this.mv.songId), new SongListCallback() {
                @Override
                public void onSongsLoaded(int totalCount, boolean hasMore, List<Song> songs) {
                    // Results for an MV that is no longer current are ignored. A null or empty
                    // result hides ivToSong.
                    if (NewMvPlayerControlView.this.mv != mv) {
                        return;
                    }
                    boolean isJumpSong = false;
                    // For example, playableCode 3 with songId "123" shows the button, while code 0
                    // with songId "0" or "-1" hides it.
                    if (null != songs && songs.size() > 0) {
                        Song song = songs.get(0);
                        //跳转到听歌的播放可用code：0、3
                        isJumpSong = (0 == song.playableCode
                                || 3 == song.playableCode)
                                && !TextUtils.isEmpty(song.songId)
                                && !"0".equals(song.songId)
                                && !"-1".equals(song.songId);
                    }
                    binding.ivToSong.setVisibility(isJumpSong ? VISIBLE : GONE);
                }

                @Override
                public void onFailed(int code, String message) {
                    if (NewMvPlayerControlView.this.mv != mv) {
                        return;
                    }
                    binding.ivToSong.setVisibility(GONE);
                }
            });
            setCollectState(FavMvCollectManager.getInstance().isFavMv(mv.mvId));
            // 更新播放列表状态
            if (playListDialogRef != null && playListDialogRef.get() != null) {
                playListDialogRef.get().refreshList();
            }
            // This is evaluated before any lookup returns, so for a fresh Mv the karaoke button
            // stays hidden until onSuccess supplies an id.
            binding.ivToKtv.setVisibility(!TextUtils.isEmpty(accompanimentId) && OptionLists.PlanTierChecker.isTierOne() ? VISIBLE : GONE);

            if (TextUtils.isEmpty(accompanimentId) && !TextUtils.isEmpty(mv.songId)) {
                if (accompanimentRequest != null) {
                    accompanimentRequest.dispose();
                }
                accompanimentRequest = KugouApiHelper.getAccBySongId(mv.songId, new ApiCallback<Accompaniment>() {
                    @Override
                    public void onSuccess(Accompaniment result) {
                        if (null != binding && null != result) {
                            // Results for an older Mv are kept out by disposing the request when
                            // the Mv changes, not by comparing Mv here.
                            accompanimentId = result.accId;
                            binding.ivToKtv.setVisibility(!TextUtils.isEmpty(accompanimentId) && OptionLists.PlanTierChecker.isTierOne() ? VISIBLE : GONE);
                        }
                    }

                    // Errors leave accompanimentId empty, so the karaoke button stays hidden and
                    // the next setMv call requests it again.
                    @Override
                    public void onError(int errorCode, String errorMessage) {

                    }
                });
            }
        }
        // Focus is restored again because the set of visible buttons may have changed.
        if (isControlsVisible()) {
            showControls(true);
        }
    }

    public void setPlayState(boolean playing) {
        binding.ivSwitch.setImageResource(playing ? R.drawable.img_control_pause : R.drawable.img_control_play);
        // An open playlist dialog is refreshed so it can reflect the new state.
        if (playListDialogRef != null && playListDialogRef.get() != null) {
            playListDialogRef.get().refreshList();
        }
    }

    /**
     * Ignored while the user drags or seeks with the D-pad, so periodic updates do not snap the
     * thumb back. The current-time text is set separately through setCurrentTime.
     */
    public void setProgressCurrent(int progress) {
        if (!userSeeking) {
            binding.seekBar.setProgress(progress);
        }
    }

    public void toggleCollect() {
        resetHideTimer();
        Logger.log("收藏与非收藏功能");
        // 收藏MV
        if (null != mv && checkLogin()) {
            // The new state is the inverse of the locally known favourite state. applyCollect
            // checks mv and login again because it is also callable directly.
            boolean isCollect = !FavMvCollectManager.getInstance().isFavMv(mv.mvId);
            applyCollect(isCollect);
        }
    }

    // 收藏MV
    public void applyCollect(boolean isCollect) {
        resetHideTimer();
        Logger.log("收藏与非收藏功能");
        // 收藏MV
        if (null != mv && checkLogin()) {
            if (isCollect) {
                // The icon is updated from the manager's callback rather than immediately.
                FavMvCollectManager.getInstance().addFavMv(mv, this::showCollected);
                BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.button_collect), 1);
            } else {
                FavMvCollectManager.getInstance().removeFavMv(mv.mvId, this::showNotCollected);
                BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.button_remove), 1);
            }
        }
    }

    public void playNext() {
        // This is a manual next, so toast is passed as true. With a single-item queue, only the
        // no-more-items toast appears and the page stays open.
        String toast = MyApplication_.getInstance().getString(R.string.text_no_more_lists);
        playNextSong(true, toast);
        BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.text_play_next), 1);
    }

    /**
     * toast false marks an automatic advance at the end of playback; with one item queued, the MV
     * player page is then popped after showing result. With more items, the launcher entry is
     * popped and the next MV plays.
     */
    public void playNextSong(boolean toast, String result) {
        resetHideTimer();
        Logger.log("下一首");
        if (MvPlayerUtil.getMvQueue().size() == 1) {
            ToastUtils.showText(result);
            // 播放完毕自动下一曲 播放完整列表，结束自动退出mv播放页面
            if (!toast) {
                ActivityStack.findByClass(MvPlayerPageFragment.class).pop();
            }
        } else {
            ActivityStack.getLauncher().pop();
            MvPlayerUtil.playNext();
            ToastUtils.show(R.string.tips_music_right_click);
        }
    }

    /**
     * Implemented by the host page. Only the getListenSongs and getQualityText results are passed
     * on to callers.
     */
    public interface MvControlCallback {
        String onPriviNix();

        String getListenSongs();

        String getQualityText();
    }

    //隐藏控制栏
    private static final int MSG_INTERNAL_HIDE = 0XC8;
    private MvControlCallback controlCallback;//回调
    /**
     * Idle time before the bar hides, in milliseconds.
     */
    private static final long HIDE_DELAY_MS = 10000;
    private Handler handler;
    /**
     * True from a user-driven progress change until the seek commits or focus leaves the seek bar.
     * While it is true, setProgressCurrent is blocked.
     */
    private boolean userSeeking;
    private boolean seekBackward;
    // 保存当前焦点View，控制条隐藏后恢复显示焦点使用
    private View focusedView;
    private PlayerControlBinding4 binding;
    private WeakReference<NewMvPlayListDialog> playListDialogRef;
    /**
     * The current Mv, compared by reference in setMv and in its song lookup callbacks to detect a
     * change.
     */
    private Mv mv;

    private void initViews(Context context) {
        // 使用DataBinding绑定布局
        binding = PlayerControlBinding4.inflate(LayoutInflater.from(context), this, true);
        // Exposes this view as a variable of the layout binding.
        binding.setPlayerControlView(this);
        // 设置所有按钮的焦点监听
        setOnFocusChangeListener(binding.seekBar, binding.ivToSong, binding.ivToKtv, binding.ivCollect,
                binding.ivPreviousMv, binding.ivSwitch, binding.ivNextMv, binding.ivToneQuality, binding.ivPlaylist);
    }
}
