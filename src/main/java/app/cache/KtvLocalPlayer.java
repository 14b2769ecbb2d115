/*
 * Plays back a local recording with the accompaniment's lyrics kept in sync, then merges and
 * uploads the recording and builds share QR codes. initPlayer must run first: it creates the
 * player and routes the player's events to private handlers. loadAndPlay then fetches
 * accompaniment and lyric data through AccSourceManager, and the MediaLoadListener callbacks start
 * playback and post lyric setup to the main-thread handler. While the player is active, a 60 ms
 * tick loop on the handler pushes the playback position into the shared LyricManager. uploadOpus
 * hands the recording to MergeAndConvertUtil, polls its progress, and on completion passes the
 * merged file to UploadManager.
 */
package app.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.ultimatetv.IUltimateKtvLocalPlayer;
import com.zaltatro.ultimatetv.MonitorManager;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo;
import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.data.entity.MvInfo;
import com.zaltatro.ultimatetv.data.entity.PitchInfo;
import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;
import com.zaltatro.ultimatetv.data.entity.User;
import com.zaltatro.ultimatetv.entity.FormSourceList;
import com.zaltatro.ultimatetv.entity.KugouUser;
import com.zaltatro.ultimatetv.entity.LyricSegment;
import com.zaltatro.ultimatetv.entity.PlayData;
import com.zaltatro.ultimatetv.qrcode.QRCodeUtil;
import com.zaltatro.ultimatetv.upload.UploadCallback;
import com.zaltatro.ultimatetv.upload.UploadManager;
import com.zaltatro.ultimatetv.util.DateUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.RxUtil;

import app.ktv.KtvPlayerManager;
import app.lyric2.LyricManager;
import app.lyric2.LyricResult;
import app.player3.ConvertListener;
import app.player3.EmptyPlayerCallbackAdapter;
import app.player3.MergeAndConvertUtil;
import app.player3.PlayerEventListener;
import api.signedrequest.AccompanimentApi;
import api.signedrequest.ShareLinks;
import api.signedrequest.UserRequests;
import io.reactivex.Observable;

/**
 * 该类的作用是对录音文件进行试听，提供播放、暂停、加载歌词、变调、上传等功能
 */
public final class KtvLocalPlayer implements IUltimateKtvLocalPlayer {
    public static final String TAG = "UltimateKtvLocalPlayer";

    /**
     * Values for playState, tracked separately from the player's own numeric state; isPlaying and
     * play read the player's state, not this field.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_STARTED = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_COMPLETED = 3;

    /**
     * What codes for the main-thread handler below; each case drives one loop or one one-shot
     * task.
     */
    public final int MSG_POSITION_TICK = 200;
    public final int MSG_LYRIC_START = 201;
    public final int MSG_LYRIC_APPLY = 202;
    public final int MSG_UPLOAD_PROGRESS = 103;
    public final int MSG_UPLOAD_ERROR = 104;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile KtvLocalPlayer instance;

    /**
     * Created lazily by initPlayer and set back to null by release; most public methods call it
     * without a null check, so initPlayer must come before them.
     */
    public KtvPlayerManager player;

    /**
     * Stored on the player's -5..5 scale; the public getters and setters convert to and from
     * 0..100, and onPlayerPrepared and the merge step reuse these stored values.
     */
    public int voiceVolume = 0;      //原唱和伴奏的挖唱音量范围-5~5
    public int accVolume = 0;        //原唱和伴奏的挖唱音量范围-5~5
    public int voiceOffset = 0;      //变嗓
    public int effect = 0;           //变速
    /**
     * Set to STARTED on prepare, PAUSED by pause and play, and COMPLETED at end of file; release
     * uses it to decide whether to save play data.
     */
    public int playState;            //播放、暂停、停止等播放状态

    //播放相关的回调
    public PlayerEventListener playerListener;
    public Callback callback;
    public UploadCallback uploadCallback;
    public LyricInfo lyricInfo;
    public AccompanimentInfo accompanimentInfo;

    //加载歌词及伴奏数据的回调
    public MediaLoadListener dataCallback;
    public AccSourceManager dataLoader;

    //歌词渲染器
    public LyricManager lyricRenderer;
    public ILyricView lyricView;

    /**
     * Upload fields are filled by uploadOpus and read later by the merge completion listener, so a
     * second uploadOpus call overwrites them for any merge still running.
     */
    public String localRecordPath;
    public String mergedFilePath;
    public int sampleRate;
    public float uploadGain;
    public String uploadTag;

    /**
     * Double-checked locking: the unsynchronized null check skips the lock once the instance
     * exists, and the second check stops two racing threads from each creating one.
     */
    public static KtvLocalPlayer getInstance() {
        if (instance == null) {
            synchronized (KtvLocalPlayer.class) {
                if (instance == null) {
                    instance = new KtvLocalPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * Bound to the main looper, so lyric updates, position ticks and upload callbacks sent through
     * it run on the UI thread whichever thread posted them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LYRIC_START://歌词开始滚动
                    if (lyricRenderer != null) {
                        lyricRenderer.refresh();
                    }
                    break;
                case MSG_POSITION_TICK://歌曲进度改变
                    if (isPlaying()) {
                        //获取歌曲播放的当前毫秒
                        long curPos = -1;
                        if (player != null) {
                            curPos = player.getCurrentPosition();
                        }
                        syncLyricPosition(curPos);
                    }
                    // Removing before re-sending keeps at most one pending tick. The loop keeps
                    // running even while paused or stopped, until release clears the handler.
                    handler.removeMessages(MSG_POSITION_TICK);
                    handler.sendEmptyMessageDelayed(MSG_POSITION_TICK, 60);
                    break;
                case MSG_LYRIC_APPLY://歌词设置
                    if (lyricInfo != null && lyricView != null && lyricRenderer != null) {
                        // The local name shadows the field, so the field has to be reached through
                        // KtvLocalPlayer.this.
                        final LyricResult lyricInfo = lyricRenderer.getLyric(KtvLocalPlayer.this.lyricInfo.getLyricFilePath());
                        if (KGLog.DEBUG)
                            KGLog.d(TAG, "mLyricView: " + lyricView);
                        if (KGLog.DEBUG)
                            KGLog.d(TAG, "lyricInfo: " + lyricInfo);
                        // The view is registered here, only once a lyric has loaded, and not when
                        // loadAndPlay receives it.
                        lyricRenderer.addLyricView(lyricView);
                        lyricRenderer.refresh();
                    }
                    break;
                case MSG_UPLOAD_PROGRESS:
                    long position = MergeAndConvertUtil.getPosition();
                    long duration = MergeAndConvertUtil.getDuration();
                    // The guard skips the report while position is 0. For example, position
                    // 30000 and duration 60000 give a rate of 0.5 times
                    // CONVERTER_PROGRESS_PERCENT.
                    if (position > 0) {
                        float sectionRate = (float) position / (float) duration;
                        int progress = (int) (sectionRate * UploadManager.CONVERTER_PROGRESS_PERCENT);
                        uploadCallback.onUploadState(0, progress);
                    }

                    // Polling repeats every second only while position is below duration. The
                    // merge listener also removes pending polls on error and completion.
                    if (position < duration) {
                        handler.sendEmptyMessageDelayed(MSG_UPLOAD_PROGRESS, 1000);
                    }
                    break;
                case MSG_UPLOAD_ERROR:
                    if (uploadCallback != null) {
                        // arg1 and arg2 carry the merge error's what and extra values from the
                        // ConvertListener, reported under the fixed code -10.
                        uploadCallback.onUploadError(-10, "GRMergeAndConvertUtil onError, what: " + msg.arg1+ ", extra: " + msg.arg2);
                    }
                    break;
            }
        }
    };

    /**
     * Only the what code reaches the callback; extra is only logged.
     */
    private void onPlayerError(int what, int extra) {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "onPlayerError, what: " + what + ", extra: " + extra);
        if (callback != null) {
            callback.onPlayError(what);
        }
    }

    /**
     * A position of 0 is read as the full duration. For example, position 0 and duration 180000
     * give 180000. With no player the position is -1, which is not 0, so -1 is returned.
     */
    private long getCurrentPositionMs() {
        long curPos;
        if (getPlayPositionMs() == 0) {
            curPos = getPlayDurationMs();
        } else {
            curPos = getPlayPositionMs();
        }
        return curPos;
    }

    private void onPlayerCompletion() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "onPlayerCompletion");
        // Play data is saved before player.stop so that the saved position comes from the player
        // before it stops.
        playState = STATE_COMPLETED;
        saveLocalPlayData();
        handler.removeMessages(MSG_POSITION_TICK);
        //播放停止
        player.stop();
        if (callback != null) {
            callback.onPlayComplete();
        }
    }

    /**
     * Returns early when no accompaniment was loaded, such as after the three-argument
     * loadAndPlay, so those plays record nothing.
     */
    private void saveLocalPlayData() {
        if (accompanimentInfo == null) {
            return;
        }
        //播放结束或停止保存本地数据
        String playId = accompanimentInfo.getAccId();
        long playDuration = getCurrentPositionMs();

        int playLength = accompanimentInfo.getDuration();
        String singTime = DateUtil.getDateString(System.currentTimeMillis());
        String fromSourceApi = FormSourceList.getFromSourceAddress(accompanimentInfo.getFormSource());
        KGLog.d(TAG, "fromSourceApi:" + fromSourceApi + "  mAccompanimentInfo.getFormSource():" + accompanimentInfo.getFormSource());
        try {
            // An "unknown" source address is replaced by the fixed accompany URL path. Any
            // exception while building or adding the record is logged, not rethrown.
            PlayData playData = new PlayData(playId, playLength, playDuration, (!"unknown".equals(fromSourceApi)) ? fromSourceApi : "/v2/accompany/url"
                    , null, singTime, 2, 4, "standard", 0);
            MonitorManager.getInstance().addPlayData(playData);
        } catch (Exception e) {
            KGLog.e(TAG, "saveLocalPlayData Exception:" + e);
        }
    }

    /**
     * Reapplies the stored volume, pitch and tempo before start, so values set earlier, or zeroed
     * by resetState, apply to each new load; it then restarts the tick loop.
     */
    private void onPlayerPrepared() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "onPlayerPrepared");
        //设置播放音量
        player.setVolume(accVolume, 0);
        //设置原唱音量
        player.setVolume(voiceVolume, 1);
        //设置原唱偏移
        player.setEffectMode(voiceOffset);
        //设置变速
        player.setTempo(effect);
        //开启歌曲开始播放
        player.start();
        playState = STATE_STARTED;
        if (callback != null) {
            callback.onPlayStart();
        }

        handler.removeMessages(MSG_POSITION_TICK);
        handler.sendEmptyMessage(MSG_POSITION_TICK);
    }

    private void onRecordPlayerInfo(int what, int extra) {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "onRecordPlayerInfo, what: " + what);
    }

    /**
     * Shifts the position by the accompaniment's adjust. For example, position 10000 with adjust
     * 300 becomes 10300. Exceptions from setCurrentTime are swallowed and the view is still
     * refreshed.
     */
    private void syncLyricPosition(long progressMs) {
        progressMs += accompanimentInfo != null ? accompanimentInfo.getAdjust() : 0;
        if (lyricRenderer != null) {
            try {
                lyricRenderer.setCurrentTime(progressMs);
            } catch (Exception e) {
            }
            lyricRenderer.refresh();
        }
    }

    /**
     * =========================================================================
     * ======================================公共接口方法===========================
     * =========================================================================
     */
    @Override
    public void initPlayer() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "initPlayer");
        // The renderer is a shared singleton, and it is fetched again here because release nulls
        // the field.
        lyricRenderer = LyricManager.getInstance();
        dataLoader = new AccSourceManager();
        // Maps the four player events to the private handlers; the other events keep the adapter's
        // empty defaults.
        playerListener = new EmptyPlayerCallbackAdapter() {

            @Override
            public void onCompletion() {
                onPlayerCompletion();
            }

            @Override
            public void onError(int what, int extra) {
                onPlayerError(what, extra);
            }

            @Override
            public void onInfo(int what, int extra) {
                onRecordPlayerInfo(what, extra);
            }

            @Override
            public void onPrepared() {
                onPlayerPrepared();
            }

        };
        if (KGLog.DEBUG)
            KGLog.d(TAG, "initPlayer, player[" + player + "]");
        // An existing player is reused, and the listener is added to it either way.
        if (player == null) {
            player = new KtvPlayerManager();
            if (KGLog.DEBUG)
                KGLog.d(TAG, "initPlayer, create new player[" + player + "]");
        }
        player.addPlayerListener(playerListener);
    }

    @Override
    public void cancelUpload() {
        // Stops the merge before cancelling the upload, so a merge that later completes does not
        // start an upload.
        MergeAndConvertUtil.stop();
        UploadManager.getInstance().cancelUpload();
    }

    /**
     * 获取原唱音量
     */
    @Override
    public int getVoiceVolume() {
        // Converts -5..5 back to 0..100. For example, a stored 2 gives (2+5)*10 = 70.
        return (voiceVolume + 5) * 10;
    }

    /**
     * 获取伴奏音量
     */
    @Override
    public int getAccVolume() {
        return (accVolume + 5) * 10;
    }

    /**
     * 获取原唱升降调值
     */
    @Override
    public int getVoiceOffset() {
        return voiceOffset;
    }

    /**
     * 获取歌词时间轴调整数据
     */
    @Override
    public int getLyricAdjust() {
        return lyricInfo != null ? lyricInfo.getAdjust() : 0;
    }

    @Override
    public long getPlayPositionMs() {
        // -1 means no player; getCurrentPositionMs and the progress tick pass this through.
        return player != null ? player.getCurrentPosition() : -1;
    }

    @Override
    public long getPlayDurationMs() {
        return player != null ? player.getDuration() : -1;
    }

    /**
     * 试听播放.
     *
     * @param context         上下文信息.
     * @param accompanimentId 根据伴奏ID获取的伴奏.
     * @param localRecordPath 本地录音文件路径.
     * @param lyricView       用于展示歌词的view.
     * @param callback        状态回调接口.
     */
    @Override
    public void loadAndPlay(Context context, String accompanimentId, String localRecordPath,
                            ILyricView lyricView, Callback callback) {
        // The callback is stored before the reset. resetState clears the accompaniment and audio
        // settings but keeps lyricInfo until a new lyric arrives.
        this.callback = callback;
        resetState();
        // When the view changes, the old one is detached from the renderer. The new one is
        // attached only in MSG_LYRIC_APPLY after a lyric loads.
        ILyricView preLyricView = this.lyricView;
        //兼容非同一个View也需要重新加载歌词
        if (preLyricView != lyricView) {
            //从歌词渲染器移除旧的View
            if (lyricRenderer != null) {
                lyricRenderer.removeLyricView(preLyricView);
            }
        }
        this.lyricView = lyricView;
        this.localRecordPath = localRecordPath;
        // Playback starts only from onAccompanimentLoaded with code 0; any other code leaves the
        // recording unplayed.
        this.dataCallback = new MediaLoadListener() {


            @Override
            public void onStatus(int code, String result, String msg) {

            }

            @Override
            public void onAccompanimentLoaded(int code, final AccompanimentInfo accompanimentInfo, String msg) {
                KGLog.d(TAG, "onReceiveAccompaniment code: " + code + ",msg:" + msg + "  ,accompanimentInfo: " + accompanimentInfo);
                if (code == 0) {
                    KtvLocalPlayer.this.accompanimentInfo = accompanimentInfo;
                    //保错歌词的偏移与伴奏的偏移一致
                    if (lyricInfo != null) {
                        KtvLocalPlayer.this.accompanimentInfo.setAdjust(lyricInfo.getAdjust());
                    }
                    player.playFile(KtvLocalPlayer.this.localRecordPath);
                }
            }

            @Override
            public void onProgress(int currentVersion) {

            }

            @Override
            public void onSegmentLoaded(int code, LyricSegment segment, String msg) {

            }

            @Override
            public void onMvLoaded(int code, MvInfo mvInfo, String msg) {

            }

            @Override
            public void onLyricLoaded(int code, final LyricInfo lyricInfo, String msg) {
                KGLog.d(TAG, "onReceiveLyric code: " + code + ", lyric: " + lyricInfo);
                if (code == 0) {
                    KtvLocalPlayer.this.lyricInfo = lyricInfo;
                    //保错歌词的偏移与伴奏的偏移一致
                    if (accompanimentInfo != null) {
                        accompanimentInfo.setAdjust(lyricInfo.getAdjust());
                    }
                    //发送消息设置歌词信息
                    handler.removeMessages(MSG_LYRIC_APPLY);
                    handler.sendEmptyMessage(MSG_LYRIC_APPLY);
                }
            }

            @Override
            public void onSingerPhotoLoaded(int code, SingerPhotoInfo singerPhotoInfo, String msg) {

            }

            @Override
            public void onPitchLoaded(int code, PitchInfo pitchInfo, String msg) {

            }

            @Override
            public void onStart() {

            }
        };
        // All results come back through dataCallback; this call only starts the load.
        dataLoader.loadForLocalPlay(context, accompanimentId, dataCallback);
    }

    /**
     * 试听播放.
     *
     * @param context         上下文信息.
     * @param localRecordPath 本地录音文件路径.
     * @param callback        状态回调接口.
     */
    @Override
    public void loadAndPlay(Context context, String localRecordPath, Callback callback) {
        // Plays without any accompaniment or lyric load. accompanimentInfo stays null after
        // resetState, so the lyric sync adds no adjust and no play data is saved.
        this.callback = callback;
        resetState();
        this.localRecordPath = localRecordPath;
        player.playFile(this.localRecordPath);
    }

    /**
     * 重置播放器部分状态
     */
    private void resetState() {
        // lyricInfo and the lyric view are not reset here.
        accompanimentInfo = null;

        voiceVolume = 0;      //原唱和伴奏的挖唱音量范围-5~5
        accVolume = 0;        //原唱和伴奏的挖唱音量范围-5~5
        voiceOffset = 0;      //变嗓
        effect = 0;           //变速
    }

    /**
     * 刷新伴奏Id和歌词相关信息
     *
     * @param context         上下文信息
     * @param accompanimentId 伴奏歌曲id
     * @param lyricView       用于展示歌词的view
     */
    @Override
    public void refreshAccompanyInfo(Context context, String accompanimentId, ILyricView lyricView) {
        // Works like the four-argument loadAndPlay but neither resets the audio settings nor
        // starts playback when the accompaniment arrives.
        ILyricView preLyricView = this.lyricView;
        //兼容非同一个View也需要重新加载歌词
        if (preLyricView != lyricView) {
            //从歌词渲染器移除旧的View
            if (lyricRenderer != null) {
                lyricRenderer.removeLyricView(preLyricView);
            }
        }
        this.lyricView = lyricView;

        this.dataCallback = new MediaLoadListener() {

            @Override
            public void onStatus(int code, String result, String msg) {

            }

            @Override
            public void onAccompanimentLoaded(int code, final AccompanimentInfo accompanimentInfo, String msg) {
                KGLog.d(TAG, "onReceiveAccompaniment code: " + code + ",msg:" + msg + "  ,accompanimentInfo: " + accompanimentInfo);
                if (code == 0) {
                    KtvLocalPlayer.this.accompanimentInfo = accompanimentInfo;
                    //保错歌词的偏移与伴奏的偏移一致
                    if (lyricInfo != null) {
                        KtvLocalPlayer.this.accompanimentInfo.setAdjust(lyricInfo.getAdjust());
                    }
                }
            }

            @Override
            public void onProgress(int currentVersion) {

            }

            @Override
            public void onLyricLoaded(int code, final LyricInfo lyricInfo, String msg) {
                KGLog.d(TAG, "onReceiveLyric code: " + code + ", lyric: " + lyricInfo);
                if (code == 0) {
                    KtvLocalPlayer.this.lyricInfo = lyricInfo;
                    //保错歌词的偏移与伴奏的偏移一致
                    if (accompanimentInfo != null) {
                        accompanimentInfo.setAdjust(lyricInfo.getAdjust());
                    }
                    //发送消息设置歌词信息
                    handler.removeMessages(MSG_LYRIC_APPLY);
                    handler.sendEmptyMessage(MSG_LYRIC_APPLY);
                }
            }

            @Override
            public void onSegmentLoaded(int code, LyricSegment segment, String msg) {

            }

            @Override
            public void onSingerPhotoLoaded(int code, SingerPhotoInfo singerPhotoInfo, String msg) {

            }

            @Override
            public void onMvLoaded(int code, MvInfo mvInfo, String msg) {

            }

            @Override
            public void onPitchLoaded(int code, PitchInfo pitchInfo, String msg) {

            }

            @Override
            public void onStart() {

            }
        };
        dataLoader.loadForLocalPlay(context, accompanimentId, dataCallback);
    }

    @Override
    public void play() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "play");
        playState = STATE_PAUSED;
        //播放器处于状态8时重新加载录音文件
        if ((player != null ? player.getPlayerState() : -1) == 8) {
            player.playFile(localRecordPath);
        } else {
            player.start();
        }
    }

    /**
     * 是否正在播放.
     *
     * @return true or false.
     */
    @Override
    public boolean isPlaying() {
        //播放器状态5表示正在播放
        return (player != null ? player.getPlayerState() : -1) == 5;
    }

    /**
     * 暂停播放.
     */
    @Override
    public void pause() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "pause");
        // Throws if initPlayer has not run or release has nulled the player.
        playState = STATE_PAUSED;
        player.pause();
    }

    /**
     * 停止播放并释放播放器资源.
     */
    @Override
    public void release() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "release");
        lyricInfo = null;
        lyricView = null;

        // A completed play was already saved in onPlayerCompletion, so only STARTED or PAUSED is
        // saved here, which keeps one record per play.
        if (playState == STATE_STARTED || playState == STATE_PAUSED) {
            saveLocalPlayData();
        }

        //移除所有消息以及回调
        handler.removeCallbacksAndMessages(null);

        //取消加载歌词数据
        if (accompanimentInfo != null) {
            // Cancels the load keyed by the accompaniment id; loads started without an
            // accompaniment id have nothing to cancel here.
            dataLoader.cancelLoad(accompanimentInfo.getAccId());
        }

        if (lyricView != null && lyricRenderer != null) {
            lyricRenderer.removeLyricView(lyricView);
        }
        callback = null;
        uploadCallback = null;

        if (player != null) {
            if (KGLog.DEBUG)
                KGLog.d(TAG, "release; ktvPlayerService release begin");
            // After this the player is null, so initPlayer must run before the next load.
            player.release();
            player = null;
            if (KGLog.DEBUG)
                KGLog.d(TAG, "ktvPlayerService release end");
        }

        if (lyricRenderer != null) {
            // Releases the shared renderer; initPlayer fetches it again.
            lyricRenderer.release();
            lyricRenderer = null;
        }

    }


    /**
     * 设置原唱音量
     * <p>
     * 合成部分取用
     *
     * @param volume 原唱音量
     */
    @Override
    public void setVoiceVolume(int volume) {
        int max = 5;
        int min = -5;
        // Maps 0..100 to -5..5 with integer division, then clamps. For example, 70 gives 2, 75
        // also gives 2, 120 gives 7 and clamps to 5, and -3 gives -5. The clamped value is also
        // what the merge uses.
        int playVolume = volume / 10 - 5;
        if (playVolume > max) {
            playVolume = max;
        } else if (playVolume < min) {
            playVolume = min;
        }
        voiceVolume = playVolume;
        if (KGLog.DEBUG)
            KGLog.i(TAG, "setVoiceVolume, voiceVolume: " + voiceVolume);
        player.setVolume(voiceVolume, 1);
    }

    /**
     * 设置伴奏音量
     *
     * @param volume 伴奏音量
     */
    @Override
    public void setAccVolume(int volume) {
        // Same mapping as setVoiceVolume, applied to channel 0, the accompaniment channel used in
        // onPlayerPrepared.
        volume = volume / 10 - 5;
        if (volume > 5) {
            volume = 5;
        } else if (volume < -5) {
            volume = -5;
        }
        accVolume = volume;
        if (KGLog.DEBUG)
            KGLog.i(TAG, "setVoiceVolume, playVolume: " + accVolume);
        player.setVolume(accVolume, 0);
    }

    /**
     * 设置原唱升降调
     * <p>
     * 合成部分取用
     *
     * @param voiceOffset 升降调值
     */
    @Override
    public void setVoiceOffset(int voiceOffset) {
        if (KGLog.DEBUG)
            KGLog.i(TAG, "setVoiceOffset, offset: " + voiceOffset);
        // Stored as well as applied, so the next prepare and the merge reuse it.
        this.voiceOffset = voiceOffset;
        player.setEffectMode(voiceOffset);
    }

    @Override
    public void seekTo(int playDuration) {
        int state = player != null ? player.getPlayerState() : -1;
        // Seeking to 0 in player state 8 first reloads the file through play(); the seek is then
        // issued in every case.
        if (playDuration == 0 && state == 8) {
            play();
        }
        player.seekTo(playDuration);
    }

    /**
     * 设置播放速率
     *
     * @param speed 播放速率
     */
    @Override
    public void setEffect(int speed) {
        // Stored so that onPlayerPrepared reapplies it after the next load.
        this.effect = speed;
        player.setTempo(speed);
    }

    /**
     * 录音文件用来合成
     * 录音保存在mLocalRecordFilepath
     * 合成保存在mLocalRecordFilepath_done.m4a
     * <p>
     * 合成完成后开启上传
     *
     * @param sampleRate     采样率.
     * @param uploadGain     增益.
     * @param uploadWorkID   作品标识.
     * @param uploadCallback 上传相关回调接口.
     */
    @Override
    public void uploadOpus(int sampleRate, float uploadGain, String uploadWorkID,
                           UploadCallback uploadCallback) {
        // Uses quality 1 when the caller gives none.
        uploadOpus(sampleRate, uploadGain, uploadWorkID, 1, uploadCallback);
    }

    /**
     * 合成opus并上传，quality为码率规则
     */
    @Override
    public void uploadOpus(int sampleRate, float uploadGain, String uploadWorkID, int quality,
                           UploadCallback uploadCallback) {
        // Needs accompanimentInfo from an accompaniment load. A duration of 0 is filled from the
        // player, for example 215000 ms from getPlayDurationMs.
        KGLog.i(TAG, "uploadOpus()>>  " + accompanimentInfo.toString());
        if (accompanimentInfo.getDuration() == 0) {
            accompanimentInfo.setDuration((int) getPlayDurationMs());
        }
        KGLog.i(TAG, "uploadOpus()>>  mLocalRecordFilepath:" + localRecordPath);
        // The output sits beside the recording. For example, /a/rec.wav becomes
        // /a/rec.wav_done.m4a.
        mergedFilePath = localRecordPath + "_done.m4a";
        this.uploadCallback = uploadCallback;
        this.sampleRate = sampleRate;
        this.uploadGain = uploadGain;
        this.uploadTag = uploadWorkID;
        // The input and output files are opened first; the listener then applies the stored -5..5
        // volume and pitch values once the merge reports prepared.
        MergeAndConvertUtil.openFile(localRecordPath, mergedFilePath);
        MergeAndConvertUtil.addListener(new ConvertListener() {
            @Override
            public void onPrepared() {
                if (KGLog.DEBUG)
                    KGLog.d(TAG, "GRMergeAndConvertUtil onPrepared()");
                MergeAndConvertUtil.setPlayVolume(accVolume);
                MergeAndConvertUtil.setRecordVolume(voiceVolume);
                MergeAndConvertUtil.setVoiceMoveStep(voiceOffset);
                // The first progress poll runs one second after prepare and then repeats from the
                // handler.
                handler.sendEmptyMessageDelayed(MSG_UPLOAD_PROGRESS, 1000);
            }

            @Override
            public void onError(int what, int extra) {
                if (KGLog.DEBUG)
                    KGLog.d(TAG, "GRMergeAndConvertUtil onError, what = [" + what + "], extra = [" + extra + "]");
                // The listener removes itself so that a later merge does not call it again.
                MergeAndConvertUtil.removeListener(this);
                handler.removeMessages(MSG_UPLOAD_PROGRESS);
                // Sent to the handler so that uploadCallback is called on the main thread.
                handler.obtainMessage(MSG_UPLOAD_ERROR, what, extra).sendToTarget();
            }

            @Override
            public void onCompletion() {
                if (KGLog.DEBUG)
                    KGLog.d(TAG, "GRMergeAndConvertUtil onComplection()");
                MergeAndConvertUtil.removeListener(this);
                //合成结束，开始上传
                handler.removeMessages(MSG_UPLOAD_PROGRESS);
                // The song name fills two parameters, and the duration is sent in whole seconds.
                // For example, 215000 ms becomes 215. krcId is "0" and offset is 0 when no lyric
                // loaded.
                UploadManager.getInstance().uploadRecordFileAndOpus(mergedFilePath, String.valueOf(KtvLocalPlayer.this.sampleRate),
                        String.valueOf(KtvLocalPlayer.this.uploadGain), uploadTag, accompanimentInfo.getSongName(),
                        accompanimentInfo.getSongName(), accompanimentInfo.getAccId(), getKrcId(), getOffset(),
                        accompanimentInfo.getDuration() / 1000, quality, KtvLocalPlayer.this.uploadCallback);
            }
        });
    }

    //=================================================================
    //===============================以下为分享操作=========================
    //=================================================================

    /**
     * 获取伴奏分享时的二维码
     *
     * @param shareId 唱歌时对应的shareId
     * @param size    二维码的宽高
     * @return 成功返回二维码bitmap，失败返回null
     */
    @Override
    @Deprecated
    public Bitmap getOpusShareQRCode(long shareId, String recordId, int size) {
        // Returns null when no user is logged in.
        final User loginUser = UserManager.getInstance().getLoginUser();
        if (loginUser == null) {
            KGLog.w(TAG, "请先登录!");
            return null;
        }
        String kugouUserId = loginUser.getKugouUserId();
        // A missing id is fetched with a synchronous request and stored on the login user, so
        // later calls skip the request.
        if (TextUtils.isEmpty(kugouUserId)) {
            Response<KugouUser> superKtvToken = RxUtil.sync(UserRequests.getSuperKtvToken());
            if (superKtvToken != null && superKtvToken.getData() != null) {
                kugouUserId = superKtvToken.getData().getKugouUserId();
                if (KGLog.DEBUG)
                    KGLog.d(TAG, "complete kugouuserid " + kugouUserId);
                loginUser.setKugouUserId(kugouUserId);
            }
        }
        if (TextUtils.isEmpty(kugouUserId)) {
            KGLog.w(TAG, "请先上传!");
            return null;
        }
        // Integer.parseInt throws NumberFormatException if the id is not a decimal integer within
        // int range.
        String url = ShareLinks.buildHashShareUrl(Integer.parseInt(kugouUserId), shareId, recordId, 1);
        KGLog.i(TAG, "getOpusShareQRCode：" + url);
        // The bitmap is generated at the requested size.
        return QRCodeUtil.createQRCodeBitmap(url, size);
    }

    /**
     * app内，作品试听分享二维码接口
     *
     * @param socialCode 分享类型
     * @param size       二维码尺寸
     * @return qrcode对应的bitmap
     */
    @Override
    public Observable<Bitmap> getOpusShareQRCode(String socialCode, int size) {
        final User loginUser = UserManager.getInstance().getLoginUser();
        if (loginUser == null) {
            KGLog.w(TAG, "请先登录!");
            // Returns null rather than an Observable when not logged in, so callers need a null check.
            return null;
        }

        // Emits a bitmap only when the response succeeds with data and a non-empty qrcode URL and
        // the bitmap can be created.
        return AccompanimentApi.getOpusShareData(socialCode).flatMap(response -> {
            if (response.isSuccess() && response.getData() != null) {
                String url = response.getData().getQrcode();
                if (url != null && !TextUtils.isEmpty(url)) {
                    KGLog.i(TAG, "getOpusShareQRCode：" + url);
                    Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(url, size);
                    if (bitmap != null) {
                        return Observable.just(bitmap);
                    } else if (KGLog.DEBUG) {
                        KGLog.d(TAG, "create qrcode bitmap of sharing opus fail!");
                    }
                } else if (KGLog.DEBUG) {
                    KGLog.d(TAG, "url data is wrong!");
                }
            } else if (KGLog.DEBUG) {
                KGLog.d(TAG, "shareOpus-api return fail or null data!");
            }
            return null;
        });
    }

    //=================================================================
    //===============================公开辅助接口=========================
    //=================================================================

    /**
     * 获取合成上传时需要用到的krcId
     *
     * @return krcID
     */
    @Override
    public String getKrcId() {
        // Falls back to the string "0" when no lyric is loaded, and that value is passed on to the
        // upload.
        return lyricInfo != null ? lyricInfo.getKrcId() : "0";
    }

    /**
     * 获取合成上传时需要用到的歌词偏移
     */
    @Override
    public int getOffset() {
        // Returns the same value as getLyricAdjust; the merge completion passes it to the upload.
        return lyricInfo != null ? lyricInfo.getAdjust() : 0;
    }
}
