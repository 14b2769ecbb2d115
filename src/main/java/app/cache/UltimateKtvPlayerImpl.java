package app.cache;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.zaltatro.common.player.kugouplayer.FFMpegCmdUtil;
import com.zaltatro.common.player.kugouplayer.KaraokeEngine;
import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.framework.lyric.LyricData;
import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.IUltimateKtvPlayer;
import com.zaltatro.ultimatetv.KtvCallback;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.data.AccAppDatabase;
import com.zaltatro.ultimatetv.data.entity.AccToSing;
import com.zaltatro.ultimatetv.lyric.KtvRoleListener;
import com.zaltatro.ultimatetv.record.IKGAudioRecord;
import com.zaltatro.ultimatetv.widgets.pitch.SongPointView;
import com.zaltatro.ultimatetv.widgets.pitch.base.SongPitch;
import com.zaltatro.ultimatetv.widgets.score.SongScoreHelper;

import android.util.Base64;

import com.zaltatro.ultimatetv.api.UltimateKtvApi;
import com.zaltatro.ultimatetv.constant.ErrorCode;
import com.zaltatro.ultimatetv.entity.AccompanyInfo;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import api.signedrequest.SongApi;
import app.lyric2.LyricManager;
import qs.pitch.PitchResult;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for the SDK's native karaoke player (audio decoding, MV, recording and scoring are
 * native and not part of this build). It keeps the to-sing queue and the sung history through the
 * SDK's queue manager (AccQueueManager, in acc.db), looks up the accompaniment's info and lyric
 * through the SDK's API, plays it as a clock over its duration with the lyric views following the
 * clock, and reports to the KtvCallback on the main thread as the player would: the
 * accompaniment (or its load error), prepared, started, paused and completed. It fetches the song's pitch for the pitch view; with recording on (init's
 * second argument) and a recorder given (setAudioRecordForScore) the karaoke engine records and
 * scores each lyric row, and at the end the recording is mixed with the accompaniment into a work
 * (auto merge). It offers no MV quality.
 */
public class UltimateKtvPlayerImpl implements IUltimateKtvPlayer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private KtvCallback callback;
    private Accompaniment playingAcc;
    private boolean initialized;
    private boolean playing;
    private boolean autoStart = true;
    /** Play position in ms when the clock last stopped, and the uptime when it last started. */
    private long positionMs;
    private long startedAt;
    /** The playing accompaniment's duration in ms (as its info gives it). */
    private long durationMs;
    private final List<ILyricView> lyricViews = new ArrayList<>();
    private Disposable infoLoading;
    private Disposable lyricLoading;
    /** Brings the lyric views to the play position while they are shown. */
    private final Runnable lyricSync = new Runnable() {
        @Override
        public void run() {
            LyricManager.getInstance().setCurrentTime(getPlayPositionMs());
            LyricManager.getInstance().refresh();
            mainHandler.postDelayed(this, 50);
        }
    };

    private int accTrackState;
    private int accTone;
    private int accVolume = 50;
    private int voiceVolume = 50;
    private int extraLyricOffset;
    private int mvQuality;
    private int playerType;
    private int recordType;
    private int downloadStepSize;
    private boolean preAccDownload;
    private boolean preMvDownload;
    private boolean mvCacheEnabled;
    private boolean hqAcc;
    private boolean alignedMv;
    private boolean autoMerge;
    private boolean useTotalScore;
    private boolean volumeAdjust;

    /** Whether init asked for recording (for the score). */
    private boolean record;
    private IKGAudioRecord recordSource;
    private AudioRecordListener recordListener;
    private int recordRate = 44100;
    private int recordChannels = 2;
    private SongPointView pointView;
    private List<SongPitch> pitch;
    private KaraokeEngine engine;
    private final List<Integer> rowScores = new ArrayList<>();
    private OnScoreUpdateListener scoreListener;
    /** The accompaniment as a file, for the merge, and the voice recorded over it. */
    private File accFile;
    private File voiceFile;
    private Disposable pitchLoading;
    private Disposable accLoading;
    /** Records and feeds the pitch view at the play position while playing. */
    private final Runnable singSync = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                sing(getPlayPositionMs());
                mainHandler.postDelayed(this, 50);
            }
        }
    };

    // ---------------------------------------------------------------- life cycle

    @Override
    public boolean init(String appId, boolean isDebug) {
        return init(appId, isDebug, false);
    }

    @Override
    public boolean init(String appId, boolean isDebug, boolean enableLog) {
        // the app passes here whether to record for the score
        record = isDebug;
        initialized = true;
        return true;
    }

    @Override
    public void release() {
        release(null);
    }

    @Override
    public synchronized void release(String reason) {
        mainHandler.removeCallbacks(lyricSync);
        mainHandler.removeCallbacks(singSync);
        endRecording();
        stopClock();
        playing = false;
        playingAcc = null;
        callback = null;
        initialized = false;
    }

    @Override
    public void setKtvCallback(KtvCallback ktvCallback) {
        this.callback = ktvCallback;
    }

    private void notify(Notice notice) {
        mainHandler.post(() -> {
            KtvCallback target = callback;
            if (target != null) {
                notice.send(target);
            }
        });
    }

    private interface Notice {
        void send(KtvCallback callback);
    }

    // ---------------------------------------------------------------- playing

    @Override
    public void loadAndPlay(Context context, boolean isMv, Accompaniment accompaniment, ILyricView lyricView, SongPointView songPointView) {
        loadAndPlay(context, isMv, accompaniment, lyricView, songPointView, autoStart);
    }

    @Override
    public void loadAndPlay(Context context, boolean isMv, Accompaniment accompaniment, ILyricView lyricView, SongPointView songPointView, boolean autoStart) {
        addLyricView(lyricView);
        pointView = songPointView;
        play(context, accompaniment, autoStart);
    }

    @Override
    public void loadAndPlay(Context context, Accompaniment accompaniment, ILyricView lyricView, SongPointView songPointView) {
        loadAndPlay(context, false, accompaniment, lyricView, songPointView, autoStart);
    }

    @Override
    public void loadAndPlay(Context context, Accompaniment accompaniment, ILyricView lyricView, SongPointView songPointView, boolean autoStart) {
        loadAndPlay(context, false, accompaniment, lyricView, songPointView, autoStart);
    }

    /** Songs given as files only have no accompaniment to report; they play as one without duration. */
    @Override
    public void loadAndPlay(Context context, boolean isMv, String accPath, String origPath, String mvPath, String lyricPath, String musicId, ILyricView lyricView, SongPointView songPointView) {
        loadAndPlay(context, isMv, accPath, origPath, mvPath, lyricPath, musicId, lyricView, songPointView, autoStart);
    }

    @Override
    public void loadAndPlay(Context context, boolean isMv, String accPath, String origPath, String mvPath, String lyricPath, String musicId, ILyricView lyricView, SongPointView songPointView, boolean autoStart) {
        Accompaniment accompaniment = new Accompaniment();
        accompaniment.setAccId(musicId);
        pointView = songPointView;
        play(context, accompaniment, autoStart);
    }

    private synchronized void play(Context context, Accompaniment accompaniment, boolean start) {
        if (accompaniment == null) {
            return;
        }
        stopClock();
        playing = false;
        positionMs = 0;
        endRecording();
        rowScores.clear();
        voiceFile = null;
        accFile = null;
        playingAcc = accompaniment;
        durationMs = accompaniment.duration;
        queue().removeFromOrderList(accompaniment.accId);
        addToSungQueue(context, accompaniment);
        if (infoLoading != null) {
            infoLoading.dispose();
        }
        infoLoading = UltimateKtvApi.getAccInfo(accompaniment.accId)
                .subscribeOn(KGSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() != null) {
                        prepared(accompaniment, response.getData());
                    } else {
                        loadFailed(accompaniment, response.isSuccess() ? ErrorCode.CODE_FAILED : response.getCode(), response.getMsg());
                    }
                }, error -> loadFailed(accompaniment, ErrorCode.getThrowableErrorCode(error), error.getLocalizedMessage()));
        loadLyric(accompaniment.accId);
        loadPitch(accompaniment.accId);
        loadAccFile(accompaniment);
    }

    /**
     * The accompaniment's info has come: it is reported, prepared and started (without autoStart the
     * SDK makes the accompaniment before it plays; this one has it at once).
     */
    private synchronized void prepared(Accompaniment accompaniment, AccompanyInfo info) {
        if (accompaniment != playingAcc) {
            return;
        }
        accompaniment.songName = info.songName;
        accompaniment.singerId = info.singerId;
        accompaniment.singerName = info.singerName;
        accompaniment.albumImg = info.albumImg;
        accompaniment.albumImgLarge = info.albumImgLarge;
        accompaniment.hasOrigin = info.hasOriginal == 1;
        accompaniment.hasPitch = info.hasPitch == 1;
        if (info.duration > 0) {
            accompaniment.duration = info.duration;
            durationMs = info.duration;
        }
        notify(c -> c.onReceiveAccompaniment(accompaniment));
        notify(KtvCallback::onPlayPrepared);
        startPlay();
    }

    /** The accompaniment's info did not come: the load error of the accompaniment, and nothing starts. */
    private synchronized void loadFailed(Accompaniment accompaniment, int code, String msg) {
        if (accompaniment == playingAcc) {
            notify(c -> c.onLoadError(TYPE_ACC, code, msg));
        }
    }

    /** Fetches the accompaniment's lyric, keeps it as a file and hands it to the lyric views. */
    private void loadLyric(String accId) {
        if (lyricLoading != null) {
            lyricLoading.dispose();
        }
        lyricLoading = UltimateKtvApi.getPlaintextLyric(accId)
                .subscribeOn(KGSchedulers.io())
                .map(response -> {
                    if (response.getData() == null || response.getData().getContent() == null) {
                        return false;
                    }
                    File file = new File(CacheDirManager.lyricDir != null ? CacheDirManager.lyricDir
                            : ContextProvider.get().getContext().getCacheDir().getAbsolutePath(), "acc-" + accId + ".krc");
                    file.getParentFile().mkdirs();
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(Base64.decode(response.getData().getContent(), Base64.DEFAULT));
                    }
                    return !LyricManager.getInstance().getLyric(file.getAbsolutePath()).failed;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    mainHandler.removeCallbacks(lyricSync);
                    if (loaded && !lyricViews.isEmpty()) {
                        mainHandler.post(lyricSync);
                    }
                    if (loaded) {
                        rowsToEngine();
                    }
                }, error -> { });
    }

    /**
     * Fetches the song's pitch (accompany/songpitch) and shows it on the pitch view; the engine
     * scores against it.
     */
    private void loadPitch(String accId) {
        if (pitchLoading != null) {
            pitchLoading.dispose();
        }
        pitch = null;
        pitchLoading = app.accompaniment.AccompanimentManager.getInstance().fetchPitchWithCache(accId)
                .subscribeOn(KGSchedulers.io())
                .map(response -> {
                    if (response.getData() == null || android.text.TextUtils.isEmpty(response.getData().getPitch())) {
                        return new ArrayList<SongPitch>();
                    }
                    org.json.JSONObject json = new org.json.JSONObject();
                    json.put("pitch", response.getData().getPitch());
                    PitchResult result = PitchResult.parse(json.toString());
                    return result == null || result.getPitchList() == null ? new ArrayList<SongPitch>()
                            : result.getPitchList().getSongPitches();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notes -> {
                    if (playingAcc == null || !accId.equals(playingAcc.accId) || notes.isEmpty()) {
                        return;
                    }
                    pitch = notes;
                    if (engine != null) {
                        engine.setNotes(notes);
                    }
                    if (pointView != null) {
                        pointView.resetData();
                        pointView.initPitch(notes);
                        pointView.setPartStartTimeAndPartEndTime(-1, Integer.MAX_VALUE);
                        pointView.setLyricBeginAndEndTime(pointView.getPitchBeginTime(), pointView.getPitchEndTime());
                        pointView.setCurrentSongTimeAndPitch(getPlayPositionMs(), KaraokeEngine.LEVEL_NONE);
                    }
                }, error -> { });
    }

    /**
     * Keeps the accompaniment as a file (the free address with a free token) for the merge, when the
     * song is recorded and merged.
     */
    private void loadAccFile(Accompaniment accompaniment) {
        if (accLoading != null) {
            accLoading.dispose();
        }
        if (!record || !autoMerge) {
            return;
        }
        String accId = accompaniment.accId;
        accLoading = (android.text.TextUtils.isEmpty(accompaniment.freeToken) ? SongApi.getAccompanyUrl(accId)
                : SongApi.getFreeAccompanyUrl(accId, accompaniment.freeToken))
                .subscribeOn(KGSchedulers.io())
                .map(response -> {
                    File file = new File(dir(CacheDirManager.accDir), "acc-" + accId + ".wav");
                    file.getParentFile().mkdirs();
                    try (InputStream in = new URL(response.getData().url).openStream();
                         FileOutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    return file;
                })
                .subscribe(file -> {
                    synchronized (this) {
                        if (playingAcc == accompaniment) {
                            accFile = file;
                        }
                    }
                }, error -> { });
    }

    private static String dir(String dir) {
        return dir != null ? dir : ContextProvider.get().getContext().getCacheDir().getAbsolutePath();
    }

    /** The loaded lyric's rows (begin, end) go to the engine to be scored. */
    private void rowsToEngine() {
        LyricData data = LyricManager.getInstance().getLyricData();
        if (engine == null || data == null || data.getRowBeginTime() == null || data.getRowDelayTime() == null) {
            return;
        }
        long[] begins = data.getRowBeginTime().clone();
        long[] ends = new long[begins.length];
        for (int i = 0; i < begins.length; i++) {
            ends[i] = begins[i] + data.getRowDelayTime()[i];
        }
        engine.setRows(begins, ends);
    }

    /** While playing: the engine records up to positionMs, and the pitch view shows the voice there. */
    private void sing(long positionMs) {
        int level = KaraokeEngine.LEVEL_NONE;
        if (engine != null) {
            engine.advance(positionMs);
            level = engine.getLevel();
        }
        if (pointView != null && pitch != null) {
            pointView.setCurrentSongTimeAndPitch(positionMs, level);
        }
    }

    /** Starts (or resumes) recording for the score, when init asked for it and a recorder is set. */
    private void startRecording() {
        if (engine != null) {
            engine.resume();
            return;
        }
        if (!record || recordSource == null || playingAcc == null) {
            return;
        }
        KaraokeEngine started = new KaraokeEngine(recordSource, recordRate, recordChannels, (row, score) -> {
            synchronized (this) {
                rowScores.add(score);
            }
            if (pointView != null) {
                pointView.setTotalScore(getCurrentTimeScore(), getScoreLevel(), true);
            }
            OnScoreUpdateListener listener = scoreListener;
            if (listener != null) {
                listener.onRowScoreUpdate(row, score);
            }
        });
        File file = new File(dir(CacheDirManager.recordDir), "voice-" + playingAcc.accId + ".wav");
        if (!started.start(file)) {
            AudioRecordListener listener = recordListener;
            if (listener != null) {
                mainHandler.post(() -> listener.onAudioRecordError(IKGAudioRecord.RECORD_INIT_ERROR, "the microphone did not open"));
            }
            return;
        }
        engine = started;
        engine.setNotes(pitch);
        rowsToEngine();
    }

    /** Ends the recording: the rows not yet scored are scored and the voice file is complete. */
    private void endRecording() {
        if (engine != null) {
            engine.advance(getPlayPositionMs());
            voiceFile = engine.finish();
            engine = null;
        }
    }

    /** Mixes the voice with the accompaniment into a work (the KtvCallback hears the merge). */
    private void merge() {
        File voice = voiceFile;
        File acc = accFile;
        Accompaniment song = playingAcc;
        if (voice == null || song == null) {
            return;
        }
        File work = new File(dir(CacheDirManager.opusDir), "opus-" + song.accId + "-" + System.currentTimeMillis() + ".wav");
        String[] command = acc == null
                ? new String[]{"ffmpeg", "-i", voice.getAbsolutePath(), "-y", work.getAbsolutePath()}
                : new String[]{"ffmpeg", "-i", acc.getAbsolutePath(), "-i", voice.getAbsolutePath(),
                "-filter_complex", "amix=inputs=2", "-y", work.getAbsolutePath()};
        long duration = getPlayDurationMs();
        FFMpegCmdUtil.execFFMpegTaskAsync(FFMpegCmdUtil.genFFMpegTask(command, new FFMpegCmdUtil.LogListener() {
            @Override
            public void onReceivedLogMessage(String logMessage) {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)").matcher(logMessage);
                if (m.find() && duration > 0 && playingAcc == song) {
                    long ms = (long) ((Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                            + Float.parseFloat(m.group(3))) * 1000);
                    int progress = (int) Math.min(100, ms * 100 / duration);
                    UltimateKtvPlayerImpl.this.notify(c -> c.onMergeProgress(progress));
                }
            }

            @Override
            public void onSuccess(int reqId, int callbackId, String request) {
                // a merge of a song no longer playing is not reported as the current one's
                if (playingAcc == song) {
                    UltimateKtvPlayerImpl.this.notify(c -> c.onMergeCompleted(work.getAbsolutePath()));
                }
            }

            @Override
            public void onError(int reqId, int callbackId, String error) {
                if (playingAcc == song) {
                    UltimateKtvPlayerImpl.this.notify(c -> c.onMergeError(callbackId, error));
                }
            }
        }));
    }

    @Override
    public synchronized void startPlay() {
        if (playingAcc == null || playing) {
            return;
        }
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        startRecording();
        mainHandler.removeCallbacks(singSync);
        mainHandler.post(singSync);
        notify(KtvCallback::onPlayStart);
    }

    @Override
    public void resume() {
        startPlay();
    }

    @Override
    public synchronized void pause() {
        if (!playing) {
            return;
        }
        stopClock();
        playing = false;
        if (engine != null) {
            engine.pause();
        }
        notify(KtvCallback::onPlayPause);
    }

    @Override
    public synchronized void stop() {
        endRecording();
        stopClock();
        playing = false;
        positionMs = 0;
    }

    private void stopClock() {
        if (playing) {
            positionMs = getPlayPositionMs();
        }
    }

    @Override
    public synchronized void seekTo(int positionMs) {
        long duration = getPlayDurationMs();
        this.positionMs = Math.max(0, duration > 0 ? Math.min(positionMs, duration) : positionMs);
        startedAt = SystemClock.uptimeMillis();
    }

    @Override
    public synchronized boolean isPlaying() {
        if (playing && getPlayDurationMs() > 0 && getPlayPositionMs() >= getPlayDurationMs()) {
            endRecording();
            playing = false;
            positionMs = getPlayDurationMs();
            notify(KtvCallback::onPlayComplete);
            if (autoMerge) {
                merge();
            }
        }
        return playing;
    }

    @Override
    public synchronized long getPlayPositionMs() {
        long position = playing ? positionMs + SystemClock.uptimeMillis() - startedAt : positionMs;
        long duration = playingAcc == null ? 0 : durationMs;
        return duration > 0 ? Math.min(position, duration) : position;
    }

    @Override
    public synchronized long getPlayDurationMs() {
        return playingAcc == null ? 0 : durationMs;
    }

    @Override
    public synchronized void restart() {
        if (playingAcc == null) {
            return;
        }
        endRecording();
        rowScores.clear();
        positionMs = 0;
        startedAt = SystemClock.uptimeMillis();
        notify(c -> c.onRestart(null));
        if (playing) {
            startRecording();
        }
        startPlay();
    }

    @Override
    public void next() {
        next(autoStart);
    }

    @Override
    public void next(boolean autoStart) {
        Accompaniment first;
        synchronized (this) {
            first = queue().getFirstAccompaniment();
        }
        if (first != null) {
            nextTo(autoStart, first);
        }
    }

    @Override
    public void nextTo(Accompaniment accompaniment) {
        nextTo(autoStart, accompaniment);
    }

    @Override
    public void nextTo(boolean autoStart, Accompaniment accompaniment) {
        notify(c -> c.onNext(accompaniment));
        play(null, accompaniment, autoStart);
    }

    @Override
    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    @Override
    public boolean isAutoStart() {
        return autoStart;
    }

    @Override
    public synchronized Accompaniment getPlayingAcc() {
        return playingAcc;
    }

    @Override
    public int getPlayableCode() {
        return playingAcc == null ? 0 : playingAcc.playableCode;
    }

    // ---------------------------------------------------------------- tracks and volume

    @Override
    public void setAccState(int state) {
        setAccTrackState(state);
    }

    @Override
    public void setAccTrackState(int state) {
        accTrackState = state;
    }

    @Override
    public boolean getAccState() {
        return getAccTrackState();
    }

    /** True while the original vocal track is on. */
    @Override
    public boolean getAccTrackState() {
        return accTrackState == ACCTRACK_STATE_ORIGINAL;
    }

    @Override
    public synchronized boolean isHasOriginal() {
        return playingAcc != null && playingAcc.hasOrigin;
    }

    @Override
    public void setAccTone(int tone) {
        accTone = tone;
    }

    @Override
    public int getAccTone() {
        return accTone;
    }

    @Override
    public void setAccVolume(int volume) {
        accVolume = volume;
    }

    @Override
    public int getAccVolume() {
        return accVolume;
    }

    @Override
    public void setVoiceVolume(int volume) {
        voiceVolume = volume;
    }

    @Override
    public int getVoiceVolume() {
        return voiceVolume;
    }

    /** Track 0 is the accompaniment, any other the voice. */
    @Override
    public void setTrackVolume(int track, int volume) {
        if (track == 0) {
            accVolume = volume;
        } else {
            voiceVolume = volume;
        }
    }

    @Override
    public float getTrackVolume(int track) {
        return track == 0 ? accVolume : voiceVolume;
    }

    @Override
    public boolean isVolumeAdjust() {
        return volumeAdjust;
    }

    @Override
    public void setVolumeAdjust(boolean volumeAdjust) {
        this.volumeAdjust = volumeAdjust;
    }

    // ---------------------------------------------------------------- lyric and views (no MV is drawn)

    @Override
    public void addLyricView(ILyricView... view) {
        for (ILyricView v : view) {
            if (v != null && !lyricViews.contains(v)) {
                lyricViews.add(v);
                LyricManager.getInstance().addLyricView(v);
            }
        }
    }

    @Override
    public void removeLyricView(ILyricView... view) {
        for (ILyricView v : view) {
            lyricViews.remove(v);
            LyricManager.getInstance().removeLyricView(v);
        }
        if (lyricViews.isEmpty()) {
            mainHandler.removeCallbacks(lyricSync);
        }
    }

    @Override
    public void releaseView() {
        removeLyricView(lyricViews.toArray(new ILyricView[0]));
    }

    @Override
    public void setGLSurfaceView(GLSurfaceView glSurfaceView) {
    }

    @Override
    public void setReusedGLSurfaceView(GLSurfaceView glSurfaceView) {
    }

    @Override
    public void setSurfaceHolder(SurfaceHolder holder) {
    }

    @Override
    public void onViewPause() {
    }

    @Override
    public void onViewResume() {
    }

    @Override
    public void setKtvRoleListener(KtvRoleListener ktvRoleListener, boolean b) {
    }

    @Override
    public String getKrcId() {
        return playingAcc == null ? null : playingAcc.accId;
    }

    @Override
    public void setExtraLyricOffset(int offset) {
        extraLyricOffset = offset;
    }

    @Override
    public int getOffset() {
        return extraLyricOffset;
    }

    @Override
    public int getLyricAdjust() {
        return extraLyricOffset;
    }

    @Override
    public int getLyricBeginTimeMs() {
        return 0;
    }

    // ---------------------------------------------------------------- scores (of the rows sung, from the engine)

    /** The sum of the row scores so far. */
    @Override
    public synchronized int getCurrentTimeScore() {
        int sum = 0;
        for (int score : rowScores) {
            sum += score;
        }
        return sum;
    }

    /** The average row score out of 50. */
    @Override
    public synchronized int getAverageScore() {
        return Math.round(getAverageScoreFloat() / 2);
    }

    /** The average row score out of 100. */
    @Override
    public synchronized float getAverageScoreFloat() {
        return rowScores.isEmpty() ? 0 : (float) getCurrentTimeScore() / rowScores.size();
    }

    @Override
    public List<Integer> getRowsScore() {
        return null;
    }

    /** 0 to 100: the average row score. */
    @Override
    public synchronized int getTotalScore() {
        return Math.round(getAverageScoreFloat());
    }

    @Override
    public float percentageOfDefeated() {
        return 0;
    }

    @Override
    public String getScoreLevel(int lastScore) {
        return SongScoreHelper.getLevel(lastScore);
    }

    @Override
    public String getScoreLevel() {
        return SongScoreHelper.getLevel(getAverageScoreFloat());
    }

    @Override
    public String getScoreLevelTipsText(Context context, int lastScore) {
        return SongScoreHelper.getLevelTipsText(context, lastScore);
    }

    @Override
    public String getScoreLevelTipsText(Context context) {
        return SongScoreHelper.getLevelTipsText(context, getAverageScoreFloat());
    }

    @Override
    public void setOnScoreUpdateListener(OnScoreUpdateListener listener) {
        scoreListener = listener;
    }

    @Override
    public void setUseTotalScore(boolean useTotal) {
        useTotalScore = useTotal;
    }

    @Override
    public boolean isUseTotalScore() {
        return useTotalScore;
    }

    // ---------------------------------------------------------------- recording (through the karaoke engine)

    @Override
    public boolean isPlayerWithRecord() {
        return false;
    }

    @Override
    public void onRecordPlayerMerge() {
    }

    @Override
    public boolean isCanRecord() {
        return false;
    }

    @Override
    public int getPreferRecordDevice() {
        return 0;
    }

    @Override
    public void setPreferRecordDevice(int audioDeviceId) {
    }

    @Override
    public long getMergedOpusDurationMs() {
        return 0;
    }

    @Override
    public void setRecordAudioSource(int recordAudioSource) {
    }

    @Override
    public synchronized void setRecordSampleRateAndChannels(int samplingRate, int channelCount) {
        recordRate = samplingRate;
        recordChannels = channelCount;
    }

    @Override
    public void setRecordParamsForScore(int samplingRate, int channelCount) {
    }

    /** The recorder to sing into (16-bit PCM); the listener hears when it does not open. */
    @Override
    public synchronized void setAudioRecordForScore(IKGAudioRecord audioSource, int samplingRate, int channelCount, int audioEncoding, AudioRecordListener audioRecordListener) {
        recordSource = audioSource;
        recordListener = audioRecordListener;
        setRecordSampleRateAndChannels(samplingRate, channelCount);
    }

    /** Recording data come from the recorder set for the score; data handed in are not scored. */
    @Override
    public void processRecordDataForScore(byte[] data, int len, int lenValid) {
    }

    @Override
    public void setEarBack(boolean enable) {
    }

    @Override
    public void setEarBackVolume(int earbackVolume) {
    }

    @Override
    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    @Override
    public void setAutoMerge(boolean autoMerge) {
        this.autoMerge = autoMerge;
    }

    @Override
    public boolean isAutoMerge() {
        return autoMerge;
    }

    @Override
    public void completeRecord() {
    }

    @Override
    public boolean reInitAccPlayerAndRestart(boolean restartMv, int recordType) {
        this.recordType = recordType;
        return reInitAccPlayerAndRestart(restartMv);
    }

    @Override
    public boolean reInitAccPlayerAndRestart(boolean restartMv) {
        if (playingAcc == null) {
            return false;
        }
        restart();
        return true;
    }

    // ---------------------------------------------------------------- player settings

    @Override
    public void setAudioStreamType(int audioStreamType) {
    }

    @Override
    public void setPlayerType(int type) {
        playerType = type;
    }

    @Override
    public void setUseAudioTrackPlayer(boolean usePlayer) {
    }

    @Override
    public int getAudioSessionId(int touchType) {
        return 0;
    }

    @Override
    public void setOnTrialLeftUpdateCallback(OnTrialLeftUpdateCallback onTrialLeftUpdateCallback) {
    }

    @Override
    public int setHqAccQuality(boolean hqAcc, boolean isRestartPro) {
        this.hqAcc = hqAcc;
        return 0;
    }

    @Override
    public boolean isHqAccQuality() {
        return hqAcc;
    }

    // ---------------------------------------------------------------- MV (none is played)

    @Override
    public List<Integer> getSupportQualities() {
        return new ArrayList<>();
    }

    @Override
    public List<MvQualityInfo> getSupportQualityInfoList() {
        return new ArrayList<>();
    }

    @Override
    public boolean setMvQuality(int mvQuality) {
        this.mvQuality = mvQuality;
        return true;
    }

    @Override
    public int getMvQuality() {
        return mvQuality;
    }

    @Override
    public long getMvQualitySize() {
        return 0;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public void doNotPlayMv() {
    }

    @Override
    public void startMvPlay() {
    }

    @Override
    public void stopMvPlay() {
    }

    @Override
    public void setUseAlignedMv(boolean enable) {
        alignedMv = enable;
    }

    @Override
    public boolean isUseAlignedMv() {
        return alignedMv;
    }

    @Override
    public void enableMvCache(boolean enable) {
        mvCacheEnabled = enable;
    }

    @Override
    public boolean isMvCacheEnable() {
        return mvCacheEnabled;
    }

    @Override
    public void setMvMaxCacheSize(long maxSize) {
    }

    // ---------------------------------------------------------------- cache and downloads (nothing is stored)

    @Override
    public void clearAllCacheFile() {
    }

    @Override
    public List<String> getAllCacheAccIds() {
        return new ArrayList<>();
    }

    @Override
    public boolean removeCacheFile(String cacheFile) {
        return false;
    }

    @Override
    public boolean isMvFileMatchLocalCache(String songId, int quality) {
        return false;
    }

    @Override
    public boolean isAccFileMatchLocalCache(Accompaniment acc) {
        return false;
    }

    @Override
    public void setPreAccDownloadMode(boolean predownload) {
        preAccDownload = predownload;
    }

    @Override
    public boolean isPreAccDownloadMode() {
        return preAccDownload;
    }

    @Override
    public boolean isPreMvDownloadMode() {
        return preMvDownload;
    }

    @Override
    public void setPreMvDownloadMode(boolean predownload) {
        preMvDownload = predownload;
    }

    @Override
    public void setDownloadStepSize(int stepSize) {
        downloadStepSize = stepSize;
    }

    @Override
    public int getDownloadStepSize() {
        return downloadStepSize;
    }

    @Override
    public void preloadAccompaniment(Accompaniment accompaniment, boolean isPitch, KtvPreloadListener listener) {
    }

    @Override
    public void cancelAccDownload(Accompaniment accInfo) {
    }

    // ---------------------------------------------------------------- to-sing queue and sung history
    // Both are kept by the SDK's queue manager in its database (acc.db).

    private static AccQueueManager queue() {
        return AccQueueManager.getInstance();
    }

    /** Puts accompaniment in the sung history (once, with the time it was sung). */
    @Override
    public synchronized void addToSungQueue(Context context, Accompaniment accompaniment) {
        if (accompaniment == null) {
            return;
        }
        queue().addToSungList(accompaniment);
    }

    @Override
    public int addToSingQueue(Context context, Accompaniment accompaniment) {
        return addToSingQueue(context, accompaniment, false);
    }

    /**
     * Adds to the end of the to-sing queue: 0 when added, 1 when it is queued already, -1 when
     * the queue is full or there is nothing to add. isAddPlayed also puts it in the sung history.
     */
    @Override
    public synchronized int addToSingQueue(Context context, Accompaniment accompaniment, boolean isAddPlayed) {
        if (accompaniment == null) {
            return -1;
        }
        if (AccAppDatabase.getDatabase().getAccToSingDao().getByAccId(accompaniment.accId) != null) {
            return 1;
        }
        if (!queue().addToOrderList(accompaniment, false)) {
            return -1;
        }
        if (isAddPlayed) {
            addToSungQueue(context, accompaniment);
        }
        return 0;
    }

    @Override
    public Observable<List<Accompaniment>> getAccToSingQueue(Context context) {
        return queue().observeOrderedList();
    }

    @Override
    public synchronized int getAccToSingQueueTotal(Context context) {
        return queue().getOrderCount();
    }

    @Override
    public Observable<List<Accompaniment>> getAccSungQueue(Context context) {
        return queue().observeSungList();
    }

    @Override
    public synchronized int getAccSungQueueTotal(Context context) {
        return queue().getSungCount();
    }

    @Override
    public synchronized void clearAccSungQueue(Context context) {
        queue().clearSungList();
    }

    @Override
    public synchronized void clearAccToSingQueue(Context context) {
        queue().clearOrderList();
    }

    @Override
    public synchronized void deleteToSingAcc(Context context, int index) {
        List<AccToSing> entries = queue().getOrderedEntries();
        if (index >= 0 && index < entries.size()) {
            queue().removeFromOrderList(entries.get(index).getAccId());
        }
    }

    @Override
    public void deleteToSingAccSync(Context context, int index) {
        deleteToSingAcc(context, index);
    }

    @Override
    public synchronized boolean isToSingQueueEmpty(Context context) {
        return queue().isOrderEmpty();
    }

    @Override
    public synchronized void removeAccSung(Context context, String accHashId) {
        queue().removeSungByAccId(accHashId);
    }

    @Override
    public synchronized void removeAccToSing(Context context, String accHashId) {
        queue().removeFromOrderList(accHashId);
    }

    @Override
    public synchronized Accompaniment getFirstAccToSing(Context context) {
        return queue().getFirstAccompaniment();
    }

    /** Moves the song at index to the top of the to-sing queue. */
    @Override
    public synchronized boolean topAccToSing(Context context, int index) {
        if (index < 0 || index >= queue().getOrderCount()) {
            return false;
        }
        queue().moveToTopByIndex(index);
        return true;
    }

    /** Puts acc at the top of the to-sing queue (adding it if needed); 0 when done. */
    @Override
    public synchronized int topAccToSing(Context context, Accompaniment acc) {
        if (acc == null) {
            return -1;
        }
        if (queue().promoteToTop(acc) == 0) {
            return 0;
        }
        return queue().addToOrderList(acc, false) ? queue().promoteToTop(acc) : -1;
    }

    @Override
    public Observable<List<Accompaniment>> getRankAccToSingList() {
        return null;
    }
}
