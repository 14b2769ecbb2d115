/*
 * Plays MVs on an MvPlayerManager engine, using three threads. Public control methods post
 * messages to a private playback HandlerThread. Metadata requests run on an Rx io scheduler.
 * Engine events become messages on a main-looper Handler, which calls the registered
 * IUltimateMvPlayer.Callback. A load fetches the MV's info, picks a URL for a quality the user may
 * play (or the nearest lower one that exists), may swap it for a caching proxy URL, works out
 * trial limits and opens it on the engine. A PlayList queue drives next, previous, insertion and
 * auto-advance on completion, while preload and cache-file methods manage downloaded MV files.
 * init must run before any other call, because it creates the engine and both handlers that most
 * methods dereference.
 */
package app.cache;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.zaltatro.common.filemanager.downloadengine.DownloadStateInfo;
import com.zaltatro.common.player.kugouplayer.PlayController;
import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.IUltimateMvPlayer;
import com.zaltatro.ultimatetv.MonitorManager;
import com.zaltatro.ultimatetv.UltimateLibInfo;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.constant.ErrorCode;
import com.zaltatro.ultimatetv.constant.PlayerErrorCode;
import com.zaltatro.ultimatetv.data.FileAppDatabase;
import com.zaltatro.ultimatetv.data.entity.MvInfo;
import com.zaltatro.ultimatetv.entity.FormSourceList;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.entity.PlayData;
import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFile;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.CallbackUtil;
import com.zaltatro.ultimatetv.util.DateUtil;
import com.zaltatro.ultimatetv.util.FileUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.RxUtil;
import com.zaltatro.ultimatetv.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.accompaniment.AccompanimentManager;
import app.filecache.DownloadManager;
import app.filecache.FileCacheManager;
import app.filecache.SongFileManager;
import mv.player.MvPlayerManager;
import app.player3.EmptyPlayerCallbackAdapter;
import qs.playlist.MvInfo2;
import qs.playlist.PlayList;
import io.reactivex.disposables.Disposable;

/**
 * MV 播放器实现：播放控制在 Playback 线程执行，回调在主线程派发。
 */
public final class UltimateMvPlayer2 implements IUltimateMvPlayer, Handler.Callback {
    public static final String TAG = "UltimateMvPlayer";

    // currentState / targetState 的取值
    public static final int STATE_INVALID = -1;
    public static final int STATE_STOPPED = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_READY = 2;
    public static final int STATE_STARTED = 3;
    public static final int STATE_PAUSED_BY_USER = 4;
    public static final int STATE_COMPLETED = 5;

    /**
     * Ids from here through MSG_PLAY_QUEUE_MODIFY are sent to mainHandler and become Callback
     * calls on the main thread. nextToInternal clears pending ones by looping over the numeric
     * range 2001 to 2019, so a new callback message needs an id inside that range to be cleared
     * when the MV changes.
     */
    public static final int MSG_PREPARED = 2001;
    public static final int MSG_VIDEO_SIZE = 2002;
    public static final int MSG_FIRST_FRAME = 2003;
    public static final int MSG_SUPPORT_QUALITY = 2004;
    public static final int MSG_BUFFERING_START = 2005;
    public static final int MSG_BUFFERING_PERCENT = 2006;
    public static final int MSG_BUFFERING_END = 2007;
    public static final int MSG_PLAY_START = 2008;
    public static final int MSG_RESERVED_2009 = 2009;
    public static final int MSG_PLAY_PAUSE = 2010;
    public static final int MSG_RESERVED_2011 = 2011;
    public static final int MSG_SEEK_COMPLETE = 2012;
    public static final int MSG_TRIAL_PLAY_END = 2013;
    public static final int MSG_PLAY_COMPLETE = 2014;
    public static final int MSG_PLAY_ERROR = 2015;
    public static final int MSG_LOAD_ERROR = 2016;
    public static final int MSG_NEXT = 2017;
    public static final int MSG_DOWNLOAD_PROGRESS = 2018;
    public static final int MSG_PLAY_QUEUE_MODIFY = 2019;

    /**
     * These ids go to playbackHandler and are dispatched by handleMessage, so the work they
     * trigger runs one at a time on the playback thread in posting order. MSG_TRIAL_CHECK is
     * posted again every TRIAL_DELAY_MS while a trial limit is active.
     */
    public static final int MSG_TRIAL_CHECK = 12;
    public static final int MSG_OPEN_MV = 3000;
    public static final int MSG_START_INTERNAL = 3001;
    public static final int MSG_SEEK_TO = 3004;
    public static final int MSG_PAUSE_INTERNAL = 3007;
    public static final int MSG_RESUME_INTERNAL = 3008;
    public static final int MSG_RESTART_INTERNAL = 3009;
    public static final int MSG_STOP_INTERNAL = 3010;
    public static final int MSG_RESERVED_3011 = 3011;
    public static final int MSG_NEXT_TO = 3012;
    public static final int MSG_SET_QUALITY = 3013;
    public static final int MSG_RELEASE_INTERNAL = 3020;

    // 试听结束检查的间隔
    public static final int TRIAL_DELAY_MS = 200;
    // 加到试听总时长上的额外时间
    public static final int TRIAL_EXTRA_SECONDS = 520;

    // playState 的取值
    public static final int STATE_IDLE = 0;
    /**
     * playState is tracked apart from currentState. STATE_IDLE is also written to currentState and
     * targetState, where its value 0 is the same as STATE_STOPPED. The stop paths call
     * savePlayData only when playState is STATE_PLAYING or STATE_PREPARED.
     */
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_ERROR = 3;

    /**
     * Created on first use by setSurfaceHolder or setGLSurfaceView, and replaced by
     * setReusedGLSurfaceView. Removing it from a holder needs the same instance that was added.
     */
    public SurfaceCallback surfaceCallback;
    public MvRenderer renderer;

    /**
     * When true, playMvInternal routes the stream through SongFileManager.downloadMv and plays the
     * returned proxy URL. The flag is read at open time, so changing it affects only the next
     * open.
     */
    public boolean mvCacheEnabled = false;

    /**
     * defaultQuality starts at 4, but init overwrites it from the configuration. It is the quality
     * used by queue navigation, by the loadMv overloads that take no quality, and by preload when
     * the requested quality has no URL.
     */
    public int currentState = STATE_STOPPED, targetState = STATE_STOPPED, playState, defaultQuality = 4;

    /**
     * Set by init. releaseInternal ignores a release whose non-empty caller id differs from this
     * value.
     */
    public String callerId; // 调用者 ID
    /**
     * Set to true by onCompletion and onError, and to false by loads, next and onPrepared.
     * seekToInternal uses it to reopen the source instead of seeking in place once playback has
     * ended or failed.
     */
    public boolean prepared;

    public String mvId;
    public String formSource;
    public String fromSourceId;
    /**
     * Between loadMv or nextToInternal and the info response, this holds a placeholder that
     * carries only the id. A response with playable code 0 then replaces it with the fetched info.
     * removeCacheFile compares against its id, and setMvQualityInternal does nothing while
     * isInValid() is true.
     */
    public MvInfo mvInfo;
    /**
     * Set by playMvInternal from the size of the chosen quality, and returned by getMvQualitySize.
     */
    public long mvQualitySize = 0;

    public GLSurfaceView glSurfaceView;
    public SurfaceHolder surfaceHolder;

    public boolean autoPlay = false;

    public boolean surfaceReady = false; // Surface 是否已可用
    /**
     * The current info request. setDataSourceByMvId disposes it before starting another, so a late
     * response for the previous MV is not applied. releaseInternal disposes it as well.
     */
    public Disposable disposable;
    public ConcurrentHashMap<String, Disposable> disposables = new ConcurrentHashMap<>(); // 预缓存 请求 Map
    /**
     * Both maps use the key buildFileKey(mvId, quality). disposables holds the quality passed to
     * preloadMv and keeps an entry until the info response arrives. fileKeys holds the quality the
     * preload actually chose: its entry is added when the download reports status 1 and removed on
     * status 5, 6 or 7.
     */
    public ConcurrentHashMap<String, String> fileKeys = new ConcurrentHashMap<>(); // 预缓存 fileKey Map

    /**
     * setMvQualityInternal keeps this position so that a second quality switch, made before the
     * new stream reports any progress, still resumes at the same point. loadMv and nextToInternal
     * reset it to 0.
     */
    public int lastStartPosition = 0;

    public boolean trialMode = false; // 是否是试听模式
    public int trialType; // 用于统计
    public int trialTime = 0; // 可以试听的时间，0 表示不限制
    public int trialBeginTime = 0;
    /**
     * getTrialInfo sets the window to begin at 0 and end at trialTime. These two values are only
     * read back through getTrialBeginTime and getTrialEndTime.
     */
    public int trialEndTime = 0;
    public boolean playbackRecorded = false; // 播放过才需要保存播放记录

    public MvPlayerManager mvPlayer; // MV 底层引擎
    /**
     * playbackHandler is bound to playbackThread's looper and uses this object as its
     * Handler.Callback. mainHandler runs on the main looper. initHandlers creates both, and
     * releaseInternal clears their pending messages.
     */
    public Handler playbackHandler;
    public Handler mainHandler;
    public HandlerThread playbackThread;
    public Looper playbackLooper;
    public IUltimateMvPlayer.Callback callback;

    /**
     * The last position sampled by getMVCurrentPosition, pauseInternal, stopInternal or
     * restartInternal. savePlayData uses it as the played duration when playback did not reach the
     * end.
     */
    public int lastPosition = 0;
    public long mvDuration = 0;
    /**
     * Starts from defaultQuality at construction (4) and is updated from the opened source in
     * onPrepared. savePlayData reports its label.
     */
    public int actualQuality = defaultQuality;

    public Mv curMv;
    /**
     * Only locateInQueue updates this, together with curMv. getCurMvIndex reads the queue's own
     * current index instead.
     */
    public int queueIndex = -1; // 默认没有队列，索引为 -1
    public boolean autoNext = true;
    public PlayList<Mv> mvQueue = new PlayList<>();

    /**
     * File key of the download feeding the current playback, set and cleared by
     * createMvDownloadListener. cancelMvDownload refuses to stop that job. The field is volatile
     * because the download callbacks and cancelMvDownload may run on different threads. release
     * clears it at once.
     */
    public volatile String playingFileKey = null;
    /**
     * Set by init from the configuration. When true, loading picks the best quality the user may
     * play. When false, loading goes straight to pickFallbackUrl, and preloading proceeds only for
     * a quality that needs no entitlement.
     */
    public boolean autoChooseQuality = true;

    public final PlayController.OnFirstFrameRenderListener firstFrameListener = new PlayController.OnFirstFrameRenderListener() {
        @Override
        public void onRendered(PlayController playController) {
            if (KGLog.DEBUG) { KGLog.d(TAG, "onRendered "); }

            // In decode mode 3 the video size is sent again when the first frame renders. The main
            // handler calls innerStart for every MSG_VIDEO_SIZE, so this also posts another start
            // request. startInternal acts on that request only when targetState is STARTED or
            // PAUSED_BY_USER.
            if (mvPlayer.getActualDecodeMode() == 3) {
                int width = getVideoWidth();
                int height = getVideoHeight();
                mainHandler.obtainMessage(MSG_VIDEO_SIZE, width, height).sendToTarget();
            }

            mainHandler.sendEmptyMessage(MSG_FIRST_FRAME);
        }
    };

    /**
     * Engine callbacks that update currentState and playState and forward events to the main
     * thread as messages. They run on whatever thread the engine uses to call them.
     */
    public final EmptyPlayerCallbackAdapter playerListener = new EmptyPlayerCallbackAdapter() {

        @Override
        public void onPrepared() {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "onPrepared()");
            }

            // Moving to STATE_READY is what lets isPlayerReady pass. The MSG_VIDEO_SIZE sent below
            // makes the main handler post MSG_START_INTERNAL, which starts playback if targetState
            // and the surface allow it. Duration and quality are cached here for savePlayData.
            currentState = STATE_READY;
            playState = STATE_IDLE;
            prepared = false;

            mvDuration = getMVDuration();
            actualQuality = getMvQuality();

            mainHandler.sendEmptyMessage(MSG_PREPARED);

            int videoWidth = getVideoWidth();
            int videoHeight = getVideoHeight();
            mainHandler.obtainMessage(MSG_VIDEO_SIZE, videoWidth, videoHeight).sendToTarget();
        }

        @Override
        public void onPlay() {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "onPlay(), mTrialTime: " + trialTime);
            }

            // playbackRecorded becomes true only here, so savePlayData writes nothing for an MV
            // that was opened but never played. When a trial limit applies, polling restarts with
            // a single pending MSG_TRIAL_CHECK.
            currentState = STATE_STARTED;
            playState = STATE_PLAYING;
            playbackRecorded = true;

            if (trialTime > 0) {
                playbackHandler.removeMessages(MSG_TRIAL_CHECK);
                playbackHandler.sendEmptyMessageDelayed(MSG_TRIAL_CHECK, TRIAL_DELAY_MS);
            }
            mainHandler.sendEmptyMessage(MSG_PLAY_START);
        }

        @Override
        public void onPause() {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "onPause()");
            }

            // Trial polling stops while paused. It starts again through the next onPlay after a
            // resume.
            currentState = STATE_PAUSED_BY_USER;
            playState = STATE_PLAYING;
            playbackHandler.removeMessages(MSG_TRIAL_CHECK);

            mainHandler.sendEmptyMessage(MSG_PLAY_PAUSE);
        }

        @Override
        public void onStopped() {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "onPauseWhenBuffering()");
            }

            // An engine stop is reported to the callback as a buffering start, not as a pause or a
            // stop.
            mainHandler.sendEmptyMessage(MSG_BUFFERING_START);
        }

        @Override
        public void onReleased() {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "onStopped()");
            }
            // Only stops trial polling; no callback is sent.
            playbackHandler.removeMessages(MSG_TRIAL_CHECK);
        }

        @Override
        public void onInfo(int what, int extra) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "onInfo(), what: " + what + ", extra: " + extra);
            }
            // In decode mode 1, info code 3 is forwarded as a first-frame notice. Other info codes
            // are only logged.
            if (what == 3 && mvPlayer.getActualDecodeMode() == 1) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "onInfo() send first Render callback");
                }
                mainHandler.sendEmptyMessage(MSG_FIRST_FRAME);
            }
        }

        @Override
        public void onBufferingStart() {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "onBufferingStart(), isPrepared: " + mvPlayer.isPrepared());
            }
            // Buffering before the engine is prepared is not reported, so the initial load does
            // not appear as buffering. The same check guards onBufferingEnd.
            if (mvPlayer.isPrepared()) {
                mainHandler.sendEmptyMessage(MSG_BUFFERING_START);
            }
        }

        @Override
        public void onBufferingUpdate(int percent) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "onBufferingUpdate()  percent:" + percent);
            }
            mainHandler.obtainMessage(MSG_BUFFERING_PERCENT, percent).sendToTarget();
        }

        @Override
        public void onBufferingEnd() {

            if (KGLog.DEBUG) {
                KGLog.d(TAG, "onBufferingEnd(), isPrepared: " + mvPlayer.isPrepared());
            }
            if (mvPlayer.isPrepared()) {
                mainHandler.sendEmptyMessage(MSG_BUFFERING_END);
            }
        }

        @Override
        public void onSeekComplete() {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "onSeekComplete()");
            }
            mainHandler.sendEmptyMessage(MSG_SEEK_COMPLETE);
        }

        @Override
        public void onCompletion() {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "onCompletion()");
            }
            // Setting prepared makes a later seekTo reopen the source, and savePlayData(true)
            // records the full duration as played. MSG_PLAY_COMPLETE and MSG_NEXT are posted
            // before nextTo, and nextToInternal spares those two ids when it clears pending main
            // messages, so both still reach the callback.
            prepared = true;
            currentState = STATE_COMPLETED;
            playState = STATE_ERROR;
            playbackHandler.removeMessages(MSG_TRIAL_CHECK);
            savePlayData(true);

            mainHandler.sendEmptyMessage(MSG_PLAY_COMPLETE);

            // With autoNext on and a non-empty queue, the queue's autoNext chooses the index.
            // onNext receives that Mv, and nextTo then reloads it with defaultQuality on the
            // playback thread.
            if (autoNext) {
                if (mvQueue.getItems() != null && mvQueue.getItems().size() > 0) {
                    int next = mvQueue.autoNext();
                    Mv mv = mvQueue.getItems().get(next);

                    mainHandler.obtainMessage(MSG_NEXT, mv).sendToTarget();

                    nextTo(ContextProvider.get().getContext(), mv.getMvId(), mv.getFormSource(), mv.getFromSourceId());
                }
            }
        }

        @Override
        public void onErrorMessage(int code, int extra, String msg) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "onInfo(), what: " + code + ", extra: " + extra + ", data: " + msg);
            }
        }

        @Override
        public void onError(int what, int extra) {
            if (KGLog.DEBUG) {
                KGLog.e(TAG, "onError() what：" + what + "， extra:" + extra);
            }

            // STATE_INVALID makes isPlayerReady false, so pause and start requests are ignored
            // until a new source is prepared. The callback receives what as its code and the extra
            // value inside the message text.
            prepared = true;
            currentState = STATE_INVALID;
            playState = STATE_ERROR;

            playbackHandler.removeMessages(MSG_TRIAL_CHECK);
            mainHandler.obtainMessage(MSG_PLAY_ERROR, what, extra, "extra:" + extra).sendToTarget();
        }
    };

    /**
     * One open request: the MV, the quality that was chosen, the URL to play and the start
     * position in milliseconds that playMvInternal passes to playMv. It travels as msg.obj of
     * MSG_OPEN_MV.
     */
    public static class MvQualityUrl {
        public String mvId;
        public int quality;
        public String url;
        public int startMs;

        public MvQualityUrl(String mvId, int quality, String url, int startMs) {
            this.mvId = mvId;
            this.quality = quality;
            this.url = url;
            this.startMs = startMs;
        }

        @Override
        public String toString() {
            return "MvQualityUrl{" +
                    "id='" + this.mvId + '\'' +
                    ", quality=" + this.quality +
                    ", url='" + this.url + '\'' +
                    ", startMs=" + this.startMs +
                    '}';
        }
    }

    /**
     * The source currently opened on the engine, built by playMvInternal; its uri may be a proxy
     * URL. Restart, reopen-on-seek, quality checks and getTrialInfo all read it, and isPlayerReady
     * requires it to be non-null.
     */
    public MvInfo2 dataSource;

    /**
     * Of the currentState values this class assigns, only STATE_READY, STATE_STARTED and
     * STATE_PAUSED_BY_USER pass. For example, after onError sets STATE_INVALID it returns false
     * until onPrepared runs for a new source.
     */
    private boolean isPlayerReady() {
        return dataSource != null && mvPlayer != null && (
                currentState != STATE_INVALID &&
                        currentState != STATE_STOPPED &&
                        currentState != STATE_COMPLETED &&
                        currentState != STATE_PREPARING
        );
    }

    private void startInternal() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "startInternal, mTargetState: " + targetState + ", mCurrentState: " + currentState);
        }
        // Runs on the playback thread for each MSG_START_INTERNAL. A user pause overrides any
        // pending start: the callback is told the player is paused and nothing starts. With
        // targetState STATE_IDLE (autoPlay off), nothing happens, and the MV stays prepared until
        // resume sets STATE_STARTED.
        if (targetState == STATE_PAUSED_BY_USER) {
            mainHandler.obtainMessage(MSG_PLAY_PAUSE).sendToTarget();
            return;
        }

        if (targetState == STATE_STARTED) {
            // Both a surface and a prepared engine are needed. Surface creation and MSG_VIDEO_SIZE
            // each call innerStart, so whichever of the two arrives second posts the request that
            // actually starts playback.
            if (surfaceReady && isPlayerReady()) {
                mvPlayer.start();
            }
        }
    }

    private void pauseInternal() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "pauseInternal");
        }
        // targetState is set first, so a start request still in the queue, for example from
        // surface creation, reports a pause instead of starting. lastPosition is sampled for the
        // play record, and the engine is paused only when it is ready and playing.
        targetState = STATE_PAUSED_BY_USER;

        playState = STATE_PREPARED;
        lastPosition = mvPlayer.getCurrentPosition();
        playbackHandler.removeMessages(MSG_TRIAL_CHECK);
        if (isPlayerReady() && mvPlayer.isPlaying()) {
            mvPlayer.pause();
        }
    }

    private void stopInternal() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "stopInternal");
        }
        // nextToInternal and setMvQualityInternal call this directly. stop, loadMv and testMv
        // reach it through MSG_STOP_INTERNAL. It leaves currentState and playState unchanged.
        lastPosition = mvPlayer.getCurrentPosition();
        mvPlayer.stop();
    }

    private void restartInternal() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "restartInternal");
        }
        // The record of the run so far is saved before the source reopens from position 0.
        // targetState follows autoPlay, so the new run starts on its own only when autoPlay is
        // set.
        lastPosition = mvPlayer.getCurrentPosition();
        savePlayData(false);
        if (autoPlay) {
            targetState = STATE_STARTED;
        } else {
            targetState = STATE_IDLE;
        }
        if (dataSource != null) {
            mvPlayer.playMv(dataSource.getUri(), 0, false);
        }
    }

    private void resumeInternal(boolean isRestart) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "resumeInternal, isRePlay: " + isRestart);
        }

        // isRestart is true when called from resumeMv and false when called from resume or start.
        // The true path reopens the source at the engine's current position; for example, a pause
        // at 30000 ms reopens at 30000 ms. The false path only starts an engine that is already
        // prepared.
        playState = STATE_PREPARED;
        targetState = STATE_STARTED;
        if (isRestart) {
            // 从当前进度重新打开
            if (mvPlayer != null && dataSource != null) {
                mvPlayer.playMv(dataSource.getUri(), mvPlayer.getCurrentPosition(), false);
            }
        } else {
            startInternal();
        }
    }

    private void setMvQualityInternal(int quality) {
        KGLog.d(TAG, "setMvQuality, mvQuality：" + quality);

        // A request for the quality already open returns at once. The switch needs real info, so
        // nothing happens while mvInfo is null or invalid.
        if (dataSource != null && quality == dataSource.getQuality()) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "quality is not need to change: just return");
            }
            return;
        }


        if (mvInfo != null && !mvInfo.isInValid()) {
            int curPos = getMVCurrentPosition();
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "setMvQuality, curPos：" + curPos + ", mLastStartPlayPosition: " + lastStartPosition);
            }
            // A position of 0 means the new stream has not reported progress yet, so the position
            // saved by an earlier switch is reused. For example, switching at 45000 ms stores
            // 45000, and switching again right after reopens at 45000 instead of 0.
            if (curPos > 0) {
                lastStartPosition = curPos;
            } else {
                curPos = lastStartPosition;
            }

            stopInternal();

            if (autoPlay) {
                targetState = STATE_STARTED;
            } else {
                targetState = STATE_IDLE;
            }

            // pickFallbackUrl keeps the requested quality and steps down only when that quality
            // has no URL. Entitlement is not checked here; getTrialInfo in playMvInternal then
            // sets any trial limit for the chosen quality.
            postOpenMv(pickFallbackUrl(mvInfo, quality, curPos));
        }
    }

    private void seekToInternal(int position) {

        if (KGLog.DEBUG) {
            KGLog.d(TAG, "seekToInternal  positionMs: " + position);
        }

        // While playing, a negative position seeks to 0 and pauses. When not playing and prepared
        // is false, the engine seeks in place. After completion or error, when prepared is true,
        // the source is reopened at the requested position.
        if (mvPlayer.isPlaying()) {
            if (position < 0) {
                mvPlayer.seekTo(0);
                mvPlayer.pause();
            } else {
                mvPlayer.seekTo(position);
            }
        } else if (!prepared) {
            KGLog.d(TAG, "seekTo  22222 ");
            mvPlayer.seekTo(position);
        } else {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "seekTo  3333...? no playing !");
            }
            if (dataSource != null) {
                mvPlayer.playMv(dataSource.getUri(), position, false);
            }
        }
    }

    private void setAudioTrackInternal(int audioTrack) {

        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("setAudioTrackInternal: audioTrack =[%d]", audioTrack));
        }
        // selectMvAudioTrack calls this directly, so it runs on the caller's thread rather than
        // the playback thread.
        mvPlayer.selectAudioTrack(audioTrack);
    }

    private void getTrialInfo() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getTrialInfo: ");
        }
        // Branches are checked in order and the first match wins: an anonymous user with a trial
        // MV, a purchased MV, any anonymous user, a logged-in user whose entitlement does not
        // cover the opened quality, and otherwise no limit. trialType is 2 in both anonymous
        // branches and 1 in the entitlement branch, and a trialTime of 0 means no limit.
        // dataSource must already be set, because its id and quality are read.
        trialTime = 0;
        trialType = 0;
        if (!UserManager.getInstance().isLogin() && mvInfo.isTrial()) {
            trialType = 2;
            trialTime = getLoginTrialTime();
            trialMode = true;

            if (KGLog.DEBUG) {
                KGLog.d(TAG, "getTrialInfo isTrialMode = true , mTrialTime:" + trialTime);
            }
        } else if (PurchasedCacheManager.getInstance().isMvOfPurchased(dataSource.getId())) {
            // 已购买的 MV 不用试听
            trialType = 0;
            if (KGLog.DEBUG) {
                KGLog.d(TAG, String.format("getTrialInfo: [%s] is purchased. no need to be trial!", dataSource.getId()));
            }
        } else if (!UserManager.getInstance().isLogin()) {
            trialType = 2;
            trialTime = getLoginTrialTime();
            trialMode = true;

            if (KGLog.DEBUG) {
                KGLog.d(TAG, "getTrialInfo is not login , mTrialTime:" + trialTime);
            }
        } else if (!VipInterestsConfigManager.getInstance().isMvCanPlay(dataSource.getId(), dataSource.getQuality())) {
            // 已登录，但会员权益不足以播放当前画质
            trialType = 1;
            trialTime = getVipTrialTime();
            trialMode = true;

            if (KGLog.DEBUG) {
                KGLog.d(TAG, "getTrialInfo is limit by vip , mTrialTime:" + trialTime);
            }
        } else {
            trialMode = false;
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "getTrialInfo isTrialMode = false");
            }
        }

        // The window always starts at 0 and ends at trialTime; for example, a trialTime of 30520
        // gives begin 0 and end 30520.
        trialBeginTime = 0;
        trialEndTime = this.trialTime + 0;
    }


    // 未登录用户可试听的时长
    private int getLoginTrialTime() {
        // The configured anonymous try-play time plus TRIAL_EXTRA_SECONDS; for example, a
        // configured 30000 yields 30520. onTrialCheck, resume and seekTo compare the result
        // directly with engine positions.
        return VipInterestsConfigManager.getInstance().getAnonymousTryPlayTime() + TRIAL_EXTRA_SECONDS;
    }

    // 会员权益不足时可试听的时长
    private int getVipTrialTime() {
        // Same as getLoginTrialTime, but based on the entitlement try-play setting.
        return VipInterestsConfigManager.getInstance().getVipTryPlayTime() + TRIAL_EXTRA_SECONDS;
    }

    private String buildFileKey(String mvId, int quality) {
        // Joins the id and the quality as text; for example, id "8817" with quality 3 gives
        // "88173". The result is the key of both disposables and fileKeys.
        return mvId + quality;
    }

    /**
     * 处理 MV 信息的响应，并选择合适的地址
     *
     * @param quality 画质
     * @param rsp     响应结果
     */
    private void onMvInfoResponse(int quality, Response<MvInfo> rsp) {
        if (KGLog.DEBUG) {
            KGLog.i(TAG, "setDataSourceByMvId getMvInfoOpenMv: " + rsp);
        }

        // Runs on the io scheduler, not the playback thread, and hands the chosen URL over by
        // posting MSG_OPEN_MV. A failed response goes to onLoadError with the response code, and a
        // successful response with no data goes there with -6.
        if (!rsp.isSuccess()) {
            this.mainHandler.obtainMessage(MSG_LOAD_ERROR, rsp.getCode(), 0, rsp.getMsg()).sendToTarget();
            return;
        }

        MvInfo data = rsp.getData();
        if (data == null) {
            this.mainHandler.obtainMessage(MSG_LOAD_ERROR, -6, 0, "MV资源为空").sendToTarget();
            return;
        }

        MvQualityUrl urlData = null;
        int playableCode = data.getPlayableCode();
        // Only playable code 0 replaces the placeholder mvInfo and publishes the quality list. Any
        // other code leaves the placeholder in place and reports through onPlayError rather than
        // onLoadError.
        if (playableCode == 0) {
            mvInfo = data;

            mainHandler.obtainMessage(MSG_SUPPORT_QUALITY, getSupportQualityInfoList()).sendToTarget();

            // Auto choice takes the requested quality if the user may play it, otherwise the
            // highest quality they may play; for example, a request for 4 with rights up to 2
            // plays 2. If no quality is permitted, the fallback takes the requested quality or the
            // nearest lower one with a URL, and trial rules then apply.
            if (autoChooseQuality) {
                // 根据用户权益，寻找最合适的画质
                urlData = pickPlayableUrl(mvInfo, quality);
            }

            if (urlData == null) {
                urlData = pickFallbackUrl(mvInfo, quality, 0);
            }

            if (urlData != null) {
                postOpenMv(urlData);
            } else {
                KGLog.e(TAG, "setDataSourceByMvId cannot found urlData");
            }
        } else {
            // The raw playable code is mapped to a smaller code that selects the message, with
            // unknown codes sharing the default text. onPlayError receives the mapped code, not
            // the raw one.
            int errCode = PlayerErrorCode.getMvOffsetPlayableCode(playableCode);

            String msg;
            switch (errCode) {
                case 1:
                    msg = "无法播放" + "；需要登陆";
                    break;
                case 2:
                    msg = "无法播放" + "；需要购买会员";
                    break;
                case 3:
                    msg = "无法播放" + "；付费内容须购买";
                    break;
                case 4:
                    msg = "无法播放" + "；无版权不能播放";
                    break;
                case 5:
                    msg = "无法播放" + "；需要手机端超级会员";
                    break;
                default:
                    msg = "无法播放" + "；未知原因";
            }
            if (mainHandler != null) {
                mainHandler.obtainMessage(MSG_PLAY_ERROR, errCode, 0, msg).sendToTarget();
            }
        }
    }

    /**
     * Converts download status codes into MvPreloadListener states for one preload. Statuses 1 to
     * 3 give WAITING, 4 DOWNLOADING, 5 SUCCESS, 6 FAIL with the engine's error text, 7 CANCEL, and
     * any other status NONE. quality is the quality the preload actually chose, so the fileKeys
     * entry uses that quality.
     */
    private DownloadManager.DownloadCallback createPreloadListener(final String mvId, final int quality, IUltimateMvPlayer.MvPreloadListener listener) {
        return new DownloadManager.DownloadCallback() {
            // Remembers the last state reported for this preload. Consecutive statuses that map to
            // the same state are reported once, and because it starts at NONE, an unknown status
            // arriving first is not reported at all.
            public int lastPreloadState = MvPreloadListener.PreloadState.NONE;

            @Override
            public void onDownloadStateChange(String fileKey, int downloadStatus, DownloadStateInfo downloadStateInfo) {

                String key = buildFileKey(mvId, quality);
                int preloadState = MvPreloadListener.PreloadState.WAITING;
                String errorMsg = "";

                switch (downloadStatus) {
                    case 1:
                        // Status 1 records the engine's file key so cancelMvDownload can stop the
                        // job; statuses 5, 6 and 7 remove it again.
                        fileKeys.put(key, fileKey);
                        break;
                    case 2:
                    case 3:
                        break;
                    case 4:
                        preloadState = MvPreloadListener.PreloadState.DOWNLOADING;
                        break;
                    case 5:
                        fileKeys.remove(key);
                        preloadState = MvPreloadListener.PreloadState.SUCCESS;
                        break;
                    case 6:
                        fileKeys.remove(key);
                        preloadState = MvPreloadListener.PreloadState.FAIL;
                        if (downloadStateInfo != null) {
                            errorMsg = downloadStateInfo.getErrorMessage();
                        }
                        break;
                    case 7:
                        fileKeys.remove(key);
                        preloadState = MvPreloadListener.PreloadState.CANCEL;
                        break;
                    default:
                        preloadState = MvPreloadListener.PreloadState.NONE;
                        break;
                }

                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "transformPreloadListener onDownloadStateChange mvId:" + mvId + " , fileKey:" + fileKey + " , state:" + downloadStatus + " , preloadState:" + preloadState);
                }

                if (lastPreloadState == preloadState) {
                    return;
                }
                lastPreloadState = preloadState;
                if (listener != null) {
                    listener.onPreloadStateChange(mvId, quality, preloadState, errorMsg);
                }
            }

            @Override
            public void onDownloadProgressChange(String fileKey, long currentSize, long totalSize) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "transformPreloadListener onDownloadProgressChange mvId:" + mvId + " , fileKey:" + fileKey + " , downloadSize:" + currentSize + " , fileSize:" + totalSize);
                }
                if (listener != null) {
                    listener.onPreloadProgressChange(mvId, quality, currentSize, totalSize);
                }
            }
        };
    }

    /**
     * Follows the download behind the proxy URL of the MV being played. While the job is in
     * statuses 1 to 4, its key is kept in playingFileKey. On 5, 6 or 7 the key is cleared only if
     * it still names this job, so a newer job's key is not wiped. Status 5 reports 100 and status
     * 6 reports 0 through onBufferingUpdate, along with the MV id.
     */
    private DownloadManager.DownloadCallback createMvDownloadListener(final String mvId) {
        return new DownloadManager.DownloadCallback() {
            @Override
            public void onDownloadStateChange(String fileKey, int downloadStatus, DownloadStateInfo downloadStateInfo) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "generateMvProxyDownloadListener onDownloadStateChange, fileKey:" + fileKey + " , state:" + downloadStatus);
                }
                switch (downloadStatus) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        playingFileKey = fileKey;
                        break;
                    case 5:
                        if (StringUtil.isNonNullEqual(playingFileKey, fileKey)) {
                            playingFileKey = null;
                        }
                        mainHandler.obtainMessage(MSG_DOWNLOAD_PROGRESS, 100, 0, mvId).sendToTarget();
                        break;
                    case 6:
                        if (StringUtil.isNonNullEqual(playingFileKey, fileKey)) {
                            playingFileKey = null;
                        }
                        mainHandler.obtainMessage(MSG_DOWNLOAD_PROGRESS, 0, 0, mvId).sendToTarget();
                        break;
                    case 7:
                        if (StringUtil.isNonNullEqual(playingFileKey, fileKey)) {
                            playingFileKey = null;
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onDownloadProgressChange(String fileKey, long currentSize, long totalSize) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "generateMvProxyDownloadListener onDownloadProgressChange, fileKey:" + fileKey + " , downloadSize:" + currentSize + " , fileSize:" + totalSize);
                }
                // Checking totalSize avoids division by zero. The product is computed in long; for
                // example, 30000000 of 120000000 bytes gives 25.
                if (totalSize > 0) {
                    int percent = (int) (currentSize * 100 / totalSize);
                    mainHandler.obtainMessage(MSG_DOWNLOAD_PROGRESS, percent, 0, mvId).sendToTarget();
                }
            }
        };

    }

    /**
     * Fills kgFile with the id, the quality, the built file key and file type 7 before asking
     * SongFileManager. Callers then keep using the same object, for example to read its file path.
     */
    private boolean hasLocalCacheFor(String mvId, int quality, KGFile kgFile) {
        String dir = CacheDirManager.mvDir;
        String fileKey = SongFileManager.getInstance().buildFileKey(mvId, quality, 7, dir, false);
        kgFile.setSongId(mvId);
        kgFile.setQualityType(quality);
        kgFile.setFileKey(fileKey);
        kgFile.setFileType(7);
        boolean result = SongFileManager.getInstance().isCachedLocally(kgFile);
        KGLog.d(TAG, "mvFileHasLocalCache mvId:" + mvId + " , quality:" + quality + " , result:" + result);
        return result;
    }

    /**
     * Returns the qualities 0 to 4, in ascending order, whose matching URL getter returns a
     * non-empty string. The list is empty when none do, and the method returns null when mvInfo is
     * null or invalid.
     */
    private List<Integer> getSupportedQualityList(MvInfo mvInfo) {
        if (mvInfo != null && !mvInfo.isInValid()) {
            List<Integer> list = new ArrayList<>();
            if (!TextUtils.isEmpty(mvInfo.getMvUrlLd())) {
                list.add(0);
            }
            if (!TextUtils.isEmpty(mvInfo.getMvUrlSd())) {
                list.add(1);
            }
            if (!TextUtils.isEmpty(mvInfo.getMvUrlQHd())) {
                list.add(2);
            }
            if (!TextUtils.isEmpty(mvInfo.getMvUrlHd())) {
                list.add(3);
            }
            if (!TextUtils.isEmpty(mvInfo.getMvUrlFhd())) {
                list.add(4);
            }
            return list;
        }
        return null;
    }

    /**
     * Tries reqQuality first. If it has no URL, the inner loop walks down to 0 and stops at the
     * first quality with a URL, and the next outer pass confirms it and breaks. For example, a
     * request for 4 with no URL for 4 but one for 3 returns quality 3. If nothing down to 0 has a
     * URL, the quality ends at -1, the outer check breaks, and the method returns null; a negative
     * request skips the loop and also returns null.
     */
    private MvQualityUrl pickFallbackUrl(MvInfo mvInfo, int reqQuality, int startMs) {
        if (mvInfo == null) {
            return null;
        }
        long fallbackSize;
        String fallbackUrl = "";
        fallbackSize = 0;
        int fallbackQuality = reqQuality;
        for (int i = 0; i <= reqQuality; i++) {
            fallbackUrl = getMvUrlForQuality(mvInfo, fallbackQuality);
            fallbackSize = getMvSizeForQuality(mvInfo, fallbackQuality);

            if (!TextUtils.isEmpty(fallbackUrl) || fallbackQuality <= 0) {
                KGLog.d(TAG, "getMvQualityUrl() 使用画质：" + fallbackQuality + "; the size of mv is " + fallbackSize);
                break;
            }

            // 从请求的画质往下找第一个有地址的画质
            for (fallbackQuality = reqQuality; fallbackQuality >= 0; fallbackQuality--) {
                fallbackUrl = getMvUrlForQuality(mvInfo, fallbackQuality);
                fallbackSize = getMvSizeForQuality(mvInfo, fallbackQuality);
                if (!TextUtils.isEmpty(fallbackUrl)) {
                    break;
                }
            }
        }

        if (TextUtils.isEmpty(fallbackUrl)) {
            return null;
        }
        KGLog.d(TAG, "getMvQualityUrl() 使用画质视频资源：" + fallbackUrl + "; the size of mv is " + fallbackSize);
        return new MvQualityUrl(mvInfo.getMvId(), fallbackQuality, fallbackUrl, startMs);
    }

    /**
     * Any quality outside the five handled constants yields an empty string, which both pickers
     * treat as "no URL" and keep searching.
     */
    private String getMvUrlForQuality(MvInfo mvInfo, int quality) {
        String url;
        switch (quality) {
            case LD:
                url = mvInfo.getMvUrlLd();
                break;
            case SD:
                url = mvInfo.getMvUrlSd();
                break;
            case QHD:
                url = mvInfo.getMvUrlQHd();
                break;
            case HD:
                url = mvInfo.getMvUrlHd();
                break;
            case FHD:
                url = mvInfo.getMvUrlFhd();
                break;
            default:
                url = "";
        }
        return url;
    }

    /**
     * Returns 0 for an unknown quality. The size is only logged and stored in mvQualitySize.
     */
    private long getMvSizeForQuality(MvInfo mvInfo, int quality) {
        switch (quality) {
            case LD:
                return mvInfo.getMvSizeLd();
            case SD:
                return mvInfo.getMvSizeSd();
            case QHD:
                return mvInfo.getMvSizeQHd();
            case HD:
                return mvInfo.getMvSizeHd();
            case FHD:
                return mvInfo.getMvSizeFhd();
            default:
                return 0;
        }
    }

    /**
     * Runs on the playback thread for MSG_OPEN_MV and ignores a null request. Order matters:
     * dataSource is built first, then the optional proxy replaces its URI, then trial rules are
     * computed from it, and only then is the engine told to play from urlData.startMs.
     */
    private void playMvInternal(MvQualityUrl urlData) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "playMvInternal openMv urlData: " + urlData);
        }

        if (urlData == null) {
            return;
        }

        // 初始化 MV 播放资源
        dataSource = new MvInfo2(urlData.mvId, urlData.quality, urlData.url);

        // The size of the chosen quality, or 0 when there is no mvInfo.
        mvQualitySize = mvInfo != null ? getMvSizeForQuality(mvInfo, dataSource.getQuality()) : 0;

        // 开启缓存时改用代理地址播放
        KGLog.d(TAG, "playMvInternal  useMvCache:" + mvCacheEnabled);
        // The download listener tracks this job in playingFileKey. If downloadMv returns an empty
        // URL, the direct URL is played.
        if (mvCacheEnabled) {
            String proxyUrl = SongFileManager.getInstance().downloadMv(
                    dataSource,
                    false,
                    7,
                    true,
                    createMvDownloadListener(this.dataSource.getId())
            );
            if (!TextUtils.isEmpty(proxyUrl)) {
                dataSource.setUri(proxyUrl);
                FileCacheManager.getInstance().notifyReadFile(proxyUrl);
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "playMvInternal MV代理地址 proxyUrl = " + proxyUrl);
                }
            }
        }

        getTrialInfo();

        if (KGLog.DEBUG) {
            KGLog.d(TAG, "playMvInternal openMv mTargetState: " + this.targetState);
        }

        if (KGLog.DEBUG) {
            KGLog.d(TAG, "playMvInternal mTrialBeginTime: " + trialBeginTime + " , mTrialEndTime:" + trialEndTime + " , startMs:" + urlData.startMs + " , mTrialTime:" + trialTime + " , isTrialMode:" + trialMode);
        }
        this.mvPlayer.playMv(this.dataSource.getUri(), urlData.startMs, false);
    }

    /**
     * Writes at most one record per play session: onPlay sets playbackRecorded, and this method
     * clears it before building the record. When ended is true the full duration counts as played,
     * otherwise the last sampled position; for example, a stop at 42000 of 180000 records 42000 of
     * 180000. An unknown source address is replaced by a fixed path, and errors from addPlayData
     * are only logged.
     */
    private synchronized void savePlayData(boolean ended) {
        if (!playbackRecorded) {
            return;
        }

        playbackRecorded = false;

        long playedDuration = lastPosition;
        if (ended) {
            playedDuration = mvDuration;
        }
        long totalDuration = mvDuration;
        String startTime = DateUtil.getDateString(System.currentTimeMillis());
        String fromSource = FormSourceList.getFromSourceAddress(formSource);
        String quality = MonitorManager.getMvQualityLabel(actualQuality);
        int trialType = this.trialType;
        if ("unknown".equals(fromSource)) {
            fromSource = "/v2/mv/url";
        }
        PlayData playData = new PlayData(mvId, totalDuration, playedDuration, fromSource,
                fromSourceId, startTime, 1, 2,
                quality, trialType);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "saveMvPlayData playData: " + playData);
        }
        try {
            MonitorManager.getInstance().addPlayData(playData);
        } catch (Exception e) {
            KGLog.e(TAG, "saveMvPlayData Exception:" + e);
        }
    }

    /**
     * Handles the surface lifecycle outside decode mode 3: it attaches and detaches the holder on
     * the engine, and surface creation requests a start.
     */
    public class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            KGLog.d(TAG, "surfaceChanged, holder = " + holder + ", format = " + format + ", width X height= " + width + " X " + height);
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            KGLog.d(TAG, "SurfaceHolder surfaceCreated, holder = " + holder);

            // surfaceReady is set before the engine null check, so the flag reflects the surface
            // even when there is no engine yet.
            surfaceReady = true;
            if (mvPlayer == null) {
                return;
            }

            if (KGLog.DEBUG) {
                KGLog.d(TAG, "SurfaceHolder, mMVPlayerManager.getActualDecodeMode()" + mvPlayer.getActualDecodeMode());
            }

            if (mvPlayer.getActualDecodeMode() != 3) {
                mvPlayer.setDisplay(holder);
            }
            // Surface creation is one of the two triggers for MSG_START_INTERNAL; startInternal
            // starts playback only if the engine is prepared as well.
            innerStart();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            KGLog.d(TAG, "SurfaceHolder surfaceDestroyed, surfaceHolder = " + holder);
            surfaceReady = false;
            if (mvPlayer == null) {
                return;
            }

            if (KGLog.DEBUG) {
                KGLog.d(TAG, "GLSurfaceView onSurfaceChanged, mMVPlayerManager.getActualDecodeMode()" + mvPlayer.getActualDecodeMode());
            }
            // Decode mode 3 renders through MvRenderer, so only the other modes detach the surface
            // from the engine here.
            if (mvPlayer.getActualDecodeMode() != 3) {
                mvPlayer.setSurfaceTag(null);   //释放surface显示
            }
        }
    }

    /**
     * Posts instead of calling, so startInternal always runs on the playback thread. Its callers
     * include the main-thread handler and the GL renderer thread.
     */
    private void innerStart() {
        if (KGLog.DEBUG) {
            KGLog.d("UltimateMvPlayer", "innerStart");
        }
        playbackHandler.sendEmptyMessage(MSG_START_INTERNAL);
    }

    private void setDataSourceByMvId(final String mvId, final int quality) {
        if (KGLog.DEBUG) {
            KGLog.i(TAG, "setDataSourceByMvId, mvId: " + mvId + "  quality:" + quality);
        }
        // Both subscribeOn and observeOn use io, so onMvInfoResponse and onRequestError run off
        // the main and playback threads.
        RxUtil.disposeIfActive(disposable);

        this.disposable = AccompanimentManager.getInstance().getMvInfoByAcc(mvId)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(rsp -> onMvInfoResponse(quality, rsp), e -> onRequestError(e));
    }

    private void postOpenMv(MvQualityUrl urlData) {
        // Pending trial checks are dropped before the open, so a check left over from the old MV
        // cannot pause the new one.
        playbackHandler.removeMessages(MSG_TRIAL_CHECK);
        playbackHandler.obtainMessage(MSG_OPEN_MV, urlData).sendToTarget();
    }

    /**
     * 仅用于 setDataSourceByMvId()
     */
    private void onRequestError(Throwable e) {
        KGLog.e(TAG, "throwable: " + e.toString());
        e.printStackTrace();
        // ErrorCode derives the error code from the throwable; the message text is its localized
        // message.
        this.mainHandler.obtainMessage(MSG_LOAD_ERROR, ErrorCode.getThrowableErrorCode(e), 0, e.getLocalizedMessage())
                .sendToTarget();
    }

    private void nextToInternal(int quality, String mvId) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "nextToInternal, mvId: " + mvId + ", quality: " + quality);
        }

        // These checks throw on the playback thread inside handleMessage, not to the caller of
        // nextTo, previous or next, which only post MSG_NEXT_TO. A GLSurfaceView or a
        // SurfaceHolder must have been set beforehand.
        if (TextUtils.isEmpty(mvId)) {
            throw new IllegalArgumentException("mvId cannot be empty");
        }
        if (glSurfaceView == null && surfaceHolder == null) {
            KGLog.e(TAG, "nextTo, Error: no GLSurfaceView or SurfaceHolder!");
            throw new IllegalArgumentException("UltimateMvPlayer Error: no GLSurfaceView or SurfaceHolder");
        }

        // A play record for the outgoing MV is written only if it was playing or prepared.
        if (playState == STATE_PLAYING || playState == STATE_PREPARED) {
            savePlayData(false);
        }
        // Unlike loadMv, this keeps the callback and autoPlay unchanged; formSource and
        // fromSourceId were already set by the method that posted the switch.
        this.mvId = mvId;
        locateInQueue(mvId);

        prepared = false;
        if (autoPlay) {
            targetState = STATE_STARTED;
        } else {
            targetState = STATE_IDLE;
        }

        trialTime = 0;
        lastStartPosition = 0;
        trialMode = false;
        trialBeginTime = 0;
        trialEndTime = 0;

        mvInfo = new MvInfo();
        mvInfo.setMvId(mvId);
        // Clears the old MV's pending callbacks in the range 2001 to 2019, but keeps
        // MSG_PLAY_COMPLETE and MSG_NEXT, which onCompletion posts just before an automatic
        // nextTo.
        for (int what = MSG_PREPARED; what <= MSG_PLAY_QUEUE_MODIFY; what++) {
            if (what != MSG_PLAY_COMPLETE && what != MSG_NEXT) {
                mainHandler.removeMessages(what);
            }
        }
        // checkFormSource may post MSG_LOAD_ERROR after the clearing above, so that error still
        // reaches the callback; loading continues either way.
        checkFormSource();
        // The old stream is stopped directly here, because this method already runs on the
        // playback thread.
        stopInternal();

        setDataSourceByMvId(mvId, quality);
    }

    @Override
    @Deprecated
    public synchronized void loadMvByQueue(int index, boolean isLocalSupport, IUltimateMvPlayer.Callback callback) {
        if (mvQueue == null) {
            return;
        }

        // The isLocalSupport argument is passed to loadMv as autoPlay. An index at or past the
        // queue size does nothing.
        if (index < mvQueue.getSize()) {
            mvQueue.setCurrentIndex(index);
            Mv mv = mvQueue.getItems().get(index);
            loadMv(mv.getMvId(), mv.getFormSource(), mv.getFromSourceId(), isLocalSupport, defaultQuality, callback);
        }
    }

    @Override
    public synchronized void loadMv(String mvId, String formSource, String fromSourceId, boolean autoPlay, int quality, IUltimateMvPlayer.Callback _callback) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "loadMv, mvId: " + mvId + ", isAutoPlay: " + autoPlay + ", quality: " + quality
                    + ", formSource: " + formSource + " fromSourceId:" + fromSourceId);
        }

        // Runs on the caller's thread under the object lock and resets per-MV trial and position
        // state before any network work. Unlike nextToInternal, it stores the callback and
        // autoPlay. The stop is posted first and the info request starts next; the actual open
        // happens later, on the playback thread, when the response arrives.
        this.mvId = mvId;
        this.formSource = formSource;
        this.fromSourceId = fromSourceId;
        prepared = false;

        this.autoPlay = autoPlay;
        if (autoPlay) {
            targetState = STATE_STARTED;
        } else {
            targetState = STATE_IDLE;
        }

        trialTime = 0;
        lastStartPosition = 0;
        trialMode = false;
        trialBeginTime = 0;
        trialEndTime = 0;
        locateInQueue(mvId);
        callback = _callback;

        // A placeholder holding only the id stays until the response arrives, so removeCacheFile
        // already refuses this id.
        mvInfo = new MvInfo();
        mvInfo.setMvId(mvId);
        // Drops every pending callback of the previous MV, including completion and next notices.
        mainHandler.removeCallbacksAndMessages(null);
        checkFormSource();

        playbackHandler.sendEmptyMessage(MSG_STOP_INTERNAL);
        setDataSourceByMvId(mvId, quality);
    }

    @Override
    public synchronized void loadMv(String mvId, String formSource, String fromSourceId, boolean autoPlay, IUltimateMvPlayer.Callback callback) {
        loadMv(mvId, formSource, fromSourceId, autoPlay, defaultQuality, callback);
    }

    @Override
    @Deprecated
    public synchronized void loadMv(String mvId, String formSource, String fromSourceId, boolean autoPlay, boolean showControlPanel, IUltimateMvPlayer.Callback callback) {
        loadMv(mvId, formSource, fromSourceId, autoPlay, defaultQuality, callback);
    }

    @Override
    @Deprecated
    public synchronized void loadMv(final String mvId, final String formSource, final String fromSourceId, boolean autoPlay, boolean showControlPanel, int quality, IUltimateMvPlayer.Callback callback) {
        loadMv(mvId, formSource, fromSourceId, autoPlay, quality, callback);
    }

    @Override
    public void setCallback(IUltimateMvPlayer.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void enableMvCache(boolean enabled) {
        this.mvCacheEnabled = enabled;
    }

    @Override
    public synchronized void release(String callerId) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "release, callerId: " + callerId + ", mCallerId: " + this.callerId);
        }

        // Posts the release so it runs on the playback thread after work already queued. Any
        // earlier pending release is replaced rather than duplicated, and nothing is posted once
        // the thread has quit.
        if (this.playbackHandler != null) {
            if (this.playbackThread.isAlive()) {
                playbackHandler.removeMessages(MSG_RELEASE_INTERNAL);
                playbackHandler.obtainMessage(MSG_RELEASE_INTERNAL, callerId).sendToTarget();
            }
        }

        this.playingFileKey = null;
    }

    @Override
    public synchronized void release() {
        // The empty caller id passes the caller check in releaseInternal.
        release("");
    }

    private synchronized void releaseInternal(String callerId) {
        if (KGLog.DEBUG) {
            // Tears down in order: it cancels the info request, saves the play record, detaches
            // the callback and views, drops pending messages on both handlers, quits the playback
            // thread, releases the engine and unregisters the purchase listener. init calls it
            // directly before building a new engine, so each step checks for null handlers, thread
            // and engine.
            KGLog.d(TAG, "releaseInternal, callerId: " + callerId + ", mCallerId: " + this.callerId);
        }

        // 调用者为空字符串或与初始化时的调用者相同，才可以释放
        if (!TextUtils.isEmpty(callerId)) {
            if (!this.callerId.equals(callerId)) {
                return;
            }
        }

        RxUtil.disposeIfActive(disposable);
        if (this.playState == STATE_PLAYING || this.playState == STATE_PREPARED) {
            savePlayData(false);
        }
        this.callback = null;
        this.currentState = STATE_IDLE;
        this.targetState = STATE_IDLE;
        this.playState = STATE_IDLE;
        this.surfaceReady = false;
        this.prepared = false;

        releaseView(glSurfaceView);
        this.glSurfaceView = null;
        if (this.surfaceHolder != null) {
            this.surfaceHolder.removeCallback(surfaceCallback);
            this.surfaceHolder = null;
        }

        mvInfo = null;

        if (this.mainHandler != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
        }

        if (this.playbackHandler != null) {
            this.playbackHandler.removeCallbacksAndMessages(null);
        }

        if (this.playbackThread != null) {
            // quit discards any remaining messages. When called inside this thread's
            // handleMessage, the loop ends once the current message returns.
            this.playbackThread.quit();
        }

        if (this.mvPlayer != null) {
            this.mvPlayer.release();
        }

        PurchasedCacheManager.getInstance().setListener(null);
    }

    @Override
    public void releaseView(GLSurfaceView view) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "releaseView, mvGlsv: " + view);
        }
        // Removes both possible holder callbacks, because which one was registered depended on the
        // decode mode at the time. The display is detached unless the decode mode is 3.
        if (view != null) {
            view.getHolder().removeCallback(view);
            view.getHolder().removeCallback(surfaceCallback);
        }
        if (mvPlayer != null && mvPlayer.getActualDecodeMode() != 3) {
            mvPlayer.setDisplay(null);
        }
    }

    @Override
    @Deprecated
    public synchronized void loadMvByQueue(int index, boolean isLocalSupport, boolean b, IUltimateMvPlayer.Callback callback) {
        loadMvByQueue(index, isLocalSupport, callback);
    }

    @Override
    public void preloadMv(String mvId, int quality, MvPreloadListener originListener) {
        String msg = "preloadMv mvId: " + mvId + " , quality:" + quality;
        if (KGLog.DEBUG) {
            KGLog.i(TAG, msg);
        }

        // Cancels any in-flight info request for the same id and quality before starting a new
        // one, then stores the new disposable under that key for cancelMvDownload. A request error
        // reports FAIL with the throwable's message.
        String fileKey = buildFileKey(mvId, quality);
        RxUtil.disposeIfActive(disposables.get(fileKey));

        Disposable disposable = AccompanimentManager.getInstance().getMvInfoByAcc(mvId)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(
                        rsp -> onPreloadResponse(fileKey, msg, originListener, mvId, quality, rsp),
                        err -> {
                            if (KGLog.DEBUG) {
                                KGLog.e(TAG, msg + " , err: " + err.toString());
                            }
                            err.printStackTrace();
                            if (originListener != null) {
                                originListener.onPreloadStateChange(mvId, quality, MvPreloadListener.PreloadState.FAIL, err.getMessage());
                            }
                        }
                );
        disposables.put(fileKey, disposable);
    }

    private void onPreloadResponse(String fileKey, String msg, MvPreloadListener originListener, String mvId, int quality, Response<MvInfo> rsp) {
        // Runs on the io scheduler. It removes the finished request from disposables, and reports
        // failed, unplayable or invalid responses through the listener. Otherwise it picks a
        // quality and starts a background download through SongFileManager; the returned proxy URL
        // is only logged.
        disposables.remove(fileKey);

        if (KGLog.DEBUG) {
            KGLog.i(TAG, msg + ", response: " + rsp);
        }

        if (!rsp.isSuccess()) {
            if (KGLog.DEBUG) {
                KGLog.w(TAG, msg + " , response is fail");
            }
            if (originListener != null) {
                originListener.onPreloadStateChange(mvId, quality, MvPreloadListener.PreloadState.FAIL, rsp.getMsg());
            }
            return;
        }

        MvInfo mvInfo = rsp.getData();
        if (mvInfo != null) {
            MvQualityUrl urlData = null;
            int playableCode = mvInfo.getPlayableCode();
            if (playableCode != 0) {
                if (KGLog.DEBUG) {
                    KGLog.w(TAG, msg + " , playableCode：" + playableCode);
                }
                if (originListener != null) {
                    originListener.onPreloadStateChange(mvId, quality, 4, "mv cannot playable");
                }
                return;
            }

            if (mvInfo.isInValid()) {
                if (KGLog.DEBUG) {
                    KGLog.e(TAG, msg + ", mvInfo is Invalid");
                }
                if (originListener != null) {
                    originListener.onPreloadStateChange(mvId, quality, MvPreloadListener.PreloadState.FAIL, "mvInfo is Invalid");
                }
                return;
            }

            List<Integer> qualityList = getSupportedQualityList(mvInfo);
            // The requested quality is used only if the MV has a URL for it, otherwise
            // defaultQuality. For example, a request for 4 when only qualities 0 to 2 have URLs
            // preloads starting from defaultQuality.
            int qualityToChoose = defaultQuality;
            if (qualityList != null && qualityList.contains(quality)) {
                qualityToChoose = quality;
            }

            // With auto choice, pickPlayableUrl may return a quality other than the requested one.
            // The listener is created with urlData.quality, the quality actually downloaded.
            if (this.autoChooseQuality) {
                urlData = pickPlayableUrl(mvInfo, qualityToChoose);
            } else {
                // 只有选中的画质可完整播放时才预缓存
                MvQualityUrl picked = pickFallbackUrl(mvInfo, qualityToChoose, 0);
                boolean needUse = false;
                if (picked != null) {
                    List<VideoQualityInfo> videoQualityInfoList = buildQualityInfoList(mvInfo);
                    if (videoQualityInfoList != null) {
                        // buildQualityInfo sets playable to 0 exactly when qualityRights is 0,
                        // that is when the MV's playable code is not 0, the MV is purchased, or it
                        // has no VIP types for that quality. Only such a quality is preloaded in
                        // this branch.
                        for (VideoQualityInfo qualityInfo : videoQualityInfoList) {
                            if (qualityInfo == null || qualityInfo.quality != picked.quality) {
                                continue;
                            }
                            if (qualityInfo.playable == 0) {
                                needUse = true;
                                break;
                            }
                        }
                    }
                }
                if (needUse) {
                    urlData = picked;
                }
            }

            if (urlData == null) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "no full playable mv; so no need to preload");
                }
                if (originListener != null) {
                    originListener.onPreloadStateChange(mvId, quality, 4, "no power to preload any quality");
                }
                return;
            }

            MvInfo2 mv = new MvInfo2(urlData.mvId, urlData.quality, urlData.url);
            String proxyUrl = SongFileManager.getInstance().downloadMv(
                    mv,
                    false,
                    7,
                    false,
                    createPreloadListener(mvId, urlData.quality, originListener)
            );
            if (KGLog.DEBUG) {
                KGLog.d(TAG, msg + " , mv: " + mv + " , preloadProxyUrl:" + proxyUrl + "urlData.quality:" + urlData.quality);
            }
        } else {
            if (KGLog.DEBUG) {
                KGLog.w(TAG, msg + " , mvInfo is null");
            }
            if (originListener != null) {
                originListener.onPreloadStateChange(mvId, quality, MvPreloadListener.PreloadState.FAIL, "mvInfo is null");
            }
        }
    }

    private MvQualityUrl pickPlayableUrl(MvInfo mvInfo, int reqQuality) {
        // Walks the qualities in ascending order. It skips those the user may not play (rights 1
        // without permission, or any rights value other than 0 and 1) and those without a URL. The
        // requested quality wins immediately; otherwise the >= comparison keeps the highest
        // permitted quality seen. For example, a request for 4 with permission for 0 to 2 returns
        // 2, and with no permission at all it returns null.
        if (mvInfo == null || mvInfo.isInValid()) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "mMvInfo is null or isInValid.");
            }
            return null;
        }
        List<VideoQualityInfo> list = buildQualityInfoList(mvInfo);
        if (list == null) {
            return null;
        }
        int fallbackQuality = 0;
        String fallbackUrl = null;
        String qualityUrl;
        String mvId = mvInfo.getMvId();
        for (VideoQualityInfo info : list) {
            int quality = -1;
            int qualityRight = info.qualityRights;
            if (qualityRight == 1) {
                if (VipInterestsConfigManager.getInstance().isMvCanPlay(mvId, info.quality)) {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, String.format("you are vip for mv[%s]: enjoy quality[%d]", mvId, info.quality));
                    }
                    quality = info.quality;
                }
            } else if (qualityRight == 0) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, String.format("quality[%d] of mv[%s] is free: enjoy.", info.quality, mvId));
                }
                quality = info.quality;
            } else {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, String.format("quality rights is: [%d]; maybe something is error", qualityRight));
                }
            }
            if (quality < 0) {
                // 满足画质权益，才进行播放
                continue;
            }
            qualityUrl = getMvUrlForQuality(mvInfo, quality);
            if (TextUtils.isEmpty(qualityUrl)) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, String.format("the mv[%s] of quality[%d] has null url", mvId, quality));
                }
                continue;
            }
            if (quality == reqQuality) {
                fallbackQuality = quality;
                fallbackUrl = qualityUrl;
                break;
            }
            if (quality >= fallbackQuality) {
                fallbackQuality = quality;
                fallbackUrl = qualityUrl;
            }
        }

        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("getMvQualityInSupport: the quality to play is [%s] and url is [%s]", fallbackQuality, fallbackUrl));
        }
        if (TextUtils.isEmpty(fallbackUrl)) {
            return null;
        }
        return new MvQualityUrl(mvId, fallbackQuality, fallbackUrl, 0);
    }

    private VideoQualityInfo buildQualityInfo(String mvId, int playcode, int quality, long mvSize) {
        // Rights start at 1 (entitlement needed) and drop to 0 when the playable code is not 0,
        // the MV is purchased, or there are no VIP types for this quality. playable becomes 1
        // whenever the rights stay at 1.
        VideoQualityInfo info = new VideoQualityInfo();
        info.quality = quality;
        info.qualitySize = mvSize;
        info.vipTypeList = VipInterestsConfigManager.getInstance().getMvVipTypeList(mvId, quality);
        info.qualityRights = 1;
        info.playable = 0;
        if (playcode != 0) {
            info.qualityRights = 0;
        } else if (PurchasedCacheManager.getInstance().isMvOfPurchased(mvId)) {
            info.qualityRights = 0;
        } else if (info.vipTypeList == null || info.vipTypeList.isEmpty()) {
            info.qualityRights = 0;
        }
        if (info.qualityRights != 0) {
            info.playable = 1;
        }
        return info;
    }

    private List<VideoQualityInfo> buildQualityInfoList(MvInfo mvInfo) {
        // Builds one entry per quality with a non-empty URL, in ascending order 0 to 4. This order
        // is what lets pickPlayableUrl end on the highest permitted quality.
        if (mvInfo == null || mvInfo.isInValid()) {
            return null;
        }
        List<VideoQualityInfo> list = new ArrayList<>();
        if (!TextUtils.isEmpty(mvInfo.getMvUrlLd())) {
            list.add(buildQualityInfo(mvInfo.getMvId(), mvInfo.getPlayableCode(), 0, mvInfo.getMvSizeLd()));
        }
        if (!TextUtils.isEmpty(mvInfo.getMvUrlSd())) {
            list.add(buildQualityInfo(mvInfo.getMvId(), mvInfo.getPlayableCode(), 1, mvInfo.getMvSizeSd()));
        }
        if (!TextUtils.isEmpty(mvInfo.getMvUrlQHd())) {
            list.add(buildQualityInfo(mvInfo.getMvId(), mvInfo.getPlayableCode(), 2, mvInfo.getMvSizeQHd()));
        }
        if (!TextUtils.isEmpty(mvInfo.getMvUrlHd())) {
            list.add(buildQualityInfo(mvInfo.getMvId(), mvInfo.getPlayableCode(), 3, mvInfo.getMvSizeHd()));
        }
        if (!TextUtils.isEmpty(mvInfo.getMvUrlFhd())) {
            list.add(buildQualityInfo(mvInfo.getMvId(), mvInfo.getPlayableCode(), 4, mvInfo.getMvSizeFhd()));
        }
        return list;
    }

    @Override
    public void cancelMvDownload(String mvId, int quality) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "cancelPreloadMv mvId:" + mvId + ", quality:" + quality);
        }

        // Cancels the info request if it is still pending, then stops the download job recorded in
        // fileKeys. The exception is a job that is feeding current playback through
        // playingFileKey, which keeps running. Both lookups use buildFileKey with the quality
        // given here.
        String key = buildFileKey(mvId, quality);
        Disposable d = disposables.get(key);
        if (d != null) {
            if (KGLog.DEBUG) {
                KGLog.i(TAG, "cancelPreloadMv cancel disposable, mvId:" + mvId + ", quality:" + quality);
            }
            RxUtil.disposeIfActive(d);
        }

        String fileKey = fileKeys.get(key);
        if (!TextUtils.isEmpty(fileKey)) {
            if (!StringUtil.isNonNullEqual(fileKey, this.playingFileKey)) {
                if (KGLog.DEBUG) {
                    KGLog.i(TAG, "cancelPreloadMv cancel downloadJob, mvId:" + mvId + ", quality:" + quality);
                }
                DownloadManager.getInstance().stopDownloadJob(fileKey);
            } else {
                if (KGLog.DEBUG) {
                    KGLog.w(TAG, "cancelPreloadMv mv is Playing, can not cancel downloadJob, mvId:" + mvId + ", quality:" + quality + ", fileKey:" + fileKey);
                }
            }
        }
    }

    private void initHandlers() {
        // Starts a new playback thread with priority -16 on each call and binds playbackHandler to
        // it, with this object as its callback. It then creates mainHandler, which turns messages
        // in the 2001 range into Callback calls, each wrapped in CallbackUtil.catchAndCheckNull.
        playbackThread = new HandlerThread("UltimateMvPlayer:Playback", -16);
        playbackThread.start();
        playbackLooper = playbackThread.getLooper();
        playbackHandler = new Handler(playbackLooper, this);
        this.mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_PREPARED:
                        CallbackUtil.catchAndCheckNull(callback, (callback) -> {
                            callback.onPrepared();
                        });
                        break;
                    case MSG_VIDEO_SIZE:
                        CallbackUtil.catchAndCheckNull(callback, (callback) -> {
                            callback.onReceiveMvSize(msg.arg1, msg.arg2);
                        });
                        // Every video-size report also requests a start. This is how an opened and
                        // prepared MV begins playing once a surface exists.
                        innerStart();
                        break;
                    case MSG_FIRST_FRAME:
                        CallbackUtil.catchAndCheckNull(callback, (callback) -> {
                            callback.OnFirstFrameRendered();
                        });
                        break;
                    case MSG_SUPPORT_QUALITY:
                        CallbackUtil.catchAndCheckNull(callback, (callback) -> {
                            callback.onReceiveSupportQualityInfoList((List<VideoQualityInfo>) msg.obj);
                        });
                        break;
                    case MSG_BUFFERING_START:
                        CallbackUtil.catchAndCheckNull(callback, (callback) -> {
                            callback.onBufferingStart();
                        });
                        break;
                    case MSG_BUFFERING_END:
                        CallbackUtil.catchAndCheckNull(callback, (callback) -> {
                            callback.onBufferingEnd();
                        });
                        break;
                    case MSG_PLAY_START:
                        CallbackUtil.catchAndCheckNull(callback, (callback) -> {
                            callback.onPlayStart();
                        });
                        break;
                    case MSG_PLAY_PAUSE:
                        CallbackUtil.catchAndCheckNull(callback, (callback) -> {
                            callback.onPlayPause();
                        });
                        break;
                    case MSG_SEEK_COMPLETE:
                        CallbackUtil.catchAndCheckNull(callback, (callback) -> {
                            callback.onSeekComplete();
                        });
                        break;
                    case MSG_NEXT:
                        CallbackUtil.catchAndCheckNull(callback, (callback) -> {
                            callback.onNext((Mv) msg.obj);
                        });
                        break;
                    case MSG_PLAY_COMPLETE:
                        CallbackUtil.catchAndCheckNull(callback, (callback) -> {
                            callback.onPlayComplete();
                        });
                        break;
                    case MSG_PLAY_ERROR:
                        CallbackUtil.catchAndCheckNull(callback, (callback) -> {
                            callback.onPlayError(msg.arg1, (String) msg.obj);
                        });
                        break;
                    case MSG_LOAD_ERROR:
                        CallbackUtil.catchAndCheckNull(callback, (callback) -> {
                            callback.onLoadError(msg.arg1, (String) msg.obj);
                        });
                        break;
                    case MSG_TRIAL_PLAY_END:
                        CallbackUtil.catchAndCheckNull(callback, (callback) -> {
                            callback.onTrialPlayEnd();
                        });
                        break;
                    case MSG_DOWNLOAD_PROGRESS:
                        CallbackUtil.catchAndCheckNull(callback, (callback) -> {
                            callback.onBufferingUpdate((String) msg.obj, msg.arg1);
                        });
                        break;
                    case MSG_PLAY_QUEUE_MODIFY:
                        CallbackUtil.catchAndCheckNull(callback, (callback) -> {
                            callback.onPlayQueueModify();
                        });
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Registered in init and removed in releaseInternal. Song, album and MV refreshes all
     * re-evaluate trial limits, because getTrialInfo checks purchases; live refreshes are ignored.
     */
    public final PurchasedCacheManager.PurchasedCacheListener purchaseListener = new PurchasedCacheManager.PurchasedCacheListener() {
        @Override
        public void onSongsRefreshed() {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "onPurchasedSongFinished: ");
            }
            refreshTrialInfo();
        }

        @Override
        public void onAlbumsRefreshed() {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "onPurchasedAlbumFinished: ");
            }
            refreshTrialInfo();
        }

        @Override
        public void onMvsRefreshed() {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "onPurchasedMvFinished: ");
            }
            refreshTrialInfo();
        }

        @Override
        public void onLivesRefreshed() {

        }
    };

    @Override
    public void refreshTrialInfo() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "refreshPlayInfo: ");
        }
        // Does nothing until an MV has been opened. It recomputes trial limits, replaces any
        // pending quality list with a fresh one, and restarts trial polling when playback is
        // running and a limit now applies. If the limit is lifted, the next onTrialCheck returns
        // early because trialTime is 0.
        if (mvInfo == null || dataSource == null) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "refreshPlayInfo: mMvInfo is null so return.");
            }
            return;
        }
        getTrialInfo();
        mainHandler.removeMessages(MSG_SUPPORT_QUALITY);
        mainHandler.obtainMessage(MSG_SUPPORT_QUALITY, getSupportQualityInfoList()).sendToTarget();

        if (trialTime > 0 && playState == STATE_PLAYING) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "refreshPlayInfo: begin check trial end");
            }

            playbackHandler.removeMessages(MSG_TRIAL_CHECK);
            playbackHandler.sendEmptyMessageDelayed(MSG_TRIAL_CHECK, TRIAL_DELAY_MS);
        }
    }


    /**
     * 周期检查是否已到试听结束位置
     */
    private void onTrialCheck() {
        // Runs on the playback thread every TRIAL_DELAY_MS. Removing pending checks first keeps at
        // most one in the queue. When the engine is playing at or past trialTime, for example at
        // position 30600 with trialTime 30520, it pauses and reports the trial end. Otherwise it
        // schedules the next check, including while playback is not running.
        playbackHandler.removeMessages(MSG_TRIAL_CHECK);

        if (trialTime == 0) {
            // 没有试听限制
            return;
        }

        if (mvPlayer.isPlaying() && mvPlayer.getCurrentPosition() >= trialTime) {
            KGLog.d(TAG, "onTrialPlayEnd, mTrialTime: " + trialTime + ", getCurrentPosition(): " + mvPlayer.getCurrentPosition());
            pauseInternal();
            mainHandler.sendEmptyMessage(MSG_TRIAL_PLAY_END);
        } else {
            playbackHandler.sendEmptyMessageDelayed(MSG_TRIAL_CHECK, TRIAL_DELAY_MS);
        }
    }

    private void checkFormSource() {
        // Only reports the problem; the load continues even when the source address is unknown.
        String format = FormSourceList.getFromSourceAddress(this.formSource);
        if ("unknown".equals(format)) {
            KGLog.w(TAG, "checkFormSource formSource:" + this.formSource + ", formSource is unknown");
            mainHandler.obtainMessage(MSG_LOAD_ERROR, -7, 0, "FormSource is unknown")
                    .sendToTarget();
        }
    }

    @Override
    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "SurfaceHolder, surfaceHolder: " + surfaceHolder);
        }

        // Registers SurfaceCallback on the holder and creates it on first use; a null holder only
        // clears the field.
        this.surfaceHolder = surfaceHolder;
        if (surfaceHolder != null) {
            if (surfaceCallback == null) {
                surfaceCallback = new SurfaceCallback();
            }
            this.surfaceHolder.addCallback(surfaceCallback);
        }
    }

    @Override
    public synchronized void setGLSurfaceView(GLSurfaceView glSurfaceView) {
        KGLog.d(TAG, "setSurfaceView, mvGlsv: " + glSurfaceView);

        // Detaches any earlier view, then installs MvRenderer and chooses the surface path by
        // decode mode. In mode 3 the view renders continuously and handles its own holder
        // callbacks. Otherwise it renders when dirty with push buffers, and SurfaceCallback
        // receives the holder. init must have run, since the engine is queried. GLSurfaceView
        // allows setRenderer only once per view; setReusedGLSurfaceView covers views that are
        // already set up.
        if (this.glSurfaceView != null) {
            releaseView(this.glSurfaceView);
            this.glSurfaceView = null;
        }

        this.glSurfaceView = glSurfaceView;
        if (surfaceCallback == null) {
            surfaceCallback = new SurfaceCallback();
        }

        this.glSurfaceView.setZOrderMediaOverlay(true);
        this.glSurfaceView.setEGLContextClientVersion(2);
        if (renderer == null) {
            renderer = new MvRenderer();
        }
        this.glSurfaceView.setRenderer(renderer);

        if (mvPlayer.getActualDecodeMode() == 3) {
            this.glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
            this.glSurfaceView.getHolder().removeCallback(surfaceCallback);
            this.glSurfaceView.getHolder().addCallback(this.glSurfaceView);
        } else {
            this.glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
            this.glSurfaceView.getHolder().removeCallback(this.glSurfaceView);
            this.glSurfaceView.getHolder().addCallback(surfaceCallback);
            this.glSurfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    @Override
    public void useAudioStreamType(int streamType) {
        if (mvPlayer != null) {
            mvPlayer.useAudioStreamType(streamType);
        }
    }

    @Override
    public synchronized void setReusedGLSurfaceView(GLSurfaceView glSurfaceView) {
        KGLog.d(TAG, "setReusedGLSurfaceView, mvGlsv: " + glSurfaceView);

        // For a view whose surface may already exist. It marks the surface ready and, if the
        // holder's surface is valid, attaches it to the engine at once instead of waiting for
        // surfaceCreated. The old view's callbacks are removed before surfaceCallback is replaced,
        // because removal needs the instance that was added.
        surfaceReady = true;
        if (this.glSurfaceView != null) {
            this.glSurfaceView.getHolder().removeCallback(this.glSurfaceView);
            this.glSurfaceView.getHolder().removeCallback(surfaceCallback);
            this.glSurfaceView = null;
        }
        this.glSurfaceView = glSurfaceView;
        surfaceCallback = new SurfaceCallback();

        if (glSurfaceView.getHolder() != null &&
                glSurfaceView.getHolder().getSurface() != null &&
                glSurfaceView.getHolder().getSurface().isValid()) {
            mvPlayer.setDisplay(glSurfaceView.getHolder());
        }
        if (mvPlayer.getActualDecodeMode() == 3) {
            this.glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
            this.glSurfaceView.getHolder().addCallback(this.glSurfaceView);
            this.glSurfaceView.getHolder().removeCallback(surfaceCallback);
        } else {
            this.glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
            this.glSurfaceView.getHolder().removeCallback(this.glSurfaceView);
            this.glSurfaceView.getHolder().addCallback(surfaceCallback);
            this.glSurfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    @Override
    public int getDecodeMode() {
        return mvPlayer.getActualDecodeMode();
    }

    @Override
    public void forceDecodeMode(int decodeMode) {
        // Both this method and forceMvPlayerDeCodeType set the same engine decode mode.
        mvPlayer.setDecodeMode(decodeMode);
    }

    @Override
    public void forceMvPlayerDeCodeType(int decodeMode) {
        mvPlayer.setDecodeMode(decodeMode);
    }

    @Override
    public int getMVPlayerType() {
        return mvPlayer.getActualDecodeMode();
    }

    @Override
    public void start() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "start");
        }
        resume();
    }

    @Override
    public void resume() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "resume, mTrialTime：" + trialTime);
        }
        // Reports the trial end instead of resuming once the position is at or past the trial
        // limit; otherwise it posts a resume that does not reopen the source. getMVCurrentPosition
        // also refreshes lastPosition.
        if (trialTime > 0 && getMVCurrentPosition() >= trialTime) {
            mainHandler.sendEmptyMessage(MSG_TRIAL_PLAY_END);
            return;
        }
        playbackHandler.obtainMessage(MSG_RESUME_INTERNAL, false).sendToTarget();
    }

    @Override
    public void pause() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "pause");
        }
        playbackHandler.sendEmptyMessage(MSG_PAUSE_INTERNAL);
    }

    @Override
    public void stop() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "stop");
        }
        playbackHandler.sendEmptyMessage(MSG_STOP_INTERNAL);
    }

    @Override
    public void resumeMv() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "resumeMv, mTrialTime：" + trialTime);
        }
        // Same guard as resume, but resumeInternal is asked to reopen the source at the current
        // position.
        if (trialTime > 0 && getMVCurrentPosition() >= trialTime) {
            mainHandler.sendEmptyMessage(MSG_TRIAL_PLAY_END);
            return;
        }
        playbackHandler.obtainMessage(MSG_RESUME_INTERNAL, true).sendToTarget();
    }

    @Override
    public void restart() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "restart");
        }
        playbackHandler.sendEmptyMessage(MSG_RESTART_INTERNAL);
    }

    @Override
    public void seekTo(int positionMs) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "seekTo, positionMs: " + positionMs);
        }
        // A seek at or past the trial limit is not performed: playback pauses if it is running,
        // and the trial end is reported. For example, with trialTime 30520, seekTo(40000) pauses,
        // while seekTo(20000) is posted.
        if (trialTime > 0 && positionMs >= trialTime) {
            if (isPlaying()) {
                pause();
            }
            mainHandler.sendEmptyMessage(MSG_TRIAL_PLAY_END);
            return;
        }
        playbackHandler.obtainMessage(MSG_SEEK_TO, positionMs).sendToTarget();
    }

    @Override
    public void setVolume(int volume) {
        if (mvPlayer != null) {
            // Clamps the value to 0..100 and scales it to 0.0..1.0; for example, 150 becomes 1.0
            // and 35 becomes 0.35.
            if (volume > 100) {
                volume = 100;
            } else if (volume < 0) {
                volume = 0;
            }

            float v = volume / 100.0f;
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "setVolume, volume: " + v);
            }
            mvPlayer.setVolume(v);
        } else {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "setVolume fail! because mMVPlayerManager is null!");
            }
        }
    }

    @Override
    public void selectMvAudioTrack(int audioTrackIndex) {
        setAudioTrackInternal(audioTrackIndex);
    }

    @Override
    public int getMvAudioTrackCount() {
        return mvPlayer.currentPlayer.getAudioChannels();
    }

    @Override
    public int getMvAudioTrackIndex() {
        return mvPlayer.currentPlayer.getAudioTrackIndex();
    }

    @Override
    public int getMVCurrentPosition() {
        // Also stores the sample in lastPosition, which savePlayData uses. Returns 0 when there is
        // no engine.
        int currentPos = mvPlayer != null ? mvPlayer.getCurrentPosition() : 0;
        lastPosition = currentPos;
        return currentPos;
    }

    @Override
    public int getMVDuration() {
        return mvPlayer != null ? mvPlayer.getDuration() : 0;
    }

    @Override
    public int getVideoWidth() {
        return mvPlayer.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return mvPlayer.getVideoHeight();
    }

    @Override
    public boolean isPlaying() {
        // Requires one of the ready states of isPlayerReady as well as the engine's own playing
        // flag.
        return isPlayerReady() && mvPlayer.isPlaying();
    }

    @Override
    public boolean isTrialMode() {
        return trialMode;
    }

    @Override
    public int getTrialEndTime() {
        return trialEndTime;
    }

    @Override
    public int getTrialBeginTime() {
        return trialBeginTime;
    }

    @Override
    public List<VideoQualityInfo> getSupportQualityInfoList() {
        // Rebuilt from mvInfo on each call, so entitlement changes show up at once. Returns null
        // while mvInfo is null or invalid.
        return buildQualityInfoList(mvInfo);
    }

    @Override
    public List<Integer> getSupportQualities() {
        return getSupportedQualityList(mvInfo);
    }

    @Override
    public void clearAllCacheFile() {
        KGLog.d(TAG, "clearAllCacheFile");

        // Checks every file record of type 7 and deletes only the files that are present locally.
        List<KGFile> kgFileList = FileAppDatabase.getInstance().getFileDao().getByFileType(7);
        if (kgFileList != null && kgFileList.size() > 0) {
            for (KGFile kgFile : kgFileList) {
                if (SongFileManager.getInstance().isCachedLocally(kgFile)) {
                    FileUtil.deleteFile(kgFile.getFilePath());
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "clearAllCacheFile mv cache File, filePath:" + kgFile.getFilePath());
                    }
                }
            }
        }
    }

    @Override
    public List<String> getAllCacheMvIds() {
        List<String> idList = new ArrayList<>();
        // Adds one id per locally present record of type 7; the ids are not de-duplicated.
        List<KGFile> kgFileList = FileAppDatabase.getInstance().getFileDao().getByFileType(7);
        if (kgFileList != null && kgFileList.size() > 0) {
            for (KGFile kgFile : kgFileList) {
                if (SongFileManager.getInstance().isCachedLocally(kgFile)) {
                    String id = kgFile.getSongId();
                    idList.add(id);
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "getAllCacheMvIds mv cache File, filePath:" + kgFile.getFilePath());
                    }
                }
            }
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getAllCacheMvIds:" + idList.size());
        }
        return idList;
    }

    @Override
    public Mv getCurMv() {
        return curMv;
    }

    @Override
    public int getCurMvIndex() {
        return mvQueue.getCurrentIndex();
    }

    @Override
    public void nextTo(Context context, String mvId, String formSource, String fromSourceId) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "nextTo, mvId: " + mvId);
        }
        // Stores the source fields at once on the caller's thread and posts the switch with
        // defaultQuality.
        this.formSource = formSource;
        this.fromSourceId = fromSourceId;
        playbackHandler.obtainMessage(MSG_NEXT_TO, defaultQuality, 0, mvId).sendToTarget();
    }

    @Override
    public void nextTo(Context context, String mvId, String formSource, String fromSourceId, int quality) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "nextTo, mvId: " + mvId + ", quality: " + quality);
        }
        this.formSource = formSource;
        this.fromSourceId = fromSourceId;
        playbackHandler.obtainMessage(MSG_NEXT_TO, quality, 0, mvId).sendToTarget();
    }

    @Override
    public void deleteItemInPlayQueue(int index) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "deleteItemInPlayQueue, index： " + index);
        }

        // Removing another item only sends the notification. Removing the current item loads
        // whatever now holds the current index, resetting it to 0 when it is at or past the new
        // size. loadMv is called with autoPlay true, which also sets the autoPlay field. The
        // queue's monitor serializes this with clearPlayQueue.
        synchronized (mvQueue) {
            if (index != getCurMvIndex()) {
                mvQueue.removeAt(index);
                notifyQueueModified();
            } else {
                mvQueue.removeAt(index);
                if (this.mvQueue.getCurrentIndex() >= this.mvQueue.getItems().size()) {
                    this.mvQueue.setCurrentIndex(0);
                }

                Mv mv = this.mvQueue.getCurrentItem();
                if (mv != null) {
                    loadMv(mv.getMvId(), mv.getFormSource(), mv.getFromSourceId(), true, callback);
                }

                notifyQueueModified();
            }
        }
    }

    @Override
    public void clearPlayQueue() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "clearPlayQueue");
        }
        synchronized (mvQueue) {
            // The stop is posted, so the engine stops after other queued playback work, while the
            // queue empties at once.
            stop();
            mvQueue.clear();
            notifyQueueModified();
        }
    }

    @Override
    public int getPlayMode() {
        return mvQueue.getPlayMode();
    }

    /**
     * The MV currently loaded is never removed. A negative quality clears qualities 0 to 4. The
     * method returns true even when nothing was cached.
     */
    @Override
    public boolean removeCacheFile(String mvId, int quality) {
        if (TextUtils.isEmpty(mvId)) {
            if (KGLog.DEBUG) {
                KGLog.e(TAG, "removeCacheFile mvId is empty");
            }
            return false;
        }

        if (mvInfo != null && mvId.equals(mvInfo.getMvId())) {
            if (KGLog.DEBUG) {
                KGLog.w(TAG, "removeCacheFile the mv is playing, cannot remove:" + mvId);
            }
            return false;
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "removeCacheFile mvId: " + mvId + " , quality:" + quality);
        }

        if (quality < 0) {
            for (int i = 0; i <= 4; i++) {
                // A fresh KGFile is used for each quality because hasLocalCacheFor writes its
                // fields.
                KGFile kgFile = new KGFile();
                boolean has = hasLocalCacheFor(mvId, i, kgFile);
                if (has) {
                    FileUtil.deleteFile(kgFile.getFilePath());
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "removeCacheFile fileKey: " + kgFile.getFileKey() + " , filePath:" + kgFile.getFilePath());
                    }
                }
            }
        } else {
            KGFile kgFile = new KGFile();
            boolean has = hasLocalCacheFor(mvId, quality, kgFile);
            if (has) {
                FileUtil.deleteFile(kgFile.getFilePath());
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "removeCacheFile fileKey: " + kgFile.getFileKey() + " , filePath:" + kgFile.getFilePath());
                }
            }
        }
        return true;
    }

    @Override
    public long getMvQualitySize() {
        return mvQualitySize;
    }

    @Override
    public int getMvQuality() {
        // The quality of the opened source, or defaultQuality before anything has been opened.
        if (dataSource != null) {
            int quality = dataSource.getQuality();
            KGLog.d(TAG, "getMvQuality:" + quality);
            return quality;
        }
        KGLog.d(TAG, "getMvQuality mDefaultMvQuality:" + defaultQuality);
        return defaultQuality;
    }

    @Override
    public void setMvQuality(int quality) {
        // Posted so the switch is serialized with other playback work.
        playbackHandler.obtainMessage(MSG_SET_QUALITY, quality).sendToTarget();
    }

    @Override
    public int getAudioSessionId() {
        return mvPlayer.getAudioSessionId();
    }

    @Override
    public boolean isAutoPlay() {
        return autoPlay;
    }

    @Override
    public void setAutoPlay(boolean _isAutoPlay) {
        KGLog.d(TAG, "setAutoPlay, isAutoPlay：" + _isAutoPlay);
        // Later loads, restarts and quality switches read it; the current MV's targetState is not
        // changed.
        this.autoPlay = _isAutoPlay;
    }

    @Override
    public void setAutoNext(boolean auto) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("setAutoNext: [%b]", auto));
        }
        this.autoNext = auto;
    }

    @Override
    public void setMvMaxCacheSize(long size) {
        CacheCleaner.getInstance().setMvCacheLimitSize(size);
    }

    @Override
    public boolean isMvCacheEnable() {
        return mvCacheEnabled;
    }

    @Override
    public boolean isMvFileMatchLocalCache(String mvId, int quality) {
        KGFile kgFile = new KGFile();
        boolean result = hasLocalCacheFor(mvId, quality, kgFile);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "mvFileHasLocalCache mvId:" + mvId + " , quality:" + quality + " , result:" + result);
        }
        return result;
    }

    @Override
    public void testMv(String testUrl) {
        KGLog.d(TAG, "testMv, url：" + testUrl);
        // Plays an arbitrary URL: it posts a stop, turns autoPlay on, and opens a request with an
        // empty id, quality 0 and start 0. The info request is skipped, so mvInfo and the callback
        // stay as the previous load left them, and trial rules are computed against that mvInfo.
        playbackHandler.sendEmptyMessage(MSG_STOP_INTERNAL);
        this.setAutoPlay(true);
        postOpenMv(new MvQualityUrl("", 0, testUrl, 0));
    }

    @Override
    @Deprecated
    public void setMvQueue(List<Mv> toPlayMvs) {
        if (toPlayMvs == null) {
            return;
        }

        // Replaces the items in place without changing the current index or notifying the
        // callback.
        mvQueue.getItems().clear();
        for (Mv mv : toPlayMvs) {
            mvQueue.getItems().add(mv);
        }
    }

    @Override
    public boolean insertPlay(List<Mv> toAddMvs, boolean isPlayNow) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "insertPlay playNow： " + isPlayNow + ", mvs: " + (toAddMvs != null ? toAddMvs.size() : null));
        }
        // With isPlayNow, insertFollowing adds the items and whatever the current index then
        // refers to is loaded. Otherwise insertNextAll adds them, and if the queue had no current
        // item the first item is loaded. Both paths notify the callback; a null list returns
        // false.
        if (toAddMvs == null) {
            return false;
        }
        if (isPlayNow) {
            mvQueue.insertFollowing(toAddMvs);
            Mv playNowMv = mvQueue.getItems().get(getCurMvIndex());
            loadMv(playNowMv.getMvId(), playNowMv.getFormSource(), playNowMv.getFromSourceId(), this.autoPlay, defaultQuality, callback);
            notifyQueueModified();
        } else {
            mvQueue.insertNextAll(toAddMvs);
            if (mvQueue.getCurrentIndex() < 0) {
                mvQueue.setCurrentIndex(0);
                Mv playNowMv = mvQueue.getItems().get(getCurMvIndex());
                loadMv(playNowMv.getMvId(), playNowMv.getFormSource(), playNowMv.getFromSourceId(), this.autoPlay, defaultQuality, callback);
            }
            notifyQueueModified();
        }
        return true;
    }

    @Override
    public void previous() {
        if (this.mvQueue.getItems() != null && this.mvQueue.getSize() != 0) {
            // The queue chooses the index. The switch is posted with defaultQuality, and
            // nextToInternal finds the MV in the queue again by its id.
            int idx = this.mvQueue.playPrevious();
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "previous: " + idx);
            }

            Mv mv = mvQueue.getItemAt(idx);
            String mvId = mv.getMvId();
            this.formSource = mv.getFormSource();
            this.fromSourceId = mv.getFromSourceId();
            playbackHandler.obtainMessage(MSG_NEXT_TO, this.defaultQuality, 0, mvId).sendToTarget();
            return;
        }

        if (KGLog.DEBUG) {
            KGLog.d(TAG, "previous: getQueue is empty");
        }
    }

    @Override
    public boolean isAutoNext() {
        return autoNext;
    }

    @Override
    public void setPlayMode(int playMode) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setPlayMode playMode");
        }
        this.mvQueue.setPlayMode(playMode);
    }

    @Override
    public void play(List<Mv> toPlayMvs) {
        play(toPlayMvs, 0, true);
    }

    @Override
    public void next() {
        if (this.mvQueue.getItems() != null && this.mvQueue.getSize() != 0) {
            // Same flow as previous, moving forward; an empty queue is only logged.
            int idx = this.mvQueue.playNext();
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "next:" + idx);
            }

            Mv mv = mvQueue.getItemAt(idx);
            String mvId = mv.getMvId();
            this.formSource = mv.getFormSource();
            this.fromSourceId = mv.getFromSourceId();
            playbackHandler.obtainMessage(MSG_NEXT_TO, this.defaultQuality, 0, mvId).sendToTarget();
            return;
        }

        if (KGLog.DEBUG) {
            KGLog.d(TAG, "next: getQueue is empty");
        }
    }

    @Override
    @Deprecated
    public void nextTo(Context context, String mvId, String formSource, String fromSourceId, boolean isPlayNow, int quality) {
        this.nextTo(context, mvId, formSource, fromSourceId, quality);
    }

    @Override
    public void enqueue(List<Mv> toAddMvs) {
        if (toAddMvs == null) {
            return;
        }
        mvQueue.addAll(toAddMvs);
    }

    @Override
    public List<Mv> getMvQueue() {
        return mvQueue.getItems();
    }

    @Override
    public void playByIndex(int index) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "playByIndex, index: " + index);
        }
        if (mvQueue == null) {
            return;
        }

        // Keeps the current autoPlay setting. An index at or past the size is ignored.
        if (index < mvQueue.getSize()) {
            mvQueue.setCurrentIndex(index);
            Mv mv = mvQueue.getItems().get(index);
            loadMv(mv.getMvId(), mv.getFormSource(), mv.getFromSourceId(), this.autoPlay, defaultQuality, this.callback);
        }
    }

    private int locateInQueue(String mvId) {
        // Linear search comparing mvId with the trimmed id of each queued item. The first match
        // becomes queueIndex, curMv and the queue's current index, so with duplicates the earliest
        // copy is selected. With no match these stay unchanged and the method returns -1.
        for (int i = 0; i < mvQueue.getSize(); i++) {
            Mv mv = mvQueue.getItems().get(i);
            if (mvId.equals(mv.getMvId().trim())) {
                queueIndex = i;
                curMv = mv;
                mvQueue.setCurrentIndex(i);
                return queueIndex;
            }
        }
        return -1;
    }

    private void notifyQueueModified() {
        mainHandler.obtainMessage(MSG_PLAY_QUEUE_MODIFY).sendToTarget();
    }

    @Deprecated
    @Override
    public synchronized void addToMvQueue(List<Mv> toAddMvs) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "addToMvQueue List toAddMvs: " + toAddMvs);
        }
        if (toAddMvs == null) {
            return;
        }
        // Skips items the queue already contains, compared by equals, whereas enqueue adds all of
        // them.
        for (Mv mv : toAddMvs) {
            if (!mvQueue.getItems().contains(mv)) {
                mvQueue.getItems().add(mv);
            }
        }
    }

    @Deprecated
    @Override
    public synchronized void addToMvQueue(Mv... toAddMvs) {
        if (toAddMvs == null) {
            return;
        }

        addToMvQueue(Arrays.asList(toAddMvs));
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Dispatches playback-thread messages. Returning true for every id means the Handler's own
        // handleMessage is never consulted, and unknown ids such as the reserved ones are ignored.
        switch (msg.what) {
            case MSG_TRIAL_CHECK:
                onTrialCheck();
                break;
            case MSG_NEXT_TO:
                nextToInternal(msg.arg1, (String) msg.obj);
                break;
            case MSG_START_INTERNAL:
                startInternal();
                break;
            case MSG_PAUSE_INTERNAL:
                pauseInternal();
                break;
            case MSG_STOP_INTERNAL:
                stopInternal();
                break;
            case MSG_RESTART_INTERNAL:
                restartInternal();
                break;
            case MSG_RESUME_INTERNAL:
                resumeInternal((Boolean) msg.obj);
                break;
            case MSG_SEEK_TO:
                seekToInternal((Integer) msg.obj);
                break;
            case MSG_OPEN_MV:
                playMvInternal((MvQualityUrl) msg.obj);
                break;
            case MSG_RELEASE_INTERNAL:
                releaseInternal((String) msg.obj);
                break;
            case MSG_SET_QUALITY:
                setMvQualityInternal((Integer) msg.obj);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public synchronized void init(Context context, String callerId) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "init, " + UltimateLibInfo.string());
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "init, callerId = " + callerId + ", forceMvPlayerDecodeMode: "
                    + UltimateTv.getInstance().getConfig().forceMvPlayerDecodeMode + ", useFFmpegExtractor: "
                    + UltimateTv.getInstance().getConfig().useFFmpegExtractor);
        }
        // Must run first and may run again. It tears down the previous engine, thread and views
        // through releaseInternal, then builds a new engine with the configured decode mode and
        // registers playerListener and firstFrameListener. It applies the configured default
        // quality and auto choice, stores the caller id, creates new handlers, and finally
        // refreshes entitlement data and subscribes to purchase updates.
        releaseInternal("");

        // 完成 MV 播放引擎 的初始化
        int decodeMode = UltimateTv.getInstance().getConfig().forceMvPlayerDecodeMode;
        boolean useFFmpegExtractor = UltimateTv.getInstance().getConfig().useFFmpegExtractor;

        this.mvPlayer = new MvPlayerManager(decodeMode);
        this.mvPlayer.addPlayerListener(this.playerListener);
        this.mvPlayer.setOnFirstFrameListener(this.firstFrameListener);
        mvPlayer.setUseFFmpegExtractor(useFFmpegExtractor);
        setDefaultQuality(UltimateTv.getInstance().getConfig().defaultMvQuality);
        setAutoChooseQuality(UltimateTv.getInstance().getConfig().mvQualityChoose);
        this.callerId = callerId;
        initHandlers();

        VipInterestsConfigManager.getInstance().refreshVipInterestsConfig();
        PurchasedCacheManager.getInstance().refreshPurchasedCacheIfNeeded();
        PurchasedCacheManager.getInstance().setListener(purchaseListener);
    }

    @Override
    public void play(List<Mv> mvList, int playIndex, boolean isLocalSupport) {
        if (mvList == null) {
            return;
        }
        // Replaces the queue and loads the item at playIndex; isLocalSupport is passed on to
        // loadMv as autoPlay.
        this.mvQueue.replaceList(mvList, true);
        if (playIndex < this.mvQueue.getSize()) {
            this.mvQueue.setCurrentIndex(playIndex);
            Mv mv = this.mvQueue.getItems().get(playIndex);
            loadMv(mv.getMvId(), mv.getFormSource(), mv.getFromSourceId(), isLocalSupport, defaultQuality, this.callback);
        }
    }

    private void setAutoChooseQuality(boolean autoChooseQuality) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("setAutoChooseQuality: [%b]", autoChooseQuality));
        }
        this.autoChooseQuality = autoChooseQuality;
    }

    private void setDefaultQuality(int quality) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("setDefaultQuality: quality is [%d]", quality));
        }
        this.defaultQuality = quality;
    }

    // GLSurfaceView 的渲染器，解码模式为 3 时由它驱动绘制
    public class MvRenderer implements GLSurfaceView.Renderer {

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "GLSurfaceView onSurfaceCreated, GL10 = " + gl);
            }
            // Runs on the GL thread. In decode mode 3 the GL object is handed to the engine and a
            // start is requested, the GL counterpart of SurfaceCallback.surfaceCreated.
            surfaceReady = true;
            if (mvPlayer == null) {
                return;
            }

            if (KGLog.DEBUG) {
                KGLog.d(TAG, "GLSurfaceView onSurfaceChanged, mMVPlayerManager.getActualDecodeMode()" + mvPlayer.getActualDecodeMode());
            }
            if (mvPlayer.getActualDecodeMode() == 3) {
                mvPlayer.setSurfaceTag(gl);
                innerStart();
            }
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "GLSurfaceView onSurfaceChanged, GL10 = " + gl + ", width X height= " + width + " X " + height);
            }
            if (mvPlayer == null) {
                return;
            }

            if (KGLog.DEBUG) {
                KGLog.d(TAG, "GLSurfaceView onSurfaceChanged, mMVPlayerManager.getActualDecodeMode()" + mvPlayer.getActualDecodeMode());
            }
            if (mvPlayer.getActualDecodeMode() == 3) {
                // The video fills the whole view; for example, a 1920 x 1080 surface sets the rect
                // to 0, 0, 1920, 1080.
                mvPlayer.setVideoRect(0, 0, width, height);
            }
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            if (mvPlayer == null) {
                return;
            }
            if (mvPlayer.getActualDecodeMode() == 3) {
                // In decode mode 3 the engine draws a frame on every GL draw call, and
                // setGLSurfaceView makes these calls continuous.
                mvPlayer.renderFrame();
            }
        }
    }

}
