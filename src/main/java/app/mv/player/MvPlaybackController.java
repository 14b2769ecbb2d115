/*
 * Starts MV playlist playback through MvPlayerUtil and turns the player's callbacks into app
 * actions and listener notifications. Listeners live in a static map keyed by string, added with
 * addListener and dropped with removeListener. Every listener call is posted to the main looper
 * through one shared handler. playMvList installs a new callback that holds per-playlist state: a
 * prepared flag and a start timestamp, used for the elapsed-time log after the permission check.
 * Errors and failed permission checks are routed by the launcher's top fragment to a skip, a
 * result message, a pause, or a direct MvPlayerUtil call.
 */
package app.mv.player;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.IUltimateMvPlayer;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.ui.player.bean.PlayRecodeRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.user.NewTvSdkHelper;
import app.util2.ActivityStack;
import app.util2.JsonUtils;
import qs.util.NetworkUtils;
import app.util2.RequestDisposables;
import app.util2.SettingsStore;
import app.player.MvPlayerUtil;
import app.musicplayer.TypedPlayerFragment;
import qs.mvplayer.MvPlayerPageFragment;
import app.kugou.network.MusicPlayerUtils;
import app.http.ApiClient;
import me.yokeyword.fragmentation.ISupportFragment;
import qs.log.Logger;
import qs.toast.ToastUtils;
import qs.sb.AppContextHolder;
import qs.api.PlayRecordApi;

public class MvPlaybackController {
    /**
     * The map is shared by all playback started here, and adding under an existing key replaces
     * that listener. Posting through the main-looper handler runs listener code on the main
     * thread, whatever thread the player calls back on.
     */
    private static final Map<String, PlayerCallbackAdapter> listeners = new HashMap<>();private static final Handler mainHandler = new Handler(Looper.getMainLooper());public static void addListener(String key, PlayerCallbackAdapter listener) {
        listeners.put(key, listener);
    }public static void playMvList(List<Mv> list, int startPos) {
            // Width comes from the secondary pixel setting and height from the primary one. Both
            // are read once here and captured by the callback, so later setting changes don't
            // affect size computations for this playlist.
            int displayWidth = SettingsStore.getInstance().getScreenPixelsSecondary();
            int displayHeight = SettingsStore.getInstance().getScreenPixelsPrimary();

            MvPlayerUtil.playListFrom(list,startPos,true);
            // Each call installs a new callback object, so isCompleted and mvStartPlayTime start
            // fresh for every playlist.
            MvPlayerUtil.setCallback(new IUltimateMvPlayer.Callback() {
                // True between onPrepared and the next onPlayPause; it gates the elapsed-time log
                // in onPlayVerified.
                private boolean isCompleted;
                // Set when the callback is created and reset on every onPrepared.
                private long mvStartPlayTime = System.currentTimeMillis();
                @Override
                public void OnFirstFrameRendered() {
                    Logger.e("MvPlayer======绘制首帧回调");
                    // Listeners receive the first rendered frame as onPrepared. Only listeners
                    // registered at this moment get a post.
                    listeners.values().forEach(listener -> {
                            mainHandler.post(listener::onPrepared);
                    });
                }

                @Override
                public void onBufferingEnd() {
                    Logger.e("MvPlayer======缓冲结束");
                    // The end of buffering is forwarded to listeners as onPause.
                    listeners.values().forEach(listener -> {
                            mainHandler.post(listener::onPause);
                    });
                }

                @Override
                public void onBufferingStart() {
                    Logger.e("MvPlayer======缓冲开始");
                    // The start of buffering reaches listeners as onPlay.
                    listeners.values().forEach(listener -> {
                            mainHandler.post(listener::onPlay);
                    });
                }

                @Override
                public void onBufferingUpdate(String mvId, int percent) {
                    Logger.e("MvPlayer======MV文件缓冲进度为：" + percent + "%====mvId=====" + mvId);
                }

                @Override
                public void onLoadError(int playerCode, String message) {
                    Logger.e("MvPlayer======MV加载出错：code=" + playerCode + "        msg=" + message);
                    // Every load error is logged as event 201, with the player code as text,
                    // before any handling.
                    NewTvSdkHelper.logMvPlayback(201, "", String.valueOf(playerCode), message, "");
                    // Codes -7, -6 and any unlisted code skip ahead with a toast, -9 pauses
                    // through retryAfterHostError, 200003 opens the account dialog, and 0 does
                    // nothing. In every case listeners still get onError afterwards.
                    switch (playerCode) {
                        case -7, -6:
                            handlePlayFailure(MyApplication_.getInstance().getString(R.string.tips_play_error_auto_next_song));
                            break;
                        case -9:
                            retryAfterHostError();
                            break;
                        case 200003:
                            MusicPlayerUtils.showAccountExceptionDialog();
                            break;
                        case 0:
                            break;
                        default:
                            handlePlayFailure(MyApplication_.getInstance().getString(R.string.tips_play_error_auto_next_song));
                            break;
                    }
                    listeners.values().forEach(listener -> {
                            mainHandler.post(() -> notifyLoadError(listener, playerCode, message));
                    });
                }

                @Override
                public void onNext(Mv mv) {
                    Logger.e("MvPlayer======切换MV" + JsonUtils.toJson(mv));
                }

                @Override
                public void onPlayComplete() {
                    Logger.e("MvPlayer======播放结束");
                    BigDataCollectUtils.getInstance().onMvEnd();
                    listeners.values().forEach(listener -> {
                            mainHandler.post(listener::onCompletion);
                    });
                }

                @Override
                public void onPlayError(int playerCode, String message) {
                    // Unlike onLoadError, this log passes the fixed text "2" as the code. The real
                    // playerCode appears only in the local log line.
                    NewTvSdkHelper.logMvPlayback(201, "", "2", message, "");
                    Logger.e("MvPlayer======播放出错：code=" + playerCode + "        msg=" + message);
                    // Code 12 pauses as for a host error. Otherwise the MV is skipped only when
                    // the network is up and the code is none of 23, 7 or -38. For example, code 5
                    // while offline causes no skip, only the onWarning notification.
                    if (12 == playerCode) {
                        retryAfterHostError();
                    } else if (23 != playerCode && NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())
                            && 7 != playerCode && -38 != playerCode) {
                        handlePlayFailure(MyApplication_.getInstance().getString(R.string.tips_play_error_auto_next_song));
                    }
                    listeners.values().forEach(listener -> {
                            mainHandler.post(() -> notifyPlayError(listener, playerCode, message));
                    });
                }

                @Override
                public void onPlayPause() {
                    Logger.e("MvPlayer======播放暂停");
                    // Clearing the flag means that a play start after a pause does not log elapsed
                    // time.
                    isCompleted = false;
                    NewTvSdkHelper.logMvPlayback(12, "", "", "", "");
                    listeners.values().forEach(listener -> {
                            // A pause is forwarded to listeners as onBufferingStart.
                            mainHandler.post(listener::onBufferingStart);
                    });
                }

                @Override
                public void onPlayQueueModify() {
                    Logger.e("MvPlayer======onPlayQueueModify");
                }

                @Override
                public void onPlayStart() {
                    Logger.e("MvPlayer======播放开始");
                    // Listeners are told of the start only after checkMv has checked the current
                    // MV; the result arrives in onPlayVerified.
                    NewTvSdkHelper.checkMv(MvPlayerUtil.getCurMv(), true, isPass -> this.onPlayVerified(isPass));
                }

                @Override
                public void onPrepared() {
                    Logger.e("MvPlayer======准备就绪");
                    BigDataCollectUtils.getInstance().onMvStart();
                    // Resets the timer, so the event-7 log in onPlayVerified measures from the
                    // latest prepare.
                    mvStartPlayTime = System.currentTimeMillis();
                    isCompleted = true;
                    NewTvSdkHelper.logMvPlayback(0, "", "", "", "");
                    listeners.values().forEach(listener -> {
                            // Listeners learn that the player is ready through onSeekComplete.
                            mainHandler.post(listener::onSeekComplete);
                    });
                    // Posted, so after every prepare the karaoke controller is updated and the VIP
                    // page is opened on the main thread.
                    mainHandler.post(() -> saveCurrentMv());
                }

                @Override
                public void onReceiveMvSize(int width, int height) {
                    // 按视频宽高比在显示区域内计算画面尺寸
                    int screenWidth;
                    int screenHeight;
                    // A missing or non-positive size falls back to the full display width at 4:3.
                    // For example, a width of 1920 gives 1920x1440.
                    if (height <= 0 || width <= 0) {
                        screenWidth = displayWidth;
                        screenHeight = displayWidth * 3 / 4;

                    } else {
                        // Landscape or square video fills the width, and portrait video fills the
                        // height. With a 1920x1080 display, 1280x720 gives
                        // 1920x(1920*720/1280)=1920x1080, and 720x1280 gives (1080*720/1280)=607
                        // by integer division, so 607x1080.
                        if (width >= height) {
                            screenWidth = displayWidth;
                        } else {
                            screenWidth = displayHeight * width / height;
                        }
                        if (width >= height) {
                            screenHeight = displayWidth * height / width;
                        } else {
                            screenHeight = displayHeight;
                        }

                    }
                    Logger.e("MvPlayer======mv宽高：width=" + width + "        height=" + height);
                    listeners.values().forEach(listener -> {
                            // Both sizes are assigned exactly once on each branch, so the lambda
                            // can capture them.
                            mainHandler.post(() -> notifyVideoSize(listener, screenWidth, screenHeight));
                    });

                }

                @Override
                public void onReceiveSupportQualityInfoList(List<IUltimateMvPlayer.VideoQualityInfo> list) {
                    Logger.e("MvPlayer======支持的mv清晰度：list=" + JsonUtils.toJson(list));
                    // A null or empty list leaves the quality untouched.
                    if (list != null && list.size() > 0) {
                        List<Integer> supportQualityList = new ArrayList<>();
                        for (IUltimateMvPlayer.VideoQualityInfo elem : list) {
                            supportQualityList.add(elem.quality);
                        }
                        int quality = SettingsStore.getInstance().getMvQuality();
                        // The saved preference is applied only if the player supports it and it
                        // differs from the current quality. For example, a saved 3 with supported
                        // [1, 2] keeps the player's current quality.
                        if (supportQualityList.contains(quality)) {
                            if (MvPlayerUtil.getMvQuality() != quality) {
                                MvPlayerUtil.setMvQuality(quality);
                            }
                        }
                    }
                }

                @Override
                public void onSeekComplete() {
                    Logger.e("MvPlayer======seek完成");
                    listeners.values().forEach(listener -> {
                            mainHandler.post(listener::onPause);
                    });
                }

                @Override
                public void onTrialPlayEnd() {
                    // The toast comes first, and the end is counted by onMvEnd just like a normal
                    // completion.
                    ToastUtils.show(R.string.tips_play_trial_auto_next);
                    Logger.e("MvPlayer======试看结束");
                    BigDataCollectUtils.getInstance().onMvEnd();
                    listeners.values().forEach(listener -> {
                            mainHandler.post(listener::onTrialEnd);
                    });
                }

                @Override
                public void onBufferingUpdate(int percent) {
                    Logger.e("MvPlayer======视频缓冲进度为：" + percent + "%");
                }

                //当前MV是否有播放权限
                private void onPlayVerified(boolean isPass) {
                    Logger.e("MvPlayer======播放开始=======isPass======" + isPass);
                    if (isPass) {
                        // Logs the milliseconds since the last onPrepared, but only if no pause
                        // has happened since then.
                        if (isCompleted) {
                            NewTvSdkHelper.logMvPlayback(7, "", "", "", String.valueOf(System.currentTimeMillis() - mvStartPlayTime));
                        }
                        // In trial mode with a current MV, a play record with the MV id and 1 is
                        // sent. It is subscribed with no handlers, so nothing here reacts to its
                        // result.
                        if (KaraokeController.getInstance().isTrial()
                                && MvPlayerUtil.getCurMv() != null) {
                            ApiClient.getInstance().createService(PlayRecordApi.class)
                                    .addPlayRecord(new PlayRecodeRequest(MvPlayerUtil.getCurMv().mvId, 1))
                                    .compose(SchedulerUtils.getTransformer())
                                    .subscribe();
                        }
                        listeners.values().forEach(listener -> {
                                // Listeners see a start that passed the check as onBufferingEnd.
                                mainHandler.post(listener::onBufferingEnd);
                        });
                    } else {
                        // A null message means no toast, but the failure routing below still runs.
                        handlePlayFailure(null);
                    }
                }

                //播放失败，播放下一首
                private void handlePlayFailure(String message) {
                    // The action depends on which fragment is on top when the failure arrives.
                    ISupportFragment fragment = ActivityStack.getLauncher().getTopFragment();
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtils.showMessage(message);
                    }
                    if (fragment instanceof TypedPlayerFragment) {
                        // The player fragment picks the next track itself, on the main thread.
                        mainHandler.post(() -> resumeTrack(fragment));
                    } else if (fragment instanceof MvPlayerPageFragment) {
                        // The MV page is not advanced. After 500 ms it shows a failure result with
                        // the no-more-lists text.
                        mainHandler.postDelayed(() -> showNoMoreLists(fragment), 500);
                    } else {
                        MvPlayerUtil.playNext();  //继续播放下一首
                    }
                }

                // 无法解析域名时提示，并交由当前页面处理
                private void retryAfterHostError() {
                    // Shows the unknown-host toast, then pauses or saves state depending on the
                    // top fragment. Nothing here replays the MV.
                    ISupportFragment fragment = ActivityStack.getLauncher().getTopFragment();
                    ToastUtils.show(R.string.http_request_unknown_host_error);
                    if (fragment instanceof TypedPlayerFragment) {
                        ((TypedPlayerFragment) fragment).pausePlayer();
                    } else if (fragment instanceof MvPlayerPageFragment) {
                        ((MvPlayerPageFragment) fragment).saveMvState();
                    } else {
                        MvPlayerUtil.pause();
                    }
                }

                private void saveCurrentMv() {
                    // Runs through the post in onPrepared, so it repeats for each prepared MV.
                    KaraokeController.getInstance().setMv(MvPlayerUtil.getCurMv());
                    KaraokeController.getInstance().openVipPage(ActivityStack.getLastActivity());
                }

                // Casts without checking; handlePlayFailure calls it only after its instanceof
                // test.
                private static void resumeTrack(ISupportFragment fragment) {
                    ((TypedPlayerFragment) fragment).playNext(true);
                }

                // Also casts without checking; the caller has already confirmed the fragment type.
                private static void showNoMoreLists(ISupportFragment fragment) {
                    ((MvPlayerPageFragment) fragment)
                            .showPlayResult(
                                    false, MyApplication_.getInstance().getString(R.string.text_no_more_lists));
                }
            });
    }

    public static void removeListener(String id) {
        // The "onBufferingStart" disposable is removed on every call, even when the id is empty or
        // unknown.
        RequestDisposables.getInstance().removeDisposable("onBufferingStart");
        // An empty map or an empty id leaves the listeners unchanged, and an unknown id is a
        // no-op.
        if (listeners.size() > 0) {
            if (!TextUtils.isEmpty(id)) {
                listeners.remove(id);
            }
        }
    }
     /** 通知监听器 MV 画面尺寸 */
     private static void notifyVideoSize(PlayerCallbackAdapter l, int w, int h) {
         // The size passed is the computed on-screen size, not the raw video size.
         l.onVideoSizeChanged(w, h);
      }

     /** 通知监听器 MV 播放出错 */
     private static void notifyPlayError(PlayerCallbackAdapter l, int code, String msg) {
         // Play errors reach listeners as warnings, while load errors below use onError.
         l.onWarning(code, msg);
     }

     /** 通知监听器 MV 加载出错 */
     private static void notifyLoadError(PlayerCallbackAdapter l, int code, String msg) {
         // Sent after the load-error routing in onLoadError has already run.
         l.onError(code, msg);
     }
    }
