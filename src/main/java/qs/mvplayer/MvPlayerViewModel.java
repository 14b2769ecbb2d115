/*
 * Drives MV playback for the player screen: it resolves a list of MVs, hands it to the shared
 * playback controller and reflects player events in the bound views. Creation runs from initView
 * through setupPlayer, which configures the shared player and attaches a new or reused surface,
 * into startPlayback, which plays a kept list, fetches MVs by id, or closes the activity. Player
 * callbacks drive the loading animation, a one-second progress timer and a one-time seek back to a
 * saved offset. The fields position and currentPosition carry the list index and offset across
 * detach, snapshots and surface reuse. Voice and key handlers map remote input to controls,
 * quality selection and jumps to song or accompaniment players.
 */
package qs.mvplayer;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.ui.player.widget.NewMvPlayerControlView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.base.BaseFragment;
import app.databinding.FragmentPlayerMvBinding;
import app.dialog.TextValueSelectDialog;
import app.model.ExitPageFragment;
import app.mv.player.LoginManager;
import app.mv.player.MvListRequester;
import app.mv.player.MvPlaybackController;
import app.mv.player.PlayerCallbackAdapter;
import app.player.MusicPlayer;
import app.player.MvPlayerUtil;
import app.player2.BasePlayerViewModel;
import qs.toast.ToastUtils;
import io.reactivex.Observable;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.util2.ActivityStack;
import app.util2.AnimationDrawables;
import app.util2.ClickGuard;
import app.util2.JsonUtils;
import app.util2.JumpDispatcher;
import app.util2.Md5Util;
import app.util2.SettingsStore;
import app.util2.TimeFormatter;
import app.util2.ViewFocusUtils;
import app.util3.AppKeys;
import app.util3.OptionLists;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * MV播放器
 */
public class MvPlayerViewModel extends BasePlayerViewModel<FragmentPlayerMvBinding> implements NewMvPlayerControlView.MvControlCallback, LoginManager.LoginCallback2 {

    public static final String TAG5 = "NewMvPlayerActViewModel";
    /**
     * Filled by loadMvList and kept across reinitialisation, so startPlayback replays it without a
     * new request.
     */
    private final ArrayList<Mv> mvList = new ArrayList<>();
    private final ArrayList<String> mvIdList;
    private TextValueSelectDialog qualityWindow;
    /**
     * False makes the first onBufferingEnd pause instead of play; every buffering end sets it back
     * to true.
     */
    private boolean mvPlaying;
    private int position;
    /**
     * Playback offset in milliseconds, shown as seconds after dividing by 1000.
     */
    private int currentPosition;
    private Disposable progressTimer;
    private AnimationDrawable loadingAnimation;
    public boolean requestStarted;
    private boolean resumed = false;
    /**
     * Set when the player must seek back to currentPosition; consumed by the next onSeekComplete.
     */
    private boolean resumePending;
    /**
     * Added to the playback controller in playPlaylist and removed in release.
     */
    private final PlayerCallbackAdapter playerListener = new PlayerCallbackAdapter() {
        @Override
        public void onPause() {
            dismissLoading();
        }

        @Override
        public void onPlay() {
            showLoading();
        }

        @Override
        public void onError(int error, String msg) {
            dismissLoading();
        }

        @Override
        public void onWarning(int error, String msg) {
            dismissLoading();
        }

        @Override
        public void onBufferingStart() {
            // Stops the progress timer and shows the paused state while buffering.
            disposeAll(progressTimer);
            if (null != binding) {
                binding.playerControl.setPlayState(false);
                if (null != loadingAnimation) {
                    loadingAnimation.stop();
                }
            }
        }

        @Override
        public void onBufferingEnd() {
            if (null != binding) {
                dismissLoading();
                // Example: a state saved while paused restores mvPlaying as false, so the first
                // buffered frame is paused with its time shown.
                if (!mvPlaying) {
                    MvPlayerUtil.pause();
                    int current = MvPlayerUtil.getMvCurrentPosition() / 1000;
                    binding.playerControl.setCurrentTime(TimeFormatter.formatMinutesSeconds(current));
                } else {
                    startProgressTimer();
                    binding.playerControl.setPlayState(true);
                    if (null != loadingAnimation) {
                        loadingAnimation.start();
                    }
                }
                updateTryHint(false);
                MvPlayerUtil.saveOldPlayerState();
                // Only the first buffer after a restore can keep a paused state; later buffers
                // play.
                mvPlaying = true;
            }
        }

        @Override
        public void onSeekComplete() {
            if (null != binding) {
                if (resumePending) {
                    MvPlayerUtil.seekTo(currentPosition);
                    // Cleared right after seeking, so the onSeekComplete of this seek does not
                    // seek again.
                    resumePending = false;
                }
                // Duration is divided by 1000 to pass seconds.
                binding.playerControl.setEndTime(MvPlayerUtil.getMvDuration() / 1000);
                showCurrentMv(MvPlayerUtil.getCurMv());
                binding.playerControl.setMv(MvPlayerUtil.getCurMv());
            }
        }

        @Override
        public void onPrepared() {

        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            if (null == context || null == binding) {
                return;
            }
            // The surface takes the reported video size and becomes visible.
            ViewGroup.LayoutParams mvParams = binding.mvGLSurfaceView.getLayoutParams();
            mvParams.width = width;
            mvParams.height = height;
            binding.mvGLSurfaceView.setLayoutParams(mvParams);
            binding.mvGLSurfaceView.getHolder().setFixedSize(mvParams.width, mvParams.height);
            binding.mvGLSurfaceView.setVisibility(View.VISIBLE);
            binding.mvGLSurfaceView.invalidate();
            // An open quality dialog is refreshed: VIP users get the qualities the player reports,
            // others the fixed list 1 to 4.
            if (null != qualityWindow) {
                List<Integer> supportQualities = UltimateTv.getInstance()
                        .isVipForSong() ? MvPlayerUtil.getSupportQualities() : Arrays.asList(1, 2, 3, 4);
                qualityWindow.updateList(OptionLists.MvOptionBuilder.getMvQualityOptions(supportQualities));
            }
        }

        @Override
        public void onTrialEnd() {
            // Sent to the control view as a backward result with the trial-ended message.
            showPlayResult(false, context.getString(R.string.toast_try_end_exit_play));
        }
    };


    /**
     * position1 is the list index, position2 the playback offset, and mvPlaying false restores a
     * paused state.
     */
    public MvPlayerViewModel(BaseFragment<?, ?> fragment, FragmentPlayerMvBinding binding1, ArrayList<String> mvIdList, int position1, int position2, boolean mvPlaying) {
        super(fragment, binding1, "MvSceneJson.json", 2);
        this.mvIdList = mvIdList;
        this.position = position1;
        this.currentPosition = position2;
        this.mvPlaying = mvPlaying;
    }

    /**
     * Always requests from page 1. An empty complete result goes through onError, which closes
     * the current activity. Pages that arrive after binding is gone are dropped.
     */
    private void loadMvList() {
        MvListRequester.getInstance().requestPage(1, mvIdList, new MvListRequester.MvListCallback() {
            @Override
            public void onSuccess(int pageNo, boolean isAll, List<Mv> mvList) {
                if (null != binding) {
                    // The field is named, since the parameter of the same name shadows it; pages
                    // are appended and playback waits for isAll.
                    MvPlayerViewModel.this.mvList.addAll(mvList);
                    if (isAll) {
                        if (MvPlayerViewModel.this.mvList.size() > 0) {
                            playPlaylist();
                        } else {
                            onError(-1, "");
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoading();
                ToastUtils.show(R.string.tips_get_mv_error);
                ActivityStack.current().close();
            }
        });
    }

    /**
     * 初始化播放
     */
    private void startPlayback() {
        // A list kept from an earlier run is replayed directly, as when reinitPlayer runs after
        // the screen becomes visible again.
        if (mvList.size() > 0) {
            playPlaylist();
        } else if (mvIdList != null && mvIdList.size() > 0) {
            showLoading();
            loadMvList();
        } else {
            ToastUtils.show(R.string.tips_param_error);
            ActivityStack.current().close();
        }
    }

    private void setupPlayer(boolean isInit) {
        // Decode mode goes into the config before init, and quality, cache and auto-next are set
        // before a surface is attached.
        UltimateTv.getInstance().getConfig().forceMvPlayerDecodeMode(OptionLists.MvOptionBuilder.getSelectedMvDecode().getIntValue());
        // isInit true attaches a new surface; false reuses the existing one and marks a seek back
        // to currentPosition as pending.
        MvPlayerUtil.init(context, TAG5);
        MvPlayerUtil.setMvQuality(SettingsStore.getInstance().getMvQuality());
        MvPlayerUtil.enableMvCache(false);
        MvPlayerUtil.setAutoNext(true);
        if (isInit) {
            MvPlayerUtil.setGLSurfaceView(binding.mvGLSurfaceView);
        } else {
            resumePending = true;
            MvPlayerUtil.setReusedGLSurfaceView(binding.mvGLSurfaceView);
        }
    }

    private void bindViewListeners() {
        binding.playerGestureView.setOnGestureListener(binding.playerControl);
        binding.ivBack.setOnClickListener(MvPlayerViewModel::showExitDialog);
    }

    private void playPlaylist() {
        // Example: index 7 with 5 MVs becomes 4, and -2 becomes 0; both callers only get here with
        // a non-empty list.
        position = Math.min(mvList.size() - 1, Math.max(0, position));
        MvPlaybackController.playMvList(mvList, position);
        // Registered under the class name; release removes it with the same key.
        MvPlaybackController.addListener(getClass().getName(), playerListener);
        // A positive offset makes the next onSeekComplete seek to it; zero plays from the start.
        resumePending = currentPosition > 0;
    }

    /**
     * Static so it can serve as the back button's click listener; the Back key in onKeyDown shows
     * the same dialog.
     */
    private static void showExitDialog(View v) {
        ExitPageFragment.newBuilder()
                .setExitPage(1)
                .setInit(true)
                .setOldPlayerState(MvPlayerUtil.isPlaying())
                .build()
                .show(ActivityStack.current().fragmentManager(), "ExitPlayerFragment");
    }

    /**
     * 设置画质
     */
    private static void setQuality(int value) {
        // The quality applied is the one the option builder reports as selected among the
        // supported list, with the same VIP rule as onVideoSizeChanged.
        List<Integer> supportQualities = UltimateTv.getInstance().isVipForSong() ? MvPlayerUtil.getSupportQualities() : Arrays.asList(1, 2, 3, 4);
        MvPlayerUtil.setMvQuality(OptionLists.MvOptionBuilder.getSelectedMvQuality(supportQualities).getIntValue());
    }

    private void openVipPage() {
        // Runs as a callback of the dialog created in getQualityText, so qualityWindow is set
        // here.
        qualityWindow.dismiss();
        BigDataCollectUtils.getInstance().reportVipOpenClick(200);
        JumpDispatcher.getInstance().jumpToAppPage(context, "page:appVip", 0, false);
        ToastUtils.showText(context.getString(R.string.toast_need_vip_tip));
    }

    private void reinitPlayer() {
        // Posted with a one-second delay from onVisibleView, so the binding may already be gone.
        if (null != binding) {
            initPlayer(false);
        }
    }

    private void updateProgress(Long pos) throws Exception {
        if (null != binding) {
            // Example: a position of 83500 ms becomes 83 seconds, shown as minutes and seconds.
            int current = MvPlayerUtil.getMvCurrentPosition() / 1000;
            binding.playerControl.setProgressCurrent(current);
            binding.playerControl.setCurrentTime(TimeFormatter.formatMinutesSeconds(current));
        } else {
            // The timer disposes itself once the view is unbound.
            disposeAll(progressTimer);
        }
    }

    private void showPlayResult(boolean forward, String msg) {
        if (null != binding) {
            binding.playerControl.playNextSong(forward, msg);
        }
    }

    private void initPlayer(boolean first) {
        setupPlayer(first);
        startPlayback();
    }

    private void showCurrentMv(Mv mv) {
        if (null != mv) {
            // Uses the singer name, or the author name when the singer name is empty.
            String curSong = String.format(context.getString(R.string.tips_be_play),
                    mv.mvName, TextUtils.isEmpty(mv.singerName) ? mv.authorName : mv.singerName);
            binding.tvSongName.setText(curSong);
            binding.tvSongName.setFocusState(true);
        }
        // The info row is hidden while no MV is current.
        binding.llMvInfo.setVisibility(mv == null ? View.GONE : View.VISIBLE);
    }

    private void updateTryHint(boolean checkResume) {
        if (null == binding) {
            return;
        }
        // Example: a duration of 61000 ms shows no hint and 61001 ms does, and only while not in
        // trial mode.
        boolean showTry = MvPlayerUtil.getMvDuration() > 61000;
        if (showTry && !KaraokeController.getInstance().isTrial()) {
            binding.tvLogin.setVisibility(View.VISIBLE);
            // Focus moves to the login hint only while the controls are hidden, so it does not
            // take focus from them.
            if (!binding.playerControl.isControlsVisible()) {
                ViewFocusUtils.requestFocusFromTouchSafe(binding.tvLogin);
            }
        } else {
            binding.tvLogin.clearFocus();
            binding.tvLogin.setVisibility(View.GONE);
        }
        // checkResume is true only when called from onVisibleView.
        if (checkResume && resumed) {
            MvPlayerUtil.resume();
            MvPlayerUtil.applyPreferredQuality();
        }
    }

    private void startProgressTimer() {
        disposeAll(progressTimer);
        // The previous timer is disposed first, so one timer runs; ticks start after 100 ms,
        // repeat every second and reach the main thread.
        progressTimer = Observable.interval(100L, 1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateProgress);
    }

    @Override
    public String onVoiceCommand29() {
        if (null != binding) {
            binding.playerControl.showPlayList();
            return context.getString(R.string.tips_open_playlist);
        }
        return super.onVoiceCommand29();
    }

    @Override
    public String switchSoundQualityOrEffect(int type) {
        // The type is not checked; every call opens the quality dialog.
        return getQualityText();
    }

    @Override
    public String toggleConsole(boolean showPanel) {
        if (null != binding) {
            if (showPanel) {
                binding.playerControl.showControls(false);
                return context.getString(R.string.tips_control_opened);
            } else {
                binding.playerControl.hideControls();
                return context.getString(R.string.tips_control_closed);
            }
        }
        return super.toggleConsole(showPanel);
    }

    @Override
    protected void initView() {
        binding.imgPlaying.setBackgroundResource(AnimationDrawables.getPlayingAnim());
        // The drawable set just above is the animation that the player callbacks start and stop.
        loadingAnimation = (AnimationDrawable) binding.imgPlaying.getBackground();
        binding.playerControl.setControlCallBack(this);
        initPlayer(true);
        bindViewListeners();
        LoginManager.getInstance().addCallback(this);
        dismissFragmentDialogs("ExitAppFragment", "NewLoginDialogFragment");
    }

    @Override
    public void release() {
        // The listener is removed before the player is released, and the surface view is released
        // while binding is still set, both before super.release.
        dismissLoading();
        dismissFragmentDialogs("NewMvPlayListDialogFragment");
        MvPlaybackController.removeListener(getClass().getName());
        BigDataCollectUtils.getInstance().onMvEnd();
        MvPlayerUtil.releaseView(binding.mvGLSurfaceView);
        MvPlayerUtil.release(TAG5);
        if (loadingAnimation != null) {
            loadingAnimation.stop();
            loadingAnimation = null;
        }
        disposeAll(progressTimer);
        // Pending MV list requests are cancelled.
        MvListRequester.getInstance().cancelAll();
        LoginManager.getInstance().removeCallback(this);
        super.release();
    }

    @Override
    public String getListenSongs() {
        if (ClickGuard.isClickAllowed()) {
            Mv curMv = MvPlayerUtil.getCurMv();
            // A song id that is empty, "0" or "-1" counts as no song.
            if (null == curMv || TextUtils.isEmpty(curMv.songId) || curMv.songId.equals("0") || curMv.songId.equals("-1")) {
                ToastUtils.show(R.string.toast_not_supported);
                return context.getString(R.string.toast_not_supported);
            }
            ArrayList<String> songIdList = new ArrayList<>();
            // Collects each queued MV's valid song id once, in queue order; the current MV's id
            // gives the start index of the new player.
            for (Mv mv : MvPlayerUtil.getMvQueue()) {
                if (!TextUtils.isEmpty(mv.songId) && !mv.songId.equals("0") && !mv.songId.equals("-1")) {
                    if (!songIdList.contains(mv.songId)) {
                        songIdList.add(mv.songId);
                    }
                }
            }
            // Releases the MV player before jumping, keeping its index and offset in position and
            // currentPosition.
            saveSnapshot();
            requestStarted = JumpDispatcher.getInstance().jumpToPlayer(context, "page:kPlayerMusic", "20", context.getString(R.string.title_mv_to_song),
                    Md5Util.md5(JsonUtils.toJson(songIdList)), null, songIdList.indexOf(curMv.songId),
                    0, songIdList, null, false,
                    false);
            return context.getString(R.string.text_be_song);
        }
        return "";
    }

    @Override
    protected void onAttachView() {
        // If the player is still held for TAG5, its index and offset are read back so the next
        // setup resumes there.
        if (!MvPlayerUtil.isCallerReleased(TAG5)) {
            position = MvPlayerUtil.getCurMvIndex();
            currentPosition = MvPlayerUtil.getMvCurrentPosition();
        }
        MvPlayerUtil.saveOldPlayerState();
        dismissDialogs(qualityWindow);
        super.onAttachView();
    }

    @Override
    public String getQualityText() {
        // Creates a new dialog on each call; the field keeps the latest one for refresh and
        // dismissal.
        qualityWindow = new TextValueSelectDialog(context, 202,
                MvPlayerViewModel::setQuality, this::openVipPage);
        qualityWindow.show();
        return context.getString(R.string.tips_open_quality_win);
    }

    @Override
    protected void onVisibleView() {
        super.onVisibleView();
        // Music playback is paused while the MV screen is visible.
        MusicPlayer.pause();
        // When TAG5 equals the configured pending value and the player is still held for it,
        // playback continues; otherwise the player is set up again one second later with a reused
        // surface.
        if (TAG5.equals(AppKeys.AppConfig.PENDING_VALUE) && !MvPlayerUtil.isCallerReleased(TAG5)) {
            updateTryHint(true);
        } else if (null != binding) {
            binding.getRoot().postDelayed(this::reinitPlayer, 1000);
        }
        // Set after updateTryHint, so the first time the screen becomes visible it does not call
        // resume.
        resumed = true;
    }

    @Override
    public String toggleCollect(boolean collected) {
        if (null != binding) {
            binding.playerControl.applyCollect(collected);
        }
        // The message follows the requested state even without a binding.
        return collected ? context.getString(R.string.tips_collecting) :
                context.getString(R.string.tips_cancel_collect);
    }

    @Override
    public String onPriviNix() {
        // When ClickGuard rejects the call, or the binding is gone, an empty string is returned.
        if (ClickGuard.isClickAllowed()) {
            if (null != binding) {
                if (!TextUtils.isEmpty(binding.playerControl.accompanimentId)) {
                    saveSnapshot();
                    requestStarted = JumpDispatcher.getInstance().jumpToPlayer(context,
                            "page:kPlayerAcc", null, null, binding.playerControl.accompanimentId, null,
                            0, 0, null, null, false,
                            false);
                    return context.getString(R.string.text_be_k_song);
                } else {
                    ToastUtils.show(R.string.tips_has_no_acc);
                    return context.getString(R.string.tips_has_no_acc);
                }
            }
        }
        return "";
    }

    @Override
    public void onLoginModified() {
        // After a login change in trial mode, the stored MV quality is applied again.
        if (KaraokeController.getInstance().isTrial()) {
            MvPlayerUtil.setMvQuality(SettingsStore.getInstance().getMvQuality());
        }
    }

    @Override
    public String switchListenSingWatch(int type) {
        // Type 0 opens the accompaniment and 1 switches to song listening; any other type, or no
        // binding, gives the no-function message.
        if (null != binding) {
            if (type == 0) {
                binding.playerControl.openPriviNix();
                return context.getString(R.string.tips_k_song);
            }
            if (type == 1) {
                return binding.playerControl.listenSongs();
            }
        }
        return context.getString(R.string.text_no_function);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // While the controls are visible, every key except Back goes to the base handling.
            if (binding.playerControl.isControlsVisible() && keyCode != KeyEvent.KEYCODE_BACK) {
                return super.onKeyDown(keyCode, event);
            }
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    // A second Right press within 2000 ms gives the forward result; a single press
                    // only shows a hint, and the key still reaches the base handler.
                    if (ClickGuard.isRepeatKey(keyCode, 2000)) {
                        showPlayResult(true, MyApplication_.getInstance().getString(R.string.text_no_more_lists));
                    } else {
                        ToastUtils.show(R.string.tips_music_right_again);
                    }
                    return super.onKeyDown(keyCode, event);
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (ClickGuard.isRepeatKey(keyCode, 2000)) {
                        binding.playerControl.playPrevious();
                    } else {
                        ToastUtils.show(R.string.tips_music_left_again);
                    }
                    return super.onKeyDown(keyCode, event);
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    // Down with the login hint focused opens the controls instead of toggling
                    // playback.
                    if (binding.tvLogin.hasFocus()) {
                        binding.playerControl.showControls(false);
                        return true;
                    } else {
                        MvPlayerUtil.togglePlayPause();
                    }
                    // Falls out of the switch to the base handler after toggling.
                    break;
                case KeyEvent.KEYCODE_DPAD_UP:
                    binding.playerControl.showPlayList();
                    return true;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_NUMPAD_ENTER:
                    if (!binding.tvLogin.hasFocus()) {
                        binding.playerControl.showControls(false);
                    }
                    return true;
                case KeyEvent.KEYCODE_BACK:
                    // Back first hides visible controls; only with controls hidden does it show
                    // the exit dialog.
                    if (binding.playerControl.isControlsVisible()) {
                        binding.playerControl.hideControls();
                    } else {
                        ExitPageFragment.newBuilder()
                                .setExitPage(1)
                                .setInit(true)
                                .setOldPlayerState(MvPlayerUtil.isPlaying())
                                .build()
                                .show(ActivityStack.from(context).fragmentManager(), "ExitPlayerFragment");
                    }
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void openLoginPage() {
        KaraokeController.getInstance().login(context, null, null, null);
    }

    public void saveSnapshot() {
        // Reads the index and offset before releasing the surface and the player, so the binding
        // must still be set; called before jumps to other players and from the fragment's
        // saveMvState.
        position = MvPlayerUtil.getCurMvIndex();
        currentPosition = MvPlayerUtil.getMvCurrentPosition();
        MvPlayerUtil.releaseView(binding.mvGLSurfaceView);
        MvPlayerUtil.release(TAG5);
    }
}
