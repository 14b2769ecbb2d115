/*
 * Runs the local-playback control bar: a seek bar, a play/pause switch, and settings and upload
 * buttons, driven by touch gestures, D-pad keys and progress pushed in from outside. A main-looper
 * handler hides the bar after ten seconds without activity, and most interactions call
 * resetHideTimer to push that back. While the user seeks, isUserSeeking stops incoming progress
 * from moving the thumb, and the player seeks only when touch or key tracking ends. Uploading a
 * recording needs a login and a LocalPlayInfo set through setPlayerLocalPlayInfo, and shows
 * progress and results through a dialog and toasts.
 */
package com.qs.kugou.tv.ui.player.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateUploadOpusManager;
import com.zaltatro.ultimatetv.upload.UploadCallback;
import com.qs.kugou.tv.ui.player.bean.LocalPlayInfo;
import com.qs.kugou.tv.widget.PlayerGestureView;

import androidx.annotation.Nullable;
import app.databinding.LocalPlayerControlBinding;
import app.dialog.UploadOpusDialog;
import app.mv.player.PlayErrorMessages;
import app.model.PriviNixScoreResultFragment;
import app.model.LocalSettingsDialog;
import app.model.ReverbDialogFragment;
import app.player.AccompanimentManager;
import app.player.KtvLocalPlayerUtil;
import app.user.KaraokeController;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.TimeFormatter;
import app.util2.ViewFocusUtils;
import qs.log.Logger;
import qs.toast.ToastUtils;

public class NewLocalPlayerControlView extends LinearLayout implements PlayerGestureView.OnGestureListener {

    /**
     * Idle time before the bar hides; each reset reschedules message 200 with this delay.
     */
    private static final long AUTO_HIDE_DELAY_MS = 10000;

    public NewLocalPlayerControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Order matters: the binding must exist before the seek bar and play state use it, and the
        // handler before resetHideTimer, which does nothing without it.
        initBinding(context);
		initHandler();
		resetHideTimer();
		setupSeekBar();
        setPlayState(KtvLocalPlayerUtil.isPlaying());
        if (KtvLocalPlayerUtil.isPlaying()) {
            // Milliseconds become whole seconds, which also set the seek bar max: 185500 ms gives
            // 185.
            setEndTime((int) (KtvLocalPlayerUtil.getPlayDurationMs() / 1000));
        }
        setParentFocusable(true);
    }

    private void setupSeekBar() {
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user changes count; programmatic updates from setProgressCurrent arrive
                // with fromUser false and are ignored.
                if (fromUser) {
                    isUserSeeking = true;
                    resetHideTimer();
                    // The tip sits at progress over max, clamped to 0..1: progress 90 of a max of
                    // 180 places it at 0.5.
                    binding.seekBarTime.showText(TimeFormatter.formatMinutesSeconds(progress),
							Math.max(0, Math.min(binding.seekBar.getProgress() * 1f / binding.seekBar.getMax(), 1)));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.seekBarTime.showText(TimeFormatter.formatMinutesSeconds(seekBar.getProgress()),
						Math.max(0, Math.min(seekBar.getProgress() * 1f / seekBar.getMax(), 1)));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                applySeekProgress();
                // On touch, the flag is cleared here. Key releases also clear it in onSeekKey.
                if (isUserSeeking) {
                    isUserSeeking = false;
                }
            }
        };
		binding.seekBar.setOnSeekBarChangeListener(listener);
		// The key listener reuses the same change listener, so D-pad seeking shows and hides the
		// tip the same way touch does.
		binding.seekBar.setOnKeyListener((v, keyCode, event) -> onSeekKey(listener, v, keyCode, event));
    }

	private void applySeekProgress() {
		// Progress is whole seconds, so 75 seeks to 75000 ms; the time tip is hidden afterwards.
		KtvLocalPlayerUtil.seekTo(binding.seekBar.getProgress() * 1000);
		binding.seekBarTime.hide();
    }

    /**
     * Created on the first upload and reused; dismissed when an upload ends and on detach.
     */
    private UploadOpusDialog uploadDialog;

    private void uploadOpus() {
        // Goes on only when the login call returns true.
        if (KaraokeController.getInstance().login(getContext(), null, null, null)) {
            if (playInfo == null) {
                return;
            }

            // Upload state is kept on the LocalPlayInfo, so pressing again while uploading or
            // after success only shows a toast.
            if (playInfo.isUpLoading()) {
                ToastUtils.show(R.string.toast_uploading_opus);
                return;
            } else if (playInfo.isUpLoaded()) {
                ToastUtils.show(R.string.toast_uploading_opus_success);
                return;
            }

            if (null == uploadDialog) {
                uploadDialog = new UploadOpusDialog(getContext());
            }
            uploadDialog.show();
            // The score result screen is told an upload started; only an error tells it the upload
            // stopped, while success hands it the opus id.
            PriviNixScoreResultFragment.notifyUploading(true);
            // Song and accompaniment ids, lyric id and offset, duration, the three score values,
            // the recording path, and the volumes and voice offset are all read at call time.
            UltimateUploadOpusManager.getInstance().uploadOpus( //提交录音
                    playInfo.getSongName(), playInfo.getAccId(),
                    KtvLocalPlayerUtil.getKrcId(), KtvLocalPlayerUtil.getOffset(),
                    (int) AccompanimentManager.getDuration(),
                    AccompanimentManager.getTotalScore(), AccompanimentManager.getAverageScore(),
                    AccompanimentManager.getScoreLevel(), playInfo.getRecordPath(),
                    0, KtvLocalPlayerUtil.getAccVolume(), KtvLocalPlayerUtil.getVoiceVolume(),
                    KtvLocalPlayerUtil.getVoiceOffset(),
                    new UploadCallback() {
                        @Override
                        public void onUploadSuccess(long opusId) {
                            // View state is touched only while binding is non-null; the toast and
                            // the opus id are still delivered otherwise.
                            if (binding != null) {
                                playInfo.setUpLoading(false);
                                if (null != uploadDialog) {
                                    uploadDialog.dismiss();
                                }
                                playInfo.setUpLoaded(true);
                            }
                            ToastUtils.show(R.string.tips_upload_success);
                            PriviNixScoreResultFragment.setOpusId(String.valueOf(opusId));
                        }

                        @Override
                        public void onUploadSuccess(long opusId, String opusHash) {

                        }

                        @Override
                        public void onUploadState(int state, int progress) {
                            if (binding != null) {
                                // Each progress report marks the upload as running and moves the
                                // dialog's progress.
                                playInfo.setUpLoading(true);
                                uploadDialog.setProgress(progress);
                            }
                        }

                        @Override
                        public void onUploadError(int errorCode, String errMsg) {
                            if (binding != null) {
                                playInfo.setUpLoading(false);
                                if (null != uploadDialog) {
                                    uploadDialog.dismiss();
                                }
                            }
                            // PlayErrorMessages picks the text from the code and message, and the
                            // result screen is told the upload stopped.
                            PlayErrorMessages.showUploadErrorToast(errorCode, errMsg);
                            PriviNixScoreResultFragment.notifyUploading(false);
                        }
                    });
        }
    }

    private void initHandler() {
        // On the main looper, so hideControls can touch views; any message hides the bar and also
        // removes pending 200 messages, so no second hide follows.
        hideHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                hideHandler.removeMessages(200);
                hideControls();
            }
        };
    }

    private void initBinding(Context context) {
        binding = LocalPlayerControlBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setControlView(this);
        // Only these four views report focus, so focusedView is always one of them, and each focus
        // move restarts the hide timer.
        setOnFocusChangeListener(binding.seekBar, binding.ivUpdate, binding.ivSwitch, binding.ivSet);
    }

    private void setOnFocusChangeListener(View... views) {
        for (View view : views) {
            view.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(v, hasFocus));
        }
    }

    private void setParentFocusable(boolean focusable) {
        setFocusable(focusable);
        setFocusableInTouchMode(focusable);
        // FOCUS_BLOCK_DESCENDANTS keeps D-pad focus off the buttons while the bar is hidden;
        // FOCUS_AFTER_DESCENDANTS lets children take focus before this view.
        setDescendantFocusability(focusable ? ViewGroup.FOCUS_AFTER_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    private Handler hideHandler;
    private LocalPlayerControlBinding binding;
    /**
     * Set from outside; uploadOpus returns early while it is null.
     */
    private LocalPlayInfo playInfo;
    /**
     * Records whether the last D-pad seek key pressed was LEFT.
     */
    private boolean isSeekBackward;
    /**
     * True while the user drags or holds a seek key; stops setProgressCurrent from moving the
     * thumb.
     */
    private boolean isUserSeeking;
    /**
     * Last button that gained focus, given focus again when the bar reopens.
     */
    private View focusedView;
    /**
     * Reverb index last chosen in the settings dialog, passed back in the next time it opens.
     */
    private int selectedIndex;
    private PlayStateListener playStateListener;

    public void resetHideTimer() {
        // Schedules only while this view is VISIBLE; removing first keeps a single pending hide,
        // so each call restarts the full ten seconds.
        if (hideHandler != null && getVisibility() == VISIBLE) {
            hideHandler.removeMessages(200);
            hideHandler.sendEmptyMessageDelayed(200, AUTO_HIDE_DELAY_MS);
        }
    }

    public void showControls() {
        // Forces the reshow even if the bar is already up, which still restores focus and restarts
        // the timer.
        postShowControls(true);
    }

    public void postShowControls(boolean force) {
        // Posted to the root view, so the work runs on the UI thread after the current event.
        binding.getRoot().post(() -> showControlsInternal(force));
    }

    @Override
    public void onSingleTap() {
        showControls();
    }

    @Override
    public void onDoubleTap() {
        togglePlayPause();
    }

    private void setProgressMax(int seconds) {
        // Max is in seconds, and the D-pad step grows with length: 3 s under 10 min, 5 s up to 30
        // min, 10 s up to an hour, 20 s beyond; a 1500 s song steps 5 s per press.
        binding.seekBar.setMax(seconds);
        int step = 3;
        if (seconds >= 10 * 60 && seconds < 30 * 60) {
            step = 5;
        } else if (seconds >= 30 * 60 && seconds < 60 * 60) {
            step = 10;
        } else if (seconds >= 60 * 60) {
            step = 20;
        }
        binding.seekBar.setKeyProgressIncrement(step);
    }

    private void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    private void onFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            focusedView = view;
        }
        resetHideTimer();
    }

    private boolean onSeekKey(SeekBar.OnSeekBarChangeListener listener, View view, int keyCode, KeyEvent keyEvent) {
        // A D-pad key down acts as the start of a drag, which shows the tip. The key up
        // acts as its end, which seeks.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_LEFT)) {
            isSeekBackward = (keyCode == KeyEvent.KEYCODE_DPAD_LEFT);
            listener.onStartTrackingTouch(binding.seekBar);
        }
        if (KeyEvent.ACTION_UP == keyEvent.getAction() && (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_LEFT)) {
            listener.onStopTrackingTouch(binding.seekBar);
            isUserSeeking = false;
        }
        // Returning false lets the seek bar still handle the key and move its progress by the key
        // increment.
        return false;
    }

    private void showControlsInternal(boolean force) {
        // When not forced, a bar that is already visible is left as it is.
        if (!isControlsVisible() || force) {
            binding.llControl.setVisibility(VISIBLE);
            setParentFocusable(true);
            // Falls back to the play/pause switch when no button has had focus yet or the
            // remembered one is not VISIBLE.
            focusedView = (focusedView == null || focusedView.getVisibility() != VISIBLE) ? binding.ivSwitch : focusedView;
            ViewFocusUtils.requestFocusFromTouchSafe(focusedView);
            resetHideTimer();
        }
    }

    public void cancelHideTimer() {
        if (hideHandler != null) {
            hideHandler.removeMessages(200);
        }
    }

    public void hideControls() {
        // Focus is blocked even when the bar is already hidden, so keys go elsewhere.
        setParentFocusable(false);
        if (isControlsVisible()) {
            cancelHideTimer();
            binding.llControl.setVisibility(GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (uploadDialog != null) {
            uploadDialog.dismiss();
        }
        if (hideHandler != null) {
            hideHandler.removeMessages(200);
        }
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    public boolean hasFocusOn(int viewId) {
        // Maps 0, 1 and 2 to the upload, settings and play/pause buttons; any other id gives
        // false.
        if (viewId == 0) {
            return binding.ivUpdate.hasFocus();
        } else if (viewId == 1) {
            return binding.ivSet.hasFocus();
        } else if (viewId == 2) {
            return binding.ivSwitch.hasFocus();
        }
        return false;
    }

    public boolean isControlsVisible() {
        return binding.llControl.getVisibility() == VISIBLE;
    }

    //设置当前播放时间
    public void setCurrentTime(String time) {
        binding.tvCurrentTime.setText(time);
    }

    //设置播放总时长
    public void setEndTime(int totalSeconds) {
        binding.tvEndTime.setText(TimeFormatter.formatMinutesSeconds(totalSeconds));
        setProgressMax(totalSeconds);
    }

    //设置播放状态 判断现在是否正在播放中
    public void setPlayState(boolean isPlaying) {
        binding.ivSwitch.setImageResource(isPlaying ? R.drawable.img_control_pause : R.drawable.img_control_play);
        if (playStateListener != null) {
            playStateListener.onPlayStateChanged(isPlaying);
        }
    }

    /**
     * Stores a single listener; each call replaces the previous one.
     */
    public void setPlayState(PlayStateListener listener) {
        playStateListener = listener;
    }

    //获得当前播放的歌曲等信息
    public void setPlayerLocalPlayInfo(LocalPlayInfo localPlayInfo) {
        playInfo = localPlayInfo;
    }

    //设置当前的播放位置
    public void setProgressCurrent(int currentSeconds) {
        // While the user seeks the thumb stays put, but the time label still follows playback.
        if (!isUserSeeking) {
            binding.seekBar.setProgress(currentSeconds);
        }
        setCurrentTime(TimeFormatter.formatMinutesSeconds(currentSeconds));
    }

    //设置按钮进行跳转
    public void showSettingsDialog() {
        Logger.info("设置");
        // The dialog opens on the last selected reverb index and reports a new choice back through
        // setSelectedIndex.
        LocalSettingsDialog fragment = ReverbDialogFragment.newBuilder()
                .setReverbIndex(selectedIndex)
                .build();
        fragment.setResultListener(index -> setSelectedIndex(index));
        // Needs the context to lead to an AppCompatActivity for its fragment manager.
        fragment.show(ActivityStack.findAppCompatActivity(getContext()).getSupportFragmentManager(),
				"NewLocalDialogFragment");
    }

    public void onUploadClick() {
        resetHideTimer();
        Logger.info("上传");
        uploadOpus();
    }

    public void togglePlayPause() {
        resetHideTimer();
        Logger.info("暂停或播放");
        // Player state is read fresh on every toggle, and setPlayState updates the icon and
        // notifies any listener.
        if (KtvLocalPlayerUtil.isPlaying()) {
            KtvLocalPlayerUtil.pause();
            setPlayState(false);
        } else {
            KtvLocalPlayerUtil.play();
            setPlayState(true);
        }
    }

    /**
     * Told of each setPlayState(boolean) call made after it is set; the constructor's first call
     * comes before any listener can be set.
     */
    public interface PlayStateListener {
        void onPlayStateChanged(boolean isPlaying);
    }
}
