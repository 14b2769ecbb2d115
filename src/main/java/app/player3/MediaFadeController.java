/*
 * Ramps a player's level up or down in small timed steps on a dedicated HandlerThread, passing
 * each new level to the BasePlayer's setRate. startFade posts a FADE_START message, which sets the
 * starting level and schedules a chain of FADE_ING messages. Each FADE_ING message moves the level
 * one step and reposts itself until the level reaches 0 or 1, then calls onFadeEnd. interrupt
 * cancels every pending message, quits the looper, reports onFadeInterrupt and builds a fresh
 * thread and handler, so later startFade calls still run. The level, fading flag, step timestamp
 * and listener are shared between the calling thread and the handler thread.
 */
package app.player3;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.SystemClock;

import com.zaltatro.ultimatetv.util.KGLog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.kugou.convert.BasePlayer;

/**
 * 带淡入淡出的音量渐变控制器
 */
public class MediaFadeController {
  private static final String TAG = "MediaFadeInAndOut";

  /**
   * Source-only marker for int fade-direction arguments. FADE_IN is 1, the same value as
   * FADE_TYPE_IN, so FADE_ING treats 1 as fade-in and any other value, including FADE_OUT (2), as
   * fade-out.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface FadeType {
    int FADE_IN = 1;
    int FADE_OUT = 2;
  }

  private final int FADE_TYPE_OUT = 0;
  private final int FADE_TYPE_IN = 1;

  /**
   * 声音渐入最大持续时间
   */
  public static final int FADE_IN_DURATION_MS = 3000;
  /**
   * 声音渐出最大持续时间
   */
  public static final int FADE_OUT_DURATION_MS = 1000;
  private final int fadeStepIntervalMs = 20;
  /**
   * 声音渐变次数
   */
  private final int fadeStepCount = 30;

  private final float maxVolume = 1;
  private final float minVolume = 0;
  /**
   * Kept in [0, 1] and carried over between fades, so a new fade starts from wherever an
   * interrupted one stopped.
   */
  private float currentVolume = 1;

  /**
   * 1 / 30 ≈ 0.0333 per tick. At one tick every 33 ms, a full fade-out from 1 takes 30 ticks,
   * about 990 ms.
   */
  private final float fadeOutStep = maxVolume / fadeStepCount;
  /**
   * 0.05 per tick at one tick every 150 ms gives 20 ticks from 0 to 1, about 3000 ms, which equals
   * FADE_IN_DURATION_MS.
   */
  private final float fadeInStep = 0.05f;

  /**
   * 每次定时任务的延时
   */
  private final int FADE_IN_DELAY_MS = 150;
  private final int FADE_OUT_DELAY_MS = 33;

  private int fadeType = FADE_TYPE_IN;
  /**
   * Reset on every tick, so FADE_ING measures the gap since the previous step, not the time since
   * the fade began.
   */
  private long lastFadeTime = 0;
  /**
   * Set by FADE_START and cleared only when FADE_ING reaches 0 or 1; FADE_ING reposts itself only
   * while it is set.
   */
  private boolean isFading = false;
  private volatile BasePlayer volumeController = null;
  private volatile FadeHandler handler = null;
  private volatile Looper looper;
  private volatile boolean interrupted = false;
  private FadeListener listener = null;

  /**
   * Reads the volatile field once into a local, so a release that nulls it between the check and
   * setRate cannot cause a null call.
   */
  private void applyVolume(float volume) {
    BasePlayer controller = volumeController;
    if (controller != null) {
      controller.setRate(volume);
    }
  }

  private boolean hasHandler() {
    return handler != null;
  }

  /**
   * getLooper blocks until the new thread's looper exists, so the handler is ready before the
   * constructor returns.
   */
  public MediaFadeController(Context context, BasePlayer volumeController) {
    this.volumeController = volumeController;
    HandlerThread thread =
            new HandlerThread(
                    TAG + "_" + System.currentTimeMillis());
    thread.start();
    looper = thread.getLooper();
    handler = new FadeHandler(looper);
  }

  /**
   * Quitting the looper drops any queued steps; once the player is null, applyVolume does nothing.
   */
  public synchronized void release() {
    if (looper != null) {
      looper.quit();
    }
    listener = null;
    volumeController = null;
  }

  public void prepareFade(@FadeType int fadeType, FadeListener listener) {
    this.fadeType = fadeType;
    this.listener = listener;
  }

  /**
   * Replaces any FADE_START still waiting and clears interrupted so that a later interrupt takes
   * effect again. The listener travels in message.obj and is stored only when FADE_START runs.
   */
  public synchronized void startFade(@FadeType int fadeType, FadeListener listener, long delayMs) {
    if (!hasHandler()) {
      return;
    }
    if (KGLog.DEBUG) {
      KGLog.i(
              TAG,
              "startFade: fadeType: "
                      + fadeType
                      + ", hasListener: "
                      + (listener != null)
                      + ", delaytime: "
                      + delayMs);
    }
    interrupted = false;
    handler.removeMessages(FadeHandler.FADE_START);
    Message message = handler.obtainMessage(FadeHandler.FADE_START, fadeType, 0, listener);
    handler.sendMessageDelayed(message, delayMs);
  }

  /**
   * Acts at most once per startFade, because repeat calls return early until startFade clears the
   * flag. The listener is cleared after being told, so it never also gets onFadeEnd.
   */
  public synchronized void interrupt(boolean fadeStopped) {
    if (KGLog.DEBUG) {
      KGLog.i(TAG, "interrupt, hasInterrupted: " + interrupted + ", abort: " + fadeStopped);
    }
    if (interrupted) {
      return;
    }
    interrupted = true;
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }
    if (looper != null) {
      looper.quit();
    }
    FadeListener currentListener = listener;
    if (currentListener != null) {
      currentListener.onFadeInterrupt(fadeStopped);
      listener = null;
    }
    // A quit looper cannot run messages again, so a new thread and handler replace it;
    // currentVolume is kept.
    HandlerThread thread =
            new HandlerThread(
                    TAG + "_" + System.currentTimeMillis());
    thread.start();
    looper = thread.getLooper();
    handler = new FadeHandler(looper);
  }

  public static interface FadeListener {
    void onFadeInterrupt(boolean abort);

    void onFadeEnd();
  }

  public class FadeHandler extends Handler {
    private static final int FADE_START = 0x00;
    private static final int FADE_ING = 0x01;

    public FadeHandler(Looper looper) {
      super(looper);
    }

    @Override
    public void handleMessage(Message message) {
      switch (message.what) {
        case FADE_START: {
          if (!hasHandler()) {
            break;
          }
          // Runs on the handler thread, so it raises that thread's priority.
          Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
          // Stops the step chain of a fade already in progress, so two chains never run together.
          handler.removeMessages(FADE_ING);

          if (isFading) {
            isFading = false;
          }
          int fadeType = message.arg1;
          FadeListener listener = null;
          try {
            listener = (FadeListener) message.obj;
          } catch (Exception exception) {
            exception.printStackTrace();
          }
          prepareFade(fadeType, listener);
          // Example: a fade-out interrupted at 0.4 and followed by a fade-in continues upward from
          // 0.4. Only a level sitting at 0 or 1 is reset, so a fade-in from 1 restarts at 0.
          if (currentVolume <= minVolume || currentVolume >= maxVolume) {
            // 此处的作用，是为了处理渐变过程被打断的情况，需要继续渐变，所以需要在这里重置volume
            currentVolume =
                    (fadeType == FadeType.FADE_IN ? minVolume : maxVolume);
          }
          applyVolume(currentVolume);
          if (KGLog.DEBUG) {
            KGLog.i(TAG, "FADE_START: setVolume: " + currentVolume);
          }
          isFading = true;
          lastFadeTime = SystemClock.uptimeMillis();
          Message msg = handler.obtainMessage(FADE_ING, fadeType, 0, listener);
          if (fadeType == FadeType.FADE_IN) {
            sendMessageDelayed(msg, FADE_IN_DELAY_MS);
          } else {
            sendMessageDelayed(msg, FADE_OUT_DELAY_MS);
          }
          break;
        }
        case FADE_ING: {
          int currentFadeType = message.arg1;
          FadeListener fadeListener = listener;
          // Ticks normally arrive about 150 ms (in) or 33 ms (out) apart, below the 3000 and 1000
          // ms limits, so the level moves by one step. Only a tick delayed past the limit jumps
          // straight to the end value.
          int timeInterval = (int) (SystemClock.uptimeMillis() - lastFadeTime);
          if (currentFadeType == FADE_TYPE_IN) {
            if (timeInterval >= FADE_IN_DURATION_MS) {
              // 渐入正常结束
              currentVolume = (maxVolume);
            } else {
              currentVolume += fadeInStep;
            }
          } else {
            if (timeInterval >= FADE_OUT_DURATION_MS) {
              // 渐出正常结束
              currentVolume = (minVolume);
            } else {
              currentVolume -= fadeOutStep;
            }
          }
          // Float steps can land slightly past an end, for example just below 0 after 30 fade-out
          // steps. This writes exactly 0 or 1, which lets the exact comparison below detect the
          // end.
          if (currentVolume <= minVolume) {
            currentVolume = (minVolume);
          } else if (currentVolume >= maxVolume) {
            currentVolume = (maxVolume);
          }
          StringBuilder b = null;
          if (KGLog.DEBUG) {
            b = new StringBuilder(
                    "FADE_ING: "
                            + ", 用时"
                            + "timeInterval = "
                            + timeInterval
                            + ", "
                            + (currentFadeType == FADE_TYPE_IN ? "FadeIn" : "FadeOut")
                            + String.format(", mCurrentVolume = %s", currentVolume));
          }

          applyVolume(currentVolume);
          if (KGLog.DEBUG && b != null) {
            b.append(", 正在执行setVolume: " + currentVolume);
          }
          if (currentVolume != minVolume && currentVolume != maxVolume) {
            if (KGLog.DEBUG && b != null) {
              b.append(", isFading: " + isFading);
            }
            if (isFading) {
              if (KGLog.DEBUG && b != null) {
                b.append(", FadeNext, ");
              }
              lastFadeTime = SystemClock.uptimeMillis();
              Message msg = handler
                      .obtainMessage(FADE_ING, currentFadeType, 0, fadeListener);
              msg = handler.obtainMessage(FADE_ING, currentFadeType, 0, fadeListener);
              if (currentFadeType == FADE_TYPE_IN) {
                sendMessageDelayed(msg, FADE_IN_DELAY_MS);
              } else {
                sendMessageDelayed(msg, FADE_OUT_DELAY_MS);
              }
            }
          } else {
            // The listener read at the start of this step is notified, then the field is cleared
            // so a later interrupt does not call it.
            isFading = false;
            if (fadeListener != null) {
              fadeListener.onFadeEnd();
            }
            listener = null;
            if (KGLog.DEBUG && b != null) {
              b.append(", FadeEnd");
            }
          }
          if (KGLog.DEBUG) {
            KGLog.i(TAG, b.toString());
          }
          break;
        }
      }
    }
  }
}
