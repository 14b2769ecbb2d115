/*
 * Plays a live room's stream: a room id or a program starts a request for the room's stream URLs,
 * and the response fills one URL list per quality and transport. A quality is then chosen by
 * checking free, VIP and paid rights, and the chosen URL is given to the media player manager.
 * URLs that do not start with a plain scheme are decrypted first. Player events update three state
 * fields: the actual status, the target status and a separate state used for statistics. They are
 * then forwarded to the caller's Callback, and playback starts only once a surface is ready and
 * the player is prepared. init must run first because it creates the player, and release disposes
 * pending requests, records play data and empties the URL lists.
 */
package app.cache;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import androidx.annotation.RequiresApi;

import com.zaltatro.common.player.kugouplayer.PlayController;
import com.zaltatro.ultimatetv.IUltimateLivePlayer;
import com.zaltatro.ultimatetv.MonitorManager;
import com.zaltatro.ultimatetv.UltimateLibInfo;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.FormSourceList;
import com.zaltatro.ultimatetv.entity.LiveStatus;
import com.zaltatro.ultimatetv.entity.LiveUrl;
import com.zaltatro.ultimatetv.entity.PlayData;
import com.zaltatro.ultimatetv.entity.Program;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.framework.thread.KGThreadPool;
import com.zaltatro.ultimatetv.util.AESUtil;
import com.zaltatro.ultimatetv.util.DateUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.RxUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import api.signedrequest.LiveApi;
import api.signedrequest.VideoUrlApi;
import app.player3.EmptyPlayerCallbackAdapter;
import mv.player.MvPlayerManager;
import io.reactivex.disposables.Disposable;

/**
 * 提供：
 * - 绑定 Program 或者 房间号进行播放
 * - 在支持的清晰度之间进行切换
 * - 停止、恢复播放
 */
public final class LivePlayer implements IUltimateLivePlayer {
    private static final String LOG_TAG = "UltimateLivePlayer";
    /**
     * 异常的播放状态
     */
    private static final int STATE_ERROR = -1;
    /**
     * 初始状态
     */
    private static final int STATE_IDLE = 0;
    /**
     * 资源加载完成
     */
    private static final int STATE_INITIALIZED = 1;
    /**
     * 可以播放了
     */
    private static final int STATE_PREPARED = 2;
    /**
     * 正在播放
     */
    private static final int STATE_PLAYING = 3;
    /**
     * 暂停播放
     */
    private static final int STATE_PAUSED = 4;
    /**
     * 播放完成
     */
    private static final int STATE_COMPLETED = 5;
    /**
     * 结束播放, 停止播放
     */
    private static final int STATE_STOPPED = 6;

    /**
     * Compared with the status string of the live-url response in onLiveUrlResponse: OFF ends the
     * load after reporting the room as not live, and any other value goes on to parse the streams.
     */
    private static final String LIVE_STATUS_OFF = "0";
    private static final String LIVE_STATUS_ON = "1";

    /**
     * Rights levels that buildQualityInfo assigns per quality and that updateQualityOfUsage and
     * changeVideoQuality branch on. buildQualityInfo only produces FREE, VIP or PAID, so INVALID
     * reaches only the fallback branches of those checks.
     */
    private static final int RIGHTS_FREE = 0;
    private static final int RIGHTS_VIP = 1;
    private static final int RIGHTS_PAID = 2;
    private static final int RIGHTS_INVALID = 3;

    /**
     * 当前使用画质
     */
    private int videoQuality = 4;
    /**
     * Set by updateQualityOfUsage, and null when no quality is both allowed and has a URL for the
     * current protocol. isInPlaybackState returns false while it is null, so tryStartPlay,
     * pausePlayer and isPlaying ignore the player until a load succeeds, and seekTo cannot reload
     * a source.
     */
    private PlaySource currentSource = null;

    /**
     * 播放器实际状态
     */
    private int playStatus = STATE_IDLE;
    /**
     * 目标播放状态
     */
    private int targetState = STATE_IDLE;
    /**
     * 用于统计上报的播放状态
     */
    private int playState = STATE_IDLE;

    /**
     * 视频尺寸消息
     */
    private final int MSG_VIDEO_SIZE = 11;
    /**
     * 第一帧显示出来
     */
    private final int MSG_FIRST_FRAME = 13;

    /**
     * The view, renderer and holder callback are replaced together by setGLSurfaceView or
     * setReusedGLSurfaceView. The previous view's callbacks are detached before the new view is
     * stored, so a stale holder stops calling into this player.
     */
    private GLSurfaceView glSurfaceView;
    private GlRenderer renderer;
    private SurfaceCallback surfaceCallback;
    /**
     * 播放器
     */
    private MvPlayerManager mediaPlayer;
    /**
     * The pending live-url request. It is disposed before a new request starts in
     * setDataSourceByRoomId and again in release, so a response that arrives late for an earlier
     * room is dropped and never reaches onLiveUrlResponse.
     */
    private Disposable loadDisposable;
    /**
     * Set true by both surface-created callbacks and by setReusedGLSurfaceView, and false by
     * surfaceDestroyed, init and release. tryStartPlay starts the player only while it is true.
     */
    private boolean surfaceReady = false;
    /**
     * True after an error or completion and false after each load and onPrepared. seekTo uses it
     * to choose between seeking within the running stream and reloading currentSource from the
     * requested position.
     */
    private boolean playEnded;
    /**
     * Wall-clock time of the most recent onPlay event. getPlayTimeMs subtracts it from the current
     * time for the statistics; before any onPlay it is 0, so the result is the whole epoch time in
     * milliseconds.
     */
    private long startTimeMs;
    /**
     * 播放控制锁
     */
    private final Lock playLock = new ReentrantLock(true);
    /**
     * 当前视频 url
     */
    private String playUrl;
    /**
     * 当前直播房间ID
     */
    private String roomId;
    /**
     * 当前播放的节目
     */
    private Program program;
    /**
     * 默认清晰度
     */
    private int defaultQuality = 4;
    /**
     * 回调
     */
    private Callback callback;
    /**
     * Stored by init and compared in release(String): a non-empty caller id that differs from this
     * one makes that release return without doing anything.
     */
    private String callerId;
    /**
     * 进入播放器的来源路径
     */
    private String formSource = "";
    /**
     * Carried unchanged into the PlayData record built by savePlayData.
     */
    private String fromSourceId = "";
    /**
     * 是否自动播放
     */
    private boolean autoPlay = false;

    /**
     * Transport code that getUrlOfQuality uses to pick a list and an index. The default 2 selects
     * the first HTTP-FLV URL. A change through setCurLiveProtocol affects the next URL lookup
     * only, not a stream that is already loaded.
     */
    private int liveProtocol = 2;

    /**
     * Holds the horizontal stream list of the last successful response if it is non-empty,
     * otherwise the vertical one; applyStreamInfos copies it into the per-quality lists.
     */
    private List<LiveUrl.StreamInfo> streamInfos = new ArrayList<LiveUrl.StreamInfo>();
    private int renderType = 1;
    /**
     * Room-status check started on each buffering start. Its result is held back for one second,
     * and onBufferingEnd, onPrepared and release dispose it, so it only reports a finished
     * broadcast when buffering has lasted that long.
     */
    private Disposable statusDisposable;
    /**
     * Buy type from the live-url response, parsed by getCurLiveBuyType. A value of 2 makes every
     * quality PAID in buildQualityInfo, and a non-numeric value is read as 0.
     */
    private String liveBuyType = "0";
    // LD
    private List<String> ldHlsUrls = new ArrayList<>();
    /**
     * Each quality, LD (0) through FHD (4), has five lists, one per transport. applyStreamInfos
     * empties and then replaces them, and release() empties them.
     */
    private List<String> ldHttpsHlsUrls = new ArrayList<>();
    private List<String> ldHttpFlvUrls = new ArrayList<>();
    private List<String> ldHttpsFlvUrls = new ArrayList<>();
    private List<String> ldRtmpUrls = new ArrayList<>();
    // SD
    private List<String> sdHlsUrls = new ArrayList<>();
    private List<String> sdHttpsHlsUrls = new ArrayList<>();
    private List<String> sdHttpFlvUrls = new ArrayList<>();
    private List<String> sdHttpsFlvUrls = new ArrayList<>();
    private List<String> sdRtmpUrls = new ArrayList<>();
    // QHD
    private List<String> qhdHlsUrls = new ArrayList<>();
    private List<String> qhdHttpsHlsUrls = new ArrayList<>();
    private List<String> qhdHttpFlvUrls = new ArrayList<>();
    private List<String> qhdHttpsFlvUrls = new ArrayList<>();
    private List<String> qhdRtmpUrls = new ArrayList<>();
    // HD
    private List<String> hdHlsUrls = new ArrayList<>();
    private List<String> hdHttpsHlsUrls = new ArrayList<>();
    private List<String> hdHttpFlvUrls = new ArrayList<>();
    private List<String> hdHttpsFlvUrls = new ArrayList<>();
    private List<String> hdRtmpUrls = new ArrayList<>();
    // FHD
    private List<String> fhdHlsUrls = new ArrayList<>();
    private List<String> fhdHttpsHlsUrls = new ArrayList<>();
    private List<String> fhdHttpFlvUrls = new ArrayList<>();
    private List<String> fhdHttpsFlvUrls = new ArrayList<>();
    private List<String> fhdRtmpUrls = new ArrayList<>();

    /**
     * Passes the player's first-frame event to the callback. onInfo also sends a first-frame
     * callback in decode mode 1, so in that mode the callback may receive it from both paths.
     */
    private final PlayController.OnFirstFrameRenderListener firstFrameListener = new PlayController.OnFirstFrameRenderListener() {
        @Override
        public void onRendered(PlayController mp) {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "onRendered ");
            }
            if (callback != null) {
                callback.OnFirstFrameRendered();
            }
        }
    };
    /**
     * Maps player events onto playStatus, targetState and playState and then forwards them to the
     * callback. The callback field is read afresh on each event, so events that arrive after
     * release, which nulls it, are not forwarded to anyone.
     */
    private final EmptyPlayerCallbackAdapter playerCallback = new EmptyPlayerCallbackAdapter() {
        @Override
        public void onErrorMessage(int errCode, int errExtra, String data) {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "onInfo(), what: " + errCode + ", extra: " + errExtra + ", data: " + data);
            }
        }

        @Override
        public void onInfo(int what, int extra) {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "onInfo(), what: " + what + ", extra: " + extra);
            }

            // Info code 3 in decode mode 1 is treated as the first rendered frame and forwarded,
            // in addition to the listener above.
            if (what == 3 && mediaPlayer.getActualDecodeMode() == 1) {
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "onInfo() send first Render callback");
                }
                if (callback != null) {
                    callback.OnFirstFrameRendered();
                }
            }
        }

        @Override
        public void onError(int what, int extra) {
            if (KGLog.DEBUG) {
                KGLog.e(LOG_TAG, "onError() what：" + what + "， extra:" + extra);
            }
            // Both status fields move to ERROR, so isInPlaybackState is false and start, pause and
            // isPlaying ignore the player until the next onPrepared sets PREPARED. playEnded makes
            // a later seek reload currentSource instead of seeking in place.
            playEnded = true;
            playStatus = STATE_ERROR;
            targetState = STATE_ERROR;
            if (callback != null) {
                callback.onPlayError(what, "extra:" + extra);
            }
        }

        @Override
        public void onCompletion() {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "onCompletion()");
            }
            // The session is recorded before completion is reported to the callback. playEnded
            // then makes restartPlay and seekTo reload the source rather than seek within it.
            savePlayData();
            playEnded = true;
            playStatus = STATE_COMPLETED;
            targetState = STATE_COMPLETED;
            // playState becomes PLAYING, a value release does not treat as needing a record, so
            // the data saved just above is not recorded a second time on release.
            playState = STATE_PLAYING;
            if (callback != null) {
                callback.onPlayComplete();
            }
        }

        @Override
        public void onPause() {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "onPause()");
            }
            // INITIALIZED marks a session that release should still record through savePlayData.
            playState = STATE_INITIALIZED;
            if (callback != null) {
                callback.onPlayPause();
            }
        }

        @Override
        public void onStopped() {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "onPauseWhenBuffering()");
            }
            // A stop event from the player is reported to the callback as a buffering start.
            if (callback != null) {
                callback.onBufferingStart();
            }
        }

        @Override
        public void onPrepared() {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "onPrepared()");
            }
            // PREPARED is set before tryStartPlay so isInPlaybackState passes. If the surface is
            // not ready yet, nothing starts, targetState stays PLAYING, and a later surface
            // callback makes the start.
            playStatus = STATE_PREPARED;
            playState = STATE_IDLE;
            playEnded = false;
            if (callback != null) {
                callback.onPrepared();
                callback.onReceiveLiveSize(getVideoWidth(), getVideoHeight());
            }

            tryStartPlay();
            // A prepared stream ends any room-status check still pending from earlier buffering,
            // so it cannot report completion afterwards.
            RxUtil.disposeIfActive(statusDisposable);
        }

        @Override
        public void onPlay() {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "onPlay()");
            }
            // startTimeMs is reset on every play event, including a restart after a pause, so
            // getPlayTimeMs measures only from the most recent start.
            playState = STATE_INITIALIZED;
            startTimeMs = System.currentTimeMillis();
            if (callback != null) {
                callback.onPlayStart();
            }
        }

        @Override
        public void onSeekComplete() {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "onSeekComplete()");
            }
        }

        @Override
        public void onBufferingStart() {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "onBufferingStart() ");
            }
            // The buffering flag is checked again so the callback hears only about buffering that
            // the player still reports.
            if (mediaPlayer.isBuffering() && callback != null) {
                callback.onBufferingStart();
            }
            // Each buffering start replaces the previous room-status check with a new one. Its
            // response is delayed one second and then examined by onLiveStatusResponse; a request
            // error is only logged and the buffering state is left alone.
            RxUtil.disposeIfActive(statusDisposable);
            statusDisposable = LiveApi.getRoomStatus(roomId)
                    .delay(1000L, TimeUnit.MILLISECONDS)
                    .observeOn(KGSchedulers.io())
                    .subscribeOn(KGSchedulers.io())
                    .subscribe(response -> onLiveStatusResponse(response), e -> {
                        if (KGLog.DEBUG) {
                            KGLog.d(LOG_TAG, "getLiveRoomStatus throw error: " + e.getMessage());
                        }
                    });
        }

        private void onLiveStatusResponse(Response<LiveStatus> response) {
            // Only a successful response whose room status is 0 reports completion; a failed
            // response, missing data or any other status does nothing.
            if (response.isSuccess() && response.getData() != null && response.getData().getStatus() == 0) {
                if (callback != null) {
                    //直播停播
                    callback.onPlayComplete();
                }
            }
        }

        @Override
        public void onBufferingEnd() {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "onBufferingEnd(), " + mediaPlayer.isBuffering());
            }
            // Ending buffering cancels the pending room check, so a stream that recovers within
            // the one-second delay is not reported as finished.
            RxUtil.disposeIfActive(statusDisposable);
            if (!mediaPlayer.isBuffering() && callback != null) {
                callback.onBufferingEnd();
            }
        }

        @Override
        public void onBufferingUpdate(int percent) {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "onBufferingUpdate()  percent:" + percent);
            }
            if (callback != null) {
                callback.onBufferingUpdate(percent);
            }
        }
    };
    /**
     * Handler on the main looper that delivers size and first-frame messages to the callback.
     * release removes all of its pending messages, so none of them arrives after release.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case MSG_VIDEO_SIZE: {
                    // 视频大小回调
                    if (callback != null) {
                        callback.onReceiveLiveSize(getVideoWidth(), getVideoHeight());
                    }
                }
                break;
                case MSG_FIRST_FRAME: {
                    if (callback != null) {
                        callback.OnFirstFrameRendered();
                    }
                }
                break;
            }
        }
    };

    /**
     * Resets everything through release, then builds a new player and registers both listeners. On
     * the first call mediaPlayer is still null, and release skips it. This must run before any
     * load, resume, stop or view call, because those use mediaPlayer without a null check. It also
     * refreshes the VIP and purchase caches that quality selection reads later.
     */
    @Override
    public synchronized void init(Context context, String callerId) {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "init, " + UltimateLibInfo.string());
            KGLog.d(LOG_TAG, "init, callerId = " + callerId);
        }
        release();
        surfaceReady = false;
        this.callerId = callerId;
        mediaPlayer = new MvPlayerManager(1);
        mediaPlayer.addPlayerListener(playerCallback);
        mediaPlayer.setOnFirstFrameListener(firstFrameListener);

        VipInterestsConfigManager.getInstance().refreshVipInterestsConfig();
        PurchasedCacheManager.getInstance().refreshPurchasedCache();
    }

    /**
     * targetState STOPPED lets playSource load once the URLs arrive, because it loads only in
     * STOPPED or PLAYING; onPrepared later moves the target to PLAYING. program keeps whatever
     * value it already had, and rights and statistics read it.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public synchronized void loadAndPlay(String liveRoomId, String formSource, String fromSourceId, Callback callback) {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "loadLive, roomId: " + liveRoomId + ", formSource: " + formSource + ", fromSourceId:" + fromSourceId);
        }
        targetState = STATE_STOPPED;
        this.roomId = liveRoomId;
        this.formSource = formSource;
        this.fromSourceId = fromSourceId;
        playEnded = false;
        this.callback = callback;
        setDataSourceByRoomId(liveRoomId);
    }

    /**
     * A null program returns before any field changes, so the previous room, program and callback
     * stay in place. The room id is taken from the program, and its programId drives the later
     * purchase and VIP checks.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public synchronized void loadAndPlay(Program program, String formSource, String fromSourceId, Callback callback) {
        if (program == null) {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "program == null ");
            }
            return;
        }
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "loadLive, roomId: " + program.getRoomId() + ", formSource: " + formSource + ", fromSourceId:" + fromSourceId);
        }
        targetState = STATE_STOPPED;
        this.program = program;
        roomId = program.getRoomId() + "";
        this.formSource = formSource;
        this.fromSourceId = fromSourceId;
        playEnded = false;
        this.callback = callback;

        setDataSourceByRoomId(roomId);
    }

    private long getPlayTimeMs() {
        return System.currentTimeMillis() - startTimeMs;
    }

    private int getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    private int getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    /**
     * Length of the program from its start and end times. With no program, or when either date
     * fails to convert, it falls back to two hours: 2 × 60 × 60 × 1000 = 7,200,000 ms.
     */
    private long getProgramDurationMs() {
        try {
            if (program != null) {
                return DateUtil.getDateMs(program.getEndTime()) - DateUtil.getDateMs(program.getStartTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //默认2小时
        return 2 * 60 * 60 * 1000;
    }

    /**
     * Program type as an integer for the statistics; 0 when there is no program or the type is not
     * numeric.
     */
    private int getProgramType() {
        try {
            if (program != null) {
                return Integer.parseInt(program.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * 更新播放资源和画质
     */
    private void updateQualityOfUsage() {
        // Walks the available qualities in ascending order and keeps only those the user may play
        // and that have a URL for the current protocol. A kept quality equal to the default wins
        // at once; otherwise the highest kept quality wins. Example: default 4, and qualities 0, 1
        // and 3 are free and have URLs. None matches 4, so the selection climbs 0, 1, 3, and
        // quality 3 is played.
        String programId = program != null ? program.getProgramId() : "";
        List<VideoQualityInfo> qualities = getSupportQualityInfoList(); //这里有序返回
        int selectedQuality = 0;
        String targetUrl = null;
        for (VideoQualityInfo proQuality : qualities) {//遍历所有支持
            int targetQuality = -1;
            int qualityRight = proQuality.qualityRights;
            // An unbought paid quality reports error 26 and ends the whole scan, so qualities
            // after it are not tried. buildQualityInfo marks every quality PAID when the buy type
            // is 2, so an unbought paid room ends with no source, and the empty-result branch
            // below then reports error 26 again.
            if (qualityRight == RIGHTS_PAID) {//付费
                boolean isPurchasedProgram = PurchasedCacheManager.getInstance().isProgramOfPurchasedLive(programId);
                if (isPurchasedProgram) {
                    if (KGLog.DEBUG) {
                        KGLog.d(LOG_TAG, String.format("program[%s] is purchased: enjoy quality[%d]", programId, proQuality.quality));
                    }
                    targetQuality = proQuality.quality;
                } else {
                    if (callback != null) {//付费节目需要付费
                        callback.onPlayError(26, "付费节目需要付费才能播放");
                    }
                    break;
                }
            } else if (qualityRight == RIGHTS_VIP) { //VIP
                // A VIP quality is kept only when the VIP config allows this program at this
                // quality; otherwise it is skipped without any callback.
                boolean isVip = VipInterestsConfigManager.getInstance().isLiveCanPlay(programId, proQuality.quality);
                if (isVip) {
                    if (KGLog.DEBUG) {
                        KGLog.d(LOG_TAG, String.format("you are vip for program[%s]: enjoy quality[%d]", programId, proQuality.quality));
                    }
                    targetQuality = proQuality.quality;
                }
            } else if (qualityRight == RIGHTS_FREE) { //免费
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, String.format("quality[%d] of program[%s] is free: enjoy.", proQuality.quality, programId));
                }
                targetQuality = proQuality.quality;
            } else {//不可播放
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, String.format("quality rights is: [%d]; maybe something is error", qualityRight));
                }
            }

            if (targetQuality < 0) {
                continue;
            }

            // Rights alone are not enough: the quality also needs a URL for the current
            // liveProtocol, or it is skipped.
            String proUrl = getUrlOfQuality(targetQuality);
            if (TextUtils.isEmpty(proUrl)) {
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, String.format("the program[%s] of quality[%d] has null url", programId, targetQuality));
                }
                continue;
            }

            if (targetQuality == defaultQuality) {//若有默认画质，则使用之
                targetUrl = proUrl;
                selectedQuality = targetQuality;
                break;
            }

            // Because selectedQuality starts at 0, the >= test lets quality 0 be chosen when it is
            // the first usable one.
            if (targetQuality >= selectedQuality) {//若没有默认画质，则使用最高的
                targetUrl = proUrl;
                selectedQuality = targetQuality;
            }
        }

        // With no usable quality, currentSource is cleared, which onLiveUrlResponse turns into a
        // load error. videoQuality keeps its earlier value in that case.
        if (TextUtils.isEmpty(targetUrl)) {
            currentSource = null;
            if (callback != null) {
                callback.onPlayError(26, "没有支持播放的画质");
            }
        } else {
            videoQuality = selectedQuality;
            currentSource = new PlaySource(roomId, selectedQuality, targetUrl);
        }

        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, String.format("updateQualityOfUsage: the quality to play is [%s] and url is [%s]", videoQuality, targetUrl));
        }
    }

    /**
     * The room's buy type decides first: type 2 makes the quality PAID whatever the VIP config
     * says. Otherwise a non-empty VIP type list makes it VIP, and a null or empty list makes it
     * FREE. Example: buy type 0 with a non-empty VIP list for quality 3 gives VIP for quality 3.
     */
    private VideoQualityInfo buildQualityInfo(String programId, int quality) {
        VideoQualityInfo qualityInfo = new VideoQualityInfo();
        qualityInfo.quality = quality;
        qualityInfo.vipTypeList = VipInterestsConfigManager.getInstance().getLiveVipTypeList(programId, quality);
        int usageQualityRig = RIGHTS_FREE;
        if (getCurLiveBuyType() == 2) {
            usageQualityRig = RIGHTS_PAID;
        } else {
            if (qualityInfo.vipTypeList != null && !qualityInfo.vipTypeList.isEmpty()) {
                usageQualityRig = RIGHTS_VIP;
            }
        }

        qualityInfo.qualityRights = usageQualityRig;

        return qualityInfo;
    }

    /**
     * 按当前协议码取指定画质的链接。
     * 协议码: 0/1 hls, 8/9 https hls, 2/3 http flv, 4/5 https flv, 6/7 rtmp
     */
    private String getUrlOfQuality(int quality) {
        // Even protocol codes take the first URL of their list and odd codes the second. The
        // result is null when the list is null or too short for that index, when the protocol code
        // is unknown, or when the quality is outside 0 to 4. Example: protocol 3 with quality 2
        // needs at least two QHD HTTP-FLV URLs and returns the second.
        if (quality == 0) {
            if (liveProtocol == 0 && ldHlsUrls != null && ldHlsUrls.size() > 0) {
                return ldHlsUrls.get(0);
            }
            if (liveProtocol == 1 && ldHlsUrls != null && ldHlsUrls.size() > 1) {
                return ldHlsUrls.get(1);
            }
            if (liveProtocol == 8 && ldHttpsHlsUrls != null && ldHttpsHlsUrls.size() > 0) {
                return ldHttpsHlsUrls.get(0);
            }
            if (liveProtocol == 9 && ldHttpsHlsUrls != null && ldHttpsHlsUrls.size() > 1) {
                return ldHttpsHlsUrls.get(1);
            }
            if (liveProtocol == 2 && ldHttpFlvUrls != null && ldHttpFlvUrls.size() > 0) {
                return ldHttpFlvUrls.get(0);
            }
            if (liveProtocol == 3 && ldHttpFlvUrls != null && ldHttpFlvUrls.size() > 1) {
                return ldHttpFlvUrls.get(1);
            }
            if (liveProtocol == 4 && ldHttpsFlvUrls != null && ldHttpsFlvUrls.size() > 0) {
                return ldHttpsFlvUrls.get(0);
            }
            if (liveProtocol == 5 && ldHttpsFlvUrls != null && ldHttpsFlvUrls.size() > 1) {
                return ldHttpsFlvUrls.get(1);
            }
            if (liveProtocol == 6 && ldRtmpUrls != null && ldRtmpUrls.size() > 0) {
                return ldRtmpUrls.get(0);
            }
            if (liveProtocol == 7 && ldRtmpUrls != null && ldRtmpUrls.size() > 1) {
                return ldRtmpUrls.get(1);
            }
        } else if (quality == 1) {
            if (liveProtocol == 0 && sdHlsUrls != null && sdHlsUrls.size() > 0) {
                return sdHlsUrls.get(0);
            }
            if (liveProtocol == 1 && sdHlsUrls != null && sdHlsUrls.size() > 1) {
                return sdHlsUrls.get(1);
            }
            if (liveProtocol == 8 && sdHttpsHlsUrls != null && sdHttpsHlsUrls.size() > 0) {
                return sdHttpsHlsUrls.get(0);
            }
            if (liveProtocol == 9 && sdHttpsHlsUrls != null && sdHttpsHlsUrls.size() > 1) {
                return sdHttpsHlsUrls.get(1);
            }
            if (liveProtocol == 2 && sdHttpFlvUrls != null && sdHttpFlvUrls.size() > 0) {
                return sdHttpFlvUrls.get(0);
            }
            if (liveProtocol == 3 && sdHttpFlvUrls != null && sdHttpFlvUrls.size() > 1) {
                return sdHttpFlvUrls.get(1);
            }
            if (liveProtocol == 4 && sdHttpsFlvUrls != null && sdHttpsFlvUrls.size() > 0) {
                return sdHttpsFlvUrls.get(0);
            }
            if (liveProtocol == 5 && sdHttpsFlvUrls != null && sdHttpsFlvUrls.size() > 1) {
                return sdHttpsFlvUrls.get(1);
            }
            if (liveProtocol == 6 && sdRtmpUrls != null && sdRtmpUrls.size() > 0) {
                return sdRtmpUrls.get(0);
            }
            if (liveProtocol == 7 && sdRtmpUrls != null && sdRtmpUrls.size() > 1) {
                return sdRtmpUrls.get(1);
            }
        } else if (quality == 2) {
            if (liveProtocol == 0 && qhdHlsUrls != null && qhdHlsUrls.size() > 0) {
                return qhdHlsUrls.get(0);
            }
            if (liveProtocol == 1 && qhdHlsUrls != null && qhdHlsUrls.size() > 1) {
                return qhdHlsUrls.get(1);
            }
            if (liveProtocol == 8 && qhdHttpsHlsUrls != null && qhdHttpsHlsUrls.size() > 0) {
                return qhdHttpsHlsUrls.get(0);
            }
            if (liveProtocol == 9 && qhdHttpsHlsUrls != null && qhdHttpsHlsUrls.size() > 1) {
                return qhdHttpsHlsUrls.get(1);
            }
            if (liveProtocol == 2 && qhdHttpFlvUrls != null && qhdHttpFlvUrls.size() > 0) {
                return qhdHttpFlvUrls.get(0);
            }
            if (liveProtocol == 3 && qhdHttpFlvUrls != null && qhdHttpFlvUrls.size() > 1) {
                return qhdHttpFlvUrls.get(1);
            }
            if (liveProtocol == 4 && qhdHttpsFlvUrls != null && qhdHttpsFlvUrls.size() > 0) {
                return qhdHttpsFlvUrls.get(0);
            }
            if (liveProtocol == 5 && qhdHttpsFlvUrls != null && qhdHttpsFlvUrls.size() > 1) {
                return qhdHttpsFlvUrls.get(1);
            }
            if (liveProtocol == 6 && qhdRtmpUrls != null && qhdRtmpUrls.size() > 0) {
                return qhdRtmpUrls.get(0);
            }
            if (liveProtocol == 7 && qhdRtmpUrls != null && qhdRtmpUrls.size() > 1) {
                return qhdRtmpUrls.get(1);
            }
        } else if (quality == 3) {
            if (liveProtocol == 0 && hdHlsUrls != null && hdHlsUrls.size() > 0) {
                return hdHlsUrls.get(0);
            }
            if (liveProtocol == 1 && hdHlsUrls != null && hdHlsUrls.size() > 1) {
                return hdHlsUrls.get(1);
            }
            if (liveProtocol == 8 && hdHttpsHlsUrls != null && hdHttpsHlsUrls.size() > 0) {
                return hdHttpsHlsUrls.get(0);
            }
            if (liveProtocol == 9 && hdHttpsHlsUrls != null && hdHttpsHlsUrls.size() > 1) {
                return hdHttpsHlsUrls.get(1);
            }
            if (liveProtocol == 2 && hdHttpFlvUrls != null && hdHttpFlvUrls.size() > 0) {
                return hdHttpFlvUrls.get(0);
            }
            if (liveProtocol == 3 && hdHttpFlvUrls != null && hdHttpFlvUrls.size() > 1) {
                return hdHttpFlvUrls.get(1);
            }
            if (liveProtocol == 4 && hdHttpsFlvUrls != null && hdHttpsFlvUrls.size() > 0) {
                return hdHttpsFlvUrls.get(0);
            }
            if (liveProtocol == 5 && hdHttpsFlvUrls != null && hdHttpsFlvUrls.size() > 1) {
                return hdHttpsFlvUrls.get(1);
            }
            if (liveProtocol == 6 && hdRtmpUrls != null && hdRtmpUrls.size() > 0) {
                return hdRtmpUrls.get(0);
            }
            if (liveProtocol == 7 && hdRtmpUrls != null && hdRtmpUrls.size() > 1) {
                return hdRtmpUrls.get(1);
            }
        } else if (quality == 4) {
            if (liveProtocol == 0 && fhdHlsUrls != null && fhdHlsUrls.size() > 0) {
                return fhdHlsUrls.get(0);
            }
            if (liveProtocol == 1 && fhdHlsUrls != null && fhdHlsUrls.size() > 1) {
                return fhdHlsUrls.get(1);
            }
            if (liveProtocol == 8 && fhdHttpsHlsUrls != null && fhdHttpsHlsUrls.size() > 0) {
                return fhdHttpsHlsUrls.get(0);
            }
            if (liveProtocol == 9 && fhdHttpsHlsUrls != null && fhdHttpsHlsUrls.size() > 1) {
                return fhdHttpsHlsUrls.get(1);
            }
            if (liveProtocol == 2 && fhdHttpFlvUrls != null && fhdHttpFlvUrls.size() > 0) {
                return fhdHttpFlvUrls.get(0);
            }
            if (liveProtocol == 3 && fhdHttpFlvUrls != null && fhdHttpFlvUrls.size() > 1) {
                return fhdHttpFlvUrls.get(1);
            }
            if (liveProtocol == 4 && fhdHttpsFlvUrls != null && fhdHttpsFlvUrls.size() > 0) {
                return fhdHttpsFlvUrls.get(0);
            }
            if (liveProtocol == 5 && fhdHttpsFlvUrls != null && fhdHttpsFlvUrls.size() > 1) {
                return fhdHttpsFlvUrls.get(1);
            }
            if (liveProtocol == 6 && fhdRtmpUrls != null && fhdRtmpUrls.size() > 0) {
                return fhdRtmpUrls.get(0);
            }
            if (liveProtocol == 7 && fhdRtmpUrls != null && fhdRtmpUrls.size() > 1) {
                return fhdRtmpUrls.get(1);
            }
        }
        return null;
    }

    /**
     * 根据协议码找到当前画质对应的链接
     *
     * @param liveProtocol 协议码
     * @return 播放链接
     */
    private String getUrlByProtocol(int liveProtocol) {
        // Uses the same table as getUrlOfQuality, but the quality comes from the videoQuality
        // field and the protocol from the argument instead of the field. It also logs on every
        // call, whatever the debug flag.
        KGLog.d(LOG_TAG, "getLiveUrlByProtocolCode ");
        if (videoQuality == 0) {
            KGLog.d(LOG_TAG, "getLiveUrlByProtocolCode mVideoQuality == LD ");
            if (liveProtocol == 0 && ldHlsUrls != null && ldHlsUrls.size() > 0) {
                return ldHlsUrls.get(0);
            }
            if (liveProtocol == 1 && ldHlsUrls != null && ldHlsUrls.size() > 1) {
                return ldHlsUrls.get(1);
            }
            if (liveProtocol == 8 && ldHttpsHlsUrls != null && ldHttpsHlsUrls.size() > 0) {
                return ldHttpsHlsUrls.get(0);
            }
            if (liveProtocol == 9 && ldHttpsHlsUrls != null && ldHttpsHlsUrls.size() > 1) {
                return ldHttpsHlsUrls.get(1);
            }
            if (liveProtocol == 2 && ldHttpFlvUrls != null && ldHttpFlvUrls.size() > 0) {
                return ldHttpFlvUrls.get(0);
            }
            if (liveProtocol == 3 && ldHttpFlvUrls != null && ldHttpFlvUrls.size() > 1) {
                return ldHttpFlvUrls.get(1);
            }
            if (liveProtocol == 4 && ldHttpsFlvUrls != null && ldHttpsFlvUrls.size() > 0) {
                return ldHttpsFlvUrls.get(0);
            }
            if (liveProtocol == 5 && ldHttpsFlvUrls != null && ldHttpsFlvUrls.size() > 1) {
                return ldHttpsFlvUrls.get(1);
            }
            if (liveProtocol == 6 && ldRtmpUrls != null && ldRtmpUrls.size() > 0) {
                return ldRtmpUrls.get(0);
            }
            if (liveProtocol == 7 && ldRtmpUrls != null && ldRtmpUrls.size() > 1) {
                return ldRtmpUrls.get(1);
            }
        } else if (videoQuality == 1) {
            KGLog.d(LOG_TAG, "getLiveUrlByProtocolCode mVideoQuality == SD ");
            if (liveProtocol == 0 && sdHlsUrls != null && sdHlsUrls.size() > 0) {
                return sdHlsUrls.get(0);
            }
            if (liveProtocol == 1 && sdHlsUrls != null && sdHlsUrls.size() > 1) {
                return sdHlsUrls.get(1);
            }
            if (liveProtocol == 8 && sdHttpsHlsUrls != null && sdHttpsHlsUrls.size() > 0) {
                return sdHttpsHlsUrls.get(0);
            }
            if (liveProtocol == 9 && sdHttpsHlsUrls != null && sdHttpsHlsUrls.size() > 1) {
                return sdHttpsHlsUrls.get(1);
            }
            if (liveProtocol == 2 && sdHttpFlvUrls != null && sdHttpFlvUrls.size() > 0) {
                return sdHttpFlvUrls.get(0);
            }
            if (liveProtocol == 3 && sdHttpFlvUrls != null && sdHttpFlvUrls.size() > 1) {
                return sdHttpFlvUrls.get(1);
            }
            if (liveProtocol == 4 && sdHttpsFlvUrls != null && sdHttpsFlvUrls.size() > 0) {
                return sdHttpsFlvUrls.get(0);
            }
            if (liveProtocol == 5 && sdHttpsFlvUrls != null && sdHttpsFlvUrls.size() > 1) {
                return sdHttpsFlvUrls.get(1);
            }
            if (liveProtocol == 6 && sdRtmpUrls != null && sdRtmpUrls.size() > 0) {
                return sdRtmpUrls.get(0);
            }
            if (liveProtocol == 7 && sdRtmpUrls != null && sdRtmpUrls.size() > 1) {
                return sdRtmpUrls.get(1);
            }
        } else if (videoQuality == 2) {
            KGLog.d(LOG_TAG, "getLiveUrlByProtocolCode mVideoQuality == QHD ");
            if (liveProtocol == 0 && qhdHlsUrls != null && qhdHlsUrls.size() > 0) {
                return qhdHlsUrls.get(0);
            }
            if (liveProtocol == 1 && qhdHlsUrls != null && qhdHlsUrls.size() > 1) {
                return qhdHlsUrls.get(1);
            }
            if (liveProtocol == 8 && qhdHttpsHlsUrls != null && qhdHttpsHlsUrls.size() > 0) {
                return qhdHttpsHlsUrls.get(0);
            }
            if (liveProtocol == 9 && qhdHttpsHlsUrls != null && qhdHttpsHlsUrls.size() > 1) {
                return qhdHttpsHlsUrls.get(1);
            }
            if (liveProtocol == 2 && qhdHttpFlvUrls != null && qhdHttpFlvUrls.size() > 0) {
                return qhdHttpFlvUrls.get(0);
            }
            if (liveProtocol == 3 && qhdHttpFlvUrls != null && qhdHttpFlvUrls.size() > 1) {
                return qhdHttpFlvUrls.get(1);
            }
            if (liveProtocol == 4 && qhdHttpsFlvUrls != null && qhdHttpsFlvUrls.size() > 0) {
                return qhdHttpsFlvUrls.get(0);
            }
            if (liveProtocol == 5 && qhdHttpsFlvUrls != null && qhdHttpsFlvUrls.size() > 1) {
                return qhdHttpsFlvUrls.get(1);
            }
            if (liveProtocol == 6 && qhdRtmpUrls != null && qhdRtmpUrls.size() > 0) {
                return qhdRtmpUrls.get(0);
            }
            if (liveProtocol == 7 && qhdRtmpUrls != null && qhdRtmpUrls.size() > 1) {
                return qhdRtmpUrls.get(1);
            }
        } else if (videoQuality == 3) {
            KGLog.d(LOG_TAG, "getLiveUrlByProtocolCode mVideoQuality == HD ");
            if (liveProtocol == 0 && hdHlsUrls != null && hdHlsUrls.size() > 0) {
                return hdHlsUrls.get(0);
            }
            if (liveProtocol == 1 && hdHlsUrls != null && hdHlsUrls.size() > 1) {
                return hdHlsUrls.get(1);
            }
            if (liveProtocol == 8 && hdHttpsHlsUrls != null && hdHttpsHlsUrls.size() > 0) {
                return hdHttpsHlsUrls.get(0);
            }
            if (liveProtocol == 9 && hdHttpsHlsUrls != null && hdHttpsHlsUrls.size() > 1) {
                return hdHttpsHlsUrls.get(1);
            }
            if (liveProtocol == 2 && hdHttpFlvUrls != null && hdHttpFlvUrls.size() > 0) {
                return hdHttpFlvUrls.get(0);
            }
            if (liveProtocol == 3 && hdHttpFlvUrls != null && hdHttpFlvUrls.size() > 1) {
                return hdHttpFlvUrls.get(1);
            }
            if (liveProtocol == 4 && hdHttpsFlvUrls != null && hdHttpsFlvUrls.size() > 0) {
                return hdHttpsFlvUrls.get(0);
            }
            if (liveProtocol == 5 && hdHttpsFlvUrls != null && hdHttpsFlvUrls.size() > 1) {
                return hdHttpsFlvUrls.get(1);
            }
            if (liveProtocol == 6 && hdRtmpUrls != null && hdRtmpUrls.size() > 0) {
                return hdRtmpUrls.get(0);
            }
            if (liveProtocol == 7 && hdRtmpUrls != null && hdRtmpUrls.size() > 1) {
                return hdRtmpUrls.get(1);
            }
        } else if (videoQuality == 4) {
            KGLog.d(LOG_TAG, "getLiveUrlByProtocolCode mVideoQuality == FHD ");
            if (liveProtocol == 0 && fhdHlsUrls != null && fhdHlsUrls.size() > 0) {
                return fhdHlsUrls.get(0);
            }
            if (liveProtocol == 1 && fhdHlsUrls != null && fhdHlsUrls.size() > 1) {
                return fhdHlsUrls.get(1);
            }
            if (liveProtocol == 8 && fhdHttpsHlsUrls != null && fhdHttpsHlsUrls.size() > 0) {
                return fhdHttpsHlsUrls.get(0);
            }
            if (liveProtocol == 9 && fhdHttpsHlsUrls != null && fhdHttpsHlsUrls.size() > 1) {
                return fhdHttpsHlsUrls.get(1);
            }
            if (liveProtocol == 2 && fhdHttpFlvUrls != null && fhdHttpFlvUrls.size() > 0) {
                return fhdHttpFlvUrls.get(0);
            }
            if (liveProtocol == 3 && fhdHttpFlvUrls != null && fhdHttpFlvUrls.size() > 1) {
                return fhdHttpFlvUrls.get(1);
            }
            if (liveProtocol == 4 && fhdHttpsFlvUrls != null && fhdHttpsFlvUrls.size() > 0) {
                return fhdHttpsFlvUrls.get(0);
            }
            if (liveProtocol == 5 && fhdHttpsFlvUrls != null && fhdHttpsFlvUrls.size() > 1) {
                return fhdHttpsFlvUrls.get(1);
            }
            if (liveProtocol == 6 && fhdRtmpUrls != null && fhdRtmpUrls.size() > 0) {
                return fhdRtmpUrls.get(0);
            }
            if (liveProtocol == 7 && fhdRtmpUrls != null && fhdRtmpUrls.size() > 1) {
                return fhdRtmpUrls.get(1);
            }
        }
        return null;
    }

    /**
     * Reports load error -7 when the form source maps to the unknown address. It only reports the
     * error and does not stop a load.
     */
    private void checkFormSource() {
        if ("unknown".equals(FormSourceList.getFromSourceAddress(formSource))) {
            KGLog.w(LOG_TAG, "checkFormSource()>>   formSource:" + formSource + ",   formSource is unknown");
            if (callback != null) {
                callback.onLoadError(-7, "formSource is unknown");
            }
        }
    }

    /**
     * Cancels any pending URL request, stops the current player on a pool thread, then requests
     * the room's URLs. Both results are handled on the io scheduler, so onLiveUrlResponse runs off
     * the main thread. The stop runs asynchronously, and playLock keeps it from overlapping the
     * later playMv call in playSource. A null room id returns before any of this, so the old
     * request and player stay as they were.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void setDataSourceByRoomId(String liveRoomId) {
        KGLog.d(LOG_TAG, "setDataSourceByRoomId roomId= " + liveRoomId);
        if (liveRoomId == null) return;
        RxUtil.disposeIfActive(loadDisposable);
        KGThreadPool.getInstance().executeImmediately(() -> {
            stopPlayer();
        });
        loadDisposable = VideoUrlApi.getLiveUrl(liveRoomId)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(response -> onLiveUrlResponse(liveRoomId, response), e -> onLiveUrlError(e));
    }

    /**
     * The steps must stay in this order: the URL lists are filled before updateQualityOfUsage
     * reads them, and currentSource must be set before its URL is decrypted and played. A
     * non-numeric stream rate makes Integer.parseInt throw inside this consumer; RxJava passes
     * that to the error consumer, which reports load error -15.
     */
    private void onLiveUrlResponse(String liveRoomId, Response<LiveUrl> response) {
        if (response.isSuccess() && response.getData() != null) {
            // Status "0" means the room is not live: the callback receives false and the method
            // returns, leaving the URL lists and the player as they were.
            if (LIVE_STATUS_OFF.equals(response.getData().getStatus())) {
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "此房间未开播");
                }
                if (callback != null) {
                    callback.OnLiveRoomStatus(false);
                }
                return;
            }
            if (callback != null) {
                callback.OnLiveRoomStatus(true);
            }
            liveBuyType = response.getData().getType();

            // Horizontal streams are preferred. Vertical ones are used only when the horizontal
            // list is null or empty, and when both are empty the load fails with -15.
            if (response.getData().getHorizontalList() != null
                    && response.getData().getHorizontalList().size() > 0) {
                streamInfos = response.getData().getHorizontalList();
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "横屏链接");
                }
            } else if (response.getData().getVerticalList() != null
                    && response.getData().getVerticalList().size() > 0) {
                streamInfos = response.getData().getVerticalList();
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "竖屏链接");
                }
            } else {
                KGLog.d(LOG_TAG, liveRoomId + " 此房间未获取到相关播放链接");
                if (callback != null) {
                    callback.onLoadError(-15, "直播资源url为空");
                }
                return;
            }
            applyStreamInfos(streamInfos);
            // The room id from the response replaces the requested one, so later status checks and
            // statistics use the id the server returned.
            roomId = response.getData().getRoomId() + "";
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "liveUrl RoomId:" + roomId);
            }
            // The expiry is only formatted for the log and is not enforced anywhere in this class.
            String expired = DateUtil.getDateString(response.getData().getExpire());
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "expired Time:" + expired);
            }
            updateQualityOfUsage();
            if (currentSource == null) {
                if (callback != null) {
                    callback.onLoadError(-15, "不支持的播放链接");
                }
                return;
            }
            String url = currentSource.url;
            KGLog.d(LOG_TAG, "liveUrl:" + url);
            if (url != null) {
                // 非明文链接需要先解密
                if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("rtmp://")) {
                    url = AESUtil.decrypt(url);
                    KGLog.d(LOG_TAG, "decrypt liveUrl:" + url);
                }
                playUrl = url;
            }
            if (playUrl == null) {
                if (callback != null) {
                    callback.onLoadError(-15, "直播资源url为空");
                }
                return;
            }
            // The full quality list, with its rights, is reported before playback begins,
            // including qualities the user may not play.
            if (callback != null) {
                callback.onReceiveLiveSupportQualityInfoList(getSupportQualityInfoList());
            }
            playSource(currentSource);
        } else {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "直播url加载空" + response.getCode() + response.getMsg());
            }
            if (callback != null) {
                callback.onLoadError(-15, "直播资源url为空");
            }
        }
    }

    /**
     * Network and other request failures become load error -15 carrying the exception message.
     */
    private void onLiveUrlError(Throwable e) {
        e.printStackTrace();
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "直播url加载出错" + e.getMessage());
        }
        if (callback != null) {
            callback.onLoadError(-15, e.getMessage());
        }
    }

    private void applyStreamInfos(List<LiveUrl.StreamInfo> livePlayList) {
        KGLog.d(LOG_TAG, "toUrlInfo livePlayList.size():" + livePlayList.size());
        // Clearing first keeps qualities that are missing from this response from keeping URLs
        // from an earlier room. Afterwards the fields point at the response's own lists, so the
        // next clear empties those lists in place.
        clearUrlLists();
        for (int i = 0; i < livePlayList.size(); i++) {
            if (livePlayList.get(i) != null) {
                // The server rate is one-based: rate "1" fills the LD lists (quality 0) and rate
                // "5" fills the FHD lists (quality 4). Rates outside 1 to 5 are ignored, and
                // qualities missing from the response are left empty.
                if (Integer.parseInt(livePlayList.get(i).getRate()) - 1 == 0) {
                    KGLog.d(LOG_TAG, "toUrlInfo -1-1-1-1");

                    ldHlsUrls = livePlayList.get(i).getHlsList();
                    ldHttpsHlsUrls = livePlayList.get(i).getHttpshlsList();
                    ldHttpFlvUrls = livePlayList.get(i).getHttpflvList();
                    ldHttpsFlvUrls = livePlayList.get(i).getHttpsflvList();
                    ldRtmpUrls = livePlayList.get(i).getRtmpList();
                } else if (Integer.parseInt(livePlayList.get(i).getRate()) - 1 == 1) {
                    KGLog.d(LOG_TAG, "toUrlInfo 0000");

                    sdHlsUrls = livePlayList.get(i).getHlsList();
                    sdHttpsHlsUrls = livePlayList.get(i).getHttpshlsList();
                    sdHttpFlvUrls = livePlayList.get(i).getHttpflvList();
                    sdHttpsFlvUrls = livePlayList.get(i).getHttpsflvList();
                    sdRtmpUrls = livePlayList.get(i).getRtmpList();
                } else if (Integer.parseInt(livePlayList.get(i).getRate()) - 1 == 2) {
                    KGLog.d(LOG_TAG, "toUrlInfo 1111");

                    qhdHlsUrls = livePlayList.get(i).getHlsList();
                    qhdHttpsHlsUrls = livePlayList.get(i).getHttpshlsList();
                    qhdHttpFlvUrls = livePlayList.get(i).getHttpflvList();
                    qhdHttpsFlvUrls = livePlayList.get(i).getHttpsflvList();
                    qhdRtmpUrls = livePlayList.get(i).getRtmpList();
                } else if (Integer.parseInt(livePlayList.get(i).getRate()) - 1 == 3) {
                    KGLog.d(LOG_TAG, "toUrlInfo 2222");

                    hdHlsUrls = livePlayList.get(i).getHlsList();
                    hdHttpsHlsUrls = livePlayList.get(i).getHttpshlsList();
                    hdHttpFlvUrls = livePlayList.get(i).getHttpflvList();
                    hdHttpsFlvUrls = livePlayList.get(i).getHttpsflvList();
                    hdRtmpUrls = livePlayList.get(i).getRtmpList();
                } else if (Integer.parseInt(livePlayList.get(i).getRate()) - 1 == 4) {
                    KGLog.d(LOG_TAG, "toUrlInfo 3333");

                    fhdHlsUrls = livePlayList.get(i).getHlsList();
                    fhdHttpsHlsUrls = livePlayList.get(i).getHttpshlsList();
                    fhdHttpFlvUrls = livePlayList.get(i).getHttpflvList();
                    fhdHttpsFlvUrls = livePlayList.get(i).getHttpsflvList();
                    fhdRtmpUrls = livePlayList.get(i).getRtmpList();
                }

            }
        }
    }

    /**
     * 尝试开始播放, 条件：有显示区域，并且播放器处于可播放状态
     */
    private void tryStartPlay() {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "startPlay");
        }

        if (surfaceReady && isInPlaybackState()) {
            mediaPlayer.start();
            playStatus = STATE_PLAYING;
        }
        // targetState becomes PLAYING even when nothing starts, so the next onPrepared or surface
        // callback tries the start again.
        targetState = STATE_PLAYING;
    }


    /**
     * Holds playLock so this load cannot overlap stopPlayer or stop running on another thread.
     * Playback is loaded from position 0. A null source or URL reports load error -15, and a
     * targetState other than STOPPED or PLAYING skips the load without any callback.
     */
    private void playSource(PlaySource source) {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "playMv ");
        }

        if (source == null || source.url == null) {
            if (callback != null) {
                callback.onLoadError(-15, "没有可播放的URL");
            }
            return;
        }

        playLock.lock();
        try {
            // 只有目标状态为停止或播放时才加载
            if (targetState == STATE_STOPPED || targetState == STATE_PLAYING) {
                mediaPlayer.playMv(source.url, 0, false);
            }
        } finally {
            playLock.unlock();
        }
    }

    /**
     * 停止播放, 不一定一直停止, 是相对活跃播放状态来说。只有正在播放时才停止.
     */
    private void stopPlayer() {
        // Unlike stop(), this stops only a player that reports it is playing, and it changes no
        // state field.
        playLock.lock();
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        } finally {
            playLock.unlock();
        }
    }

    /**
     * 恢复播放
     */
    @Override
    public void resume() {
        // Only playState changes here, to a value release treats as a session to record;
        // playStatus and targetState keep their values. mediaPlayer is used without a null check,
        // so init must have run first.
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "resume");
        }
        playState = STATE_PREPARED;
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    private void pausePlayer() {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "pause");
        }
        //暂停播放，刷新控制状态
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playStatus = STATE_PAUSED;
        }
        targetState = STATE_PAUSED;
        playState = STATE_PREPARED;
    }

    /**
     * 重新播放
     */
    private void restartPlay() {
        // Seeks to the start and resumes. If the stream has ended or failed, seekTo reloads
        // currentSource from position 0 instead of seeking.
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "restart");
        }
        seekToPosition(0);
        autoPlay = true;
        resume();
    }

    /**
     * 是否自动播放控制
     *
     * @param needAutoPlay 是否自动播放
     */
    private void setAutoPlay(boolean needAutoPlay) {
        // autoPlay is only stored here and in restartPlay, and only read back by isAutoPlay.
        KGLog.d(LOG_TAG, "setAutoPlay, isAutoPlay：" + needAutoPlay);
        autoPlay = needAutoPlay;
    }

    private boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * Needs both a current source with a playable status and the player's own playing flag. While
     * there is no current source it returns false without touching the player.
     */
    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    /**
     * 是否已有播放资源，并且播放器不处于异常、初始或仅加载完成的状态
     */
    private boolean isInPlaybackState() {
        if (currentSource == null) {
            return false;
        }
        // PREPARED, PLAYING, PAUSED, COMPLETED and STOPPED all count as playable.
        return !(playStatus == STATE_ERROR || playStatus == STATE_IDLE || playStatus == STATE_INITIALIZED);
    }


    @Override
    public void changeVideoQuality(int quality) {
        KGLog.d(LOG_TAG, "changeVideoQuality, videoQuality：" + quality);

        boolean hasQuality = false;
        boolean canPlay = true;
        String explainInfo = null;
        String programId = program != null ? program.getProgramId() : "";
        List<VideoQualityInfo> waitQualities = getSupportQualityInfoList();
        for (VideoQualityInfo waitQuality : waitQualities) {//遍历所有支持
            // A listed quality matches when it equals the request or is one below it, and the
            // first match in ascending order decides the rights check. The VIP check is asked
            // about the requested quality, not the listed one. Example: a request for 3 with only
            // 2 listed matches 2, and VIP rights are checked for 3.
            if (waitQuality.quality == quality || waitQuality.quality == quality - 1) {
                hasQuality = true;
                int qualityRight = waitQuality.qualityRights;
                if (qualityRight == RIGHTS_FREE) {
                    canPlay = true;
                } else if (qualityRight == RIGHTS_VIP) { //VIP
                    canPlay = VipInterestsConfigManager.getInstance().isLiveCanPlay(programId,
                            quality);
                    if (!canPlay) {
                        explainInfo = "该画质需要购买会员才能播放";
                    }
                } else if (qualityRight == RIGHTS_PAID) {//付费
                    canPlay = PurchasedCacheManager.getInstance().isProgramOfPurchasedLive(programId);
                    if (!canPlay) {
                        explainInfo = "该画质需要付费才能播放";
                    }
                } else {
                    canPlay = true;
                }
                break;
            }
        }

        // No listed quality at or just below the request reports error 26 and leaves playback
        // untouched.
        if (!hasQuality) {
            if (callback != null) {
                callback.onPlayError(26, "不支持此画质切换");
            }
            return;
        }

        // A failed rights check reports error 26 with the VIP or paid message and also leaves
        // playback untouched.
        if (!canPlay) {
            if (callback != null) {
                callback.onPlayError(26, explainInfo);
            }
            return;
        }

        // videoQuality is set before buildSelectedSource, which reads it and may lower it to the
        // quality that actually has a URL.
        videoQuality = quality;

        // 先停止，然后再播放
        stop();
        // stop() changes no state field, so targetState is forced to PLAYING here to let
        // playSource load the new URL. A null result from buildSelectedSource becomes load error
        // -15.
        setAutoPlay(true);
        targetState = STATE_PLAYING;
        playSource(buildSelectedSource());
    }

    /**
     * Tries videoQuality first and, if it has no URL for the current protocol, scans from 4 down
     * to 0 for the highest quality that has one. Example: videoQuality 3 with no HD URL but an SD
     * one. The scan tries 4, 3 and 2 and stops at 1; the next pass finds the SD URL and breaks,
     * and videoQuality becomes 1.
     */
    private PlaySource buildSelectedSource() {
        int quality = videoQuality;
        String selectedUrl = "";
        for (int i = 0; i <= videoQuality; i++) {
            switch (quality) {
                case 0:
                    selectedUrl = getUrlOfQuality(0);
                    break;
                case 1:
                    selectedUrl = getUrlOfQuality(1);
                    break;
                case 2:
                    selectedUrl = getUrlOfQuality(2);
                    break;
                case 3:
                    selectedUrl = getUrlOfQuality(3);
                    break;
                case 4:
                    selectedUrl = getUrlOfQuality(4);
                    break;
                default:
                    selectedUrl = getUrlOfQuality(1);
                    break;
            }

            // The first pass that yields a URL ends the outer loop; otherwise the inner scan below
            // sets quality for the next pass.
            if (!TextUtils.isEmpty(selectedUrl)) {
                KGLog.d(LOG_TAG,
                        "getVideoQualityUrl() 使用画质：" + quality);
                break;
            }

            // 当前画质没有链接时，从最高画质往下找
            for (quality = 4; quality >= 0; quality--) {
                selectedUrl = getUrlOfQuality(quality);
                if (!TextUtils.isEmpty(selectedUrl)) {
                    break;
                }
            }
        }

        // When no quality has a URL, the inner scan leaves quality at -1. That value is still
        // stored in videoQuality before null is returned.
        videoQuality = quality;

        KGLog.d(LOG_TAG, "getVideoQualityUrl() 使用画质视频资源：" + selectedUrl);

        if (TextUtils.isEmpty(selectedUrl)) {
            return null;
        }

        return new PlaySource(roomId, videoQuality, selectedUrl);
    }

    /**
     * Both decode setters call the same setDecodeMode. The view setup methods read
     * getActualDecodeMode when they choose between GL and SurfaceHolder display, so a mode change
     * after a view is set does not rewire that view's callbacks.
     */
    @Override
    public void forceDecodeMode(int mode) {
        mediaPlayer.setDecodeMode(mode);
    }

    @Override
    public void forcePlayerDeCodeType(int type) {
        mediaPlayer.setDecodeMode(type);
    }

    /**
     * A non-numeric buy type reads as 0, which buildQualityInfo does not treat as paid.
     */
    @Override
    public int getCurLiveBuyType() {
        try {
            return Integer.parseInt(liveBuyType);
        } catch (NumberFormatException e) {
            KGLog.e(LOG_TAG, "getCurLiveBuyType error:" + e);
            return 0;
        }
    }

    @Override
    public int getCurLiveProtocol() {
        return liveProtocol;
    }

    @Override
    public int getCurVideoQuality() {
        return videoQuality;
    }

    @Override
    public String getCurLiveRoomId() {
        return roomId;
    }

    @Override
    public int getDecodeMode() {
        return mediaPlayer.getActualDecodeMode();
    }

    @Override
    public int getPlayerDecodeType() {
        return mediaPlayer.getActualDecodeMode();
    }

    /**
     * Unlike getSupportQualityInfoList, a quality is listed only when it has a URL in any
     * transport and the user may play it: either the program is purchased or the VIP config allows
     * that quality. The buy type and the VIP type list are not read here.
     */
    @Override
    public List<Integer> getSupportQualities() {
        KGLog.d(LOG_TAG, "getSupportQualities ");
        List<Integer> qualities = new ArrayList<>();
        String programId = program != null ? program.getProgramId() : "";
        boolean isPurchasedProgram = PurchasedCacheManager.getInstance().isProgramOfPurchasedLive(programId);
        if ((ldHlsUrls.size() > 0 || ldHttpsHlsUrls.size() > 0
                || ldHttpFlvUrls.size() > 0 || ldHttpsFlvUrls.size() > 0 || ldRtmpUrls.size() > 0)
                && (isPurchasedProgram || VipInterestsConfigManager.getInstance().isLiveCanPlay(programId, 0))) {
            qualities.add(0);
        }
        if ((sdHlsUrls.size() > 0 || sdHttpsHlsUrls.size() > 0
                || sdHttpFlvUrls.size() > 0 || sdHttpsFlvUrls.size() > 0 || sdRtmpUrls.size() > 0)
                && (isPurchasedProgram || VipInterestsConfigManager.getInstance().isLiveCanPlay(programId, 1))) {
            qualities.add(1);
        }
        if ((qhdHlsUrls.size() > 0 || qhdHttpsHlsUrls.size() > 0
                || qhdHttpFlvUrls.size() > 0 || qhdHttpsFlvUrls.size() > 0 || qhdRtmpUrls.size() > 0)
                && (isPurchasedProgram || VipInterestsConfigManager.getInstance().isLiveCanPlay(programId, 2))) {
            qualities.add(2);
        }
        if ((hdHlsUrls.size() > 0 || hdHttpsHlsUrls.size() > 0
                || hdHttpFlvUrls.size() > 0 || hdHttpsFlvUrls.size() > 0 || hdRtmpUrls.size() > 0)
                && (isPurchasedProgram || VipInterestsConfigManager.getInstance().isLiveCanPlay(programId, 3))) {
            qualities.add(3);
        }
        if ((fhdHlsUrls.size() > 0 || fhdHttpsHlsUrls.size() > 0
                || fhdHttpFlvUrls.size() > 0 || fhdHttpsFlvUrls.size() > 0 || fhdRtmpUrls.size() > 0)
                && (isPurchasedProgram || VipInterestsConfigManager.getInstance().isLiveCanPlay(programId, 4))) {
            qualities.add(4);
        }

        return qualities;
    }

    @Override
    public List<VideoQualityInfo> getSupportQualityInfoList() {
        // Lists every quality that has at least one URL in any transport, in ascending order 0 to
        // 4, with rights from buildQualityInfo; updateQualityOfUsage depends on this order. A
        // quality can be listed even when the current protocol has no URL for it.
        List<VideoQualityInfo> qualities = new ArrayList<>();
        String programId = program != null ? program.getProgramId() : "";
        if (ldHlsUrls.size() > 0 || ldHttpsHlsUrls.size() > 0
                || ldHttpFlvUrls.size() > 0 || ldHttpsFlvUrls.size() > 0 || ldRtmpUrls.size() > 0) {
            qualities.add(buildQualityInfo(programId, 0));
        }
        if (sdHlsUrls.size() > 0 || sdHttpsHlsUrls.size() > 0
                || sdHttpFlvUrls.size() > 0 || sdHttpsFlvUrls.size() > 0 || sdRtmpUrls.size() > 0) {
            qualities.add(buildQualityInfo(programId, 1));
        }
        if (qhdHlsUrls.size() > 0 || qhdHttpsHlsUrls.size() > 0
                || qhdHttpFlvUrls.size() > 0 || qhdHttpsFlvUrls.size() > 0 || qhdRtmpUrls.size() > 0) {
            qualities.add(buildQualityInfo(programId, 2));
        }
        if (hdHlsUrls.size() > 0 || hdHttpsHlsUrls.size() > 0
                || hdHttpFlvUrls.size() > 0 || hdHttpsFlvUrls.size() > 0 || hdRtmpUrls.size() > 0) {
            qualities.add(buildQualityInfo(programId, 3));
        }
        if (fhdHlsUrls.size() > 0 || fhdHttpsHlsUrls.size() > 0
                || fhdHttpFlvUrls.size() > 0 || fhdHttpsFlvUrls.size() > 0 || fhdRtmpUrls.size() > 0) {
            qualities.add(buildQualityInfo(programId, 4));
        }
        return qualities;
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer.getVideoHeight();
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer.getVideoWidth();
    }

    /**
     * The code is not range-checked. A code outside 0 to 9 makes every URL lookup return null, so
     * the next load ends with no playable quality.
     */
    @Override
    public void setCurLiveProtocol(int protocolCode) {
        this.liveProtocol = protocolCode;
    }

    /**
     * Also sets the current quality, which getCurVideoQuality and savePlayData report until a load
     * chooses a quality.
     */
    @Override
    public void setDefaultVideoQuality(int defQuality) {
        defaultQuality = defQuality;
        videoQuality = defaultQuality;
    }

    /**
     * 复用已有的 GLSurfaceView 作为播放画面
     */
    @Override
    public synchronized void setReusedGLSurfaceView(final GLSurfaceView mvGlSurfaceView) {
        KGLog.d(LOG_TAG, "setReusedGLSurfaceView, " + "mvGlsv: " + mvGlSurfaceView);
        // surfaceReady is set at once instead of waiting for a surface callback, so a later
        // onPrepared can start the player straight away. No renderer is installed on a reused
        // view.
        surfaceReady = true;
        if (glSurfaceView != null) {
            // The old view may have either callback attached, so both are removed before it is
            // dropped.
            glSurfaceView.getHolder().removeCallback(glSurfaceView);
            glSurfaceView.getHolder().removeCallback(surfaceCallback);
            glSurfaceView = null;
        }

        glSurfaceView = mvGlSurfaceView;
        surfaceCallback = new SurfaceCallback();

        // The display is attached right away only when the holder has a valid surface and the
        // decode mode is not 3; otherwise SurfaceCallback attaches it on surfaceCreated.
        if (mvGlSurfaceView.getHolder() != null && mvGlSurfaceView.getHolder().getSurface() != null &&
                mvGlSurfaceView.getHolder().getSurface().isValid() && mediaPlayer.getActualDecodeMode() != 3) {
            mediaPlayer.setDisplay(mvGlSurfaceView.getHolder());
        }

        // Mode 3 sends holder events to the view itself for GL drawing, and other modes use
        // SurfaceCallback with push buffers.
        if (mediaPlayer.getActualDecodeMode() == 3) {
            glSurfaceView.getHolder().addCallback(glSurfaceView);
            glSurfaceView.getHolder().removeCallback(surfaceCallback);
        } else {
            glSurfaceView.getHolder().removeCallback(glSurfaceView);
            glSurfaceView.getHolder().addCallback(surfaceCallback);
            glSurfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    /**
     * 设置新的 GLSurfaceView 作为播放画面
     */
    @Override
    public synchronized void setGLSurfaceView(final GLSurfaceView mvGlSurfaceView) {
        // Releases the previous view's callbacks and display, then sets up the new view for OpenGL
        // ES 2 with a GlRenderer. surfaceReady is not set here; it waits for onSurfaceCreated or
        // surfaceCreated.
        KGLog.d(LOG_TAG, "setSurfaceView, " + "mvGlsv: " + mvGlSurfaceView);
        if (glSurfaceView != null) {
            releaseView(glSurfaceView);
            glSurfaceView = null;
        }

        glSurfaceView = mvGlSurfaceView;
        surfaceCallback = new SurfaceCallback();
        // Places this surface above other media surfaces in the window.
        glSurfaceView.setZOrderMediaOverlay(true);

        glSurfaceView.setEGLContextClientVersion(2);
        renderer = new GlRenderer();
        glSurfaceView.setRenderer(renderer);
        // In this render mode GLSurfaceView calls onDrawFrame only when a render is requested or
        // the surface changes.
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        // 解码模式 3 使用 OpenGL 绘制，否则通过 SurfaceHolder 显示
        if (mediaPlayer.getActualDecodeMode() == 3) {
            glSurfaceView.getHolder().removeCallback(surfaceCallback);
            glSurfaceView.getHolder().addCallback(glSurfaceView);
        } else {
            glSurfaceView.getHolder().removeCallback(glSurfaceView);
            glSurfaceView.getHolder().addCallback(surfaceCallback);
            glSurfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    @Override
    public void setVolume(int volume) {
        if (mediaPlayer != null) {

            // Clamps to 0..100 and scales to 0.0..1.0. Example: 150 becomes 100 and then 1.0, 35
            // becomes 0.35, and -5 becomes 0.0.
            if (volume > 100) {
                volume = 100;
            } else if (volume < 0) {
                volume = 0;
            }
            float temp = (float) volume / 100;
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "setVolume, volume: " + temp);
            }
            mediaPlayer.setVolume(temp);
        } else {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "setVolume fail! because mMVPlayerManager is null!");
            }
        }

    }

    /**
     * The empty caller id always passes the caller check in release(String), so this always
     * releases, and surfaceReady is then cleared.
     */
    @Override
    public synchronized void release() {
        release("");
        surfaceReady = false;
    }

    /**
     * Detaches both kinds of holder callback from the view and, outside decode mode 3, clears the
     * player's display. A null view still clears the display.
     */
    @Override
    public void releaseView(GLSurfaceView glsv) {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "releaseView, " + "mvGlsv: " + glsv);
        }
        if (glsv != null) {
            glsv.getHolder().removeCallback(glsv);
            glsv.getHolder().removeCallback(surfaceCallback);
        }
        if (mediaPlayer != null && mediaPlayer.getActualDecodeMode() != 3) {
            mediaPlayer.setDisplay(null);
        }
    }

    @Override
    public synchronized void release(String callerId) {
        // A non-empty id that differs from the one given to init returns without releasing
        // anything. The player is released, but the mediaPlayer field keeps its reference, so init
        // must run again before the next load.
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "release, callerId = " + callerId + ", mCallerId = " + this.callerId);
        }
        if (!TextUtils.isEmpty(callerId) && !this.callerId.equals(callerId)) {
            return;
        }
        RxUtil.disposeIfActive(loadDisposable);

        // INITIALIZED and PREPARED are set only by onPlay, onPause, resume and pausePlayer, so
        // only a session that reached playback is recorded here.
        if (playState == STATE_INITIALIZED || playState == STATE_PREPARED) {
            savePlayData();
        }

        program = null;
        callback = null;
        playStatus = STATE_IDLE;
        targetState = STATE_IDLE;
        playState = STATE_IDLE;
        playEnded = false;
        releaseView(glSurfaceView);
        clearUrlLists();
        glSurfaceView = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        RxUtil.disposeIfActive(statusDisposable);

    }

    /**
     * Runs before each new set of URLs and on release, so the quality lists report nothing until
     * the next response fills them.
     */
    private void clearUrlLists() {
        ldHlsUrls.clear();
        ldHttpsHlsUrls.clear();
        ldHttpFlvUrls.clear();
        ldHttpsFlvUrls.clear();
        ldRtmpUrls.clear();

        sdHlsUrls.clear();
        sdHttpsHlsUrls.clear();
        sdHttpFlvUrls.clear();
        sdHttpsFlvUrls.clear();
        sdRtmpUrls.clear();

        qhdHlsUrls.clear();
        qhdHttpsHlsUrls.clear();
        qhdHttpFlvUrls.clear();
        qhdHttpsFlvUrls.clear();
        qhdRtmpUrls.clear();

        hdHlsUrls.clear();
        hdHttpsHlsUrls.clear();
        hdHttpFlvUrls.clear();
        hdHttpsFlvUrls.clear();
        hdRtmpUrls.clear();

        fhdHlsUrls.clear();
        fhdHttpsHlsUrls.clear();
        fhdHttpFlvUrls.clear();
        fhdHttpsFlvUrls.clear();
        fhdRtmpUrls.clear();
    }

    /**
     * Unlike stopPlayer, this stops without checking isPlaying. The lock keeps it from overlapping
     * a playSource load on another thread.
     */
    @Override
    public void stop() {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "stop");
        }
        //停用于切换画质，不能修改全局控制状态
        playLock.lock();
        try {
            mediaPlayer.stop();
        } finally {
            playLock.unlock();
        }
    }

    /**
     * Builds one PlayData record from the room, the program length, the time since the last
     * onPlay, the current quality label and the program type, and hands it to the monitor. An
     * unknown form source is replaced by a fixed request path. Exceptions thrown while building or
     * adding the record are logged and dropped.
     */
    private void savePlayData() {
        long playTime = getPlayTimeMs();
        long duration = getProgramDurationMs();
        String lvt = DateUtil.getDateString(System.currentTimeMillis());
        String formSourceAddress = FormSourceList.getFromSourceAddress(formSource);
        String playQuality = MonitorManager.getMvQualityLabel(getCurVideoQuality());

        int tryPlayType = getProgramType();
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "saveLivePlayData LiveRoomId: " + roomId +
                    " duration :" + duration +
                    " playTime:" + playTime +
                    " lvt :" + lvt +
                    " playQuality:" + playQuality +
                    " tryPlayType:" + tryPlayType);
        }

        try {
            MonitorManager.getInstance().addPlayData(new PlayData(
                    roomId,
                    duration,
                    playTime,
                    "unknown".equals(formSourceAddress) ? "/v2/live/room/url" : formSourceAddress,
                    fromSourceId,
                    lvt,
                    1,
                    5,
                    playQuality,
                    tryPlayType));
        } catch (Exception e) {
            KGLog.e(LOG_TAG, "saveMvPlayData Exception:" + e);
        }
    }

    private void seekToPosition(int positionMs) {
        seekTo(positionMs, false);
    }

    private void seekTo(int positionMs, boolean isFromForceComplete) {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "seekTo "
                    + " positionMs: " + positionMs
                    + ", isFromForceComplete: " + isFromForceComplete);
        }


        // Three cases. While playing, a negative position seeks to 0 and pauses, and any other
        // position seeks directly. When not playing and not ended, it seeks in place. After an end
        // or error, it reloads currentSource at the position, and does nothing when there is no
        // source.
        if (mediaPlayer.isPlaying()) {
            if (positionMs < 0) {
                mediaPlayer.seekTo(0);
                mediaPlayer.pause();
            } else {
                mediaPlayer.seekTo(positionMs);
            }
        } else {
            if (!playEnded) {
                KGLog.d(LOG_TAG, "seekTo  22222 ");
                mediaPlayer.seekTo(positionMs);
            } else {
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "seekTo  3333...? no playing !");
                }
                if (currentSource != null) {
                    mediaPlayer.playMv(currentSource.url, positionMs, true);
                }
            }
        }
    }

    /**
     * Its callbacks run on GLSurfaceView's render thread. They act on the player only in decode
     * mode 3, where the player draws into the GL context; onSurfaceCreated also sets surfaceReady
     * and may start playback in any mode.
     */
    class GlRenderer implements GLSurfaceView.Renderer {

        @Override
        public void onDrawFrame(GL10 gl) {
            if (mediaPlayer == null) {
                return;
            }
            if (mediaPlayer.getActualDecodeMode() == 3) {
                mediaPlayer.renderFrame();
            }

        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            KGLog.d(LOG_TAG, "GLSurfaceView onSurfaceChanged, GL10 = " + gl + ", width X height= " + width + " X " + height);
            if (mediaPlayer == null) {
                return;
            }
            if (mediaPlayer.getActualDecodeMode() == 3) {
                // The GL handle and a rectangle covering the whole surface are passed on each size
                // change, so the video fills the new size.
                mediaPlayer.setSurfaceTag(gl);
                mediaPlayer.setVideoRect(0, 0, width, height);
            }

        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            KGLog.d(LOG_TAG, "GLSurfaceView onSurfaceCreated, GL10 = " + gl);
            surfaceReady = true;
            if (mediaPlayer == null) {
                return;
            }
            // 此CALLBACK为异步回调。 为了后面start的时候能够正常的绘制，因此不管当前的playStatus是什么，
            // 都设置一次surface
            if (mediaPlayer.getActualDecodeMode() == 3) {
                mediaPlayer.setSurfaceTag(gl);
            }
            // The start is retried only when a start was already requested, so a paused or stopped
            // target is left as it is.
            if (!mediaPlayer.isPlaying() && targetState == STATE_PLAYING) {
                tryStartPlay();
            }
        }
    }

    /**
     * 通过 SurfaceHolder 播放模式相关的 Call Back
     */
    private class SurfaceCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
            KGLog.d(LOG_TAG, "SurfaceHolder surfaceChanged, holder = " + holder
                    + ", format = " + format + ", width X height= " + w + " X " + h);
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Unlike the GL path, this calls tryStartPlay whenever the player is not playing,
            // without checking targetState; tryStartPlay then sets the target to PLAYING.
            KGLog.d(LOG_TAG, "SurfaceHolder surfaceCreated, holder = " + holder);
            surfaceReady = true;
            // 此CALLBACK为异步回调。 为了后面start的时候能够正常的绘制，因此不管当前的playStatus是什么，
            // 都设置一次surface
            if (mediaPlayer == null) {
                return;
            }
            if (mediaPlayer.getActualDecodeMode() != 3) {
                mediaPlayer.setDisplay(holder);
            }
            // 是否已经开始播放或Prepared
            if (!mediaPlayer.isPlaying()) {
                tryStartPlay();
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            KGLog.d(LOG_TAG, "SurfaceHolder surfaceDestroyed, surfaceHolder = " + holder);
            // With surfaceReady false, tryStartPlay skips starting until a new surface is created.
            // The player itself is not stopped here.
            surfaceReady = false;
            // 此CALLBACK为异步回调。 为了后面start的时候能够正常的绘制，因此不管当前的playStatus是什么，
            // 都设置null防止泄露
            if (mediaPlayer == null) {
                return;
            }
            if (mediaPlayer.getActualDecodeMode() != 3) {
                mediaPlayer.setDisplay(null);
            }
        }

    }

    /**
     * Groups the room id, quality and URL chosen together. The url is the stored list entry, which
     * may still be in its encrypted form.
     */
    class PlaySource {
        public String roomId;
        public int quality;
        public String url;

        public PlaySource(String roomId, int quality, String url) {
            this.roomId = roomId;
            this.quality = quality;
            this.url = url;
        }
    }
}
