/*
 * Renders timed lyrics as a vertical stack of LyricLine cells that follows playback, animating
 * scroll to the active line and optionally enlarging and fading lines. setLyricData resets state,
 * and layoutCells builds one cell per LyricData row with bounds stacked from 0; onLayout measures
 * the cells once the view has a size. syncLyric takes the playback time, picks the current row,
 * computes word progress, invalidates and scrolls. onDraw derives startOffset and the visible
 * index range, then draws each cell at top + startOffset - scrollOffset. The flags scrolling,
 * touchDown, dragging, scrollPending and highlightDelayed suspend automatic snapping, and a
 * Handler clears the timed flags.
 */
package com.zaltatro.framework.lyric3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import app.lyrics.style.LinePosition;
import app.lyrics.style.ScrollMode;

import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.framework.lyric.LyricData;
import com.zaltatro.framework.lyric.loader.language.Language;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.lyric.render.LyricDrawer;
import app.lyric.render.LyricHighlight;
import app.lyric.render.LyricLine;
import qs.drawer.CustomDrawer;
import app.lyric.effect.ClipTextEffect;
import app.lyric.effect.FadeCalculator;
import app.lyric.effect.HeightFadeCalculator;
import app.lyric.effect.TextEffect;
import app.lyric2.LyricConstants;
import qs.sync.LyricSyncable;
import qs.text.TextArrays;
import androidx.core.view.ViewCompat;

/**
 * Drawing state lives in public fields that subclasses and the handler read directly; many setters
 * only store a value that takes effect at the next layout or draw.
 */
public class BaseLyricView extends View implements ILyricView, LyricSyncable {

    /**
     * Message codes for handler: the switch in dispatchMessage acts on 291, 292, 294 and 296 and
     * ignores any other code.
     */
    public final int MSG_CLEAR_SYNC = 291;
    public final int MSG_START_FLING = 292;
    public final int MSG_UNUSED_293 = 293;
    public final int MSG_CLEAR_HIGHLIGHT_DELAY = 294;
    public final int MSG_UNUSED_295 = 295;
    public final int MSG_POST_REFRESH = 296;
    /**
     * Scroll lengths passed to OverScroller.startScroll in animateScrollTo are 500 ms normally and
     * 60 ms when fastScroll is set. HIGHLIGHT_DURATION_MS is the time over which drawLyrics grows
     * the highlighted cell from normal size to fontScale.
     */
    public final int SCROLL_DURATION_MS = 500;
    public final int FAST_SCROLL_DURATION_MS = 60;
    public final int HIGHLIGHT_DURATION_MS = 300;
    /**
     * default draw text view
     */
    public final String defaultMsg = LyricConstants.DEFAULT_MESSAGE;
    /**
     * layout flag
     */
    public boolean layoutReady = false;
    /**
     * is re-layout flag
     */
    public boolean layoutRequested = false;
    /**
     * normal cell let they show in multiple lines
     */
    public boolean breakLine = true;
    /**
     * Scroll to the center of the cell
     */
    public boolean scrollToCellLine = false;
    /**
     * Should scroll to cell header
     */
    public boolean scrollToHead = false;
    /**
     * is accessibility HighText Contrast enabled
     */
    public boolean highTextContrast = false;
    /**
     * Shared paint for solid rectangles: drawColorRect sets its color before each fill, and
     * drawCellHeader hands it to the cell rectangle.
     */
    public Paint highlightPaint;
    /**
     * Text drawn by drawDefaultMsg when there is no lyric data or no cell; it starts as defaultMsg
     * and is replaced by setDefaultMsg.
     */
    public String currentMsg;
    /**
     * Content scroll position in pixels. A cell's top in view coordinates is cell.getTop() +
     * startOffset - scrollOffset, so when scrollOffset equals a cell's top that cell sits exactly
     * at startOffset: top 400, startOffset 100 and scrollOffset 400 give y = 100.
     */
    public float scrollOffset;
    /**
     * Y position in the view where the followed line is placed; updateStartOffset recomputes it
     * from startOffsetMode on each idle frame.
     */
    public float startOffset;

    /**
     * Height of one text row at the current paint size; getNormalCellHeight and the MIDDLE start
     * offset use it, and it is refreshed whenever the text size changes.
     */
    public float textHeight;

    /**
     * When true, drawLyrics paints the current line's unplayed part in highLightPlayColor for that
     * draw only.
     */
    public boolean showHighLightPlayColor;

    /**
     * Drawing time at which the current highlight scale-up began; drawLyrics measures elapsed time
     * from it. setHighlightIndex stores 0 when no animation is wanted, so the elapsed time equals
     * the drawing clock and the scale is clamped to full size.
     */
    public long highLightStartTime;

    public long reservedTime;

    public boolean needScrollAnimation;

    /**
     * Lets animateScrollTo interrupt a running scroll and selects the 60 ms duration.
     */
    public boolean fastScroll;

    /**
     * True while the OverScroller animation runs; animateScrollTo sets it and computeScroll clears
     * it when the scroller finishes.
     */
    public boolean scrolling;

    public boolean touchDown;

    /**
     * Once set, computeScroll clears it after any running scroll ends and runs scrollFinishTask;
     * while it is set, drawing takes the visible range from the line under startOffset.
     */
    public boolean scrollPending;

    /**
     * needRender is only reported through isNeedRender; needRenderInTouch, when true, makes
     * isRenderAllowed return false whatever dragging is.
     */
    public boolean needRender;

    public boolean needRenderInTouch;

    public boolean dragging;

    /**
     * Enables per-line alpha from calcFadeAlpha during drawLyrics; the alpha goes back to 255
     * after each line.
     */
    public boolean fadeMode;

    public boolean showPlayedColor;

    /**
     * Playback window in ms that layoutCells uses to limit the drawn rows. -1 means unset, and the
     * pair 0 to Integer.MAX_VALUE clears the limit.
     */
    public long endPlayTime;

    public long startPlayTime;

    /**
     * View-wide colors for the playing edge, unplayed text and played text. The setters push them
     * into every cell, and drawLyrics restores them after per-draw overrides.
     */
    public int playFrontColor;

    public int notPlayColor;

    public int playedColor;

    public int highLightPlayColor;
    /**
     * default text color
     */
    public int defaultMsgColor;
    /**
     * Horizontal alignment. Gravity.CENTER, LEFT and RIGHT pick the scaling pivot in drawLyrics;
     * drawDefaultMsg draws only for CENTER and LEFT.
     */
    public int gravity;

    /**
     * One DecelerateInterpolator eases both the scroller and the highlight scale-up.
     */
    public Interpolator scrollInterpolator;
    public OverScroller scroller;

    /**
     * Passed to each cell's measure call as two halves and added to getNormalCellHeight; rowMargin
     * adds space between the original row and a translated or transliterated row.
     */
    public float cellMargin = 50.0F;

    public float rowMargin = 0.0F;
    /**
     * current working cell index
     */
    public int currentIndex;

    /**
     * current center line index
     */
    public int centerIndex;

    /**
     * visible area view
     */
    public int firstVisibleIndex;
    /**
     * firstVisibleIndex to lastVisibleIndex, inclusive, is the range drawLyrics walks;
     * drawLyricFrame recomputes both every frame and clampIndexRange then limits them.
     */
    public int lastVisibleIndex;
    public int cachedFirstIndex;
    public int cachedLastIndex;
    /**
     * current highlight cell index
     */
    public int highlightIndex;

    public int lastPlayIndex;
    /**
     * lyric load success
     */
    public boolean lyricLoaded;

    /**
     * Source rows: getWords, getRowBeginTime, getWordBeginTime and the other arrays are indexed by
     * row, the same index as the cell.
     */
    public LyricData lyricData;

    public float textSize;

    public float cachedOffset;

    /**
     * Largest scale of the highlighted line. layoutCells and onLayout divide the text width by it
     * when playCellBig is set, so a line wrapped at 1000 / 1.16 ≈ 862 px still fits 1000 px after
     * scaling.
     */
    public float fontScale = 1.16F;

    /**
     * Scale that applyCellScale actually applies: fontScale, lowered when the enlarged text would
     * be taller than the cell.
     */
    public float currentFontScale = 0.0F;

    public float highLightTextZoomRate = 1.0F;
    /**
     * syncing blocks syncLyric from startSyncLyric until MSG_CLEAR_SYNC; highlightDelayed blocks
     * snapping and scroll requests until MSG_CLEAR_HIGHLIGHT_DELAY arrives.
     */
    public boolean syncing;
    public boolean highlightDelayed;
    /**
     * whether to enlarge the playing cell, default true
     */
    public boolean playCellBig;
    /**
     * When playCellBig is false, setHighlightIndex pins highlightIndex to -1 and drawLyrics
     * applies no scale. prepareCell passes showHighLight to each cell in split mode.
     */
    public boolean showHighLight = true;
    /**
     * cell draw elements
     */
    public SparseArray<LyricLine> cellViews;
    /**
     * Text effect given to every cell that layoutCells builds.
     */
    public TextEffect cellLayoutHelper;
    /**
     * Optional drawer painted just above the first visible cell; with scrollToHead set,
     * setScrollOffset uses its height to stop scrolling with the header fully shown.
     */
    public LyricDrawer cellHeader;
    /**
     * Rectangle that drawCellHeader paints behind the lyrics while it is active; its start is in
     * content coordinates, like cell tops.
     */
    public LyricHighlight cellRect;
    /**
     * Reused matrix that applyCellScale builds and drawLyrics concatenates to the canvas for the
     * highlighted line.
     */
    public Matrix scaleMatrix;
    public KtvScrollListener ktvScrollListener;

    /**
     * Inclusive range of cell indices to draw, or -1 for no limit; setRangeIndices sets it from
     * the playback window.
     */
    public int rangeStart;
    public int rangeEnd;

    /**
     * maxRow caps how many rows are drawn from firstVisibleIndex, and maxCellLine sizes the view
     * in onMeasure; both are -1, meaning off, by default.
     */
    public int maxRow;
    public int maxCellLine;
    /**
     * Display size read at construction; screenWidth stands in for the content width when the
     * view's width minus padding is negative.
     */
    public int screenWidth;
    public int screenHeight;

    /**
     * setInternalLyricData sets these to 0 and to the last cell index of the loaded lyrics.
     */
    public int firstCellIndex;
    public int lastCellIndex;
    /**
     * custom cell startOffset
     */
    public LinePosition startOffsetMode;

    public float customStartOffset;

    public CustomDrawer customDrawer;

    public FadeCalculator fadeModeImpl;
    /**
     * Latest playback time in ms; it is passed to each cell's draw call and places time-based
     * scroll targets.
     */
    public long currentPlayTime;

    /**
     * Text variant the cells show; it changes getNormalCellHeight, and setLanguage pushes it to
     * the cells.
     */
    public Language language = Language.Origin;

    /**
     * Results of updateHighLightWord: the index of the word being sung in the current row and its
     * progress in percent, or -1 before the row's first word.
     */
    public int curWordPercent;
    public int currentWordIndex;
    /**
     * Single text paint shared by every cell and by the default message, so size, color, alignment
     * and alpha set for one draw carry over unless they are reset.
     */
    public TextPaint textPaint;

    /**
     * Handler built on the looper of the thread that constructs the view. It clears timed flags
     * after their delays and starts the fling highlight, reading the target from the "cellIndex"
     * bundle entry.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case MSG_CLEAR_SYNC:
                    BaseLyricView.this.syncing = false;
                    break;
                case MSG_START_FLING:
                    int flingIndex = msg.getData().getInt("cellIndex");
                    setHighlightIndex(flingIndex, true, false, "startFling");
                    break;
                case MSG_CLEAR_HIGHLIGHT_DELAY:
                    highlightDelayed = false;
                    break;
                case MSG_POST_REFRESH:
                    onPostRefresh();
                    break;
            }
        }
    };
    /**
     * Run by computeScroll when a pending scroll completes.
     */
    public ScrollFinishTask scrollFinishTask;


    public BaseLyricView(Context context) {
        this(context, null);
    }

    public BaseLyricView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    /**
     * scrollFinishTask is created before initView, so it already exists when the onInit hook runs.
     */
    public BaseLyricView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        scrollFinishTask = new ScrollFinishTask();
        initView();


    }

    /**
     * Sets default paints, colors and flags, using -1 to mark unset indices, ranges, limits and
     * times.
     */
    private void initView() {
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setColor(Color.parseColor("#ff2312"));
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(Color.WHITE);
        playFrontColor = Color.parseColor("#ff2312");
        notPlayColor = Color.parseColor("#23ddee");
        playedColor = Color.parseColor("#e3eedd");
        defaultMsgColor = 0xFFFFFFFF;
        scrolling = false;
        dragging = false;
        lyricLoaded = false;
        fastScroll = false;
        playCellBig = true;
        needRender = true;
        needRenderInTouch = false;
        showPlayedColor = false;
        syncing = false;
        needScrollAnimation = true;
        showHighLightPlayColor = false;
        scrollPending = false;
        fadeMode = true;
        highlightDelayed = false;
        // textSize and the paint size start equal, so setTextSizeInternal with 42 does nothing
        // until a different size is set.
        textSize = 42;
        currentMsg = defaultMsg;
        lastPlayIndex = -1;
        highlightIndex = 0;
        rangeStart = -1;
        rangeEnd = -1;
        maxRow = -1;
        maxCellLine = -1;
        firstCellIndex = -1;
        lastCellIndex = -1;
        startPlayTime = -1;
        endPlayTime = -1;
        gravity = Gravity.CENTER;
        textPaint.setTextSize(42);
        // textHeight has to follow the paint size because getNormalCellHeight and the MIDDLE
        // offset depend on it.
        textHeight = TextArrays.getTextHeight(textPaint);
        cellViews = new SparseArray<>();
        scrollInterpolator = new DecelerateInterpolator();
        scroller = new OverScroller(getContext(), scrollInterpolator);
        cellLayoutHelper = new ClipTextEffect();
        cellRect = new LyricHighlight();
        scaleMatrix = new Matrix();
        startOffsetMode = LinePosition.SECOND;
        // Read once here; the setting is not checked again later.
        highTextContrast = checkHighTextContrast(getContext());
        fadeModeImpl = new HeightFadeCalculator();//默认实现是使用高度
        // If the window service or display lookup throws, only screenWidth gets the 480 fallback.
        try {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            screenWidth = wm.getDefaultDisplay().getWidth();
            screenHeight = wm.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            screenWidth = 480;
        }
        // The hook runs after every default is set, so an override can replace any of them.
        onInit();
    }


    public boolean isHighTextContrast() {
        return highTextContrast;
    }


    /**
     * Returns false when the manager is absent, the lookup or call throws, or the result is not a
     * Boolean; otherwise it returns the reported setting.
     */
    private boolean checkHighTextContrast(Context context) {
        final AccessibilityManager a11yManager =
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (a11yManager == null) {
            return false;
        }
        try {
            // hidden API, looked up by reflection
            Method getIsEnabledRealMethod = a11yManager.getClass().getDeclaredMethod("isHighTextContrastEnabled");
            if (getIsEnabledRealMethod != null) {
                getIsEnabledRealMethod.setAccessible(true);
                Object result = getIsEnabledRealMethod.invoke(a11yManager);
                if (result instanceof Boolean) {
                    return (Boolean) result;
                }
                return false;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * reset variables after a lyric load completed
     */
    private void reset() {
        // Drops the lyric data and zeroes playback, scroll and index state. cellViews is left as
        // is, but onDraw shows the default message because lyricData is null.
        lyricLoaded = false;
        lyricData = null;
        scrolling = false;
        scrollPending = false;
        dragging = false;
        touchDown = false;
        syncing = false;
        highlightDelayed = false;
        currentPlayTime = 0;
        currentIndex = 0;
        centerIndex = 0;
        firstVisibleIndex = 0;
        lastVisibleIndex = 0;
        cachedFirstIndex = 0;
        cachedLastIndex = 0;
        // With highlightIndex at -1, the next idle frame starts a fresh highlight animation on
        // currentIndex when playCellBig is set.
        highlightIndex = -1;
        lastPlayIndex = -1;
        showHighLight = true;
    }

    /**
     * Decides between invalidate and postInvalidate in refreshView and invalidateRect.
     */
    public boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public void onPostRefresh() {

    }

    /**
     * Returns dragging unless needRenderInTouch is set, in which case it returns false;
     * isRenderBlocked is the inverse.
     */
    public boolean isRenderAllowed() {
        if (needRenderInTouch) return false;
        return dragging;
    }

    /**
     * @param canvas draw lyric text
     */
    private void drawLyrics(Canvas canvas) {
        // Alignment is reset here because drawDefaultMsg may have left the shared pen centered.
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Content y of the first visible cell's top: 0 for index 0, cell 0's bottom for index 1,
        // and otherwise the previous cell's bottom minus cell 0's top. With 100 px cells and
        // firstVisibleIndex 3 this gives 300, and the cell is drawn at startOffset + 300 -
        // scrollOffset.
        float cellOffsetY = getCellOffsetDelta(0, firstVisibleIndex - 1);
        float cellX;
        // The cell header sits directly above the first visible cell.
        drawCellExtraLine(canvas, startOffset + cellOffsetY - scrollOffset);
        for (int cellIndex = firstVisibleIndex; cellIndex <= lastVisibleIndex; cellIndex++) {
            canvas.save();
            LyricLine cell = cellViews.get(cellIndex);
            if (cell == null) {
                continue;
            }
            boolean highlight = false;
            if (cellIndex == currentIndex) {
                highlight = true;
            }
            // Highlight scale-up: elapsed time over 300 ms, clamped to 0..1 and eased by the
            // decelerate curve. At 150 ms f = 0.5, eased to 1 - (1 - 0.5)^2 = 0.75, so the scale
            // is 1 + (1.16 - 1) × 0.75 = 1.12. The pivot is the cell's vertical center and,
            // across, the view center, the left padding or the right content edge, depending on
            // gravity.
            if (highlightIndex == cellIndex && playCellBig) {
                float localTime = getDrawingTime() - highLightStartTime;
                float f = localTime * 1.0f / HIGHLIGHT_DURATION_MS;
                if (f >= 1.0f) {
                    f = 1.0f;
                }
                if (f <= 0.0f) {
                    f = 0.0f;
                }
                float fraction = scrollInterpolator.getInterpolation(f);
                if (gravity == Gravity.CENTER) {
                    applyCellScale(cell, getWidth() / 2, startOffset + cellOffsetY - scrollOffset + cell.getHeight() / 2.0F, fraction);
                } else if (gravity == Gravity.LEFT) {
                    applyCellScale(cell, getPaddingLeft(), startOffset + cellOffsetY - scrollOffset + cell.getHeight() / 2.0F, fraction);
                } else if (gravity == Gravity.RIGHT) {
                    applyCellScale(cell, getWidth() - getPaddingRight(), startOffset + cellOffsetY - scrollOffset + cell.getHeight() / 2.0F, fraction);
                }
                canvas.concat(scaleMatrix);
            }

            // cellX holds the cell's top edge in view coordinates, and setDrawY records it on the
            // cell.
            cellX = startOffset + cellOffsetY - scrollOffset;
            cell.setDrawY((int) cellX);
            // The scroll-lock fill is painted before the text, so it acts as a background.
            if (cell.scrollLocked) {
                drawColorRect(canvas, getPaddingLeft(), cellX, getWidth() - getPaddingRight(), cellX + cell.getHeight(), cell.scrollLockColor);
            }

            // The color overrides below apply to this draw only: custom colors come from the
            // getter hooks, and high-contrast mode then forces played and unplayed text to white.
            if (highlight && showHighLightPlayColor) {
                cell.notPlayColor = highLightPlayColor;
            }

            if (useCustomColors()) {
                cell.playedColor = getPlayedColorOf(cell);
                cell.notPlayColor = getNotPlayColorOf(cell);
                cell.playFrontColor = getPlayFrontColorOf(cell);
            }

            if (isHighTextContrast()) {
                cell.playedColor = Color.WHITE;
                cell.notPlayColor = Color.WHITE;
            }

            // Alpha depends on the cell's distance from the start line, without startOffset, and
            // comes from the fade calculator.
            if (fadeMode) {
                cell.alpha = calcFadeAlpha(cellOffsetY - scrollOffset, cell);
            }

            // prepareCell sets the drawMode that drawCell switches on, so it has to run first.
            prepareCell(cell);
            drawCell(canvas, cell, cellX, highlight);

            // Undoes the custom-color, fade and highlight-color overrides so the next cell and the
            // next frame start from the view-wide values; the pen alpha is shared, so it is reset
            // too.
            if (useCustomColors()) {
                cell.playedColor = playedColor;
                cell.notPlayColor = notPlayColor;
                cell.playFrontColor = playFrontColor;
            }

            if (fadeMode) {
                cell.alpha = 255;
                getPen().setAlpha(255);
            }

            if (highlight && showHighLightPlayColor) {
                cell.notPlayColor = notPlayColor;
            }

            // The lock fill is painted after the text, so it lies over the cell.
            if (cell.locked) {
                drawColorRect(canvas, getPaddingLeft(), cellX, getWidth() - getPaddingRight(), cellX + cell.getHeight(), cell.lockColor);
            }
            // The canvas is restored before drawCellExtra, so extras are drawn without the
            // highlight scale.
            canvas.restore();
            drawCellExtra(canvas, cell, startOffset + cellOffsetY - scrollOffset);
            // Advances by this cell's height, so the next cell starts at this one's bottom.
            cellOffsetY += cell.getHeight();
        }
    }

    /**
     * Picks the cell's draw routine from drawMode, and CUSTOM passes customDrawer. Exceptions are
     * printed and swallowed, so one failing cell does not stop the rest of the frame.
     */
    public void drawCell(Canvas canvas, LyricLine cell, float startX, boolean highlight) {
        try {
            switch (cell.drawMode) {
                case NORMAL:
                    cell.drawNormal(canvas, getPaddingLeft(), getPaddingRight(), startX, currentPlayTime, this, highlight);
                    break;
                case MARQUEE:
                    cell.drawMarquee(canvas, getPaddingLeft(), getPaddingRight(), startX, currentPlayTime, this, highlight);
                    break;
                case CUSTOM:
                    cell.drawCustom(canvas, getPaddingLeft(), getPaddingRight(), startX, currentPlayTime, this, highlight, customDrawer);
                    break;
                default:
                    cell.drawNormal(canvas, getPaddingLeft(), getPaddingRight(), startX, currentPlayTime, this, highlight);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Finds the word being sung in row lineIndex and its progress; word begin times count from the
     * row start in times[lineIndex]. Example: row start 10000, word begins {0, 400, 900},
     * durations {300, 400, 500}, time 10500. lineTime is 500 and the word is 1. Its own progress
     * is (500 - 400) × 100 / 400 = 25, and the reported percent is the progress toward word 2,
     * (500 - 400) × 100 / 500 = 20.
     */
    private void updateHighLightWord(int lineIndex, long currentPlayTime, final long[] times) {
        int n = 100;
        //边界情况重置高亮
        if (lineIndex < 0 || lineIndex >= lyricData.getWordBeginTime().length) {
            // A row out of range, such as -1 from findCurrentIndex, reports the last word of the
            // last row as fully sung.
            int lastLine = lyricData.getWords().length - 1;
            curWordPercent = 100;
            currentWordIndex = lyricData.getWords()[lastLine].length - 1;
            return;
        }
        long[] wordsTimes = lyricData.getWordBeginTime()[lineIndex];
        long lineTime = currentPlayTime - times[lineIndex];
        int i = 0;
        // Keeps the last word whose begin time has been reached; the index stays 0 while the first
        // word has not started.
        for (int w = 0; w < wordsTimes.length && lineTime >= wordsTimes[w]; w++) {
            i = w;
        }
        if (lineIndex > lyricData.getWords().length - 1) {
            int lastLine = lyricData.getWords().length - 1;
            curWordPercent = 100;
            currentWordIndex = lyricData.getWords()[lastLine].length - 1;
            return;
        }
        // Clamps the index to whichever is shorter, the word array or the begin-time array.
        int min = Math.min(lyricData.getWords()[lineIndex].length - 1, lyricData.getWordBeginTime()[lineIndex].length - 1);
        if (i > min) {
            i = min;
        }
        long wordDuration = lyricData.getWordDelayTime()[lineIndex][i];

        // progress inside the current word
        int wordPercent;
        // A zero duration or progress above 100 gives 100, and negative progress is clamped to 0.
        if (wordDuration != 0
                && (wordPercent = (int) ((lineTime - lyricData.getWordBeginTime()[lineIndex][i]) * 100
                / wordDuration)) <= 100) {
            if (wordPercent < 0) {
                wordPercent = 0;
            }
        } else {
            wordPercent = 100;
        }

        long lineStart = times[lineIndex] + lyricData.getWordBeginTime()[lineIndex][0];
        int gapPercent = -1;
        // Before the row's first word the percent is -1, and after the last word ends it stays
        // 100. In between, the last word reports its own progress and any other word reports
        // progress toward the next word's begin time; that is -1 when the next begin time is not
        // later than the current one.
        if (currentPlayTime < lineStart) {
            n = -1;
        } else if (currentPlayTime <= times[lineIndex] + lyricData.getWordBeginTime()[lineIndex][min]
                + lyricData.getWordDelayTime()[lineIndex][min]) {
            if (i == min) {
                n = wordPercent;
            } else {
                // progress measured up to the start of the next word
                long l = lyricData.getWordBeginTime()[lineIndex][i + 1]
                        - lyricData.getWordBeginTime()[lineIndex][i];
                if (l > 0) {
                    gapPercent = (int) ((lineTime - lyricData.getWordBeginTime()[lineIndex][i]) * 100 / l);
                }
                if (gapPercent <= 100) {
                    n = gapPercent;
                }
            }
        }
        curWordPercent = n;
        currentWordIndex = i;

    }


    public void drawCellExtra(Canvas canvas, LyricLine cell, float startY) {
    }

    /**
     * The header's bottom is placed at startY, the top of the first visible cell.
     */
    private void drawCellExtraLine(Canvas canvas, float startY) {
        if (hasCellHeader()) {
            cellHeader.draw(canvas, startY - cellHeader.getHeight(), this);
        }
    }

    /**
     * Changes highlightPaint's color, and the color stays set after the call.
     */
    private void drawColorRect(Canvas canvas, float left, float top, float right,
                               float bottom, int color) {
        highlightPaint.setColor(color);
        canvas.drawRect(left, top, right, bottom, highlightPaint);
    }


    /**
     * Draws cellRect only when it is active and has positive height, mapped to view coordinates
     * like a cell top and spanning the content width.
     */
    private void drawCellHeader(Canvas canvas) {
        if (isCellRectVisible()) {
            float headerStartY = cellRect.getStart() + startOffset - scrollOffset;
            cellRect.draw(canvas, getPaddingLeft(), headerStartY,
                    getWidth() - getPaddingLeft() - getPaddingRight(), highlightPaint);
        }
    }

    public void drawCellBackground(Canvas canvas, LyricLine lyricLine, int left, int right, float top, float bottom) {
    }

    public boolean isPlayCellBig() {
        return playCellBig;
    }

    public boolean isScrolling() {
        return scrolling;
    }

    /**
     * Because isLyricSplited returns true here, cells draw in NORMAL mode and follow
     * showHighLight; an override returning false switches them to MARQUEE with highlight forced
     * on.
     */
    public void prepareCell(LyricLine lyricLine) {
        if (isLyricSplited()) {
            lyricLine.drawMode = ScrollMode.NORMAL;
            lyricLine.setShowHighLight(showHighLight);
        } else {
            lyricLine.drawMode = ScrollMode.MARQUEE;
            lyricLine.setShowHighLight(true);
        }
    }

    @Override
    public boolean isLyricSplited() {
        return true;
    }

    public boolean isShowPlayedColor() {
        return showPlayedColor;
    }

    public int getNotPlayColorOf(LyricLine cellView) {
        return notPlayColor;
    }

    public void updateCellRect(LyricLine cellView, int cellIndex) {
        cellRect.setColor(cellIndex);
        cellRect.setRange(cellView.getTop(), cellView.getBottom());
    }

    /**
     * Makes the next onLayout measure and restack all cells again.
     */
    public void markLayoutDirty() {
        this.layoutRequested = true;
    }

    public boolean isBreakLine() {
        return breakLine;
    }

    /**
     * Uses the cell's stored top and height, inclusive at both edges.
     */
    public boolean isTouchOnCell(float y, int cellIndex) {
        //判断触摸点是否在cell区域内
        LyricLine cell = cellViews.get(cellIndex);
        if (cell == null) {
            return false;
        }
        int top = (int) (cell.getTop() + startOffset - scrollOffset);
        int bottom = (int) (top + cell.getHeight());
        return top <= y && y <= bottom;
    }


    /**
     * True when one line height below y1 passes the bottom of the view by more than 2 px.
     */
    public boolean isCellBelowScreen(float y1, LyricLine cell) {
        return (y1 + cell.getLineHeight()) > (getHeight() + 2);
    }

    public boolean isCellClickable(float y1, LyricLine cell) {
        return isBreakLine() && !isTouchDown() && isCellBelowScreen(y1, cell);
    }

    /**
     * layoutCells keys cells 0..n-1, so the loop index is also the cell index. Clearing a
     * highlight resets the locked flag that setCellLock sets.
     */
    public void clearAllCellHighlight() {
        for (int i = 0; i < cellViews.size(); i++) {
            clearCellHighlightAt(i);
        }
    }

    public void clearAllCellScrollLock() {
        for (int i = 0; i < cellViews.size(); i++) {
            clearCellScrollLockAt(i);
        }
    }

    /**
     * get cell index by finger x,y
     * 获取行的索引index
     *
     * @param x
     * @param y
     * @return int
     */
    public int getCellIndexAt(float x, float y) {
        // x is not used. A y above the start line maps to row 0, and a y below every cell, where
        // the hit test returns -1, maps to the last row. With startOffset 100 and scrollOffset 0,
        // y = 50 gives 0.
        int index = cellViews.size() - 1;
        if (y < startOffset - scrollOffset) {
            index = 0;
        } else {
            int index1 = findCellIndexAtPos(x, y);
            if (index1 >= 0) {
                index = index1;
            }
        }
        return index;
    }

    public int getFirstVisibleIndex(int currentIndex) {
        // Walks back from currentIndex, which is taken to sit at startOffset, subtracting cell
        // heights until the space above is used up. Example: startOffset 250, 100 px cells,
        // currentIndex 5: 250 → 150 → 50 → -50 after cells 5, 4 and 3, so cell 2, partly above the
        // top edge, comes first. A startOffset of 0 returns currentIndex itself, and running out
        // of cells returns 0.
        float preOffsetCal = startOffset;
        int firstVisibleIndex = 0;
        if (preOffsetCal == 0) return currentIndex < 0 ? 0 : currentIndex;
        if (currentIndex < 0) currentIndex = 0;
        for (int i = currentIndex; i > 0; i--) {
            if (preOffsetCal <= 0) {
                firstVisibleIndex = i;
                break;
            }
            preOffsetCal -= cellViews.get(i).getHeight();
        }

        return firstVisibleIndex;
    }

    /**
     * find the index cell that match at time
     *
     * @param time
     * @return
     */
    public int findCellIndexAtTime(long time) {
        // Returns -1 when there are no cells; otherwise the first cell with begin ≤ time < end.
        // With no match it returns the last cell when time is at or past that cell's end, and 0
        // otherwise, which includes times that fall between cells.
        if (cellViews.size() <= 0) {
            return -1;
        }
        boolean matchOneCell = false;
        int foundIndex = 0;
        for (int i = 0; i < cellViews.size(); i++) {
            LyricLine cell = cellViews.get(i);
            if (cell.getBeginTime() <= time && time < cell.getEndTime()) {
                foundIndex = i;
                matchOneCell = true;
                break;
            }
        }
        if (!matchOneCell) {
            if (time > cellViews.get(0).getBeginTime()) {
                foundIndex = 0;
            }
            if (time >= cellViews.get(cellViews.size() - 1).getEndTime()) {
                foundIndex = cellViews.size() - 1;
            }
        }
        return foundIndex;
    }

    public int getPlayFrontColorOf(LyricLine cellView) {
        return playFrontColor;
    }

    public boolean isScrollLocked() {
        return false;
    }

    /**
     * The delta is the old offset minus the new one, so scrolling from 300 to 400 reports -100.
     * The listener is called before the onScrollChanged hook.
     */
    public void notifyScroll(final float offsetDelta) {
        if (ktvScrollListener != null) {
            ktvScrollListener.onScrollOffsetChanged(offsetDelta);
        }
        onScrollChanged(offsetDelta);
    }

    /**
     * Hooks that return 0 here; getLyricPaddingTop is added to every start offset mode except
     * CUSTOM.
     */
    public int getLyricPaddingTop() {
        return 0;
    }

    @Override
    public float getRowHeight() {
        return 0;
    }

    public void setTextSizeInternal(float textSize, boolean skipLayout) {
        // An equal size returns early. With skipLayout, only the paint, textHeight and header
        // change. Otherwise layoutCells rebuilds every cell, which loses per-cell state such as
        // locks, then the colors are pushed again and the view jumps to the current line.
        if (this.textSize == textSize) return;
        textPaint.setTextSize(textSize);
        textHeight = TextArrays.getTextHeight(textPaint);
        this.textSize = textSize;
        if (cellHeader != null) {
            cellHeader.setTextSize(textSize);
        }
        if (!skipLayout) {
            layoutCells();
            applyColors();
            scrollToCurrentCell();
        }
    }

    @Override
    public float getContentWidth() {
        return 0;
    }

    /**
     * Builds a scale about (pivotX, pivotY): it moves the pivot to the origin, scales, and moves
     * it back. The scale runs from 1 at f = 0 to currentFontScale at f = 1.
     */
    private void applyCellScale(LyricLine cellView, float pivotX, float pivotY, float f) {
        currentFontScale = fontScale;
        // do not let the scaled text grow beyond the cell height
        if (cellView.getTextHeight() * currentFontScale > cellView.getHeight()) {
            // Text height 60 in a 66 px cell: 60 × 1.16 = 69.6 is more than 66, so the scale
            // becomes 66 / 60 = 1.1.
            currentFontScale = cellView.getHeight() / cellView.getTextHeight();
        }
        this.scaleMatrix.reset();
        this.scaleMatrix.preTranslate(-pivotX, -pivotY);
        this.scaleMatrix.postScale((currentFontScale - 1.0F) * f + 1.0F, (currentFontScale - 1.0F) * f + 1.0F);
        this.scaleMatrix.postTranslate(pivotX, pivotY);
    }

    public void onCellTimeChanged(long time) {

    }

    /**
     * Marks a cell to be covered with color after its text is drawn; indices with no cell are
     * ignored.
     */
    public void setCellLock(int cellIndex, int color) {
        LyricLine cell = cellViews.get(cellIndex);
        if (cell != null) {
            cell.locked = true;
            cell.lockColor = color;
        }
    }

    public void clearCellHighlightAt(int cellIndex) {
        LyricLine cell = cellViews.get(cellIndex);
        if (cell != null) {
            cell.locked = false;
        }
    }

    /**
     * The scroll-lock color fills the cell behind its text; indices with no cell are ignored.
     */
    public void setCellScrollLock(int cellIndex, int cellLineColor) {
        LyricLine cell = cellViews.get(cellIndex);
        if (cell != null) {
            cell.scrollLocked = true;
            cell.scrollLockColor = cellLineColor;
        }
    }

    public void clearCellScrollLockAt(int cellIndex) {
        LyricLine cell = cellViews.get(cellIndex);
        if (cell != null) {
            cell.scrollLocked = false;
        }
    }

    /**
     * 整体绘画框架
     *
     * @param canvas
     */
    public void drawLyricFrame(Canvas canvas) {
        // While nothing moves the view, the start offset and visible range come from currentIndex,
        // which is taken to sit at startOffset.
        if (!scrolling && !touchDown && !scrollPending) {
            updateStartOffset();
            firstVisibleIndex = getFirstVisibleIndex(currentIndex);
            lastVisibleIndex = findLastVisibleIndex(currentIndex);
        }

        // Snaps to the current line; it does nothing unless isIdle holds.
        scrollToCurrentCell();

        if (!dragging && !scrollPending) {
            updateScaleIfNeeded();
        }
        // During any interaction or highlight delay, the range follows the cell under the start
        // line instead of the playing one.
        if (dragging || touchDown || scrolling || scrollPending || highlightDelayed) {
            centerIndex = getCellIndexAt(0, startOffset);
            firstVisibleIndex = getFirstVisibleIndex(centerIndex);
            lastVisibleIndex = findLastVisibleIndex(centerIndex);
        }
        // Range limits and maxRow are applied last, after both range computations.
        clampIndexRange();
        drawCellHeader(canvas);
        drawLyrics(canvas);
    }

    public void drawDefaultMsg(Canvas canvas) {
        if (isHighTextContrast()) {//高亮模式直接用白色
            // This overwrites defaultMsgColor itself, not just the color for this draw.
            defaultMsgColor = Color.WHITE;
        }
        textPaint.setColor(defaultMsgColor);
        // The baseline is moved by half of ascent plus descent to center the glyphs: ascent -40
        // and descent 10 put it 15 px below the middle. Any gravity other than CENTER or LEFT
        // draws nothing.
        final Paint.FontMetrics fm = textPaint.getFontMetrics();
        if (gravity == Gravity.CENTER) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            if (fm != null) {
                canvas.drawText(currentMsg, getWidth() / 2, getHeight() / 2 - (fm.ascent + fm.descent)
                        / 2.0f, textPaint);
            }
        } else if (gravity == Gravity.LEFT) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            if (fm != null) {
                canvas.drawText(currentMsg, getPaddingLeft(), getHeight() / 2 - (fm.ascent + fm.descent)
                        / 2.0f, textPaint);
            }
        }
    }

    /**
     * Pushes the view-wide colors into every cell again after the cells are rebuilt.
     */
    private void applyColors() {
        setPlayFrontColor(playFrontColor);
        setPlayedColor(playedColor);
        setNotPlayColor(notPlayColor);
    }

    public boolean isNeedRender() {
        return needRender;
    }

    /**
     * Returns 0 for an index with no cell, which is also a valid view position.
     */
    public float getCellOffsetY(int cellIndex) {
        LyricLine cell = cellViews.get(cellIndex);
        if (cell != null) {
            return cell.getTop() + startOffset - scrollOffset;
        }
        return 0;
    }

    public boolean isRenderBlocked() {
        return !isRenderAllowed();
    }

    public void onScrollChanged(float distanceDelta) {
    }

    /**
     * Rebuilds every cell from lyricData, one per row of getWords. The row time arrays need at
     * least as many entries as there are rows. Cells are measured and stacked only after the first
     * layout; before that, onLayout does it.
     */
    private void layoutCells() {
        cellViews.clear();
        if (lyricData == null) return;
        String[][] lyricText = lyricData.getWords();
        String[][] translateText = lyricData.getTranslateWords();
        String[][] transliterationText = lyricData.getTransliterationWords();
        long[] rowDelayTimes = lyricData.getRowDelayTime();
        long[] rowBeginTimes = lyricData.getRowBeginTime();
        long[][] wordsStartTime = lyricData.getWordBeginTime();
        long[][] wordsDuration = this.lyricData.getWordDelayTime();

        int layoutWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if (layoutWidth < 0) {
            layoutWidth = screenWidth;
        }
        float textWidth = playCellBig ? layoutWidth / fontScale : layoutWidth;

        float vertOffset = 0;

        for (int cellIndex = 0; cellIndex < lyricText.length; cellIndex++) {
            String[] translate = null;
            String[] transliteration = null;
            // Translation and transliteration rows are optional: an absent array, or one shorter
            // than the lyrics, gives null for that row.
            if (translateText != null && cellIndex < translateText.length) {
                translate = translateText[cellIndex];
            }
            if (transliterationText != null && cellIndex < transliterationText.length) {
                transliteration = transliterationText[cellIndex];
            }
            // Each cell gets the next row's begin time, and the last row gets Integer.MAX_VALUE so
            // it stays current to the end.
            LyricLine cell = new LyricLine(lyricText[cellIndex], translate, transliteration,
                    rowDelayTimes[cellIndex], rowBeginTimes[cellIndex],
                    cellIndex < lyricText.length - 1 ? rowBeginTimes[cellIndex + 1] : Integer.MAX_VALUE,
                    wordsStartTime[cellIndex], wordsDuration[cellIndex],
                    textPaint, language);
            cell.index = cellIndex;
            cell.textEffect = cellLayoutHelper;
            cell.splited = isLyricSplited();
            cellViews.put(cellIndex, cell);
            if (layoutReady) {
                cell.measure(
                        cellMargin / 2, cellMargin / 2,
                        rowMargin, textWidth, layoutWidth, getWidth());
                // Bounds stack from 0 without gaps, which getCellOffsetDelta and the visible-range
                // walks depend on.
                cell.setBounds(vertOffset, vertOffset + cell.getHeight());
                vertOffset += cell.getHeight();

            }
        }
        // A window from 0 to Integer.MAX_VALUE clears the range. Any other window with both ends
        // set maps to cell indices: the start by containment, and the end by
        // findCellIndexNearTime, so an end exactly on a line boundary keeps the earlier line. If
        // either end is -1, the range is left unchanged.
        if (endPlayTime == Integer.MAX_VALUE && startPlayTime == 0) {
            this.setRangeIndices(-1, -1);
        } else if (endPlayTime != -1 && startPlayTime != -1) {
            int firstIndex = findCellIndexAtTime(startPlayTime);
            int lastIndex = findCellIndexNearTime(endPlayTime);
            this.setRangeIndices(firstIndex, lastIndex);
        }
    }

    /**
     * FIRST puts the followed line at the top, SECOND one normal cell lower, MIDDLE centers a
     * one-row cell, and CUSTOM uses customStartOffset as given. MIDDLE example: height 600,
     * textHeight 50 and cellMargin 50 give 300 - 25 - 25 = 250.
     */
    private void updateStartOffset() {
        if (startOffsetMode == LinePosition.FIRST) {
            startOffset = 0 + getLyricPaddingTop();
        } else if (startOffsetMode == LinePosition.SECOND) {
            startOffset = getNormalCellHeight() + getLyricPaddingTop();
        } else if (startOffsetMode == LinePosition.MIDDLE) {
            startOffset = getHeight() / 2
                    - textHeight / 2.0f - cellMargin / 2.0f
                    + getLyricPaddingTop();
        } else if (startOffsetMode == LinePosition.CUSTOM) {
            startOffset = customStartOffset;
        }
    }

    /**
     * for normal
     */
    public float getNormalCellHeight() {
        // A translation or transliteration adds a second row: textHeight 50, cellMargin 50 and
        // rowMargin 0 give 100 for Origin and 150 otherwise.
        if (language == Language.Origin) {
            return textHeight + cellMargin;
        } else {
            return 2 * textHeight + cellMargin + rowMargin;
        }
    }

    /**
     * Starts the animated scale-up when the current line changes, and only when playCellBig is
     * set.
     */
    private void updateScaleIfNeeded() {
        if (playCellBig) {
            if (highlightIndex != currentIndex) {
                setHighlightIndex(currentIndex, true, false, "scaleBigIfNeed");
            }
        }
    }

    private void clampIndexRange() {
        // Example: range 3..10, maxRow 4 and a computed first index of 1 give first 3 and last 3 +
        // 4 - 1 = 6.
        if (rangeEnd != -1 && rangeStart != -1) {
            if (firstVisibleIndex < rangeStart) {
                firstVisibleIndex = rangeStart;
            }
            if (maxRow != -1) {
                lastVisibleIndex = firstVisibleIndex + maxRow - 1;
            }
            if (lastVisibleIndex > rangeEnd) {
                lastVisibleIndex = rangeEnd;
            }
        } else {
            if (maxRow != -1) {
                lastVisibleIndex = firstVisibleIndex + maxRow - 1;
            }
        }
    }

    /**
     * Jumps without animation so the current line, or its time-based offset when scrollToCellLine
     * is set, lands at startOffset, then reports the change. A currentIndex of -1 counts as 0.
     */
    private void scrollToCurrentCell() {
        if (!isIdle()) {
            return;
        }
        int index = currentIndex < 0 ? 0 : currentIndex;
        LyricLine cell = cellViews.get(index);
        if (cell == null) {
            return;
        }
        float targetOffset;
        if (scrollToCellLine) {
            targetOffset = cell.getOffsetAtTime(currentPlayTime);
        } else {
            targetOffset = cell.getTop();
        }
        float scrollDeltaPx = scrollOffset;
        setScrollOffset(targetOffset);
        float newScrollOffset = scrollOffset;
        float deltaPx = scrollDeltaPx - newScrollOffset;
        notifyScroll(deltaPx);
    }

    private boolean hasCellHeader() {
        return cellHeader != null && cellHeader.getHeight() > 0;
    }

    /**
     * Idle means no scroll animation, touch, pending scroll, highlight delay or drag; automatic
     * snapping runs only then.
     */
    public boolean isIdle() {
        return !(scrolling || touchDown || scrollPending || highlightDelayed || dragging);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // The framework calls this while drawing. Each frame advances the scroller, applies its
        // current Y, reports the change and asks for another frame; the frame where the scroller
        // finishes clears scrolling.
        if (scrolling) {
            scroller.computeScrollOffset();
            float prevOffset = scrollOffset;
            if (scroller.isFinished()) {
                scrolling = false;
                setScrollOffset(scroller.getCurrY());
            } else {
                scrolling = true;
                setScrollOffset(scroller.getCurrY());
            }
            notifyScroll(prevOffset - scrollOffset);
            ViewCompat.postInvalidateOnAnimation(this);
        }
        // scrollPending is cleared first, so the finish task runs once and only after the
        // animation has ended.
        if (scrollPending && !scrolling) {
            scrollPending = false;
            ScrollFinishTask task = this.scrollFinishTask;
            if (task != null) {
                task.run();
            }
        }
    }

    public float getCellMargin() {
        return cellMargin;
    }

    public float getCellRectHeight() {
        return cellRect.getHeight();
    }

    /**
     * View y of cellRect's start, using the same mapping as cell tops.
     */
    public float getCellRectLocationInView() {
        return cellRect.getStart() + startOffset - scrollOffset;
    }

    public int getCellViewCount() {
        return cellViews.size();
    }

    /**
     * Percent from updateHighLightWord; -1 before the current row's first word.
     */
    public int getCurWordsBeginTimePercentage() {
        return curWordPercent;
    }

    public int getCurrentHighLightWord() {
        return currentWordIndex;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public float getFontScale() {
        return fontScale;
    }

    public int getGravity() {
        return gravity;
    }

    public float getHighLightTextZoomRate() {
        return highLightTextZoomRate;
    }

    @Override
    public LyricData getLyricData() {
        return lyricData;
    }

    @Override
    public Paint getPen() {
        return textPaint;
    }

    public float getRowMargin() {
        return rowMargin;
    }

    public boolean getShowHighLightLine() {
        return showHighLight;
    }

    @Override
    public float getTextSize() {
        return textSize;
    }

    public void scrollToIndex(int index) {
        scrollToCell(index);
    }

    @Override
    public boolean isLyrViewShown() {
        return isShown();
    }

    @Override
    public void syncLyric(long currentPlayTime) {

        // Ignored until lyrics are loaded into cells, and while startSyncLyric's delay is active.
        if (!lyricLoaded || lyricData == null || syncing || cellViews.size() <= 0) {
            return;
        }

        this.currentPlayTime = currentPlayTime;
        // findCurrentIndex may return -1; updateHighLightWord then reports the last word as
        // complete, and scrollToIndex finds no cell to scroll to.
        int cellIndex = findCurrentIndex(currentPlayTime);

        updateHighLightWord(cellIndex, currentPlayTime, lyricData.getRowBeginTime());

        // While the user or an animation moves the view, only the time and index are updated, and
        // no redraw or scroll is requested.
        if (!scrolling && !dragging && !touchDown) {
            if (currentIndex >= 0 && currentIndex == cellIndex) {
                // Same line: on API 21 and later only that cell's strip is invalidated, while
                // earlier versions redraw the whole view. A change of line redraws everything.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    refreshView();
                } else {
                    LyricLine cell = cellViews.get(cellIndex);
                    if (cell != null) {
                        int top = (int) (cell.getTop() + startOffset - scrollOffset);
                        int bottom = (int) (top + cell.getHeight());
                        // only redraw the area of the current cell
                        invalidateRect(0, top, getWidth(), bottom);
                    }
                }
            } else {
                refreshView();
            }
            scrollToIndex(cellIndex);
        }

        // Stored after scrollToIndex; drawLyricFrame reads it on the next frame.
        currentIndex = cellIndex;
    }

    /**
     * Passes one progress value to every cell.
     */
    public void notifyScrollProgress(float scrollProgress) {
        if (!lyricLoaded || cellViews == null || cellViews.size() <= 0) {
            return;
        }
        for (int i = 0; i < cellViews.size(); i++) {
            LyricLine cell = cellViews.get(i);
            if (cell == null) {
                continue;
            }
            cell.setProgress(scrollProgress);
        }
    }

    /**
     * Only deactivates the rectangle; its range and color are kept.
     */
    public void hideCellRect() {
        if (cellRect != null) {
            cellRect.active = false;
        }
    }

    public boolean isCellRectVisible() {
        return cellRect != null && cellRect.getHeight() > 0 && cellRect.active;
    }

    public void resetCellRect() {
        cellRect.reset();
    }

    @Override
    public void resetRowIndex() {
    }

    @Override
    public boolean isLyricLoaded() {
        return lyricLoaded;
    }


    /**
     * Distance from cell current0's top to cell target0's bottom, or 0 when either cell is absent.
     * target0 == 0 returns cell 0's bottom directly, so cell 0 must exist.
     */
    public float getCellOffsetDelta(int current0, int target0) {
        if (target0 == 0) {
            return cellViews.get(0).getBottom();
        }
        float offset = 0;
        LyricLine curr = cellViews.get(current0);
        LyricLine target = cellViews.get(target0);
        if (curr != null && target != null) {
            offset += target.getBottom() - curr.getTop();
        }
        return offset;
    }

    /**
     * Hit test that sums heights from 0 instead of reading stored tops; each cell spans [top, top
     * + height) in view coordinates. Returns -1 when y is above the start line or below the last
     * cell.
     */
    public int findCellIndexAtPos(float x, float y) {

        int index = 0;

        float lineOffsetY = 0;

        for (int i = 0; i < cellViews.size(); i++) {
            LyricLine cellView = cellViews.get(i);
            if (cellView == null) {
                continue;
            }
            if (startOffset + lineOffsetY - scrollOffset <= y
                    && y < lineOffsetY + cellView.getHeight() + startOffset - scrollOffset) {
                index = i;
                return index;
            } else {
                lineOffsetY += cellView.getHeight();
            }

        }
        return -1;
    }

    /**
     * Walks forward from currentIndex, which is taken to sit at startOffset, adding heights until
     * they reach the view height; it returns that cell, which starts at or below the bottom edge.
     * Example: startOffset 250, height 600, 100 px cells, currentIndex 5: 350, 450, 550, 650 after
     * cells 5 to 8, so 9 is returned. If the cells never fill the view, the last index is
     * returned.
     */
    public int findLastVisibleIndex(int currentIndex) {

        int visibleIndex = cellViews.size() - 1;

        float preOffsetCal = startOffset;

        if (currentIndex < 0) currentIndex = 0;

        for (int i = currentIndex; i < cellViews.size(); i++) {
            if (preOffsetCal >= getHeight()) {  //欲绘制内容大于视图展示内容
                visibleIndex = i;
                break;
            }
            LyricLine cellView = cellViews.get(i);
            if (cellView == null) {
                continue;
            }
            preOffsetCal += cellView.getHeight();
        }

        return visibleIndex;
    }

    /**
     * Each call restarts the delay. While it lasts, isIdle is false and animateScrollTo returns at
     * once.
     */
    public void delayHighlight(long delay) {
        highlightDelayed = true;
        handler.removeMessages(MSG_CLEAR_HIGHLIGHT_DELAY);
        handler.sendEmptyMessageDelayed(MSG_CLEAR_HIGHLIGHT_DELAY, delay);
    }

    public boolean isDragging() {
        return dragging;
    }

    public boolean isScrollPending() {
        return scrollPending;
    }

    public void onCellTimeUpdate(long startTime, boolean delay) {
    }

    public boolean isTouchDown() {
        return touchDown;
    }

    @Override
    public void refresh() {
        refreshView();
    }

    /**
     * invoke onDraw(canvas);
     */
    public void refreshView() {
        // invalidate has to run on the main thread; other threads post the request instead.
        if (isMainThread()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    public void invalidateRect(int l, int t, int r, int b) {
        if (isMainThread()) {
            invalidate(l, t, r, b);
        } else {
            postInvalidate(l, t, r, b);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without data or cells, the default message is drawn instead of the lyric frame.
        if (lyricData == null || cellViews.size() <= 0) {
            drawDefaultMsg(canvas);
            return;
        }
        drawLyricFrame(canvas);

    }

    @Override
    public void release() {
        // Clears state and redraws, which shows the default message.
        reset();
        refreshView();
    }

    public void onInit() {
    }

    public void layoutAfterChange() {
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cells are measured on the first layout or after markLayoutDirty, and only once lyrics
        // are loaded. layoutReady is set even when nothing was measured, so later layoutCells
        // calls measure right away.
        if ((!layoutReady || layoutRequested) && lyricLoaded && cellViews.size() > 0) {
            float layoutWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            float vertOffset = 0;
            if (layoutWidth < 0) layoutWidth = screenWidth;
            float textWidth = playCellBig ? layoutWidth / fontScale : layoutWidth;
            // Gives the existing cells their texts again before measuring, keeping the same cell
            // objects.
            updateCellTexts();
            for (int i = 0; i < cellViews.size(); i++) {
                LyricLine cell = cellViews.get(i);
                cell.measure(
                        cellMargin / 2, cellMargin / 2,
                        rowMargin, textWidth, layoutWidth, getWidth());
                cell.setBounds(vertOffset, vertOffset + cell.getHeight());
                vertOffset += cell.getHeight();
            }
            layoutAfterChange();
        }
        layoutReady = true;
        layoutRequested = false;
    }

    private void updateCellTexts() {
        // Row texts follow the same null rules as in layoutCells.
        if (!lyricLoaded || cellViews.size() <= 0) return;
        String[][] lyricText = lyricData.getWords();
        String[][] translateText = lyricData.getTranslateWords();
        String[][] transliterationText = lyricData.getTransliterationWords();
        long[] rowBeginTimes = lyricData.getRowBeginTime();
        long[][] wordsStartTime = lyricData.getWordBeginTime();
        long[][] wordsDuration = this.lyricData.getWordDelayTime();
        for (int cellIndex = 0; cellIndex < lyricText.length; cellIndex++) {
            LyricLine cell = cellViews.get(cellIndex);
            if (cell != null) {
                String[] translate = null, transliteration = null;
                if (translateText != null && cellIndex < translateText.length) {
                    translate = translateText[cellIndex];
                }
                if (transliterationText != null && cellIndex < transliterationText.length) {
                    transliteration = transliterationText[cellIndex];
                }
                cell.updateTexts(lyricText[cellIndex], translate, transliteration,
                        rowBeginTimes[cellIndex], wordsStartTime[cellIndex], wordsDuration[cellIndex]);
            }
        }
    }

    /**
     * measure anim view
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only an AT_MOST height with maxCellLine > 0 is changed: the normal cell height times the
        // line count, with one line enlarged by fontScale when playCellBig is set, capped at the
        // spec size. Example: 100 px cells and 3 lines give 200 + 116 = 316.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int measuredHeight;

        if (heightSpecMode == MeasureSpec.AT_MOST && maxCellLine > 0) {
            measuredHeight = (int) (getNormalCellHeight() * maxCellLine);
            if (isPlayCellBig()) {
                measuredHeight = (int) (getNormalCellHeight() * (maxCellLine - 1) + getNormalCellHeight() * fontScale);
            }
            measuredHeight = Math.min(measuredHeight, heightSize);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Searches out from the last known index, first forward and then backward; a cell matches when
     * begin ≤ time < its next begin time. Times at or before the first begin give 0, and times at
     * or after the last end give the last index. Example: begins 0, 5000 and 9000, currentIndex 1,
     * time 9500: cell 1 fails because 9500 ≥ 9000, and cell 2 matches. Returns -1 if no span holds
     * the time.
     */
    public int findCurrentIndex(long currentTime) {
        int currentIndex = this.currentIndex;

        if (currentIndex < 0) {
            currentIndex = 0;
        }
        if (currentIndex >= cellViews.size()) {
            currentIndex = cellViews.size() - 1;
        }
        // With no cells this returns 0, even though no cell exists.
        if (cellViews.size() == 0) return 0;

        if (currentTime <= cellViews.get(0).getBeginTime()) return 0;

        // search forward from the current index
        for (int i = currentIndex; i < cellViews.size(); i++) {
            LyricLine cell = cellViews.get(i);
            if (cell == null) {
                continue;
            }
            if (cell.getBeginTime() <= currentTime && currentTime < cell.getNextBeginTime()) {
                return i;
            }
        }

        if (currentTime >= cellViews.get(cellViews.size() - 1).getEndTime()) {
            return cellViews.size() - 1;
        }

        // search backward from the current index
        for (int i = currentIndex; i >= 0; i--) {
            LyricLine cell = cellViews.get(i);
            if (cell == null) {
                continue;
            }
            if (cell.getBeginTime() <= currentTime && currentTime < cell.getNextBeginTime()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Like findCellIndexAtTime, but exclusive at the begin and inclusive at the end, so a time
     * exactly on a boundary belongs to the earlier line: with lines starting at 0 and 5000, time
     * 5000 gives 0.
     */
    public int findCellIndexNearTime(long time) {
        if (cellViews.size() <= 0) {
            return -1;
        }
        boolean matchOneCell = false;
        int foundIndex = 0;
        for (int i = 0; i < cellViews.size(); i++) {
            LyricLine cell = cellViews.get(i);
            if (cell.getBeginTime() < time && (time <= cell.getNextBeginTime() || time <= cell.getEndTime())) {
                foundIndex = i;
                matchOneCell = true;
                break;
            }
        }
        if (!matchOneCell) {
            if (time > cellViews.get(0).getBeginTime()) {
                foundIndex = 0;
            }
            if (time >= cellViews.get(cellViews.size() - 1).getEndTime()) {
                foundIndex = cellViews.size() - 1;
            }
        }
        return foundIndex;
    }

    public int getPlayedColorOf(LyricLine cellView) {
        return playedColor;
    }

    public LyricLine getCellView(int index) {
        if (cellViews != null && cellViews.size() != 0) {
            return cellViews.get(index);
        }
        return null;
    }

    /**
     * Returns the first cell whose begin ≤ time and where time is before its end or its next begin
     * time, or null.
     */
    public LyricLine getCellViewAtTime(long time) {
        if (cellViews != null && cellViews.size() != 0) {
            for (int i = 0; i < cellViews.size(); i++) {
                LyricLine cellView = cellViews.get(i);
                if (cellView == null) {
                    continue;
                }
                if (cellView.getBeginTime() <= time && (time < cellView.getEndTime() || time < cellView.getNextBeginTime())) {
                    return cellView;
                }
            }
        }
        return null;
    }

    public void setRangeIndices(int firstCellIndex, int lastCellIndex) {
        this.rangeStart = firstCellIndex;
        this.rangeEnd = lastCellIndex;
    }


    public SparseArray<LyricLine> getAllCellView() {
        return cellViews;
    }

    /**
     * Origin is always offered; the other two are offered only when lyricData has their arrays.
     */
    public List<Language> getCanUseType() {
        List<Language> canUserType = new ArrayList<>(3);
        canUserType.add(Language.Origin);
        if (lyricData != null) {
            if (lyricData.getTranslateWords() != null) {
                canUserType.add(Language.Translation);
            }
            if (lyricData.getTransliterationWords() != null) {
                canUserType.add(Language.Transliteration);
            }
        }
        return canUserType;
    }

    @Override
    public String getCurrentLyrics() {
        return null;
    }

    /**
     * The target is the cell's top or, when scrollToCellLine is set, its time-based offset.
     * onCellTimeChanged runs for any cell that exists, but lines of 500 ms or less cause no
     * scroll.
     */
    public void scrollToCell(int cellIndex) {
        LyricLine cell = cellViews.get(cellIndex);
        if (cell != null) {
            float targetOffset;
            if (scrollToCellLine) {
                targetOffset = cell.getOffsetAtTime(currentPlayTime);
            } else {
                targetOffset = cell.getTop();
            }
            onCellTimeChanged(cell.getBeginTime());
            if (cell.getDuration() > 500) {
                animateScrollTo(targetOffset - scrollOffset, isNeedScrollAnimation());
            }
        }
    }

    public boolean isNeedScrollAnimation() {
        return needScrollAnimation;
    }

    /**
     * distance is relative to the current scrollOffset. Animated scrolls are
     * dropped entirely while delayHighlight is active.
     */
    public void animateScrollTo(float distance, boolean animate) {
        // Immediate moves return here as well while the delay lasts.
        if (highlightDelayed) return;
        // Without animation the offset moves at once. With animation, a zero distance does
        // nothing, and a new scroll starts only if none is running or fastScroll is set. A scroll
        // that is interrupted first jumps to its end, and the distance shrinks by that jump so the
        // target stays the same: offset 100, running end 300 and distance 500 become a scroll of
        // 300, from 300 to 600.
        if (!animate) {
            float prev = scrollOffset;
            setScrollOffset(scrollOffset + distance);
            this.notifyScroll(prev - scrollOffset);
            refreshView();
        } else {
            if (distance != 0 && (!scrolling || fastScroll)) {
                if (!scroller.isFinished()) {
                    scrolling = false;
                    float prev = scrollOffset;
                    setScrollOffset(scroller.getFinalY());
                    distance -= scrollOffset - prev;
                    this.notifyScroll(prev - scrollOffset);
                    scroller.abortAnimation();
                }
                scrolling = true;
                // startScroll takes ints, so the offset and distance are truncated to whole
                // pixels.
                scroller.startScroll(0, (int) scrollOffset, 0, (int) distance, fastScroll ? FAST_SCROLL_DURATION_MS : SCROLL_DURATION_MS);
                refreshView();
            }
        }
    }

    /**
     * Jumps currentIndex to the line for the given time. It then blocks syncLyric for the given
     * delay until MSG_CLEAR_SYNC arrives. Calling it again restarts the delay. A negative time
     * throws.
     */
    public void startSyncLyric(long currentPlayTime, long delay) {
        if (currentPlayTime < 0) {
            throw new IllegalArgumentException("currentPlayTime can not be below 0");
        }
        this.currentPlayTime = currentPlayTime;
        // The search starts from the previous currentIndex.
        currentIndex = findCurrentIndex(currentPlayTime);
        syncing = true;
        handler.removeMessages(MSG_CLEAR_SYNC);
        handler.sendEmptyMessageDelayed(MSG_CLEAR_SYNC, delay);
    }

    public boolean isFadeMode() {
        return fadeMode;
    }

    /**
     * Without a calculator, alpha falls linearly with distance: a height of 600 and a distance of
     * 150 give (1 - 0.25) × 255 = 191.
     */
    private int calcFadeAlpha(float scrollDeltaPx, LyricLine cell) {
        if (fadeModeImpl != null) {
            return fadeModeImpl.computeAlpha(scrollDeltaPx, this, cell);
        }
        return (int) ((1 - Math.abs(scrollDeltaPx) / getHeight()) * 255);
    }

    /**
     * A reset or a different index restarts the highlight. An animated start stamps the drawing
     * time; otherwise 0 is stored, so the line shows at full scale.
     */
    public void setHighlightIndex(int newHighlightIndex, boolean withHighlightAnimation, boolean reset, String reason) {
        if (!playCellBig) {
            highlightIndex = -1;
            return;
        }
        if (reset || highlightIndex != newHighlightIndex) {
            highlightIndex = newHighlightIndex;
            if (withHighlightAnimation) {
                highLightStartTime = getDrawingTime();
            } else {
                highLightStartTime = 0;
            }
        }
    }

    public void setBreakLine(boolean update) {
        breakLine = update;
    }

    public void setScrollToCellLine(boolean scrollToCellLine) {
        this.scrollToCellLine = scrollToCellLine;
    }

    public void setScrollToHead(boolean scrollToActionCell) {
        this.scrollToHead = scrollToActionCell;
    }

    /**
     * top is in content coordinates, like cell tops.
     */
    public void setCellRect(float top, float height, int color) {
        cellRect.setColor(color);
        cellRect.setRange(top, top + height);
    }

    public void setCellHeader(LyricDrawer cellRectView) {
        cellHeader = cellRectView;
    }

    /**
     * Gives every cell the same height and restacks their bounds from 0.
     */
    public void setCellHeight(float cellHeight) {
        if (!lyricLoaded || cellViews == null || cellViews.size() <= 0) {
            return;
        }
        float start = 0;
        for (int i = 0; i < cellViews.size(); i++) {
            LyricLine cell = cellViews.get(i);
            if (cell == null) {
                continue;
            }
            cell.setHeight(cellHeight);
            cell.setBounds(start, start + cellHeight);
            start += cell.getHeight();
        }
    }

    public void setCellMargin(float cellMargin) {
        this.cellMargin = cellMargin;
    }

    public void setCustomStartOffset(float startOffsetPx) {
        this.customStartOffset = startOffsetPx;
    }

    /**
     * Remember to call Refresh
     *
     * @param msg
     */
    @Override
    public void setDefaultMsg(String msg) {
        currentMsg = msg;
    }

    public void setDefaultMsgColor(int color) {
        defaultMsgColor = color;
    }

    public void setDrawer(CustomDrawer customDrawer) {
        this.customDrawer = customDrawer;
    }

    public void setFadeMode(boolean fadeMode) {
        this.fadeMode = fadeMode;
    }

    public void setFadeModeImpl(FadeCalculator fadeModeImpl) {
        this.fadeModeImpl = fadeModeImpl;
    }

    public void setFastScroll(boolean fastScroll) {
        this.fastScroll = fastScroll;
    }

    /**
     * Also passed to the header, so both align the same way.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        if (cellHeader != null) {
            cellHeader.setGravity(gravity);
        }
    }

    public void setHighLightPlayColor(int color) {
        highLightPlayColor = color;
    }

    public void setHighLightTextZoomRate(float zoomRate) {
        this.highLightTextZoomRate = zoomRate;
    }

    /**
     * startOffset is recomputed because SECOND mode depends on the language. Each cell is laid out
     * again and the stack rebuilt from 0 before the view snaps to the current line.
     */
    public void setLanguage(Language type) {
        if (language == type) {
            return;
        }
        language = type;
        updateStartOffset();

        if (lyricLoaded && cellViews != null && cellViews.size() > 0) {
            float offsetY = 0;
            for (int i = 0; i < cellViews.size(); i++) {
                LyricLine cell = cellViews.get(i);
                if (cell == null) {
                    continue;
                }
                cell.language = type;
                cell.relayout();
                float nextOffsetY = cell.getHeight() + offsetY;
                cell.setBounds(offsetY, nextOffsetY);
                offsetY = nextOffsetY;
            }
            scrollToCurrentCell();
            layoutAfterChange();
        }
    }


    @Override
    public void setLyricData(LyricData lyricData) {
        reset();
        setInternalLyricData(lyricData);
    }

    /**
     * lyricLoaded is set before applyColors, which only pushes colors into cells when it is true.
     * layoutAfterChange runs here only if the view has been laid out; otherwise onLayout runs it
     * after measuring.
     */
    private void setInternalLyricData(LyricData data) {
        this.lyricData = data;
        this.lyricLoaded = true;
        this.setShowHighLight(true);
        layoutCells();
        applyColors();
        if (layoutReady) {
            layoutAfterChange();
        }
        firstCellIndex = 0;
        lastCellIndex = cellViews.size() - 1;
    }

    public void setMaxCellLine(int maxCellLine) {
        this.maxCellLine = maxCellLine;
    }

    public void setMaxRow(int maxRow) {
        this.maxRow = maxRow;
    }

    public void setNeedRender(boolean needRender) {
        this.needRender = needRender;
    }

    public void setNeedRenderInTouch(boolean needRenderInTouch) {
        this.needRenderInTouch = needRenderInTouch;
    }

    public void setNeedScrollAnimation(boolean needScrollAnimation) {
        this.needScrollAnimation = needScrollAnimation;
    }

    /**
     * Stores the color for cells built later and pushes it into every existing cell.
     */
    public void setNotPlayColor(int color) {
        notPlayColor = color;
        if (lyricLoaded && cellViews != null && cellViews.size() > 0) {
            for (int i = 0; i < cellViews.size(); i++) {
                LyricLine cell = cellViews.get(i);
                if (cell == null) {
                    continue;
                }
                cell.notPlayColor = color;
            }
        }
    }


    public void setOnKtvScrollListener(KtvScrollListener listener) {
        ktvScrollListener = listener;
    }

    public void setPlayCellBig(boolean playCellBig) {
        this.playCellBig = playCellBig;
    }


    /**
     * Same pattern as setNotPlayColor, for the playing edge color.
     */
    public void setPlayFrontColor(int color) {
        playFrontColor = color;
        if (lyricLoaded && cellViews != null && cellViews.size() > 0) {
            for (int i = 0; i < cellViews.size(); i++) {
                LyricLine cell = cellViews.get(i);
                if (cell == null) {
                    continue;
                }
                cell.playFrontColor = color;
            }
        }
    }

    /**
     * Same pattern as setNotPlayColor, for the played text color.
     */
    public void setPlayedColor(int color) {
        playedColor = color;
        if (lyricLoaded && cellViews != null && cellViews.size() > 0) {
            for (int i = 0; i < cellViews.size(); i++) {
                LyricLine cell = cellViews.get(i);
                if (cell == null) {
                    continue;
                }
                cell.playedColor = color;
            }
        }
    }

    public void setRowMargin(float rowMargin) {
        this.rowMargin = rowMargin;
    }

    /**
     * Ignored while isScrollLocked returns true. With scrollToHead, any offset at or below 0
     * becomes minus the header height when a header exists, so scrolling stops with the header
     * fully shown above the first cell: with an 80 px header, both -200 and 0 become -80.
     */
    public void setScrollOffset(float offset) {
        if (isScrollLocked()) {
            return;
        } else if (scrollToHead) {
            if (offset > 0) {
                this.scrollOffset = offset;
            } else {
                if (hasCellHeader()) {
                    this.scrollOffset = -cellHeader.getHeight();
                } else {
                    this.scrollOffset = offset;
                }
            }
        } else {
            this.scrollOffset = offset;
        }
    }

    public void setShowHighLight(boolean showHighLight) {
        this.showHighLight = showHighLight;
    }

    public void setShowHighLightPlayColor(boolean showHighLight) {
        showHighLightPlayColor = showHighLight;
    }

    public void setShowPlayedColor(boolean showPlayedColor) {
        this.showPlayedColor = showPlayedColor;
    }

    /**
     * setStartOffsetMode
     *
     * @param posMode
     */
    public void setStartOffsetMode(LinePosition posMode) {
        // Takes effect at once, and idle frames also recompute it.
        this.startOffsetMode = posMode;
        updateStartOffset();
    }

    /**
     * Changes only the paint, textHeight and header; no cell is rebuilt or measured again.
     */
    public void setTextSize(float textSize) {
        setTextSizeInternal(textSize, true);
    }

    /**
     * Returns false here; when a subclass returns true, drawLyrics takes per-cell colors from the
     * getter hooks.
     */
    public boolean useCustomColors() {
        return false;
    }

    /**
     * computeScroll runs this when a pending scroll ends; if a cell has been placed in the cell
     * field, its begin time goes to onCellTimeUpdate with delay set.
     */
    public class ScrollFinishTask implements Runnable {
        public LyricLine cell;

        @Override
        public void run() {
            LyricLine cell = this.cell;
            if (cell != null) {
                onCellTimeUpdate(cell.getBeginTime(), true);
            }
        }
    }

    /**
     * Receives the same offset delta as onScrollChanged, which is negative when the content
     * scrolls toward later lines.
     */
    public interface KtvScrollListener {
        void onScrollOffsetChanged(float scrollDepY);
    }
}
