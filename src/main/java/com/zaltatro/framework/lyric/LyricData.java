package com.zaltatro.framework.lyric;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed lyric and where playback is in it.
 * <p>
 * Rows: begin time and duration in ms (getRowBeginTime()/getRowDelayTime()); words of each row
 * with their begin offsets from the row start and durations
 * (getWordBeginTime()/getWordDelayTime()), their texts (getWords()), and per row the translation
 * (getTranslateWords()) and transliteration (getTransliterationWords()) texts. getLyricType() is
 * the lyric type: 1 = timed word by word, 2 = timed by line.
 * <p>
 * setCurrentTime(t) places playback: the row that has begun by t (the last one that has), the
 * word of it that has begun, how much of that word is still to sing, and whether row or word
 * changed since the last call. The views read the other state fields as they set them.
 */
public class LyricData {

    public static final int TYPE_WORD = 1;
    public static final int TYPE_LINE = 2;

    private long[] rowBeginTime;
    private long[] rowDelayTime;
    private long[][] wordBeginTime;
    private long[][] wordDelayTime;
    private String[][] words;
    private String[][] translateWords;
    private String[][] transliterationWords;
    private int lyricType;

    // playback position, set by setCurrentTime
    private long currentTime;
    private int rowIndex;
    private int lastRowIndex = -1;
    private int wordIndexAtTime;
    private int lastWordIndex = -1;
    private float currentWordOffset;
    private boolean rowChanged;
    private boolean wordChanged;
    private boolean resetRowMove;

    // scroll state kept for the line-scrolling views
    private int currentIndex;
    private int wordIndex;
    private float currentWordProgress;
    private float currentLineProgress;
    private boolean moveLine;
    private long lineDuration;
    private long wordDuration;
    private long lineStartTime;
    private float scrollOffsetY;
    private boolean playing;
    private boolean scrollWholeLine;

    // layout state of the full-screen view (rows split to fit, offsets, mode)
    private boolean splited;
    private boolean fullRefresh;
    private float splitWordWidth;
    private float marginOffset;
    private int modeIndex;
    private float textSize;
    private boolean resetScroll;

    // ---- rows and words ----

    public void setRowBeginTime(long[] rowBeginTime) {
        this.rowBeginTime = rowBeginTime;
    }

    public void setRowDelayTime(long[] rowDelayTime) {
        this.rowDelayTime = rowDelayTime;
    }

    public void setWordBeginTime(long[][] wordBeginTime) {
        this.wordBeginTime = wordBeginTime;
    }

    public void setWordDelayTime(long[][] wordDelayTime) {
        this.wordDelayTime = wordDelayTime;
    }

    public void setWords(String[][] words) {
        this.words = words;
    }

    public void setTranslateWords(String[][] translateWords) {
        this.translateWords = translateWords;
    }

    public void setTransliterationWords(String[][] transliterationWords) {
        this.transliterationWords = transliterationWords;
    }

    public void setLyricType(int lyricType) {
        this.lyricType = lyricType;
    }

    public long[] getRowBeginTime() {
        return rowBeginTime;
    }

    public long[] getRowBeginTimes() {
        return rowBeginTime;
    }

    public long[] getLineTimes() {
        return rowBeginTime;
    }

    public long[] getRowDelayTime() {
        return rowDelayTime;
    }

    public long[] getRowDurations() {
        return rowDelayTime;
    }

    public long[][] getWordBeginTime() {
        return wordBeginTime;
    }

    public long[][] getWordBeginTimes() {
        return wordBeginTime;
    }

    public long[][] getWordTimes() {
        return wordBeginTime;
    }

    public long[][] getWordDelayTime() {
        return wordDelayTime;
    }

    public long[][] getWordDurations() {
        return wordDelayTime;
    }

    public String[][] getWords() {
        return words;
    }

    public String[][] getWordLyrics() {
        return words;
    }

    public String[][] getTranslateWords() {
        return translateWords;
    }

    public String[][] getTransliterationWords() {
        return transliterationWords;
    }

    public int getLyricType() {
        return lyricType;
    }

    /**
     * The rows' texts, one line each.
     */
    public String getLyricText() {
        if (words == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String[] row : words) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            if (row != null) {
                for (String word : row) {
                    sb.append(word);
                }
            }
        }
        return sb.toString();
    }

    public long getFirstLineTime() {
        return rowBeginTime != null && rowBeginTime.length > 0 ? rowBeginTime[0] : 0;
    }

    // ---- playback position ----

    /**
     * Places playback at the given time (ms). Before the first row the position is row 0, word 0
     * with the whole word still to sing; past a row's last word the word index stays on it.
     */
    public void setCurrentTime(long time) {
        currentTime = time;
        int rows = rowBeginTime == null ? 0 : rowBeginTime.length;
        if (words != null) {
            rows = Math.min(rows, words.length);
        }
        int row = 0;
        for (int i = 0; i < rows; i++) {
            if (time >= rowBeginTime[i]) {
                row = i;
            } else {
                break;
            }
        }
        int word = 0;
        float remaining = 1f;
        if (rows > 0 && wordBeginTime != null && row < wordBeginTime.length && wordBeginTime[row] != null) {
            long lineTime = time - rowBeginTime[row];
            long[] begins = wordBeginTime[row];
            int count = words != null && words[row] != null ? Math.min(begins.length, words[row].length) : begins.length;
            for (int w = 0; w < count; w++) {
                if (lineTime >= begins[w]) {
                    word = w;
                } else {
                    break;
                }
            }
            long duration = wordDelayTime != null && row < wordDelayTime.length && wordDelayTime[row] != null
                    && word < wordDelayTime[row].length ? wordDelayTime[row][word] : 0;
            if (count > 0 && lineTime >= begins[word]) {
                remaining = duration <= 0 ? 0f : Math.max(0f, 1f - (float) (lineTime - begins[word]) / duration);
            }
        }
        rowChanged = row != lastRowIndex;
        wordChanged = rowChanged || word != lastWordIndex;
        resetRowMove = rowChanged;
        lastRowIndex = row;
        lastWordIndex = word;
        rowIndex = row;
        wordIndexAtTime = word;
        currentWordOffset = remaining;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public int getCurrentRowIndex() {
        return rowIndex;
    }

    public int getRowIndex() {
        return rowIndex;
    }

    public int getCurrentRow() {
        return rowIndex;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    public void setLastRowIndex(int lastRowIndex) {
        this.lastRowIndex = lastRowIndex;
    }

    public int getCurrentWordIndex() {
        return wordIndexAtTime;
    }

    /**
     * The part of the current word still to sing, 1 = all of it, 0 = none.
     */
    public float getCurrentWordOffset() {
        return currentWordOffset;
    }

    public boolean isRowChanged() {
        return rowChanged;
    }

    public boolean isWordChanged() {
        return wordChanged;
    }

    public boolean shouldResetRowMove() {
        return resetRowMove;
    }

    // ---- scroll state ----

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getWordIndex() {
        return wordIndex;
    }

    public void setWordIndex(int wordIndex) {
        this.wordIndex = wordIndex;
    }

    public float getCurrentWordProgress() {
        return currentWordProgress;
    }

    public void setCurrentWordProgress(float currentWordProgress) {
        this.currentWordProgress = currentWordProgress;
    }

    public float getCurrentLineProgress() {
        return currentLineProgress;
    }

    public void setCurrentLineProgress(float currentLineProgress) {
        this.currentLineProgress = currentLineProgress;
    }

    public boolean isMoveLine() {
        return moveLine;
    }

    public void setMoveLine(boolean moveLine) {
        this.moveLine = moveLine;
    }

    public long getLineDuration() {
        return lineDuration;
    }

    public void setLineDuration(long lineDuration) {
        this.lineDuration = lineDuration;
    }

    public long getWordDuration() {
        return wordDuration;
    }

    public void setWordDuration(long wordDuration) {
        this.wordDuration = wordDuration;
    }

    public long getLineStartTime() {
        return lineStartTime;
    }

    public void setLineStartTime(long lineStartTime) {
        this.lineStartTime = lineStartTime;
    }

    public void setScrollOffsetY(float scrollOffsetY) {
        this.scrollOffsetY = scrollOffsetY;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isScrollWholeLine() {
        return scrollWholeLine;
    }

    public boolean isSplited() {
        return splited;
    }

    public boolean needsFullRefresh() {
        return fullRefresh;
    }

    public float getSplitWordWidth() {
        return splitWordWidth;
    }

    public float getMarginOffset() {
        return marginOffset;
    }

    public int getModeIndex() {
        return modeIndex;
    }

    public float getTextSize() {
        return textSize;
    }

    public boolean isResetScroll() {
        return resetScroll;
    }

    /**
     * The rows that begin within [start, end] (ms), with their words and times as they are; the
     * data itself when no row does.
     */
    public static LyricData clip(LyricData data, long start, long end) {
        if (data == null || data.rowBeginTime == null) {
            return data;
        }
        List<Integer> keep = new ArrayList<>();
        for (int i = 0; i < data.rowBeginTime.length; i++) {
            if (data.rowBeginTime[i] >= start && data.rowBeginTime[i] <= end) {
                keep.add(i);
            }
        }
        if (keep.isEmpty()) {
            return data;
        }
        int n = keep.size();
        LyricData clipped = new LyricData();
        clipped.rowBeginTime = new long[n];
        clipped.rowDelayTime = data.rowDelayTime == null ? null : new long[n];
        clipped.wordBeginTime = data.wordBeginTime == null ? null : new long[n][];
        clipped.wordDelayTime = data.wordDelayTime == null ? null : new long[n][];
        clipped.words = data.words == null ? null : new String[n][];
        clipped.translateWords = data.translateWords == null ? null : new String[n][];
        clipped.transliterationWords = data.transliterationWords == null ? null : new String[n][];
        for (int k = 0; k < n; k++) {
            int i = keep.get(k);
            clipped.rowBeginTime[k] = data.rowBeginTime[i];
            copyRow(data.rowDelayTime, clipped.rowDelayTime, i, k);
            copyRow(data.wordBeginTime, clipped.wordBeginTime, i, k);
            copyRow(data.wordDelayTime, clipped.wordDelayTime, i, k);
            copyRow(data.words, clipped.words, i, k);
            copyRow(data.translateWords, clipped.translateWords, i, k);
            copyRow(data.transliterationWords, clipped.transliterationWords, i, k);
        }
        clipped.lyricType = data.lyricType;
        return clipped;
    }

    private static void copyRow(long[] from, long[] to, int i, int k) {
        if (from != null && to != null && i < from.length) {
            to[k] = from[i];
        }
    }

    private static <T> void copyRow(T[] from, T[] to, int i, int k) {
        if (from != null && to != null && i < from.length) {
            to[k] = from[i];
        }
    }
}
