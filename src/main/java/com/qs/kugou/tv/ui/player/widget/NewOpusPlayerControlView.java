/*
 * Binds the opus player control layout. Seek bar drags and left/right D-pad presses seek
 * OpusPlayerManager, and double taps toggle its playback. Previous, next, play/pause and menu
 * clicks are forwarded to an OpusControlListener, and the returned text is only logged. A
 * main-looper handler hides the bar 10 seconds after the last interaction; hiding blocks child
 * focus, and showing refocuses the last focused child, or the play/pause button when that child is
 * GONE. The host pushes play state, duration and progress in through setPlayState, setEndTime and
 * setProgressCurrent.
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
import com.qs.kugou.tv.widget.PlayerGestureView;

import androidx.annotation.Nullable;
import app.databinding.NewOpusPlayerControlBinding;
import qs.log.Logger;
import app.player.OpusPlayerManager;
import app.util2.FeatureGate;
import app.util2.TimeFormatter;
import app.util2.ViewFocusUtils;

public class NewOpusPlayerControlView extends LinearLayout implements PlayerGestureView.OnGestureListener {
    public boolean isControlsVisible() {
        // The bar counts as shown by the inner controlLayout's visibility, not by this view's.
        return binding.controlLayout.getVisibility() == VISIBLE;
    }

    public void setControlListener(OpusControlListener listener) {
        this.controlListener = listener;
    }


    private Handler handler;
    private NewOpusPlayerControlBinding binding;
    private boolean userSeeking;
    private boolean seekBackward;
    // 保存当前焦点View，控制条隐藏后恢复显示焦点使用
    private View focusedView;
    /**
     * Idle time before the bar hides, in milliseconds.
     */
    private static final long HIDE_DELAY_MS = 10000;
    private OpusControlListener controlListener;

    /**
     * Positions are in seconds. A user-driven change sets userSeeking so progress updates stop
     * moving the thumb. It also restarts the hide timer and shows the time label at the clamped
     * fraction; for example, 45 of 180 gives 0.25.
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
        this.binding.seekBar.setOnKeyListener((view, keyCode, event) -> onSeekKey(listener, view, keyCode, event));
    }

    private void commitSeek() {
        // Converts seconds to milliseconds, e.g. 95 becomes 95000, before hiding the time label.
        OpusPlayerManager.getInstance().seekTo(binding.seekBar.getProgress() * 1000);
        binding.seekBarTime.hide();
    }

    /**
     * Any message hides the bar; only MSG_INTERNAL_HIDE is ever sent to it, from resetHideTimer.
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
        handler = new InternalHandler(Looper.getMainLooper());
    }

    private void initViews(Context context) {
        binding = NewOpusPlayerControlBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setPlayerControlView(this);
        setOnFocusChangeListener(binding.seekBar, binding.previousSongButton, binding.switchButton, binding.nextSongButton, binding.playlistButton);
    }

    /**
     * The binding must exist before the seek bar and play state are set, and the handler must
     * exist before resetHideTimer. Duration is read only while playing.
     */
    public NewOpusPlayerControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        initHandler();
        resetHideTimer();
        initSeekBar();

        setPlayState(OpusPlayerManager.getInstance().isPlaying());
        if (OpusPlayerManager.getInstance().isPlaying()) {
            // The division happens in long before the cast to int, so 215400 ms becomes 215 s.
            setEndTime((int) (OpusPlayerManager.getInstance().getPlayDurationMs() / 1000));
        }
        setParentFocusable(true);
    }

    private void setCurrentTime(String currentTime) {
        binding.currentTimeText.setText(currentTime);
    }

    /**
     * 设置所有子View的焦点监听
     */
    private void setOnFocusChangeListener(View... views) {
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
        // Blocking descendant focus while hidden stops the D-pad from reaching invisible buttons.
        setDescendantFocusability(focusable ? ViewGroup.FOCUS_AFTER_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * 设置 SeekBar 的总时长和键盘步进值
     *
     * @param maxValue 总时长（秒）
     */
    private void setProgressMax(int maxValue) {
        // Worked cases: 599 s gives a step of 3, 600 s gives 5, 1800 s gives 10, and 3600 s or
        // more gives 20 seconds per D-pad press.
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
     * 处理子View焦点变化
     */
    private void onViewFocusChanged(View view, boolean isFocused) {
        if (isFocused) {
            focusedView = view;
            // 滑动条失去焦点时取消跟踪
            if (!(view instanceof SeekBar)) {
                // Moving focus off the seek bar drops a pending D-pad seek without committing it.
                userSeeking = false;
                binding.seekBarTime.hide();
            }
        }
        resetHideTimer();
    }

    /**
     * Returning false lets the SeekBar apply its own key increment, which fires onProgressChanged
     * with fromUser true. The seek is committed once, on key up.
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

    @Override
    public void onSingleTap() {
        // A single tap only shows the bar; it never hides it.
        showControls();
    }

    @Override
    public void onDoubleTap() {
        // 双击屏幕暂停+播放功能
        if (OpusPlayerManager.getInstance().isPlaying()) {
            OpusPlayerManager.getInstance().pause();
        } else {
            OpusPlayerManager.getInstance().play();
        }
    }

    public void removeHideMessage() {
        if (handler != null) {
            handler.removeMessages(MSG_INTERNAL_HIDE);
        }
    }

    public void hideControls() {
        // Focus is blocked even when the bar is already hidden.
        setParentFocusable(false);
        if (isControlsVisible()) {
            removeHideMessage();
            binding.controlLayout.setVisibility(GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the hide message is removed, and the listener is dropped so later setPlayState
        // calls no longer reach the host.
        if (handler != null) {
            handler.removeMessages(MSG_INTERNAL_HIDE);
        }
        if (null != controlListener) {
            controlListener = null;
        }
        super.onDetachedFromWindow();
    }

    public void onNextClick() {
        resetHideTimer();
        if (controlListener != null) {
            // The empty tag and the returned text are used only for logging here.
            String text = controlListener.getNextResult("");
            Logger.log("点击下一首返回的文本为：" + text);
        }
    }

    public void onPlayPauseClick() {
        resetHideTimer();
        Logger.log("暂停或播放");
        if (controlListener != null) {
            String text = controlListener.getPlayResult();
            Logger.log("点击播放状态返回的文本为：" + text);
        }
    }

    public void onPrevClick() {
        resetHideTimer();
        if (controlListener != null) {
            String text = controlListener.getPrevResult();
            Logger.log("点击上一首返回的文本为：" + text);
        }
    }

    public void setEndTime(int endTime) {
        binding.endTimeText.setText(TimeFormatter.formatMinutesSeconds(endTime));
        setProgressMax(endTime);
    }

    public void setPlayState(boolean playing) {
        binding.switchButton.setImageResource(playing ? R.drawable.img_control_pause : R.drawable.img_control_play);
        // The constructor's initial call runs before any listener can be set, so only later states
        // reach it.
        if (null != controlListener) {
            controlListener.onPlayStateChanged(playing);
        }
    }

    /**
     * The thumb update is skipped during a seek, but the current-time text always follows the
     * pushed position.
     */
    public void setProgressCurrent(int progress) {
        if (!userSeeking) {
            binding.seekBar.setProgress(progress);
        }
        setCurrentTime(TimeFormatter.formatMinutesSeconds(progress));
    }
    public void onMenuClick() {
        resetHideTimer();
        if (controlListener != null) {
            // The returned text is ignored.
            controlListener.getMenuResult();
        }
    }

    /**
     * Restarts the 10-second countdown only when the handler exists and this view is VISIBLE;
     * removing first leaves at most one hide pending.
     */
    public void resetHideTimer() {
        if (handler != null && getVisibility() == VISIBLE) {
            handler.removeMessages(MSG_INTERNAL_HIDE);
            handler.sendEmptyMessageDelayed(MSG_INTERNAL_HIDE, HIDE_DELAY_MS);
        }
    }

    /**
     * Does nothing if the bar is already shown, so repeated taps do not move focus. Falls back to
     * the play/pause button when no child has been focused yet or the remembered one is GONE; an
     * INVISIBLE child is still requested.
     */
    public void showControls() {
        if (isControlsVisible()) return;
        binding.controlLayout.setVisibility(VISIBLE);
        setParentFocusable(true);
        focusedView = (focusedView == null) ? binding.switchButton : focusedView;
        focusedView = focusedView.getVisibility() == GONE ? binding.switchButton : focusedView;
        ViewFocusUtils.requestFocusFromTouchSafe(focusedView);
        resetHideTimer();
    }

    /**
     * Each click method returns text that this view only logs, apart from getMenuResult, whose
     * result is ignored.
     */
    public interface OpusControlListener {
        String getPrevResult();
        String getNextResult(String tag);

        void onPlayStateChanged(boolean playing);
        String getPlayResult();
        String getMenuResult();
    }

    //隐藏控制栏
    private static final int MSG_INTERNAL_HIDE = 0XC8;
}
