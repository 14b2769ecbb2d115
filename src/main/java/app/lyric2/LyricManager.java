package app.lyric2;

import android.text.TextUtils;

import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.framework.lyric.LyricData;
import com.zaltatro.ultimatetv.util.KGLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.codec.ByteCodec;
import qs.sync.LyricSyncable;

/**
 * Loads a lyric file, keeps the parsed lyric and the play time in it, and hands both to the lyric
 * views registered with it. The players share one instance (getInstance); getLoaderInstance is a
 * second one that only loads, for callers that want a lyric's times without touching the views.
 * <p>
 * A lyric file is either plain text or the packed form: the 4-byte head "krc1", then the
 * zlib-packed text masked byte by byte with KeyTable.XOR_KEY. The text has tag lines
 * ([ti:...], [ar:...], [offset:ms], [id:...]) and timed rows, in one of two forms:
 * "[begin,duration]&lt;offset,duration,0&gt;word&lt;offset,duration,0&gt;word..." times each word
 * (offsets from the row's begin, all in ms), and "[mm:ss.xx]text" times whole rows, each lasting
 * until the next one begins.
 */
public class LyricManager {
    public static final String TAG = "LyricManager";

    /** Guards the shared lyric while views draw it and the players move it on. */
    public static final Object lock = new Object();

    /** How long the last row of a row-timed lyric lasts. */
    public static final long LAST_ROW_DURATION = 5000L;

    private static final byte[] PACKED_HEAD = {'k', 'r', 'c', '1'};
    private static final Pattern ROW = Pattern.compile("^\\[(\\d+),(\\d+)\\](.*)$");
    private static final Pattern WORD = Pattern.compile("<(-?\\d+),(\\d+)(?:,\\d+)?>([^<]*)");
    private static final Pattern LINE_TIME = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?\\]");
    private static final Pattern TAG_LINE = Pattern.compile("^\\[([A-Za-z_]+):(.*)\\]$");

    private static volatile LyricManager instance;
    private static volatile LyricManager loaderInstance;

    private final List<ILyricView> views = new CopyOnWriteArrayList<>();
    private LyricData lyricData;
    private LyricResult lyric;
    private long currentTime;

    public static LyricManager getInstance() {
        if (instance == null) {
            synchronized (LyricManager.class) {
                if (instance == null) {
                    instance = new LyricManager();
                }
            }
        }
        return instance;
    }

    public static LyricManager getLoaderInstance() {
        if (loaderInstance == null) {
            synchronized (LyricManager.class) {
                if (loaderInstance == null) {
                    loaderInstance = new LyricManager();
                }
            }
        }
        return loaderInstance;
    }

    /**
     * Loads the lyric at path (or, when no such file exists, takes path as the lyric text itself),
     * makes it the current lyric and hands it to the registered views. A lyric that cannot be read
     * or has no timed row comes back failed and leaves the current lyric as it was.
     */
    public LyricResult getLyric(String path) {
        if (TextUtils.isEmpty(path)) {
            return LyricResult.failure(path, "no lyric");
        }
        LyricResult result;
        File file = new File(path);
        if (file.isFile()) {
            try {
                result = parse(readText(readFile(file)));
            } catch (IOException e) {
                KGLog.e(TAG, "read lyric failed: " + e.getMessage());
                return LyricResult.failure(path, e.getMessage());
            }
        } else {
            result = parse(path);
        }
        result.lyricFilePath = file.isFile() ? path : null;
        if (!result.failed) {
            synchronized (lock) {
                lyric = result;
                lyricData = result.lyricData;
                lyricData.setCurrentTime(currentTime);
            }
            reloadLyric();
        }
        return result;
    }

    public LyricResult getLyric() {
        return lyric;
    }

    public LyricData getLyricData() {
        return lyricData;
    }

    public void addLyricView(ILyricView view) {
        if (view == null) {
            return;
        }
        if (!views.contains(view)) {
            views.add(view);
        }
        LyricData data = lyricData;
        if (data != null) {
            view.setLyricData(data);
        }
    }

    public void removeLyricView(ILyricView view) {
        views.remove(view);
    }

    /**
     * Moves the current lyric to the play time (ms).
     */
    public void setCurrentTime(long time) {
        synchronized (lock) {
            currentTime = time;
            if (lyricData != null) {
                lyricData.setCurrentTime(time);
            }
        }
    }

    public long getCurrentTime() {
        return currentTime;
    }

    /**
     * Brings every registered view to the current time: a view that follows the time itself
     * is handed it, the others are asked to redraw.
     */
    public void refresh() {
        long time = currentTime;
        for (ILyricView view : views) {
            if (view instanceof LyricSyncable) {
                ((LyricSyncable) view).syncLyric(time);
            } else {
                view.refresh();
            }
        }
    }

    /**
     * Hands the current lyric to every registered view again, for views that lay it out anew (a
     * new text size or language).
     */
    public void reloadLyric() {
        LyricData data = lyricData;
        if (data == null) {
            return;
        }
        for (ILyricView view : views) {
            view.setLyricData(data);
        }
    }

    /**
     * Puts the views back to the lyric's first row.
     */
    public void reset() {
        for (ILyricView view : views) {
            view.resetRowIndex();
        }
    }

    /**
     * Forgets the lyric and the views.
     */
    public void release() {
        synchronized (lock) {
            lyricData = null;
            lyric = null;
            currentTime = 0;
        }
        views.clear();
    }

    private static byte[] readFile(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return data;
        }
    }

    /**
     * The text of the lyric file at path, or null when it cannot be read.
     */
    public static String readFileText(String path) {
        try {
            return readText(readFile(new File(path)));
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The text of a lyric file, unpacking the packed form.
     */
    static String readText(byte[] data) {
        if (data.length > PACKED_HEAD.length && data[0] == PACKED_HEAD[0] && data[1] == PACKED_HEAD[1]
                && data[2] == PACKED_HEAD[2] && data[3] == PACKED_HEAD[3]) {
            byte[] packed = new byte[data.length - PACKED_HEAD.length];
            for (int i = 0; i < packed.length; i++) {
                packed[i] = (byte) (data[i + PACKED_HEAD.length] ^ KeyTable.XOR_KEY[i % KeyTable.XOR_KEY.length]);
            }
            return new String(ByteCodec.decode(packed), StandardCharsets.UTF_8);
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Parses lyric text (see the class comment).
     */
    public static LyricResult parse(String text) {
        LyricResult result = new LyricResult();
        List<long[]> rowTimes = new ArrayList<>();
        List<long[]> wordBegins = new ArrayList<>();
        List<long[]> wordDurations = new ArrayList<>();
        List<String[]> rowWords = new ArrayList<>();
        boolean wordTimed = false;
        for (String raw : text.replace("\r", "").split("\n")) {
            String line = raw.trim();
            if (line.isEmpty()) {
                continue;
            }
            Matcher row = ROW.matcher(line);
            if (row.matches()) {
                wordTimed = true;
                long begin = Long.parseLong(row.group(1));
                long duration = Long.parseLong(row.group(2));
                addWordRow(row.group(3), begin, duration, rowTimes, wordBegins, wordDurations, rowWords);
                continue;
            }
            Matcher time = LINE_TIME.matcher(line);
            int end = 0;
            List<Long> begins = new ArrayList<>();
            while (time.find() && time.start() == end) {
                begins.add(toMs(time.group(1), time.group(2), time.group(3)));
                end = time.end();
            }
            if (!begins.isEmpty()) {
                String words = line.substring(end);
                for (long begin : begins) {
                    rowTimes.add(new long[]{begin, -1});
                    wordBegins.add(new long[]{0});
                    wordDurations.add(new long[]{-1});
                    rowWords.add(new String[]{words});
                }
                continue;
            }
            Matcher tag = TAG_LINE.matcher(line);
            if (tag.matches()) {
                String key = tag.group(1).toLowerCase();
                String value = tag.group(2).trim();
                if ("offset".equals(key)) {
                    try {
                        result.adjust = Long.parseLong(value);
                    } catch (NumberFormatException ignored) {
                        // an offset that is no number counts as none
                    }
                } else if ("id".equals(key)) {
                    result.krcId = value;
                }
            }
        }
        int count = rowTimes.size();
        if (count == 0) {
            result.failed = true;
            result.message = "no timed row";
            return result;
        }
        Integer[] order = new Integer[count];
        for (int i = 0; i < count; i++) {
            order[i] = i;
        }
        java.util.Arrays.sort(order, (a, b) -> Long.compare(rowTimes.get(a)[0], rowTimes.get(b)[0]));
        long[] rowBegin = new long[count];
        long[] rowDuration = new long[count];
        long[][] wordBegin = new long[count][];
        long[][] wordDuration = new long[count][];
        String[][] words = new String[count][];
        for (int i = 0; i < count; i++) {
            int k = order[i];
            rowBegin[i] = rowTimes.get(k)[0];
            rowDuration[i] = rowTimes.get(k)[1];
            wordBegin[i] = wordBegins.get(k);
            wordDuration[i] = wordDurations.get(k);
            words[i] = rowWords.get(k);
        }
        for (int i = 0; i < count; i++) {
            if (rowDuration[i] < 0) {
                // a row-timed row lasts until the next one begins
                rowDuration[i] = i + 1 < count ? rowBegin[i + 1] - rowBegin[i] : LAST_ROW_DURATION;
                wordDuration[i][0] = rowDuration[i];
            }
        }
        LyricData data = new LyricData();
        data.setRowBeginTime(rowBegin);
        data.setRowDelayTime(rowDuration);
        data.setWordBeginTime(wordBegin);
        data.setWordDelayTime(wordDuration);
        data.setWords(words);
        data.setLyricType(wordTimed ? LyricData.TYPE_WORD : LyricData.TYPE_LINE);
        result.lyricData = data;
        return result;
    }

    private static void addWordRow(String rest, long begin, long duration, List<long[]> rowTimes,
                                   List<long[]> wordBegins, List<long[]> wordDurations, List<String[]> rowWords) {
        List<long[]> times = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        Matcher word = WORD.matcher(rest);
        while (word.find()) {
            times.add(new long[]{Long.parseLong(word.group(1)), Long.parseLong(word.group(2))});
            texts.add(word.group(3));
        }
        if (texts.isEmpty()) {
            times.add(new long[]{0, duration});
            texts.add(rest);
        }
        long[] begins = new long[texts.size()];
        long[] durations = new long[texts.size()];
        for (int i = 0; i < begins.length; i++) {
            begins[i] = times.get(i)[0];
            durations[i] = times.get(i)[1];
        }
        rowTimes.add(new long[]{begin, duration});
        wordBegins.add(begins);
        wordDurations.add(durations);
        rowWords.add(texts.toArray(new String[0]));
    }

    private static long toMs(String minutes, String seconds, String fraction) {
        long ms = Long.parseLong(minutes) * 60000L + Long.parseLong(seconds) * 1000L;
        if (fraction != null) {
            // ".5" is 500 ms, ".05" 50 ms, ".005" 5 ms
            String f = (fraction + "00").substring(0, 3);
            ms += Long.parseLong(f);
        }
        return ms;
    }
}
