package app.kugou.convert;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.zaltatro.common.player.kgplayer.PlayStream;
import com.zaltatro.common.player.kugouplayer.AudioTypeInfo;
import com.zaltatro.common.player.kugouplayer.PlayController;
import com.zaltatro.ultimatetv.util.KGLog;

/**
 * The player backend of player type 1, used whenever the core engine is not loaded. Every call is
 * handed on to a PlayController, so the source's duration and its advancing position reach
 * PlayerWrapper and, through it, the app.
 * <p>
 * BasePlayer's method names do not say what its callers (PlayerWrapper, VirSurroundManager,
 * MediaFadeController) use them for, so each override below does what those callers call it for:
 * setUrl and openAudio set the source, startBuffering and resumeBuffering prepare it, pause starts
 * or resumes, endBuffering pauses, finishBuffering stops, prepare releases, setAudioStreamType
 * seeks, setRate sets the volume and setSilent the looping; isLooping tells whether the source is
 * prepared, isBuffering and isSurfaceReady whether it plays, getSampleRate is the position,
 * getPlayState the duration and getStreamType the play state. The listeners are told the same
 * way: the stop listener hears of the preparation, the start listener of the completion, the
 * prepared listener of a finished seek, the completion listener of the buffered percentage, and
 * the info listener of every state change (what 2 with extra 5 playing, 6 paused, 8 stopped).
 */
public class ChannelPlayer extends BasePlayer {
    public static final String TAG = "ChannelPlayer";

    /** Values of getStreamType: the play state PlayerWrapper.pauseIfActive asks for. */
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_PREPARING = 1;
    public static final int STATUS_PREPARED = 2;
    public static final int STATUS_PLAYING = 5;
    public static final int STATUS_PAUSED = 6;
    public static final int STATUS_COMPLETED = 7;
    public static final int STATUS_STOPPED = 8;
    public static final int STATUS_ERROR = 9;

    /** Info codes PlayerWrapper.handleBufferingState reads. */
    public static final int INFO_STATE_CHANGED = 2;

    /** Error reported for a source the system path cannot open (a core engine stream). */
    public static final int ERROR_UNSUPPORTED_SOURCE = 7;

    public final PlayController controller;
    public Handler callbackHandler;
    public int streamType = AudioManager.STREAM_MUSIC;
    public long startMs;
    public boolean prepared;
    public boolean released;
    public boolean muted;
    public float volume = 1.0F;
    public float leftVolume = 1.0F;
    public float rightVolume = 1.0F;
    public boolean playOnPrepare;
    public Object surface;

    public ChannelPlayer() {
        controller = new PlayController();
        Looper looper = Looper.myLooper();
        callbackHandler = new Handler(looper != null ? looper : Looper.getMainLooper());
        controller.setOnPreparedListener(pc -> onControllerPrepared());
        controller.setOnCompletionListener(pc -> {
            if (startListener != null) {
                startListener.onStart(this);
            }
        });
        controller.setOnErrorListener((pc, what, extra) -> {
            prepared = false;
            if (errorListener != null) {
                errorListener.onError(this, what, extra);
            }
        });
        controller.setOnStateChangedListener((pc, state) -> onControllerState(state));
    }

    private void onControllerPrepared() {
        prepared = true;
        if (startMs > 0) {
            controller.seekTo(startMs);
        }
        if (completionListener != null) {
            completionListener.onCompletion(this, 100);
        }
        if (stopListener != null) {
            stopListener.onStop(this);
        }
        if (playOnPrepare) {
            controller.start();
        }
    }

    private void onControllerState(int state) {
        int status;
        switch (state) {
            case PlayController.STATE_STARTED:
                status = STATUS_PLAYING;
                break;
            case PlayController.STATE_PAUSED:
                status = STATUS_PAUSED;
                break;
            case PlayController.STATE_STOPPED:
            case PlayController.STATE_RELEASED:
                status = STATUS_STOPPED;
                break;
            default:
                return;
        }
        if (infoListener != null) {
            infoListener.onInfo(this, INFO_STATE_CHANGED, status);
        }
    }

    private void open(String path, long startMs) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "open: " + path + ", startMs: " + startMs);
        }
        filePath = path;
        prepared = false;
        this.startMs = startMs;
        controller.setDataSource(path);
    }

    /** The source (VirSurroundManager). */
    @Override
    public void setUrl(String url) {
        open(url, 0);
    }

    /** The source with its play range (PlayerWrapper.setMediaSourceInternal). */
    @Override
    public void openAudio(String path, AudioTypeInfo type, long startPos, long endPos) {
        open(path, startPos);
    }

    @Override
    public void setSource(String path, AudioTypeInfo type) {
        open(path, 0);
    }

    /** A core engine stream, which the system path cannot open. */
    @Override
    public void onStreamInfo(PlayStream stream, AudioTypeInfo type, long startPos, long endPos) {
        if (errorListener != null) {
            callbackHandler.post(() -> errorListener.onError(this, ERROR_UNSUPPORTED_SOURCE, 0));
        }
    }

    /** Prepare (PlayerWrapper.prepareInternal). */
    @Override
    public synchronized void startBuffering() {
        controller.prepareAsync();
    }

    /** Prepare in the background (VirSurroundManager). */
    @Override
    public synchronized void resumeBuffering() {
        controller.prepareAsync();
    }

    /** Start or resume. */
    @Override
    public void pause() {
        controller.start();
    }

    /** Pause. */
    @Override
    public void endBuffering() {
        controller.pause();
    }

    /** Stop. */
    @Override
    public void finishBuffering() {
        prepared = false;
        controller.stop();
    }

    /** Release. */
    @Override
    public void prepare() {
        released = true;
        prepared = false;
        controller.release();
    }

    @Override
    public synchronized void reset() {
        super.reset();
        prepared = false;
        startMs = 0;
        controller.stop();
    }

    /** Seek to a position in ms. */
    @Override
    public void setAudioStreamType(int positionMs) {
        controller.seekTo(positionMs);
        if (preparedListener != null) {
            callbackHandler.post(() -> {
                if (preparedListener != null) {
                    preparedListener.onPrepared(this);
                }
            });
        }
    }

    /** The stream type of the audio output (VirSurroundManager). */
    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    /** The volume, 0 to 1. */
    @Override
    public void setRate(float volume) {
        this.volume = volume;
        applyVolume();
    }

    @Override
    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
        applyVolume();
    }

    @Override
    public void setMuted(boolean mute) {
        muted = mute;
        applyVolume();
    }

    private void applyVolume() {
        float factor = muted ? 0F : volume;
        controller.setVolume(leftVolume * factor, rightVolume * factor);
    }

    /** Looping. */
    @Override
    public void setSilent(boolean loop) {
        looping = loop;
        controller.setLooping(loop);
    }

    @Override
    public void setLooping(boolean loop) {
        setSilent(loop);
    }

    /** Whether the source is prepared. */
    @Override
    public boolean isLooping() {
        return prepared && !released;
    }

    /** Whether it plays. */
    @Override
    public boolean isBuffering() {
        return controller.isPlaying();
    }

    /** Whether it plays. */
    @Override
    public boolean isSurfaceReady() {
        return controller.isPlaying();
    }

    /** Ready: prepared and not playing. */
    @Override
    public boolean isPaused() {
        return prepared && !controller.isPlaying();
    }

    /** Whether it is stopped or released. */
    @Override
    public boolean isReleased() {
        int state = controller.getPlayState();
        return released || state == PlayController.STATE_STOPPED || state == PlayController.STATE_RELEASED;
    }

    /** Whether it is still loading the source. */
    @Override
    public boolean isSeekable() {
        return controller.getPlayState() == PlayController.STATE_PREPARING;
    }

    /** The position in ms. */
    @Override
    public int getSampleRate() {
        return (int) controller.getCurrentPosition();
    }

    /** The duration in ms. */
    @Override
    public int getPlayState() {
        return (int) controller.getDuration();
    }

    /** The play state, one of the STATUS values. */
    @Override
    public int getStreamType() {
        switch (controller.getPlayState()) {
            case PlayController.STATE_PREPARING:
                return STATUS_PREPARING;
            case PlayController.STATE_PREPARED:
                return STATUS_PREPARED;
            case PlayController.STATE_STARTED:
                return STATUS_PLAYING;
            case PlayController.STATE_PAUSED:
                return STATUS_PAUSED;
            case PlayController.STATE_COMPLETED:
                return STATUS_COMPLETED;
            case PlayController.STATE_STOPPED:
            case PlayController.STATE_RELEASED:
                return STATUS_STOPPED;
            case PlayController.STATE_ERROR:
                return STATUS_ERROR;
            default:
                return STATUS_IDLE;
        }
    }

    /** The buffered percentage: a prepared source is at hand whole. */
    @Override
    public int getVolumeLevel() {
        return prepared ? 100 : 0;
    }

    @Override
    public void setPlayOnPrepare(boolean autoplay) {
        playOnPrepare = autoplay;
    }

    @Override
    public void setTag(Object tag) {
        surface = tag;
    }

    @Override
    public void setLooper(Looper looper) {
        if (looper != null) {
            callbackHandler = new Handler(looper);
        }
    }

    /** No session of its own: 0 lets the system pick the output mix. */
    @Override
    public int getDuration() {
        return 0;
    }

    /** Audio only: one track, two channels, no picture. */
    @Override
    public int getCurrentPosition() {
        return 2;
    }

    @Override
    public int getChannelCount() {
        return 0;
    }

    @Override
    public int getSampleAt(int index) {
        return index == 0 ? 0 : -1;
    }

    /** The sample rate. */
    @Override
    public int getAudioFormat() {
        return controller.getPlayParam().sampleRate;
    }

    @Override
    public int getSeekPosition() {
        return 0;
    }

    @Override
    public int getFrameCount() {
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
    public int getBufferedPosition() {
        return prepared ? getPlayState() : 0;
    }

    @Override
    public long getBufferedBytes() {
        return 0;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public int getBitrate() {
        return 0;
    }

    @Override
    public void setPreloadEnabled(boolean enable) {
    }

    @Override
    public void setOption(boolean enabled, int value) {
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        finishBuffering();
    }

    @Override
    public void resume() {
        pause();
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
    }

    @Override
    public void setDataSource(Context context, int resid) {
    }

    @Override
    public void setPan(float start, float end) {
    }

    @Override
    public void setSeekStep(int secs) {
    }

    @Override
    public void setPlaybackSpeed(int speed) {
    }

    @Override
    public void setCrossfade(int bufferSize, int seconds) {
    }

    @Override
    public void setFading(boolean fading) {
    }

    /** Selects an audio track: there is only one. */
    @Override
    public void seekTo(int seekTime) {
    }

    @Override
    public void setDisplayRegion(int x, int y, int w, int h) {
    }
}
