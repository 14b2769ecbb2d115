/*
 * Moves a lyric display's playback state forward to a new time. It reads the current line, word
 * and progress values from the LyricData object and finds the line that holds the time, searching
 * forward from the stored line. It then finds the word within that line and turns the elapsed part
 * of the word into a highlight width in pixels. Finally it works out the line's scroll progress
 * and offset and writes every value back. Because both searches start from the stored indexes, the
 * state from one call drives where the next call begins.
 */
package app.lyric2;

import android.graphics.Paint;

import com.zaltatro.framework.lyric.LyricData;

public class LyricProgressCalculator {

    /**
     * Set to the clamped time on every call that gets non-null data; as a static field it is
     * shared by all callers.
     */
    public static long lastTime;

    /**
     * fontHeight is the value that line progress ramps up to, and the scroll offset moves by the
     * gap between newLineOffsetY and defaultOffsetY.
     */
    public static void updateProgress(
            LyricData lyricData,
            long newTime,
            Paint paint,
            float fontHeight,
            float newLineOffsetY,
            float defaultOffsetY
    ) {
        if (lyricData == null) {
            // Null data returns at once, leaving lastTime unchanged as well.
            return;
        }

        // A negative time is searched as 0.
        newTime = (newTime < 0) ? 0L : newTime;
        lastTime = newTime;

        long[] lineTimes = lyricData.getLineTimes();
        long[][] wordTimes = lyricData.getWordTimes();
        long[][] wordDurations = lyricData.getWordDurations();
        String[][] wordLyrics = lyricData.getWordLyrics();

        // These are working copies. Nothing reaches lyricData until the setters at the end, so a
        // value that no branch touches is written back as it was loaded.
        int currentIndex = lyricData.getCurrentIndex();
        long timeDuration = lyricData.getLineDuration();
        long tempTime = lyricData.getLineStartTime();
        int wordIndex = lyricData.getWordIndex();
        long wordDuration = lyricData.getWordDuration();
        boolean isMoveLine = lyricData.isMoveLine();
        boolean isPlaying = lyricData.isPlaying();
        float currentWordProgress = lyricData.getCurrentWordProgress();
        float currentLineProgress = lyricData.getCurrentLineProgress();

        float scrollOffsetY = newLineOffsetY;
        float defaultScrollOffsetY = defaultOffsetY;
        // The span the scroll offset covers while a line moves; for example, a default of 100 and
        // a new offset of 40 give 60.
        float distance = Math.abs(defaultScrollOffsetY - scrollOffsetY);
        float lineOffsetY = 0.0f;

        // 修复歌词的进度
        if (newTime < lyricData.getFirstLineTime()) {
            currentIndex = 0;
        }
        // When the stored line is already past the last one, the line search is skipped.
        if (currentIndex < wordLyrics.length) {
            // 上一行歌词的结束时间
            long endTime = 0L;
            // With no current line, endTime stays 0. Otherwise it is the line start plus the last
            // word's offset and duration.
            if (currentIndex >= 0) {
                endTime = lineTimes[currentIndex]
                        + wordTimes[currentIndex][wordTimes[currentIndex].length - 1]
                        + wordDurations[currentIndex][wordDurations[currentIndex].length - 1];
            }
            int length = wordLyrics.length;
            // Line i spans lineTimes[i] to lineTimes[i + 1], so lineTimes needs one more entry
            // than there are lines.
            for (int i = currentIndex; i < length; i++) {
                long startTime = 0L;
                long finishTime;
                // A negative i covers the span from 0 up to the first line's start.
                if (i >= 0) {
                    startTime = lineTimes[i];
                }
                finishTime = lineTimes[i + 1];
                if (newTime >= startTime && newTime < finishTime) {
                    if (newTime >= endTime && currentIndex != i) {
                        timeDuration = (finishTime - startTime);
                        tempTime = startTime;
                        currentIndex = i;
                        wordIndex = 0;
                        isPlaying = true;
                        currentWordProgress = 0f;
                        currentLineProgress = 0f;
                        break;
                    }
                    isPlaying = true;
                    break;
                }
                // If no line matches by the last one, playback is marked as stopped.
                if (i + 1 == length) {
                    isPlaying = false;
                }
            }

            // An index left negative or past the end selects the last line and its last word.
            if (currentIndex < 0 || currentIndex >= wordLyrics.length) {
                currentIndex = wordLyrics.length - 1;
                wordIndex = wordLyrics[currentIndex].length - 1;
            }
        }

        // Word w spans wordTimes[line][w] to wordTimes[line][w + 1] from the line start, so each
        // row needs one more entry than the line has words.
        if (currentIndex >= 0 && currentIndex < wordLyrics.length) {
            long startTime;
            long endTime;
            long tempStartTime = lineTimes[currentIndex];
            int length = wordLyrics[currentIndex].length;
            int lastWordIndex = wordIndex;
            while (wordIndex < length) {
                startTime = 0L;
                if (wordIndex >= 0) {
                    startTime = tempStartTime + wordTimes[currentIndex][wordIndex];
                }
                endTime = tempStartTime + wordTimes[currentIndex][wordIndex + 1];

                // The second clause keeps the last word selected after its end has passed.
                if ((newTime >= startTime && newTime < endTime) || (newTime > endTime && wordIndex == length - 1)) {
                    wordDuration = endTime - startTime;
                    break;

                }
                wordIndex++;
            }

            // no matching word: keep the previous word index
            if (wordIndex >= length) {
                wordIndex = lastWordIndex;
            }

            // Keeps the stored word index inside the line when the line has fewer words.
            if (wordIndex >= wordLyrics[currentIndex].length) {
                wordIndex = wordLyrics[currentIndex].length - 1;
            }

            // measureText gives the word's width in pixels; the progress is only recomputed when
            // the word has a positive duration.
            if (wordIndex >= 0 && wordDuration > 0 && wordIndex < wordLyrics[currentIndex].length) {
                long finishTime = tempStartTime + wordTimes[currentIndex][wordIndex + 1];
                currentWordProgress = paint.measureText(wordLyrics[currentIndex][wordIndex]);
                // Text width scaled by the time elapsed in the word, clamped to [0, width]. Example:
                // 40 px with 100 of 400 ms elapsed gives 10.
                float progress = currentWordProgress * (wordDuration - (finishTime - newTime)) / wordDuration;
                if (progress < 0.0f) {
                    progress = 0.0f;
                }
                if (progress > currentWordProgress) {
                    progress = currentWordProgress;
                }
                currentWordProgress = progress;
            } else {
                // Without a usable word, the previous progress is kept but never allowed below 0.
                if (currentWordProgress < 0.0f) {
                    currentWordProgress = 0.0f;
                }
            }

            if (timeDuration > 0L && currentIndex < wordLyrics.length) {
                long nextLineStart = lineTimes[currentIndex + 1];
                // In partial mode, line progress and offset ramp from 0 at the line start.
                if (!lyricData.isScrollWholeLine()) {
                    long diff = newTime - tempTime;
                    // short lines scroll over half of their duration, longer ones over 600 ms
                    if (timeDuration <= 1200L) {
                        long halfDuration = timeDuration / 2L;
                        if (diff >= 0 && diff < halfDuration) {
                            // If the next line has already started, progress is 0 and the offset
                            // stays 0. Otherwise, with a 1000 ms line (500 ms ramp), a diff of
                            // 250, fontHeight 40 and distance 60, progress is 20 and the offset
                            // becomes default + 30.
                            currentLineProgress = (nextLineStart < newTime) ? 0.0f : diff * fontHeight / halfDuration;
                            if (nextLineStart >= newTime) {
                                lineOffsetY = diff * distance / halfDuration;
                            }
                            scrollOffsetY = defaultScrollOffsetY + lineOffsetY;
                            isMoveLine = true;
                        } else if (currentLineProgress != fontHeight) {
                            currentLineProgress = fontHeight;
                            isMoveLine = true;
                        } else {
                            isMoveLine = false;
                        }
                    } else if (diff < 0 || diff >= 600L) {
                        if (currentLineProgress != fontHeight) {
                            currentLineProgress = fontHeight;
                            isMoveLine = true;
                        } else {
                            isMoveLine = false;
                        }
                    } else {
                        // Here a diff of 300 with fontHeight 40 gives progress 20.
                        currentLineProgress = (nextLineStart < newTime) ? 0.0f : diff * fontHeight / 600L;
                        if (nextLineStart >= newTime) {
                            lineOffsetY = diff * distance / 600L;
                        }
                        scrollOffsetY = defaultScrollOffsetY + lineOffsetY;
                        isMoveLine = true;
                    }
                } else {
                    // In whole-line mode, progress ramps over the full duration while the offset
                    // ramps over half of it, capped at the starting offset. isMoveLine keeps its
                    // loaded value in this mode.
                    long diff = newTime - tempTime;
                    if (diff >= timeDuration) {
                        if (currentLineProgress != fontHeight) {
                            currentLineProgress = fontHeight;
                        }
                    } else {
                        currentLineProgress = (nextLineStart < newTime) ? 0.0f : diff * fontHeight / timeDuration;
                        if (nextLineStart >= newTime) {
                            lineOffsetY = diff * distance / (timeDuration / 2L);
                        }
                        scrollOffsetY = Math.min(defaultScrollOffsetY + lineOffsetY, scrollOffsetY);
                    }
                }
            } else {
                // With no line duration, progress snaps to fontHeight in one call; after that the
                // offset returns to the default.
                if (currentLineProgress != fontHeight) {
                    currentLineProgress = fontHeight;
                    isMoveLine = true;
                } else {
                    scrollOffsetY = defaultScrollOffsetY;
                }
            }
        } else {
            // With no valid line, the scroll rests at the default offset.
            scrollOffsetY = defaultScrollOffsetY;
        }

        lyricData.setCurrentIndex(currentIndex);
        lyricData.setWordIndex(wordIndex);
        lyricData.setCurrentWordProgress(currentWordProgress);
        lyricData.setCurrentLineProgress(currentLineProgress);
        lyricData.setMoveLine(isMoveLine);
        lyricData.setLineDuration(timeDuration);
        lyricData.setWordDuration(wordDuration);
        lyricData.setLineStartTime(tempTime);
        lyricData.setCurrentTime(newTime);
        lyricData.setScrollOffsetY(scrollOffsetY);
        lyricData.setPlaying(isPlaying);
    }
}
