/*
 * Stand-in for the native audio/video player engine (a device). It plays nothing: it takes a
 * source (a file or an http URL), finds its duration (one given with the source, else the file's
 * metadata through Android's MediaMetadataRetriever, else the media's own header: a WAV file's byte
 * rate and data size, an AVI file's frame time and frame count), and then keeps a position that
 * advances with the clock while started; pause, seek, stop and release act on that position, and
 * the listeners hear of preparation, the first frame, completion, errors and every state change,
 * on the looper of the thread that created the controller (the main looper otherwise).
 */
package com.zaltatro.common.player.kugouplayer;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class PlayController {

    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_STARTED = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_STOPPED = 5;
    public static final int STATE_COMPLETED = 6;
    public static final int STATE_ERROR = 7;
    public static final int STATE_RELEASED = 8;

    /** Error: the source has no duration that could be found. */
    public static final int ERROR_NO_DURATION = 1;
    /** Error: a call came in a state that does not allow it. */
    public static final int ERROR_STATE = 2;

    public interface OnFirstFrameRenderListener {
        void onRendered(PlayController playController);
    }

    public interface OnPreparedListener {
        void onPrepared(PlayController playController);
    }

    public interface OnCompletionListener {
        void onCompletion(PlayController playController);
    }

    public interface OnErrorListener {
        void onError(PlayController playController, int what, int extra);
    }

    public interface OnStateChangedListener {
        void onStateChanged(PlayController playController, int state);
    }

    /**
     * What the engine reports about the source once prepared.
     */
    public static class PlayParam {
        public String source;
        public long duration;
        public int sampleRate = 44100;
        public int channels = 2;
    }

    private final Handler handler;
    private final Runnable completion = this::onReachedEnd;

    private String source;
    private long durationHint;
    private long duration;
    private int state = STATE_IDLE;
    private long basePosition;
    private long startedAt;
    private boolean looping;
    private float leftVolume = 1f;
    private float rightVolume = 1f;

    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private OnStateChangedListener stateListener;
    private OnFirstFrameRenderListener firstFrameListener;

    public PlayController() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void setDataSource(String source) {
        setDataSource(source, 0);
    }

    /**
     * A source with its known duration in ms (0 = find it from the file).
     */
    public synchronized void setDataSource(String source, long durationMs) {
        handler.removeCallbacks(completion);
        this.source = source;
        this.durationHint = durationMs;
        this.duration = 0;
        this.basePosition = 0;
        setState(STATE_IDLE);
    }

    public String getDataSource() {
        return source;
    }

    /**
     * Finds the duration and reports prepared (or an error) from the looper.
     */
    public void prepareAsync() {
        setState(STATE_PREPARING);
        handler.post(this::prepareNow);
    }

    private void prepareNow() {
        long found = durationHint > 0 ? durationHint : readDuration(source);
        if (found <= 0) {
            fail(ERROR_NO_DURATION, 0);
            return;
        }
        synchronized (this) {
            duration = found;
            basePosition = Math.min(basePosition, duration);
        }
        setState(STATE_PREPARED);
        if (preparedListener != null) {
            preparedListener.onPrepared(this);
        }
    }

    private static long readDuration(String source) {
        if (TextUtils.isEmpty(source)) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(source);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (value != null && Long.parseLong(value) > 0) {
                return Long.parseLong(value);
            }
        } catch (RuntimeException e) {
            // no metadata: the header below may still tell
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing held
            }
        }
        return headerDuration(readHead(source, 4096));
    }

    /** The first bytes of a file or an http source (empty if it cannot be read). */
    private static byte[] readHead(String source, int max) {
        try {
            InputStream in;
            if (source.startsWith("http://") || source.startsWith("https://")) {
                HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                connection.setRequestProperty("Range", "bytes=0-" + (max - 1));
                in = connection.getInputStream();
            } else {
                in = new FileInputStream(source.startsWith("file://") ? source.substring(7) : source);
            }
            try (InputStream stream = in) {
                byte[] head = new byte[max];
                int n = 0;
                for (int r; n < max && (r = stream.read(head, n, max - n)) > 0; ) {
                    n += r;
                }
                return Arrays.copyOf(head, n);
            }
        } catch (IOException | RuntimeException e) {
            return new byte[0];
        }
    }

    /**
     * The duration in ms that a RIFF header gives: for a PCM WAV (as FFMpegCmdUtil reads it) the "data"
     * chunk's size over the "fmt " chunk's byte rate, for AVI the main header's frame count times its time per frame; 0 otherwise.
     */
    static long headerDuration(byte[] head) {
        if (head.length < 12 || !"RIFF".equals(FFMpegCmdUtil.ascii(head, 0))) {
            return 0;
        }
        ByteBuffer b = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
        if ("AVI ".equals(FFMpegCmdUtil.ascii(head, 8))) {
            int avih = new String(head, StandardCharsets.ISO_8859_1).indexOf("avih");
            if (avih < 0 || avih + 32 > head.length) {
                return 0;
            }
            long microsPerFrame = b.getInt(avih + 8) & 0xffffffffL;
            long frames = b.getInt(avih + 24) & 0xffffffffL;
            return frames * microsPerFrame / 1000;
        }
        FFMpegCmdUtil.Wav wav = FFMpegCmdUtil.read(head);
        return wav == null || wav.byteRate == 0 ? 0 : wav.dataSize * 1000 / wav.byteRate;
    }

    public synchronized void start() {
        if (state != STATE_PREPARED && state != STATE_PAUSED && state != STATE_COMPLETED) {
            if (state != STATE_STARTED) {
                handler.post(() -> fail(ERROR_STATE, state));
            }
            return;
        }
        if (state == STATE_COMPLETED) {
            basePosition = 0;
        }
        boolean first = state == STATE_PREPARED;
        startedAt = SystemClock.uptimeMillis();
        setState(STATE_STARTED);
        scheduleCompletion();
        if (first && firstFrameListener != null) {
            OnFirstFrameRenderListener listener = firstFrameListener;
            handler.post(() -> listener.onRendered(this));
        }
    }

    public synchronized void pause() {
        if (state == STATE_STARTED) {
            basePosition = getCurrentPosition();
            handler.removeCallbacks(completion);
            setState(STATE_PAUSED);
        }
    }

    public synchronized void seekTo(long positionMs) {
        long target = Math.max(0, positionMs);
        if (duration > 0) {
            target = Math.min(target, duration);
        }
        basePosition = target;
        startedAt = SystemClock.uptimeMillis();
        if (state == STATE_STARTED) {
            scheduleCompletion();
        }
    }

    public synchronized void stop() {
        handler.removeCallbacks(completion);
        if (state != STATE_IDLE && state != STATE_RELEASED) {
            basePosition = 0;
            setState(STATE_STOPPED);
        }
    }

    public synchronized void release() {
        handler.removeCallbacksAndMessages(null);
        basePosition = 0;
        setState(STATE_RELEASED);
    }

    public synchronized long getCurrentPosition() {
        if (state == STATE_STARTED) {
            long position = basePosition + SystemClock.uptimeMillis() - startedAt;
            return duration > 0 ? Math.min(position, duration) : position;
        }
        if (state == STATE_COMPLETED) {
            return duration;
        }
        return basePosition;
    }

    public synchronized long getDuration() {
        return duration;
    }

    public synchronized boolean isPlaying() {
        return state == STATE_STARTED;
    }

    public synchronized int getPlayState() {
        return state;
    }

    public PlayParam getPlayParam() {
        PlayParam param = new PlayParam();
        param.source = source;
        param.duration = duration;
        return param;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setVolume(float left, float right) {
        this.leftVolume = left;
        this.rightVolume = right;
    }

    public float getLeftVolume() {
        return leftVolume;
    }

    public float getRightVolume() {
        return rightVolume;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.completionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.errorListener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.stateListener = listener;
    }

    public void setOnFirstFrameRenderListener(OnFirstFrameRenderListener listener) {
        this.firstFrameListener = listener;
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completion);
        long remaining = duration - basePosition;
        handler.postDelayed(completion, Math.max(0, remaining));
    }

    private void onReachedEnd() {
        synchronized (this) {
            if (state != STATE_STARTED) {
                return;
            }
            if (looping) {
                basePosition = 0;
                startedAt = SystemClock.uptimeMillis();
                scheduleCompletion();
                return;
            }
            basePosition = duration;
            setState(STATE_COMPLETED);
        }
        if (completionListener != null) {
            completionListener.onCompletion(this);
        }
    }

    private void fail(int what, int extra) {
        synchronized (this) {
            handler.removeCallbacks(completion);
            setState(STATE_ERROR);
        }
        if (errorListener != null) {
            errorListener.onError(this, what, extra);
        }
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        OnStateChangedListener listener = stateListener;
        if (listener != null) {
            listener.onStateChanged(this, newState);
        }
    }
}
