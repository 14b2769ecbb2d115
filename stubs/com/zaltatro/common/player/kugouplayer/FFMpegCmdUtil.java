/*
 * Stand-in for the engine's ffmpeg command runner (a native library, absent from this build). It
 * runs a task's command itself, on a thread of its own as the library does, for the formats the
 * stand-ins make: PCM WAV. Each input (-i; an -ss or -t before it starts or cuts that input) is
 * read, the inputs are mixed (summed, clipped) at the highest sample rate and channel count among
 * them and written as 16-bit WAV to the command's last argument, the output; codec and filter
 * options are taken as given. It logs ffmpeg's "time=" progress lines, then reports success, or an
 * error when an input cannot be read as WAV or the output cannot be written. A cancelled task
 * reports nothing.
 */
package com.zaltatro.common.player.kugouplayer;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class FFMpegCmdUtil {

    /** Error code of a task that could not run. */
    public static final int ERROR_NOT_AVAILABLE = -1;

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    public interface LogListener {
        void onReceivedLogMessage(String logMessage);

        void onSuccess(int reqId, int callbackId, String request);

        void onError(int reqId, int callbackId, String error);
    }

    public static class FFMpegTask {
        public final int reqId;
        public final String[] command;
        public final LogListener listener;
        public volatile boolean cancelled;

        FFMpegTask(int reqId, String[] command, LogListener listener) {
            this.reqId = reqId;
            this.command = command;
            this.listener = listener;
        }

        public void cancel() {
            cancelled = true;
        }
    }

    public static FFMpegTask genFFMpegTask(String[] command, LogListener listener) {
        return new FFMpegTask(NEXT_ID.getAndIncrement(), command, listener);
    }

    public static void execFFMpegTaskAsync(FFMpegTask task) {
        if (task == null) {
            return;
        }
        new Thread(() -> {
            String error;
            try {
                error = run(task);
            } catch (IOException e) {
                error = e.getMessage();
            }
            if (!task.cancelled && task.listener != null) {
                if (error == null) {
                    task.listener.onSuccess(task.reqId, 0, String.join(" ", task.command));
                } else {
                    task.listener.onError(task.reqId, ERROR_NOT_AVAILABLE, error);
                }
            }
        }, "FFMpegCmdUtil").start();
    }

    /** One input: its format, its data's size in bytes and its samples (-1..1) per channel frame. */
    static final class Wav {
        int rate;
        int channels;
        long byteRate;
        long dataSize;
        float[] samples;

        int frames() {
            return samples.length / channels;
        }
    }

    /** Runs the command; null when done, else what went wrong. */
    private static String run(FFMpegTask task) throws IOException {
        String[] cmd = task.command;
        if (cmd == null || cmd.length < 2) {
            return "no output file";
        }
        List<Wav> inputs = new ArrayList<>();
        long startMs = 0;
        long lengthMs = -1;
        for (int i = 1; i < cmd.length - 1; i++) {
            if ("-ss".equals(cmd[i])) {
                startMs = parseTime(cmd[++i]);
            } else if ("-t".equals(cmd[i])) {
                lengthMs = parseTime(cmd[++i]);
            } else if ("-i".equals(cmd[i])) {
                Wav wav = read(Files.readAllBytes(new File(cmd[++i]).toPath()));
                if (wav == null) {
                    return "cannot read " + cmd[i];
                }
                inputs.add(trim(wav, startMs, lengthMs));
                startMs = 0;
                lengthMs = -1;
            }
        }
        if (inputs.isEmpty()) {
            return "no input";
        }
        int rate = 0;
        int channels = 0;
        int frames = 0;
        for (Wav w : inputs) {
            rate = Math.max(rate, w.rate);
            channels = Math.max(channels, w.channels);
        }
        for (Wav w : inputs) {
            frames = (int) Math.max(frames, (long) w.frames() * rate / w.rate);
        }
        byte[] data = new byte[frames * channels * 2];
        for (int f = 0; f < frames; f++) {
            if (task.cancelled) {
                return "cancelled";
            }
            for (int c = 0; c < channels; c++) {
                float sum = 0;
                for (Wav w : inputs) {
                    int src = (int) ((long) f * w.rate / rate);
                    if (src < w.frames()) {
                        sum += w.samples[src * w.channels + Math.min(c, w.channels - 1)];
                    }
                }
                int v = Math.max(-32768, Math.min(32767, Math.round(sum * 32767)));
                data[2 * (f * channels + c)] = (byte) v;
                data[2 * (f * channels + c) + 1] = (byte) (v >> 8);
            }
            if (f % rate == 0 && task.listener != null) {
                task.listener.onReceivedLogMessage(progressLine(f * 1000L / rate));
            }
        }
        File out = new File(cmd[cmd.length - 1]);
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        try (RandomAccessFile f = new RandomAccessFile(out, "rw")) {
            f.setLength(0);
            KaraokeEngine.writeHeader(f, rate, channels, data.length);
            f.write(data);
        }
        if (task.listener != null) {
            task.listener.onReceivedLogMessage(progressLine(frames * 1000L / rate));
        }
        return null;
    }

    private static String progressLine(long ms) {
        return String.format(Locale.ROOT, "size=N/A time=%02d:%02d:%05.2f bitrate=N/A",
                ms / 3600000, ms / 60000 % 60, ms % 60000 / 1000f);
    }

    /** "83.5", "1:23.250" or "0:01:23.250" in ms. */
    private static long parseTime(String text) {
        double seconds = 0;
        for (String part : text.split(":")) {
            seconds = seconds * 60 + Double.parseDouble(part);
        }
        return Math.round(seconds * 1000);
    }

    private static Wav trim(Wav w, long startMs, long lengthMs) {
        int from = (int) Math.min(w.frames(), startMs * w.rate / 1000);
        int to = lengthMs < 0 ? w.frames() : (int) Math.min(w.frames(), from + lengthMs * w.rate / 1000);
        if (from == 0 && to == w.frames()) {
            return w;
        }
        float[] part = new float[(to - from) * w.channels];
        System.arraycopy(w.samples, from * w.channels, part, 0, part.length);
        w.samples = part;
        return w;
    }

    /**
     * A PCM WAV (8 or 16 bit) from its bytes, the whole file or its start (its data chunk's size is
     * the header's, its samples those the bytes hold), or null when they are not one.
     */
    static Wav read(byte[] bytes) {
        if (bytes.length < 12 || !"RIFF".equals(ascii(bytes, 0)) || !"WAVE".equals(ascii(bytes, 8))) {
            return null;
        }
        ByteBuffer b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        Wav w = new Wav();
        int bits = 0;
        for (long next = 12; next + 8 <= bytes.length; ) {
            int at = (int) next;
            String chunk = ascii(bytes, at);
            long size = b.getInt(at + 4) & 0xffffffffL;
            if ("fmt ".equals(chunk) && at + 24 <= bytes.length) {
                int format = b.getShort(at + 8);
                w.channels = b.getShort(at + 10);
                w.rate = b.getInt(at + 12);
                w.byteRate = b.getInt(at + 16) & 0xffffffffL;
                bits = b.getShort(at + 22);
                if (format != 1 || (bits != 8 && bits != 16) || w.channels < 1 || w.rate < 1) {
                    return null;
                }
            } else if ("data".equals(chunk)) {
                if (bits == 0) {
                    return null;
                }
                w.dataSize = size;
                int count = (int) Math.min(size, bytes.length - at - 8) / (bits / 8) / w.channels * w.channels;
                w.samples = new float[count];
                for (int i = 0; i < count; i++) {
                    w.samples[i] = bits == 8 ? ((bytes[at + 8 + i] & 0xff) - 128) / 128f : sample(bytes, at + 8 + 2 * i);
                }
                return w;
            }
            next += 8 + size + (size & 1);
        }
        return null;
    }

    /** The 16-bit little-endian sample at byte at of pcm, -1 to 1. */
    public static float sample(byte[] pcm, int at) {
        return (short) ((pcm[at] & 0xff) | (pcm[at + 1] << 8)) / 32768f;
    }

    static String ascii(byte[] data, int at) {
        return new String(data, at, 4, StandardCharsets.US_ASCII);
    }
}
