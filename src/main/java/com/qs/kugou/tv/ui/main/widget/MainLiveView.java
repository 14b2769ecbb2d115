/*
 * Shows one live room as a focusable tile. setData sizes and styles the tile from a single child
 * model, then loadRoom either plays a configured test room directly or fetches the scheduled room
 * and starts a per-second countdown to its start time. When the countdown reaches the start time,
 * or in test mode, startPlayer puts a new GLSurfaceView at index 0 of rlItem and hands it to
 * LivePlayerUtil; stopPlayer undoes this. The fields playing, liveSurface, program and startTime
 * are shared by these paths and by the player callback, which fits the surface to the video or
 * shows the ended image. onStart, onStop and detaching from the window restart or tear down the
 * timer, the request and the player.
 */
package com.qs.kugou.tv.ui.main.widget;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.Program;
import com.zaltatro.ultimatetv.util.RxUtil;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import qs.sb.AppContextHolder;
import app.databinding.MainLiveBinding3;
import qs.player.StartStopListener;
import player.listener.LivePlayerCallback;
import qs.log.Logger;
import app.kugou.network.ApiCallback;
import app.kugou.network.LiveRoomInfoLoader;
import qs.outline.RoundOutlineProvider;
import app.player.LivePlayerUtil;
import app.player.MusicPlayer;
import io.reactivex.disposables.Disposable;
import androidx.appcompat.content.res.AppCompatResources;
import app.mv.player.SchedulerUtils;
import io.reactivex.Observable;
import qs.toast.ToastUtils;
import app.user.KaraokeController;
import app.util2.ActivityStack;
import app.util2.BorderDrawables;
import app.util2.JsonUtils;
import app.util2.JumpDispatcher;
import app.util2.NumberUtil;
import app.util2.SettingsStore;
import app.util2.StyleParser;
import app.util2.TimeUtils;
import app.util2.ViewFocusUtils;

public class MainLiveView extends LinearLayout implements StartStopListener {
    private MainLiveBinding3 binding;
    private StyleParser viewModel;
    private Program program;
    /**
     * Guards the player so that LivePlayerUtil.init and releaseForCaller run once per start/stop
     * pair; stopPlayer resets it so the next startPlayer initialises again.
     */
    private boolean playing;    //标记播放器是否初始化
    /**
     * Epoch milliseconds parsed from program.startTime and compared with System.currentTimeMillis
     * on every countdown tick.
     */
    private long startTime;
    /**
     * Each new fetch overwrites roomRequest, so only the latest fetch is disposed in onStop and
     * onDetachedFromWindow. startCountdown disposes the earlier timer before it starts a new one.
     */
    private Disposable programTimer, roomRequest;
    private GLSurfaceView liveSurface;

    public MainLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * 加载直播间信息
     */
    private void loadRoom(String mRoomId) {
        // Test mode needs the setting enabled and a non-empty test room id; onStart, startPlayer
        // and openLive repeat the same check, so they all switch together. In test mode the passed
        // room id is ignored.
        if (SettingsStore.getInstance().isLiveTestEnabled() && !TextUtils.isEmpty(SettingsStore.getInstance().getLiveTestRoomId())) {
            //直接播放直播
            if (KaraokeController.getInstance().isTrial()) {
                // Only users in the trial state get the player; others get a toast, but the status
                // label and live icon are still set below.
                startPlayer();
            } else {
                ToastUtils.showToast("\u8bf7\u767b\u5f55\u89c2\u770b\u76f4\u64ad");
            }
            // The binding's selected flag is false while a room is live or counting down, and true
            // after a fetch error or when playback completes.
            binding.setSelected(false);
            binding.tvStatus.setText("\u76f4\u64ad\u4e2d");
            binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(getContext(), R.drawable.ic_live_status), null, null, null);
            binding.tvStatus.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_6));
        } else {
            //排期开始播放开始直播
            roomRequest = LiveRoomInfoLoader.fetchLiveRoom(mRoomId, new ApiCallback<Program>() {
                @Override
                public void onSuccess(Program room) {
                    program = room;
                    // Only the start time is used here; startCountdown then decides once a second
                    // whether to show the time left or start playing.
                    startTime = TimeUtils.parseDateTime(program.startTime);
                    startCountdown();
                }

                @Override
                public void onError(int errorCode, String message) {
                    // No countdown starts on error and program keeps its earlier value, so onStart
                    // only restarts a countdown if some earlier fetch succeeded.
                    binding.setSelected(true);
                }
            });
        }
    }

    private void startPlayer() {
        // Other audio is paused on every call, even when the live player is already running.
        MusicPlayer.pause(); //停止其他音频播放
        if (!playing) {
            // The caller tag passed to init must match the one given to releaseForCaller in
            // stopPlayer.
            LivePlayerUtil.setCurLiveProtocol(8);
            LivePlayerUtil.init(AppContextHolder.get(), "MainLiveView");
            playing = true;
            // Quality is 4 for trial users who are also VIP, 3 for other trial users, and 2
            // otherwise.
            LivePlayerUtil.setDefaultVideoQuality(KaraokeController.getInstance().isTrial() ? (UltimateTv.getInstance().isKSingOrSongVip() ? 4 : 3) : 2);
            if (binding != null) {
                // Removing any previous GLSurfaceView at index 0 before adding the new one keeps a
                // single surface in rlItem, drawn beneath its other children.
                View view = binding.rlItem.getChildAt(0);
                if (view instanceof GLSurfaceView)
                    binding.rlItem.removeView(view);
                liveSurface = new GLSurfaceView(getContext());
                binding.rlItem.addView(liveSurface, 0);
                LivePlayerUtil.setGLSurfaceView(liveSurface);
            }
            if (SettingsStore.getInstance().isLiveTestEnabled() && !TextUtils.isEmpty(SettingsStore.getInstance().getLiveTestRoomId())) {
                LivePlayerUtil.loadRoomAndPlay(SettingsStore.getInstance().getLiveTestRoomId(), "", "", playerListener);
            } else {
                // Outside test mode this relies on program being set; the only caller on this path
                // is the countdown, which starts only after a successful fetch.
                LivePlayerUtil.loadProgramAndPlay(program, "", "", playerListener);
            }
        }

    }

    private void initView() {
        setClipToPadding(false);
        setClipChildren(false);
        // The binding is attached to this view here and is never set back to null in the shown
        // code.
        binding = MainLiveBinding3.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setLiveView(this);
        viewModel = new StyleParser();
    }

    @Override
    public void onStart() {
        Logger.log("MainLiveView==========onMainLiveViewResume");
        // Mirrors loadRoom's test path without touching the selected flag; otherwise it restarts
        // the countdown from the stored program, which begins playing on the first tick if the
        // start time has already passed.
        if (SettingsStore.getInstance().isLiveTestEnabled() && !TextUtils.isEmpty(SettingsStore.getInstance().getLiveTestRoomId())) {
            //直接播放直播
            if (KaraokeController.getInstance().isTrial()) {
                startPlayer();
            } else {
                ToastUtils.showToast("\u8bf7\u767b\u5f55\u89c2\u770b\u76f4\u64ad");
            }
            binding.tvStatus.setText("\u76f4\u64ad\u4e2d");
            binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(getContext(), R.drawable.ic_live_status), null, null, null);
            binding.tvStatus.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_6));
        } else {
            if (program != null) {
                startCountdown();
            }
        }
    }

    private void applyFocusState(View view, boolean selected) {
        if (binding == null) {
            return;
        }
        // Only vLine's selected state follows the focus of rlItem.
        ViewFocusUtils.setSelectedAll(selected, binding.vLine);
    }

    @Override
    public void onStop() {
        Logger.log("MainLiveView==========onMainLiveViewPause");
        // Teardown keeps program and startTime, so onStart can rebuild the countdown without
        // fetching again.
        RxUtil.disposeIfActive(roomRequest);
        RxUtil.disposeIfActive(programTimer);
        stopPlayer();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Repeats onStop's teardown; stopPlayer checks playing, so running both is harmless.
        super.onDetachedFromWindow();
        RxUtil.disposeIfActive(roomRequest);
        RxUtil.disposeIfActive(programTimer);
        stopPlayer();
    }

    public void openLive(MainItemSubModel model) {
        if (SettingsStore.getInstance().isLiveTestEnabled() && !TextUtils.isEmpty(SettingsStore.getInstance().getLiveTestRoomId())) {
            // In test mode the player page opens straight to the test room with no fetch.
            JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerLive", null, null, SettingsStore.getInstance().getLiveTestRoomId(), null, 0, 0, null, null, false, false);
        } else {
            // Every click fetches fresh room info; status "1" opens the player page for that room,
            // any other status shows a toast. This overwrites roomRequest, so a request from
            // loadRoom is no longer disposed.
            roomRequest = LiveRoomInfoLoader.fetchLiveRoom(model.getJumpValue(), new ApiCallback<Program>() {
                @Override
                public void onSuccess(Program program) {
                    Logger.log("\u5f53\u524d\u70b9\u51fb\u7684\u76f4\u64ad\u4fe1\u606f" + JsonUtils.toJson(program));
                    if ("1".equals(program.status)) {
                        JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerLive", null, null, program.roomId, null, 0, 0, null, null, false, false);
                    } else {
                        ToastUtils.showToast("\u5f53\u524d\u623f\u95f4\u6682\u672a\u5f00\u64ad");
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    ToastUtils.showToast(R.string.text_live_end);
                }
            });
        }

    }

    public void setData(MainItemParentModel model) {
        // Only a model with exactly one child is shown; null, empty or multi-child models leave
        // the view unchanged.
        if (model == null || model.getChild() == null || model.getChild().size() != 1) {
            return;
        }
        MainItemSubModel liveInfo = model.getChild().get(0);
        binding.setItem(liveInfo);
        binding.llRoot.setGravity(liveInfo.getGravity());
        applySize(liveInfo.getHeight(), liveInfo.getWidth(), binding.rlItem);
        List<String> roundList;
        // Outline clipping needs API 21; the first parsed radius rounds rlItem's clip. Below that,
        // the border is drawn with a single "0" radius so it stays square like the unclipped
        // content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String[] radiusArr = viewModel.parseRadius(liveInfo.getRadius());
            binding.rlItem.setOutlineProvider(new RoundOutlineProvider(NumberUtil.designHeightToPx(radiusArr[0], 7)));
            binding.rlItem.setClipToOutline(true);
            roundList = liveInfo.getRadius();
        } else {
            roundList = Arrays.asList("0");
        }
        binding.vLine.setBackground(BorderDrawables.createBorderDrawable(
                false,
                liveInfo.getBackgroundBorderColor(),
                roundList,
                liveInfo.getBackgroundBorderWidth(),
                true
        ));
        binding.rlItem.setOnFocusChangeListener(this::applyFocusState);
        // Runs last, so size and outline are applied before any player surface is added.
        loadRoom(liveInfo.getJumpValue());
    }


    /**
     * 开始倒计时
     */
    private void startCountdown() {
        if (binding != null) {
            binding.setSelected(false);
        }
        // Disposing first leaves at most one timer running when onStart and a fetch both call
        // this.
        RxUtil.disposeIfActive(programTimer);
        // interval first fires after one second, so the status updates one second after the call.
        // Example: a start 90,000 ms away shows a duration formatted from about 89,000 ms on the
        // first tick, shrinking each second.
        programTimer = Observable.interval(1L, TimeUnit.SECONDS)
                .compose(SchedulerUtils.getTransformer())
                .subscribe(aLong -> {
                    if (binding != null) {
                        if (startTime > System.currentTimeMillis()) {
                            //没开始
                            binding.tvStatus.setText(String.format(getContext().getString(R.string.tips_live_jump),
                                    TimeUtils.formatDuration((startTime - System.currentTimeMillis()))));
                            binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        } else {
                            //开始直播
                            RxUtil.disposeIfActive(programTimer);
                            if (KaraokeController.getInstance().isTrial()) {
                                startPlayer();
                            }
                            binding.tvStatus.setText(getContext().getString(R.string.tips_living));
                            binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(getContext(), R.drawable.ic_live_status), null, null, null);
                            binding.tvStatus.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_6));
                        }
                    }
                });
    }

    private void stopPlayer() {
        // Does nothing unless startPlayer has run; the view is released before the surface is
        // removed and the caller is released.
        if (playing) {
            LivePlayerUtil.releaseView(liveSurface);
            if (binding != null) {
                View view = binding.rlItem.getChildAt(0);
                if (view instanceof GLSurfaceView)
                    binding.rlItem.removeView(view);
            }
            LivePlayerUtil.releaseForCaller("MainLiveView");
            playing = false;
        }
    }

    /**
     * 应用尺寸
     */
    private void applySize(String height, String width, View... views) {
        for (View view : views) {
            // Needs the view to already have LayoutParams; an empty height or width keeps that
            // dimension from the layout.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (!TextUtils.isEmpty(height)) {
                params.height = NumberUtil.designHeightToPx(height, 0);
            }
            if (!TextUtils.isEmpty(width)) {
                params.width = NumberUtil.designHeightToPx(width, 0);
            }
            view.setLayoutParams(params);
        }
    }

    private final LivePlayerCallback playerListener = new LivePlayerCallback() {

        @Override
        public void onPlayComplete() {
            super.onPlayComplete();
            ToastUtils.showToast(R.string.tips_live_end);
            // The activity is found from the context and the view changes are posted to its UI
            // thread.
            ActivityStack.findAppCompatActivity(getContext()).runOnUiThread(this::showLiveEnded);
        }

        private void showLiveEnded() {
            if (binding != null) {
                if (liveSurface != null) {
                    // INVISIBLE hides the surface but keeps its layout space while the ended image
                    // shows.
                    liveSurface.setVisibility(View.INVISIBLE);
                }
                binding.ivLiveImage.setVisibility(View.VISIBLE);
                binding.setSelected(true);
            }
        }

        @Override
        public void onReceiveLiveSize(int width, int height) {
            super.onReceiveLiveSize(width, height);
            // The arguments are passed in the order height, width to match applyVideoSize.
            ActivityStack.findAppCompatActivity(getContext()).runOnUiThread(
                    () -> applyVideoSize(height, width));

        }

        private void applyVideoSize(int videoHeight, int videoWidth) {
            if (binding != null) {
                if (liveSurface != null) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) liveSurface.getLayoutParams();
                    int width = binding.rlItem.getMeasuredWidth();
                    int height = binding.rlItem.getMeasuredHeight();
                    // An unknown size is fitted as 4:3. Example: rlItem 800x400 gives 800x600, and
                    // since 600 > 400 it becomes 400 high and 400*4/3 = 533 wide.
                    if (videoHeight <= 0 || videoWidth <= 0) {
                        params.width = width;
                        params.height = width * 3 / 4;
                        if (params.height > height) {
                            params.height = height;
                            params.width = height * 4 / 3;
                        }
                    } else {
                        // Fits the video's ratio to the width first, then to the height if too
                        // tall. Example: 1920x1080 video in 800x400 gives 800*1080/1920 = 450 >
                        // 400, so 400 high and 400*1920/1080 = 711 wide.
                        params.width = width;
                        params.height = width * videoHeight / videoWidth;
                        if (params.height > height) {
                            params.height = height;
                            params.width = height * videoWidth / videoHeight;
                        }
                    }
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    liveSurface.setLayoutParams(params);
                    // Matches the surface buffer to the laid-out size, then makes the surface
                    // visible again after any ended state and hides the ended image.
                    liveSurface.getHolder().setFixedSize(params.width, params.height);
                    liveSurface.setVisibility(View.VISIBLE);
                    binding.ivLiveImage.setVisibility(View.GONE);
                }
            }
        }
    };
}
