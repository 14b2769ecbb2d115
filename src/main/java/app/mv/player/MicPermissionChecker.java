/*
 * Gets the microphone ready for karaoke and reports through callbacks whether recording is usable.
 * requestRecordPermission either asks the user for record and storage permissions or, on 848
 * devices of variants B and H, skips the prompt. The skip path, a denial and a full grant each end
 * in PermissionCallback.onComplete. The record checks read RecordUtil.isAudioRecordEnable() and
 * pass a boolean to AudioRecordCallback. Each check keeps its RxJava subscription in
 * RequestDisposables under the caller's id and removes it once a result or error is delivered.
 */
package app.mv.player;

import android.Manifest;
import android.app.Activity;
import android.media.audiofx.Visualizer;

import com.qs.kugou.tv.utils.RecordUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import qs.sb.AppContextHolder;
import qs.log.Logger;
import app.player.MusicPlayer;
import app.user.KaraokeController;
import app.util2.RequestDisposables;
import app.util3.ChannelUtils;
import androidx.annotation.NonNull;
import io.reactivex.Observable;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

/**
 * @Description 麦克风权限检查
 */
public class MicPermissionChecker {

    public interface PermissionCallback {

        void onComplete();

    }

    public interface AudioRecordCallback {

        void onResult(boolean hasMic);

    }

    public static void requestRecordPermission(Activity activity, PermissionCallback callback) {
        Logger.log("requestPermissions==========start====" + System.currentTimeMillis());
        // A null, destroyed or finishing activity returns at once without ever invoking the
        // callback, so callers must not wait on it in that case.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // The device check is a substring match on the quality string, so any value containing 848
        // takes this branch, and getQuality() must not return null.
        if ((ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) && KaraokeController.getInstance().getQuality().contains("848")) { //848 设备不申请权限
            if (callback != null) {
                try {
                    // A Visualizer is opened on the player's audio session and released straight
                    // away. A failure here is only printed and does not stop onComplete.
                    Visualizer visualizer = new Visualizer(MusicPlayer.getAudioSessionId());
                    visualizer.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.onComplete();
            }
            return;
        }
        XXPermissions.with(activity).permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {

            @Override
            public void onDenied(@NonNull List<String> deniedList, boolean other) {
                Logger.log("requestPermissions==========onDenied====" + other);
                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void onGranted(@NonNull List<String> grantedList, boolean all) {
                Logger.log("requestPermissions==========onGranted====" + all);
                // A partial grant does not complete the callback here.
                if (all) {
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
            }

        });
    }

    /**
     * Checks only RECORD_AUDIO against the application context, not the storage permissions
     * requested above.
     */
    public static boolean hasRecordPermission() {
        return XXPermissions.isGranted(AppContextHolder.getContext(), Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Samples isAudioRecordEnable() twice, 200 ms apart, and reports true only when both samples
     * return 0; for example, 0 then 1 gives false. Any exception, including an interrupted sleep,
     * reports false.
     */
    public static void check9652AudioRecord(String currentId, @NonNull AudioRecordCallback callback) {
        io.reactivex.disposables.Disposable subscribe = Observable.fromCallable(() -> {
                    boolean audioRecordEnable = RecordUtil.isAudioRecordEnable() == 0;
                    Thread.sleep(200L);
                    boolean audioRecordEnable2 = RecordUtil.isAudioRecordEnable() == 0;
                    return audioRecordEnable && audioRecordEnable2;
                }).compose(SchedulerUtils.getTransformer()).subscribe(aBoolean -> {
                    callback.onResult(aBoolean);
                    RequestDisposables.getInstance().removeDisposable(currentId);
                    Logger.log("requestPermissions==========is9652AudioRecordEnable====accept====" + aBoolean);
                },
                throwable -> {
                    callback.onResult(false);
                    RequestDisposables.getInstance().removeDisposable(currentId);
                    Logger.log("requestPermissions==========is9652AudioRecordEnable====OnError====" + throwable.getMessage());
                });
        // Stored under currentId after subscribe returns, so the request can be found by that id
        // until its result or error removes it.
        RequestDisposables.getInstance().addDisposable(currentId, subscribe);
    }

    /**
     * Clears whatever is tracked for currentId, then takes one of three paths. With the effect on
     * and VIP it answers true synchronously. On 9652 and 9632 devices of variants B and H it uses
     * the two-sample check. Everything else takes one sample, reported after 500 ms.
     */
    public static void checkAudioRecordEnable(String currentId, @NonNull AudioRecordCallback callback) {
        Logger.log("requestPermissions==========isAudioRecordEnable=====start====");
        RequestDisposables.getInstance().removeDisposable(currentId);
        boolean hasMicVip = KaraokeController.getInstance().isEffectOn() && KaraokeController.getInstance().isVip();
        if (hasMicVip) {
            callback.onResult(true);
            Logger.log("requestPermissions==========isAudioRecordEnable=====hasMic");
            return;
        }
        if ((ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) && (KaraokeController.getInstance().getQuality().contains("9652") || KaraokeController.getInstance().getQuality().contains("9632"))) {
            check9652AudioRecord(currentId, callback);
            return;
        }
        // The argument to Observable.just is evaluated immediately on the calling thread; only delivery of the
        // result is delayed by 500 ms.
        io.reactivex.disposables.Disposable subscribe = Observable.just(RecordUtil.isAudioRecordEnable() == 0).delay(500L, TimeUnit.MILLISECONDS).compose(SchedulerUtils.getTransformer())
                .subscribe(aBoolean -> {
                    callback.onResult(aBoolean);
                    RequestDisposables.getInstance().removeDisposable(currentId);
                    Logger.log("requestPermissions==========isAudioRecordEnable====accept====" + aBoolean);
                },
                        throwable -> {
                            callback.onResult(false);
                            RequestDisposables.getInstance().removeDisposable(currentId);
                            Logger.log("requestPermissions==========isAudioRecordEnable====OnError====" + throwable.getMessage());
                        });
        RequestDisposables.getInstance().addDisposable(currentId, subscribe);
    }

}
