/*
 * Relays playback events from the karaoke player to a single MyKtvCallback listener and adds
 * policy of its own along the way. Most events are logged and then posted to the main looper, so
 * the listener usually runs on the UI thread. Some events, such as quality changes after MV
 * errors, original-vocal syncing, queue removal, toasts and playback analytics, are handled here
 * before or instead of being forwarded. A buffering counter and a playing flag with a start
 * timestamp carry state between events. Playback errors do not reach the listener; they show a
 * message and pop the launcher stack.
 */
package app.mv.player;

import android.os.Handler;
import android.os.Looper;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.KtvCallback;
import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.Mv;

import androidx.annotation.Nullable;
import app.collect2.AccQueueManager;
import qs.log.Logger;
import app.player.AccompanimentManager;
import qs.toast.ToastUtils;
import app.ui.main.TvMainFragment;
import app.user.BigDataCollectUtils;
import app.user.NewTvSdkHelper;
import app.util2.ActivityStack;
import app.util2.SettingsStore;

public class PlaybackCallbackRelay implements KtvCallback {
    private final MyKtvCallback listener;
    /**
     * Bound to the main looper, so every posted runnable runs on the UI thread no matter which
     * thread delivered the event.
     */
    private final Handler mainHandler;
    /**
     * Counts buffering starts since the last reset. Load progress, MV prepared, play complete and
     * restart each set it back to zero.
     */
    public int bufferingCount;
    /**
     * Read once at construction, so later settings changes are not seen by this instance. It is
     * compared with -100 and used as a cap in dispatchReceiveMv.
     */
    private final int resumePosition = SettingsStore.getInstance().getKtvMvQuality();
    /**
     * Set in onPlayPrepared and used by onPlayStart to report the time elapsed between prepare and
     * start.
     */
    private long playStartMillis = System.currentTimeMillis();
    /**
     * True after onPlayPrepared and false after onPlayPause. The elapsed-time report in
     * onPlayStart is sent only while it is true.
     */
    private boolean playing;

    public PlaybackCallbackRelay(MyKtvCallback delegate) {
        this.listener = delegate;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    private void dispatchRestart(Mv mv) {
        this.listener.onRestart(mv);
    }

    private static void resetServiceDelayed() {
        ActivityStack.getLauncher().pop();
    }

    private static void resetService() {
        ActivityStack.getLauncher().pop();
    }

    /**
     * Code 0 is ignored. Types 2 and 3 show a toast and are forwarded, type 4 only shows a toast,
     * type 12 is dropped, and every other type is forwarded without a toast.
     */
    private void handleLoadError(int code, int type, String msg) {
        if (code == 0) {
            return;
        }
        if (type == 2) {
            ToastUtils.showToast(R.string.tips_ly_error);
            this.listener.onLoadError(type, code, msg);
        } else if (type == 3) {
            ToastUtils.showToast(R.string.tips_pitch_error);
            this.listener.onLoadError(type, code, msg);
        } else if (type == 4) {
            ToastUtils.showToast(R.string.tips_photo_error);
        } else if (type != 12) {
            this.listener.onLoadError(type, code, msg);
        }
    }

    private void dispatchLoadProgress(int type) {
        this.listener.onLoadProgressUpdate(type);
    }

    private void dispatchMergeCompleted(String data) {
        this.listener.onMergeCompleted(data);
    }

    private void dispatchMergeError(int code, String msg) {
        this.listener.onMergeError(code, msg);
    }

    private void dispatchMergeProgress(int progress) {
        this.listener.onMergeProgress(progress);
    }

    private void handleMvPlayError(int code, String msg) {
        // Error 14: the current quality cannot be played, so step the quality down
        if (14 == code) {
            Logger.log("当前画质不支持播放，自动降低画质");
            AccompanimentManager.setMvQuality(AccompanimentManager.getMvQuality() - 1);
        } else {
            this.listener.onMvPlayError(code, msg);
        }
    }

    /**
     * Matches the player's original-vocal mode to the user's PREF_K_ORIGINAL setting, then
     * notifies the listener, then removes the now-playing accompaniment from the queue.
     */
    private void dispatchPlayStart() {
        boolean wantsOriginal = SettingsStore.getInstance().getUserInt("PREF_K_ORIGINAL", 0) == 1;
        if (wantsOriginal != AccompanimentManager.isOriginal()) {
            // If the user wants the original vocals but the track has none, mode 0 is applied.
            if (wantsOriginal) {
                if (AccompanimentManager.hasOriginal()) {
                    AccompanimentManager.setOriginalMode(1);
                } else {
                    AccompanimentManager.setOriginalMode(0);
                }
            } else {
                AccompanimentManager.setOriginalMode(0);
            }
        }
        this.listener.onPlayStart();
        AccQueueManager.getInstance().removeAccompaniment(AccompanimentManager.getCurrentAccompaniment());
    }

    private void dispatchReceiveAccompaniment(Accompaniment accompaniment) {
        this.listener.onReceiveAccompaniment(accompaniment);
    }

    /**
     * Notifies the listener first, then adjusts the MV quality. A stored value of -100 resets the
     * quality. Otherwise the quality is raised to the smaller of the last listed quality and the
     * stored value, and is never lowered here.
     */
    private void dispatchReceiveMv(Mv data) {
        this.listener.onReceiveMv(data);
        if (resumePosition != -100) {
            AccompanimentManager.getMvQualities();
            if (AccompanimentManager.getMvQualities().size() > 0) {
                int curPosition = AccompanimentManager.getMvQuality();
                // Example: the list ends in 3, the stored value is 5 and the current quality is 1.
                // That gives num = min(3, 5) = 3, and since 1 < 3 the quality becomes 3.
                int num = Math.min(AccompanimentManager.getMvQualities().get(AccompanimentManager.getMvQualities().size() - 1), resumePosition);
                if (curPosition < num) {
                    AccompanimentManager.setMvQuality(num);
                }
            }
        } else {
            AccompanimentManager.resetMvQuality();
        }
    }

    private void dispatchReceiveSingerPhotos(SingerPhotoInfo data) {
        this.listener.onReceiveSingerPhotos(data);
    }

    /**
     * Both branches pop the launcher stack on the main thread. The pop is delayed 500 ms only when
     * TvMainFragment is not found in the launcher.
     */
    public void scheduleServiceReset() {
        if (ActivityStack.getLauncher().findFragment(TvMainFragment.class) == null) {
            mainHandler.postDelayed(PlaybackCallbackRelay::resetServiceDelayed, 500L);
        } else {
            mainHandler.post(PlaybackCallbackRelay::resetService);
        }
    }

    @Override
    public void onLoadError(int type, int code, String msg) {
        Logger.log("ktvPlayer======onLoadError加载出错type=" + type + "    code=" + code + "      msg=" + msg);
        // The lambda passes code before type, matching handleLoadError's parameter order, which
        // differs from this callback's order.
        mainHandler.post(() -> handleLoadError(code, type, msg));
    }

    @Override
    public void onLoadProgressUpdate(int type) {
        Logger.log("ktvPlayer======伴奏加载进度==" + type);
        bufferingCount = 0;
        mainHandler.post(() -> dispatchLoadProgress(type));
    }

    @Override
    public void onMergeCompleted(String data) {
        Logger.log("ktvPlayer======合成文件===" + data);
        mainHandler.post(() -> dispatchMergeCompleted(data));
    }

    @Override
    public void onMergeError(int errorCode, String msg) {
        Logger.log("ktvPlayer======合成出错=errorCode==" + errorCode + "    msg=" + msg);
        mainHandler.post(() -> dispatchMergeError(errorCode, msg));
    }

    @Override
    public void onMergeProgress(int progress) {
        Logger.log("ktvPlayer======合成进度===" + progress);
        mainHandler.post(() -> dispatchMergeProgress(progress));
    }

    @Override
    public void onMvBufferingEnd() {
        Logger.log("ktvPlayer======MV结束缓冲");
    }

    /**
     * Not posted, so the toast is shown on whichever thread delivers the event.
     */
    @Override
    public void onMvBufferingStart() {
        Logger.log("ktvPlayer======MV开始缓冲======" + bufferingCount);
        bufferingCount++;
        // The switch fires once the count passes 6, i.e. on the seventh start since the last
        // reset. Without a reset, it fires again on every later start.
        if (bufferingCount > 6 && SettingsStore.getInstance().isAutoTogglePhoto()) {
            Logger.log("ktvPlayer======切换为写真模式");
            ToastUtils.showToast(R.string.toast_auto_change_photo);
            mainHandler.post(listener::onSwitchToPhotoMode);
        }
    }

    @Override
    public void onMvComplete() {
        Logger.log("ktvPlayer======Mv播放完");
        mainHandler.post(listener::onMvComplete);
    }

    @Override
    public void onMvPlayError(int code, String msg) {
        Logger.log("ktvPlayer======Mv播放出错onMvPlayError code==" + code + "    msg=" + msg);
        mainHandler.post(() -> handleMvPlayError(code, msg));
    }

    @Override
    public void onMvPlayStart() {
        Logger.log("ktvPlayer======MV开始播放");
    }

    @Override
    public void onMvPrepared() {
        Logger.log("ktvPlayer======MV就绪");
        bufferingCount = 0;
        mainHandler.post(listener::onMvPrepared);
    }

    @Override
    public void onNext(Accompaniment accompaniment) {
        Logger.log("ktvPlayer======onNext正在切换=" + accompaniment.toString());
    }

    @Override
    public void onPlayComplete() {
        Logger.log("ktvPlayer======播放结束");
        bufferingCount = 0;
        BigDataCollectUtils.getInstance().onAccompanimentEnd();
        mainHandler.post(listener::onPlayComplete);
    }

    @Override
    public void onPlayError(int code, String msg) {
        Logger.log("ktvPlayer======播放出错onPlayError code==" + code + "    msg=" + msg);
        if (15 != code && code != 0) {
            ToastUtils.showToastText(PlayErrorMessages.getPlayErrorMessage(code));
            scheduleServiceReset();
        }
    }

    @Override
    public void onPlayPause() {
        Logger.log("ktvPlayer======播放暂停");
        playing = false;
        mainHandler.post(listener::onPlayPause);
    }

    @Override
    public void onPlayPrepared() {
        Logger.log("ktvPlayer======伴奏已就绪");
        BigDataCollectUtils.getInstance().onAccompanimentStart();
        playStartMillis = System.currentTimeMillis();
        playing = true;
        // Reports the start of playback with event code 0 and empty detail fields.
        NewTvSdkHelper.logAccompanimentPlayback(AccompanimentManager.getCurrentAccompaniment(), 0, "0", "", "", "");
        mainHandler.post(listener::onPlayPrepared);
    }

    @Override
    public void onPlayStart() {
        Logger.log("ktvPlayer======播放开始");
        if (playing) {
            // Reports event code 7 with the milliseconds since onPlayPrepared. For example,
            // prepared at 1000 and started at 1450 gives "450".
            NewTvSdkHelper.logAccompanimentPlayback(AccompanimentManager.getCurrentAccompaniment(), 7, "0", "", "", String.valueOf(System.currentTimeMillis() - playStartMillis));
        }
        // Method reference to this class's dispatchPlayStart, not the listener's, so the
        // original-mode and queue handling runs before the listener is called.
        mainHandler.post(this::dispatchPlayStart);
    }

    @Override
    public void onReceiveAccompaniment(Accompaniment accompaniment) {
        Logger.log("ktvPlayer======收到伴奏信息==" + accompaniment.toString());
        mainHandler.post(() -> dispatchReceiveAccompaniment(accompaniment));
    }

    @Override
    public void onReceiveMv(Mv data) {
        Logger.log("ktvPlayer======收到MV信息 注，此处MV信息只附带简单信息" + data.toString());
        mainHandler.post(() -> dispatchReceiveMv(data));
    }

    /**
     * Called directly, not posted, so the listener receives the size on the calling thread.
     */
    @Override
    public void onReceiveMvSize(int width, int height) {
        Logger.log("ktvPlayer======onReceiveMvSize  width=" + width + "    height=" + height);
        listener.onReceiveMvSize(width, height);
    }

    @Override
    public void onReceiveSingerPhotos(SingerPhotoInfo data) {
        Logger.log("ktvPlayer======收到歌手写真 注意，返回的类里可能包含无图片" + data);
        mainHandler.post(() -> dispatchReceiveSingerPhotos(data));
    }

    @Override
    public void onRestart(@Nullable Mv mv) {
        // mv may be null. The log then uses an empty string, and null is still passed on to the
        // listener.
        Logger.log("ktvPlayer======重唱时的MV" + (mv == null ? "" : mv.toString()));
        bufferingCount = 0;
        mainHandler.post(() -> dispatchRestart(mv));
    }

    /**
     * Posted events reach these methods on the main thread, except onReceiveMvSize, which runs on
     * the caller's thread. onSwitchToPhotoMode is raised here by the buffering count and has no
     * KtvCallback counterpart.
     */
    public interface MyKtvCallback {
        void onSwitchToPhotoMode();

        void onLoadError(int type, int code, String msg);

        void onLoadProgressUpdate(int type);

        void onMergeCompleted(String data);

        void onMergeError(int errorCode, String msg);

        void onMergeProgress(int progress);

        void onMvComplete();

        void onMvPlayError(int code, String msg);

        void onMvPrepared();

        void onPlayComplete();

        void onPlayPause();

        void onPlayPrepared();

        void onPlayStart();

        void onReceiveAccompaniment(Accompaniment accompaniment);

        void onReceiveMv(Mv data);

        void onReceiveMvSize(int width, int height);

        void onReceiveSingerPhotos(SingerPhotoInfo data);

        void onRestart(@Nullable Mv mv);
    }
}
