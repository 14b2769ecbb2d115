/*
 * Controls a music player page. It drives the shared audio player and swaps the child fragment
 * shown in the root container between one of three audio views and an MV view. A listener
 * registered in initView receives prepare, play, pause and error events, and these update the
 * control view, the tip text and two RxJava timers. progressTimer polls the playback position, and
 * nextTimer waits three seconds before skipping to the next song. switchPlayMode picks and
 * installs the child view, and isMvMode is read from that view's type. Key presses and voice
 * commands are routed to the player or the control view, and release undoes what initView
 * registered.
 */
package app.musicplayer;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.data.entity.User;
import com.zaltatro.ultimatetv.entity.SongInfo;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.ui.player.widget.NewMusicPlayerControlView;
import com.qs.kugou.tv.utils.AppManager;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.base.BaseFragment;
import app.util3.AppKeys;
import app.util3.OptionLists;
import app.databinding.FragPlayerMusicBinding;
import app.dialog.TextValueSelectDialog;
import app.dialog.VipDialog;
import app.home.MainVideoController;
import app.home.ThemeConfig;
import app.mv.player.EmptyPlayerListener;
import app.mv.player.LoginManager;
import app.mv.player.MicPermissionChecker;
import qs.log.Logger;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.player.MusicPlayer;
import app.player.MvPlayerUtil;
import app.kugou.network.MusicPlayerUtils;
import qs.toast.ToastUtils;
import io.reactivex.Observable;
import app.util2.ActivityStack;
import app.util2.ClickGuard;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.SettingsStore;
import app.util2.TimeFormatter;
import app.util2.ViewFocusUtils;
import app.player2.BasePlayerViewModel;
import io.reactivex.disposables.Disposable;

public class MusicPlayerFragment extends BasePlayerViewModel<FragPlayerMusicBinding> implements NewMusicPlayerControlView.ControlCallback, LoginManager.LoginCallback2 {
    /**
     * When true, the first switchPlayMode builds an audio view unless the MV is forced, and the
     * back key does not jump to the MV even when the MV preference is set.
     */
    private final boolean isMvToSong;
    /**
     * May be null. Only the "isPlaying" and "isMvFragment" keys are read.
     */
    private final Bundle arguments;
    /**
     * Pending delayed skip to the next song. Each new schedule disposes the old one first, so only
     * one skip is pending at a time.
     */
    private Disposable nextTimer;
    /**
     * Polls playback position while audio plays. It is restarted when the speed changes and
     * disposed on pause, on switching to MV and on release.
     */
    private Disposable progressTimer;
    /**
     * Playback speed factor used for the poll period. For example, a 3/2 selection gives 1.5, and
     * the period becomes (int)(1000/1.5) = 666 ms.
     */
    private double speedRatio = 1.0;
    private boolean pausedByUser = false;
    /**
     * Current child view, null until the first switchPlayMode. Its runtime type alone decides
     * isMvMode.
     */
    private AbstractMusicPlayerFragment<?, ?> playerView;

    private TextValueSelectDialog qualityDialog;
    private TextValueSelectDialog clarityDialog;
    private VipDialog vipDialog;
    /**
     * One-shot flag. When set, the next refreshPlayerState keeps the current view instead of
     * choosing a mode again, and then clears the flag.
     */
    private boolean suppressAutoPlay;
    /**
     * Records whether audio was playing when the page switched to MV, so that release can resume
     * it.
     */
    private boolean wasPlayingOnPause;
    /**
     * Registered with MusicPlayerUtils under this class's name in initView and removed under the
     * same key in release.
     */
    private final EmptyPlayerListener playerCallback = new EmptyPlayerListener() {
        @Override
        public void onPrepared() {
            // A prepared song triggers the full rebuild: the song is shown, a view is chosen and
            // the timers start.
            refreshPlayerState();
        }

        @Override
        public void onTrialPlayEnd() {
            if (binding != null) {
                binding.playerControlView.playNext(false);
            }
        }

        @Override
        public void onCompletion() {
            ToastUtils.show(R.string.tips_music_right_click);
        }

        @Override
        public void onPlay() {
            KGMusic music = MusicPlayer.getCurPlaySong();
            // A page that began listening after its song was prepared builds its view here.
            if (binding != null && music != null && playerView == null) {
                refreshPlayerState();
            }
            // The checks are repeated because refreshPlayerState can return, or stop on an
            // exception, without building playerView.
            if (binding == null || music == null || playerView == null) {
                return;
            }
            binding.playerControlView.updateVisualizer();
            // In MV mode the MV view owns progress, so the end time and poll run only for audio.
            // For example, a duration of 215000 ms shows an end time of 215 s.
            if (!isMvMode()) {
                binding.playerControlView.setEndTime((int) MusicPlayer.getPlayDuration() / 1000);
                startProgressTimer();
            }
            binding.setShowVipTip(music.isVipSong);
            binding.playerControlView.setPlayState(true);
            playerView.startPlayback();

        }

        @Override
        public void onPause() {
            if (binding == null || playerView == null) {
                return;
            }
            // Stopping the poll freezes the shown position. The global user-pause flag is set so
            // other code sees this as a pause.
            disposeAll(progressTimer);
            binding.playerControlView.updateVisualizer();
            binding.playerControlView.setPlayState(false);
            playerView.pausePlayback();
            MainVideoController.getInstance().setUserPause(true);
        }

        @Override
        public void onError(int what, int extra, String msg) {
            // Turns off the player's own skip on error so this handler controls when to skip.
            // release turns it back on.
            MusicPlayer.setAutoNextOnError(false);
            KGMusic music = MusicPlayer.getCurPlaySong();
            User loginUser = UltimateTv.getInstance().getLoginUser();

            // Reports only for a logged-in VIP with a current song and logging enabled. An empty
            // name is sent as a space and an empty id as an empty string.
            if (null != loginUser && loginUser.isVip() && null != music && SettingsStore.getInstance().isLogEnabled()) {
                BigDataCollectUtils.getInstance().reportApiError(System.currentTimeMillis(), "歌曲驱动听歌会员开通",
                        "{”歌曲名称”:”" + (TextUtils.isEmpty(music.songName) ? " " : music.songName) + "”}",
                        (TextUtils.isEmpty(music.songId) ? "" : music.songId),
                        "MySongPlayStateListener", what, msg);
            }
            if (binding == null) {
                return;
            }
            // Cancels any earlier skip before deciding again. The current view is rebound, or a
            // full refresh runs when no view exists yet.
            cancelNextTimer();
            if (playerView != null && music != null) {
                playerView.bindSong(music);
            } else {
                refreshPlayerState();
            }

            // 12/3005: unknown host; 2004: paid song; 2002/2006: no copyright; 2003: VIP song
            switch (what) {
                // These two codes end handling with no toast and no skip.
                case 0:
                case 15:
                    return;

                case 12:
                case 3005:
                    ToastUtils.show(R.string.http_request_unknown_host_error);
                    // The network-error screen gets returnToLauncher as its action, which closes
                    // every activity in the stack.
                    ActivityStack.showNetworkError(context, this::returnToLauncher);
                    return;

                case 2002:
                case 2004:
                case 2006:
                    // Stops the poll and refreshes the tip without play-time details before
                    // choosing between the MV and a skip.
                    disposeAll(progressTimer);
                    updateTipVisibility(false);
                    boolean isPaySong = (what == 2004);
                    if (pausedByUser) {
                        binding.playerControlView.playNext(true);
                        return;
                    }

                    // The MV is offered only when mvId is non-empty and not "-1" and MV is enabled
                    // app-wide. The forced flag makes switchPlayMode load the MV even on an
                    // MV-to-song page.
                    if (music != null && !TextUtils.isEmpty(music.mvId) && !"-1".equals(music.mvId) && AppManager.getInstance().mvEnabled) {
                        binding.playerControlView.setSong(music);
                        ToastUtils.showText(isPaySong ? context.getString(R.string.toast_pay_song_play_mv) : context.getString(R.string.toast_not_copyright_play_mv));
                        switchPlayMode(true, true, true);

                    } else {
                        ToastUtils.showText(isPaySong ? context.getString(R.string.toast_pay_song_next) : context.getString(R.string.toast_not_copyright_next));
                        disposeAll(nextTimer);
                        // The skip waits 3 s so the toast can be read, and it runs on the main
                        // thread because it touches views.
                        nextTimer = Observable.timer(3L, TimeUnit.SECONDS)
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(tick -> skipAfterPaySongTip(tick));
                    }

                    return;

                case 2003:
                    // For trial users the song is paused, then either its MV is played or a skip
                    // is scheduled. Other users get the login prompt.
                    if (KaraokeController.getInstance().isTrial()) {
                        disposeAll(progressTimer);
                        if (music != null && !TextUtils.isEmpty(music.mvId) && !"-1".equals(music.mvId) && AppManager.getInstance().mvEnabled) {
                            binding.playerControlView.setSong(music);
                            MusicPlayer.pause();
                            ToastUtils.show(R.string.toast_vip_song_play_mv);
                            switchPlayMode(true, true, true);
                            return;
                        } else {//如果没有mv，就切歌
                            MusicPlayer.pause();
                            ToastUtils.show(R.string.toast_vip_song_next);
                            disposeAll(nextTimer);
                            // After the break below, the shared tail disposes this timer and
                            // starts its own 3 s skip, so only one skip fires.
                            nextTimer = Observable.timer(3L, TimeUnit.SECONDS).subscribe(tick -> skipAfterVipSongTip(tick));
                        }
                    } else {
                        showLoginTip(context.getString(R.string.tips_audition_login2));
                    }
                    // Every 2003 outcome except the MV one reaches the shared tail, which
                    // schedules a skip with no extra toast.
                    break;

                default:
                    break;
            }

            // Uses a generic message when msg is empty. Otherwise msg is formatted into the
            // "playing next" text.
            if (what != 2003) {
                ToastUtils.showText(TextUtils.isEmpty(msg) ? context.getString(R.string.toast_play_error_next) : String.format(context.getString(R.string.toast_play_next), msg));
            }
            disposeAll(nextTimer);
            // Shared tail for the default case and the 2003 fallbacks: skip 3 s later on the main
            // thread.
            nextTimer = Observable.timer(3L, TimeUnit.SECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(tick -> skipAfterErrorTip(tick));
        }

        // Each of these three timer targets skips with playNext(true). They differ only in which
        // timer schedules them.
        private void skipAfterErrorTip(Long tick) throws Exception {
            binding.playerControlView.playNext(true);
        }

        private void skipAfterVipSongTip(Long tick) throws Exception {
            binding.playerControlView.playNext(true);
        }

        private void skipAfterPaySongTip(Long tick) throws Exception {
            binding.playerControlView.playNext(true);
        }

        // Used as the network-error action. It ends the whole activity stack.
        private void returnToLauncher() {
            ActivityStack.getInstance().finishAll();
        }

    };


    public MusicPlayerFragment(BaseFragment<?, ?> baseFragment, FragPlayerMusicBinding binding,
                               boolean isMvToSong, Bundle data) {
        // Only stores the flags here. Views are wired later in initView.
        super(baseFragment, binding, "MusicSceneJson.json", 0);
        this.isMvToSong = isMvToSong;
        arguments = data;
    }

    @Override
    protected void initView() {
        LoginManager.getInstance().addCallback(this);
        binding.playerControlView.setControlCallBack(this);
        hideControls();
        binding.getRoot().postDelayed(this::reportPlayStart, 1000L);
        MusicPlayerUtils.addListener(this.getClass().getName(), playerCallback);

        if (null != MusicPlayer.getCurPlaySong()) {
            binding.playerControlView.setSong(MusicPlayer.getCurPlaySong());
            updateTipVisibility(true);
        } else {
            MusicPlayer.play();
        }
        // Pressing down from the tip moves focus to the seek bar.
        binding.vipTip2.setNextFocusDownId(binding.playerControlView.getSeekBarViewId());
        binding.playerGestureView.setOnGestureListener(binding.playerControlView);
        // Closes any open dialog fragments with these tags when the player opens.
        dismissFragmentDialogs("ExitAppFragment", "NewLoginDialogFragment");
    }

    /**
     * The position is shown in whole seconds: 83500 ms shows as 83. With updateTime set, the view
     * gets the raw milliseconds and the audition check runs. Otherwise only the end time is
     * refreshed. The updateTime path uses playerView unchecked, and onProgressTick guards it.
     */
    private void updateProgress(boolean updateTime, SongInfo songInfo) {
        int current = (int) (MusicPlayer.getPlayPosition() / 1000L);
        binding.playerControlView.setProgressCurrent(current);
        binding.playerControlView.setCurrentTime(TimeFormatter.formatMinutesSeconds(current));
        if (updateTime) {
            playerView.updateProgress(MusicPlayer.getPlayPosition(), MusicPlayer.getPlayDuration());
            // The audition dialog fires when the shown second equals the trial start plus 15 s (a
            // tryBeginPos of 30000 ms fires at 45 s) and "PREF_IS_SHOW_WINDOWS" parses to 0. A
            // non-numeric value there throws NumberFormatException.
            if (null != songInfo && songInfo.tryBeginPos / 1000 + 15 == current &&
                    Integer.parseInt(SettingsStore.getInstance().getString("PREF_IS_SHOW_WINDOWS", "0")) == 0) {
                showAuditionDialog();
            }

        } else {
            binding.playerControlView.setEndTime((int) MusicPlayer.getPlayDuration() / 1000);
        }
    }

    /**
     * Positions the tip for the current layout. With the player gate on and KTV off, only the end
     * margin changes, to 170 dp for MV or 150 dp otherwise. With both on, nothing changes.
     * Otherwise the top margin comes from the mode (55 dp for MV or mode 1, 27 dp for mode 2, 22
     * dp for the rest), with a 130 dp end margin.
     */
    private void updateControlMargins(boolean ktvMode, boolean playerMode, int selectedPlayerMode) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.vipTip2.getLayoutParams();
        if (playerMode && !ktvMode) {
            params.setMarginEnd(context.getResources().getDimensionPixelSize(isMvMode() ? R.dimen.dp_170 : R.dimen.dp_150));
        } else if (playerMode) {

        } else if (isMvMode() || selectedPlayerMode == 1) {
            params.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.dp_55), context.getResources().getDimensionPixelSize(R.dimen.dp_130), 0);
        } else if (selectedPlayerMode == 2) {
            params.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.dp_27), context.getResources().getDimensionPixelSize(R.dimen.dp_130), 0);
        } else {
            params.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.dp_22), context.getResources().getDimensionPixelSize(R.dimen.dp_130), 0);
        }
        binding.vipTip2.setLayoutParams(params);
    }

    private void showTip(int visible, String stTip) {
        if (binding == null) {
            return;
        }
        binding.vipTip2.setText(TextUtils.isEmpty(stTip) ? "" : stTip);
        // An empty text always hides the tip, whatever visibility was asked. A hidden tip gives up
        // focus.
        binding.vipTip2.setVisibility(TextUtils.isEmpty(stTip) ? View.GONE : visible);
        if (binding.vipTip2.getVisibility() != View.VISIBLE) {
            binding.vipTip2.clearFocus();
        }
        updateControlMargins(FeatureGate.isKtvEnabled(), FeatureGate.isEnabled(), OptionLists.MusicOptionBuilder.getSelectedPlayerMode().getIntValue());
    }

    private void showLoginTip(String msg) {
        KaraokeController.getInstance().login(context, null, msg, null);
    }

    /**
     * Runs only for a VIP song whose playableCode is 3, and only in audio mode.
     */
    private void showAuditionDialog() {
        KGMusic music = MusicPlayer.getCurPlaySong();
        if (music == null || !music.isVipSong || 3 != music.playableCode) {
            return;
        }
        if (isMvMode()) {
            return;
        }
        if (KaraokeController.getInstance().isTrial() && !UltimateTv.getInstance().isVipForSong()) {
            // Shows the dialog once per settings flag and never stacks a second one. The flag is
            // reset right after showing.
            if (SettingsStore.getInstance().isUpdateVipDialog() && (vipDialog == null || !vipDialog.isShowing())) {
                vipDialog = new VipDialog(context, context.getString(R.string.tips_audition2),
                        0, 900, 15, 0, false, null);
                vipDialog.show();
                SettingsStore.getInstance().resetUpdateVipDialog();
            }
            return;
        }
        // A user without trial status, or one who is VIP for the song, gets the login prompt
        // instead.
        showLoginTip(context.getString(R.string.title_login_kg));

    }

    /**
     * Chooses the tip text and visibility from the current SongInfo. Nothing changes when either
     * the song or the SongInfo is missing, but the focus step at the end still runs.
     */
    private void updateTipVisibility(boolean updatePlayTime) {
        if (MusicPlayer.getCurPlaySong() != null && MusicPlayer.getSongInfo() != null) {
            SongInfo songInfo = MusicPlayer.getSongInfo();
            KGMusic music = MusicPlayer.getCurPlaySong();
            if (songInfo != null && music != null && updatePlayTime) {
                // Trial length in seconds. For example, 30000..90000 ms gives 60. When it is 0,
                // the login text shows 60 instead.
                long tryTime = (songInfo.getTryEndPos() - songInfo.getTryBeginPos()) / 1000;
                if (songInfo.isTryListen()) {
                    if (KaraokeController.getInstance().isTrial()) {
                        boolean notMvMode = !isMvMode();
                        // Hidden in MV mode or when the song carries a freeToken. The text is
                        // empty unless this is a VIP song in audio mode, and empty text hides the
                        // tip anyway.
                        int visible = !notMvMode || music.freeToken != null ? View.GONE : View.VISIBLE;
                        showTip(visible, notMvMode && music.isVipSong() ?
                                String.format(context.getString(R.string.tips_audition), tryTime) : "");
                    } else {
                        showTip(View.VISIBLE, isMvMode() ?
                                context.getString(R.string.tips_audition_login_mv) :
                                String.format(context.getString(R.string.tips_audition_login), 0L == tryTime ? 60L : tryTime));
                    }

                } else {
                    // A song that is not in try-listen hides the tip for trial users and shows the
                    // login tip to everyone else.
                    showTip(KaraokeController.getInstance().isTrial() ? View.GONE : View.VISIBLE, isMvMode() ?
                            context.getString(R.string.tips_audition_login_mv) :
                            String.format(context.getString(R.string.tips_audition_login), 0L == tryTime ? 60L : tryTime));
                }

            } else {
                // Without play-time details, the fixed value 60 is used.
                int visible = KaraokeController.getInstance().isTrial() ? View.GONE : View.VISIBLE;
                String stTip = isMvMode() ? context.getString(R.string.tips_audition_login_mv) :
                        String.format(context.getString(R.string.tips_audition_login), 60);
                showTip(visible, stTip);
            }
        }
        // Focus goes to a visible tip only while the control panel is hidden, so an open panel
        // keeps its focus.
        if (binding.vipTip2.getVisibility() == View.VISIBLE && !binding.playerControlView.isPanelVisible()) {
            ViewFocusUtils.requestFocusSafe(binding.vipTip2);
        }
    }

    private void startProgressTimer() {
        // Disposing first keeps a single interval alive. The first tick comes after 100 ms. Ticks
        // are produced on the computation scheduler and delivered on the main thread.
        disposeAll(progressTimer);
        progressTimer = Observable.interval(100L, (int) (1000d / speedRatio), TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(tick -> onProgressTick(tick));
    }

    /**
     * With arguments, "isPlaying" decides the outcome: true starts play, and false only refreshes
     * the end time and leaves playback as is. Without arguments, play starts.
     */
    public void resumePlayback() {
        if (arguments != null) {
            boolean autoPlay = arguments.getBoolean("isPlaying", false);
            if (autoPlay) {
                MusicPlayer.play();
            } else {
                updateProgress(false, null);
            }
        } else {
            MusicPlayer.play();
        }
    }

    private void reportPlayStart() {
        MicPermissionChecker.requestRecordPermission(ActivityStack.getActivity(context), null);
    }

    private void resetControlState() {
        // Restarts the control panel's auto-hide countdown. refreshLyrics posts it.
        binding.playerControlView.resetHideTimer();
    }

    /**
     * The passed value is not used. The quality is read again from the current selection, against
     * the player's supported list for VIP users or the fixed list 1–4 otherwise.
     */
    private static void applyQualityChoice(int quality) {
        MvPlayerUtil.setMvQuality(OptionLists.MvOptionBuilder.getSelectedMvQuality(
                UltimateTv.getInstance().isVipForSong() ?
                        MvPlayerUtil.getSupportQualities() : Arrays.asList(1, 2, 3, 4)
        ).getIntValue());
    }

    private void onQuality200Selected() {
        dismissDialogs(qualityDialog);
        // Closes the quality dialog and shows the VIP prompt with id 200.
        binding.playerControlView.showVipPrompt(200);
    }

    private void onClaritySelected(int text) {
        // A clarity pick makes the next refreshPlayerState keep the current view.
        suppressAutoPlay = true;
    }

    private void onQuality103Selected() {
        dismissDialogs(qualityDialog);
        binding.playerControlView.showVipPrompt(103);
    }

    private void onAutoNextTimeout(Long tick) throws Exception {
        binding.playerControlView.playNext(true);
    }

    private void onProgressTick(Long tick) throws Exception {
        // The poll can tick before a view is built, so it skips until there is one.
        if (binding == null || playerView == null) {
            return;
        }
        updateProgress(true, MusicPlayer.getSongInfo());
    }


    /**
     * Rebuilds the page for the current song. Any exception ends the refresh and is only logged,
     * so later steps are skipped.
     */
    public void refreshPlayerState() {
        try {
            KGMusic music = MusicPlayer.getCurPlaySong();
            if (binding == null || music == null) {
                return;
            }
            // Cancels any pending skip, since a new song is now shown.
            cancelNextTimer();
            KaraokeController.getInstance().hidePanel(context);
            binding.playerControlView.setSong(music);

            if (!suppressAutoPlay) {
                // The MV preference is "PREF_MUSIC_MODEL" equal to 1. hasMv also needs an mvId
                // that is non-empty and not "-1". switchPlayMode builds an audio view unless both
                // flags are true.
                boolean isMvMode = SettingsStore.getInstance().getInt("PREF_MUSIC_MODEL",
                        SettingsStore.getInstance().getDefaultMusicPlayerModel()) == 1;
                boolean hasMv = isMvMode && !TextUtils.isEmpty(music.mvId) && !"-1".equals(music.mvId);
                if (arguments != null) {
                    // The "isMvFragment" argument overrides the preference, and the preference
                    // becomes only its default.
                    isMvMode = arguments.getBoolean("isMvFragment", SettingsStore.getInstance().getInt(
                            "PREF_MUSIC_MODEL", SettingsStore.getInstance().getDefaultMusicPlayerModel()) == 1);
                    hasMv = isMvMode && !(TextUtils.isEmpty(music.mvId) || "-1".equals(music.mvId));
                }
                switchPlayMode(isMvMode, hasMv, false);
            }
            // Cleared unconditionally, so one suppressed refresh is the most any single setting
            // causes.
            suppressAutoPlay = false;
            binding.playerControlView.setMvMode(isMvMode(), false);
            playerView.bindSong(music);
            // Audio that isn't playing goes through resumePlayback, which honors the "isPlaying"
            // argument. Audio already playing may have started before this page listened, so its
            // clock starts here.
            if (!isMvMode() && !MusicPlayer.isPlaying()) {
                resumePlayback();
            } else if (!isMvMode()) {
                startProgressTimer();
            }
            // Refreshes the clarity list only if the dialog exists. Non-VIP users pass null
            // instead of the supported qualities.
            if (clarityDialog != null) {
                clarityDialog.updateList(OptionLists.MusicOptionBuilder.getSoundQualityOptions(
                        UltimateTv.getInstance().isVipForSong() ?
                                MusicPlayer.getSupportQualities() : null));
            }
            updateTipVisibility(true);
        } catch (Exception e) {
            Logger.error(e.toString());
        }
    }

    @Override
    public String switchSoundQualityOrEffect(int tag) {
        Logger.debug("打开音质音效:0 音质 1 音效==" + tag);
        if (binding == null) {
            return super.switchSoundQualityOrEffect(tag);
        }

        if (tag == 0) {
            binding.playerControlView.showQualityInfo();
            return isMvMode() ? context.getString(R.string.tips_open_quality_win) : context.getString(R.string.tips_open_sound_quality_win);
        } else if (tag == 1) {
            binding.playerControlView.showSoundDialog();
            return context.getString(R.string.tips_open_effect_win);
        }
        return super.switchSoundQualityOrEffect(tag);
    }

    /**
     * Does nothing before a view exists. Picking the song that is already current toggles
     * play/pause in whichever player is active. Any other song plays by queue index.
     */
    public void playSongAt(String songId, int index) {
        if (null != playerView) {
            if (isMvMode()) {
                KGMusic music = MusicPlayer.getCurPlaySong();
                if (music != null && music.songId.equals(songId)) {
                    MvPlayerUtil.togglePlayPause();
                    return;
                }
            } else if (MusicPlayer.isCurrentSong(songId)) {
                MusicPlayer.togglePlay();
                return;
            }
            MusicPlayer.playByIndex(index);
        }
    }


    @Override
    public String toggleConsole(boolean feedback) {
        Logger.info("feedbackPlayer============" + feedback);
        setPanelVisible(feedback);
        if (binding == null || context == null) {
            return super.toggleConsole(feedback);
        }

        if (feedback) {
            hideControls();
            return context.getString(R.string.tips_control_opened);
        } else {
            binding.playerControlView.hideControlPanel();
            return context.getString(R.string.tips_control_closed);
        }
    }

    /**
     * A jump position from ThemeConfig that is missing or not a number leaves vipId at 0 and only
     * logs the stack trace. Users without trial status get the login prompt instead.
     */
    public void openVipPage() {
        if (KaraokeController.getInstance().isTrial()) {
            int vipId = 0;
            try {
                vipId = Integer.parseInt(ThemeConfig.getInstance().getMusicVipJumpPosition());
            } catch (NullPointerException | NumberFormatException e) {
                e.printStackTrace();
            }
            JumpDispatcher.getInstance().jumpToAppPage(context, "page:appVip", vipId, false);
            BigDataCollectUtils.getInstance().reportVipOpenClick(800);

        } else {
            showLoginTip(context.getString(R.string.title_login_kg));
        }
    }

    public void resetMvState() {
        // Only the MV view has scheduleReload, so audio mode ignores this call.
        if (isMvMode()) {
            ((MvPlayerFragment) playerView).scheduleReload();
        }
    }

    public void setPlayerVisible(boolean isFinish) {
        // Only the photo view takes the padding flag. Other views and null are ignored.
        if (playerView == null || !(playerView instanceof ScopedSingerPhotoFragment)) {
            return;
        }
        ((ScopedSingerPhotoFragment) playerView).setLayoutPadding(isFinish);
    }

    @Override
    public void refreshLyrics() {
        if (playerView != null && binding != null) {
            playerView.refreshLyricStyle();
            // The lyric color is stored as a string and parsed with Color.parseColor, which throws
            // on a malformed value. The hide-timer reset is posted so it runs after this frame.
            playerView.applyTextColor(Color.parseColor(SettingsStore.getInstance().getMusicLyricColor().getStrValue()));
            binding.getRoot().post(this::resetControlState);
        }
    }


    public void hideControls() {
        // Hides the panel through a posted update rather than at once.
        binding.playerControlView.postUpdatePanel(false);
    }

    //  更新分辨率
    public void refreshQualityOptions() {
        // Does nothing until the quality dialog has been created. VIP users see the player's
        // supported list, and others see 1–4.
        if (qualityDialog != null) {
            qualityDialog.updateList(OptionLists.MvOptionBuilder.getMvQualityOptions(
                    UltimateTv.getInstance().isVipForSong() ?
                            MvPlayerUtil.getSupportQualities() : Arrays.asList(1, 2, 3, 4)
            ));
        }
    }


    public void cancelNextTimer() {
        disposeAll(nextTimer);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return super.onKeyDown(keyCode, event);
        }
        if (binding.playerControlView.isPanelVisible() && keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // An open panel takes the first BACK press: the panel closes, focus returns to a
                // visible tip, and the event is consumed.
                if (binding.playerControlView.isPanelVisible()) {
                    binding.playerControlView.hideControlPanel();
                    if (binding.vipTip2.getVisibility() == View.VISIBLE) {
                        ViewFocusUtils.requestFocusSafe(binding.vipTip2);
                    }
                    return true;
                }
                pausedByUser = false;

                if (isMvMode()) {
                    // With the MV preference on and not an MV-to-song page, BACK from an MV starts
                    // audio, marks pausedByUser and passes to the superclass.
                    boolean isMvModel = SettingsStore.getInstance().getInt("PREF_MUSIC_MODEL", SettingsStore.getInstance().getDefaultMusicPlayerModel()) == 1;
                    if (isMvModel && !isMvToSong) {
                        if (MusicPlayer.isPlaying()) {
                            MainVideoController.getInstance().setUserPause(false);
                        }

                        if (MvPlayerUtil.isPlaying()) {
                            pausedByUser = true;
                            MusicPlayer.play();
                        }
                        break;
                    }
                    KGMusic music = MusicPlayer.getCurPlaySong();
                    SongInfo songInfo = MusicPlayer.getSongInfo();
                    // A song that is not playable (playableCode other than 0 or 3, or no song) and
                    // not in try-listen: at the last queue item or in a single-item queue, BACK
                    // passes on. Otherwise the page returns to audio and skips after 3 s.
                    if ((music == null || (0 != music.playableCode && 3 != music.playableCode)) &&
                            (songInfo == null || !songInfo.isTryListen())) {
                        if (MusicPlayer.getQueueSize() == 1 || MusicPlayer.getQueueSize() - 1 == MusicPlayer.getCurrentIndex()) {
                            break;
                        }
                        suppressAutoPlay = true;
                        ToastUtils.show(R.string.toast_play_auto_next);
                        disposeAll(nextTimer);
                        nextTimer = Observable.timer(3L, TimeUnit.SECONDS)
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(tick -> onAutoNextTimeout(tick));
                        switchPlayMode(false, false, false);
                        return true;
                    }
                    // A VIP user in try-listen seeks to the current position with suppressAutoPlay
                    // set, so the refresh that follows keeps the audio view.
                    if (UltimateTv.getInstance().isVipForSong() && (songInfo != null && songInfo.isTryListen())) {
                        suppressAutoPlay = true;
                        MusicPlayer.seekTo(MusicPlayer.getPlayPosition());
                    } else {
                        // A playable song resumes in an audio view. Otherwise a single-item queue
                        // passes BACK on, and a longer queue skips at once.
                        if (music != null && (0 == music.playableCode || 3 == music.playableCode)) {
                            MusicPlayer.play();
                            switchPlayMode(false, false, false);
                            return true;
                        }
                        if (MusicPlayer.getQueueSize() == 1) {
                            break;
                        }
                        suppressAutoPlay = true;
                        binding.playerControlView.playNext(true);
                    }
                    switchPlayMode(false, false, false);
                    return true;

                } else {
                    // In audio mode, BACK opens the song's MV when the MV preference is on, this
                    // is not an MV-to-song page and the song has an MV. Otherwise it clears the
                    // global user-pause flag if audio plays and passes on.
                    if (SettingsStore.getInstance().getInt("PREF_MUSIC_MODEL",
                            SettingsStore.getInstance().getDefaultMusicPlayerModel()) == 1 && !isMvToSong) {
                        KGMusic music = MusicPlayer.getCurPlaySong();
                        if (music != null && !TextUtils.isEmpty(music.mvId) && !"-1".equals(music.mvId)) {
                            switchPlayMode(true, true, false);
                            return true;
                        }
                    }

                    if (MusicPlayer.isPlaying()) {
                        MainVideoController.getInstance().setUserPause(false);
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
            case KeyEvent.KEYCODE_ENTER:
                // Enter is always consumed. The controls hide unless the tip has focus while the
                // panel is open.
                if (!(binding.vipTip2.hasFocus() && binding.playerControlView.isPanelVisible())) {
                    hideControls();
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT: {
                // Previous runs only when ClickGuard reports a repeat within the 2000 window and
                // the event is not an auto-repeat. Otherwise a toast asks for another press. A
                // pending skip is cancelled first so it cannot undo the step back.
                if (ClickGuard.isRepeatKey(keyCode, 2000) && event.getRepeatCount() == 0) {
                    disposeAll(nextTimer);
                    binding.playerControlView.playPrevious();
                } else {
                    ToastUtils.show(R.string.tips_music_left_again);
                }
            }
            break;
            case KeyEvent.KEYCODE_DPAD_RIGHT: {
                // Same two-press rule as left, but it skips forward. Both then fall through to the
                // superclass.
                if (ClickGuard.isRepeatKey(keyCode, 2000) && event.getRepeatCount() == 0) {
                    binding.playerControlView.playNext(true);
                } else {
                    ToastUtils.show(R.string.tips_music_right_again);
                }
            }
            break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // With the tip focused, down only hides the controls. Otherwise it toggles play in
                // the active player.
                if (binding.vipTip2.hasFocus()) {
                    hideControls();
                    return true;
                }
                if (isMvMode()) {
                    MvPlayerUtil.togglePlayPause();
                } else {
                    MusicPlayer.togglePlay();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                binding.playerControlView.showPlaylistDialog();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean isMvMode() {
        // False when no view exists yet.
        return playerView instanceof MvPlayerFragment;
    }

    public void showVipTip(boolean show) {
        // The tip appears only in MV mode. Otherwise it is hidden with empty text.
        showTip(show && isMvMode() ? View.VISIBLE : View.GONE,
                show && isMvMode() ? context.getString(R.string.tips_audition_login_mv) : "");
    }

    @Override
    public String switchLoopMode(int position) {
        // Returns an empty string when there is no binding.
        return binding != null ? binding.playerControlView.changePlayType(position) : "";
    }

    @Override
    public void applyDiploidSpeed() {
        TextValueModel speedModel = OptionLists.MusicOptionBuilder.getSelectedDiploid();
        // The ratio is intValue/intValue1. For example, 2 over 1 gives 2.0, and the poll period
        // becomes 500 ms. The timer restarts only while playing, and play starts it again later.
        speedRatio = (1.0 * speedModel.getIntValue()) / speedModel.getIntValue1();
        if (binding != null) {
            // The label drops the "normal" text from the option name.
            binding.playerControlView.setDiploidText(speedModel.getText().replace(
                    context.getString(R.string.text_normal), ""));
            if (MusicPlayer.isPlaying()) {
                startProgressTimer();
            }
        }
    }

    @Override
    protected void onAttachView() {
        super.onAttachView();
        // Any dialog left open is closed when the view is attached again.
        dismissDialogs(vipDialog, qualityDialog, clarityDialog);
    }

    @Override
    protected void onVisibleView() {
        super.onVisibleView();
        if (isMvMode()) {
            String tag = AppKeys.AppConfig.PENDING_VALUE;
            // The MV restarts unless the pending tag equals "MusicPlayerMvFragmentViewModel" and
            // that caller is not released, in which case the MV resumes. An audio view goes
            // through resumePlayback, which honors "isPlaying".
            if (!"MusicPlayerMvFragmentViewModel".equals(tag) || MvPlayerUtil.isCallerReleased(tag)) {
                ((MvPlayerFragment) playerView).restartMv();
            } else {
                MvPlayerUtil.resume();
            }

        } else if (playerView != null) {
            resumePlayback();
        }
        updateTipVisibility(true);
    }

    @Override
    public void setPanelVisible(boolean show) {
        // Lyrics show or hide together with the control panel.
        if (playerView != null) {
            playerView.setLyricVisible(show);
        }
    }

    @Override
    public String toggleCollect(boolean collected) {
        if (binding != null) {
            binding.playerControlView.setCollect(collected);
        }
        // The feedback text is returned even when the binding is missing.
        return collected ? context.getString(R.string.tips_collecting)
                : context.getString(R.string.tips_cancel_collect);
    }

    @Override
    public void switchPlayMode(boolean isToMv, boolean isPlayerMv, boolean isForcedMv) {
        if (context == null || binding == null) {
            return;
        }
        boolean replacePlayer;
        if (isMvToSong && playerView == null && !isForcedMv || !isPlayerMv || !isToMv) {
            int playerMode = OptionLists.MusicOptionBuilder.getSelectedPlayerMode().getIntValue();
            // Reuses the current view when its type matches the selected mode: 0 is classic, 1 is
            // photo and 2 is component. Any other mode value builds a ComponentFragment and never
            // matches the current one, so it is replaced each call.
            replacePlayer = !(playerMode == 0 && playerView instanceof ClassicalMusicPlayerFragmentV2
                    || playerMode == 1 && playerView instanceof ScopedSingerPhotoFragment
                    || playerMode == 2 && playerView instanceof ComponentFragment);
            if (replacePlayer) {
                playerView = (playerMode == 0) ? ClassicalMusicPlayerFragmentV2.createFactory().build()
                        : (playerMode == 1) ? ScopedSingerPhotoFragment.newBuilder().build() :
                        ComponentFragment.newBuilder().build();
            }
            updateTipVisibility(true);
        } else {
            // Entering MV stops both timers, records whether audio was playing and pauses it.
            disposeAll(progressTimer, nextTimer);
            wasPlayingOnPause = MusicPlayer.isPlaying();
            // Audio is always paused here, including audio the back-key path started.
            pausedByUser = false;
            MusicPlayer.pause();

            KGMusic music = MusicPlayer.getCurPlaySong();
            if (music != null) {
                // An existing MV view just loads the new mvId without a transaction. Without a
                // song, the current view is installed again.
                if (isMvMode()) {
                    ((MvPlayerFragment) playerView).loadMv(music.getMvId());
                    replacePlayer = false;
                } else {
                    playerView = MvPlayerFragment.createFactory().withMvId(music.getMvId()).build();
                    replacePlayer = true;
                }
            } else {
                replacePlayer = true;
            }
        }

        if (replacePlayer) {
            // The logo shows only for the classic and photo audio views.
            binding.logoImage.setVisibility(!isMvMode() && !(playerView instanceof ComponentFragment)
                    ? View.VISIBLE : View.INVISIBLE);
            dismissDialogs(vipDialog, qualityDialog, clarityDialog);
            binding.playerControlView.setMvMode(isPlayerMv, isForcedMv);

            FragmentTransaction transaction = baseFragment.getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.rlRoot, playerView);
            // commitAllowingStateLoss lets the swap run even after the host's state has been
            // saved, when commit would throw.
            transaction.commitAllowingStateLoss();
            // A new photo view takes the panel's current visibility for its lyrics.
            if (playerView instanceof ScopedSingerPhotoFragment) {
                if (binding != null) {
                    setPanelVisible(binding.playerControlView.isPanelVisible());
                }
            }
        }
    }

    @Override
    public String getControlInfo() {
        if (isMvMode()) {
            // The MV quality dialog is rebuilt on every call. The audio clarity dialog is built
            // once and reused, and its list is refreshed after show so the VIP status is current.
            qualityDialog = new TextValueSelectDialog(context, 202,
                    MusicPlayerFragment::applyQualityChoice, this::onQuality200Selected);
            qualityDialog.show();
            return context.getString(R.string.button_select_quality);
        } else {
            if (clarityDialog == null) {
                clarityDialog = new TextValueSelectDialog(context, 103,
                        this::onClaritySelected, this::onQuality103Selected);
            }
            clarityDialog.show();
            clarityDialog.updateList(OptionLists.MusicOptionBuilder.getSoundQualityOptions(
                    UltimateTv.getInstance().isVipForSong() ? MusicPlayer.getSupportQualities() : null
            ));
            return context.getString(R.string.title_clarity);
        }
    }

    @Override
    public String switchDisplayMode(int playType) {
        Logger.debug("切换播放模式:0 经典模式 1 写真模式==" + playType);
        if (binding == null) {
            return super.switchDisplayMode(playType);
        }

        // Stores the display mode as a string, then builds an audio view for the selected player
        // mode.
        SettingsStore.getInstance().putString("PREF_PLAY_MODEL", String.valueOf(playType));
        switchPlayMode(false, false, false);
        return context.getString(R.string.text_change_mode);
    }

    @Override
    public String replay() {
        // MV restarts its video, and audio seeks to 0.
        if (isMvMode()) {
            MvPlayerUtil.restart();
        } else {
            MusicPlayer.seekTo(0L);
        }
        return context.getString(R.string.text_replay);
    }

    @Override
    public String switchListenSingWatch(int position) {
        if (binding == null) {
            return context.getString(R.string.text_no_function);
        } else if (position == 0) {
            return binding.playerControlView.playAccompaniment();
        } else if (position == 1) {
            return isMvMode() ? binding.playerControlView.switchToListenSongs() : context.getString(R.string.text_be_play_music);
        } else if (position == 2) {
            return isMvMode() ? context.getString(R.string.text_be_play_mv) : binding.playerControlView.playMv();
        }
        return context.getString(R.string.text_no_function);
    }

    @Override
    public void onLoginModified() {
        // Only trial users with a current song are affected. MV mode restarts or applies the
        // stored quality. Audio seeks to the current position with suppressAutoPlay set so the
        // view is kept.
        if (!KaraokeController.getInstance().isTrial() || MusicPlayer.getCurPlaySong() == null) {
            return;
        }
        if (isMvMode()) {
            String tag = AppKeys.AppConfig.PENDING_VALUE;
            if (!"MusicPlayerMvFragmentViewModel".equals(tag) || MvPlayerUtil.isCallerReleased(tag)) {
                ((MvPlayerFragment) playerView).restartMv();
            } else {
                MvPlayerUtil.setMvQuality(SettingsStore.getInstance().getMvQuality());
            }
            binding.playerControlView.setSong(MusicPlayer.getCurPlaySong());
        } else {
            suppressAutoPlay = true;
            MusicPlayer.seekTo(MusicPlayer.getPlayPosition());
        }
    }

    @Override
    public String onVoiceCommand29() {
        // The feedback text is returned even when the playlist could not be shown.
        if (binding != null) {
            binding.playerControlView.showPlaylistDialog();
        }
        return context.getString(R.string.tips_open_playlist);
    }

    @Override
    public void release() {
        // Resumes audio that was playing before the MV started, but only when leaving an MV with
        // KTV enabled.
        if (isMvMode() && FeatureGate.isKtvEnabled() && wasPlayingOnPause) {
            MusicPlayer.play();
        }

        // Restores the player's own skip on error, which onError turned off.
        MusicPlayer.setAutoNextOnError(true);
        disposeAll(nextTimer, progressTimer);

        // Removes the listener, marks the player released and drops the login callback, mirroring
        // initView before the superclass releases.
        MusicPlayerUtils.removeListener(this.getClass().getName());
        MusicPlayer.setPlayerReleased(true);
        LoginManager.getInstance().removeCallback(this);
        super.release();
    }

    @Override
    public String getCurrentSongTitle() {
        // In MV mode this returns to audio. A VIP user in try-listen seeks to the current position
        // with suppressAutoPlay set. Others toggle audio play. The text is returned in both modes.
        if (isMvMode()) {
            if (UltimateTv.getInstance().isVipForSong() &&
                    MusicPlayer.getSongInfo() != null && MusicPlayer.getSongInfo().isTryListen()) {
                suppressAutoPlay = true;
                MusicPlayer.seekTo(MusicPlayer.getPlayPosition());
            } else {
                MusicPlayer.togglePlay();
            }
            switchPlayMode(false, false, false);
        }
        return context.getString(R.string.tips_now_play_music);
    }
}
