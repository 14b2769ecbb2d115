/*
 * Abstract base for a media player that holds the shared playback state (source path, position,
 * state code, looping and buffering flags) and one reference per event listener, while subclasses
 * supply transport control, source setup and media queries. Optional features such as audio
 * effects, headers, subtitles and stream callbacks default to empty bodies or fixed "unsupported"
 * results (false, -1), so a subclass overrides only what it supports. Callers register listeners
 * one at a time or in one call through setListeners, and the listeners are kept in public fields.
 * reset, startBuffering and resumeBuffering lock the instance, but the getters and the two
 * buffering-clearing methods take no lock.
 */
package app.kugou.convert;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;

import com.zaltatro.common.player.kgplayer.PlayStream;
import com.zaltatro.common.player.kugouplayer.AudioInfo;
import com.zaltatro.common.player.kugouplayer.AudioTypeInfo;
import com.zaltatro.common.player.kugouplayer.PlayController;
import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;
import com.zaltatro.ultimatetv.util.KGLog;

import java.util.Map;

public abstract class BasePlayer implements PlayerApi {
    public static final String TAG = "KGPlayer";

    /**
     * Of these state codes, only STATE_IDLE is written by the shown code, through reset.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARED = 1;
    public static final int STATE_STARTED = 2;
    public static final int ERROR_CODE_A = 98;
    public static final int ERROR_CODE_B = 99;

    public static final int MODE_NORMAL = 0;
    public static final int MODE_LOOP = 1;
    public static final int INVALID_VALUE = -1;

    /**
     * A null path or one not starting with "/" makes isRemoteSource report a remote source, and
     * reset puts this back to null.
     */
    public String filePath;
    public int playPosition = 0;
    public int playState = STATE_IDLE;
    public boolean looping = false;
    public boolean buffering = false;
    /**
     * reset does not touch errorCount, so its value carries over across resets.
     */
    public int errorCount = 0;

    /**
     * Each listener field starts null and holds a single listener. Its setter replaces the
     * previous one rather than adding another, so any code that calls one has to allow for null.
     */
    public OnStopListener stopListener;
    public OnStartListener startListener;
    public OnErrorListener errorListener;
    public OnInfoListener infoListener;
    public OnPreparedListener preparedListener;
    public OnCompletionListener completionListener;
    public OnBufferProgressListener progressListener;
    public OnMessageListener messageListener;

    public abstract boolean isReleased();

    @Override
    public abstract boolean isPaused();

    public abstract int getSeekPosition();

    public abstract void setUrl(String url);

    public abstract void setTag(Object tag);

    public abstract void setSource(String path, AudioTypeInfo type);

    public abstract void setPlayOnPrepare(boolean autoplay);

    public abstract void setPreloadEnabled(boolean enable);

    public abstract void setOption(boolean enabled, int value);

    public abstract void openAudio(String audioConfig, AudioTypeInfo type, long startPos, long endPos);

    public abstract void prepare();

    public abstract void start();

    public abstract void stop();

    public abstract void pause();

    public abstract void resume();


    public abstract void setLooper(Looper looper);

    public abstract void setDisplay(SurfaceHolder surfaceHolder);

    public abstract void setDataSource(Context context, int resid);

    public abstract void setAudioStreamType(int audioStream);

    public abstract void setLooping(boolean looping);

    public abstract void setVolume(float left, float right);

    public abstract void setPan(float start, float end);

    public abstract void setSeekStep(int secs);

    public abstract void setPlaybackSpeed(int speed);

    public abstract void setCrossfade(int bufferSize, int seconds);

    public abstract void setRate(float rate);

    public abstract void setMuted(boolean mute);

    public abstract void setFading(boolean fading);

    public abstract void seekTo(int seekTime);

    public abstract int getChannelCount();

    public abstract int getSampleRate();

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    public abstract int getDuration();

    public abstract int getCurrentPosition();

    public abstract int getBufferedPosition();

    /**
     * The default returns -1, the same value as INVALID_VALUE, for players that do not override
     * it.
     */
    public int applyAudioInfo(AudioInfo info) {
        return -1;
    }

    public abstract long getBufferedBytes();

    public abstract boolean isSeekable();

    public abstract boolean isSurfaceReady();

    public abstract int getStreamType();

    public abstract int getAudioSessionId();

    public abstract void setDisplayRegion(int x, int y, int w, int h);

    public abstract int getAudioFormat();

    public abstract int getVolumeLevel();

    public abstract int getBitrate();

    public abstract int getSampleAt(int index);

    public abstract int getFrameCount();


    /**
     * The effect methods return false by default, so a caller sees the effect as neither added nor
     * removed unless a subclass supports effects.
     */
    public boolean addAudioEffect(AudioEffect effect) {
        return false;
    }

    public boolean addAudioEffectAt(AudioEffect effect, int index) {
        return false;
    }

    public boolean removeEffect(AudioEffect effect) {
        return false;
    }

    /**
     * The default is an empty body, so the code and value are ignored unless overridden.
     */
    public void setEffectParam(int code, int value) {
    }

    public void setGain(float gain) {
    }

    public boolean isLooping() {
        return looping;
    }

    public boolean isBuffering() {
        return buffering;
    }

    public int getPlayState() {
        return playState;
    }

    /**
     * Restores the five playback fields to their declared starting values under the instance lock.
     * errorCount and every listener field are left as they were.
     */
    public synchronized void reset() {
        playState = STATE_IDLE;
        filePath = null;
        playPosition = 0;
        looping = false;
        buffering = false;
    }

    /**
     * This and resumeBuffering have the same effect and both set the flag under the lock.
     */
    public synchronized void startBuffering() {
        buffering = true;
    }

    public synchronized void resumeBuffering() {
        buffering = true;
    }

    /**
     * This and finishBuffering clear the flag without taking the instance lock.
     */
    public void endBuffering() {
        buffering = false;
    }

    public void finishBuffering() {
        buffering = false;
    }

    /**
     * Copying the field to a local first means the null check and startsWith test see the same
     * value. For example, "/sdcard/a.mp3" gives false, while "song.mp3" or null give true.
     */
    public boolean isRemoteSource() {
        String path = filePath;
        return path == null || !path.startsWith("/");
    }

    /**
     * The setters from here on are empty by default and do nothing unless a subclass overrides
     * them.
     */
    public void setHeaders(Map<String, String> headers) {
    }

    public void setSubtitlePath(String subtitlePath) {
    }

    public void setDataSourceWithOffset(String path, int offset) {
    }

    public void setFadeDuration(float duration, int delay) {
    }

    public void setAudioOutputMode(int mode) {
    }

    /**
     * These stream and buffering callbacks are empty hooks in the base class.
     */
    public void onStreamReady(PlayStream stream) {
    }

    public void onStreamInfo(PlayStream stream, AudioTypeInfo type, long startPos, long endPos) {
    }

    public void onBufferingUpdate(int bytes, int error) {
    }

    public void onPlayParam(PlayController.PlayParam param) {
    }

    /**
     * The base player reports a non-live source unless overridden.
     */
    public boolean isLive() {
        return false;
    }


    public void setSilent(boolean silent) {
    }

    public void setStartOffset(int offset) {
    }

    public void setBufferSize(int size) {
    }

    public void setRetryLimit(int limit) {
    }

    /**
     * These three methods take the instance lock even though their default bodies are empty.
     */
    public synchronized void setAudioDelay(boolean delay, long value) {
    }

    public synchronized void setEqualizerBands(float[] bands) {
    }

    public synchronized void setVisualizerData(int[] data, int length) {
    }

    /**
     * The base version only logs kgStream when debug logging is on. Every other argument is
     * ignored unless a subclass overrides it.
     */
    public synchronized void setOneKeyPlay(String kgStream, String httpStream, String playUlr,
                                           String extraUrl, String lock, long startPos, long delay, int bufferSize) {
        if (KGLog.DEBUG) {
            KGLog.d("KGPlayer", "setOneKeyPlay:" + kgStream);
        }
    }

    /**
     * The base version only logs both arguments when debug logging is on and stores neither.
     */
    public void setMvFileIdAndBufferThreshold(String mvFileId, int buffThreshold) {
        if (KGLog.DEBUG) {
            KGLog.d("KGPlayer", "setMvFileIdAndBufferThreshold fileId:" + mvFileId
                    + " buffThreshold:" + buffThreshold);
        }
    }

    public void setPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    public void setStartListener(OnStartListener listener) {
        startListener = listener;
    }

    public void setStopListener(OnStopListener listener) {
        stopListener = listener;
    }

    public void setErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setMessageListener(OnMessageListener listener) {
        messageListener = listener;
    }

    public void setProgressListener(OnBufferProgressListener listener) {
        progressListener = listener;
    }

    /**
     * Assigns the same object to six listener slots. The progress slot gets it only if the object
     * also implements OnBufferProgressListener, as a FullListener does. Otherwise the progress
     * slot is set to null, dropping any earlier progress listener. messageListener is left
     * unchanged.
     */
    public void setListeners(CompositeListener listener) {
        setStartListener(listener);
        setErrorListener(listener);
        setInfoListener(listener);
        setStopListener(listener);
        setPreparedListener(listener);
        setCompletionListener(listener);
        if (listener instanceof OnBufferProgressListener) {
            setProgressListener((OnBufferProgressListener) listener);
        } else {
            setProgressListener(null);
        }
    }


    public interface OnStartListener {

        void onStart(BasePlayer basePlayer);
    }

    public interface OnInfoListener {

        /**
         * Besides numeric info events, implementers also receive raw data packets and text info
         * through the two methods below.
         */
        void onInfo(BasePlayer basePlayer, int what, int extra);

        void onDataPacket(BasePlayer basePlayer, int type, int pkgId, byte[] payload);

        void onTextInfo(BasePlayer basePlayer, int what, int extra, String info);
    }

    public interface OnPreparedListener {

        void onPrepared(BasePlayer basePlayer);
    }

    public interface OnErrorListener {

        void onError(BasePlayer basePlayer, int code, int reason);
    }

    public interface OnStopListener {

        void onStop(BasePlayer basePlayer);
    }

    public interface OnCompletionListener {
        void onCompletion(BasePlayer basePlayer, int state);
    }

    public interface OnMessageListener {

        void onMessage(BasePlayer basePlayer, Message message);
    }

    public interface OnBufferProgressListener {

        void onBufferProgress(BasePlayer basePlayer, int progress, int needResume);
    }

    /**
     * Passing a FullListener to setListeners fills all seven slots except messageListener.
     */
    public interface FullListener extends CompositeListener, OnBufferProgressListener {
    }

    /**
     * Covers six of the eight listener kinds; message and buffer-progress listeners are not
     * included.
     */
    public interface CompositeListener extends OnStopListener, OnStartListener,
            OnErrorListener, OnInfoListener, OnPreparedListener, OnCompletionListener {
    }
}
