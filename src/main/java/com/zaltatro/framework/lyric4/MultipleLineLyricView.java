/*
 * Wraps the KTV base lyric view for player code in two ways: most setters forward under
 * player-facing names to base-class setters (setTextColor to setNotPlayColor, setMaxRows to
 * setMaxRow), while the rest store into public fields and mostly call invalidate(). setTypeface
 * and setBreakFactor also clear mIsCellLayoutValid. setLyricData lets the base class take the data
 * before the load listener hears of it, and the slide listener is adapted onto the base class's
 * KTV sliding listener.
 */
package com.zaltatro.framework.lyric4;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.zaltatro.framework.lyric.DeskLyricView;
import com.zaltatro.framework.lyric.LyricData;
import com.zaltatro.framework.lyric.loader.language.Language;
import com.zaltatro.framework.lyric3.EventLyricView;
import com.zaltatro.framework.lyric3.KtvBaseLyricView;

/**
 * The multi-line lyric view the song and karaoke players use: the KTV cell lyric view with the
 * player-facing settings (colours, sizes, rows, alignment, stroke) and listeners for a loaded
 * lyric and for the user sliding through it.
 */
public class MultipleLineLyricView extends KtvBaseLyricView {

    /**
     * Told on each draw whether the current line renders (with the highlight zoom) or the view is
     * idle.
     */
    public interface CellGroupListener {
        void onRenderLine(float zoomRate, boolean renderable);

        void onRenderIdle();
    }

    /**
     * The user sliding through the lyric: start, the time under the finger, stop.
     */
    public interface OnLyricSlideListener {
        void onSlidingStart();

        void onSlidingStop();

        void onSlidingMove(long time);
    }

    /**
     * Values for textAlign, which starts at TEXT_ALIGN_CENTER; setTextAlign stores any int without
     * checking it against these three.
     */
    public static final int TEXT_ALIGN_LEFT = 0;
    public static final int TEXT_ALIGN_CENTER = 1;
    public static final int TEXT_ALIGN_RIGHT = 2;

    /** Width the rows are laid out in; 0 until known. */
    public int surWidth;
    /**
     * Starts at 1, a neutral scale; no method in this class changes it.
     */
    public float fontScaleFactor = 1f;
    /**
     * Cleared by setTypeface and setBreakFactor; no method in this class sets it back to true.
     */
    public boolean mIsCellLayoutValid;

    public int textAlign = TEXT_ALIGN_CENTER;
    public int cellAlignMode;
    public boolean dismissPlayedLyric;
    public int playedStaticColor;
    public int pressColor;
    public boolean stroke;
    public int strokeColor;
    public int strokePenSize;
    public float breakFactor;
    public boolean hideHalfLine;
    public boolean autoScrollBack;

    /**
     * Both listeners stay null until set.
     */
    private DeskLyricView.LyricDataListener lyricDataListener;
    private OnLyricSlideListener lyricSlideListener;

    public MultipleLineLyricView(Context context) {
        super(context);
    }

    public MultipleLineLyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleLineLyricView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setLyricData(LyricData data) {
        // The base takes the data first, so it is in place before the listener runs; the listener
        // is read once into a local and skipped when either it or the data is null, so loading
        // null notifies nobody.
        super.setLyricData(data);
        DeskLyricView.LyricDataListener listener = lyricDataListener;
        if (listener != null && data != null) {
            listener.onLyricDataLoaded(data);
        }
    }

    public void setOnLyricDataLoadListener(DeskLyricView.LyricDataListener listener) {
        this.lyricDataListener = listener;
    }

    /**
     * Slides end when the finger lifts; the time under it is passed on while it moves.
     */
    public void setOnLyricSlideListener(OnLyricSlideListener listener) {
        this.lyricSlideListener = listener;
        // With a null listener the base gets null too, clearing its sliding listener; otherwise a
        // new adapter captures the given listener, so each call replaces the previous adapter.
        setOnKtvLyricSlidingListener(listener == null ? null : new EventLyricView.OnKtvLyricSlidingListener() {
            @Override
            public void onSlidingStart() {
                listener.onSlidingStart();
            }

            @Override
            public void onSlidingMove(long timeStamp) {
                listener.onSlidingMove(timeStamp);
            }

            // onSlidingUpdate is where the slide ends: it becomes onSlidingStop, dropping both the
            // final timestamp and needSnapLyric.
            @Override
            public void onSlidingUpdate(long timeStamp, boolean needSnapLyric) {
                listener.onSlidingStop();
            }
        });
    }

    public OnLyricSlideListener getOnLyricSlideListener() {
        return lyricSlideListener;
    }

    /**
     * language is inherited from the base class; this class only exposes it.
     */
    public Language getLanguage() {
        return language;
    }

    public int getSurWidth() {
        return surWidth;
    }

    public int getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(int align) {
        this.textAlign = align;
        invalidate();
    }

    public void setCellAlignMode(int mode) {
        this.cellAlignMode = mode;
        invalidate();
    }

    /**
     * The cast picks the base class's float overload; without it this int method would call itself
     * without end. setTextSize(int) relies on the same cast.
     */
    public void setCellMargin(int margin) {
        setCellMargin((float) margin);
    }

    public void setTextSize(int textSize) {
        setTextSize((float) textSize);
    }

    public void setTextColor(int color) {
        setNotPlayColor(color);
    }

    public void setTextHighLightColor(int color) {
        setPlayFrontColor(color);
    }

    public void setTextHighLightZoom(float zoom) {
        setHighLightTextZoomRate(zoom);
    }

    public void setIsPlayingCellFontBig(boolean big) {
        setPlayCellBig(big);
    }

    public void setPlayedLyricShowPlayedColor(boolean show) {
        setShowPlayedColor(show);
    }

    public void setPlayedStaticColor(int color) {
        this.playedStaticColor = color;
        invalidate();
    }

    public void setIsDismissPlayedLyric(boolean dismissed) {
        this.dismissPlayedLyric = dismissed;
        invalidate();
    }

    public void setMaxRows(int maxRows) {
        setMaxRow(maxRows);
    }

    public void setIsFadeMode(boolean fadeMode) {
        setFadeMode(fadeMode);
    }

    public void setNewDefaultMsg(String msg) {
        setDefaultMsg(msg);
    }

    /**
     * Only stores the colour; unlike setPlayedStaticColor it requests no redraw.
     */
    public void setPressColor(int color) {
        this.pressColor = color;
    }

    public void setStroke(boolean stroke) {
        this.stroke = stroke;
        invalidate();
    }

    public void setStrokeStyle(int color) {
        this.strokeColor = color;
        invalidate();
    }

    public void setStrokePenSize(int size) {
        this.strokePenSize = size;
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        // Besides redrawing, clears mIsCellLayoutValid, since a new typeface changes the text
        // measurements.
        getPen().setTypeface(typeface);
        mIsCellLayoutValid = false;
        invalidate();
    }

    public void showAnimation(boolean show) {
        setNeedScrollAnimation(show);
    }

    /**
     * Clears mIsCellLayoutValid but, unlike setTypeface, does not call invalidate().
     */
    public void setBreakFactor(float factor) {
        this.breakFactor = factor;
        mIsCellLayoutValid = false;
    }

    /**
     * This setter and setIsAutoScrollBackToCurrentPosition only store the flag, with no redraw.
     */
    public void setHideHalfLine(boolean hide) {
        this.hideHalfLine = hide;
    }

    public void setIsAutoScrollBackToCurrentPosition(boolean autoScrollBack) {
        this.autoScrollBack = autoScrollBack;
    }
}
