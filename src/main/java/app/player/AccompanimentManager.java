package app.player;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.ultimatetv.IUltimateKtvPlayer;
import com.zaltatro.ultimatetv.KtvCallback;
import com.zaltatro.ultimatetv.UltimateKtvPlayer;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.lyric.KtvRoleListener;
import com.zaltatro.ultimatetv.widgets.pitch.SongPointView;

import java.util.ArrayList;
import java.util.List;

import app.kugou.network.ApiCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Static front for the karaoke player (UltimateKtvPlayer): play control, the original-vocal
 * track, volume and tone, MV quality, scores, the to-sing queue and the sung history. Play
 * control and player state need a successful init and do nothing (or give 0, false, null or an
 * empty list) after release; the last song's duration, lyric id and scores, the queue and the
 * history can be read at any time (the score page and the replay of a work read them after the
 * player page is gone).
 */
public class AccompanimentManager {

    private static boolean initialized;
    /** The player type last set through setAudioSource; -100 is a player without MV. */
    private static int playerType;

    private AccompanimentManager() {
    }

    private static IUltimateKtvPlayer player() {
        return UltimateKtvPlayer.getInstance();
    }

    // ---------------------------------------------------------------- life cycle

    /**
     * Initialises the player for callerId, with recording (for the score) or without, and with a
     * player log. True when the player can be used.
     */
    public static boolean init(String callerId, boolean record, boolean enableLog) {
        initialized = player().init(callerId, record, enableLog);
        return initialized;
    }

    public static void release(String reason) {
        initialized = false;
        player().release(reason);
    }

    public static void setCallback(KtvCallback callback) {
        if (initialized) player().setKtvCallback(callback);
    }

    /** The page shows the player again. */
    public static void onShow() {
        if (initialized) player().onViewResume();
    }

    /** The page hides the player. */
    public static void onHide() {
        if (initialized) player().onViewPause();
    }

    public static void attachLyricView(ILyricView view) {
        if (initialized && view != null) player().addLyricView(view);
    }

    public static void detachLyricView(ILyricView view) {
        if (initialized && view != null) player().removeLyricView(view);
    }

    public static void setSurfaceView(GLSurfaceView surfaceView) {
        if (initialized) player().setGLSurfaceView(surfaceView);
    }

    public static void setScoreUpdateListener(IUltimateKtvPlayer.OnScoreUpdateListener listener) {
        if (initialized) player().setOnScoreUpdateListener(listener);
    }

    public static void setKtvRoleListener(boolean enable, KtvRoleListener listener) {
        if (initialized) player().setKtvRoleListener(listener, enable);
    }

    // ---------------------------------------------------------------- settings of the player

    /** The player type (from the settings); -100 is a player without MV. */
    public static void setAudioSource(int type) {
        playerType = type;
        if (initialized) player().setPlayerType(type);
    }

    public static int getPlayerType() {
        return playerType;
    }

    /** Sample rate and channel count of the recording. */
    public static void setAudioFormat(int sampleRate, int channels) {
        if (initialized) player().setRecordSampleRateAndChannels(sampleRate, channels);
    }

    /** The recording device type (RecordType: 1 AudioRecord, 2 the vendor microphone). */
    public static void setChannels(int recordType) {
        if (initialized) player().setRecordType(recordType);
    }

    /** Whether the player adjusts the volume itself. */
    public static void setEffectEnabled(boolean enable) {
        if (initialized) player().setVolumeAdjust(enable);
    }

    /** Whether the MV cache is checked and used. */
    public static void setDecodeCheck(boolean enable) {
        if (initialized) player().enableMvCache(enable);
    }

    /** Whether the microphone is mixed into the output (ear back). */
    public static void setMixEnabled(boolean enable) {
        if (initialized) player().setEarBack(enable);
    }

    /** Whether accompaniments and MVs are loaded ahead. */
    public static void setLoadOptions(boolean preloadAcc, boolean preloadMv) {
        if (initialized) {
            player().setPreAccDownloadMode(preloadAcc);
            player().setPreMvDownloadMode(preloadMv);
        }
    }

    /** Whether the recording is merged into a work when the song ends. */
    public static void setRecordEnabled(boolean enable) {
        if (initialized) player().setAutoMerge(enable);
    }

    /** Whether the MV is kept aligned with the accompaniment. */
    public static void setSyncEnabled(boolean enable) {
        if (initialized) player().setUseAlignedMv(enable);
    }

    // ---------------------------------------------------------------- play control

    /** Loads and plays accompaniment on the given lyric and pitch views. */
    public static void play(Context context, boolean isMv, Accompaniment accompaniment, ILyricView lyricView,
                            SongPointView songPointView, boolean autoStart) {
        if (initialized) player().loadAndPlay(context, isMv, accompaniment, lyricView, songPointView, autoStart);
    }

    /** Switches the running player to accompaniment. */
    public static void play(Accompaniment accompaniment) {
        if (initialized && accompaniment != null) player().nextTo(accompaniment);
    }

    public static void playNext() {
        if (initialized) player().next();
    }

    public static void replay() {
        if (initialized) player().restart();
    }

    public static void pause() {
        if (initialized) player().pause();
    }

    public static void resume() {
        if (initialized) player().resume();
    }

    public static void stop() {
        if (initialized) player().stop();
    }

    public static void seekTo(int positionMs) {
        if (initialized) player().seekTo(positionMs);
    }

    public static boolean isPlaying() {
        return initialized && player().isPlaying();
    }

    public static boolean isAccompanimentPlaying() {
        return isPlaying();
    }

    /** True when the player is initialised and has an accompaniment loaded. */
    public static boolean isPlayerReady() {
        return initialized && player().getPlayingAcc() != null;
    }

    // ---------------------------------------------------------------- current song

    public static Accompaniment getCurrentAccompaniment() {
        return initialized ? player().getPlayingAcc() : null;
    }

    public static Accompaniment getCurrent() {
        return getCurrentAccompaniment();
    }

    public static Accompaniment getCurAccompaniment() {
        return getCurrentAccompaniment();
    }

    public static Accompaniment getAccompaniment() {
        return getCurrentAccompaniment();
    }

    public static Accompaniment getSingingAccompaniment() {
        return getCurrentAccompaniment();
    }

    /** Play position in ms. */
    public static long getPosition() {
        return initialized ? player().getPlayPositionMs() : 0;
    }

    public static long getCurrentPosition() {
        return getPosition();
    }

    public static long getPlayPosition() {
        return getPosition();
    }

    public static long getAccCurrentPosition() {
        return getPosition();
    }

    /** Duration in ms. */
    public static long getDuration() {
        return player().getPlayDurationMs();
    }

    public static long getAccDuration() {
        return getDuration();
    }

    /** Where the lyric starts, that is the end of the prelude, in ms. */
    public static int getPreludeEnd() {
        return initialized ? player().getLyricBeginTimeMs() : 0;
    }

    /** The id of the song's lyric (krc). */
    public static String getKrcId() {
        return player().getKrcId();
    }

    /** The lyric offset in ms. */
    public static int getOffset() {
        return player().getOffset();
    }

    // ---------------------------------------------------------------- original vocal and volume

    public static boolean hasOriginal() {
        return initialized && player().isHasOriginal();
    }

    public static boolean hasOriginalTrack() {
        return hasOriginal();
    }

    /** True while the original vocal track is on. */
    public static boolean isOriginal() {
        return initialized && player().getAccTrackState();
    }

    /** True while the accompaniment (not the original vocal) is heard. */
    public static boolean isAccEnabled() {
        return !isOriginal();
    }

    /** 0 accompaniment, 1 original vocal. */
    public static void setOriginalMode(int mode) {
        if (initialized) player().setAccTrackState(mode);
    }

    public static void setVocalMode(int mode) {
        setOriginalMode(mode);
    }

    public static void setAccTone(int tone) {
        if (initialized) player().setAccTone(tone);
    }

    public static void setAccVolume(int volume) {
        if (initialized) player().setAccVolume(volume);
    }

    // ---------------------------------------------------------------- MV quality

    /** The MV qualities the current song offers. */
    public static List<Integer> getMvQualities() {
        if (!initialized) return new ArrayList<>();
        List<Integer> qualities = player().getSupportQualities();
        return qualities == null ? new ArrayList<>() : qualities;
    }

    public static List<Integer> getQualityOptions() {
        return getMvQualities();
    }

    public static int getMvQuality() {
        return initialized ? player().getMvQuality() : 0;
    }

    public static void setMvQuality(int quality) {
        if (initialized) player().setMvQuality(quality);
    }

    public static int getQuality() {
        return getMvQuality();
    }

    /** Sets the chosen quality; -100 is the photo mode, without MV. */
    public static void setQuality(int quality) {
        if (quality == -100) {
            resetMvQuality();
        } else {
            setMvQuality(quality);
        }
    }

    /** Stops the MV: the song goes on with singer photos. */
    public static void resetMvQuality() {
        if (initialized) player().doNotPlayMv();
    }

    // ---------------------------------------------------------------- scores

    /** The score so far. */
    public static int getScore() {
        return initialized ? player().getCurrentTimeScore() : 0;
    }

    public static int getTotalScore() {
        return player().getTotalScore();
    }

    public static float getAverageScore() {
        return player().getAverageScoreFloat();
    }

    public static String getScoreLevel() {
        return player().getScoreLevel();
    }

    public static String getScoreLevelTips(Context context) {
        return player().getScoreLevelTipsText(context);
    }

    // ---------------------------------------------------------------- to-sing queue

    /** Adds to the to-sing queue; 0 when added. */
    public static int addToQueue(Context context, Accompaniment accompaniment, boolean addPlayed) {
        return player().addToSingQueue(context, accompaniment, addPlayed);
    }

    public static void removeFromQueue(Context context, String accId) {
        player().removeAccToSing(context, accId);
    }

    /** Moves the song at index to the top of the to-sing queue (the queue rows' Top button). */
    public static void removeAt(Context context, int index) {
        player().topAccToSing(context, index);
    }

    public static void clearQueue(Context context) {
        player().clearAccToSingQueue(context);
    }

    // ---------------------------------------------------------------- sung history

    /** Loads the sung history; the answer comes on the main thread. Dispose the result to cancel. */
    public static Disposable getSungQueue(Context context, ApiCallback<List<Accompaniment>> callback) {
        return player().getAccSungQueue(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, throwable -> callback.onError(-1, throwable.getMessage()));
    }

    public static Disposable loadSungRecords(Context context, ApiCallback<List<Accompaniment>> callback) {
        return getSungQueue(context, callback);
    }

    public static Disposable fetchAccompaniments(Context context, ApiCallback<List<Accompaniment>> callback) {
        return getSungQueue(context, callback);
    }

    public static void deleteSungRecord(Context context, String accId) {
        player().removeAccSung(context, accId);
    }

    public static void deleteHistory(Context context, String accId) {
        deleteSungRecord(context, accId);
    }

    public static void removeHistory(Context context, String accId) {
        deleteSungRecord(context, accId);
    }

    public static void clearSungQueue(Context context) {
        player().clearAccSungQueue(context);
    }

    public static void clearSungRecords(Context context) {
        clearSungQueue(context);
    }

    public static void clearHistory(Context context) {
        clearSungQueue(context);
    }

    public static void clearAllHistory(Context context) {
        clearSungQueue(context);
    }

    /** A song stopped for want of VIP was not sung: it leaves the sung history. */
    public static void reportVipRequired(Context context, String accId) {
        deleteSungRecord(context, accId);
    }
}
