/*
 * Draws a horizontally scrolling pitch chart: each SongPitch becomes a rounded bar whose x comes
 * from its start time relative to a time window around the current song time, and whose y comes
 * from its pitch, while an arrow at a fixed vertical mid line shows the sung pitch. Callers load
 * notes with one of the initPitch/initPitchContent methods, then feed setCurrentSongTimeAndPitch
 * repeatedly. That method smooths the incoming time, moves the window through setCurrentSongTime
 * and, 40 ms later through frameHitRunnable, calls setCurrentMusicPitch to move the arrow, record
 * hit segments and start the hit effect. dispatchDraw paints the background, the bars, the score
 * text or score animation, the effects and the arrow, and re-posts itself every 5 ms while
 * anything animates. onLayout must run before meaningful drawing, because it sets mMidX,
 * mUnitWidth and the row height that every drawing formula uses.
 */
package com.zaltatro.ultimatetv.widgets.pitch;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.util.Base64Util;
import com.zaltatro.ultimatetv.util.CollectionUtil;
import com.zaltatro.ultimatetv.util.DESHelper;
import com.zaltatro.ultimatetv.util.GZipUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.StringUtil;
import com.zaltatro.ultimatetv.util.Util;
import com.zaltatro.ultimatetv.widgets.pitch.base.SongPitch;

import java.io.File;
import java.io.FileReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import qs.affect.Affect;
import qs.affect.ExactHitAffect;
import qs.affect.TotalScoreAffect;
import qs.pitch.PitchResult;

/**
 * A ViewGroup only so that children tagged "score" and "level" get their own measuring and
 * placement. Through ISongPointDoing, the Affect objects call back into doingStarDraw and
 * doingTotalScoreDraw to paint their frames.
 */
@Keep
public class SongPointView extends ViewGroup implements ISongPointDoing {
    /**
     * Values 0 to 3 match the index cases that doingStarDraw handles.
     */
    public static final int INDEX_FIRST = 0;
    public static final int INDEX_FOUR = 3;
    public static final int INDEX_SECOND = 1;
    public static final int INDEX_THIRD = 2;
    /**
     * Number of early frame intervals that setCurrentSongTimeAndPitch counts but leaves out of the
     * frame-interval average. Defaults to 10 in init.
     */
    public int abandonFrameCount;
    /**
     * Flat triples of start time, duration and flag, one triple per SongPitch, built by
     * getPitchArray. Nulled whenever new notes are loaded.
     */
    public int[] arrayPitch;
    /**
     * Display density in pixels per dp, used directly as a 1 dp line width or gap.
     */
    public float dip;
    /**
     * When true, drawRect shortens bars that run past mLimitEndTime by writing the cut duration
     * into the SongPitch itself, so the change persists on later frames.
     */
    public boolean isCutExcessPitch;
    public int mAColor;
    public Bitmap mArrowBitmap;
    /**
     * Step 0 to 7 of the arrow's slide toward mMidY; 7 means settled. While it is not 7,
     * hasAnimation keeps redraws coming.
     */
    public int mArrowFrameIndex;
    public Bitmap mArrowHintEffectBitmap;
    public int mBColor;
    public int mBgColor;
    public Paint mBitRectPaint;
    public Paint mBitmapPaint;
    public int mCColor;
    public int mCircleColor1;
    public int mCircleColor2;
    public Paint mCommonPaint;
    /**
     * Index of the note whose span contains mCurrentSongTime, or -1 when the time falls in no
     * note.
     */
    public int mCurrentMusicIndex;
    /**
     * Last value passed to setCurrentSongTimeAndPitch. getOffsetPitch reads it as a grade relative
     * to the target note, and frameHitRunnable re-applies it.
     */
    public int mCurrentMusicPitch;
    public long mCurrentSongTime;
    public Paint mDiffPaint;
    public int mDrawCircleRadius;
    /**
     * Time the window is centred on. It is held at mSongBeginTime while the song time is still
     * before that begin time.
     */
    public long mDrawingSongTime;
    public int mEdgeLineColor;
    public int mEndColor;
    public int mEndIndex;
    public long mEndTime;
    public boolean mHasTotalScoreAniamtion;
    public Affect mHitAffect;
    public Bitmap mHitRecBitmap;
    /**
     * Segments of notes that were sung on pitch, drawn in the hit colour. Entries are added by
     * setCurrentMusicPitch and pruned by removeBeforeHitRect.
     */
    public List<SongPitch> mHitRectList;
    public boolean mIsPause;
    public int mLevelColor;
    /**
     * Part limits that clamp the window and filter bars; init sets them to -1 and
     * Integer.MAX_VALUE, which means no limit.
     */
    public long mLimitEndTime;
    public long mLimitStartTime;
    /**
     * Lyric time range; isHit counts hits only inside it.
     */
    public long mLyricDataBeginTime;
    public long mLyricDataEndTime;
    public int mMidLineColor;
    /**
     * X of the mid line, set to width * PLAYED / (PLAYED + PLAYING) in onLayout.
     */
    public float mMidX;
    /**
     * Target y of the arrow for the current pitch. mOldMidY is where the slide toward it starts.
     */
    public float mMidY;
    public List<SongPitch> mMusicPitchList;
    public Bitmap mNormalRecBitmap;
    /**
     * False while the song time is at or before mSongBeginTime, which suppresses hits.
     */
    public boolean mNotBeforeBeginTime;
    /**
     * Extra rightward shift of the bars, non-zero only when mLimitStartTime clamps the window
     * start.
     */
    public float mOffsetX;
    public float mOldMidY;
    /**
     * Last non-zero arrow pitch, held through up to two consecutive zero readings.
     */
    public int mOldRealMusicPitch;
    /**
     * Song time the window is placed at for the current slide step. It then advances to the
     * smoothed new time.
     */
    public long mOldSongTime;
    public float mPaddingBottom;
    /**
     * Song time frozen at pause(); setCurrentSongTimeAndPitch pins the window to it while paused.
     */
    public long mPauseSongTime;
    /**
     * Cached note index that getCurrentMusicIndex tries before scanning the list.
     */
    public int mPreMusicIndex;
    public Random mRandom;
    public int mRectColor;
    /**
     * Height of one pitch row: (height minus score band minus bottom padding) / 25, set in
     * initInfoBeforeDraw.
     */
    public float mRectHeightFloat;
    public boolean mRectHiding;
    public int mRectHitColor;
    /**
     * Height of the score pill. setRoundHeight also derives the score text size from it.
     */
    public float mRoundHeight;
    public int mSColor;
    /**
     * Measured height of the "score" child, captured in onLayout.
     */
    public float mScaleImageHeight;
    public int mScoreTextColor;
    /**
     * Begin time of the song, or -1 when unset. When it is -1, smoothing and the self-advancing
     * handler loop are enabled.
     */
    public long mSongBeginTime;
    public Bitmap mStarBitmap1;
    public Bitmap mStarBitmap2;
    public Bitmap mStarBitmap3;
    public int mStartColor;
    /**
     * First visible note index and window start time. mEndIndex and mEndTime mark the other end of
     * the window.
     */
    public int mStartIndex;
    public long mStartTime;
    public Paint.FontMetrics mTextFontMetrics;
    public float mTextPaddingRight;
    public Paint mTextPaint;
    public int mTextSize;
    public int mTotalBgColor;
    public RectF mTotalBgRect;
    /**
     * Unit text drawn right of the score number, at a smaller size.
     */
    public String mTotalFen;
    /**
     * Running sum of measured frame intervals during calibration.
     */
    public int mTotalRectOffset;
    public int mTotalScore;
    public Affect mTotalScoreAffect;
    /**
     * Vertical space reserved at the top for the score pill: padding plus pill height, or 0 when
     * the score is not drawn.
     */
    public float mTotalScoreHeight;
    public String mTotalScoreLevel;
    public float mTotalScorePaddingTop;
    public String mTotalScoreString;
    /**
     * Pixels per millisecond of song time.
     */
    public float mUnitWidth;
    public Paint paintFrame;
    /**
     * Interval count at which calibration ends and mRectOffsetUnit is recomputed. Defaults to 20.
     */
    public int totalFrameCount;
    public final String TAG = SongPointView.class.getSimpleName();
    /**
     * The same values appear as literals elsewhere: 25 rows in initInfoBeforeDraw, 7 arrow frames
     * in drawPitchPoint, 90 as the top pitch in the bar formula, 292 as the handler message code,
     * and 200 ms as the hit window.
     */
    public final int MUSIC_PITCH_NUM = 25;
    public final int ARROW_FRAME_COUNT = 7;
    public final int MUSIC_MAX_PITCH = 90;
    public final int MUSIC_MIN_PITCH = 10;
    public final int MSG_DELAY_FRAME_TIME = 292;
    public final int HIT_RECT_TIME = 200;
    /**
     * Milliseconds of song shown left of the mid line (played) and right of it (still to come).
     * init replaces both based on density, keeping the sum at 3900.
     */
    public long PLAYED_SHOW_TIME = 1150;
    public long PLAYING_SHOW_TIME = 2750;
    /**
     * Count of consecutive zero pitches. The arrow drops to the bottom only on the third one.
     */
    public int mZeroPitchCount = 0;
    public boolean mIsPractice = false;
    public boolean mLiveMode = false;
    public boolean mDrawScore = true;
    public boolean mArrowHintEffect = false;
    public boolean mDiffBg = false;
    public int mMidLineWidth = 1;
    public int mShowMode = 0;
    /**
     * Pixel distance the bars slide left during the current step, reached when
     * mRectAnimationTotalTime ms of drawing time have passed since mRectDrawingTime.
     */
    public float mRectAnimationOffset = 0.0f;
    public long mRectDrawingTime = 0;
    public long mRectAnimationTotalTime = 70;
    /**
     * Estimated frame interval in ms, 67 by default. Calibration replaces it and prediction uses
     * it as the step size.
     */
    public int mRectOffsetUnit = 67;
    public int mRectOffsetCount = 0;
    /**
     * Starts true, which keeps time prediction off until calibration has seen abandonFrameCount
     * valid intervals.
     */
    public boolean isLowMachine = true;
    /**
     * Whether any notes are loaded. While false, dispatchDraw paints only the children and
     * setCurrentSongTimeAndPitch ignores input.
     */
    public boolean isLoadDataSuccess = false;
    /**
     * Bar height in rows. The extra height grows upward, so the bar's bottom edge stays put.
     */
    public float mPitchHeightMultiple = 1.0f;
    public int rectRadius = 0;
    public int strokeColor = 0;
    public int strokeWidth = 0;
    /**
     * Handler on the main looper: after normal dispatch, message 292 runs frameDelayRunnable.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override // android.os.Handler
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 292) {
                SongPointView.this.frameDelayRunnable.run();
            }
        }
    };
    /**
     * Posted 40 ms after each accepted time update so the arrow and hit logic use the new window.
     * It re-applies the stored value.
     */
    public Runnable frameHitRunnable = new Runnable() {
        @Override // java.lang.Runnable
        public void run() {
            SongPointView songPointView = SongPointView.this;
            songPointView.setCurrentMusicPitch(songPointView.mCurrentMusicPitch);
            SongPointView.this.postInvalidate();
        }
    };
    /**
     * Advances the view by itself between external updates. It runs only while no song begin time
     * is set and playback is not paused.
     */
    public Runnable frameDelayRunnable = new Runnable() {
        @Override // java.lang.Runnable
        public void run() {
            // Drops any pending 292 message first, so at most one self-scheduled step is queued.
            SongPointView.this.removeMessage();
            if (SongPointView.this.mSongBeginTime == -1 && !SongPointView.this.mIsPause) {
                if (KGLog.DEBUG) {
                    KGLog.d(SongPointView.this.TAG, "frameDelayRunnable");
                }
                SongPointView songPointView = SongPointView.this;
                // Moves ahead by a fifth of the frame estimate and slides over the same span; with
                // a unit of 67 the step is 13 ms, and the next run follows 22 ms later.
                songPointView.mOldSongTime = songPointView.mOldSongTime + (songPointView.mRectOffsetUnit / 5);
                songPointView.mRectAnimationTotalTime = songPointView.mRectOffsetUnit / 5;
                songPointView.mRectAnimationOffset = ((float) songPointView.mRectAnimationTotalTime) * songPointView.mUnitWidth;
                songPointView.mRectDrawingTime = songPointView.getDrawingTime();
                songPointView.setCurrentSongTime(songPointView.mOldSongTime);
                songPointView.mHandler.sendEmptyMessageDelayed(292, songPointView.mRectOffsetUnit / 3);
            }
        }
    };
    public Context mContext;

    public SongPointView(Context context, AttributeSet attrs, int defStyle) {
        // init runs before initParmas so that XML attributes override the defaults init sets.
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
        initParmas(context, attrs);
    }

    public SongPointView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SongPointView(Context context) {
        this(context, null);
    }

    public void pause() {
        // Paused time is the window time plus the drawing time elapsed in the current step; for
        // example, 10000 plus 30 ms gives 10030.
        this.mPauseSongTime = (this.mOldSongTime + getDrawingTime()) - this.mRectDrawingTime;
        if (KGLog.DEBUG) {
            KGLog.d(this.TAG, "pause, mPauseSongTime: " + this.mPauseSongTime);
        }
        this.mIsPause = true;
    }

    /**
     * Unlike resume, this also requests a redraw.
     */
    public void play() {
        if (KGLog.DEBUG) {
            KGLog.d(this.TAG, "play");
        }
        this.mIsPause = false;
        postInvalidate();
    }

    public void resume() {
        if (KGLog.DEBUG) {
            KGLog.d(this.TAG, "resume");
        }
        this.mIsPause = false;
    }

    public boolean isPlaying() {
        return !this.mIsPause;
    }

    public void destroy() {
        if (KGLog.DEBUG) {
            KGLog.d(this.TAG, "destroy");
        }
        // Cancels the self-stepping loop and drops the note data. The hit list is left in place.
        removeMessage();
        this.arrayPitch = null;
        this.mMusicPitchList.clear();
        this.frameDelayRunnable = null;
    }

    public void setCutExcessPitch(boolean cutExcessPitch) {
        this.isCutExcessPitch = cutExcessPitch;
    }

    public void setPitchHeightMultiple(float mPitchHeightMultiple) {
        this.mPitchHeightMultiple = mPitchHeightMultiple;
    }

    public void setRectRadius(int rectRadius) {
        // Stored in pixels with rounding; 4 dp at density 2 gives 8 px.
        this.rectRadius = dip2px(this.mContext, rectRadius);
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        this.paintFrame.setColor(strokeColor);
    }

    public void setStrokeWidth(int strokeWidth) {
        // Converted from dp and applied to the stroke paint. A width of 0 makes drawRect and
        // drawHitRect skip the outline.
        int strokeWidthPx = dip2px(this.mContext, strokeWidth);
        this.strokeWidth = strokeWidthPx;
        this.paintFrame.setStrokeWidth(strokeWidthPx);
    }

    /**
     * Takes effect only for calibration that has not finished yet.
     */
    public void setFrameInfo(int totalFrameCount, int abandonFrameCount) {
        if (KGLog.DEBUG) {
            KGLog.d(this.TAG, "setFrameInfo, totalFrameCount: " + totalFrameCount + ", abandonFrameCount: " + abandonFrameCount);
        }
        this.totalFrameCount = totalFrameCount;
        this.abandonFrameCount = abandonFrameCount;
    }

    public void setEndColor(int endColor) {
        this.mEndColor = endColor;
    }

    public void setStartColor(int startColor) {
        this.mStartColor = startColor;
    }

    public void setAcolor(int aColor) {
        this.mAColor = aColor;
    }

    public void setBcolor(int bColor) {
        this.mBColor = bColor;
    }

    public void setCcolor(int cColor) {
        this.mCColor = cColor;
    }

    public void setScolor(int sColor) {
        this.mSColor = sColor;
    }

    /**
     * Shares mRectHitColor with setRectHitColor, so whichever is called last wins.
     */
    public void setHitPitchLineColor(int color) {
        this.mRectHitColor = color;
    }

    public void setRectHitColor(int rectHitColor) {
        this.mRectHitColor = rectHitColor;
    }

    public void setPitchLineColor(int color) {
        this.mRectColor = color;
    }

    public void setPractice(boolean isPractice) {
        this.mIsPractice = isPractice;
    }

    public void setTextSize(int textSize) {
        this.mTextSize = textSize;
        // The unit text gets a size 3 dp smaller than mTextSize; 36 px at density 2 is 18 dp,
        // minus 3 is 15 dp, which is 30 px.
        this.mTextPaint.setTextSize(dip2px(getContext(), px2dip(getContext(), this.mTextSize) - 3));
        this.mTextFontMetrics = this.mTextPaint.getFontMetrics();
    }

    /**
     * The new band height affects bar rows only after the next layout, because mRectHeightFloat is
     * recomputed in onLayout.
     */
    public void setDrawScore(boolean drawScore) {
        this.mDrawScore = drawScore;
        if (this.mDrawScore) {
            this.mTotalScoreHeight = this.mTotalScorePaddingTop + this.mRoundHeight;
        } else {
            this.mTotalScoreHeight = 0.0f;
        }
    }

    public void setRoundHeight(float roundHeight) {
        this.mRoundHeight = roundHeight;
        // Text size is three fifths of the pill height after truncating to int: 40.7 becomes 40,
        // times 3 is 120, divided by 5 is 24.
        this.mTextSize = ((int) roundHeight) * 3;
        this.mTextSize /= 5;
        float paddingTop = dip2px(getContext(), 5.0f);
        this.mTotalScorePaddingTop = paddingTop;
        this.mTotalScoreHeight = paddingTop + this.mRoundHeight;
        // Reads mArrowBitmap, so the arrow must be decoded before this is called, as init does.
        this.mTextPaddingRight = dip2px(getContext(), 2.0f) + this.mArrowBitmap.getWidth();
        this.mTextPaint.setTextSize(dip2px(getContext(), px2dip(getContext(), this.mTextSize) - 3));
        this.mTextFontMetrics = this.mTextPaint.getFontMetrics();
    }

    public void setScoreTextColor(int color) {
        this.mScoreTextColor = color;
    }

    public void setTotalScore(int totalScore, String level, boolean hasAnimation) {
        // Ignored in practice mode, where no score is shown.
        if (!this.mIsPractice) {
            this.mTotalScore = totalScore;
            this.mTotalScoreString = String.valueOf(totalScore);
            this.mTotalScoreLevel = level;
            // Maps the level to its colour; S, SS and SSS share one colour. Any other level keeps
            // the previous colour.
            if (!TextUtils.isEmpty(level)) {
                if (level.equals("A")) {
                    this.mLevelColor = this.mAColor;
                } else if (level.equals("B")) {
                    this.mLevelColor = this.mBColor;
                } else if (level.equals("C")) {
                    this.mLevelColor = this.mCColor;
                } else if (level.equals("S") || level.equals("SS") || level.equals("SSS")) {
                    this.mLevelColor = this.mSColor;
                }
            }
            // A zero score hides the level text.
            if (this.mTotalScore == 0) {
                this.mTotalScoreLevel = "";
            }
            // Resizes the pill before drawing so it fits the new text.
            setTotalBgRect();
            if (hasAnimation) {
                if (this.mTextFontMetrics == null) {
                    this.mTextFontMetrics = this.mTextPaint.getFontMetrics();
                }
                // The animation starts at the mid line, at the bottom of the score band.
                this.mTotalScoreAffect.start(this.mMidX, this.mTotalScoreHeight, this.mLiveMode);
                postInvalidate();
            } else {
                postInvalidate();
            }
            // While this flag is true, dispatchDraw paints the score through the Affect. The
            // listener set in init clears it when the animation ends.
            this.mHasTotalScoreAniamtion = hasAnimation;
        }
    }

    public void setLyricBeginAndEndTime(long startTime, long endTime) {
        KGLog.d(this.TAG, "setLyricBeginAndEndTime mLyricDataBeginTime:" + startTime + " mLyricDataEndTime:" + endTime);
        this.mLyricDataBeginTime = startTime;
        this.mLyricDataEndTime = endTime;
    }

    public void setPartStartTimeAndPartEndTime(long partStartTime, long partEndTime) {
        this.mLimitStartTime = partStartTime;
        this.mLimitEndTime = partEndTime;
    }

    /**
     * While set, song times at or before it hold the window at this time and suppress hits.
     */
    public void setSongBeginTime(long songBeginTime) {
        this.mSongBeginTime = songBeginTime;
    }

    public void clearSongBeginTime() {
        this.mSongBeginTime = -1L;
    }

    public void showRect() {
        if (KGLog.DEBUG) {
            KGLog.d(this.TAG, "showRect");
        }
        this.mRectHiding = false;
    }

    public void hideAllRect() {
        if (KGLog.DEBUG) {
            KGLog.d(this.TAG, "hideAllRect");
        }
        this.mRectHiding = true;
    }

    public void initPitch(String pitchFile) {
        String tag;
        String content;
        if (KGLog.DEBUG) {
            KGLog.d(this.TAG, "initPitch, pitchFile: " + pitchFile);
        }
        // An empty path, a missing file or a read failure leaves the loaded notes unchanged.
        if (!pitchFile.isEmpty()) {
            File file = new File(pitchFile);
            if (file.exists() && file.isFile()) {
                content = "";
                try {
                    // Reads the whole file in 1024-char chunks through FileReader, which uses the
                    // platform default charset.
                    char[] buffer = new char[1024];
                    StringBuilder sb = new StringBuilder();
                    FileReader fileReader = new FileReader(file);
                    while (true) {
                        int count = fileReader.read(buffer);
                        if (count != -1) {
                            sb.append(buffer, 0, count);
                        } else {
                            content = sb.toString();
                            fileReader.close();
                            break;
                        }
                    }
                } catch (Exception e) {
                    if (KGLog.DEBUG) {
                        KGLog.e(this.TAG, "initPitch, Exception");
                    }
                    e.printStackTrace();
                }
                // On successful parsing, the notes replace the current list and the triple array
                // is rebuilt.
                if (!content.isEmpty()) {
                    PitchResult result = PitchResult.parse(content);
                    if (result != null && result.getPitchList() != null) {
                        List<SongPitch> pitchList = result.getPitchList().getSongPitches();
                        initPitch(pitchList);
                        getPitchArray(pitchList);
                        return;
                    } else if (KGLog.DEBUG) {
                        tag = this.TAG;
                        content = "initPitch() 初始化音高数据失败！";
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        } else {
            return;
        }
        KGLog.e(tag, content);
    }

    public void initPitch(List<SongPitch> list) {
        // Resets the visible range and the triple array before swapping in the new notes.
        this.isLoadDataSuccess = CollectionUtil.isNotEmpty(list);
        this.mEndIndex = 0;
        this.mStartIndex = 0;
        this.arrayPitch = null;
        this.mMusicPitchList.clear();
        this.mMusicPitchList.addAll(list);
    }

    public void setArrowHintAffectRes(int resId) {
        // Setting a hint bitmap also switches the hint drawing on.
        this.mArrowHintEffectBitmap = BitmapFactory.decodeResource(getResources(), resId);
        this.mArrowHintEffect = true;
    }

    /**
     * The third bitmap is drawn only in live mode.
     */
    public void setAffectRes(int firstResId, int secondResId, int thirdResId) {
        this.mStarBitmap1 = BitmapFactory.decodeResource(getResources(), firstResId);
        this.mStarBitmap2 = BitmapFactory.decodeResource(getResources(), secondResId);
        this.mStarBitmap3 = BitmapFactory.decodeResource(getResources(), thirdResId);
    }

    public void setArrowRes(int resId) {
        this.mArrowBitmap = BitmapFactory.decodeResource(getResources(), resId);
    }

    public void setLiveMode(boolean liveMode) {
        // Overwrites the mid-line colour, so a custom colour must be set after this call.
        this.mLiveMode = liveMode;
        if (this.mLiveMode) {
            this.mMidLineColor = Color.parseColor("#1AFFFFFF");
        } else {
            this.mMidLineColor = Color.parseColor("#4Dffffff");
        }
    }

    public void setBgColor(int bgColor) {
        this.mBgColor = bgColor;
    }

    public void setMidLineWidth(int midLineWidth) {
        this.mMidLineWidth = midLineWidth;
    }

    public void setMidLineColor(int midLineColor) {
        this.mMidLineColor = midLineColor;
    }

    public void setEdgeLineColor(int edgeLineColor) {
        this.mEdgeLineColor = edgeLineColor;
    }

    public void setShowMode(int showMode) {
        this.mShowMode = showMode;
    }

    public void setCircleColor1(int circleColor1) {
        this.mCircleColor1 = circleColor1;
    }

    public void setCircleColor2(int circleColor2) {
        this.mCircleColor2 = circleColor2;
    }

    public void setHitRecBitmap(int resId) {
        // A resource id of 0 removes the texture, leaving plain colour bars.
        if (resId == 0) {
            this.mHitRecBitmap = null;
        } else {
            this.mHitRecBitmap = BitmapFactory.decodeResource(getResources(), resId);
        }
    }

    public void setNormalRecBitmap(int resId) {
        if (resId == 0) {
            this.mNormalRecBitmap = null;
        } else {
            this.mNormalRecBitmap = BitmapFactory.decodeResource(getResources(), resId);
        }
    }

    public void setDiffBg(boolean diffBg) {
        this.mDiffBg = diffBg;
    }

    public int[] getPitchArray() {
        return this.arrayPitch;
    }

    /**
     * Packs notes into triples; (1000,300,f1),(1500,200,f2) becomes [1000,300,f1,1500,200,f2].
     * Null or empty input returns null without touching the stored array.
     */
    public int[] getPitchArray(List<SongPitch> list) {
        if (list == null || list.size() <= 0) {
            return null;
        }
        list.size();
        this.arrayPitch = null;
        this.arrayPitch = new int[list.size() * 3];
        int i = 0;
        for (SongPitch songPitch : list) {
            this.arrayPitch[i * 3] = songPitch.getStartTime();
            this.arrayPitch[(i * 3) + 1] = songPitch.getDuration();
            this.arrayPitch[(i * 3) + 2] = songPitch.getPitchFlag();
            i++;
        }
        return this.arrayPitch;
    }

    public void initPitchContent(String content) {
        String text;
        try {
            // Undoes Base64Util, then DESHelper, then platform Base64, then gzip, and reads the
            // result as UTF-8. Any failure ends with a null text.
            String decrypted = DESHelper.decrypt(Base64Util.decode(content));
            text = new String(GZipUtil.ungzip(Base64.decode(decrypted.getBytes("UTF-8"), 0)), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            text = null;
        } catch (Exception e) {
            e.printStackTrace();
            text = null;
        }
        if (text == null) {
            KGLog.e(this.TAG, "initPitchContent()>> 音高数据字符串 text == null !");
            return;
        }
        List<SongPitch> pitchList = new ArrayList<>();
        // The decoded text is a comma-separated list of "start duration packed" entries. Empty
        // entries, such as one after a trailing comma, are skipped.
        for (String item : text.split("\\,")) {
            if (!TextUtils.isEmpty(item)) {
                String[] parts = item.split(" ");
                SongPitch songPitch = new SongPitch();
                int length = parts.length;
                // Missing fields keep SongPitch defaults, and unparsable numbers become 0. For
                // example, "1000 300" gives start 1000 and duration 300 with no pitch set.
                if (length > 0) {
                    songPitch.setStartTime(StringUtil.toInt(parts[0], 0));
                }
                if (length > 1) {
                    songPitch.setDuration(StringUtil.toInt(parts[1], 0));
                }
                if (length > 2) {
                    // PitchResult.decodePitchFlags splits the packed third field into the flag
                    // (element 0) and the pitch (element 1).
                    int[] decodePitchFlags = PitchResult.decodePitchFlags(StringUtil.toInt(parts[2], 0));
                    songPitch.setPitchFlag(decodePitchFlags[0]);
                    songPitch.setPitch(decodePitchFlags[1]);
                }
                pitchList.add(songPitch);
            }
        }
        // An empty result is still applied, which clears the notes and leaves isLoadDataSuccess
        // false.
        if (pitchList.size() == 0) {
            KGLog.e(this.TAG, "initPitchContent()>> 音高数据pitchList 空 ！！");
        }
        initPitch(pitchList);
        getPitchArray(pitchList);
    }

    public int getPitchBeginTime() {
        if (this.mMusicPitchList.size() > 0) {
            return this.mMusicPitchList.get(0).getStartTime();
        }
        // Returns -2 when no notes are loaded; getPitchEndTime does the same.
        return -2;
    }

    public int getPitchEndTime() {
        int size = this.mMusicPitchList.size();
        if (size > 0) {
            List<SongPitch> list = this.mMusicPitchList;
            int i = size - 1;
            // End time is the last note's start plus its duration.
            return list.get(i).getStartTime() + this.mMusicPitchList.get(i).getDuration();
        }
        return -2;
    }

    public void resetData() {
        if (KGLog.DEBUG) {
            KGLog.d(this.TAG, "resetData");
        }
        // Restores playback state to its initial values but keeps the notes, the hit list and the
        // calibration results.
        removeMessage();
        this.mSongBeginTime = -1L;
        this.mStartIndex = 0;
        this.mEndIndex = 0;
        this.mCurrentMusicIndex = -1;
        this.mPreMusicIndex = -1;
        this.mTotalScoreString = "0";
        this.mIsPause = false;
        this.mHasTotalScoreAniamtion = false;
        this.mNotBeforeBeginTime = true;
    }

    public float getMidLineX() {
        return this.mMidX;
    }

    public float getScaleImageHeight() {
        return this.mScaleImageHeight;
    }

    /**
     * A height that is not
     * exact becomes width/5, for example 1000 → 200.
     */
    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is then forced to EXACTLY. A child tagged "score" may use at most the width
        // left of the mid line: 1000 * 1150 / 3900 gives 294 in integer maths. A child tagged
        // "level" gets the full width; tags must be Strings or null for the cast to work.
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        if (mode != View.MeasureSpec.EXACTLY) {
            heightSize = widthSize / 5;
        }
        setMeasuredDimension(widthSize, View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.EXACTLY));
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            String tag = (String) childAt.getTag();
            if (TextUtils.equals(tag, "score")) {
                childAt.measure(View.MeasureSpec.makeMeasureSpec((int) ((widthSize * this.PLAYED_SHOW_TIME) / (this.PLAYING_SHOW_TIME + this.PLAYED_SHOW_TIME)), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec((int) (heightSize - this.mTotalScorePaddingTop), View.MeasureSpec.AT_MOST));
            } else if (TextUtils.equals(tag, "level")) {
                childAt.measure(View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.AT_MOST));
            }
        }
    }

    @Override // android.view.ViewGroup
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Row height comes first, because mMidY depends on it.
        initInfoBeforeDraw();
        // At width 1000 with 1150/2750, the mid line sits at about 294.9 px and a millisecond is
        // about 0.256 px.
        this.mMidX = (getWidth() * 1.0f * this.PLAYED_SHOW_TIME) / (this.PLAYING_SHOW_TIME + this.PLAYED_SHOW_TIME);
        this.mUnitWidth = (getWidth() * 1.0f) / (this.PLAYING_SHOW_TIME + this.PLAYED_SHOW_TIME);
        // Places the arrow at the bottom of the bar area. With height 300, band 45 and padding 10,
        // the row is 9.8 and mMidY is 290, which equals height minus padding.
        this.mMidY = (24.5f * this.mRectHeightFloat) + (this.mRectHeightFloat / 2.0f) + this.mTotalScoreHeight;
        this.mHitAffect.setDrawArea(this.mMidX, getHeight());
        this.mTotalScoreAffect.setDrawArea(this.mMidX, getHeight());
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            String tag = (String) childAt.getTag();
            if (TextUtils.equals(tag, "score")) {
                this.mScaleImageHeight = childAt.getMeasuredHeight();
                // The score child ends at the text padding left of the mid line and sits on the
                // bottom edge.
                childAt.layout((int) ((this.mMidX - this.mTextPaddingRight) - childAt.getMeasuredWidth()), getHeight() - childAt.getMeasuredHeight(), (int) (this.mMidX - this.mTextPaddingRight), getHeight());
            } else if (TextUtils.equals(tag, "level")) {
                // The level child spans from 4 dp below the top.
                int offsetTop = dip2px(ContextProvider.get().getContext(), 4.0f);
                childAt.layout(0, offsetTop, childAt.getMeasuredWidth(), childAt.getMeasuredHeight() + offsetTop);
            }
        }
        // Recomputes the pill because mMidX may have changed.
        setTotalBgRect();
    }

    @Override // android.view.View
    public void dispatchDraw(Canvas canvas) {
        if (!this.isLoadDataSuccess) {
            super.dispatchDraw(canvas);
            return;
        }
        // Live mode paints no fill or edge line, only the mid line.
        if (this.mLiveMode) {
            drawLiveBg(canvas);
        } else {
            drawNormalBg(canvas);
        }
        if (this.mDiffBg) {
            drawDiffBg(canvas);
        }
        // Hiding removes the bars, the score and the hit effect, but the arrow is still drawn.
        if (!this.mRectHiding) {
            drawAllRect(canvas);
            if (!this.mIsPractice && this.mDrawScore) {
                if (!this.mHasTotalScoreAniamtion) {
                    drawScoreText(canvas);
                    drawTotalTextBg(canvas);
                } else {
                    this.mTotalScoreAffect.draw(canvas, getDrawingTime(), this);
                }
            }
            drawAffectAnimation(canvas);
        }
        drawPitchPoint(canvas);
        if (this.mArrowHintEffect) {
            drawHintPitchPoint(canvas);
        }
        // Keeps redrawing every 5 ms until effects end and the arrow settles.
        if (hasAnimation()) {
            postInvalidateDelayed(5L);
        }
        // Children are drawn last, on top of the chart.
        super.dispatchDraw(canvas);
    }

    private void drawAllRect(Canvas canvas) {
        long drawingTime = getDrawingTime();
        long rectDrawingTime = this.mRectDrawingTime;
        // Progress of the current scroll step, clamped to [0, 1]
        float progress = ((float) (drawingTime - rectDrawingTime)) * 1.0f / ((float) this.mRectAnimationTotalTime);
        if (progress < 0.0f) {
            progress = 0.0f;
        }
        if (progress > 1.0f) {
            progress = 1.0f;
        }
        // No slide happens before the first step is recorded. Otherwise, a 67 ms step at 0.256
        // px/ms is a 17.2 px slide, and 8.6 px of it is done halfway through.
        float offset = rectDrawingTime != 0 ? this.mRectAnimationOffset * progress : 0.0f;
        long songBeginTime = this.mSongBeginTime;
        // At or before the song begin time the window is static.
        if (songBeginTime != -1 && songBeginTime >= this.mCurrentSongTime) {
            offset = 0.0f;
        }
        canvas.save();
        // The clamp shift applies first, then the slide; both affect bars and hit bars but not the
        // arrow.
        canvas.translate(this.mOffsetX, 0.0f);
        canvas.translate(-offset, 0.0f);
        drawRect(canvas);
        drawHitRect(canvas);
        canvas.restore();
    }

    private void drawAffectAnimation(Canvas canvas) {
        this.mHitAffect.draw(canvas, getDrawingTime(), this);
    }

    private void drawTotalTextBg(Canvas canvas) {
        this.mCommonPaint.setColor(this.mTotalBgColor);
        RectF rectF = this.mTotalBgRect;
        // A radius of half the height gives fully round pill ends.
        float radius = this.mRoundHeight / 2.0f;
        canvas.drawRoundRect(rectF, radius, radius, this.mCommonPaint);
    }

    private void drawNormalBg(Canvas canvas) {
        canvas.drawColor(this.mBgColor);
        this.mCommonPaint.setColor(this.mMidLineColor);
        this.mCommonPaint.setStrokeWidth(this.mMidLineWidth);
        // Mode 0 puts the edge line at the bottom, with the mid line stopping 1 dp above it. Mode
        // 1 puts the edge line at the top; any other mode draws only the mid line.
        if (this.mShowMode == 0) {
            float midX = this.mMidX;
            canvas.drawLine(midX, 0.0f, midX, getHeight() - (this.dip * 1.0f), this.mCommonPaint);
        } else {
            float midX = this.mMidX;
            canvas.drawLine(midX, this.dip * 1.0f, midX, getHeight(), this.mCommonPaint);
        }
        this.mCommonPaint.setColor(this.mEdgeLineColor);
        this.mCommonPaint.setStrokeWidth(this.dip * 1.0f);
        int showMode = this.mShowMode;
        if (showMode == 0) {
            canvas.drawLine(0.0f, getHeight() - (this.dip * 1.0f), getWidth(), getHeight(), this.mCommonPaint);
        } else if (showMode == 1) {
            canvas.drawLine(0.0f, 0.0f, getWidth(), this.dip * 1.0f, this.mCommonPaint);
        }
    }

    private void drawDiffBg(Canvas canvas) {
        // A gradient from the start to the end colour over the played area left of the mid line,
        // rebuilt every frame.
        LinearGradient linearGradient = new LinearGradient(0.0f, this.dip * 1.0f, this.mMidX, getHeight(), this.mStartColor, this.mEndColor, Shader.TileMode.CLAMP);
        RectF rectF = new RectF(0.0f, this.dip * 1.0f, this.mMidX, getHeight());
        this.mDiffPaint.setShader(linearGradient);
        canvas.drawRect(rectF, this.mDiffPaint);
    }

    private void drawLiveBg(Canvas canvas) {
        this.mCommonPaint.setColor(this.mMidLineColor);
        this.mCommonPaint.setStrokeWidth(1.0f);
        if (this.mShowMode == 0) {
            float midX = this.mMidX;
            canvas.drawLine(midX, 0.0f, midX, getHeight() - (this.dip * 1.0f), this.mCommonPaint);
        } else {
            float midX = this.mMidX;
            canvas.drawLine(midX, this.dip * 1.0f, midX, getHeight(), this.mCommonPaint);
        }
    }

    /**
     * Lays out text right to left from the mid line: the unit, the score, then the level, with 3
     * dp gaps, all sharing one baseline centred in the pill.
     */
    private void drawScoreText(Canvas canvas) {
        this.mTextPaint.setTextAlign(Paint.Align.RIGHT);
        if (this.mTextFontMetrics == null) {
            this.mTextFontMetrics = this.mTextPaint.getFontMetrics();
        }
        float roundHeight = this.mRoundHeight;
        Paint.FontMetrics fontMetrics = this.mTextFontMetrics;
        // Baseline equals band bottom minus descent minus half the spare height. For a pill of 40
        // with metrics top -30 and bottom 8, the spare is 2 and the baseline is 45 - 8 - 1 = 36.
        float verticalSpace = roundHeight - (fontMetrics.bottom - fontMetrics.top);
        float rightOffset = this.mTextPaddingRight + (roundHeight / 2.0f);
        this.mTextPaint.setColor(this.mScoreTextColor);
        this.mTextPaint.setTextSize(dip2px(getContext(), px2dip(getContext(), this.mTextSize) - 3));
        canvas.drawText(this.mTotalFen, this.mMidX - rightOffset, (this.mTotalScoreHeight - this.mTextFontMetrics.bottom) - (verticalSpace / 2.0f), this.mTextPaint);
        float measureText = rightOffset + this.mTextPaint.measureText(this.mTotalFen) + dip2px(getContext(), 3.0f);
        // Restores the full size for the score and level, which setTotalBgRect also measures with.
        this.mTextPaint.setTextSize(this.mTextSize);
        canvas.drawText(this.mTotalScoreString, this.mMidX - measureText, (this.mTotalScoreHeight - this.mTextFontMetrics.bottom) - (verticalSpace / 2.0f), this.mTextPaint);
        if (!TextUtils.isEmpty(this.mTotalScoreLevel)) {
            float levelOffset = measureText + this.mTextPaint.measureText(this.mTotalScoreString) + dip2px(getContext(), 3.0f);
            this.mTextPaint.setColor(this.mLevelColor);
            canvas.drawText(this.mTotalScoreLevel, this.mMidX - levelOffset, (this.mTotalScoreHeight - this.mTextFontMetrics.bottom) - (verticalSpace / 2.0f), this.mTextPaint);
        }
    }

    private void drawRect(Canvas canvas) {
        this.mCommonPaint.setColor(this.mRectColor);
        List<SongPitch> list = this.mMusicPitchList;
        if (list != null && list.size() != 0) {
            int size = this.mMusicPitchList.size();
            float previousRight = 0.0f;
            int previousPitch = -1;
            // Walks only the visible range. A missing entry stops drawing for this frame.
            for (int i = this.mStartIndex; i <= this.mEndIndex && i < size; i++) {
                SongPitch songPitch = Util.safeListGet(this.mMusicPitchList, i);
                if (songPitch == null) {
                    return;
                }
                // Skips notes that end before the part starts or begin after it ends.
                if (songPitch.getStartTime() + songPitch.getDuration() >= this.mLimitStartTime && songPitch.getStartTime() <= this.mLimitEndTime) {
                    if (this.isCutExcessPitch && songPitch.getStartTime() + songPitch.getDuration() > this.mLimitEndTime) {
                        int cutDuration = (int) (this.mLimitEndTime - songPitch.getStartTime());
                        if (cutDuration > 0) {
                            songPitch.setDuration(cutDuration);
                        }
                    }
                    float left = (songPitch.getStartTime() - this.mStartTime) * this.mUnitWidth;
                    float right = left + (songPitch.getDuration() * this.mUnitWidth);
                    // For example, with density 2, a previous right of 100.0 and a same-pitch left
                    // of 101.5 give a gap of 1.5, so left moves to 102. A gap of exactly 0 is left
                    // as is.
                    float gap = left - previousRight;
                    // Keep a small gap between adjacent rects of the same pitch
                    if (Math.abs(gap) != 0.0f && Math.abs(gap) <= this.dip * 1.0f && previousPitch == songPitch.getPitch()) {
                        left = previousRight + this.dip;
                    }
                    previousPitch = songPitch.getPitch();
                    // Each 4 pitch units is one row, and pitch 90 sits two rows below the band.
                    // Pitch 50 gives (2 + 10) = 12 rows down.
                    float top = ((2.0f + ((90 - songPitch.getPitch()) / 4.0f)) * this.mRectHeightFloat) + this.mTotalScoreHeight;
                    float heightMultiple = this.mPitchHeightMultiple;
                    // With a multiple of 1.5 and a row of 10, the top moves up 5 and the height is
                    // 15, so the bottom stays in place.
                    float adjustedTop = top - ((heightMultiple - 1.0f) * this.mRectHeightFloat);
                    RectF rectF = new RectF(left, adjustedTop, right, (heightMultiple * this.mRectHeightFloat) + adjustedTop);
                    // Negative widths are skipped, but previousRight still advances.
                    if (right >= left) {
                        int radius = this.rectRadius;
                        canvas.drawRoundRect(rectF, radius, radius, this.mCommonPaint);
                        if (this.mNormalRecBitmap != null) {
                            // SRC_IN keeps the bitmap only where the destination already has
                            // alpha, so the texture follows the bar just drawn.
                            this.mBitRectPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                            canvas.drawBitmap(this.mNormalRecBitmap, null, rectF, this.mBitRectPaint);
                        }
                        if (this.strokeWidth != 0) {
                            int strokeRadius = this.rectRadius;
                            canvas.drawRoundRect(rectF, strokeRadius, strokeRadius, this.paintFrame);
                        }
                    }
                    previousRight = right;
                }
            }
        }
    }

    /**
     * Uses the same geometry as drawRect, but without the part-limit filter or the gap adjustment.
     */
    private void drawHitRect(Canvas canvas) {
        this.mCommonPaint.setColor(this.mRectHitColor);
        for (int i = 0; i < this.mHitRectList.size(); i++) {
            SongPitch songPitch = Util.safeListGet(this.mHitRectList, i);
            if (songPitch == null) {
                return;
            }
            float left = (songPitch.getStartTime() - this.mStartTime) * this.mUnitWidth;
            float right = left + (songPitch.getDuration() * this.mUnitWidth);
            float top = ((2.0f + ((90 - songPitch.getPitch()) / 4.0f)) * this.mRectHeightFloat) + this.mTotalScoreHeight;
            float heightMultiple = this.mPitchHeightMultiple;
            float adjustedTop = top - ((heightMultiple - 1.0f) * this.mRectHeightFloat);
            RectF rectF = new RectF(left, adjustedTop, right, (this.mRectHeightFloat * heightMultiple) + adjustedTop);
            if (right >= left) {
                int radius = this.rectRadius;
                canvas.drawRoundRect(rectF, radius, radius, this.mCommonPaint);
                if (this.mHitRecBitmap != null) {
                    this.mBitRectPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    canvas.drawBitmap(this.mHitRecBitmap, null, rectF, this.mBitRectPaint);
                }
                if (this.strokeWidth != 0) {
                    int strokeRadius = this.rectRadius;
                    canvas.drawRoundRect(rectF, strokeRadius, strokeRadius, this.paintFrame);
                }
            }
        }
    }

    /**
     * Draws the hint bitmap centred on the arrow target when a hit segment spans the mid line. The
     * spans are checked without the slide and clamp shifts.
     */
    private void drawHintPitchPoint(Canvas canvas) {
        for (int i = 0; i < this.mHitRectList.size(); i++) {
            SongPitch songPitch = Util.safeListGet(this.mHitRectList, i);
            if (songPitch == null) {
                break;
            }
            float left = (songPitch.getStartTime() - this.mStartTime) * this.mUnitWidth;
            float right = left + (songPitch.getDuration() * this.mUnitWidth);
            if (left <= this.mMidX && right >= this.mMidX) {
                canvas.drawBitmap(this.mArrowHintEffectBitmap, this.mMidX - (this.mArrowHintEffectBitmap.getWidth() >> 1), this.mMidY - (this.mArrowHintEffectBitmap.getHeight() >> 1), this.mCommonPaint);
            }
        }
    }

    /**
     * The arrow slides from mOldMidY to mMidY over 7 frames. With old 100 and new 30, frame 1 is
     * at 90 and frame 7 at 30. After frame 7 the index stays at 7 and the arrow is drawn at the
     * target.
     */
    private void drawPitchPoint(Canvas canvas) {
        float arrowY;
        this.mCommonPaint.setAlpha(255);
        // Each dispatchDraw advances one frame, so the slide speed follows the redraw rate.
        if (this.mArrowFrameIndex == 7) {
            this.mArrowFrameIndex = 7;
            arrowY = this.mMidY;
        } else {
            int frameIndex = this.mArrowFrameIndex + 1;
            this.mArrowFrameIndex = frameIndex;
            arrowY = this.mOldMidY - ((frameIndex * (this.mOldMidY - this.mMidY)) / 7.0f);
        }
        // During the first 500 ms of song time the arrow rests at the bottom.
        if (this.mDrawingSongTime < 500) {
            arrowY = getHeight() - this.mPaddingBottom;
        }
        // The arrow's right edge touches the mid line, and it is vertically centred on arrowY.
        canvas.drawBitmap(this.mArrowBitmap, this.mMidX - this.mArrowBitmap.getWidth(), arrowY - (this.mArrowBitmap.getHeight() / 2.0f), this.mCommonPaint);
    }

    // Tries the cached start/end indexes first, then scans the list for the pitch containing the time
    private int findIndexByTime(long time) {
        // Returns the note with start <= time < the next note's start. With starts [0, 500, 1200],
        // time 700 gives 1, 1300 gives 2, and -50 gives 0.
        int size = this.mMusicPitchList.size();
        if (size <= 0) {
            return 0;
        }
        int lastIndex = size - 1;
        if (time >= this.mMusicPitchList.get(lastIndex).getStartTime()) {
            return lastIndex;
        }
        if (time < this.mMusicPitchList.get(0).getStartTime()) {
            return 0;
        }
        int index;
        boolean foundAtStart;
        boolean found = true;
        int startIndex = this.mStartIndex;
        // The last note is excluded from the cache checks; the early return above already handles
        // it.
        if (startIndex >= 0 && startIndex < lastIndex && isTimeInMusicPitch(startIndex, time)) {
            index = this.mStartIndex;
            foundAtStart = true;
        } else {
            index = 0;
            foundAtStart = false;
        }
        int endIndex = this.mEndIndex;
        if (endIndex >= 0 && endIndex < lastIndex && isTimeInMusicPitch(endIndex, time)) {
            index = this.mEndIndex;
        } else {
            found = foundAtStart;
        }
        // Falls back to a linear scan when neither cached index matches.
        if (!found) {
            for (int i = 0; i < lastIndex; i++) {
                SongPitch current = Util.safeListGet(this.mMusicPitchList, i);
                SongPitch next = Util.safeListGet(this.mMusicPitchList, i + 1);
                if (current == null || next == null) {
                    break;
                }
                if (current.getStartTime() <= time && time < next.getStartTime()) {
                    return i;
                }
            }
        }
        return index;
    }

    private boolean isTimeInMusicPitch(int index, long time) {
        List<SongPitch> list = this.mMusicPitchList;
        // Only indexes below size - 2 are accepted, so the last two notes never match here.
        if (list != null && index < list.size() - 2 && this.mMusicPitchList.get(index).getStartTime() <= time && time < this.mMusicPitchList.get(index + 1).getStartTime()) {
            return true;
        }
        return false;
    }

    private boolean foundInPreMusicIndex() {
        int preMusicIndex = this.mPreMusicIndex;
        if (preMusicIndex < 0 || preMusicIndex >= this.mMusicPitchList.size()) {
            return false;
        }
        SongPitch songPitch = this.mMusicPitchList.get(this.mPreMusicIndex);
        // The span is half-open: the start is included and start + duration is not.
        return songPitch.getStartTime() <= this.mCurrentSongTime && this.mCurrentSongTime < songPitch.getStartTime() + songPitch.getDuration();
    }

    /**
     * Scans in list order and stops at the first note that starts after the current time, which
     * relies on notes being sorted by start. In a gap it returns -1: with notes 1000+300 and
     * 1500+200, time 1400 gives -1.
     */
    private synchronized int getCurrentMusicIndex() {
        int i = -1;
        if (this.mMusicPitchList.size() <= 0) {
            return -1;
        }
        if (foundInPreMusicIndex()) {
            return this.mPreMusicIndex;
        }
        int size = this.mMusicPitchList.size();
        for (int index = 0; index < size; index++) {
            SongPitch songPitch = Util.safeListGet(this.mMusicPitchList, index);
            if (songPitch == null) {
                return -1;
            }
            if (songPitch.getStartTime() <= this.mCurrentSongTime && this.mCurrentSongTime < songPitch.getStartTime() + songPitch.getDuration()) {
                return index;
            }
            if (this.mCurrentSongTime < songPitch.getStartTime()) {
                return -1;
            }
        }
        return i;
    }

    private void init() {
        if (KGLog.DEBUG) {
            KGLog.d(this.TAG, "init");
        }
        this.totalFrameCount = 20;
        this.abandonFrameCount = 10;
        this.dip = getResources().getDisplayMetrics().density;
        this.mDiffPaint = new Paint();
        this.mDiffPaint.setStyle(Paint.Style.FILL);
        this.mDiffPaint.setAntiAlias(true);
        this.mCommonPaint = new Paint();
        this.mCommonPaint.setStyle(Paint.Style.FILL);
        this.mCommonPaint.setAntiAlias(true);
        this.mBitRectPaint = new Paint();
        this.mBitRectPaint.setStyle(Paint.Style.FILL);
        this.mBitRectPaint.setAntiAlias(true);
        this.mBitmapPaint = new Paint();
        this.mBitmapPaint.setStyle(Paint.Style.FILL);
        this.mBitmapPaint.setAntiAlias(true);
        this.mTextPaint = new Paint();
        this.mTextPaint.setStyle(Paint.Style.FILL);
        this.mTextPaint.setAntiAlias(true);
        this.paintFrame = new Paint();
        this.paintFrame.setAntiAlias(true);
        this.paintFrame.setStyle(Paint.Style.STROKE);
        this.mRectHitColor = Color.parseColor("#ffe032");
        this.mRectColor = Color.parseColor("#abb0c4");
        this.mBgColor = Color.parseColor("#19000000");
        this.mStartColor = Color.parseColor("#19000000");
        this.mEndColor = Color.parseColor("#19000000");
        this.mMidLineColor = Color.parseColor("#4Dffffff");
        this.mEdgeLineColor = Color.parseColor("#29ffffff");
        this.mScoreTextColor = Color.parseColor("#99ffffff");
        this.mTotalBgColor = Color.parseColor("#14ffffff");
        this.mAColor = Color.parseColor("#f59c1c");
        this.mBColor = Color.parseColor("#89c325");
        this.mCColor = Color.parseColor("#23ccc2");
        this.mSColor = Color.parseColor("#ff6f48");
        this.mCircleColor1 = Color.parseColor("#FF5454");
        this.mCircleColor2 = Color.parseColor("#FFDF34");
        this.mTotalBgRect = new RectF();
        this.mTotalFen = "分";
        this.mTotalScoreLevel = "";
        // The arrow must be decoded before setRoundHeight and mPaddingBottom, because both read
        // its size.
        this.mArrowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ktv_song_point_arrow);
        this.mHitAffect = new ExactHitAffect();
        this.mTotalScoreAffect = new TotalScoreAffect();
        this.mTotalScoreAffect.setAnimationListener(new Animation.AnimationListener() {
            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationStart(Animation animation) {
            }

            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationRepeat(Animation animation) {
            }

            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationEnd(Animation animation) {
                SongPointView.this.mHasTotalScoreAniamtion = false;
            }
        });
        // Copy-on-write lists let the drawing loops iterate while updates add or remove entries.
        this.mMusicPitchList = new CopyOnWriteArrayList<>();
        this.mHitRectList = new CopyOnWriteArrayList<>();
        this.mRandom = new Random();
        this.mLimitStartTime = -1L;
        this.mLimitEndTime = 2147483647L;
        this.mLyricDataBeginTime = 0L;
        this.mLyricDataEndTime = 2147483647L;
        this.mSongBeginTime = -1L;
        this.mStartIndex = 0;
        this.mEndIndex = 0;
        this.mCurrentMusicIndex = -1;
        this.mPreMusicIndex = -1;
        this.mTotalScoreString = "0";
        this.mRectHiding = false;
        this.mIsPause = false;
        this.mHasTotalScoreAniamtion = false;
        this.mNotBeforeBeginTime = true;
        this.mDrawCircleRadius = dip2px(getContext(), 6.5f);
        // The default pill is 20 dp high, which also sets the text size and the score band.
        setRoundHeight(dip2px(getContext(), 20.0f));
        float density = this.dip;
        // Both branches total 3900 ms; below density 2 the mid line sits at one third of the width
        // instead of about 29.5%.
        if (density < 2.0f) {
            this.PLAYED_SHOW_TIME = 1300L;
            this.PLAYING_SHOW_TIME = 2600L;
        } else {
            this.PLAYED_SHOW_TIME = 1150L;
            this.PLAYING_SHOW_TIME = 2750L;
        }
        // The third star bitmap stays null unless setAffectRes supplies it.
        this.mStarBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.ktv_song_point_music_01);
        this.mStarBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ktv_song_point_music_02);
        this.mPaddingBottom = this.mArrowBitmap.getHeight() / 2.0f;
    }

    private void initInfoBeforeDraw() {
        // 25 rows fill the space between the score band and the bottom padding that holds half the
        // arrow.
        this.mRectHeightFloat = (getHeight() - this.mTotalScoreHeight) - this.mPaddingBottom;
        this.mRectHeightFloat /= 25.0f;
    }

    private void initParmas(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.SongPointView);
        if (obtainStyledAttributes != null) {
            this.mRectColor = obtainStyledAttributes.getColor(R.styleable.SongPointView_lineColor, this.mRectColor);
            this.mRectHitColor = obtainStyledAttributes.getColor(R.styleable.SongPointView_lineHitColor, this.mRectHitColor);
            this.mBgColor = obtainStyledAttributes.getColor(R.styleable.SongPointView_rectBgColor, this.mBgColor);
            this.mStartColor = obtainStyledAttributes.getColor(R.styleable.SongPointView_rectStartColor, this.mStartColor);
            this.mEndColor = obtainStyledAttributes.getColor(R.styleable.SongPointView_rectEndColor, this.mEndColor);
            this.mMidLineColor = obtainStyledAttributes.getColor(R.styleable.SongPointView_midLineColor, this.mMidLineColor);
            this.mEdgeLineColor = obtainStyledAttributes.getColor(R.styleable.SongPointView_edgeLineColor, this.mEdgeLineColor);
            this.mScoreTextColor = obtainStyledAttributes.getColor(R.styleable.SongPointView_scoreTextColor, this.mScoreTextColor);
            this.mAColor = obtainStyledAttributes.getColor(R.styleable.SongPointView_levelAColor, this.mAColor);
            this.mBColor = obtainStyledAttributes.getColor(R.styleable.SongPointView_levelBColor, this.mBColor);
            this.mCColor = obtainStyledAttributes.getColor(R.styleable.SongPointView_levelCColor, this.mCColor);
            this.mSColor = obtainStyledAttributes.getColor(R.styleable.SongPointView_levelSColor, this.mSColor);
            this.mCircleColor1 = obtainStyledAttributes.getColor(R.styleable.SongPointView_circle1Color, this.mCircleColor1);
            this.mCircleColor2 = obtainStyledAttributes.getColor(R.styleable.SongPointView_circle2Color, this.mCircleColor2);
            // A custom arrow replaces the one init decoded. mPaddingBottom is recomputed from it,
            // while mTextPaddingRight keeps the value setRoundHeight computed.
            this.mArrowBitmap = BitmapFactory.decodeResource(getResources(), obtainStyledAttributes.getResourceId(R.styleable.SongPointView_arrowRes, R.drawable.ktv_song_point_arrow));
            this.mPaddingBottom = this.mArrowBitmap.getHeight() / 2.0f;
            obtainStyledAttributes.recycle();
        }
    }

    @Override // com.zaltatro.ultimatetv.widgets.pitch.ISongPointDoing
    public void doingStarDraw(Canvas canvas, float x, float y, float alpha, int index) {
        // Live mode uses three bitmaps, the third only when set, and draws nothing for index 3.
        if (this.mLiveMode) {
            if (index == 0) {
                this.mBitmapPaint.setAlpha((int) (alpha * 255.0f));
                canvas.drawBitmap(this.mStarBitmap1, (x - (this.mStarBitmap1.getWidth() / 2)) - this.mArrowBitmap.getWidth(), y - (this.mStarBitmap1.getHeight() / 2), this.mBitmapPaint);
            } else if (index == 1) {
                this.mBitmapPaint.setAlpha((int) (alpha * 255.0f));
                canvas.drawBitmap(this.mStarBitmap2, (x - (this.mStarBitmap2.getWidth() / 2)) - this.mArrowBitmap.getWidth(), y - (this.mStarBitmap2.getHeight() / 2), this.mBitmapPaint);
            } else if (index == 2 && this.mStarBitmap3 != null) {
                this.mBitmapPaint.setAlpha((int) (alpha * 255.0f));
                canvas.drawBitmap(this.mStarBitmap3, (x - (this.mStarBitmap3.getWidth() / 2)) - this.mArrowBitmap.getWidth(), y - (this.mStarBitmap3.getHeight() / 2), this.mBitmapPaint);
            }
        } else if (index == 0) {
            this.mBitmapPaint.setAlpha((int) (alpha * 255.0f));
            canvas.drawBitmap(this.mStarBitmap1, (x - (this.mStarBitmap1.getWidth() / 2)) - this.mArrowBitmap.getWidth(), y - (this.mStarBitmap1.getHeight() / 2), this.mBitmapPaint);
        } else if (index == 1) {
            this.mBitmapPaint.setAlpha((int) (alpha * 255.0f));
            canvas.drawBitmap(this.mStarBitmap2, (x - (this.mStarBitmap2.getWidth() / 2)) - this.mArrowBitmap.getWidth(), y - (this.mStarBitmap2.getHeight() / 2), this.mBitmapPaint);
        } else if (index == 2) {
            // Outside live mode, indexes 2 and 3 draw circles in the two circle colours, centred
            // one radius left of and above the given point.
            this.mBitmapPaint.setColor(this.mCircleColor1);
            this.mBitmapPaint.setAlpha((int) (alpha * 255.0f));
            canvas.drawCircle((x - this.mDrawCircleRadius) - this.mArrowBitmap.getWidth(), y - this.mDrawCircleRadius, this.mDrawCircleRadius, this.mBitmapPaint);
        } else if (index == 3) {
            this.mBitmapPaint.setColor(this.mCircleColor2);
            this.mBitmapPaint.setAlpha((int) (alpha * 255.0f));
            canvas.drawCircle((x - this.mDrawCircleRadius) - this.mArrowBitmap.getWidth(), y - this.mDrawCircleRadius, this.mDrawCircleRadius, this.mBitmapPaint);
        }
    }

    @Override // com.zaltatro.ultimatetv.widgets.pitch.ISongPointDoing
    public void doingTotalScoreDraw(Canvas canvas) {
        drawScoreText(canvas);
        drawTotalTextBg(canvas);
    }

    public static int px2dip(Context context, float pxValue) {
        // Rounds to the nearest int: 45 px at density 2 gives 22.5 + 0.5, which is 23.
        return (int) ((pxValue / context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static int dip2px(Context context, float dipValue) {
        // 20 dp at density 2.75 is 55, plus 0.5 is 55.5, which truncates to 55.
        return (int) ((dipValue * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    private void setTotalBgRect() {
        // Width is the measured text plus a gap (3 dp without a level, 6 dp with one) plus the
        // pill height, leaving half a height for each round end.
        float textWidth = this.mTextPaint.measureText(this.mTotalScoreLevel + this.mTotalScoreString + this.mTotalFen) + dip2px(getContext(), TextUtils.isEmpty(this.mTotalScoreLevel) ? 3.0f : 6.0f);
        float roundHeight = this.mRoundHeight;
        // The right edge sits at the text padding left of the mid line, and the top at the band's
        // padding.
        this.mTotalBgRect.set((this.mMidX - this.mTextPaddingRight) - (textWidth + roundHeight), this.mTotalScorePaddingTop, this.mMidX - this.mTextPaddingRight, roundHeight + this.mTotalScorePaddingTop);
    }

    private void removeBeforeHitRect() {
        // With a drawing time of 10000 and 1150 played, segments ending at or before 8650 are
        // dropped. So are segments that start at or after the current time, for example after
        // seeking backward.
        long limitTime = (this.mDrawingSongTime - this.PLAYED_SHOW_TIME) - 200;
        // Iterates backward and removes by object, so removals do not shift entries not yet
        // visited.
        for (int i = this.mHitRectList.size() - 1; i >= 0; i--) {
            SongPitch songPitch = Util.safeListGet(this.mHitRectList, i);
            if (songPitch == null) {
                break;
            }
            if (songPitch.getStartTime() + songPitch.getDuration() <= limitTime || songPitch.getStartTime() >= this.mCurrentSongTime) {
                this.mHitRectList.remove(songPitch);
            }
        }
    }

    public void setCurrentSongTimeAndPitch(long songTime, int pitch) {
        if (!this.isLoadDataSuccess) {
            return;
        }
        // Repeated identical input still clears the pending self-step but changes nothing else.
        boolean changed = (this.mCurrentSongTime == songTime && this.mCurrentMusicPitch == pitch) ? false : true;
        removeMessage();
        if (!changed) {
            return;
        }
        // Measure the frame interval over the first frames to tune the scroll step
        int frameInterval = this.mRectDrawingTime != 0 ? (int) (getDrawingTime() - this.mRectDrawingTime) : 0;
        // Only intervals between 50 and 103 ms count. With 20 and 10, the first ten valid
        // intervals are skipped, the next ten are summed, and their average becomes the unit; an
        // average below 60 falls back to 67.
        if (frameInterval > 50 && frameInterval < 103 && frameInterval != 0) {
            int offsetCount = this.mRectOffsetCount;
            int totalCount = this.totalFrameCount;
            if (offsetCount < totalCount) {
                int abandonCount = this.abandonFrameCount;
                if (offsetCount < abandonCount) {
                    this.mRectOffsetCount = offsetCount + 1;
                } else {
                    if (abandonCount > 0 && offsetCount == abandonCount) {
                        this.isLowMachine = false;
                        this.mRectOffsetUnit = 67;
                    }
                    this.mRectOffsetCount++;
                    this.mTotalRectOffset += frameInterval;
                    if (this.mRectOffsetCount == totalCount) {
                        this.mRectOffsetUnit = this.mTotalRectOffset / (totalCount - abandonCount);
                        if (this.mRectOffsetUnit < 60) {
                            this.mRectOffsetUnit = 67;
                        }
                        this.isLowMachine = false;
                    }
                }
            }
        }
        this.mRectAnimationOffset = 0.0f;
        // Predict the next song time from the previous one so the rects scroll smoothly
        if (!this.isLowMachine && this.mSongBeginTime == -1 && !this.mIsPause) {
            long oldSongTime = this.mOldSongTime;
            // When the input is behind the previous time, the prediction still advances, by a
            // shorter step. With unit 67, old 5000 and input 4970, the new time is 5062 over a 62
            // ms step. A drop of 240 ms or more resets instead.
            if (oldSongTime >= songTime && oldSongTime - songTime < 60) {
                long step = this.mRectOffsetUnit - 5;
                songTime = oldSongTime + step;
                this.mRectAnimationTotalTime = step;
            } else if (oldSongTime >= songTime && oldSongTime - songTime < 100) {
                long step = this.mRectOffsetUnit - 10;
                songTime = oldSongTime + step;
                this.mRectAnimationTotalTime = step;
            } else if (oldSongTime >= songTime && oldSongTime - songTime < 150) {
                long step = this.mRectOffsetUnit - 15;
                songTime = oldSongTime + step;
                this.mRectAnimationTotalTime = step;
            } else if (oldSongTime >= songTime && oldSongTime - songTime < 190) {
                long step = this.mRectOffsetUnit - 20;
                songTime = oldSongTime + step;
                this.mRectAnimationTotalTime = step;
            } else if (oldSongTime >= songTime && oldSongTime - songTime < 240) {
                long step = this.mRectOffsetUnit - 25;
                songTime = oldSongTime + step;
                this.mRectAnimationTotalTime = step;
            } else if (oldSongTime >= songTime && oldSongTime - songTime >= 240) {
                this.mOldSongTime = songTime;
            } else if (songTime - oldSongTime >= 600) {
                this.mOldSongTime = songTime;
            } else {
                // Otherwise the lag past old + unit picks the step. With old 5000 and unit 67,
                // input 5200 gives lag 133, so the step is 97 and the time 5097. A lag of 40 or
                // less still advances by exactly 67.
                int offsetUnit = this.mRectOffsetUnit;
                long expectedTime = oldSongTime + offsetUnit;
                long lag = songTime - expectedTime;
                if (lag > 230) {
                    long step = offsetUnit + 50;
                    songTime = oldSongTime + step;
                    this.mRectAnimationTotalTime = step;
                } else if (lag > 160) {
                    offsetUnit += 40;
                    songTime = oldSongTime + offsetUnit;
                    this.mRectAnimationTotalTime = offsetUnit;
                } else if (lag > 130) {
                    offsetUnit += 30;
                    songTime = oldSongTime + offsetUnit;
                    this.mRectAnimationTotalTime = offsetUnit;
                } else if (lag > 110) {
                    offsetUnit += 20;
                    songTime = oldSongTime + offsetUnit;
                    this.mRectAnimationTotalTime = offsetUnit;
                } else {
                    if (lag > 90) {
                        expectedTime += 15;
                        offsetUnit += 15;
                        this.mRectAnimationTotalTime = offsetUnit;
                    } else if (lag > 70) {
                        expectedTime += 10;
                        offsetUnit += 10;
                        this.mRectAnimationTotalTime = offsetUnit;
                    } else if (lag > 40) {
                        expectedTime += 5;
                        offsetUnit += 5;
                        this.mRectAnimationTotalTime = offsetUnit;
                    } else {
                        this.mRectAnimationTotalTime = offsetUnit;
                    }
                    songTime = expectedTime;
                }
            }
            this.mRectAnimationOffset = ((float) this.mRectAnimationTotalTime) * this.mUnitWidth;
        }
        if (this.mRectAnimationOffset < 0.0f) {
            this.mRectAnimationOffset = 0.0f;
        }
        // The window is placed at the previous time and then slides toward the new one over the
        // step. While paused it is pinned to the pause time and does not advance.
        this.mCurrentSongTime = songTime;
        this.mCurrentMusicPitch = pitch;
        this.mRectDrawingTime = getDrawingTime();
        if (this.mIsPause) {
            this.mRectAnimationOffset = 0.0f;
            this.mOldSongTime = this.mPauseSongTime;
        }
        setCurrentSongTime(this.mOldSongTime);
        if (!this.mIsPause) {
            this.mOldSongTime = songTime;
        }
        // Pruning uses the drawing time just set.
        removeBeforeHitRect();
        postInvalidate();
        // The arrow and hit update run 40 ms later with the stored value.
        postDelayed(this.frameHitRunnable, 40L);
    }

    /**
     * Maps the grade to a note offset: 1 gives -2, 2 to 4 give 0 (on pitch), 5 gives +2, and
     * anything else gives -1, which callers treat as silence.
     */
    private int getOffsetPitch(int level) {
        if (level != 1) {
            if (level != 2 && level != 3 && level != 4) {
                if (level == 5) {
                    return 2;
                }
                return -1;
            }
            return 0;
        }
        return -2;
    }

    public void setCurrentMusicPitch(int pitch) {
        // Outside any note the value passed in is used unchanged as the pitch.
        int currentMusicIndex = getCurrentMusicIndex();
        this.mCurrentMusicIndex = currentMusicIndex;
        this.mPreMusicIndex = currentMusicIndex;
        int offsetPitch = -1;
        if (currentMusicIndex >= 0) {
            offsetPitch = getOffsetPitch(pitch);
            if (offsetPitch == -1) {
                pitch = 0;
            } else {
                SongPitch songPitch = Util.safeListGet(this.mMusicPitchList, this.mCurrentMusicIndex);
                // The arrow pitch is the note pitch plus 4 per offset step, so a note at 50 gives
                // 58 for grade 5 and 42 for grade 1. A missing entry falls back to 10.
                pitch = songPitch != null ? songPitch.getPitch() + (offsetPitch * 4) : 10;
                if (isHit(offsetPitch)) {
                    // Records the last 200 ms inside the note. For a note from 1000 to 1600 at
                    // time 1300, the segment runs from 1100 to 1300 with duration 200; consecutive
                    // hits overlap on screen.
                    int hitStart = (int) Math.max(songPitch.getStartTime(), this.mCurrentSongTime - 200);
                    this.mHitRectList.add(new SongPitch(((int) Math.min(songPitch.getStartTime() + songPitch.getDuration(), this.mCurrentSongTime)) - hitStart, songPitch.getPitch(), hitStart));
                }
            }
        }
        // For a sequence 50, 0, 0, 0 the arrow shows 50, 50, 50 and then drops to the bottom.
        if (pitch == 0) {
            this.mZeroPitchCount++;
        }
        if (pitch != 0) {
            this.mZeroPitchCount = 0;
            this.mOldRealMusicPitch = pitch;
        }
        if (this.mZeroPitchCount == 3) {
            this.mZeroPitchCount = 0;
            this.mOldRealMusicPitch = 0;
            pitch = 0;
        }
        int zeroPitchCount = this.mZeroPitchCount;
        if (zeroPitchCount != 0 && zeroPitchCount < 3) {
            pitch = this.mOldRealMusicPitch;
        }
        // Starts a new 7-frame slide from the current target.
        this.mOldMidY = this.mMidY;
        this.mArrowFrameIndex = 0;
        if (pitch >= 2) {
            // Centres the arrow on the bar's row by adding half a row to the bar-top formula.
            // Pitches below 2 send it to the bottom.
            this.mMidY = (((90 - pitch) / 4.0f + 2.0f) * this.mRectHeightFloat) + (this.mRectHeightFloat / 2.0f) + this.mTotalScoreHeight;
        } else {
            this.mMidY = getHeight() - this.mPaddingBottom;
        }
        if (isHit(offsetPitch)) {
            doExactlyHit();
        }
    }

    private boolean isHit(int offsetPitch) {
        // A hit needs: an on-pitch offset, a time after the begin time, the current note within
        // the visible range, the drawing time inside the lyric range, and no pause.
        return offsetPitch == 0 && this.mNotBeforeBeginTime && this.mStartIndex <= this.mCurrentMusicIndex && this.mCurrentMusicIndex <= this.mEndIndex && this.mDrawingSongTime <= this.mLyricDataEndTime && this.mDrawingSongTime >= this.mLyricDataBeginTime && !this.mIsPause;
    }

    private void doExactlyHit() {
        // Starts the hit effect once or twice at random, at the arrow position.
        int count = this.mRandom.nextInt(2) + 1;
        for (int i = 0; i < count; i++) {
            this.mHitAffect.start(this.mMidX - this.mArrowBitmap.getWidth(), this.mMidY, this.mLiveMode);
        }
    }

    public void setCurrentSongTime(long songTime) {
        long songBeginTime = this.mSongBeginTime;
        if (songBeginTime != -1 && songBeginTime >= songTime) {
            this.mNotBeforeBeginTime = false;
            this.mDrawingSongTime = songBeginTime;
        } else {
            this.mNotBeforeBeginTime = true;
            this.mDrawingSongTime = songTime;
        }
        // With drawing 10000 and default limits, the window spans 8850 to 12750.
        this.mStartTime = Math.max(this.mDrawingSongTime - this.PLAYED_SHOW_TIME, this.mLimitStartTime);
        this.mEndTime = Math.min(this.mDrawingSongTime + this.PLAYING_SHOW_TIME, this.mLimitEndTime);
        this.mStartIndex = findIndexByTime(this.mStartTime);
        this.mEndIndex = findIndexByTime(this.mEndTime);
        // Includes one more note past the window end, so a note that scrolls in during the slide
        // step is drawn.
        if (this.mEndIndex < this.mMusicPitchList.size() - 1) {
            this.mEndIndex++;
        }
        // Zero unless the start was clamped. For drawing 1000, start max(-150, -1) = -1 gives a
        // shift of 149 ms times mUnitWidth to the right.
        this.mOffsetX = (this.mStartTime - this.mDrawingSongTime + this.PLAYED_SHOW_TIME) * this.mUnitWidth;
    }

    private boolean hasAnimation() {
        // The arrow slide counts as animation until mArrowFrameIndex reaches 7.
        return this.mHitAffect.isAnimating() || this.mTotalScoreAffect.isAnimating() || this.mArrowFrameIndex != 7;
    }

    private void removeMessage() {
        Handler handler = this.mHandler;
        if (handler != null && handler.hasMessages(292)) {
            this.mHandler.removeMessages(292);
        }
    }
}
