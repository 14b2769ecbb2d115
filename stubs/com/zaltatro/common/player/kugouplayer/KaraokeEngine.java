/*
 * Stand-in for the native karaoke engine (recording and scoring, a device of the SDK; absent from
 * this build). It does the work plainly: it records what the microphone gives (an IKGAudioRecord,
 * over Android's AudioRecord or the vendor microphone service) for the song time that has passed,
 * into a 16-bit PCM WAV file; it finds the voice's pitch in each 40 ms of it by autocorrelation and
 * compares it with the note the song's pitch data holds at that time (within a semitone, in any
 * octave). A lyric row scores the share of its sung notes' frames that were hit, 0 to 100; silence
 * hits nothing.
 */
package com.zaltatro.common.player.kugouplayer;

import android.media.AudioFormat;
import android.media.MediaRecorder;

import com.zaltatro.ultimatetv.record.IKGAudioRecord;
import com.zaltatro.ultimatetv.widgets.pitch.base.SongPitch;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public class KaraokeEngine {

    /** Levels of the pitch view: too low, on the note, too high; 0 is no voice. */
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_LOW = 1;
    public static final int LEVEL_HIT = 3;
    public static final int LEVEL_HIGH = 5;

    public interface Listener {
        /** A lyric row has been sung (its end has passed): its score, 0 to 100. */
        void onRowScore(int row, int score);
    }

    private static final int FRAME_MS = 40;
    /** Below this RMS (of full scale) a frame is silence. */
    private static final double SILENCE = 0.01;

    private final IKGAudioRecord mic;
    private final int sampleRate;
    private final int channels;
    private final Listener listener;
    private List<SongPitch> notes = new ArrayList<>();
    private long[] rowBegins = new long[0];
    private long[] rowEnds = new long[0];

    private RandomAccessFile out;
    private File file;
    private long bytes;
    private final byte[] buffer = new byte[4096];
    /** The voice of the current frame, downmixed and taken every step-th sample. */
    private final int step;
    private final float[] frame;
    private int framed;
    /** Per analysed frame: its time (ms) and the voice's note (-1 silence). */
    private final List<Long> frameTimes = new ArrayList<>();
    private final List<Float> frameNotes = new ArrayList<>();
    private final List<Integer> rowScores = new ArrayList<>();
    private int level;

    public KaraokeEngine(IKGAudioRecord mic, int sampleRate, int channels, Listener listener) {
        this.mic = mic;
        this.sampleRate = sampleRate;
        this.channels = Math.max(1, channels);
        this.listener = listener;
        this.step = Math.max(1, sampleRate / 16000);
        this.frame = new float[sampleRate / step * FRAME_MS / 1000];
    }

    /** The song's pitch data: the notes to sing (start, duration in ms; MIDI note). */
    public void setNotes(List<SongPitch> notes) {
        this.notes = notes == null ? new ArrayList<>() : notes;
    }

    /** The lyric rows to score, from begin (inclusive) to end (exclusive), in ms. */
    public void setRows(long[] begins, long[] ends) {
        rowBegins = begins;
        rowEnds = ends;
    }

    /** Opens the microphone (16-bit PCM) and the WAV file; false when either fails. */
    public boolean start(File wav) {
        int config = channels > 1 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        int min = Math.max(mic.getMinBufferSize(sampleRate, config, AudioFormat.ENCODING_PCM_16BIT), buffer.length)
                / (2 * channels) * (2 * channels);
        if (mic.init(MediaRecorder.AudioSource.MIC, sampleRate, config, AudioFormat.ENCODING_PCM_16BIT, min) != IKGAudioRecord.SUCCESS) {
            return false;
        }
        try {
            wav.getParentFile().mkdirs();
            out = new RandomAccessFile(wav, "rw");
            out.setLength(0);
            out.write(new byte[44]);
        } catch (IOException e) {
            mic.release();
            return false;
        }
        file = wav;
        mic.startRecording();
        return true;
    }

    public void pause() {
        mic.stop();
    }

    public void resume() {
        mic.startRecording();
    }

    /** Records the microphone up to the song time positionMs, and scores the rows that have ended. */
    public void advance(long positionMs) {
        if (out == null) {
            return;
        }
        int frameBytes = 2 * channels;
        long wanted = positionMs * sampleRate / 1000 * frameBytes;
        try {
            while (bytes < wanted) {
                int n = mic.read(buffer, 0, (int) Math.min(buffer.length, wanted - bytes));
                if (n <= 0) {
                    break;
                }
                n -= n % frameBytes;
                out.write(buffer, 0, n);
                analyse(buffer, n);
                bytes += n;
            }
        } catch (IOException e) {
            closeQuietly();
        }
        while (rowScores.size() < rowBegins.length && positionMs >= rowEnds[rowScores.size()]) {
            scoreRow();
        }
    }

    /** Stops recording, scores the rows not yet scored and completes the WAV file; null without one. */
    public File finish() {
        if (out == null) {
            return null;
        }
        mic.stop();
        mic.release();
        while (rowScores.size() < rowBegins.length) {
            scoreRow();
        }
        try {
            writeHeader(out, sampleRate, channels, bytes);
            out.close();
        } catch (IOException e) {
            file = null;
        }
        out = null;
        return file;
    }

    private void closeQuietly() {
        try {
            out.close();
        } catch (IOException ignored) {
        }
        out = null;
        file = null;
    }

    /** The pitch view's level of the last frame heard. */
    public int getLevel() {
        return level;
    }

    private void analyse(byte[] data, int length) {
        int frameBytes = 2 * channels;
        for (int i = 0; i + frameBytes <= length; i += frameBytes * step) {
            float sum = 0;
            for (int c = 0; c < channels; c++) {
                sum += FFMpegCmdUtil.sample(data, i + 2 * c);
            }
            frame[framed++] = sum / channels;
            if (framed == frame.length) {
                long time = (bytes + i) / frameBytes * 1000 / sampleRate;
                float voice = detectNote(frame, frame.length, sampleRate / step);
                int target = noteAt(notes, time);
                frameTimes.add(time);
                frameNotes.add(voice);
                level = voice < 0 || target <= 0 ? LEVEL_NONE
                        : Math.abs(interval(voice, target)) <= 1 ? LEVEL_HIT
                        : interval(voice, target) < 0 ? LEVEL_LOW : LEVEL_HIGH;
                framed = 0;
            }
        }
    }

    private void scoreRow() {
        int row = rowScores.size();
        int count = 0;
        int hits = 0;
        for (int i = 0; i < frameTimes.size(); i++) {
            long time = frameTimes.get(i);
            int target = noteAt(notes, time);
            if (time >= rowBegins[row] && time < rowEnds[row] && target > 0) {
                count++;
                float voice = frameNotes.get(i);
                if (voice >= 0 && Math.abs(interval(voice, target)) <= 1) {
                    hits++;
                }
            }
        }
        int score = count == 0 ? 0 : Math.round(100f * hits / count);
        rowScores.add(score);
        if (listener != null) {
            listener.onRowScore(row, score);
        }
    }

    /** The difference of two notes in semitones, folded into one octave (-6 to 6). */
    private static float interval(float voice, int target) {
        float d = (voice - target) % 12;
        if (d > 6) {
            d -= 12;
        } else if (d < -6) {
            d += 12;
        }
        return d;
    }

    /** The note (MIDI number) the pitch data holds at timeMs, 0 where none is sung. */
    public static int noteAt(List<SongPitch> notes, long timeMs) {
        if (notes != null) {
            for (SongPitch n : notes) {
                if (timeMs >= n.getStartTime() && timeMs < n.getStartTime() + n.getDuration()) {
                    return n.getPitch();
                }
            }
        }
        return 0;
    }

    /**
     * The voice's note (MIDI number, fractional) in samples x[0..n) at rate, by autocorrelation over
     * periods of 70 to 1000 Hz; -1 for silence or for sound without a pitch.
     */
    static float detectNote(float[] x, int n, int rate) {
        double energy = 0;
        for (int i = 0; i < n; i++) {
            energy += x[i] * x[i];
        }
        if (Math.sqrt(energy / n) < SILENCE) {
            return -1;
        }
        int minLag = Math.max(2, rate / 1000);
        int maxLag = Math.min(rate / 70, n / 2);
        double[] r = new double[maxLag + 2];
        int best = -1;
        for (int lag = minLag - 1; lag <= maxLag + 1; lag++) {
            double s = 0;
            for (int i = 0; i + lag < n; i++) {
                s += x[i] * x[i + lag];
            }
            r[lag] = s;
            if (lag >= minLag && lag <= maxLag && (best < 0 || s > r[best])) {
                best = lag;
            }
        }
        if (best < 0 || r[best] < 0.3 * energy) {
            return -1;
        }
        // parabolic interpolation around the peak
        double a = r[best - 1];
        double b = r[best];
        double c = r[best + 1];
        double shift = a - 2 * b + c == 0 ? 0 : 0.5 * (a - c) / (a - 2 * b + c);
        double frequency = rate / (best + shift);
        return (float) (69 + 12 * Math.log(frequency / 440) / Math.log(2));
    }

    static void writeHeader(RandomAccessFile f, int rate, int channels, long dataBytes) throws IOException {
        f.seek(0);
        f.write(new byte[]{'R', 'I', 'F', 'F'});
        writeInt(f, (int) (36 + dataBytes));
        f.write(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '});
        writeInt(f, 16);
        writeShort(f, 1);
        writeShort(f, channels);
        writeInt(f, rate);
        writeInt(f, rate * channels * 2);
        writeShort(f, channels * 2);
        writeShort(f, 16);
        f.write(new byte[]{'d', 'a', 't', 'a'});
        writeInt(f, (int) dataBytes);
    }

    private static void writeInt(RandomAccessFile f, int v) throws IOException {
        f.write(new byte[]{(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)});
    }

    private static void writeShort(RandomAccessFile f, int v) throws IOException {
        f.write(new byte[]{(byte) v, (byte) (v >> 8)});
    }
}
