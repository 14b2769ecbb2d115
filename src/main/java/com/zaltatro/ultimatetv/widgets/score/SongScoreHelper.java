/*
 * Grades a singing result as one of six levels, SSS down to C, from an average score or from a
 * level label. It then maps that level to a label, a drawable id, a fixed text or a random tip
 * string from resources. The cutoffs live in mutable static fields that getScoreLevelEnum
 * overwrites from cacheScoreRankSettingMap on each call, so configured cutoffs apply only after
 * setCacheScoreRankSettingMap. Two lyric helpers are also included: one picks the row index for a
 * playback time, and one computes a song's lyric begin and end times.
 */
package com.zaltatro.ultimatetv.widgets.score;

import android.content.Context;

import androidx.annotation.Keep;

import app.cache.SourceResolver;
import app.lyric2.LyricManager;
import app.lyric2.LyricResult;
import com.zaltatro.framework.lyric.LyricData;
import com.zaltatro.tv.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

@Keep
public class SongScoreHelper {
    //C级评分
    public static final String LEVEL_C = "C";
    //B级评分
    public static final String LEVEL_B = "B";
    //A级评分
    public static final String LEVEL_A = "A";
    //S级评分
    public static final String LEVEL_S = "S";
    //SS级评分
    public static final String LEVEL_SS = "SS";
    //SSS级评分
    public static final String LEVEL_SSS = "SSS";
    //未知等级
    public static final String LEVEL_UNKNOWN = "";

    /**
     * Default lower bounds for each grade; a score equal to a bound earns that grade, so with
     * defaults 80 gives S and 79.9 gives A. getScoreLevelEnum replaces these values whenever a
     * configured map is present.
     */
    public static float LOW_SCORE_B = 50;
    public static float LOW_SCORE_A = 70;
    public static float LOW_SCORE_S = 80;
    public static float LOW_SCORE_SS = 90;
    public static float LOW_SCORE_SSS = 95;
    public static Map<Integer, Integer> rowsSocreMap = new HashMap<>();
    public final String TAG = SongScoreHelper.class.getSimpleName();
    /**
     * Keys are the LEVEL_* strings; each value replaces the matching LOW_SCORE_* field. While this
     * is null, the fields keep whatever values they currently hold.
     */
    public static Map<String, Float> cacheScoreRankSettingMap;

    /**
     * Takes effect on the next grading call. Passing null later does not restore the defaults,
     * because earlier overrides were already written into the static fields.
     */
    public static void setCacheScoreRankSettingMap(Map<String, Float> scoreRankSettingMap) {
        cacheScoreRankSettingMap = scoreRankSettingMap;
    }

    public static Map<String, Float> getCacheScoreRankSettingMap() {
        return cacheScoreRankSettingMap;
    }

    /**
     * 根据歌词内容和当前进度，获取对应的碎片段从0开始
     *
     * @param data     歌词数据
     * @param curTicks 当前进度
     * @return 碎片段下标
     */
    public static int getFragmentStartIndex(LyricData data, long curTicks) {
        long[] begin = data.getRowBeginTimes();
        long[] during = data.getRowDurations();
        int beginLength = begin.length;
        int duringLength = during.length;
        long curfragBegin = 0;
        long curfragEnd = 0;
        long afterBegin = 0;
        // Each row covers [begin, begin + duration]; a row with no duration entry counts as zero
        // length.
        for (int i = 0; i < begin.length; i++) {
            curfragBegin = begin[i];
            curfragEnd = begin[i] + (duringLength > i ? during[i] : 0);
            afterBegin = i + 1 < beginLength ? begin[i + 1] : 0;
            // A time matches a row if it lies inside it or before the next row's start, so gaps
            // belong to the earlier row. For example, with begins {0,1000} and durations {800,…},
            // t=900 returns 0. A time before the first row also returns 0.
            if ((curTicks >= curfragBegin && curTicks <= curfragEnd) || (afterBegin > 0 && curTicks < afterBegin)) {
                // When the time equals the next row's start and this row runs into it, the
                // boundary goes to the later row. For example, with begins {0,1000} and durations
                // {1000,…}, t=1000 returns 1.
                if (afterBegin > 0 && afterBegin == curTicks && curfragEnd >= afterBegin) {
                    continue;
                }
                return i;
            } else if (afterBegin == 0 && curTicks > curfragBegin && (duringLength > i ? during[i] : 0) == 0) {
                return i;
            }
        }
        // Reached for empty arrays or a time past the end of a last row that has a duration.
        return 0;
    }

    /**
     * 获取歌词的开始时间和结束时间
     *
     * @param hash 歌曲hash
     * @param aid  从时间中减去的偏移
     * @return 开始时间和结束时间
     */
    public static long[] getLyricBeginTimeAndEndTime(String hash, long aid) {
        // Returns {0,0} when the lyric cannot be resolved or has no data.
        long[] res = new long[2];
        LyricResult lyricResult = SourceResolver.resolveLyric(LyricManager.getInstance(), hash);
        long beginTime = 0;
        long endTime = 0;
        if (!lyricResult.failed && lyricResult.lyricData != null) {
            //获取到KRC歌词信息
            LyricData mKrcData = lyricResult.lyricData;
            String[][] str = mKrcData.getWords();
            long[] begin = mKrcData.getRowBeginTimes();
            long[] during = mKrcData.getRowDurations();
            long[][] alltime = mKrcData.getWordTimes();
            // Takes the last row's word-time array; its second-to-last entry is added to that
            // row's start to form the end time.
            long[] curfragStart = alltime[alltime.length - 1];

            // Indexes row begins by the word-times row count, so the begin array must be at least
            // that long.
            long curfragstart = begin[alltime.length - 1];

            endTime = curfragstart + curfragStart[curfragStart.length - 2];
            // Here aid is subtracted from the begin time; of the end times, only the fallback
            // below subtracts it.
            beginTime = begin[0] - aid;

            // If the end is not positive, it falls back to the last row's begin plus duration,
            // with the row count taken from the words array.
            if (endTime <= 0) {
                endTime = begin[str.length - 1] + during[str.length - 1] - aid;
            }
        }

        res[0] = beginTime;
        res[1] = endTime;
        return res;
    }

    /**
     * 平均分获取评价等级
     *
     * @param allAvgScore average score
     * @return 等级
     */
    public static String getLevel(float allAvgScore) {
        return getLevel(allAvgScore, null);
    }

    /**
     * 根据 level和得分一起能算出最终等级
     * @param level 等级标签，可为空
     * @param allAvgScore average score
     * */
    public static String getLevel(float allAvgScore, String level) {
        // A matching label overrides the score; a null or unknown label falls back to grading by
        // score.
        ScoreLevel scoreLevelEnum = getScoreLevelEnum(allAvgScore, level);
        return scoreLevelEnum == ScoreLevel.SSS ? LEVEL_SSS :
                scoreLevelEnum == ScoreLevel.SS ? LEVEL_SS :
                        scoreLevelEnum == ScoreLevel.S ? LEVEL_S :
                                scoreLevelEnum == ScoreLevel.A ? LEVEL_A :
                                        scoreLevelEnum == ScoreLevel.B ? LEVEL_B : LEVEL_C;
    }

    /**
     * Passes a score of 0, so an unknown label gives C under default cutoffs; "S" gives "S".
     */
    public static String getLevel(String level) {
        return getLevel(0, level);
    }

    /**
     * Grades by score only; any label is ignored here.
     */
    public static int getLevelForIconRest(float allAvgScore) {
        int id = R.drawable.ktv_scorelevel_c;
        ScoreLevel scoreLevelEnum = getScoreLevelEnum(allAvgScore);
        if (scoreLevelEnum == ScoreLevel.SSS) {
            id = R.drawable.ktv_scorelevel_sss;
        } else if (scoreLevelEnum == ScoreLevel.SS) {
            id = R.drawable.ktv_scorelevel_ss;
        } else if (scoreLevelEnum == ScoreLevel.S) {
            id = R.drawable.ktv_scorelevel_s;
        } else if (scoreLevelEnum == ScoreLevel.A) {
            id = R.drawable.ktv_scorelevel_a;
        } else if (scoreLevelEnum == ScoreLevel.B) {
            id = R.drawable.ktv_scorelevel_b;
        }
        return id;
    }

    /**
     * Same mapping as the small-icon variant, but for mid-size drawables and honouring the label.
     */
    public static int getLevelForMidIconRest(float allAvgScore, String level) {
        ScoreLevel scoreLevelEnum = getScoreLevelEnum(allAvgScore, level);
        int id = R.drawable.ktv_scorelevel_m_c;
        if (scoreLevelEnum == ScoreLevel.SSS) {
            id = R.drawable.ktv_scorelevel_m_sss;
        } else if (scoreLevelEnum == ScoreLevel.SS) {
            id = R.drawable.ktv_scorelevel_m_ss;
        } else if (scoreLevelEnum == ScoreLevel.S) {
            id = R.drawable.ktv_scorelevel_m_s;
        } else if (scoreLevelEnum == ScoreLevel.A) {
            id = R.drawable.ktv_scorelevel_m_a;
        } else if (scoreLevelEnum == ScoreLevel.B) {
            id = R.drawable.ktv_scorelevel_m_b;
        }
        return id;
    }

    @Deprecated
    public static int getLevelForSmallIconRest(float allAvgScore) {
        // Grades by score only, because it passes a null label.
        return getLevelForSmallIconRest(allAvgScore, null);
    }

    public static int getLevelForSmallIconRest(float allAvgScore, String level) {
        ScoreLevel scoreLevelEnum = getScoreLevelEnum(allAvgScore, level);
        int id = R.drawable.ktv_scorelevel_small_c;
        if (scoreLevelEnum == ScoreLevel.SSS) {
            id = R.drawable.ktv_scorelevel_small_sss;
        } else if (scoreLevelEnum == ScoreLevel.SS) {
            id = R.drawable.ktv_scorelevel_small_ss;
        } else if (scoreLevelEnum == ScoreLevel.S) {
            id = R.drawable.ktv_scorelevel_small_s;
        } else if (scoreLevelEnum == ScoreLevel.A) {
            id = R.drawable.ktv_scorelevel_small_a;
        } else if (scoreLevelEnum == ScoreLevel.B) {
            id = R.drawable.ktv_scorelevel_small_b;
        }
        return id;
    }


    public static String getLevelTipsText(Context context, float allAvgScore) {
        String[] tipStrArray = null;
        ScoreLevel scoreLevelEnum = getScoreLevelEnum(allAvgScore);
        // SSS and SS share one tip array.
        if (scoreLevelEnum == ScoreLevel.SSS || scoreLevelEnum == ScoreLevel.SS) {
            tipStrArray = context.getResources().getStringArray(R.array.ktv_record_success_level_ss);
        } else if (scoreLevelEnum == ScoreLevel.S) {
            tipStrArray = context.getResources().getStringArray(R.array.ktv_record_success_level_s);
        } else if (scoreLevelEnum == ScoreLevel.A) {
            tipStrArray = context.getResources().getStringArray(R.array.ktv_record_success_level_a);
        } else if (scoreLevelEnum == ScoreLevel.B) {
            tipStrArray = context.getResources().getStringArray(R.array.ktv_record_success_level_b);
        } else {
            tipStrArray = context.getResources().getStringArray(R.array.ktv_record_success_level_c);
        }

        if (tipStrArray == null) {
            return "";
        }

        int len = tipStrArray.length;
        Random random = new Random();
        // Random.nextInt throws IllegalArgumentException if the resource array is empty.
        int index = random.nextInt(len);

        if (index < len) {
            return tipStrArray[index];
        } else {
            return "";
        }
    }

    /**
     * Returns fixed Chinese text per grade, using the same label-then-score rule as getLevel.
     */
    public static String getLevelContent(float allAvgScore, String level) {
        ScoreLevel scoreLevelEnum = getScoreLevelEnum(allAvgScore, level);
        return scoreLevelEnum == ScoreLevel.SSS ? "SSS级评分" :
                scoreLevelEnum == ScoreLevel.SS ? "SS级评分" :
                        scoreLevelEnum == ScoreLevel.S ? "S级评分" :
                                scoreLevelEnum == ScoreLevel.A ? "A级评分" :
                                        scoreLevelEnum == ScoreLevel.B ? "B级评分" : "C级评分";
    }

    public static ScoreLevel getScoreLevelEnum(float allAvgScore) {
        return getScoreLevelEnum(allAvgScore, null);
    }

    /**
     * Uses the score only; the result is the enum's label, for example 92 gives "SS" with default
     * cutoffs.
     */
    public static String getScoreRankByAverageScore(float allAvgScore) {
        return getScoreLevelEnum(allAvgScore).getLabel();
    }

    public static ScoreLevel getScoreLevelEnum(float allAvgScore, String level) {
        // Label matching is exact and case-sensitive; LEVEL_UNKNOWN ("") matches no value and so
        // falls through to the score.
        if (level != null) {
            // 根据level来判定
            for (ScoreLevel value : ScoreLevel.values()) {
                if (value.getLabel().equals(level)) {
                    return value;
                }
            }
        }

        ScoreLevel rank = ScoreLevel.C;
        // Map values must be non-null, since each is unboxed into a float field.
        if (cacheScoreRankSettingMap != null) {
            // 用配置的分数线覆盖默认值
            if (cacheScoreRankSettingMap.containsKey(SongScoreHelper.LEVEL_SSS)) {
                LOW_SCORE_SSS = cacheScoreRankSettingMap.get(SongScoreHelper.LEVEL_SSS);
            }
            if (cacheScoreRankSettingMap.containsKey(SongScoreHelper.LEVEL_SS)) {
                LOW_SCORE_SS = cacheScoreRankSettingMap.get(SongScoreHelper.LEVEL_SS);
            }
            if (cacheScoreRankSettingMap.containsKey(SongScoreHelper.LEVEL_S)) {
                LOW_SCORE_S = cacheScoreRankSettingMap.get(SongScoreHelper.LEVEL_S);
            }
            if (cacheScoreRankSettingMap.containsKey(SongScoreHelper.LEVEL_A)) {
                LOW_SCORE_A = cacheScoreRankSettingMap.get(SongScoreHelper.LEVEL_A);
            }
            if (cacheScoreRankSettingMap.containsKey(SongScoreHelper.LEVEL_B)) {
                LOW_SCORE_B = cacheScoreRankSettingMap.get(SongScoreHelper.LEVEL_B);
            }
        }

        // Cutoffs are checked from highest to lowest, so this assumes they are in descending
        // order. With defaults, 92 fails the 95 check, passes 90 and gives SS; 40 falls through to
        // C.
        if (allAvgScore >= LOW_SCORE_SSS) {
            rank = ScoreLevel.SSS;
        } else if (allAvgScore >= LOW_SCORE_SS) {
            rank = ScoreLevel.SS;
        } else if (allAvgScore >= LOW_SCORE_S) {
            rank = ScoreLevel.S;
        } else if (allAvgScore >= LOW_SCORE_A) {
            rank = ScoreLevel.A;
        } else if (allAvgScore >= LOW_SCORE_B) {
            rank = ScoreLevel.B;
        } else {
            rank = ScoreLevel.C;
        }
        return rank;
    }

    /**
     * Declared from highest to lowest; each label equals the constant's name, which is what label
     * lookup in getScoreLevelEnum compares against.
     */
    public enum ScoreLevel {
        SSS("SSS"), SS("SS"), S("S"),
        A("A"), B("B"),
        C("C");
        public String label;

        ScoreLevel(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }
}
