package app.privinix.player;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;
import com.zaltatro.ultimatetv.data.entity.User;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongList;
import com.qs.kugou.tv.widget.PlayerGestureView;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.dialog.VipDialog;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.user.MicCallbacks;
import app.user.NewTvSdkHelper;
import app.util2.ActivityStack;
import app.util2.ClickGuard;
import app.util2.FeatureGate;
import app.util2.RequestHelper;
import app.util2.SettingsStore;
import app.util2.TimeFormatter;
import app.player.AccompanimentManager;
import app.player.MusicPlayer;
import androidx.annotation.Nullable;
import app.player2.BasePlayerViewModel;
import app.collect2.AccQueueManager;
import app.collect2.FavoriteManager;
import app.model.ExitPageFragment;
import app.model.HavePickDialog;
import app.model.PriviNixPickDialogFragment;
import app.model.PriviNixScoreResultFragment;
import app.model.InjectablePriviNixScoreResultFragment;
import app.model.ToneTuningFragment;
import qs.log.Logger;
import app.databinding.PriviNixPlayerBinding;
import player.listener.AccompanimentListCallback;
import player.listener.KaraokeActionAdapter;
import player.listener.KaraokeStateListener;
import app.mv.player.MicPermissionChecker;
import app.mv.player.PlayErrorMessages;
import app.mv.player.PlaybackCallbackRelay;
import app.mv.player.SchedulerUtils;
import app.mv.player.WxAppletManager2;
import qs.toast.ToastUtils;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import app.base.BaseFragment;
import app.util3.ChannelUtils;
import app.util3.OptionLists;
import io.reactivex.disposables.Disposable;

/**
 * 卡拉OK歌曲播放视图控制器
 */
public class PriviNixPlayerFragment extends BasePlayerViewModel<PriviNixPlayerBinding> implements KaraokeStateListener, AccompanimentListCallback {

    /**
     * Registered with AccompanimentManager in startPlayer before play starts; it is also used
     * directly for scheduleServiceReset when the page cannot go on (missing song, failed init,
     * membership or load errors).
     */
    private final PlaybackCallbackRelay playerCallback;
    /**
     * Added to the remote-control manager in onVisibleView and removed in onAttachView; every
     * handler does nothing until playerActive is set, then posts its work to the UI thread through
     * runOnUiThread2.
     */
    private final KaraokeActionAdapter remoteControlListener;
    /**
     * Added to KaraokeController in onVisibleView and installed as its state listener in
     * onAttachView.
     */
    KaraokeController.MicCallback microphoneListener;
    /**
     * The song being sung. onReceiveAccompaniment and playAccompanimentById replace it, and a null
     * value at initView makes the page reset instead of starting.
     */
    public Accompaniment accompaniment;
    /**
     * Read once from the KTV MV quality setting. Besides the audio-only init flag, -100 also turns
     * off mic mixing and skips the surface setup in configurePlayerEngine.
     */
    private final int audioSource;//配置类型，-100 为无mv
    /**
     * Set from audioSource when an MV is prepared or received, and by showMvPlayer;
     * onAccompanimentCheckResult reads it to decide whether the MV surface is shown.
     */
    private boolean mvVisible = false;//伴唱界面是否展示mv
    /**
     * True from onPlayStart until the next onNext or onMicStateChanged consumes it. A second skip
     * or replay before the next song starts therefore gets the "too fast" toast instead.
     */
    private final AtomicBoolean actionReady = new AtomicBoolean(false);//是否可以切歌/重唱
    /**
     * Set to true only in startPlayer after a successful engine init; volume, MV and most
     * voice-command handlers are no-ops while it is false.
     */
    private final AtomicBoolean playerActive = new AtomicBoolean(false);//播放器是否初始化成功
    /**
     * The MV fitting in onReceiveMvSize uses these two bounds: landscape videos fill maxMvWidth
     * and portrait videos fill maxMvHeight.
     */
    private final int maxMvWidth;//最大mv视频宽度
    private final int maxMvHeight;//最大mv视频高度


    /**
     * 是否可以计分
     */
    private boolean scoreEnabled;
    /**
     * Playback position in whole seconds as of the previous progress tick; the next tick compares
     * against it to spot jumps of more than 2 seconds.
     */
    private int elapsedSeconds = 0;//已播放时间（秒）
    /**
     * Set by a progress tick when the position moved more than 2 seconds past the last recorded
     * second; a second such jump in a row can close the page.
     */
    private final AtomicBoolean micConnectionLost = new AtomicBoolean(false);
    /**
     * Set when a load error or the start check demands membership; onAttachView reports the song
     * through AccompanimentManager.reportVipRequired while it is true.
     */
    private boolean vipRequired;
    /**
     * Only one membership dialog is kept: the old one is dismissed before a new one is created,
     * and again in onAttachView.
     */
    private VipDialog vipDialog;
    /**
     * Countdown started after scoring; disposed before each restart and in release.
     */
    private Disposable countdownDisposable;
    /**
     * Progress ticker; startProgressTimer cancels it before replacing it, so at most one ticker
     * runs.
     */
    private Disposable progressDisposable;
    /**
     * Pending song-list lookup used only for error reporting; cancelled before each new lookup and
     * in release.
     */
    private Disposable ktvRequestDisposable;

    /**
     * Only reads settings and builds the listener objects here; nothing is registered and no
     * playback starts until initView and the permission check run.
     */
    public PriviNixPlayerFragment(BaseFragment<?, ?> baseFragment, PriviNixPlayerBinding viewDataBinding, Accompaniment playAccompaniment) {
        super(baseFragment, viewDataBinding, "AccSceneJson.json", 1);
        maxMvWidth = SettingsStore.getInstance().getScreenPixelsSecondary();
        maxMvHeight = SettingsStore.getInstance().getScreenPixelsPrimary();
        this.accompaniment = playAccompaniment;
        audioSource = SettingsStore.getInstance().getKtvMvQuality();

        // Engine events arrive here; most handlers first check that binding and context still
        // exist, because the page may already be released.
        playerCallback = new PlaybackCallbackRelay(new PlaybackCallbackRelay.MyKtvCallback() {
            @Override
            public void onSwitchToPhotoMode() {
                // Hides the MV surface and shows the logo and singer-photo switcher instead.
                showMvPlayer(false);
            }

            /**
             * 加载失败
             */
            @Override
            public void onLoadError(int loadStage, int errorCode, String message) {
                if (binding == null || context == null) return;
                // Reports the failure only for logged-in members with logging enabled (see
                // reportKtvUsage); loading is dismissed whatever the outcome.
                reportKtvUsage(accompaniment.getAccId(), errorCode, message);
                dismissLoading();
                // Stage 0 is handled as fatal for this song. Stages 2 and 3 only turn the score
                // views off, stage 1 only drops back from the MV to photos, and any other stage is
                // just logged.
                switch (loadStage) {
                    case 0:
                        vipRequired = true;
                        // Error -4 is handled as "membership needed": the try-out time is reset,
                        // playback paused, and either a dialog or a toast plus service reset is
                        // shown.
                        if (-4 == errorCode) {
                            SettingsStore.getInstance().resetChangeAccountTryOutTime();
                            AccompanimentManager.pause();
                            binding.codeScanView.stopAnimation();
                            binding.controlView.updatePlayState(false);
                            // PREF_IS_SHOW_WINDOWS defaults to "0", which shows the blocking
                            // dialog; any other stored number shows a toast and schedules a
                            // service reset instead.
                            if (Integer.parseInt(SettingsStore.getInstance().getString("PREF_IS_SHOW_WINDOWS", "0")) == 0) {
                                // Old dialog and open panels are closed first, so the new
                                // membership dialog is the only one above the player.
                                dismissDialogs(vipDialog);
                                dismissPanels();
                                vipDialog = new VipDialog(PriviNixPlayerFragment.this.context, PriviNixPlayerFragment.this.context.getString(R.string.tips_need_k_vip), 2, 600, 15, 1, true, null);
                                vipDialog.show();
                            } else {
                                ToastUtils.showText(PriviNixPlayerFragment.this.context.getString(R.string.tips_need_k_vip));
                                playerCallback.scheduleServiceReset();
                            }
                        } else if (!TextUtils.isEmpty(message) && message.contains(PriviNixPlayerFragment.this.context.getString(R.string.tips_off))) {
                            if (AccQueueManager.getInstance().isQueueEmpty()) {
                                ToastUtils.showShort(R.string.toast_off_try);
                                playerCallback.scheduleServiceReset();
                            } else {
                                ToastUtils.showShort(R.string.toast_off_next);
                                AccompanimentManager.playNext();
                            }
                        } else {
                            // Any other stage-0 error is turned into a readable message, shown,
                            // and followed by a service reset.
                            String errMsg = PlayErrorMessages.getKuGouErrorMessage(errorCode, message);
                            ToastUtils.showText(errMsg);
                            playerCallback.scheduleServiceReset();
                        }
                        break;
                    case 2:
                    case 3:
                        // Both flags false hide the pitch point view and mark scoring off in the
                        // control view, while the song keeps playing.
                        showScoreViews(false, false);
                        break;
                    case 1:
                        showMvPlayer(false);
                        break;
                    default:
                        Logger.error("此异常暂无获取" + errorCode + "    msg=" + message);
                        break;
                }
            }

            @Override
            public void onLoadProgressUpdate(int progress) {
                if (binding != null) {
                    // The percentage is appended to the loading text, so progress 45 reads as the
                    // loading tip followed by "45%".
                    showLoadingWithText(context.getString(R.string.tips_acc_loading) + progress + "%");
                }
            }


            @Override
            public void onMvPrepared() {
                // Only records that an MV is available, unless the page is audio-only; the surface
                // is actually shown later in onAccompanimentCheckResult.
                mvVisible = audioSource != -100;
            }

            /**
             * mv播放完成
             */
            @Override
            public void onMvComplete() {
                // If the MV ends more than 3000 ms before the audio, the page switches to photos.
                // For example, duration 240000 and position 200000 leave 40000 ms, so the MV is
                // hidden; within the last 3 s the view is left as it is.
                if (AccompanimentManager.getDuration() - AccompanimentManager.getPosition() > 3000L && binding != null) {
                    showMvPlayer(false);
                }
            }

            /**
             * mv播放出错
             */
            @Override
            public void onMvPlayError(int errorCode, String message) {
                // Any MV error falls back to the photo view.
                if (binding != null) showMvPlayer(false);
            }

            /**
             * 重启
             */
            @Override
            public void onRestart(@Nullable Mv mv) {
            }

            /**
             * 播放开始
             */
            @Override
            public void onPlayStart() {
                // The exit page (tag ExitPlayerFragment) may already be open when playback starts.
                // In that case playback is paused at once, and paused again at the end of this
                // method after the start-up work runs.
                if (context == null || binding == null || accompaniment == null) return;
                if (isFragmentVisible("ExitPlayerFragment")) {
                    AccompanimentManager.pause();
                }
                // Non-member with isChangeAccountUpdateKtvNo on: a song without a free token is
                // stored as a free-sing song. The next branch then accepts it once that flag is
                // off.
                if (!UltimateTv.getInstance().isKSingVip() && SettingsStore.getInstance().isChangeAccountUpdateKtvNo()) {
                    if (accompaniment != null) {
                        if (TextUtils.isEmpty(accompaniment.freeToken)) {
                            SettingsStore.getInstance().saveFreeSingAccompaniment(accompaniment);
                        }
                    }
                }
                // Non-member with the flag off: a song that has no free token and was never stored
                // as free-sing is paused and marked vipRequired. A dialog or toast follows, as in
                // the -4 load error.
                if (!UltimateTv.getInstance().isKSingVip() && !SettingsStore.getInstance().isChangeAccountUpdateKtvNo()) {
                    if (accompaniment != null) {
                        if (TextUtils.isEmpty(accompaniment.freeToken) && !SettingsStore.getInstance().isFreeSingAccompaniment(accompaniment)) {//不是免费试用的时候，判断是否是试听
                            AccompanimentManager.pause();
                            vipRequired = true;
                            if (Integer.parseInt(SettingsStore.getInstance().getString("PREF_IS_SHOW_WINDOWS", "0")) == 0) {
                                dismissDialogs(vipDialog);
                                dismissPanels();
                                vipDialog = new VipDialog(PriviNixPlayerFragment.this.context, PriviNixPlayerFragment.this.context.getString(R.string.tips_need_k_vip), 2, 600, 15, 1, true, null);
                                vipDialog.show();
                            } else {
                                ToastUtils.showText(PriviNixPlayerFragment.this.context.getString(R.string.tips_need_k_vip));
                                playerCallback.scheduleServiceReset();
                            }
                        }
                    }
                }
                binding.codeScanView.startAnimation();
                // PREF_K_ORIGINAL 1 asks for original vocals, but they are used only if the track
                // has them. Pref 1 with hasOriginal false gives mode 0 and an unlit original
                // button.
                int currentOri = SettingsStore.getInstance().getInt("PREF_K_ORIGINAL", 0);
                boolean isOri = (currentOri == 1 && AccompanimentManager.hasOriginal());
                binding.controlView.updateOriginalState(isOri);
                AccompanimentManager.setOriginalMode(isOri ? 1 : 0);
                binding.controlView.updatePlayState(true);
                // Starts the one-second progress ticker that updates the time text.
                setPlayerTimer(true);
                // From here, one skip or replay is accepted for this song.
                actionReady.set(true);
                if (binding.imageSwitcher.getVisibility() == View.VISIBLE) {
                    binding.imageSwitcher.startSwitching();
                }
                binding.preludeView.start();
                if (isFragmentVisible("ExitPlayerFragment")) {
                    AccompanimentManager.pause();
                }
                // Refreshes both pick-list dialogs so they reflect the new playing state.
                PriviNixPickDialogFragment.refreshPickList(context);
                HavePickDialog.refreshHavePickData(context);
            }

            /**
             * 合并进度
             */
            @Override
            public void onMergeProgress(int progress) {
                // Merge progress is shown only when a non-zero score was recorded; with score 0,
                // onPlayComplete already started the countdown.
                if (context == null || AccompanimentManager.getScore() == 0)
                    return;
                showLoadingWithText(context.getString(R.string.tips_merging) + progress + "%");
            }

            /**
             * 合并完成
             */
            @Override
            public void onMergeCompleted(String absolutePath) {
                // An empty path means the merge failed, so a toast and the auto-skip countdown
                // follow. Otherwise the score result page opens with the merged file.
                if (context != null && AccompanimentManager.getScore() != 0) {
                    dismissLoading();
                    if (TextUtils.isEmpty(absolutePath)) {
                        ToastUtils.showShort(R.string.tips_merge_error);
                        startScoreCountdown();
                    } else {
                        InjectablePriviNixScoreResultFragment.newBuilder().setResultFile(absolutePath).build().show(ActivityStack.getInstance().getFragmentManager(), "PriviNixScoreResultFragment");
                    }
                }
            }

            /**
             * 合并错误
             */
            @Override
            public void onMergeError(int errorCode, String errorMsg) {
                // Loading is always dismissed, but the countdown starts only when there is a score
                // to go past.
                dismissLoading();
                if (AccompanimentManager.getScore() != 0) {
                    ToastUtils.showShort(R.string.tips_merge_error);
                    startScoreCountdown();
                }
            }


            @Override
            public void onReceiveMv(Mv mv) {
                // Hands the MV to the control view; setMv(null) on completion or skip clears it
                // again.
                mvVisible = audioSource != -100;
                if (binding != null) {
                    binding.controlView.setMv(mv);
                }
            }


            /**
             * 接收歌手写真
             */
            @Override
            public void onReceiveSingerPhotos(SingerPhotoInfo singerPhotoInfo) {
                // The photos feed the switcher that is visible whenever the MV surface is hidden.
                if (binding != null) {
                    binding.imageSwitcher.setSingerPhoto(singerPhotoInfo);
                }
            }

            /**
             * 接收Accompaniment对象
             *
             * @param accompaniment 解析结果的Accompaniment
             */
            @Override
            public void onReceiveAccompaniment(Accompaniment accompaniment) {
                // Later steps read songName, singerName, accId and hasPitch from this parsed
                // object rather than from the id-only object passed in.
                PriviNixPlayerFragment.this.accompaniment = accompaniment;
            }


            /**
             * 接收MV视频高度和宽度
             *
             * @param mvWith   视频宽度
             * @param mvHeight 视频高度
             */
            @Override
            public void onReceiveMvSize(int mvWith, int mvHeight) {
                // With FeatureGate enabled the surface only re-measures itself; otherwise the size
                // is computed here from the MV's own dimensions.
                if (FeatureGate.isEnabled()) {
                    binding.glSurfaceView.requestLayout();
                } else {
                    if (context == null || binding == null) return;
                    int width;
                    int height;
                    // Landscape fills the width: with maxMvWidth 1920, a 1280x720 MV gets 1920 x
                    // 1920*720/1280 = 1080. Portrait fills the height: with maxMvHeight 1080, a
                    // 720x1280 MV gets width 1080*720/1280 = 607 after integer division.
                    if (mvHeight > 0 && mvWith > 0) {
                        if (mvWith >= mvHeight) {
                            width = maxMvWidth;
                            height = maxMvWidth * mvHeight / mvWith;
                        } else {
                            width = maxMvHeight * mvWith / mvHeight;
                            height = maxMvHeight;
                        }
                    } else {
                        // An unknown size (zero or negative) falls back to 4:3 on the full width,
                        // e.g. 1920 wide gives 1920*3/4 = 1440 high.
                        width = maxMvWidth;
                        height = maxMvWidth * 3 / 4;
                    }
                    Logger.info("MvPlayer======mv宽高：" + "width=" + mvWith + "        height=" + mvHeight);
                    ViewGroup.LayoutParams layoutParams = binding.glSurfaceView.getLayoutParams();
                    layoutParams.width = width;
                    layoutParams.height = height;
                    binding.glSurfaceView.setLayoutParams(layoutParams);
                    // Fixes the surface buffer to the same size as the layout, so frames are
                    // rendered at the computed size rather than the view's previous one.
                    binding.glSurfaceView.getHolder().setFixedSize(layoutParams.width, layoutParams.height);
                    binding.glSurfaceView.invalidate();
                }


            }

            /**
             * 播放准备
             */
            @Override
            public void onPlayPrepared() {
                // Closes loading and prepares the mic controller, then waits for the asynchronous
                // validity check before any view or volume setup.
                if (binding == null || accompaniment == null) return;
                dismissLoading();
                setLoadingFinish(false);
                KaraokeController.getInstance().prepare();
                NewTvSdkHelper.checkAccompaniment(accompaniment, true, accompanimentIsValid -> onAccompanimentCheckResult(accompanimentIsValid));

            }

            // Valid songs get the full view and volume setup. For an invalid one, an auto-skip
            // runs after 1000 ms under the key autoNext, which onAttachView cancels.
            private void onAccompanimentCheckResult(boolean accompanimentIsValid) {
                if (binding == null) return;
                if (accompanimentIsValid) {
                    // The MV is shown only if one was prepared or received and the page is not
                    // audio-only.
                    showMvPlayer(mvVisible && audioSource != -100);
                    binding.codeScanView.setSongInfo(accompaniment.songName + "-" + accompaniment.singerName);
                    binding.controlView.updateCollectState(FavoriteManager.getInstance().containsAccId(accompaniment.accId));
                    binding.trebleLineView.setVisibility(View.VISIBLE);
                    binding.shapeView.setVisibility(View.VISIBLE);
                    binding.trebleLineView.setShowScore(false);
                    // Point view is shown only when the song has pitch data, scoring is enabled
                    // and the line view already shows points; the control's score state needs only
                    // pitch and scoring.
                    showScoreViews(accompaniment.hasPitch && scoreEnabled && binding.trebleLineView.isPriviNixVisible(), accompaniment.hasPitch && scoreEnabled);
                    binding.trebleLineView.updateRoleColor("");
                    // Stored volumes (defaults 40 for accompaniment, 100 for original) are capped
                    // at 100. Passing isSet true keeps setOriginalVolume from toasting during this
                    // automatic setup.
                    setAccVolume(Math.min(SettingsStore.getInstance().getUserInt("PREF_K_ACC_VOLUME", 40), 100));
                    setOriginalVolume(Math.min(SettingsStore.getInstance().getUserInt("PREF_K_ORIGINAL_VOLUME", 100), 100), true);
                    // Lyrics stay visible unless the control view reports a special MV while MV
                    // playback is enabled.
                    onAccStateChanged(!(binding.controlView.isSpecialMv() && audioSource != -100));
                    return;
                }
                RequestHelper.getInstance().postDelayedMillis("autoNext", 1000L, (timetemp) -> {
                    // open is true, so an empty queue ends the page instead of only toasting.
                    onMicStateChanged(true);
                });
            }

            /**
             * 播放完成
             */
            @Override
            public void onPlayComplete() {
                // Clears the MV, prelude jump, animations and MV surface before deciding what
                // follows the song.
                if (binding == null || accompaniment == null) return;
                binding.controlView.setMv(null);
                binding.preludeView.hideJump();
                binding.codeScanView.stopAnimation();
                binding.imageSwitcher.stopSwitching();
                showMvPlayer(false);
                // With scoring and the mic switch on, panels close and a zero score triggers the
                // toast and countdown; a non-zero score waits for the merge callbacks. Without
                // scoring it skips straight on.
                if (scoreEnabled && SettingsStore.getInstance().isMicSwitchOn()) {
                    dismissPanels();
                    if (AccompanimentManager.getScore() == 0) {
                        ToastUtils.showShort(R.string.tips_k_score_0);
                        startScoreCountdown();
                    }
                } else {
                    onMicStateChanged(true);
                }
            }

            /**
             * 暂停播放
             */
            @Override
            public void onPlayPause() {
                if (context == null || binding == null || accompaniment == null) return;
                binding.codeScanView.stopAnimation();
                binding.imageSwitcher.stopSwitching();
                binding.preludeView.disposeTick();
                binding.controlView.updatePlayState(false);
                // Stopping the ticker means no progress or mic-jump checks run while paused.
                setPlayerTimer(false);
                PriviNixPickDialogFragment.refreshPickList(context);
                HavePickDialog.refreshHavePickData(context);
            }


        });
        //麦控遥控器功能回调
        remoteControlListener = new KaraokeActionAdapter() {
            @Override
            public void onDownMicVolume() {
                // Each remote action is ignored until the engine is initialised, then runs on the
                // UI thread because it touches views and settings.
                if (playerActive.get()) {
                    ActivityStack.runOnUiThread2(context, () -> {
                        int originalVolume = SettingsStore.getInstance().getUserInt("PREF_K_ORIGINAL_VOLUME", 100);
                        // Mic-down lowers the original-vocal volume by 5, not below 0: 3 becomes
                        // 0, 40 becomes 35.
                        setOriginalVolume(Math.max(originalVolume - 5, 0), false);
                    });
                }

            }

            @Override
            public void onDownVolume() {
                if (playerActive.get()) {
                    ActivityStack.runOnUiThread2(context, () -> {
                        int accVolume = SettingsStore.getInstance().getUserInt("PREF_K_ACC_VOLUME", 40);
                        // Accompaniment volume steps by 10 and stops at 0: the default 40 becomes
                        // 30.
                        setAccVolume(Math.max(accVolume - 10, 0));
                    });

                }
            }

            @Override
            public void onPlayNextToSingAcc() {
                if (playerActive.get()) {
                    ActivityStack.runOnUiThread2(context, () -> {
                        // open is false, so with an empty queue this only toasts and the page
                        // stays.
                        onMicStateChanged(false);
                    });

                }
            }

            @Override
            public void onPlayOrPause() {
                if (playerActive.get()) {
                    ActivityStack.runOnUiThread2(context, () -> {
                        onEnd();
                    });

                }
            }

            @Override
            public void onResetPlay() {
                if (playerActive.get()) {
                    ActivityStack.runOnUiThread2(context, () -> {
                        onNext();
                    });

                }

            }

            @Override
            public void onSwitchAccState() {
                if (playerActive.get()) {
                    ActivityStack.runOnUiThread2(context, () -> {
                        if (binding != null) {
                            // Toggles original vocals through the control view, the same path used
                            // by the on-screen button.
                            binding.controlView.onOriginalClick(true, false);
                        }
                    });

                }
            }

            @Override
            public void onUpMicVolume() {
                if (playerActive.get()) {
                    ActivityStack.runOnUiThread2(context, () -> {
                        int originalVolume = SettingsStore.getInstance().getUserInt("PREF_K_ORIGINAL_VOLUME", 100);
                        // Raises the original-vocal volume by 5, capped at 100: 98 becomes 100.
                        setOriginalVolume(Math.min(originalVolume + 5, 100), false);
                    });

                }
            }

            @Override
            public void onUpVolume() {
                if (playerActive.get()) {
                    ActivityStack.runOnUiThread2(context, () -> {
                        int accVolume = SettingsStore.getInstance().getUserInt("PREF_K_ACC_VOLUME", 40);
                        // Raises the accompaniment volume by 10, capped at 100: 95 becomes 100.
                        setAccVolume(Math.min(accVolume + 10, 100));
                    });

                }
            }
        };
        //麦状态变化回调
        microphoneListener = new KaraokeController.MicCallback() {
            @Override
            public void onMicConnected() {
                ToastUtils.showShort(R.string.title_microphone_connect_replay2);
                // Mic connect and disconnect both close the player page after the toast.
                finishPage();
            }

            @Override
            public void onMicDisconnected() {
                ToastUtils.showShort(R.string.title_microphone_disconnect);
                finishPage();
            }

            @Override
            public void onMicMount() {
                // Mount, unmount and service events are handed to MicCallbacks with this callback
                // as argument.
                MicCallbacks.handleMicMount(this);
            }

            @Override
            public void onMicUnMount() {
                MicCallbacks.handleMicUnMount(this);
            }

            @Override
            public void onServiceConnected() {
                MicCallbacks.handleServiceConnected(this);
            }

            @Override
            public void onServiceError() {
                MicCallbacks.handleServiceError(this);
            }
        };

    }

    /**
     * Closes every listed dialog fragment, hides the control panel and restores the back view and
     * song info. Called before a membership dialog, after a scored song and when the page
     * detaches.
     */
    private void dismissPanels() {
        if (null != binding) {
            dismissFragmentDialogs("HavePickDialogFragment", "PriviNixPickDialogFragment", "ToneTuningFragment", "ExitPlayerFragment", "PriviNixScoreResultFragment", "LocalPlayerFragment");

            binding.controlView.hide();
            setConsoleVisible(true);
        }
    }

    /**
     * Always returns true, so Back is consumed. The first press hides an open control panel;
     * otherwise the exit page opens with the init and playing flags. Its tag ExitPlayerFragment is
     * what onPlayStart checks.
     */
    private boolean handleBackKey() {
        if (binding.controlView.isShowing()) {
            binding.controlView.hide();
            setConsoleVisible(true);
            return true;
        } else {
            ExitPageFragment.newBuilder()
                    .setExitPage(0).setInit(playerActive.get()).setOldPlayerState(AccompanimentManager.isPlaying())
                    .build()
                    .show(ActivityStack.getInstance().getFragmentManager(), "ExitPlayerFragment");
            return true;
        }
    }


    /**
     * Loading stays up until onPlayPrepared. Init failure or a missing binding shows a toast and
     * schedules a service reset instead of playing.
     */
    private void startPlayer() {
        showLoading();
        setLoadingFinish(true);
        if (audioSource != -100) {
            // The selected KTV decode mode is applied before init, and only when an MV can be
            // shown.
            int decode = OptionLists.KtvOptionBuilder.getKtvSelectedDecode().getIntValue();
            UltimateTv.getInstance().getConfig().forceMvPlayerDecodeMode(decode);
        }
        boolean forceRecord = SettingsStore.getInstance().isMicSwitchOn();
        // Recording is requested only when both the mic switch and scoring are on; the tag must
        // match the one given to AccompanimentManager.release.
        if(AccompanimentManager.init("PriviNixPlayerActViewModel", forceRecord&&scoreEnabled, audioSource == -100) && null != binding) {
            // Scoring is possible but the mic switch is off, so the mic controller's playback is
            // paused.
            if (!forceRecord && scoreEnabled) {
                KaraokeController.getInstance().pausePlayback();
            }
            // Set before configurePlayerEngine and play, because volume and MV handlers triggered
            // by the first callbacks return early while this is false.
            playerActive.set(true);
            AccQueueManager.getInstance().registerListener(this);
            // Reloading the queue leads to onAccompanimentsLoaded, which refreshes the queue count
            // shown in the control view.
            AccQueueManager.getInstance().reloadQueue();
            configurePlayerEngine();
            binding.trebleLineView.registerListeners();
            binding.controlView.setOnKControlListener(PriviNixPlayerFragment.this);
            // The callback is installed before play so that no load or prepare event is missed.
            AccompanimentManager.setCallback(playerCallback);
            AccompanimentManager.play(context, false, accompaniment,
                binding.trebleLineView.getPriviNixLyricView(),
                binding.trebleLineView.getPriviNixPointView(), false);
        } else {
            ToastUtils.showShort(R.string.toast_init_ktc_error);
            playerCallback.scheduleServiceReset();
        }
    }

    /**
     * Requests record permission and then runs checkAudioRecordEnable; initView calls it after a
     * 1000 ms delay on some mic channels.
     */
    private void checkMicAfterDelay() {
        MicPermissionChecker.requestRecordPermission(ActivityStack.findAppCompatActivity(context), this::checkAudioRecordEnable);
    }
    /**
     * Same request as checkMicAfterDelay, posted by initView for the next frame when no delay
     * applies.
     */
    private void checkMicNow() {
        MicPermissionChecker.requestRecordPermission(ActivityStack.findAppCompatActivity(context), this::checkAudioRecordEnable);
    }

    /**
     * Closes the player page as Back closes a page of the launcher: the page below, else home (the
     * pages share the launcher activity, whose finish would close the whole app).
     */
    private static void finishPage() {
        ActivityStack.getLauncher().onBackPressedSupport();
    }

    /**
     * Maps interval ticks to remaining seconds: ticks 0, 1, 2, 3 give 3, 2, 1, 0. Later ticks give
     * negative values, which onCountdownTick ignores.
     */
    private static Integer countdownValue(Long tick) throws Exception {
        return 3 - tick.intValue();
    }

    /**
     * Hidden when the control panel opens and shown again when it closes; the back view also needs
     * the KTV feature to be on.
     */
    public void setConsoleVisible(boolean visible) {
        binding.backView.setVisibility(FeatureGate.isKtvEnabled() && visible ? View.VISIBLE : View.GONE);
        binding.codeScanView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    //设置计分视图的显示与隐藏
    private void showScoreViews(boolean open, boolean showScore) {
        // open controls the pitch point view; showScore is passed on to the control view's score
        // state.
        binding.trebleLineView.setPriviNixPointView(open ? View.VISIBLE : View.GONE);
        binding.controlView.updateScoreState(open, showScore);
    }

    /**
     * Ignored before init; otherwise applied to the engine and mirrored in the tone-tuning panel.
     */
    private void setAccVolume(int value) {
        if(playerActive.get()) {
            AccompanimentManager.setAccVolume(value);
            ToneTuningFragment.setAccVolume(context, value);
        }
    }

    /**
     * 设置原唱音量
     */
    private void setOriginalVolume(int value, boolean isSet) {
        // The original volume changes only when the mic controller is VIP and its effect is on.
        // Otherwise a user-driven call (isSet false) shows the "turn on tone" toast, unless the
        // KTV feature is on.
        if(playerActive.get()) {
            if (KaraokeController.getInstance().isVip() && KaraokeController.getInstance().isEffectOn()) {
                KaraokeController.getInstance().setVolume(value);
                ToneTuningFragment.setOriginalVolume(context, value);
            } else if (!isSet && !FeatureGate.isKtvEnabled()) {
                ToastUtils.showShort(R.string.tips_turn_tone);
            }
        }
    }

    private void onBackClick(View view) {
        handleBackKey();
    }

    //手势单击
    public void onGestureTap() {
        if (binding.preludeView.isJumpVisible() && !binding.controlView.isShowing() ) {
            binding.preludeView.skipPrelude();
        } else if (binding.controlView.isShowing()) {
            binding.controlView.hide();
            setConsoleVisible(true);
        } else {
            binding.controlView.show();
            setConsoleVisible(false);
        }
    }


    /**
     * Installed only when the KTV feature is on: a single tap runs onGestureTap, a double tap
     * toggles play/pause, and the back view acts as Back.
     */
    private void initGestureView() {
        binding.gestureView.setOnGestureListener(new PlayerGestureView.OnGestureListener() {
            @Override
            public void onSingleTap() {
                onGestureTap();
            }

            @Override
            public void onDoubleTap() {
                onEnd();
            }
        });
        binding.backView.setBlackBackground();
        binding.backView.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
        binding.backView.setOnClickListener(this::onBackClick);
    }

    /**
     * 切换mv显示
     *
     * @param showMv
     */
    private void showMvPlayer(boolean showMv) {
        // A no-op before init. INVISIBLE rather than GONE keeps the views' layout space; lyrics
        // are forced visible when the MV is hidden, and the control's score visibility follows the
        // MV.
        if (binding == null) return;
        if(playerActive.get()) {
            mvVisible = showMv;
            setViewsVisibility(showMv ? View.VISIBLE : View.INVISIBLE, binding.glSurfaceView);
            setViewsVisibility(showMv ? View.INVISIBLE : View.VISIBLE, binding.logoText, binding.imageSwitcher);
            if (!showMv) {
                binding.trebleLineView.getPriviNixLyricView().setVisibility(View.VISIBLE);
            }
            binding.controlView.setScoreVisible(showMv);
        }
    }


    /**
     * 收藏
     */
    @Override
    public String toggleCollect(boolean isSelect) {
        // Voice-command handler: the reply text is returned whether or not the view was updated.
        if (binding != null) {
            binding.controlView.onCollectClick(false, isSelect);
        }
        return context.getString(isSelect ? R.string.tips_collecting : R.string.tips_cancel_collect);
    }

    /**
     * 原唱切换
     */
    @Override
    public String toggleOriginal(boolean isSelect) {
        // Reply text follows isSelect even when the player is not active and nothing changed.
        if (binding != null && playerActive.get()) {
            binding.controlView.onOriginalClick(false, isSelect);
        }
        return context.getString(isSelect ? R.string.tips_open_original : R.string.tips_hide_original);
    }

    /***
     * 调音
     * @return
     */
    @Override
    public String onVoiceCommand24() {
        // Opens the tone panel only after init; the reply is the same either way.
        if (binding != null && playerActive.get()) {
            binding.controlView.onToneTuningClick();
        }
        return context.getString(R.string.text_open_tone);
    }

    /**
     * 清屏
     *
     * @param isSelect 是否选中
     */
    @Override
    public String toggleConsole(boolean isSelect) {
        // Opening the panel hides the console views and closing it shows them, as in onGestureTap;
        // without an active player only the matching text is returned.
        if (binding != null && playerActive.get()) {
            if (isSelect) {
                binding.controlView.show();
                setConsoleVisible(false);
                return context.getString(R.string.text_open_console);
            } else {
                binding.controlView.hide();
                setConsoleVisible(true);
                return context.getString(R.string.text_hide_console);
            }
        }
        return context.getString(isSelect ? R.string.text_open_console : R.string.text_hide_console);
    }

    /**
     * 画质
     *
     * @param quality 画质
     */
    @Override
    public String switchSoundQualityOrEffect(int quality) {
        // The quality argument is not used here; the control view's MV quality panel is opened
        // instead.
        if (binding != null && playerActive.get()) {
            binding.controlView.onMvQualityClick();
        }
        return context.getString(R.string.tips_open_quality_win);
    }

    /**
     * 已点列表
     */
    @Override
    public String onVoiceCommand23() {
        if (binding != null) binding.controlView.onAddSongClick();
        return context.getString(R.string.text_open_pick_list);
    }

    /**
     * 计分开关
     *
     * @param open 是否打开
     */
    @Override
    public String toggleScore(boolean open) {
        // Scoring can be shown only when it is enabled for this session and the song has pitch
        // data; each failure toasts and returns the same message.
        if (binding != null && playerActive.get()) {
            if (!scoreEnabled) {
                ToastUtils.showShort(R.string.tips_k_song_score);
                return context.getString(R.string.tips_k_song_score);
            }
            if (!accompaniment.hasPitch) {
                ToastUtils.showShort(R.string.tips_pitch_error);
                return context.getString(R.string.tips_pitch_error);
            }
            showScoreViews(open, true);
        }
        return context.getString(open ? R.string.tips_open_score : R.string.tips_hide_score);
    }

    /**
     * 定制
     *
     * @param customer 定制内容
     */
    @Override
    public String switchDisplayMode(int customer) {
        // Option 1 opens the listen-songs view, and option 2 returns the control view's own reply
        // from playMv. Any other value, or an inactive player, gives the no-function text.
        if (binding == null || !playerActive.get())
            return context.getString(R.string.text_no_function);
        if (customer == 1) {
            binding.controlView.onListenSongsClick();
            return context.getString(R.string.tips_now_play_music);
        } else if (customer == 2) {
            return binding.controlView.playMv();
        }
        return context.getString(R.string.text_no_function);
    }

    /**
     * 上传
     */
    @Override
    public String onVoiceCommand12() {
        if(playerActive.get()) {
            // Only triggers an upload on the score result page; the reply is returned even before
            // init.
            PriviNixScoreResultFragment.triggerUpload();
        }
        return context.getString(R.string.tips_upload);
    }

    /**
     * 重唱
     */
    @Override
    public String replay() {
        // Replays the current song through onNext, which still requires actionReady.
        onNext();
        return context.getString(R.string.button_re_sing);
    }

    @Override
    public String onVoiceCommand29() {
        if (binding != null && playerActive.get()) {
            binding.controlView.onClickedSongClick();
        }
        return context.getString(R.string.tips_open_playlist);
    }


    /**
     * 切歌
     */
    @Override
    public String playNextOrPrevious(boolean playerState) {
        // true skips forward with open false, so an empty queue only toasts; false is left to the
        // base class.
        if (playerState) {
            onMicStateChanged(false);
            return context.getString(R.string.text_jump);
        }
        return super.playNextOrPrevious(false);
    }

    @Override
    public String pauseOrPlay(boolean playerState) {
        // playerState true means currently playing, so it pauses and logs code 12; false resumes
        // and logs code 2. The reply text depends only on playerState.
        if(playerActive.get()) {
            if (playerState) {
                AccompanimentManager.pause();
                NewTvSdkHelper.logAccompanimentPlayback(AccompanimentManager.getCurrent(), 12, "0", "", "", "");
            } else {
                AccompanimentManager.resume();
                NewTvSdkHelper.logAccompanimentPlayback(AccompanimentManager.getCurrent(), 2, "0", "", "", "");
            }
        }
        return context.getString(playerState ? R.string.tips_pause_play : R.string.tips_start_play);
    }

    @Override
    public void onPlay() {
        if (binding != null && playerActive.get()) {
            binding.trebleLineView.refreshTheme();
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down events are handled here; all other actions go straight to the base class.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // While the control panel is open, every key except Back goes to the base class so the
            // panel can be navigated.
            if (binding.controlView.isShowing() && keyCode != KeyEvent.KEYCODE_BACK) {
                return super.onKeyDown(keyCode, event);
            }
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                if (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_NUMPAD_ENTER) {
                    switch (keyCode) {
                        // Up opens the clicked-songs list and Down toggles play/pause; both
                        // consume the key.
                        case KeyEvent.KEYCODE_DPAD_UP:
                            if (binding != null) {
                                binding.controlView.onClickedSongClick();
                            }
                            return true;
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            onEnd();
                            return true;
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            // Left replays only when ClickGuard reports a repeat of this key
                            // within the 2000 ms window and the event is not a held-key repeat;
                            // otherwise a toast asks for a second press. The base class still sees
                            // the key.
                            if (ClickGuard.isRepeatKey(keyCode, 2000) && event.getRepeatCount() == 0) {
                                onNext();
                            } else {
                                ToastUtils.showShort(R.string.tips_k_left_again);
                            }
                            return super.onKeyDown(keyCode, event);
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            // Right uses the same double-press rule, but it skips to the next song
                            // with open false.
                            if (ClickGuard.isRepeatKey(keyCode, 2000) && event.getRepeatCount() == 0) {
                                onMicStateChanged(false);
                            } else {
                                ToastUtils.showShort(R.string.tips_k_right_again);
                            }
                            return super.onKeyDown(keyCode, event);
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                            break;
                        default:
                            return super.onKeyDown(keyCode, event);
                    }
                }
                // Enter, numpad Enter and D-pad center skip an active prelude, or else open the
                // control panel.
                if (binding.preludeView.isJumpVisible() && !binding.controlView.isShowing()) {
                    binding.preludeView.skipPrelude();
                } else {
                    binding.controlView.show();
                    setConsoleVisible(false);
                }
                return true;
            }
            // Back first closes an open panel; otherwise handleBackKey opens the exit page.
            if (binding.controlView.isShowing()) {
                binding.controlView.hide();
                setConsoleVisible(true);
                return true;
            }
            return handleBackKey();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 播放/暂停
     */
    @Override
    public void onEnd() {
        // Passes the engine's current playing state, so a playing song is paused and a paused one
        // resumed.
        pauseOrPlay(AccompanimentManager.isPlaying());
    }

    /**
     * 切歌
     */
    @Override
    public void onMicStateChanged(boolean open) {
        // Score result and local player pages are closed first, so the next song is not covered by
        // them.
        dismissFragmentDialogs("PriviNixScoreResultFragment", "LocalPlayerFragment");
        if (playerActive.get()) {
            if (AccQueueManager.getInstance().isQueueEmpty()) {
                // open is true when a song ended or was found invalid: with nothing queued the
                // page closes after 500 ms. A user skip (open false) only toasts.
                if (open) {
                    ToastUtils.showLong(R.string.tips_k_song_finish);
                    binding.controlView.postDelayed(PriviNixPlayerFragment::finishPage, 500);
                } else {
                    ToastUtils.showShort(R.string.tips_last_k_song);
                }
            } else {
                if (actionReady.get()) {
                    binding.controlView.setMv(null);
                    binding.preludeView.hideJump();
                    // Cleared before playNext, so another skip before the next onPlayStart gets
                    // the "too fast" toast.
                    actionReady.set(false);
                    AccompanimentManager.playNext();
                    ToastUtils.showShort(R.string.tips_k_right_click);
                } else {
                    ToastUtils.showShort(R.string.tips_fast_action);
                }
            }
        }
    }

    /**
     * 歌词显示切换
     */
    @Override
    public void onAccStateChanged(boolean isCutVolume100) {
        // Prelude, the control's lyric state and the lyric view are switched together so they stay
        // in step.
        binding.preludeView.setVisibility(isCutVolume100 ? View.VISIBLE : View.GONE);
        binding.controlView.updateLyricState(isCutVolume100);
        binding.trebleLineView.getPriviNixLyricView().setVisibility(isCutVolume100 ? View.VISIBLE : View.GONE);
    }

    /**
     * 重唱
     */
    @Override
    public void onNext() {
        if(playerActive.get()) {
            if (null == binding) return;
            // Uses the same one-action-per-song guard as skipping; actionReady is cleared after
            // replay starts.
            if (actionReady.get()) {
                AccompanimentManager.replay();
                actionReady.set(false);
                ToastUtils.showShort(R.string.tips_k_left_click);
            } else {
                ToastUtils.showShort(R.string.tips_fast_action);
            }
        }
    }

    /**
     * 计分切换
     */
    @Override
    public void onReset() {
        // Toggles scoring to the opposite of the point view's current visibility, through the same
        // checks as the voice command.
        toggleScore(!binding.trebleLineView.isPriviNixVisible());
    }

    @Override
    public void onAccompanimentsLoaded(List<Accompaniment> searchResults) {
        // Called after each queue load; the count is refreshed in the control view using the
        // current song.
        if (binding != null) binding.controlView.updateQueueCount(accompaniment);
    }


    /**
     * 播放定时器
     */
    public void setPlayerTimer(boolean isStart) {
        if (isStart) {
            startProgressTimer();
        } else {
            cancelProgressTimer();
        }
    }
    /**
     * 开始播放进度计时器
     */

    private void startProgressTimer() {
        cancelProgressTimer();
        // The first tick comes after 100 ms and then one every 1000 ms; ticks are produced on the
        // computation scheduler and handled on the main thread.
        progressDisposable = io.reactivex.Observable.interval(100L, 1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::updateProgress);
    }

    /**
     * 进度更新逻辑
     */
    private void updateProgress(Long tick) throws Exception {
        // Closes the page only on mic-required channels and only after two jumps in a row.
        // Example: the previous tick flagged a jump, elapsedSeconds is 10 and the position is
        // 13500 ms, so 13 - 10 = 3 > 2.
        if (micConnectionLost.get() && (int) (AccompanimentManager.getPosition() / 1000) - elapsedSeconds > 2 && ChannelUtils.requiresMicForScore()) {
            ToastUtils.showShort(R.string.text_mic_connection_error);
            finishPage();
            micConnectionLost.set(true);
            return;
        }
        if (binding == null || context == null) return;
        // Recomputed every tick, so a single jump of more than 2 seconds only arms the check
        // above.
        micConnectionLost.set((int) (AccompanimentManager.getPosition() / 1000) - elapsedSeconds > 2);

        // Position is truncated to whole seconds, e.g. 125400 ms gives 125, shown next to the
        // total via the current-time format.
        elapsedSeconds = (int) (AccompanimentManager.getPosition() / 1000);
        int totalSeconds = (int) (AccompanimentManager.getDuration() / 1000);

        binding.singTimeText.setText(String.format(
                context.getString(R.string.text_current_time),
                TimeFormatter.formatMinutesSeconds(elapsedSeconds),
                TimeFormatter.formatMinutesSeconds(totalSeconds)
        ));

        binding.codeScanView.updateSongTip(elapsedSeconds);

    }

    /**
     * Runs only while the hosting activity is alive. Mic-required channels score only with a VIP
     * mic controller whose effect is on. Other channels score when recording is supported, or when
     * mic scoring is allowed and the controller is VIP with effect on.
     */
    private void initScoreAndStart(boolean isSupported) {
        if (ActivityStack.isActivityAlive(ActivityStack.findAppCompatActivity(this.context))) {
            this.scoreEnabled = ChannelUtils.requiresMicForScore()
                    ? KaraokeController.getInstance().isVip() && KaraokeController.getInstance().isEffectOn()
                    : isSupported || (ChannelUtils.allowsMicScore() && KaraokeController.getInstance().isVip() && KaraokeController.getInstance().isEffectOn());
            startPlayer();
        }
    }


    /**
     * Must run after playerActive is set and before play. Audio-only mode skips the source, decode
     * check and surface and disables mixing; recording needs both scoring and the mic switch.
     */
    private void configurePlayerEngine() {

        KaraokeController.getInstance().reset();
        if( audioSource != -100){
            AccompanimentManager.setAudioSource(audioSource);
            AccompanimentManager.setDecodeCheck(true);
            AccompanimentManager.setMixEnabled(SettingsStore.getInstance().isMicSoundEnabled());
            AccompanimentManager.setSurfaceView(binding.glSurfaceView);
        } else {
            AccompanimentManager.setMixEnabled(false);
        }
        AccompanimentManager.setLoadOptions(true, false);
        AccompanimentManager.setRecordEnabled(scoreEnabled && SettingsStore.getInstance().isMicSwitchOn());
        AccompanimentManager.setSyncEnabled(true);
        KaraokeController.getInstance().setEffect(SettingsStore.getInstance().getMicSoundEffect());

    }


    public void checkAudioRecordEnable() {
        // Because && binds tighter than ||, the direct start is taken only on a mic channel whose
        // song id contains "982" while scoring is off. Every other case runs the async record
        // check under the key isAudioRecordEnable.
        if (!ChannelUtils.isPrimaryMicChannel() && !ChannelUtils.isSecondaryMicChannel() || !KaraokeController.getInstance().getSongId().contains("982") || this.scoreEnabled) {
            MicPermissionChecker.checkAudioRecordEnable("isAudioRecordEnable", this::initScoreAndStart);
        } else {
            startPlayer();
        }
    }

    /**
     * 计分结束后倒计时自动切歌
     */
    private void startScoreCountdown() {
        // Disposes any earlier countdown, so a second merge error or zero score restarts it rather
        // than running two.
        disposeAll(countdownDisposable);
        // With 1-second ticks the values are 3, 2, 1, 0, so the skip happens about 4 seconds after
        // the countdown starts.
        countdownDisposable = io.reactivex.Observable.interval(1L, TimeUnit.SECONDS).map(PriviNixPlayerFragment::countdownValue)
                .compose(SchedulerUtils.getTransformer()).
                subscribe(this::onCountdownTick);
    }

    //计分结束，自动切歌逻辑
    private void onCountdownTick(Integer seconds) throws Exception {
        // Only the value 0 skips, and with open true an empty queue closes the page; negative
        // values after it do nothing.
        if (seconds == 0) {
            onMicStateChanged(true);
        }
    }


    /**
     * K歌会员加载出错时上报歌曲信息
     *
     * @param errorCode 错误码
     * @param params    错误信息
     */
    private void reportKtvUsage(String accompanimentId, int errorCode, String params) {
        // Returns without a request unless a user is logged in as a karaoke member and logging is
        // enabled.
        User loginUser = UltimateTv.getInstance().getLoginUser();
        if (loginUser == null || !loginUser.isVipForKSing || !SettingsStore.getInstance().isLogEnabled())
            return;
        // Cancels any earlier lookup, so only one report request is in flight.
        cancelKtvRequest();
        ktvRequestDisposable = KgApi.getSongListByAccId(accompanimentId, new ApiCallback<SongList>() {
            @Override
            public void onSuccess(SongList data) {
                // The report is sent only when the lookup returns at least one song and the first
                // song has a song id; lookup errors are ignored.
                if (data.getList() != null && data.getList().size() > 0 && !TextUtils.isEmpty(data.getList().get(0).songId)) {
                    Song song = data.getList().get(0);
                    BigDataCollectUtils.getInstance().reportApiError(System.currentTimeMillis(), "歌曲驱动K歌会员开通", "{”歌曲名称”:”" + song.getSongName() + "”}", accompanimentId, "KtvCallback", errorCode, params);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
            }
        });
    }


    /**
     * 停止播放进度计时器
     */
    private void cancelProgressTimer() {
        // Nulling the field makes repeated cancels, as in release after a pause, harmless.
        if (progressDisposable != null) {
            progressDisposable.dispose();
            progressDisposable = null;
        }
    }

    private void cancelKtvRequest() {
        if (ktvRequestDisposable != null) {
            ktvRequestDisposable.dispose();
            ktvRequestDisposable = null;
        }
    }

    /**
     * 播放新的accompaniment
     *
     * @param accompanimentId 播放的accompaniment id
     */
    public void playAccompanimentById(String accompanimentId) {
        // Starts playback from just an id; the full song object arrives later through
        // onReceiveAccompaniment.
        dismissFragmentDialogs("PriviNixScoreResultFragment", "LocalPlayerFragment");
        accompaniment = new Accompaniment();
        accompaniment.accId = accompanimentId;
        AccompanimentManager.play(context, false, accompaniment,
                binding.trebleLineView.getPriviNixLyricView(),
                binding.trebleLineView.getPriviNixPointView(), false);
    }


    @Override
    protected void onVisibleView() {
        // Registers the mic and remote listeners and pauses the music player, so only karaoke
        // audio plays. The engine is resumed and the lyric view reattached only when it was
        // already initialised.
        super.onVisibleView();
        KaraokeController.getInstance().addListener(microphoneListener);
        MusicPlayer.pause();
        WxAppletManager2.getInstance().addCallback(remoteControlListener);
        if (playerActive.get()) {
            AccompanimentManager.resume();
            AccompanimentManager.onShow();
            AccompanimentManager.attachLyricView(binding.trebleLineView.getPriviNixLyricView());
        }
    }


    @Override
    protected void initView() {
        // A missing song aborts with a toast and a service reset; the gesture setup and dialog
        // cleanup below still run.
        if (accompaniment == null) {
            ToastUtils.showShort(R.string.tips_param_error);
            playerCallback.scheduleServiceReset();
        } else {
            // Provisional value from the record permission; initScoreAndStart replaces it before
            // the player starts, unless checkAudioRecordEnable starts it directly.
            this.scoreEnabled = MicPermissionChecker.hasRecordPermission();
            // On the primary or secondary mic channel with a song id containing one of the listed
            // substrings, the permission check waits 1000 ms; otherwise it is posted for the next
            // frame.
            if ((ChannelUtils.isPrimaryMicChannel() || ChannelUtils.isSecondaryMicChannel()) && (KaraokeController.getInstance().getSongId().contains("982") || KaraokeController.getInstance().getSongId().contains("848") || KaraokeController.getInstance().getSongId().contains("9653"))) {
                binding.getRoot().postDelayed(this::checkMicAfterDelay, 1000L);
            } else {
                binding.getRoot().post(this::checkMicNow);
            }
        }
        if (FeatureGate.isKtvEnabled()) {
            // 按键与触摸事件监听器
            initGestureView();
        }
        dismissFragmentDialogs("ExitAppFragment", "NewLoginDialogFragment");
    }

    @Override
    public void release() {
        // Timers and the report request are disposed first, so no tick or callback touches the
        // views after release.
        disposeAll(countdownDisposable);
        cancelProgressTimer();
        cancelKtvRequest();
        if (binding != null) {
            binding.preludeView.disposeTick();
            if (binding.trebleLineView.getPriviNixLyricView() != null) {
                binding.trebleLineView.getPriviNixLyricView().release();
            }
            binding.controlView.playStarted = false;
        }
        // The engine is stopped and released only when init succeeded, using the same tag as
        // AccompanimentManager.init.
        if(playerActive.get()) {
            BigDataCollectUtils.getInstance().onAccompanimentEnd();
            AccompanimentManager.stop();
            AccompanimentManager.release("PriviNixPlayerActViewModel");
        }
        dismissLoading();
        AccQueueManager.getInstance().unregisterListener(this);
        super.release();
    }

    @Override
    protected void onAttachView() {
        // Closes dialogs and panels, pauses the engine, reports a pending membership requirement
        // and detaches the lyric view. Then it removes the remote callback and cancels the delayed
        // tasks keyed isAudioRecordEnable and autoNext.
        dismissDialogs(vipDialog);
        dismissPanels();
        KaraokeController.getInstance().setStateListener(microphoneListener);
        KaraokeController.getInstance().addListener(null);
        if(playerActive.get()) {
            if (null != accompaniment) {
                if (vipRequired) {
                    AccompanimentManager.reportVipRequired(context, accompaniment.accId);
                }
                AccompanimentManager.pause();
                AccompanimentManager.onHide();
                AccompanimentManager.detachLyricView(binding.trebleLineView.getPriviNixLyricView());
            }
        }
        WxAppletManager2.getInstance().removeCallback(remoteControlListener);
        RequestHelper.getInstance().cancel("isAudioRecordEnable");
        RequestHelper.getInstance().cancel("autoNext");
        super.onAttachView();
    }

}
