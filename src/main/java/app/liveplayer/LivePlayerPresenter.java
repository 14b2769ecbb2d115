/*
 * Runs a live-room player on a surface view and leaves the screen when playback cannot go on.
 * initView shows the loading window and starts the player. onAttachView releases a started player,
 * and onVisibleView pauses music playback and restarts the player on the same surface if it is not
 * running. Player callbacks either dismiss the loading window, resize the surface to the video, or
 * show a toast and pop the launcher stack. Most of them post their work through
 * ActivityStack.runOnUiThread2, but some toasts are shown straight from the callback.
 */
package app.liveplayer;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.IUltimateLivePlayer;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.base.BaseViewModel;
import app.databinding.PlayerLiveBinding;
import qs.log.Logger;
import app.mv.player.PlayErrorMessages;
import app.player.LivePlayerUtil;
import app.player.MusicPlayer;
import qs.toast.ToastUtils;
import app.util2.ActivityStack;

/**
 * hasFinished lets the loading window close at most once, whichever of markFinished,
 * handleAutoFinish or showPlayError gets there first.
 */
public class LivePlayerPresenter extends BaseViewModel<PlayerLiveBinding> {
    /**
     * Used for init, release and loadRoomAndPlay, so all three act on the same room.
     */
    private final String roomId;
    /**
     * Set in startPlayer and cleared by the release in onAttachView; onVisibleView reads it to
     * decide whether to start again.
     */
    private boolean isPlayerStarted;
    private final AtomicBoolean hasFinished = new AtomicBoolean();

    public LivePlayerPresenter(Context context, PlayerLiveBinding binding, String roomId) {
        super(context, binding);
        this.roomId = roomId;
    }

    @Override
    protected void initView() {
        showLoading();
        startPlayer(false);
    }

    @Override
    protected void onAttachView() {
        super.onAttachView();
        // Releases only a started player, so a second attach without a start in between releases
        // nothing.
        if (isPlayerStarted) {
            LivePlayerUtil.releaseView(binding.surfaceView);
            LivePlayerUtil.releaseForCaller(roomId);
            isPlayerStarted = false;
        }
    }

    @Override
    protected void onVisibleView() {
        super.onVisibleView();
        // Background music is paused each time the view becomes visible, even when the player is
        // already running.
        MusicPlayer.pause();
        // After onAttachView has released the player, it restarts on the existing surface view.
        if (!isPlayerStarted) {
            startPlayer(true);
        }
    }

    private void markFinished() {
        if (hasFinished.compareAndSet(false, true)) {
            dismissLoading();
        }
    }

    private void handleAutoFinish() {
        // Reached from onLoadError. If buffering already ended and closed the loading window, a
        // later load error shows no toast and does not pop.
        if (hasFinished.compareAndSet(false, true)) {
            dismissLoading();
            ToastUtils.showToast(R.string.tips_play_error_auto_finish);
            ActivityStack.getLauncher().pop();
        }
    }

    private void showPlayError(String message, int errorCode) {
        if (hasFinished.compareAndSet(false, true)) {
            dismissLoading();
        }
        // Unlike handleAutoFinish, the toast and finish happen even if the loading already closed. An
        // empty message falls back to PlayErrorMessages for the error code.
        ToastUtils.showToast(TextUtils.isEmpty(message) ? PlayErrorMessages.getMvErrorMessage(errorCode) : message);
        ActivityStack.getLauncher().pop();
    }

    private void startPlayer(boolean isReuseSurfaceView) {
        // Protocol, init and surface are all set before loadRoomAndPlay, which is called last.
        LivePlayerUtil.setCurLiveProtocol(8);
        LivePlayerUtil.init(context, roomId);
        if (isReuseSurfaceView) {
            LivePlayerUtil.setReusedGLSurfaceView(binding.surfaceView);
        } else {
            LivePlayerUtil.setGLSurfaceView(binding.surfaceView);
        }
        // Set before loading, so onAttachView releases the player even if loading has not reported
        // back yet.
        isPlayerStarted = true;
        LivePlayerUtil.loadRoomAndPlay(roomId, "", "", new IUltimateLivePlayer.Callback() {
            @Override
            public void onBufferingEnd() {
                // Buffering end and play start both close the loading window; whichever comes
                // second finds hasFinished set and does nothing.
                ActivityStack.runOnUiThread2(context, () -> markFinished());
            }

            @Override
            public void OnFirstFrameRendered() {
            }

            @Override
            public void onBufferingStart() {
            }

            @Override
            public void onLoadError(int error, String msg) {
                ActivityStack.runOnUiThread2(context, () -> handleAutoFinish());
            }

            @Override
            public void onPrepared() {
            }

            @Override
            public void OnLiveRoomStatus(boolean isLiving) {
                // A room that is not live pops the screen without going through hasFinished.
                if (!isLiving) {
                    ToastUtils.showToast(R.string.toast_live_no_start);
                    ActivityStack.runOnUiThread2(context, () -> ActivityStack.getLauncher().pop());
                }
                // Logged whether or not the room is live.
                Logger.log("MainLivePlayerUtil========================getCurLiveBuyType===" + LivePlayerUtil.getCurLiveBuyType());
            }

            @Override
            public void onPlayComplete() {
                ToastUtils.showToast(R.string.tips_live_end);
                // The end of the stream pops the screen whatever the state of hasFinished.
                ActivityStack.runOnUiThread2(context, () -> ActivityStack.getLauncher().pop());
            }

            @Override
            public void onPlayPause() {
            }

            @Override
            public void onPlayStart() {
                ActivityStack.runOnUiThread2(context, () -> markFinished());
            }

            @Override
            public void onReceiveLiveSize(int videoWidth, int videoHeight) {
                // The size is applied on the UI thread, where the parent's measured size is read.
                ActivityStack.runOnUiThread2(context, () -> adjustPlayerSize(videoWidth, videoHeight));
            }

            @Override
            public void onBufferingUpdate(int i) {
            }

            @Override
            public void onReceiveLiveSupportQualityInfoList(List<IUltimateLivePlayer.VideoQualityInfo> list) {
            }

            @Override
            public void onPlayError(int errorCode, String errorMessage) {
                ActivityStack.runOnUiThread2(context, () -> showPlayError(errorMessage, errorCode));
            }
        });
    }

    // Fits the surface into its parent keeping the video's aspect ratio, 4:3 when the size is unknown.
    private void adjustPlayerSize(int videoWidth, int videoHeight) {
        ViewGroup.LayoutParams layoutParams = binding.surfaceView.getLayoutParams();
        // If the parent has not been measured yet, both sizes are 0 and the surface gets 0x0 in
        // either branch.
        int maxWidth = ((View) binding.surfaceView.getParent()).getMeasuredWidth();
        int maxHeight = ((View) binding.surfaceView.getParent()).getMeasuredHeight();
        // A zero or negative dimension takes the 4:3 branch, which also keeps the divisions below
        // from dividing by zero.
        if (videoHeight > 0 && videoWidth > 0) {
            int width = maxWidth;
            // The video is fitted to the width first. In a 1920x1080 parent, a 1280x720 video gets
            // 1920x1080. A 720x1280 video gets height 3413, which is over 1080, so height becomes
            // 1080 and width 1080*720/1280 = 607 after integer truncation.
            int height = width * videoHeight / videoWidth;
            if (height > maxHeight) {
                height = maxHeight;
                width = height * videoWidth / videoHeight;
            }
            layoutParams.width = width;
            layoutParams.height = height;
        } else {
            layoutParams.width = maxWidth;
            // In a 1920x1080 parent, 1920*3/4 = 1440 is over 1080, so height becomes 1080 and
            // width becomes 1080*4/3 = 1440.
            layoutParams.height = maxWidth * 3 / 4;
            if (layoutParams.height > maxHeight) {
                layoutParams.height = maxHeight;
                layoutParams.width = maxHeight * 4 / 3;
            }
        }
        binding.surfaceView.setLayoutParams(layoutParams);
        // The surface buffer is fixed to the same size as the view, so frames are drawn at the
        // laid-out size.
        binding.surfaceView.getHolder().setFixedSize(layoutParams.width, layoutParams.height);
        // A hidden surface is made visible once its first size has been applied.
        if (binding.surfaceView.getVisibility() != View.VISIBLE) {
            binding.surfaceView.setVisibility(View.VISIBLE);
        }
    }
}
