/*
 * Implements the on-screen control panel of the music/MV player: a bar of buttons, a seek bar and
 * a visualizer, shown over playback and hidden again after ten seconds without input. A posted
 * handler message hides the panel. Every button action and every focus change restarts that
 * countdown. The host supplies the current song through setSong, switches modes through setMvMode,
 * and feeds playback progress through setEndTime and setProgressCurrent. The view sends actions to
 * MusicPlayer or MvPlayerUtil depending on whether MV mode is on, and reports panel visibility and
 * mode changes back through ControlCallback. Focus moves into the panel only while it is shown,
 * and the last focused button is restored when it reappears.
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
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.qs.kugou.tv.base.BaseDialog;
import com.qs.kugou.tv.widget.PlayerGestureView;

import androidx.annotation.Nullable;
import app.kugou.network.ApiCallback;
import app.kugou.network.KugouApiHelper;
import io.reactivex.disposables.Disposable;
import app.collect2.CollectManager;
import app.collect2.FavMvCollectManager;
import app.util3.ChannelUtils;
import app.util3.OptionLists;
import app.databinding.PlayerControlBinding;
import app.dialog.ColorSetDialog;
import app.dialog.TextValueSelectDialog;
import me.yokeyword.fragmentation.ISupportFragment;
import qs.log.Logger;
import app.musicplayer.TypedPlayerFragment;
import app.mv.player.MicPermissionChecker;
import app.player.MusicPlayer;
import app.player.MvPlayerUtil;
import app.model.MusicPlayLogDialog;
import qs.toast.ToastUtils;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.user.NewTvSdkHelper;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.SettingsStore;
import app.util2.TimeFormatter;
import app.util2.ViewFocusUtils;

/**
 * Also receives taps from a PlayerGestureView: a single tap toggles the panel and a double tap
 * toggles playback.
 */
public class NewMusicPlayerControlView extends LinearLayout implements PlayerGestureView.OnGestureListener {
    /**
     * Idle time before the panel hides itself. Each call to resetHideTimer restarts this
     * countdown.
     */
    private static final long HIDE_DELAY_MILLIS = 10 * 1000;

    /**
     * Last child that gained focus. showControlPanel gives focus back to it if it is still
     * visible, otherwise to the play/pause button.
     */
    private View focusedView;
    private KGMusic song;
    private PlayerControlBinding binding;
    private Handler hideHandler;
    /**
     * Both are filled only by the accompaniment lookup in getAccInfo and cleared each time a new
     * song is set. playAccompaniment needs a non-empty accId.
     */
    private String accId, freeToken;
    private ControlCallback controlCallBack;
    /**
     * K歌请求
     */
    private Disposable accRequest;
    /**
     * 是否在拖动进度
     */
    private boolean userSeeking;
    /**
     * 当前是否处在MV播放中
     */
    private boolean playingMv;

    /**
     * Play mode loaded from the user preference, defaulting to 1. setPlayType shows mode 2 with
     * the single icon, 3 with the random icon and any other value with the order icon.
     */
    private int playType = SettingsStore.getInstance().getUserInt("PREF_PLAY_TYPE", 1);

    /**
     * Each dialog field holds the most recent instance, so it can be dismissed before a new one
     * opens and again on detach.
     */
    private TextValueSelectDialog lyricModeDialog, diploidDialog, soundDialog;
    private ColorSetDialog colorDialog;

    private MusicPlayLogDialog playlistDialog;

    /**
     * Computed once at construction. updateVisualizer checks it on every call but never recomputes
     * it.
     */
    private boolean visualizerEnabled;
    /**
     * Result of the last jump to the accompaniment player started by playAccompaniment.
     */
    public boolean kAccStarted;

    public NewMusicPlayerControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated first, because every later step reads binding.
        initView(context);
        initHandler();
        resetHideTimer();
        initListeners();
        // The initial state comes from MusicPlayer even in MV mode. The duration is in
        // milliseconds and is divided by 1000 because the seek bar counts seconds.
        setPlayState(MusicPlayer.isPlaying());
        if (MusicPlayer.isPlaying()) {
            setEndTime((int) MusicPlayer.getPlayDuration() / 1000);
        }
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    }

    private void initHandler() {
        // Bound to the main looper so hiding touches views on the UI thread. Message 200 is the
        // single message used to schedule, reschedule and cancel the auto-hide.
        hideHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                hideHandler.removeMessages(200);
                hideControlPanel();
            }
        };
    }

    private void initView(Context context) {
        binding = PlayerControlBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setPlayerControlView(this);
        // Java precedence groups this as (not variant B and not TV brand) OR quality lacks the
        // substring OR record permission granted. Any one of the three is enough.
        visualizerEnabled = !ChannelUtils.isVariantB() && !ChannelUtils.isTvBrand()
                || !KaraokeController.getInstance().getQuality().contains("982")
                || MicPermissionChecker.hasRecordPermission();
        // Registers the same focus handler on every control, so any focus move remembers the
        // control and restarts the auto-hide.
        setOnFocusChangeListener(
                binding.ivToKtv,
                binding.ivToSong,
                binding.ivToMv,
                binding.ivCollect,
                binding.ivPlayType,
                binding.ivPreviousSong,
                binding.ivSwitch,
                binding.ivNextSong,
                binding.tvDiploid, binding.ivToneQuality,
                binding.ivSoundEffect,
                binding.ivSongLyricsShow,
                binding.ivLyric,
                binding.ivMusicColor,
                binding.ivAddPlayList,
                binding.ivPlaylist,
                binding.seekBar
        );
        // Pushes the saved mode to the player at startup so the icon and the actual behaviour
        // match.
        MusicPlayer.setPlayMode(playType);
        setPlayType(playType);
        binding.ivLyric.setImageResource(SettingsStore.getInstance().getShowLyric() == 1 ? R.drawable.ic_lyric : R.drawable.ic_lyrics_hide);
    }

    public boolean isPanelVisible() {
        // The panel counts as visible from the inner llControl row alone. The outer view's own
        // visibility does not matter here.
        return binding.llControl.getVisibility() == VISIBLE;
    }

    public void addToPlaylist() {
        resetHideTimer();
        Logger.log("添加到歌单");
        // Only logs and reports the click. No playlist is changed here.
        BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.text_add_song_playlist), playingMv ? 1 : 0);
    }

    /**
     * Flips the stored state for the current mode (the MV favourite by mvId, the song collection
     * by songId) and passes the opposite value to setCollect.
     */
    public void onToggleCollect() {
        resetHideTimer();
        Logger.log("收藏与非收藏功能");
        if (!isLoggedIn() || song == null) {
            return;
        }
        if (playingMv) {
            setCollect(!FavMvCollectManager.getInstance().isFavMv(song.mvId));
        } else {
            setCollect(!CollectManager.getInstance().isSongCollected(song.songId));
        }
    }

    /**
     * Does nothing unless the user is logged in and a song is set. The icon changes only in the
     * manager's completion callback, not right away, so a failed request leaves the old icon.
     */
    public void setCollect(boolean collect) {
        resetHideTimer();
        Logger.log("收藏与非收藏功能");
        if (!isLoggedIn() || song == null) {
            return;
        }
        if (playingMv) {
            if (collect) {
                FavMvCollectManager.getInstance().addFavMvById(song.mvId, this::markMvCollected);
                BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.title_mv_collect), playingMv ? 1 : 0);
            } else {
                FavMvCollectManager.getInstance().removeFavMv(song.mvId, this::markMvUncollected);
                BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.title_mv_cancel_collect), playingMv ? 1 : 0);
            }
        } else {
            if (collect) {
                CollectManager.getInstance().addKgMusicSong(song, this::markSongCollected);
                BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.text_collect_song), playingMv ? 1 : 0);
            } else {
                CollectManager.getInstance().removeKgMusicSong(song, this::markSongUncollected);
                BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.text_cancel_collect_song), playingMv ? 1 : 0);
            }
        }
    }

    public void showDiploidDialog() {
        resetHideTimer();
        Logger.log("倍数选择");
        // Dismisses any previous speed dialog so that only one instance is open.
        dismissDialogs(diploidDialog);
        diploidDialog = new TextValueSelectDialog(getContext(), 104, this::onDiploidChanged);
        diploidDialog.show();
        BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.title_player_diploid), playingMv ? 1 : 0);
    }

    public void toggleLyric() {
        resetHideTimer();
        Logger.log("显示歌词相关");
        // Stores the opposite of the current flag as "0" or "1". The icon and the analytics label
        // below read the new value back.
        SettingsStore.getInstance().putString("PREF_SHOW_LYRIC", SettingsStore.getInstance().getShowLyric() == 1 ? "0" : "1");
        binding.ivLyric.setImageResource(SettingsStore.getInstance().getShowLyric() == 1 ? R.drawable.ic_lyric : R.drawable.ic_lyrics_hide);
        if (controlCallBack != null) {
            controlCallBack.refreshLyrics();
        }
        BigDataCollectUtils.getInstance().noOpButtonClick(SettingsStore.getInstance().getShowLyric() == 1 ? getContext().getString(R.string.title_lyric_open) : getContext().getString(R.string.title_lyric_hide), playingMv ? 1 : 0);
    }

    public void showColorDialog() {
        resetHideTimer();
        Logger.log("颜色选择");
        dismissDialogs(colorDialog);
        colorDialog = new ColorSetDialog(getContext(), 0, this::onColorChanged);
        colorDialog.show();
        BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.text_lyric_color), playingMv ? 1 : 0);
    }

    /**
     * When natural is false and the mode is 2, the current track restarts from position 0 instead
     * of advancing. When natural is true and the queue holds one item, it shows a toast and stays
     * put. When natural is false in another mode, it advances without the queue check.
     */
    public void playNext(boolean natural) {
        resetHideTimer();
        if (!natural && 2 == playType) {
            MusicPlayer.replayCurrent(0L);
        } else {
            if (natural && MusicPlayer.getQueueSize() == 1) {
                ToastUtils.showShort(R.string.text_no_more_lists);
                return;
            }
            MusicPlayer.playNext();
            ToastUtils.showShort(R.string.tips_music_right_click);
            BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.text_play_next), playingMv ? 1 : 0);
        }
    }

    /**
     * Applies a mode in four places in turn: the field, the per-user preference (as a string, read
     * back later by getUserInt), the player and the icon. It returns the mode's display name for
     * the caller.
     */
    public String changePlayType(int type) {
        playType = type;
        SettingsStore.getInstance().putUserString("PREF_PLAY_TYPE", type + "");
        MusicPlayer.setPlayMode(type);
        setPlayType(type);
        ToastUtils.showText(String.format(getContext().getString(R.string.tips_music_down_click), OptionLists.getPlayModeName(type)));
        BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.text_set_play_mode), playingMv ? 1 : 0);
        return OptionLists.getPlayModeName(type);
    }

    public void onPlayModeClick() {
        resetHideTimer();
        Logger.log("点击播放模式");
        // The next mode is worked out by OptionLists from the current one.
        changePlayType(OptionLists.mapPlayModeToCode(playType));
    }

    @Override
    public void onSingleTap() {
        if (isPanelVisible()) {
            hideControlPanel();
        } else {
            // Posted rather than called directly, so the panel opens after the current touch event
            // has been handled.
            postUpdatePanel(false);
        }
    }

    public void playPrevious() {
        resetHideTimer();
        Logger.log("上一首");
        // A queue of one item makes "previous" a no-op with a toast, whatever the play mode.
        if (MusicPlayer.getQueueSize() == 1) {
            ToastUtils.showShort(R.string.text_no_more_lists);
            return;
        }
        // If the top fragment is a typed player fragment, it is paused before the queue moves
        // back.
        ISupportFragment e1 = ActivityStack.getLauncher().getTopFragment();
        if (e1 instanceof TypedPlayerFragment) {
            ((TypedPlayerFragment) e1).pausePlayer();
        }
        MusicPlayer.playPrevious();
        ToastUtils.showShort(R.string.tips_music_left_click);
        BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.text_play_previous), playingMv ? 1 : 0);
    }

    @Override
    public void onDoubleTap() {
        MusicPlayer.togglePlay();
    }

    public void showPlaylistDialog() {
        // The playlist dialog opens only while its button is visible. hidePlaylistButton turns
        // this path off.
        if (binding == null) {
            return;
        }
        if (binding.ivPlaylist.getVisibility() == VISIBLE) {
            resetHideTimer();
            Logger.log("点击播放列表");
            dismissDialogs(playlistDialog);
            playlistDialog = new MusicPlayLogDialog(getContext());
            playlistDialog.show();
            BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.text_check_song_playlist), playingMv ? 1 : 0);
        }
    }

    public void showLyricModeDialog() {
        resetHideTimer();
        Logger.log("歌词秀/播放模式");
        dismissDialogs(lyricModeDialog);
        lyricModeDialog = new TextValueSelectDialog(getContext(), 100, this::onLyricModeChanged);
        lyricModeDialog.show();
        BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.title_music_show_set), playingMv ? 1 : 0);
    }

    public void showSoundDialog() {
        resetHideTimer();
        Logger.log("音效相关");
        dismissDialogs(soundDialog);
        // Takes two callbacks: selection changes go to the no-op onSoundEffectChanged, and the VIP
        // path goes to requestSoundVip.
        soundDialog = new TextValueSelectDialog(getContext(), 102, NewMusicPlayerControlView::onSoundEffectChanged, this::requestSoundVip);
        soundDialog.show();
        BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.title_sound_selection), playingMv ? 1 : 0);
    }

    /**
     * Returns a status string for the caller to show or speak. With no accompaniment known, it
     * also shows a toast carrying the same text.
     */
    public String playAccompaniment() {
        resetHideTimer();
        Logger.log("转K歌");
        if (!TextUtils.isEmpty(accId)) {
            // accId and freeToken come from the last successful getAccInfo response for the
            // current song.
            kAccStarted = JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerAcc", null, null, accId, freeToken, 0, 0, null, null, false, false);
            BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.tips_k_song), playingMv ? 1 : 0);
            return getContext().getString(R.string.text_now_play_acc);
        } else {
            ToastUtils.showShort(R.string.tips_has_no_acc);
            return getContext().getString(R.string.tips_has_no_acc);
        }
    }

    /**
     * Switches to MV only when the MV button is visible, which setMvMode allows only for songs
     * with a usable mvId, and only when a callback is set. Otherwise it returns the "no MV" text.
     */
    public String playMv() {
        if (binding == null) {
            return getContext().getString(R.string.toast_no_mv);
        }
        if (binding.ivToMv.getVisibility() == VISIBLE && controlCallBack != null) {
            resetHideTimer();
            Logger.log("转MV");
            controlCallBack.switchPlayMode(true, true, false);
            BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.button_look_mv), playingMv ? 1 : 0);
            return getContext().getString(R.string.text_now_play_mv);
        }
        return getContext().getString(R.string.toast_no_mv);
    }

    /**
     * Only reports and returns the callback's current title. Leaving MV mode is not triggered from
     * here.
     */
    public String switchToListenSongs() {
        resetHideTimer();
        if (binding == null) {
            return getContext().getString(R.string.text_mv_no_song);
        }
        if (binding.ivToSong.getVisibility() == VISIBLE && controlCallBack != null) {
            BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.button_listen_songs), playingMv ? 1 : 0);
            return controlCallBack.getCurrentSongTitle();
        }
        return getContext().getString(R.string.text_mv_no_song);
    }

    /**
     * Moves focus onto the seek bar as a side effect before returning its id.
     */
    public int getSeekBarViewId() {
        ViewFocusUtils.requestFocusFromTouchSafe(binding.seekBar);
        return binding.seekBar.getId();
    }


    public void showQualityInfo() {
        Logger.log("画质/音质相关");
        resetHideTimer();
        // Reads controlCallBack without a null check, unlike the other callback uses.
        Logger.log("控制台操作：" + controlCallBack.getControlInfo());
        BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.text_set_play_quality), playingMv ? 1 : 0);
    }

    /**
     * Routes to the MV player or the music player depending on the mode. Only a resume (not a
     * pause) is logged to NewTvSdkHelper, with action code 2.
     */
    public void togglePlayPause() {
        resetHideTimer();
        Logger.log("暂停或播放");
        if (playingMv) {
            if (MvPlayerUtil.isPlaying()) {
                MvPlayerUtil.pause();
            } else {
                MvPlayerUtil.start();
                NewTvSdkHelper.logMvPlayback(2, "", "", "", "");
            }
        } else {
            if (MusicPlayer.isPlaying()) {
                MusicPlayer.pause();
            } else {
                MusicPlayer.play();
                NewTvSdkHelper.logSongPlayback(2, "", "", "", "");
            }
        }
        BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.tips_switch_play), playingMv ? 1 : 0);
    }

    /**
     * Does nothing while this view itself is not VISIBLE, so a hidden view starts no countdown.
     * Otherwise it replaces any pending hide with a new one ten seconds out.
     */
    public void resetHideTimer() {
        if (hideHandler != null && getVisibility() == VISIBLE) {
            hideHandler.removeMessages(200);
            hideHandler.sendEmptyMessageDelayed(200, HIDE_DELAY_MILLIS);
        }
    }

    public void hideCollectButton() {
        if (binding != null) {
            binding.ivCollect.setVisibility(GONE);
        }
    }

    public void hidePlaylistButton() {
        if (binding != null) {
            binding.ivPlaylist.setVisibility(GONE);
        }
    }

    /**
     * Called by the host on each mode change. Song-only controls and their dialogs are removed in
     * MV mode. forceMv also hides the "listen to songs" button.
     */
    public void setMvMode(boolean playMv, boolean forceMv) {
        playingMv = playMv;
        if (playMv) {
            // Dismissing first keeps a song-only dialog from staying on screen once its button is
            // gone.
            dismissDialogs(diploidDialog, soundDialog, lyricModeDialog, colorDialog);
            setViewsVisibility(GONE, binding.ivToMv, binding.ivPlayType, binding.tvDiploid, binding.ivSoundEffect, binding.ivSongLyricsShow, binding.ivLyric, binding.ivMusicColor);
            binding.ivToneQuality.setImageResource(R.drawable.ic_mv_quality);
            setViewsVisibility(forceMv ? GONE : VISIBLE, binding.ivToSong);
            // An empty mvId is passed when no song is set, so the icon shows whatever the manager
            // reports for "".
            setCollectState(FavMvCollectManager.getInstance().isFavMv(song != null ? song.mvId : ""));
        } else {
            binding.ivToneQuality.setImageResource(R.drawable.ic_tone_quality);
            setViewsVisibility(GONE, binding.ivToSong);
            // The "to MV" button needs KaraokeController to report muted and an mvId that is
            // neither empty nor "-1".
            setViewsVisibility(KaraokeController.getInstance().isMuted() && song != null && !TextUtils.isEmpty(song.mvId) && !"-1".equals(song.mvId) ? VISIBLE : GONE, binding.ivToMv);
            setViewsVisibility(VISIBLE, binding.ivPlayType, binding.ivSoundEffect);
            // These four controls appear only on variant O.
            setViewsVisibility(ChannelUtils.isVariantO() ? VISIBLE : GONE, binding.ivLyric, binding.tvDiploid, binding.ivSongLyricsShow, binding.ivMusicColor);
            // Overrides the line above for ivLyric alone: it stays visible only on variant O
            // builds that are neither variant B nor TV brand.
            setViewsVisibility(ChannelUtils.isVariantB() || ChannelUtils.isTvBrand() || !ChannelUtils.isVariantO() ? GONE : VISIBLE, binding.ivLyric);
            setCollectState(CollectManager.getInstance().isSongCollected(song != null ? song.songId : ""));
        }
        // Re-shows the panel with updateFocus so focus can leave any control that just became
        // GONE.
        if (isPanelVisible()) {
            postUpdatePanel(true);
        }
    }

    /**
     * Tears down everything this view owns: open dialogs, the pending hide message, any in-flight
     * accompaniment request and the visualizer. This stops callbacks from reaching a detached
     * view.
     */
    @Override
    protected void onDetachedFromWindow() {
        dismissDialogs(playlistDialog, diploidDialog, soundDialog, lyricModeDialog, colorDialog);
        if (hideHandler != null) {
            hideHandler.removeMessages(200);
        }
        if (accRequest != null) {
            accRequest.dispose();
        }
        if (binding != null) {
            binding.svvMusic.release();
        }
        super.onDetachedFromWindow();
    }

    private boolean isLoggedIn() {
        // The login check goes through KaraokeController.login, whose boolean result decides
        // whether collect actions go ahead.
        return KaraokeController.getInstance().login(getContext(), null, null, null);
    }

    public void showVipPrompt(int type) {
        hideControlPanel();
        BigDataCollectUtils.getInstance().reportVipOpenClick(type);
        JumpDispatcher.getInstance().jumpToAppPage(getContext(), "page:appVip", 0, false);
        ToastUtils.showText(getContext().getString(R.string.toast_need_vip_tip));
    }

    public void postUpdatePanel(boolean updateFocus) {
        // Posted to the root view so it runs on the UI thread after pending layout, which makes it
        // callable from code that is not on the UI thread.
        binding.getRoot().post(() -> showControlPanel(updateFocus));
    }

    private void markMvCollected() { setCollectState(true); }

    private void markMvUncollected() { setCollectState(false); }

    private void markSongCollected() { setCollectState(true); }

    private void markSongUncollected() { setCollectState(false); }

    private void setCollectState(boolean collected) { binding.ivCollect.setImageResource(collected ? R.drawable.ic_k_collected : R.drawable.ic_k_collect); }

    /**
     * Sound effect selections need no follow-up in this view.
     */
    private static void onSoundEffectChanged(int position) { }

    /**
     * The visualizer runs only while the panel is hidden, the selected player mode is not 2,
     * visualizerEnabled and record permission both hold, song mode is on, the setting is on and
     * music is playing. Otherwise it is hidden and either released (mode 2) or just paused, so it
     * can restart later.
     */
    public void updateVisualizer() {
        if (!isPanelVisible()
                && OptionLists.MusicOptionBuilder.getSelectedPlayerMode().getIntValue() != 2
                && visualizerEnabled
                && MicPermissionChecker.hasRecordPermission()
                && !playingMv
                && SettingsStore.getInstance().isVisualizerShow()
                && MusicPlayer.isPlaying()) {
            binding.svvMusic.setVisibility(VISIBLE);
            binding.svvMusic.setAudioSessionId(MusicPlayer.getAudioSessionId());
            binding.svvMusic.start();
        } else {
            binding.svvMusic.setVisibility(GONE);
            if (OptionLists.MusicOptionBuilder.getSelectedPlayerMode().getIntValue() == 2) {
                binding.svvMusic.release();
            } else {
                binding.svvMusic.pause();
            }
        }
        // Tells the player fragment whether anything covers the playback area, meaning either the
        // visualizer or the panel.
        TypedPlayerFragment pf = ActivityStack.findFragment(TypedPlayerFragment.class);
        if (pf != null) {
            pf.setMvVisible(binding.svvMusic.getVisibility() == VISIBLE || isPanelVisible());
        }
    }

    private void requestSoundVip() {
        // The sound dialog is closed before the VIP page opens, and 102 is passed as the reported
        // VIP entry type.
        dismissDialogs(soundDialog);
        showVipPrompt(102);
    }

    private void onDiploidChanged(int position) {
        if (controlCallBack != null) {
            controlCallBack.applyDiploidSpeed();
        }
    }

    private void onColorChanged(int position) {
        if (controlCallBack != null) {
            controlCallBack.refreshLyrics();
        }
    }

    private void onLyricModeChanged(int position) {
        if (controlCallBack != null) {
            controlCallBack.switchPlayMode(false, false, false);
        }
    }

    public void postStopVisualizer() {
        if (binding != null) {
            // Posted so the stop runs on the UI thread.
            binding.getRoot().post(this::stopVisualizer);
        }
    }

    private void stopVisualizer() {
        binding.svvMusic.stop();
    }

    /**
     * Clears the previous song's accompaniment data and hides the K-song button before the new
     * lookup. Disposing the old request keeps a late response for an earlier song from overwriting
     * the new one.
     */
    private void getAccInfo() {
        if (binding == null || song == null) {
            return;
        }
        accId = null;
        freeToken = null;
        setViewsVisibility(GONE, binding.ivToKtv);
        if (accRequest != null) {
            accRequest.dispose();
        }
        accRequest = KugouApiHelper.getAccBySongId(song.songId, new ApiCallback<Accompaniment>() {
            @Override
            public void onSuccess(Accompaniment body) {
                // The id and token are stored even when the button stays hidden. Outside tier one,
                // playAccompaniment can still use them.
                accId = body.accId;
                freeToken = body.freeToken;
                if (!TextUtils.isEmpty(body.accId) && binding != null && OptionLists.PlanTierChecker.isTierOne()) {
                    setViewsVisibility(VISIBLE, binding.ivToKtv);
                }
            }
            @Override
            public void onError(int errCode, String errMsg) { }
        });
    }

    private void initListeners() {
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While fromUser is true, setProgressCurrent stops pushing player progress, so the
                // thumb does not jump back under the user.
                userSeeking = fromUser;
                if (fromUser) {
                    resetHideTimer();
                    // The label's position is progress/max clamped to [0, 1]. For example,
                    // progress 90 of max 180 places it at 0.5 and shows the time for 90 seconds.
                    binding.seekBarTime.showText(
                            TimeFormatter.formatMinutesSeconds(progress),
                            Math.max(0, Math.min(binding.seekBar.getProgress() * 1.0f / binding.seekBar.getMax(), 1)));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.seekBarTime.showText(
                        TimeFormatter.formatMinutesSeconds(seekBar.getProgress()),
                        Math.max(0, Math.min(seekBar.getProgress() * 1.0f / seekBar.getMax(), 1)));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek is applied only when tracking stops, so intermediate positions do not
                // each trigger a seek.
                saveSeekProgress();
                userSeeking = false;
            }
        };
        binding.seekBar.setOnSeekBarChangeListener(listener);
        // D-pad keys on the seek bar do not fire touch tracking, so the key listener below calls
        // the tracking callbacks itself.
        binding.seekBar.setOnKeyListener((v, keyCode, event) -> onSeekKey(listener, v, keyCode, event));
    }

    /**
     * Key down on left/right opens the time label and key up performs the seek. Returning false
     * lets the SeekBar still handle the key and move its progress by the key increment.
     */
    private boolean onSeekKey(SeekBar.OnSeekBarChangeListener listener, View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                listener.onStartTrackingTouch(binding.seekBar);
            }
        }
        if (KeyEvent.ACTION_UP == event.getAction()) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                listener.onStopTrackingTouch(binding.seekBar);
                userSeeking = false;
            }
        }
        return false;
    }

    private void setViewsVisibility(int visibility, View... views) {
        if (views != null) {
            for (View view : views) {
                view.setVisibility(visibility);
            }
        }
    }

    private void setOnFocusChangeListener(View... views) {
        for (View view : views) {
            view.setOnFocusChangeListener((v, hasFocus) -> onViewFocusChanged(v, hasFocus));
        }
    }

    private void onViewFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            focusedView = v;
            // Moving focus to any control other than the seek bar ends a seek in progress and
            // hides its time label, without seeking.
            if (!(v instanceof SeekBar)) {
                userSeeking = false;
                binding.seekBarTime.hide();
            }
        }
        resetHideTimer();
    }

    private void setPlayType(int playType) {
        switch (playType) {
            case 2:
                binding.ivPlayType.setImageResource(R.drawable.ic_control_play_type_single);
                break;
            case 3:
                binding.ivPlayType.setImageResource(R.drawable.ic_control_play_type_random);
                break;
            default:
                binding.ivPlayType.setImageResource(R.drawable.ic_control_play_type_order);
        }
    }

    /**
     * When the panel is hidden, descendants are blocked from focus so D-pad keys reach the hosting
     * view instead of invisible buttons. When it is shown, the parent takes focus first and
     * showControlPanel then moves it to a child.
     */
    private void setParentFocusable(final boolean focus) {
        setFocusable(focus);
        setFocusableInTouchMode(focus);
        setDescendantFocusability(focus ? FOCUS_BEFORE_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * The D-pad step grows with the track length in seconds: under 600 it is 3, 600–1799 is 5,
     * 1800–3599 is 10, and 3600 or more is 20. A 2400-second track moves 10 seconds per key press.
     */
    private void setProgressMax(int max) {
        binding.seekBar.setMax(max);
        int incrementValue = 3;
        if (max >= 600 && max < 1800) {
            incrementValue = 5;
        } else if (max >= 1800 && max < 3600) {
            incrementValue = 10;
        } else if (max >= 3600) {
            incrementValue = 20;
        }
        binding.seekBar.setKeyProgressIncrement(incrementValue);
    }

    private void saveSeekProgress() {
        if (binding != null) {
            if (playingMv) {
                // The seek bar counts seconds and both players take milliseconds, so progress 95
                // seeks to 95000.
                MvPlayerUtil.seekTo(binding.seekBar.getProgress() * 1000);
            } else {
                MusicPlayer.seekTo(binding.seekBar.getProgress() * 1000);
            }
            binding.seekBarTime.hide();
        }
    }

    /**
     * Null or already-closed dialogs are skipped, so any stored field can be passed.
     */
    private void dismissDialogs(BaseDialog<?>... dialogs) {
        for (BaseDialog<?> dialog : dialogs) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    private void showControlPanel(boolean updateFocus) {
        // Runs when the panel is hidden, or when already shown but focus must be redone after a
        // mode change.
        if (!isPanelVisible() || updateFocus) {
            binding.llControl.setVisibility(VISIBLE);
            setParentFocusable(true);
            focusedView = focusedView != null && focusedView.getVisibility() == VISIBLE ? focusedView : binding.ivSwitch;
            ViewFocusUtils.requestFocusFromTouchSafe(focusedView);
            if (controlCallBack != null) {
                controlCallBack.setPanelVisible(true);
            }
            updateVisualizer();
            resetHideTimer();
        }
    }

    public void setControlCallBack(ControlCallback mControlCallBack) {
        controlCallBack = mControlCallBack;
    }

    public void setCurrentTime(String time) {
        binding.tvCurrentTime.setText(time);
    }

    public void setDiploidText(String diploidText) {
        if (binding != null) {
            binding.tvDiploid.setText(diploidText);
        }
    }

    /**
     * Sets the end label and the seek bar maximum from the same seconds value, which also picks
     * the key step.
     */
    public void setEndTime(int totalSeconds) {
        binding.tvEndTime.setText(TimeFormatter.formatMinutesSeconds(totalSeconds));
        setProgressMax(totalSeconds);
    }

    public void setPlayState(boolean playing) {
        binding.ivSwitch.setImageResource(playing ? R.drawable.img_control_pause : R.drawable.img_control_play);
    }

    public void setProgressCurrent(int progress) {
        // Ignored while the user drags or holds a D-pad key, so playback updates do not fight the
        // user's position.
        if (!userSeeking) {
            binding.seekBar.setProgress(progress);
        }
    }

    /**
     * A null song is ignored and the previous song stays in place. Otherwise it starts a new
     * accompaniment lookup and sets the collect icon from the store that matches the current mode.
     */
    public void setSong(KGMusic musicSong) {
        if (musicSong == null) {
            return;
        }
        this.song = musicSong;
        getAccInfo();
        if (!playingMv) {
            setCollectState(CollectManager.getInstance().isSongCollected(musicSong.songId));
        } else {
            setCollectState(FavMvCollectManager.getInstance().isFavMv(musicSong.mvId));
        }
    }

    public void cancelHideTimer() {
        if (hideHandler != null) {
            hideHandler.removeMessages(200);
        }
    }

    /**
     * Blocks child focus even when already hidden. The visualizer is re-evaluated on every call,
     * because hiding the panel is one of its conditions for starting.
     */
    public void hideControlPanel() {
        setParentFocusable(false);
        if (isPanelVisible()) {
            binding.llControl.setVisibility(GONE);
            if (controlCallBack != null) {
                controlCallBack.setPanelVisible(false);
            }
            cancelHideTimer();
            // Lets the typed player fragment on top clear its on-screen hint together with the
            // panel.
            ISupportFragment e1 = ActivityStack.getLauncher().getTopFragment();
            if (e1 instanceof TypedPlayerFragment) {
                ((TypedPlayerFragment) e1).hideHint();
            }
        }
        updateVisualizer();
    }

    /**
     * Implemented by the hosting player. It handles lyric refreshes, speed changes and song/MV
     * switching that need player state outside this view.
     */
    public interface ControlCallback {
        void refreshLyrics();

        String getCurrentSongTitle();

        String getControlInfo();

        void setPanelVisible(boolean visible);

        void applyDiploidSpeed();

        void switchPlayMode(boolean mvMode, boolean userSwitched, boolean forceGhost);
    }
}
