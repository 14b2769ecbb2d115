/*
 * Turns touch gestures over a player into seek, brightness and volume changes, and forwards single
 * and double taps to an OnGestureListener. Every touch is fed to a GestureDetector. On down, its
 * GestureHandler records the starting volume and window brightness, fixes the gesture's axis on
 * the first scroll, then routes each scroll to adjustSeek, adjustBrightness or adjustVolume. A
 * seek is only previewed while the finger moves: adjustSeek stores a target in seekProgress, and
 * dispatchTouchEvent applies it on finger-up through the player chosen by getPlayerType. Each
 * finger-up also schedules the indicator overlay to be hidden three seconds later through the
 * Handler callback.
 */
package com.qs.kugou.tv.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.zaltatro.tv.R;

import java.util.Locale;

import androidx.annotation.Nullable;
import app.databinding.PlayerGestureBinding;
import me.yokeyword.fragmentation.ISupportFragment;
import app.privinix.player.AccompanimentPlayerFragment;
import app.musicplayer.MvPlayerFragment2;
import qs.mvplayer.MvPlayerPageFragment;
import qs.se.OpusPlayService;
import app.player.KtvLocalPlayerUtil;
import app.player.MusicPlayer;
import app.player.MvPlayerUtil;
import app.player.OpusPlayerManager;
import app.util2.ActivityStack;
import app.util2.SettingsStore;

public class PlayerGestureView extends RelativeLayout implements Handler.Callback {
    private static final String TAG = "PlayerGestureView";
    /**
     * Message code for the delayed hide of the indicator overlay.
     */
    private final int hideDelayMessage = 2;
    private final Activity activity;
    private final Handler handler;
    private final GestureDetector gestureDetector;
    private final PlayerGestureBinding binding;
    /**
     * 是否在滚动的前面一次判断横向和竖向：横向是定位，竖向是控制
     */
    private boolean scrollPending;
    /**
     * 当前是否是横向滚动
     */
    private boolean isHorizontalScroll;
    /**
     * 当前是否是亮度滚动
     */
    private boolean isBrightnessScroll;
    /**
     * 当前是否是音量滚动
     */
    private boolean isVolumeScroll;
    /**
     * 按下时的音量
     */
    private int baseVolume = -1;
    /**
     * 按下时的窗口亮度
     */
    private float baseBrightness;
    /**
     * 抬手时要 seek 到的位置（毫秒）
     */
    private int seekProgress = -1;
    private AudioManager audioManager;
    private OnGestureListener gestureListener;

    public PlayerGestureView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        binding = PlayerGestureBinding.inflate(LayoutInflater.from(getContext()), this, true);

        handler = new Handler(this);
        activity = ActivityStack.findAppCompatActivity(context);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        gestureDetector = new GestureDetector(context, new GestureHandler());
    }

    private int getPlayerType() {
        // The player kind comes from the top fragment of the launcher's top fragment: 1 for either
        // MV fragment, 2 for OpusPlayService, 4 when a fragment tagged LocalPlayerFragment exists,
        // 3 for AccompanimentPlayerFragment, and 0 otherwise. The checks run in that order, so a
        // LocalPlayerFragment tag wins over an accompaniment top fragment.
        ISupportFragment fragment2 = ActivityStack.getLauncher().getTopFragment(ActivityStack.getLauncher().getTopFragment());
        Log.e(TAG, "topFragment==========" + fragment2);
        if (fragment2 instanceof MvPlayerFragment2 || fragment2 instanceof MvPlayerPageFragment) {
            return 1;
        } else if (fragment2 instanceof OpusPlayService) {
            return 2;
        } else if (null != ActivityStack.getLauncher().getSupportFragmentManager().findFragmentByTag("LocalPlayerFragment")) {
            return 4;
        } else if (fragment2 instanceof AccompanimentPlayerFragment) {
            return 3;
        } else {
            return 0;
        }
    }

    private void applySeek() {
        // Types 3 and 0 both fall through to MusicPlayer.
        int playerType = getPlayerType();
        if (1 == playerType) {
            MvPlayerUtil.seekTo(seekProgress);
        } else if (2 == playerType) {
            OpusPlayerManager.getInstance().seekTo(seekProgress);
        } else if (4 == playerType) {
            KtvLocalPlayerUtil.seekTo(seekProgress);
        } else {
            MusicPlayer.seekTo(seekProgress);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector gets every event here, before and apart from the normal dispatch to child
        // views.
        gestureDetector.onTouchEvent(ev);
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_UP) {
            Log.e(TAG, "dispatchTouchEvent==========" + ev.getAction());
            // A negative seekProgress means no seek is pending.
            if (seekProgress >= 0) {
                applySeek();
                // Cleared so that a later release without a horizontal scroll does not repeat the
                // previous seek.
                seekProgress = -1;
            }
            // Sent on every finger-up, plain taps included, so the overlay goes invisible 3000 ms
            // after each release.
            handler.sendEmptyMessageDelayed(hideDelayMessage, 3000);
        } else if (action == MotionEvent.ACTION_CANCEL) {
            // A cancelled gesture drops the pending seek without applying it.
            seekProgress = -1;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 隐藏操作
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == hideDelayMessage) {
            binding.llContainer.setVisibility(INVISIBLE);
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    protected void adjustBrightness(float distanceY) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        int height = getMeasuredHeight();

        // A window brightness of -1 means no override is set, so the swipe starts from the middle
        // of the range.
        if (baseBrightness == -1.0f) {
            baseBrightness = 0.5f;
        }

        // The swipe is scaled by view height and clamped to 0–1. For example, on a 1000 px tall
        // view starting at 0.5, an upward swipe of 200 px gives 0.7 and shows 70.
        float malValue = distanceY / height + baseBrightness;
        if (malValue < 0.0f) {
            malValue = 0.0f;
        }
        if (malValue > 1.0f) {
            malValue = 1.0f;
        }

        int progress = (int) (malValue * 100);
        lp.screenBrightness = malValue;
        window.setAttributes(lp);
        Log.e(TAG, " brightness: " + malValue + " progress: " + progress);
        binding.llContainer.setVisibility(VISIBLE);
        binding.ivIcon.setVisibility(VISIBLE);
        binding.ivIcon.setImageResource(R.drawable.ic_brightness);
        binding.progressBar.setVisibility(GONE);
        binding.tvPercent.setText(String.format(activity.getString(R.string.text_gesture_progress), progress));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning true claims the gesture for this view, so later move and up events keep
        // arriving here.
        if (null != gestureDetector) {
            gestureDetector.onTouchEvent(motionEvent);
        }
        return true;
    }

    protected void adjustSeek(float distanceX) {
        // 把方向反转过来：与系统保持一致，向左滑动reduce播放进度；向右滑动增长播放进度
        float offsetX = -distanceX;
        // 当前view宽度
        int measuredWidth = getMeasuredWidth();
        // 时长
        long duration;
        // 当前播放进度
        long currentPosition;
        int playerType = getPlayerType();

        // 伴奏不支持滚动
        if (3 == playerType) {
            return;
        }

        // 如果获取不到duration，则不支持滑动加减进度
        if (1 == playerType) {
            duration = MvPlayerUtil.getMvDuration();
        } else if (2 == playerType) {
            duration = OpusPlayerManager.getInstance().getPlayDurationMs();
        } else if (4 == playerType) {
            duration = KtvLocalPlayerUtil.getPlayDurationMs();
        } else {
            duration = MusicPlayer.getPlayDuration();
        }
        if (0 == duration) {
            return;
        }

        if (1 == playerType) {
            currentPosition = MvPlayerUtil.getMvCurrentPosition();
        } else if (2 == playerType) {
            currentPosition = OpusPlayerManager.getInstance().getPlayPositionMs();
        } else if (4 == playerType) {
            currentPosition = KtvLocalPlayerUtil.getPlayPositionMs();
        } else {
            currentPosition = MusicPlayer.getPlayPosition();
        }

        // 滑过整个宽度对应 120 秒
        long seekPosition = (long) ((offsetX / measuredWidth) * 120000 + currentPosition);
        // The target is clamped to 0 through duration. For example, on a 1920 px wide view at
        // 30000 ms, a rightward swipe of 960 px adds 60000 ms, giving 90000. With a 200000 ms
        // duration the bar shows 45 and the text reads 01:30/03:20.
        seekPosition = Math.min(seekPosition, duration);
        seekPosition = Math.max(seekPosition, 0);
        // 保存抬手时要 seek 到的位置
        seekProgress = (int) seekPosition;
        int progress = (int) (seekPosition * 100 / duration);
        Log.e(TAG, " progress: " + progress);
        binding.llContainer.setVisibility(VISIBLE);
        binding.ivIcon.setVisibility(GONE);
        binding.progressBar.setVisibility(VISIBLE);
        binding.progressBar.setProgress(progress);
        binding.tvPercent.setText(String.format("%s/%s", formatTime(seekPosition), formatTime(duration)));
        Log.e(TAG, " duration: " + duration + ", currentPosition: " + currentPosition
                + ",  seekPosition: " + seekProgress);
    }

    /**
     * baseVolume comes from onDown, so each call measures from the level at touch-down rather than
     * adding up. Half the view height spans the full range. For example, with a maximum of 15 on a
     * 1080 px tall view, a 270 px upward swipe adds 7.5, so a base of 5 becomes 12.5. The stream
     * is set to 12, but the text shows 83 because the percent is taken before truncation.
     */
    protected void adjustVolume(float distanceY) {
        // 最大音量
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // 高度
        int measuredWidth = getMeasuredHeight();
        // 往上滑为正数
        float deltaVolume = distanceY * 2 / measuredWidth * maxVolume;
        // 音量变化
        float volume = baseVolume + deltaVolume;
        volume = Math.min(maxVolume, volume);
        volume = Math.max(0, volume);
        int progress = (int) (volume / maxVolume * 100);
        // Flags of 0 set the level without the system volume panel; this view's own overlay shows
        // the percent instead.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) volume, 0);
        Log.e(TAG, " progress: " + progress);
        binding.llContainer.setVisibility(VISIBLE);
        binding.progressBar.setVisibility(GONE);
        binding.ivIcon.setVisibility(VISIBLE);
        binding.ivIcon.setImageResource(R.drawable.ic_voice_volume);
        binding.tvPercent.setText(String.format(activity.getString(R.string.text_gesture_progress), progress));
    }

    public String formatTime(long milliSeconds) {
        // For example, 3725000 ms gives 1:02:05 and 65000 ms gives 01:05; the hour field appears
        // only when it is non-zero.
        int seconds = (int) (milliSeconds / 1000);
        int sec = seconds % 60;
        int min = (seconds / 60) % 60;
        int hour = seconds / 3600;
        if (hour > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hour, min, sec);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", min, sec);
        }
    }

    public void setOnGestureListener(OnGestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    public interface OnGestureListener {
        /**
         * 双击
         */
        void onDoubleTap();

        /**
         * 单击
         */
        void onSingleTap();
    }

    class GestureHandler extends GestureDetector.SimpleOnGestureListener {

        /**
         * Time of the most recent double tap, used to hold back a single-tap report that follows
         * soon after it.
         */
        private long lastTapTime = 0;

        /**
         * 单击事件
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            Log.e(TAG, " onSingleTapConfirmed: " + motionEvent.getAction());
            if (null != gestureListener) {
                // A single tap confirmed within 500 ms of the last double tap is not reported.
                if (System.currentTimeMillis() - lastTapTime > 500) {
                    gestureListener.onSingleTap();
                }
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            Log.e(TAG, " onDoubleTap: " + motionEvent.getAction());
            lastTapTime = System.currentTimeMillis();
            if (null != gestureListener) {
                gestureListener.onDoubleTap();
            }
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Captured once per gesture so that every scroll callback works from the touch-down
            // values; GestureDetector delivers onDown before any onScroll.
            baseVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            baseBrightness = activity.getWindow().getAttributes().screenBrightness;

            // Reset so that the first scroll of this gesture decides the axis afresh.
            scrollPending = true;
            isHorizontalScroll = false;
            isBrightnessScroll = false;
            isVolumeScroll = false;
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent e1,
                                float distanceX, float distanceY) {
            // The first parameter is the down event and the second is the current move, so deltaX
            // and deltaY are positive for a leftward or upward swipe. adjustSeek flips the sign of
            // deltaX, while brightness and volume use deltaY as it is, so swiping up raises them.
            float deltaX = motionEvent.getX() - e1.getX();
            float deltaY = motionEvent.getY() - e1.getY();

            if (scrollPending) {
                // 第一次先判断是横向还是竖向
                isHorizontalScroll = Math.abs(distanceX) >= Math.abs(distanceY);
                if (!isHorizontalScroll) {
                    // The side is decided by the current event's x, compared with half of
                    // SettingsStore's getScreenPixelsSecondary value, not by the down position.
                    int screenMiddle = SettingsStore.getInstance().getScreenPixelsSecondary() / 2;
                    // 右边是音量，左边是亮度
                    if (e1.getX() > screenMiddle) {
                        isVolumeScroll = true;
                    } else {
                        isBrightnessScroll = true;
                    }
                }
                scrollPending = false;
            }
            if (isHorizontalScroll) {
                adjustSeek(deltaX);
            } else if (isBrightnessScroll) {
                adjustBrightness(deltaY);
            } else if (isVolumeScroll) {
                adjustVolume(deltaY);
            }
            return true;
        }
    }

}
