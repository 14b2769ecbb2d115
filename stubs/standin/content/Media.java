/*
 * Stand-in for the content server's media and data files: makes, from the catalogue, the audio of
 * songs and accompaniments (WAV tones that follow the melody), MV video (a small uncompressed AVI),
 * cover pictures (one-colour PNGs), QR codes (PNGs), lyric files (KRC text with word timings, packed
 * the way PayloadDecoder unpacks it) and pitch lines (packed the way PitchResult and SongPointView
 * unpack them). Part of the content-server stand-in (ContentServer).
 */
package standin.content;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class Media {

    static final int SAMPLE_RATE = 8000;

    private Media() {
    }

    /** One sung word: when it starts and how long it lasts (ms, from the song's start), its note and text. */
    static final class Word {
        final long start;
        final long duration;
        final int note;
        final String text;

        Word(long start, long duration, int note, String text) {
            this.start = start;
            this.duration = duration;
            this.note = note;
            this.text = text;
        }
    }

    /** One lyric line with its words. */
    static final class Line {
        final long start;
        final long duration;
        final List<Word> words = new ArrayList<>();

        Line(long start, long duration) {
            this.start = start;
            this.duration = duration;
        }
    }

    /**
     * The song's lines with word timings: each line lasts until the next one starts (the last one
     * until the song ends); its words share the first four fifths of it evenly; the melody's notes
     * are given to the words in turn.
     */
    static List<Line> lines(JsonObject song) {
        List<Line> out = new ArrayList<>();
        JsonArray lyric = song.has("lyric") ? song.getAsJsonArray("lyric") : new JsonArray();
        String[] melody = Catalogue.str(song, "melody").trim().split("\\s+");
        long songEnd = Catalogue.num(song, "duration") * 1000L;
        int noteIndex = 0;
        for (int i = 0; i < lyric.size(); i++) {
            JsonArray entry = lyric.get(i).getAsJsonArray();
            long start = entry.get(0).getAsLong();
            long end = i + 1 < lyric.size() ? lyric.get(i + 1).getAsJsonArray().get(0).getAsLong() : songEnd;
            Line line = new Line(start, Math.max(0, end - start));
            String[] words = entry.get(1).getAsString().trim().split("\\s+");
            long each = words.length == 0 ? 0 : line.duration * 4 / 5 / words.length;
            for (int w = 0; w < words.length; w++) {
                int note = melody.length == 0 || melody[0].isEmpty() ? 60
                        : Integer.parseInt(melody[noteIndex++ % melody.length]);
                line.words.add(new Word(start + w * each, each, note, words[w]));
            }
            out.add(line);
        }
        return out;
    }

    /** Whether words of this song are written without spaces between them. */
    private static boolean joined(JsonObject song) {
        return "Chinese".equals(Catalogue.str(song, "language"));
    }

    /** The song's lyric as KRC text: a tag head, then "[start,duration]<offset,duration,0>word..." lines. */
    static String krcText(JsonObject song, String singerName) {
        StringBuilder b = new StringBuilder();
        b.append("[ti:").append(Catalogue.str(song, "name")).append("]\n");
        b.append("[ar:").append(singerName).append("]\n");
        b.append("[offset:0]\n");
        String gap = joined(song) ? "" : " ";
        for (Line line : lines(song)) {
            b.append('[').append(line.start).append(',').append(line.duration).append(']');
            for (int i = 0; i < line.words.size(); i++) {
                Word w = line.words.get(i);
                b.append('<').append(w.start - line.start).append(',').append(w.duration).append(",0>")
                        .append(w.text).append(i + 1 < line.words.size() ? gap : "");
            }
            b.append('\n');
        }
        return b.toString();
    }

    /**
     * A KRC lyric file: the 4-byte head "krc1", then the zlib-packed text masked byte by byte with
     * the lyric key table (the format PayloadDecoder reads after Base64).
     */
    static byte[] krcFile(String text) {
        return maskedPayload(text.getBytes(StandardCharsets.UTF_8));
    }

    static byte[] maskedPayload(byte[] plain) {
        byte[] packed = zlib(plain);
        byte[] key = app.lyric2.KeyTable.XOR_KEY;
        byte[] out = new byte[packed.length + 4];
        out[0] = 'k';
        out[1] = 'r';
        out[2] = 'c';
        out[3] = '1';
        for (int i = 0; i < packed.length; i++) {
            out[i + 4] = (byte) (packed[i] ^ key[i % 16]);
        }
        return out;
    }

    static String base64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    private static byte[] zlib(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(out, new Deflater(Deflater.BEST_COMPRESSION))) {
            z.write(data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The pitch line as text: "start duration packed" per note, comma separated; the note sits in bits 16-22. */
    static String pitchText(JsonObject song) {
        StringBuilder b = new StringBuilder();
        for (Line line : lines(song)) {
            for (Word w : line.words) {
                if (b.length() > 0) {
                    b.append(',');
                }
                b.append(w.start).append(' ').append(w.duration).append(' ').append((w.note & 0x7f) << 16);
            }
        }
        return b.toString();
    }

    /**
     * The pitch line packed the way PitchResult unpacks it: gzip, Base64, Blowfish with the pitch key
     * table (DESHelper.sckey), Base64 again.
     */
    static String pitchPayload(String text) {
        try {
            ByteArrayOutputStream gz = new ByteArrayOutputStream();
            try (GZIPOutputStream z = new GZIPOutputStream(gz)) {
                z.write(text.getBytes(StandardCharsets.UTF_8));
            }
            String inner = base64(gz.toByteArray());
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(
                    com.zaltatro.ultimatetv.util.DESHelper.sckey.getBytes(StandardCharsets.UTF_8), "Blowfish"));
            return base64(cipher.doFinal(inner.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- audio ----

    /**
     * The song's audio as 8 kHz 8-bit mono WAV: a soft tone at each sung word's note while it is
     * sung, silence elsewhere; from fromMs to toMs of the song. An accompaniment is the same an
     * octave lower.
     */
    /** The length of wav(song, fromMs, toMs, ...), without making it. */
    static int wavSize(JsonObject song, long fromMs, long toMs) {
        long songMs = Catalogue.num(song, "duration") * 1000L;
        long from = Math.max(0, Math.min(fromMs, songMs));
        long to = Math.max(from, Math.min(toMs, songMs));
        return 44 + (int) ((to - from) * SAMPLE_RATE / 1000);
    }

    static byte[] wav(JsonObject song, long fromMs, long toMs, boolean accompaniment) {
        long songMs = Catalogue.num(song, "duration") * 1000L;
        long from = Math.max(0, Math.min(fromMs, songMs));
        long to = Math.max(from, Math.min(toMs, songMs));
        int samples = (int) ((to - from) * SAMPLE_RATE / 1000);
        byte[] pcm = new byte[samples];
        java.util.Arrays.fill(pcm, (byte) 128);
        for (Line line : lines(song)) {
            for (Word w : line.words) {
                double hz = 440.0 * Math.pow(2, (w.note - 69 - (accompaniment ? 12 : 0)) / 12.0);
                long a = Math.max(w.start, from);
                long b = Math.min(w.start + w.duration, to);
                for (long i = (a - from) * SAMPLE_RATE / 1000; i < (b - from) * SAMPLE_RATE / 1000 && i < samples; i++) {
                    double t = (double) (i + from * SAMPLE_RATE / 1000) / SAMPLE_RATE;
                    pcm[(int) i] = (byte) (128 + (int) (40 * Math.sin(2 * Math.PI * hz * t)));
                }
            }
        }
        ByteBuffer h = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE)
                .putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples).put(pcm);
        return h.array();
    }

    // ---- video ----

    static final int VIDEO_W = 32;
    static final int VIDEO_H = 18;
    static final int VIDEO_FPS = 2;

    /**
     * The MV as an AVI file with one uncompressed 24-bit video stream of 32x18 pixels at 2 frames a
     * second, as long as the MV; each second has its own colour.
     */
    static byte[] avi(JsonObject mv) {
        int frames = Math.max(1, Catalogue.num(mv, "duration") * VIDEO_FPS);
        int frameSize = VIDEO_W * VIDEO_H * 3;
        int seed = Catalogue.str(mv, "id").hashCode();
        ByteArrayOutputStream movi = new ByteArrayOutputStream();
        ByteBuffer idx = ByteBuffer.allocate(frames * 16).order(ByteOrder.LITTLE_ENDIAN);
        int offset = 4;
        for (int f = 0; f < frames; f++) {
            byte[] frame = new byte[frameSize];
            int second = f / VIDEO_FPS;
            byte r = (byte) (seed + second * 40);
            byte g = (byte) ((seed >> 8) + second * 70);
            byte bl = (byte) ((seed >> 16) + second * 100);
            for (int p = 0; p < frameSize; p += 3) {
                frame[p] = bl;
                frame[p + 1] = g;
                frame[p + 2] = r;
            }
            ByteBuffer chunk = ByteBuffer.allocate(8 + frameSize).order(ByteOrder.LITTLE_ENDIAN);
            chunk.put("00db".getBytes(StandardCharsets.US_ASCII)).putInt(frameSize).put(frame);
            movi.write(chunk.array(), 0, chunk.capacity());
            idx.put("00db".getBytes(StandardCharsets.US_ASCII)).putInt(0x10).putInt(offset).putInt(frameSize);
            offset += 8 + frameSize;
        }
        ByteBuffer avih = ByteBuffer.allocate(56).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(1_000_000 / VIDEO_FPS).putInt(frameSize * VIDEO_FPS).putInt(0).putInt(0x10)
                .putInt(frames).putInt(0).putInt(1).putInt(frameSize).putInt(VIDEO_W).putInt(VIDEO_H)
                .putInt(0).putInt(0).putInt(0).putInt(0);
        ByteBuffer strh = ByteBuffer.allocate(56).order(ByteOrder.LITTLE_ENDIAN)
                .put("vids".getBytes(StandardCharsets.US_ASCII)).put("DIB ".getBytes(StandardCharsets.US_ASCII))
                .putInt(0).putShort((short) 0).putShort((short) 0).putInt(0).putInt(1).putInt(VIDEO_FPS)
                .putInt(0).putInt(frames).putInt(frameSize).putInt(-1).putInt(0)
                .putShort((short) 0).putShort((short) 0).putShort((short) VIDEO_W).putShort((short) VIDEO_H);
        ByteBuffer strf = ByteBuffer.allocate(40).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(40).putInt(VIDEO_W).putInt(VIDEO_H).putShort((short) 1).putShort((short) 24)
                .putInt(0).putInt(frameSize).putInt(0).putInt(0).putInt(0).putInt(0);
        byte[] strl = list("strl", chunk("strh", strh.array()), chunk("strf", strf.array()));
        byte[] hdrl = list("hdrl", chunk("avih", avih.array()), strl);
        byte[] moviList = list("movi", movi.toByteArray());
        byte[] body = concat("AVI ".getBytes(StandardCharsets.US_ASCII), hdrl, moviList, chunk("idx1", idx.array()));
        return concat("RIFF".getBytes(StandardCharsets.US_ASCII), le(body.length), body);
    }

    private static byte[] chunk(String id, byte[] data) {
        return concat(id.getBytes(StandardCharsets.US_ASCII), le(data.length), data,
                data.length % 2 == 1 ? new byte[1] : new byte[0]);
    }

    private static byte[] list(String type, byte[]... parts) {
        byte[] inner = concat(type.getBytes(StandardCharsets.US_ASCII), concat(parts));
        return concat("LIST".getBytes(StandardCharsets.US_ASCII), le(inner.length), inner);
    }

    private static byte[] le(int v) {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(v).array();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }

    // ---- pictures ----

    /** A 16x16 PNG of one colour picked from the name, so that each cover looks different. */
    static byte[] png(String name) {
        int h = name.hashCode();
        byte r = (byte) (64 + (h & 0x7f));
        byte g = (byte) (64 + ((h >> 8) & 0x7f));
        byte b = (byte) (64 + ((h >> 16) & 0x7f));
        int size = 16;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(r);
                raw.write(g);
                raw.write(b);
            }
        }
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0);
        return concat(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'},
                pngChunk("IHDR", ihdr.array()), pngChunk("IDAT", zlib(raw.toByteArray())), pngChunk("IEND", new byte[0]));
    }

    /** A QR code of the text as a black-on-white grey PNG, 4 pixels a module. */
    public static byte[] qrPng(String text) {
        com.google.zxing.common.BitMatrix m;
        try {
            m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 0, 0);
        } catch (com.google.zxing.WriterException e) {
            throw new IllegalStateException(e);
        }
        int size = (m.getWidth() + 8) * 4;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                int mx = x / 4 - 4;
                int my = y / 4 - 4;
                boolean dark = mx >= 0 && my >= 0 && mx < m.getWidth() && my < m.getHeight() && m.get(mx, my);
                raw.write(dark ? 0 : 255);
            }
        }
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 0)
                .put((byte) 0).put((byte) 0).put((byte) 0);
        return concat(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'},
                pngChunk("IHDR", ihdr.array()), pngChunk("IDAT", zlib(raw.toByteArray())), pngChunk("IEND", new byte[0]));
    }

    private static byte[] pngChunk(String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        return concat(ByteBuffer.allocate(4).putInt(data.length).array(), t, data,
                ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** Words of all lines, in order. */
    static List<Word> words(JsonObject song) {
        List<Word> out = new ArrayList<>();
        for (Line line : lines(song)) {
            out.addAll(line.words);
        }
        return out;
    }

    static JsonArray strings(List<String> list) {
        JsonArray a = new JsonArray();
        for (String s : list) {
            a.add(s);
        }
        return a;
    }

    static JsonArray array(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list) {
            a.add(e);
        }
        return a;
    }
}
