/*
 * Implements the lyric view interfaces without drawing anything and forwards timed lyric windows
 * to a listener. syncLyric finds the current row for a time, copies up to LyricSnippets.LIMIT_ROWS
 * rows starting there into a new LyricSnippets and posts it to a main-looper Handler, where
 * dispatchSnippets calls onLyricSync each time and onRowChange only when the row index changes.
 * setLyricData swaps the data, clears the cached line strings and the last dispatched row, and
 * posts onLyricPrepared. onTrim optionally trims incoming data through LyricDataUtil, with the
 * custom pattern when one is set.
 */
package com.zaltatro.ultimatetv.widgets.lyric;

import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.framework.lyric.ITrimLyric;
import com.zaltatro.framework.lyric.LyricData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import qs.sync.LyricSyncable;

/**
 * 一个不显示歌词的实现，用于将LyricData数据提供给下游。
 */
@Keep
public class ExtendableLyricView implements ILyricView, LyricSyncable, ITrimLyric {
    public static final String TAG = "InvisibleLyricView";

    public LyricListener mListener;
    public LyricData mLyricData;
    public List<String> mLyricStrings;
    /**
     * Each sync builds its own snippet, so a snippet already posted to listeners is never
     * overwritten.
     */
    public final LyricSnippets mLyricSnippets = new LyricSnippets(0, 0);
    public Handler mHandler;
    public int lastCallbackRow = -1;
    public Pattern trimLyricPattern = null;
    public boolean mTrimLyric = false;

    public ExtendableLyricView() {
        this(false);
    }

    public ExtendableLyricView(boolean trimLyric) {
        mTrimLyric = trimLyric;
        // All listener callbacks are posted here, so they run on the main thread whatever thread
        // calls setLyricData or syncLyric.
        mHandler =  new Handler(Looper.getMainLooper());
    }

    @Override
    public LyricData getLyricData() {
        return mLyricData;
    }

    @Override
    public boolean isLyricLoaded() {
        return mLyricData != null;
    }

    @Override
    public boolean isLyrViewShown() {
        return false;
    }

    @Override
    public String getCurrentLyrics() {
        return null;
    }

    @Override
    public LyricData onTrim(LyricData lyricData) {
        // With trimming off the data is returned as given; otherwise a set pattern selects the
        // pattern overload.
        if (mTrimLyric) {
            if (trimLyricPattern != null) {
                return LyricDataUtil.trim(lyricData, trimLyricPattern);
            } else {
                return LyricDataUtil.trim(lyricData);
            }
        }
        return lyricData;
    }

    @Override
    public void setLyricData(LyricData lyricData) {
        mLyricData = lyricData;
        // Clearing the cache makes the next sync rebuild the line strings from the new data, and
        // -1 matches no row, so the next dispatched snippet triggers onRowChange. Null data is
        // stored without any callback.
        mLyricStrings = null;
        lastCallbackRow = -1;
        if (lyricData != null && mListener != null) {
            mHandler.post(() -> {
                notifyLyricPrepared();
            });
        }
    }

    /**
     * Nothing is drawn, so these view operations do nothing and the size and pen getters below
     * return 0, null or false.
     */
    @Override
    public void setDefaultMsg(String defaultMsg) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void release() {

    }

    @Override
    public float getRowHeight() {
        return 0;
    }

    @Override
    public float getContentWidth() {
        return 0;
    }

    @Override
    public Paint getPen() {
        return null;
    }

    @Override
    public float getTextSize() {
        return 0;
    }

    @Override
    public boolean isLyricSplited() {
        return false;
    }

    @Override
    public void resetRowIndex() {

    }

    @Override
    public void syncLyric(long msec) {
        // The joined line strings are built once per LyricData, on the first sync after it is set.
        if (mLyricStrings == null && mLyricData != null) {
            mLyricStrings = getAllLyricString(mLyricData.getWords());
        }
        LyricSnippets snippets = getSnippets(msec, LyricSnippets.LIMIT_ROWS);
        // The listener is read once so the posted task uses the listener current at sync time;
        // nothing is posted when no data is loaded.
        LyricListener listener = mListener;
        if (listener != null && snippets != null) {
            mHandler.post(()->{
               dispatchSnippets(listener, snippets);
            });
        }
    }

    private void dispatchSnippets(LyricListener listener, LyricSnippets lyricSnippets) {
        if (listener != null && lyricSnippets != null) {
            listener.onLyricSync(lyricSnippets);
            int rowIndex = lyricSnippets.rowIndex;
            // For example, after a reset, syncs landing on rows 3, 3 and 4 give three onLyricSync
            // calls but onRowChange only for 3 and 4.
            if (rowIndex != lastCallbackRow) {
               lastCallbackRow = rowIndex;
               listener.onRowChange(lyricSnippets);
            }
        }
    }

    private void notifyLyricPrepared() {
        LyricListener listener = mListener;
        if (listener != null) {
            listener.onLyricPrepared();
        }
    }

    public void setLyricListener(LyricListener listener) {
        this.mListener = listener;
    }

    public void setTrimLyricPattern(Pattern pattern) {
        this.trimLyricPattern = pattern;
    }

    private List<String> getAllLyricString(String[][] wordsArray) {
        // Produces one string per row so indexes match rows; null words are skipped and a null or
        // empty row becomes an empty string. A null or empty array gives an empty list.
        List<String> stringList = new ArrayList<>();
        if (wordsArray != null && wordsArray.length > 0) {
            for (int i = 0; i < wordsArray.length; i++) {
                String line = "";
                String [] rowLine = wordsArray[i];
                if (rowLine != null && rowLine.length > 0) {
                    for (int j = 0; j < rowLine.length; j++) {
                        if (rowLine[j] != null) {
                            line += rowLine[j];
                        }
                    }
                }
                stringList.add(line);
            }
        }
        return stringList;
    }

    private LyricSnippets getSnippets(long msec, int rows) {

        LyricData lyricData = mLyricData;
        if (lyricData == null) {
            return null;
        }

        int rowIndex = indexRow(msec, lyricData);
        LyricSnippets snippets = new LyricSnippets(msec, rowIndex);
        snippets.time = msec;
        snippets.rowIndex = rowIndex;

        // Zero or negative row counts are raised to 1 so the window is asked for at least the
        // current row.
        if (rows <= 0) {
            rows = 1;
        }

        int startRow = rowIndex;
        // safeGetRange treats end as exclusive. Example: row 2 with 6 rows gives end 8, which
        // copies rows 2 to 7.
        int endRow = rowIndex + rows;

        snippets.words = safeGetRange(lyricData.getWords(), startRow, endRow);
        snippets.rowBeginTime = safeGetRange(lyricData.getRowBeginTime(), startRow, endRow);
        snippets.rowDelayTime = safeGetRange(lyricData.getRowDelayTime(), startRow, endRow);
        snippets.wordBeginTime = safeGetRange(lyricData.getWordBeginTime(), startRow, endRow);
        snippets.wordDelayTime = safeGetRange(lyricData.getWordDelayTime(), startRow, endRow);
        snippets.translateWords = safeGetRange(lyricData.getTranslateWords(), startRow, endRow);
        snippets.transliterationWords = safeGetRange(lyricData.getTransliterationWords(), startRow, endRow);
        // lyricStrings is a fresh array holding every line of the lyric, not just the window.
        if (mLyricStrings != null) {
            snippets.lyricStrings = mLyricStrings.toArray(new String[0]);
        } else {
            snippets.lyricStrings = null;
        }
        return snippets;
    }

    public static int indexRow(final long msec, LyricData lyricData) {
        if (null == lyricData) {
            return 0;
        }
        long[] rowBeginTimes = lyricData.getRowBeginTime();
        if (rowBeginTimes == null || rowBeginTimes.length <= 0) {
            return 0;
        }
        // Picks the last row whose begin time is at or before msec, scanning all rows; a time
        // before every row, or missing data, gives 0. For example, begin times 0, 5000 and 9000
        // give row 1 at 7000 and row 2 at 9000.
        int index = 0;
        for (int i = 0; i < rowBeginTimes.length; i++) {
            if (rowBeginTimes[i] <= msec) {
                index = i;
            }
        }
        return index;
    }

    public static <T> T[] safeGetRange(T[] values, int start, int end) {
        if (values == null) {
            return values;
        }
        // An out-of-range start falls back to 0 and an out-of-range end to the array length, then
        // start is capped at end. For example, length 8 with start 5 and end 11 copies indexes 5
        // to 7. Inner arrays of a two-dimensional input are shared, not copied.
        if (start < 0 || start >= values.length) {
            start = 0;
        }
        if (end < 0 || end > values.length) {
            end = values.length;
        }
        if (start > end) {
            start = end;
        }
        return Arrays.copyOfRange(values, start, end);
    }

    public static long[] safeGetRange(long[] values, int start, int end) {
        if (values == null) {
            return values;
        }
        // Same bounds rules as the generic overload, for primitive long arrays.
        if (start < 0 || start >= values.length) {
            start = 0;
        }
        if (end < 0 || end > values.length) {
            end = values.length;
        }
        if (start > end) {
            start = end;
        }
        return Arrays.copyOfRange(values, start, end);
    }


    /**
     * Callbacks arrive on the main thread through the Handler posts.
     */
    @Keep
    public interface LyricListener {
        void onLyricPrepared();
        void onLyricSync(LyricSnippets lyricSnippets);
        void onRowChange(LyricSnippets lyricSnippets);
    }

    /**
     * Each array field except lyricStrings covers the window starting at rowIndex, so its index 0
     * is the current row; lyricStrings holds all lines.
     */
    @Keep
    public class LyricSnippets {

        public static final int LIMIT_ROWS = 6;

        public long time; // 请求同步歌词的时间戳
        public int rowIndex;
        public String[][] words;
        public String[][] translateWords;
        public String[][] transliterationWords;
        public long[][] wordBeginTime;
        public long[][] wordDelayTime;
        public long[] rowBeginTime;
        public long[] rowDelayTime;
        public String[] lyricStrings;

        public LyricSnippets(long time, int rowIndex) {
            this.time = time;
            this.rowIndex = rowIndex;
        }

        public long getTime() {
            return time;
        }

        public int getRowIndex() {
            return rowIndex;
        }

        public String[][] getWords() {
            return words;
        }

        public String[][] getTranslateWords() {
            return translateWords;
        }

        public String[][] getTransliterationWords() {
            return transliterationWords;
        }

        public String[] getAllLines() {
            return lyricStrings;
        }

        public long[][] getWordBeginTime() {
            return wordBeginTime;
        }

        public long[][] getWordDelayTime() {
            return wordDelayTime;
        }

        public long[] getRowBeginTime() {
            return rowBeginTime;
        }

        public long[] getRowDelayTime() {
            return rowDelayTime;
        }

        @Override
        public String toString() {
            // Formats words row by row plus the row times; word times and translations are left
            // out.
            String ret = "[";
            if (words != null) {
                for (int i = 0; i < words.length; i++) {
                    ret += Arrays.toString(words[i]);
                    if (i != words.length - 1) {
                        ret += ",";
                    }
                }
            }
            ret += "]";
            return "LyricSnippets{" +
                    "time=" + time +
                    ", rowIndex=" + rowIndex +
                    ", words=" + ret +
                    ", rowBeginTime=" + Arrays.toString(rowBeginTime) +
                    ", rowDelayTime=" + Arrays.toString(rowDelayTime) +
                    '}';
        }
    }
}
