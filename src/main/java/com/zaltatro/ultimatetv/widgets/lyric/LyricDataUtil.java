/*
 * Removes credit and other non-lyric rows from the start of timed lyrics, and decides whether a
 * lyric should be hidden because it contains a given keyword. For trimming, trim picks a row
 * pattern and passes it to adjustLyricData. adjustLyricData scans rows from last to first, using
 * checkBefore40s, isPreduleLine and checkLyricInValid to find the latest removable row, then
 * copies every per-row array from the row after it. The pattern trim uses is the shared static
 * filterPattern, set by setFilterPattern, so that call must come first. getRowEndTime, getMaxLine
 * and getLastLineEndTime derive row end times.
 */
package com.zaltatro.ultimatetv.widgets.lyric;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zaltatro.framework.lyric.LyricData;
import com.zaltatro.ultimatetv.util.KGLog;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import api.signedrequest.PayloadDecoder;

/**
 * 检查前40s内的歌词行，如果是制作信息或无效行，则将此行及之前所有行删除。
 * 另外提供按关键词对整首歌词进行过滤的判断。
 */
@Keep
public class LyricDataUtil {
    /**
     * Matches a whole row made of any text, then one of the listed keywords (case-insensitive),
     * then any text, then an ASCII or full-width colon, then at least one character. For example,
     * "Mix: Someone" matches, but "Mix:" alone does not, because nothing follows the colon.
     */
    public static Pattern DEFAULT_PATTERN = Pattern.compile("[\\S\\s]*(?i)(\u548c\u58f0|\u4f34\u5531|\u5408\u97f3|\u548c\u97f3|\u8a5e|\u8bcd|\u66f2|\u7f16|\u6df7(?!\u5531)|\u76d1|\u7b1b|\u7bab|\u7434|album|arragement|artist|background|bass|drum|engineer|flute|guitar|harmony|Instrument|isrc|keyboad|medley|mix|pgm|piano|produc|program|publish|sax|singer|writer|string|synthesize|sythn|title|trumpet|vocal|\u5ba3\u4f20|\u5ba3\u53d1|\u63a8\u5e7f|\u987e\u95ee|\u5c01\u9762|\u526a\u8f91|\u9e23\u8c22|\u51fa\u54c1|\u4f01\u5212|\u8425\u9500|\u53d1\u884c|\u51fa\u54c1|\u5236\u4f5c|\u7edf\u7b79|\u5b57\u5e55|\u7b56\u5212|\u79c0\u5bfc|\u6d77\u62a5|\u6444\u5f71|mv\u5408\u6210|\u5f71\u89c6|\u6bcd\u5e26|\u5f55\u97f3|\u540e\u671f|\u89c6\u89c9|\u753b\u5e08|\u8c03\u6559|\u97f3\u54cd\u5e08|\u7f8e\u5de5|\u9898\u5b57|\u52a9\u7406|\u4e50\u52a1|\u7ecf\u7406|\u5609\u5bbe|\u6b4c\u624b|\u6f14\u594f|\u827a\u4eba|\u539f\u5531|\u6f14\u5531|\u4e3b\u5531|\u5973\u58f0\u72ec\u5531|\u7ae5\u58f0\u5408\u5531|\u5973\u58f0\u5408\u5531|\u914d\u5531|\u914d\u5668\u5e08|\u5408\u5531\u56e2|\u4e50\u56e2|\u4e50\u961f|\u5408\u58f0|\u6b4c\u66f2\u8bed\u8a00|\u6240\u5c5e\u8bed\u8a00|\u8bed\u8a00\u7c7b\u522b|\u9996\u5e2d|\u5524\u9192\u5e08|\u6b4c\u59ec|\u9886\u821e|\u7f16\u821e|\u4f34\u821e|\u821e\u8e48|\u821e\u56e2|\u539f\u8c03|\u4e2d\u962e|\u5409\u4ed6|\u5409\u5b83|\u9f13|\u8d1d\u53f8|\u8d1d\u65af|\u952e\u76d8|\u5668\u4e50|\u5f26\u7434|\u4e8c\u80e1|\u4e09\u5f26|\u5f26\u4e50|\u53e4\u7b5d|\u7435\u7436|\u7ba1\u4e50|\u6728\u7ba1|\u94dc\u7ba1|\u7ba1\u5b50|\u7ba1\u5f26|\u4f4e\u97f3\u7ba1|\u53cc\u7c27\u7ba1|\u9ed1\u7ba1|\u5355\u7c27\u7ba1|\u514b\u62c9\u7ba1|\u5927\u53f7|\u957f\u53f7|\u5c0f\u53f7|\u5706\u53f7|\u67d4\u97f3\u53f7|\u8428\u514b\u65af|\u6253\u51fb|\u5c0f\u6253|\u65f6\u957f|\u6b4c\u540d|\u4e13\u8f91|\u7fa4\u53f7|\u4f01\u9e45\u53f7|uc\u53f7|\u77ed\u53f7|\u7248\u6743|qq|\u5531\u5427|\u9177\u72d7|\u516c\u4f17\u53f7|\u5730\u5740|\u4e0a\u4f20|\u5171\u4eab|krc|lrc|lyric|http|OP|SP|\u4eba\u58f0\u5de5\u7a0b\u5e08|\u58f0\u4e50\u6307\u5bfc|\u821e\u53f0\u6307\u5bfc|studio|Mastered by)[\\S\\s]*[:\uff1a][\\S\\s]+");
    /**
     * Plain, case-sensitive substring checks that mark a row as removable whatever pattern is in
     * use.
     */
    public static String[] FILTER_WORD = {"未经许可", "不得翻唱"};
    /**
     * Custom row pattern set by setFilterPattern; while it is null, trim(LyricData) falls back to
     * DEFAULT_PATTERN.
     */
    public static Pattern filterPattern;

    /**
     * 根据过滤关键词，设置需要过滤的Pattern，用正则匹配
     *
     * @param keyword 需要过滤关键词，多个关键词用"|"分隔
     */
    public static void setFilterPattern(String keyword) {
        // A null or empty keyword clears the custom pattern, so DEFAULT_PATTERN applies again.
        if (TextUtils.isEmpty(keyword)) {
            filterPattern = null;
        } else {
            // The keyword is inserted unescaped, so "|" separates alternatives and any other regex
            // metacharacter keeps its meaning. A keyword of "a|b" gives
            // "...(a|b)[\\S\\s]*[:：]...". If the result is invalid, Pattern.compile throws and the
            // previous pattern stays.
            String pattern = String.format("[\\S\\s]*(?i)(%s)[\\S\\s]*[:：][\\S\\s]+", keyword);
            if (KGLog.DEBUG) {
                KGLog.d("LyricDataUtil", "setFilterPattern:" + pattern);
            }
            filterPattern = Pattern.compile(pattern);
        }
    }

    public static boolean checkBefore40s(int index, LyricData lyricData) {
        long[] lineBeginTimeArray = lyricData.getRowBeginTime();
        // A row qualifies only if it has a begin time and that time is at most 40000 in the units
        // the begin-time array uses. An index past the array's end gives false.
        return index < lineBeginTimeArray.length && lineBeginTimeArray[index] <= 40 * 1000;
    }

    public static boolean checkLyricInValid(int index, long[] lineSpanTimeArray) {
        if (lineSpanTimeArray == null) {
            return false;
        }
        // A row whose span is exactly zero counts as invalid; a null array or an index outside it
        // is not invalid.
        return lineSpanTimeArray.length > index && lineSpanTimeArray[index] == 0;
    }

    /**
     * 判断每行歌词是否需要被排除
     *
     * @return true：需要被排除，false：不用被排除
     */
    public static boolean isPreduleLine(String[] lyric, Pattern pattern) {
        // Joins the row's words with no separator, so the pattern sees the row as one string. An
        // empty row gives "", which DEFAULT_PATTERN cannot match.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < lyric.length; i++) {
            builder.append(lyric[i]);
        }
        if (pattern.matcher(builder).matches()) {
            return true;
        }
        for (String word : FILTER_WORD) {
            if (builder.indexOf(word) >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 美化歌词
     *
     * @return 美化后的歌词
     */
    public static LyricData adjustLyricData(LyricData originData, Pattern adjustPattern) {
        // A null pattern turns trimming off and returns the input object itself.
        if (adjustPattern == null) {
            return originData;
        }
        long[] lineBeginTimeArray = originData.getRowBeginTime();
        long[] lineSpanTimeArray = originData.getRowDelayTime();
        long[][] wordBeginTimeArray = originData.getWordBeginTime();
        long[][] wordSpanTimeArray = originData.getWordDelayTime();
        String[][] translateWordsArray = originData.getTranslateWords();
        String[][] transliterationWordsArray = originData.getTransliterationWords();
        String[][] allWordsArray = originData.getWords();


        // 检查非法数据
        if (null == allWordsArray ||
            allWordsArray.length == 0 ||
            lineBeginTimeArray == null ||
            lineBeginTimeArray.length == 0 ||
            lineSpanTimeArray == null ||
            lineSpanTimeArray.length == 0) {
            return originData;
        }

        // The scan runs from the last row backwards and stops at the first hit, so markIndex is
        // the latest removable row. Rows after the 40-second limit never qualify, however they
        // read.
        int markIndex = -1;
        for (int i = allWordsArray.length - 1; i >= 0; i--) {
            if (checkBefore40s(i, originData) && (isPreduleLine(allWordsArray[i], adjustPattern) || checkLyricInValid(i, lineSpanTimeArray))) {
                markIndex = i;
                break;
            }
        }
        if (KGLog.DEBUG) {
            KGLog.d("lyricDataUtil", "markIndex:" + markIndex);
        }
        // No hit leaves the data unchanged, and so does a hit on the final row, since removing it
        // and everything before it would leave nothing.
        if (markIndex == -1 || markIndex == allWordsArray.length - 1) {
            return originData;
        } else {
            // Rows are kept from the one after the mark. For example, with five rows where row 2
            // is a credit line, markIndex becomes 3 and rows 3 and 4 are kept. Begin times are
            // copied as they were, not shifted to start at zero.
            markIndex++;
            try {
                // The Math.min clamp makes an array shorter than markIndex come out empty instead
                // of making copyOfRange throw.
                long[] newLineBeginTimeArray = Arrays.copyOfRange(lineBeginTimeArray, Math.min(markIndex, lineBeginTimeArray.length), lineBeginTimeArray.length);
                long[] newLineSpanTimeArray = Arrays.copyOfRange(lineSpanTimeArray, Math.min(markIndex, lineSpanTimeArray.length), lineSpanTimeArray.length);
                long[][] newWordBeginTimeArray = wordBeginTimeArray != null ? Arrays.copyOfRange(wordBeginTimeArray, Math.min(markIndex, wordBeginTimeArray.length), wordBeginTimeArray.length) : null;
                long[][] newWordSpanTimeArray = wordSpanTimeArray != null ? Arrays.copyOfRange(wordSpanTimeArray, Math.min(markIndex, wordSpanTimeArray.length), wordSpanTimeArray.length) : null;
                String[][] newTranslateWordsArray = translateWordsArray != null ? Arrays.copyOfRange(translateWordsArray, Math.min(markIndex, translateWordsArray.length), translateWordsArray.length) : null;
                String[][] newTransliterationWordsArray = transliterationWordsArray != null ? Arrays.copyOfRange(transliterationWordsArray, Math.min(markIndex, transliterationWordsArray.length), transliterationWordsArray.length) : null;
                String[][] newAllWordsArray = Arrays.copyOfRange(allWordsArray, Math.min(markIndex, allWordsArray.length), allWordsArray.length);
                LyricData lyricData = new LyricData();
                lyricData.setRowBeginTime(newLineBeginTimeArray);
                lyricData.setRowDelayTime(newLineSpanTimeArray);
                lyricData.setWordBeginTime(newWordBeginTimeArray);
                lyricData.setWordDelayTime(newWordSpanTimeArray);
                lyricData.setTranslateWords(newTranslateWordsArray);
                lyricData.setTransliterationWords(newTransliterationWordsArray);
                lyricData.setWords(newAllWordsArray);
                lyricData.setLyricType(originData.getLyricType());
                return lyricData;
            } catch (Exception e) {
                // Any failure while building the copy falls back to the untrimmed input.
                return originData;
            }
        }
    }

    /**
     * 获取指定行的歌词结束时刻
     */
    public static long getRowEndTime(LyricData lyricData, int row) {
        // Returns 0 for missing data or a row beyond either timing array.
        if (lyricData == null || lyricData.getWords() == null || lyricData.getRowBeginTime() == null || lyricData.getRowDelayTime() == null || row >= lyricData.getRowDelayTime().length || row >= lyricData.getRowBeginTime().length) {
            return 0;
        }
        long[] lineBeginArray = lyricData.getRowBeginTime();
        long[] lineSpanArray = lyricData.getRowDelayTime();
        // A row ends when the next row begins, not at begin plus span. Only the last row uses its
        // own span. With begins [0, 3000, 7000] and spans [2500, 3500, 4000], row 0 ends at 3000
        // and row 2 ends at 11000.
        return row < lineBeginArray.length - 1 ? lineBeginArray[row + 1] : lineBeginArray[row] + lineSpanArray[row];
    }

    public static long getLastLineEndTime(LyricData lyricData) {
        // Uses the shortest of the three row arrays, so rows without words are not counted as the
        // last line. With no rows the result is 0.
        int maxLine = getMaxLine(lyricData);
        return maxLine > 0 ? getRowEndTime(lyricData, maxLine - 1) : 0;
    }

    public static int getMaxLine(LyricData lyricData) {
        if (lyricData == null || lyricData.getWords() == null || lyricData.getRowBeginTime() == null || lyricData.getRowDelayTime() == null) {
            return 0;
        }
        // The count is the shortest of the words, begin-time and span arrays, so indexes below it
        // are valid in all three.
        return Math.min(Math.min(lyricData.getWords().length, lyricData.getRowBeginTime().length), lyricData.getRowDelayTime().length);
    }


    /**
     * 对LyricData进行修饰，删除没有意义的行
     */
    public static LyricData trim(LyricData lyricData) {
        if (lyricData != null) {
            // Whatever setFilterPattern last stored decides which rows are removed here.
            return adjustLyricData(lyricData, filterPattern == null ? DEFAULT_PATTERN : filterPattern);
        } else {
            return null;
        }
    }

    /**
     * 对LyricData进行修饰，删除没有意义的行
     */
    public static LyricData trim(LyricData lyricData, Pattern customPattern) {
        if (lyricData != null) {
            // A null custom pattern returns the data unchanged, because adjustLyricData skips
            // trimming.
            return adjustLyricData(lyricData, customPattern);
        } else {
            return null;
        }
    }

    /////////////  歌词全角过滤(包含指定关键字，不展示歌词)
    public static boolean isFullFilter(String lyric, String filterKeyWord) {
        if (TextUtils.isEmpty(filterKeyWord)) {
            if (KGLog.DEBUG) {
                KGLog.d("LyricDataUtil", "filterKeyWord is empty! full filter is close");
            }
            return false;
        }

        // The lyric is passed through PayloadDecoder.decodePayload first. Every "<...>" tag is
        // then removed by a non-greedy match, so "<b>hi</b>" becomes "hi".
        String parseLyric = "";
        if (!TextUtils.isEmpty(lyric)) {
            Pattern p_html = Pattern.compile("<.*?>");
            Matcher m_delSign = p_html.matcher(PayloadDecoder.decodePayload(lyric));
            parseLyric = m_delSign.replaceAll("");
        }
        // An empty result after decoding and tag removal means no filtering, the same as an empty
        // keyword list.
        if (TextUtils.isEmpty(parseLyric)) {
            if (KGLog.DEBUG) {
                KGLog.d("LyricDataUtil", "lyric parse error!");
            }
            return false;
        }

        // Keywords are separated by "|" and matched as plain, case-sensitive substrings. Empty
        // pieces, as in "a||b", are skipped.
        String[] allKeyWords = filterKeyWord.split("\\|");
        for (String keyword : allKeyWords) {
            if (!TextUtils.isEmpty(keyword)) {
                if (parseLyric.contains(keyword)) {
                    if (KGLog.DEBUG) {
                        KGLog.d("LyricDataUtil", "lyric contains:" + keyword + " filterKeyWord is " + filterKeyWord);
                    }
                    return true;
                }
            }
        }

        return false;
    }

    ////////////   歌词全角过滤(包含指定关键字，不展示歌词)
    public static boolean isFullFilter(LyricData lyricData, String filterKeyWord) {
        // Returns false when no keyword is given or the lyric has no words. A null lyricData is
        // not checked here.
        if (TextUtils.isEmpty(filterKeyWord)) {
            if (KGLog.DEBUG) {
                KGLog.d("LyricDataUtil", "filterKeyWord is empty! full filter is close");
            }
            return false;
        } else if (lyricData.getWords() == null) {
            if (KGLog.DEBUG) {
                KGLog.d("LyricDataUtil", "lyric words is empty!");
            }
            return false;
        }
        // All rows are joined with no separator, so a keyword can match across the end of one row
        // and the start of the next.
        StringBuilder words = new StringBuilder();
        String[][] wordArrays = lyricData.getWords();
        for (String[] wordArray : wordArrays) {
            for (String word : wordArray) {
                words.append(word);
            }
        }

        String[] allKeyWords = filterKeyWord.split("\\|");
        for (String keyword : allKeyWords) {
            if (!TextUtils.isEmpty(keyword)) {
                if (words.toString().contains(keyword)) {
                    if (KGLog.DEBUG) {
                        KGLog.d("LyricDataUtil", "lyric contains:" + keyword + " filterKeyWord is " + filterKeyWord);
                    }
                    return true;
                }
            }
        }

        return false;
    }
}
