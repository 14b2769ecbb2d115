/*
 * Draws a karaoke-style lyric view that shows the current lyric row and the next one in two
 * alternating lines, or a single row of original, translated or transliterated text. The view
 * registers with the LyricManager singleton, which updates its LyricData; refreshLyric pushes the
 * playback time and then triggers a redraw. On each draw, the sung part of the current row is
 * clipped and painted over the unsung text, and rows wider than the view scroll left over time. A
 * pending long press is turned into exactly one row-index callback per press, either from the band
 * that was hit or as -1.
 */
package com.zaltatro.ultimatetv.widgets.lyric;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.WindowManager;

import androidx.annotation.Keep;

import com.zaltatro.framework.lyric.DeskLyricView;
import com.zaltatro.framework.lyric.ITrimLyric;
import com.zaltatro.framework.lyric.LyricData;
import com.zaltatro.framework.lyric.loader.language.Language;

import app.cache.SourceResolver;
import app.lyric2.LyricManager;
import app.lyric2.LyricResult;

@Keep
public class MvLyricView extends CustomLyricView implements ITrimLyric {
    public static final String TAG = MvLyricView.class.getSimpleName();
    public Language language;
    public int alignMode;
    public static final int ALIGN_MODE_LEFT_RIGHT = 1;
    public static final int ALIGN_MODE_CENTER = 2;
    /**
     * Share of the content width that the sung part must exceed before a row wider than the view
     * starts scrolling. With 0.75 and a content width of 780, scrolling starts once the sung text
     * is wider than 585 px.
     */
    public float widthPercent = 0.75f;
    /**
     * Share of the row's remaining word time over which the scroll runs. With 0.3 and 2000 ms
     * left, the scroll finishes 600 ms after it starts.
     */
    public float timePercent = 0.3f;
    public boolean isHightLight;
    public boolean isShadow;
    public boolean isGradient;
    public boolean isTextBorder;
    /**
     * Scroll state for the original text. A rowMoveX of zero means the scroll has not started, so
     * the next frame recomputes firstMoveTime, timeDelay and remainWidth.
     */
    public float rowMoveX;
    public float firstMoveTime;
    public float timeDelay;
    /**
     * Separate scroll state for translated or transliterated rows, used by drawTransLyricView so
     * that it never disturbs the original row's scroll.
     */
    public float transRowMoveX;
    public float transFirstMoveTime;
    public float transTimeDelay;
    /**
     * Number of pixels a scrolling row must move to bring its right end to the view's right edge
     * (row width minus view width).
     */
    public float remainWidth;
    public float transRemainWidth;
    public int shadowColor;
    /**
     * When true, showLyric draws one row through drawTransLyricView and skips the two-line layout.
     * setLanguage sets it for every language except Origin.
     */
    public boolean isSingleLine = false;
    public boolean isLyricSplited = true;
    public DeskLyricView.LyricDataListener lyricDataLoadListener;
    /**
     * Dirty band recorded by the last lyric draw: the full view width, plus 10 px above and below
     * the current row. refresh uses it for partial invalidation.
     */
    public int l, t, r, b;
    /**
     * Set after one full invalidate on a frame where nothing changed. Later unchanged frames then
     * only invalidate the l, t, r, b band until a row or word change clears it.
     */
    public boolean mFinalRefresh;
    /**
     * Outline colors passed to drawTextShadow in the two-line layout: 01 for unsung text and the
     * next row, 02 for the clipped sung overlay.
     */
    public int BoraderShadowColor01, BoraderShadowColor02;

    /**
     * Display width read in onMeasure; drawWhiteBackground uses it as the width of the long-press
     * highlight bar.
     */
    public int windowWidth;
    /**
     * mClicked marks a pending long press. mHasCallBack records that the press has already been
     * reported, so each press fires the callback only once.
     */
    public boolean mClicked, mHasCallBack;
    /**
     * Raw Y of the long press. drawWhiteBackground subtracts getTop() from it before comparing it
     * with row baselines.
     */
    public float mYCoordinate;
    public int mClickedRowIndex;
    public CustomLyricView.RowIndexListener mLongClickCallBack;

    /**
     * Each constructor runs initPara after the superclass constructor, so the defaults set here
     * override whatever the superclass set up.
     */
    public MvLyricView(Context context) {
        super(context);
        initPara();
    }

    public MvLyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPara();
    }

    public MvLyricView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPara();
    }

    /**
     * Draws an outlined string. It saves the pen state, strokes the text in borderColor at width 1
     * with fake bold, restores the state and fills the text again on top. Stroking first lets the
     * fill cover the inner half of the outline. The saved shader is put back before the fill, so
     * gradients set by the caller still apply to the fill.
     */
    private void drawTextBorder(Canvas canvas, float x, float y, String text) {
        Shader shader = pen.getShader();
        int color = pen.getColor();
        Paint.Style style = pen.getStyle();
        float strokeWidth = pen.getStrokeWidth();
        boolean isFake = pen.isFakeBoldText();
        float textSize = pen.getTextSize();

        pen.setShader(null);
        pen.setColor(borderColor);
        pen.setStyle(Paint.Style.STROKE);
        pen.setStrokeWidth(1);
        pen.setFakeBoldText(true);
        pen.setTextSize(textSize);
        // The shadow is attached only to the outline pass and cleared before the fill, so only the
        // outline casts it.
        if (isShadow)
            pen.setShadowLayer(3, 2.0f, 2.0f, shadowColor);
        canvas.drawText(text, x, y, pen);

        pen.clearShadowLayer();
        pen.setShader(shader);
        pen.setColor(color);
        pen.setStyle(style);
        pen.setStrokeWidth(strokeWidth);
        pen.setFakeBoldText(isFake);
        pen.setTextSize(textSize);
        canvas.drawText(text, x, y, pen);
    }

    /**
     * Same save, stroke and restore sequence as drawTextBorder, but with a 2 px stroke in the
     * given color and no shadow layer. The color argument chooses the outline color, not a blurred
     * shadow.
     */
    private void drawTextShadow(Canvas canvas, float x, float y, String text, int shadowColor) {
        Shader shader = pen.getShader();
        int color = pen.getColor();
        Paint.Style style = pen.getStyle();
        float strokeWidth = pen.getStrokeWidth();
        boolean isFake = pen.isFakeBoldText();
        float textSize = pen.getTextSize();

        pen.setShader(null);
        pen.setColor(shadowColor);
        pen.setStyle(Paint.Style.STROKE);
        pen.setStrokeWidth(2);
        pen.setFakeBoldText(true);
        pen.setTextSize(textSize);
        canvas.drawText(text, x, y, pen);
        // Clears any mask filter and shadow layer on the shared pen before the fill pass, so these
        // never carry over into later draws.
        pen.setMaskFilter(null);
        pen.clearShadowLayer();

        pen.setShader(shader);
        pen.setColor(color);
        pen.setStyle(style);
        pen.setStrokeWidth(strokeWidth);
        pen.setFakeBoldText(isFake);
        pen.setTextSize(textSize);
        canvas.drawText(text, x, y, pen);
    }

    /**
     * 初始化参数
     */
    private void initPara() {
        // The field values set here are partly overwritten by setDefalut below. After
        // construction, isGradient is false, isTextBorder and isShadow are true, the paddings are
        // 10 and BoraderShadowColor02 is white.
        this.language = Language.Origin;
        this.alignMode = ALIGN_MODE_LEFT_RIGHT;
        this.isHightLight = false;
        this.isTextBorder = false;
        this.isShadow = false;
        this.isGradient = true;
        this.mFinalRefresh = false;
        this.paddingLeft = 0;
        this.paddingRight = 0;
        this.shadowColor = Color.BLACK;
        BoraderShadowColor01 = Color.BLACK;
        // These padding and color fields are placeholders; the setter calls in setDefalut, which
        // runs next, replace them.
        BoraderShadowColor02 = Color.BLACK;
        // 默认值设置
        setDefalut();
    }

    private void setBoraderShadowColor(
            int BoraderShadowColor01,
            int BoraderShadowColor02
    ) {
        this.BoraderShadowColor01 = BoraderShadowColor01;
        this.BoraderShadowColor02 = BoraderShadowColor02;
    }

    /**
     * 歌词各个属性默认值设置
     */
    private void setDefalut() {

        // Paddings feed contentWidth and the left and right alignment in showLyric and
        // drawTransLyricView, and the top and bottom paddings feed the wrap-content height in
        // onMeasure.
        setPaddingLeft(10.0f);
        setPaddingTop(10.0f);
        setPaddingRight(10.0f);
        setPaddingBottom(10.0f);

        setFrontColor(0xff0063f1);
        setBorderColor(0x00090909);
        setBackgroundColor(0xffffffff);
        setShadowColor(Color.BLACK);
        setBoraderShadowColor(Color.BLACK, Color.WHITE);

        // Turning off gradient makes showLyric fill both highlight color arrays with a single
        // solid color.
        setAlignMode(ALIGN_MODE_LEFT_RIGHT);
        setGradient(false);
        setHightLight(false);
        setTextBorder(true);
        setShadowLayer(true);
    }

    /**
     * 得到内容宽度
     */
    @Override
    public float getContentWidth() {
        return super.getContentWidth();
    }

    /**
     * 得到长按回调方法
     */
    public CustomLyricView.RowIndexListener getLongClickCallBack() {
        return mLongClickCallBack;
    }

    @Override
    public void initLyric(String lyricPath) {
        // Resolves the lyric at lyricPath into the shared LyricManager and registers this view so
        // that the manager can update it. isRun is then set to mark the view as active.
        SourceResolver.resolveLyric(LyricManager.getInstance(), lyricPath);
        LyricManager.getInstance().addLyricView(this);
        isRun = true;
    }

    @Override
    public boolean isLyrViewShown() {
        return this.isShown();
    }

    @Override
    public boolean isLyricSplited() {
        return isLyricSplited;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The display width is cached on every measure pass because the long-press bar spans the
        // whole display width, not just the view.
        windowWidth = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();

        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredheight = MeasureSpec.getSize(heightMeasureSpec);
        int modeH = MeasureSpec.getMode(heightMeasureSpec);
        // Without an exact height, the view asks for two rows plus vertical padding. For example,
        // rowHeight 40 with padding 10 and 10 gives 100 px.
        if (modeH != MeasureSpec.EXACTLY) {
            measuredheight = (int) (rowHeight * 2 + paddingTop + paddingBottom);
        }
        setMeasuredDimension(measuredWidth, measuredheight);
    }

    @Override
    public LyricData onTrim(LyricData data) {
        // Trimming of the loaded lyric data is handed to LyricDataUtil; this view only forwards
        // the call.
        return LyricDataUtil.trim(data);
    }

    @Override
    public synchronized void refresh() {
        // Returns with no redraw until lyric data has been set.
        if (lyricData == null) {
            return;
        }
        // Any row or word change, or a requested row reset, forces a full redraw and re-arms the
        // one extra full redraw for the next idle frame.
        if (lyricData.isRowChanged() || lyricData.isWordChanged() || resetRowIndex) {
            invalidate();
            mFinalRefresh = false;
            resetRowIndex = false;
        } else {
            // The first frame with no change still redraws everything once, so the whole view
            // catches up before the cheaper partial redraws begin.
            if (!mFinalRefresh) {
                invalidate();
                mFinalRefresh = true;
            } else {
                // Later unchanged frames redraw only the band recorded by the last showLyric or
                // drawTransLyricView call, where the sung clip keeps moving.
                invalidate(l, t, r, b);
            }
        }
    }

    @Override
    public void refreshLyric(long pos) {
        // The manager must receive the new position and recompute its state before this view
        // decides between a full and a partial redraw.
        LyricManager.getInstance().setCurrentTime(pos);
        LyricManager.getInstance().refresh();
        refresh();
    }

    @Override
    public void release() {
        // The scroll offsets go back to zero so the next lyric starts with a fresh scroll
        // computation.
        super.release();
        rowMoveX = 0;
        firstMoveTime = 0;
        transRowMoveX = 0;
        transFirstMoveTime = 0;
    }

    @Override
    public void releaseLyric() {
        // Unregisters the view from the manager first, then clears the drawing state through
        // release.
        LyricManager.getInstance().removeLyricView(this);
        release();
    }

    /**
     * 设置对齐方式
     *
     * @param alignMode 对齐方式
     */
    public void setAlignMode(int alignMode) {
        this.alignMode = alignMode;
    }

    /**
     * 设置默认歌词
     */
    @Override
    public void setDefaultMsg(String defaultMsg) {
        super.setDefaultMsg(defaultMsg);
    }

    /**
     * 是否采用渐变色
     */
    public void setGradient(boolean isGrade) {
        this.isGradient = isGrade;
    }

    /**
     * 高亮采用
     */
    public void setHightLight(boolean isHightLight) {
        this.isHightLight = isHightLight;
    }

    /**
     * Sets the language.
     */
    public void setLanguage(Language language) {
        // Does nothing when the language is unchanged. Switching to Origin restores the split
        // two-line layout; any other language switches to single-line, unsplit display.
        if (language != this.language) {
            this.language = language;
            setSingleLine(language != Language.Origin);
            setLyricSplited(language == Language.Origin);

            // The lyric is reloaded only when data already exists, so the new language's rows come
            // from the manager before the next draw.
            if (lyricData != null) {
                LyricManager.getInstance().reloadLyric();
            }
            postInvalidate();
            requestLayout();
        }
    }

    /**
     * 长按回调方法
     */
    public void setLongClickCallBack(CustomLyricView.RowIndexListener longClickCallBack) {
        this.mLongClickCallBack = longClickCallBack;
    }

    /**
     * 长按歌词
     */
    public void setLongClickYCoordinate(float Y, boolean flag) {
        // Records the press position and clears mHasCallBack so that the next draw reports one row
        // index for this press. invalidate makes that draw happen.
        mYCoordinate = Y;
        mClicked = flag;
        mHasCallBack = false;
        invalidate();
    }

    @Override
    public void setLyricData(LyricData lyricData) {
        // The listener receives exactly the data passed in, after the superclass has stored it.
        super.setLyricData(lyricData);
        if (lyricDataLoadListener != null) {
            lyricDataLoadListener.onLyricDataLoaded(lyricData);
        }
    }

    @Override
    public void setLyricSplited(boolean lyricSplited) {
        isLyricSplited = lyricSplited;
    }

    /**
     * Registers the listener that setLyricData notifies with each newly set LyricData.
     */
    public void setOnLyricDataLoadListener(DeskLyricView.LyricDataListener l) {
        lyricDataLoadListener = l;
    }

    /**
     * Sets the shadow color.
     *
     * @param color the new shadow color
     */
    @Override
    public void setShadowColor(int color) {
        this.shadowColor = color;
    }

    /**
     * Sets the shadow layer.
     *
     * @param useShadow Boolean
     */
    public void setShadowLayer(boolean useShadow) {
        this.isShadow = useShadow;
    }

    public void setSingleLine(boolean isSingleLine) {
        this.isSingleLine = isSingleLine;
    }

    /**
     * 设置是否采用文字饰边
     */
    public void setTextBorder(boolean flag) {
        this.isTextBorder = flag;
    }

    /**
     * Sets the text size.
     *
     * @param textSize the new text size
     */
    @Override
    public void setTextSize(float textSize) {
        super.setTextSize(textSize);
    }

    /**
     * Draws the default message.
     */
    @Override
    public void showDefaultMsg(Canvas canvas) {
        // Centers defaultMsg. For a view 800 px wide and 100 px high, with text 300 px wide,
        // wordHeight 40 and leading 4, the text is drawn at x 250 and y 66.
        pen.setColor(frontColor);

        int[] colors = new int[]{0xffffffff, backgroundColor};
        int viewWidth = getWidth();
        int i = getHeight();
        // A message wider than the view gives a negative x, so the text starts left of the view.
        float x = (viewWidth - pen.measureText(defaultMsg)) / 2.0f;
        float y = ((i + wordHeight) / 2.0f) - leading;
        pen.setShader(null);
        float y0 = y - wordHeight;
        float y1 = y;
        // The vertical gradient spans one word height above the baseline, from white down to
        // backgroundColor.
        Shader shader = new LinearGradient(x, y0, x, y1, colors, null, Shader.TileMode.MIRROR);
        this.pen.setShader(shader);

        if (isTextBorder) {
            drawTextBorder(canvas, x, y, defaultMsg);
        } else {
            canvas.drawText(defaultMsg, x, y, pen);
        }

        // Marks any pending long press as handled without calling the callback, so a press made
        // while only the default message is shown reports nothing.
        if (!mHasCallBack) {
            mHasCallBack = true;
        }
        if (mClicked) {
            mClicked = false;
        }
    }

    /**
     * Draw lyr view.
     *
     * @param canvas the canvas
     */
    @Override
    public void showLyric(Canvas canvas) {
        // Synchronized on the view, like refresh, so a draw and a refresh never run at the same
        // time on this instance.
        synchronized (this) {
            if (lyricData == null || canvas == null) {
                return;
            }
            try {

                int viewWidth = getWidth();
                int i = getHeight();
                float contentWidth = viewWidth - paddingLeft - paddingRight;
                // Baseline of the upper line in the two-line layout; the lower line sits one
                // rowHeight below it. With height 100, rowMargin 10 and leading 4, this gives 50 -
                // 5 - 8 - 4 = 33.
                float rowY0 = i / 2f - rowMargin / 2f - leading * 2 - 4;

                int[] colorsHightLight = new int[]{frontColor, backgroundColor};
                int[] normalColorsHighLight = new int[]{0xffffffff, frontColor};
                int[] bigNormalColorsHighLight = new int[]{0xffffffff, backgroundColor};
                // With gradient off, both highlight arrays become a single color, so the highlight
                // shaders fill with a flat color.
                if (!isGradient) {
                    // 不采用渐变色
                    normalColorsHighLight[0] = frontColor;
                    normalColorsHighLight[1] = frontColor;
                    bigNormalColorsHighLight[0] = backgroundColor;
                    bigNormalColorsHighLight[1] = backgroundColor;
                }

                long time = lyricData.getCurrentTime();
                int rowLength = lyricData.getWords().length;
                int currentRowIndex = lyricData.getCurrentRowIndex();
                int curCharIndex = lyricData.getCurrentWordIndex();
                float cpHeight = lyricData.getCurrentWordOffset();

                // The lyric data signals a new row here. Zeroing both offsets makes the next
                // scroll computation start again from the current word.
                if (lyricData.shouldResetRowMove()) {
                    // reset hight lightmove
                    rowMoveX = 0;
                    transRowMoveX = 0;
                }

                // Both gradient stops are at 1, so the sung shader fills the whole span from rowX0
                // to rowX1 with its first color, frontColor.
                float[] positons = new float[]{1f, 1f};
                pen.setColor(backgroundColor);
                // Both branches pass the view's own language, so drawTransLyricView always
                // receives a language argument equal to this.language.
                if (isSingleLine) {
                    // 单行显示
                    if (language == Language.Origin) {
                        drawTransLyricView(canvas, viewWidth, contentWidth, rowY0, i / 2f, colorsHightLight,
                                normalColorsHighLight, bigNormalColorsHighLight, 0, currentRowIndex, curCharIndex,
                                cpHeight, time, positons, Language.Origin);
                    } else {
                        drawTransLyricView(canvas, viewWidth, contentWidth, rowY0, i / 2f, colorsHightLight,
                                normalColorsHighLight, bigNormalColorsHighLight, 0, currentRowIndex, curCharIndex,
                                cpHeight, time, positons, language);
                    }
                    // The long press is reported as -1 here unless drawWhiteBackground already
                    // matched a row during this draw.
                    if (mClicked && !mHasCallBack) {
                        if (null != mLongClickCallBack) {
                            mClickedRowIndex = -1;
                            mLongClickCallBack.onRowIndex(mClickedRowIndex);
                            mHasCallBack = true;
                        }
                    }
                    return;
                }

                if (isSingleLine) {
                    if (mClicked && !mHasCallBack) {
                        if (null != mLongClickCallBack) {
                            mClickedRowIndex = -1;
                            mLongClickCallBack.onRowIndex(mClickedRowIndex);
                            mHasCallBack = true;
                        }
                    }
                    return;
                }

                // Even rows sit on the upper line, left-aligned, with the next row on the lower
                // line, right-aligned. Odd rows swap these positions, so each row stays in the
                // same slot while it moves from next to current.
                if (currentRowIndex % 2 == 0) {
                    String[] curRow = lyricData.getWords()[currentRowIndex];
                    int chLength = curRow.length;
                    StringBuilder curRowString = new StringBuilder();
                    StringBuilder curRowKscString = new StringBuilder();
                    // Builds the full row text and the sung prefix, which is every word up to and
                    // including curCharIndex.
                    for (int i1 = 0; i1 < chLength; i1++) {
                        String c = curRow[i1];
                        curRowString.append(c);
                        if (i1 <= curCharIndex) {
                            curRowKscString.append(c);
                        }
                    }
                    String curRowText = curRowString.toString();
                    String curRowKscText = curRowKscString.toString();

                    float curRowWidth = pen.measureText(curRowText);
                    float curRowKscWidth = pen.measureText(curRowKscText);

                    float rowX0 = 0;
                    // set align mode
                    if (alignMode == ALIGN_MODE_LEFT_RIGHT) {// 向两边对齐
                        rowX0 = paddingLeft + 0;
                    } else if (alignMode == ALIGN_MODE_CENTER) {
                        rowX0 = (contentWidth - curRowWidth) / 2 + paddingLeft;
                    }
                    // Scrolling starts only when the row is wider than the view and the sung part
                    // is past widthPercent of the content width.
                    if (curRowWidth > viewWidth) {
                        if ((curRowKscWidth / contentWidth) > widthPercent) {
                            // to move
                            long curRowWordStartTime = lyricData.getRowBeginTimes()[currentRowIndex];
                            long[] curRowWordDuration = lyricData.getWordBeginTimes()[currentRowIndex];
                            float owTimeDuration = curRowWordDuration[curRowWordDuration.length - 1]
                                    - curRowWordDuration[curCharIndex];
                            // Scroll parameters are fixed on the first frame of the scroll. With a
                            // row start of 10000, word begin times ending at 4000, a current word
                            // beginning at 2000, and widths of 1200 and 800, this gives
                            // firstMoveTime 12000, timeDelay 600 and remainWidth 400.
                            if (rowMoveX == 0) {
                                firstMoveTime = curRowWordStartTime + curRowWordDuration[curCharIndex];
                                timeDelay = (owTimeDuration * timePercent);
                                remainWidth = curRowWidth - viewWidth;
                            }

                            // The offset grows linearly from the start time. In the example above,
                            // time 12300 gives 300 / 600 * 400 = 200 px. Times before the start
                            // jump straight to the full offset.
                            float passTime = time - firstMoveTime;
                            if (passTime > 0) {
                                if (passTime < timeDelay) {
                                    rowMoveX = (passTime / timeDelay) * (remainWidth);
                                } else {
                                    rowMoveX = remainWidth;
                                }
                            } else {
                                rowMoveX = remainWidth;
                            }
                            if (rowMoveX > remainWidth) {
                                rowMoveX = remainWidth;
                            }
                            rowX0 = rowX0 - rowMoveX;
                        }
                    }
                    // The sung clip ends at the width of the sung prefix minus the current word
                    // offset. For example, a prefix 200 px wide with an offset of 30 ends the clip
                    // 170 px right of rowX0.
                    float rowX1 = rowX0 + curRowKscWidth - cpHeight;

                    // 绘制白色背景
                    l = 0;
                    // The dirty band covers the upper line, from one rowHeight above the baseline
                    // with 10 px of margin on each side.
                    t = (int) (rowY0 - rowHeight - 10);
                    r = getWidth();
                    b = (int) (rowY0 + 10);
                    pen.setShader(null);
                    // Paints the long-press bar behind this line if the press falls on it, and
                    // reports the current row index.
                    drawWhiteBackground(canvas, rowY0, rowHeight, lyricData.getCurrentRowIndex());

                    if (isHightLight) {
                        pen.setShader(null);
                        Shader shader = new LinearGradient(rowX0, rowY0 - rowHeight, rowX0, rowY0,
                                bigNormalColorsHighLight, null, Shader.TileMode.MIRROR);
                        pen.setShader(shader);
                    }
                    // The base pass draws the whole row in the unsung color (backgroundColor, or
                    // the highlight gradient) before the sung overlay.
                    if (isTextBorder) {
                        drawTextShadow(canvas, rowX0, rowY0, curRowText, BoraderShadowColor01);
                    } else {
                        canvas.drawText(curRowText, rowX0, rowY0, pen);
                    }

                    // The clip is scoped between save and restore so that it limits only the sung
                    // overlay.
                    canvas.save();

                    // For lyric type 2 no clip is applied, so the whole row is redrawn in the sung
                    // style.
                    if (lyricData.getLyricType() != 2) {
                        canvas.clipRect(rowX0, rowY0 - rowHeight, rowX1, rowY0 + rowHeight / 2);
                    }
                    pen.setShader(null);
                    // The sung shader runs from rowX0 to rowX1, matching the clip.
                    Shader shader = new LinearGradient(rowX0, rowY0 - rowHeight, rowX1, rowY0, colorsHightLight,
                            positons, Shader.TileMode.MIRROR);
                    pen.setShader(shader);

                    if (isHightLight) {
                        pen.setShader(null);
                        Shader shaderHieghLight = new LinearGradient(rowX0, rowY0 - rowHeight, rowX0, rowY0,
                                normalColorsHighLight, null, Shader.TileMode.MIRROR);
                        pen.setShader(shaderHieghLight);
                    }
                    if (isTextBorder) {
                        drawTextShadow(canvas, rowX0, rowY0, curRowText, BoraderShadowColor02);
                    } else {
                        // normal color
                        canvas.drawText(curRowText, rowX0, rowY0, pen);
                    }
                    canvas.restore();

                    // The last row has no next row to show. The return skips the callback below,
                    // but the finally block still reports the press.
                    if (currentRowIndex >= rowLength - 1) {
                        return;
                    }

                    // The next row is drawn in full, with no sung part, using the backgroundColor
                    // pen set earlier.
                    String[] row = lyricData.getWords()[currentRowIndex + 1];

                    chLength = row.length;
                    StringBuilder rowString = new StringBuilder();
                    for (int i1 = 0; i1 < chLength; i1++) {
                        rowString.append(row[i1]);
                    }
                    String rowText = rowString.toString();
                    float rowTextWidth = pen.measureText(rowText);

                    if (alignMode == ALIGN_MODE_LEFT_RIGHT) {
                        // Right alignment within the content area. With a view 800 px wide,
                        // paddings of 10 and a row 300 px wide, contentWidth is 780 and x is 470.
                        rowX0 = (contentWidth - rowTextWidth - paddingRight);
                    } else if (alignMode == ALIGN_MODE_CENTER) {
                        rowX0 = (contentWidth - rowTextWidth) / 2 + paddingLeft;
                    }
                    // A next row wider than the space falls back to the left padding instead of
                    // starting off-screen.
                    if (rowX0 < 0) {
                        rowX0 = paddingLeft;
                    }
                    pen.setShader(null);
                    // 绘制白色背景
                    drawWhiteBackground(canvas, rowY0 + rowHeight, rowHeight, lyricData.getCurrentRowIndex() + 1);
                    if (isHightLight) {
                        pen.setShader(null);
                        Shader shaderHieghLight = new LinearGradient(rowX0, rowY0, rowX0, rowY0 + rowHeight,
                                bigNormalColorsHighLight, null, Shader.TileMode.MIRROR);
                        pen.setShader(shaderHieghLight);
                    }
                    if (isTextBorder) {
                        drawTextShadow(canvas, rowX0, rowY0 + rowHeight, rowText, BoraderShadowColor01);
                    } else {
                        canvas.drawText(rowText, rowX0, rowY0 + rowHeight, pen);
                    }
                } else {

                    // Odd-row case: same steps as above, but the current row is right-aligned on
                    // the lower line and the next row is left-aligned on the upper line.
                    String[] curRow = lyricData.getWords()[currentRowIndex];
                    int chLength = curRow.length;
                    StringBuilder curRowString = new StringBuilder();
                    StringBuilder curRowKscString = new StringBuilder();
                    for (int i1 = 0; i1 < chLength; i1++) {
                        String c = curRow[i1];
                        curRowString.append(c);
                        if (i1 <= curCharIndex) {
                            curRowKscString.append(c);
                        }
                    }
                    String curRowText = curRowString.toString();
                    String curRowKscText = curRowKscString.toString();

                    float curRowWidth = pen.measureText(curRowText);
                    float curRowKscWidth = pen.measureText(curRowKscText);

                    float rowX0 = 0;
                    // Right alignment is applied before the scroll check, but a negative position
                    // is clamped to paddingLeft first, so scrolling starts from the left padding.
                    if (alignMode == ALIGN_MODE_LEFT_RIGHT) {
                        // 向两边对齐
                        rowX0 = (contentWidth - curRowWidth - paddingRight);
                    } else if (alignMode == ALIGN_MODE_CENTER) {
                        rowX0 = (contentWidth - curRowWidth) / 2 + paddingLeft;
                    }
                    if (rowX0 < 0) {
                        rowX0 = paddingLeft;
                    }
                    // Uses the same scroll state and timing as the even-row case, so a scroll
                    // carries over only while rowMoveX is non-zero.
                    if (curRowWidth > viewWidth) {
                        if ((curRowKscWidth / contentWidth) > widthPercent) {
                            // to move
                            long curRowWordStartTime = lyricData.getRowBeginTimes()[currentRowIndex];
                            long[] curRowWordDuration = lyricData.getWordBeginTimes()[currentRowIndex];
                            float owTimeDuration = curRowWordDuration[curRowWordDuration.length - 1]
                                    - curRowWordDuration[curCharIndex];
                            if (rowMoveX == 0) {
                                firstMoveTime = curRowWordStartTime + curRowWordDuration[curCharIndex];
                                timeDelay = (owTimeDuration * timePercent);
                                remainWidth = curRowWidth - viewWidth;
                            }

                            if ((time - firstMoveTime) > 0) {
                                if ((time - firstMoveTime) < timeDelay) {
                                    rowMoveX = ((time - firstMoveTime) / timeDelay) * (remainWidth);
                                } else {
                                    rowMoveX = remainWidth;
                                }
                            } else {
                                rowMoveX = remainWidth;
                            }
                            if (rowMoveX > remainWidth) {
                                rowMoveX = remainWidth;
                            }
                            rowX0 = rowX0 - rowMoveX;
                        }
                    }
                    // rowY1 is the lower-line baseline; the sung clip and the gradients span from
                    // rowY0 down to it.
                    float rowX1 = rowX0 + curRowKscWidth - cpHeight;
                    float rowY1 = rowY0 + rowHeight;

                    // 绘制白色背景
                    l = 0;
                    // The dirty band here covers the lower line, from rowY0 to rowY1, with 10 px
                    // of margin.
                    t = (int) (rowY0 - 10);
                    r = getWidth();
                    b = (int) (rowY1 + 10);
                    pen.setShader(null);
                    // The current odd row's press band is centered on the lower baseline.
                    drawWhiteBackground(canvas, rowY1, rowHeight, lyricData.getCurrentRowIndex());

                    if (isHightLight) {
                        pen.setShader(null);
                        Shader shaderForHightLight = new LinearGradient(rowX0, rowY0, rowX0, rowY1,
                                bigNormalColorsHighLight, null, Shader.TileMode.MIRROR);
                        pen.setShader(shaderForHightLight);
                    }
                    if (isTextBorder) {
                        drawTextShadow(canvas, rowX0, rowY1, curRowText, BoraderShadowColor01);
                    } else {
                        canvas.drawText(curRowText, rowX0, rowY1, pen);
                    }

                    canvas.save();
                    if (lyricData.getLyricType() != 2) {
                        canvas.clipRect(rowX0, rowY0, rowX1, rowY1 + rowHeight / 2);
                    }
                    pen.setShader(null);
                    Shader shaderNormal = new LinearGradient(rowX0, rowY0, rowX1, rowY1, colorsHightLight,
                            positons, Shader.TileMode.MIRROR);
                    pen.setShader(shaderNormal);

                    if (isHightLight) {
                        pen.setShader(null);
                        Shader shaderHightLight = new LinearGradient(rowX0, rowY0, rowX0, rowY1, normalColorsHighLight,
                                null, Shader.TileMode.MIRROR);
                        pen.setShader(shaderHightLight);
                    }
                    if (isTextBorder) {
                        drawTextShadow(canvas, rowX0, rowY1, curRowText, BoraderShadowColor02);
                    } else {
                        canvas.drawText(curRowText, rowX0, rowY1, pen);
                    }
                    canvas.restore();

                    if (currentRowIndex >= rowLength - 1) {
                        return;
                    }

                    // The next row goes to the upper line, left-aligned, with no clamp because its
                    // x is always paddingLeft or the centered value.
                    String[] row = lyricData.getWords()[currentRowIndex + 1];

                    chLength = row.length;
                    StringBuilder rowString = new StringBuilder();
                    for (int i1 = 0; i1 < chLength; i1++) {
                        rowString.append(row[i1]);
                    }
                    String rowText = rowString.toString();
                    float rowTextWidth = pen.measureText(rowText);

                    if (alignMode == ALIGN_MODE_LEFT_RIGHT) {
                        rowX0 = paddingLeft + 0;
                    } else if (alignMode == ALIGN_MODE_CENTER) {
                        rowX0 = (contentWidth - rowTextWidth) / 2 + paddingLeft;
                    }
                    // The press band for the next row is centered on the upper baseline and
                    // reports index current + 1.
                    pen.setShader(null);
                    // 绘制白色背景
                    drawWhiteBackground(canvas, rowY0, rowHeight, lyricData.getCurrentRowIndex() + 1);
                    if (isHightLight) {
                        pen.setShader(null);
                        Shader shaderHightLight = new LinearGradient(rowX0, rowY0 - rowHeight, rowX0, rowY0,
                                bigNormalColorsHighLight, null, Shader.TileMode.MIRROR);
                        pen.setShader(shaderHightLight);
                    }
                    if (isTextBorder) {
                        drawTextShadow(canvas, rowX0, rowY0, rowText, BoraderShadowColor01);
                    } else {
                        canvas.drawText(rowText, rowX0, rowY0, pen);
                    }
                }

                // After both lines are drawn, a press that matched neither band is reported as -1.
                if (mClicked && !mHasCallBack) {
                    if (null != mLongClickCallBack) {
                        mClickedRowIndex = -1;
                        mLongClickCallBack.onRowIndex(mClickedRowIndex);
                        mHasCallBack = true;
                    }
                }
            } catch (NullPointerException e) {
            } finally {
                // Runs even after an early return or a NullPointerException caught above, so a
                // pending press is always reported once when a callback is set.
                if (mClicked && !mHasCallBack) {
                    if (null != mLongClickCallBack) {
                        mClickedRowIndex = -1;
                        mLongClickCallBack.onRowIndex(mClickedRowIndex);
                        mHasCallBack = true;
                    }
                }
            }
        }
    }

    /**
     * Draws one row for single-line mode. It picks the row from the original, translated or
     * transliterated words, aligns it and scrolls it like showLyric, and draws the base text. For
     * rows that are not translations, it then clips and draws the sung overlay. Word timing always
     * comes from the original row's begin times, even when the text is a translation. If the
     * chosen array has no row at currentRowIndex, it returns without drawing.
     */
    private void drawTransLyricView(Canvas canvas, int viewWidth,
                                    float contentWidth, float originRowY0, float midRowY0,
                                    int[] colorsHightLight, int[] normalColorsHighLight,
                                    int[] bigNormalColorsHighLight, float orx0, int currentRowIndex,
                                    int curCharIndex, float cpWidth, long time, float[] positions,
                                    Language language) {
        String[] rows = null;
        // Transliteration is the fallback for every language that is neither Origin nor
        // Translation.
        if (language == Language.Origin) {
            if (lyricData.getWords().length <= currentRowIndex) {
                return;
            }
            rows = lyricData.getWords()[currentRowIndex];
        } else if (language == Language.Translation) {
            if (lyricData.getTranslateWords().length <= currentRowIndex) {
                return;
            }
            rows = lyricData.getTranslateWords()[currentRowIndex];
        } else {
            if (lyricData.getTransliterationWords().length <= currentRowIndex) {
                return;
            }
            rows = lyricData.getTransliterationWords()[currentRowIndex];
        }

        int chLength = rows.length;
        float curRowWidth = 0f;
        float curRowKscWidth = 0f;
        StringBuilder curRowString = new StringBuilder();
        StringBuilder curRowKscString = new StringBuilder();
        for (int i = 0; i < chLength; i++) {
            String c = rows[i];
            curRowString.append(c);

            if (i <= curCharIndex) {
                curRowKscString.append(c);
            }
        }

        String curRowText = curRowString.toString();
        String curRowKscText = curRowKscString.toString();

        curRowWidth = pen.measureText(curRowText);
        curRowKscWidth = pen.measureText(curRowKscText);

        float rowX0 = orx0;
        // set align mode
        if (alignMode == ALIGN_MODE_LEFT_RIGHT) {// 向两边对齐
            rowX0 = paddingLeft + 0;
        } else if (alignMode == ALIGN_MODE_CENTER) {// 中心对齐
            rowX0 = (contentWidth - curRowWidth) / 2 + paddingLeft;
        }

        // A row wider than the view always starts at the left padding, whatever the alignment, so
        // that scrolling reveals its tail.
        if (curRowWidth > viewWidth) {
            rowX0 = paddingLeft + 0;
            if ((curRowKscWidth / contentWidth) > widthPercent) {
                // to move
                long curRowWordStartTime = lyricData.getRowBeginTimes()[currentRowIndex];
                long[] curRowWordDuration = lyricData.getWordBeginTimes()[currentRowIndex];
                float owTimeDuration = curRowWordDuration[curRowWordDuration.length - 1]
                        - curRowWordDuration[curCharIndex];

                // Original rows use rowMoveX; other languages use the trans* fields, so each keeps
                // its own start time, duration and distance.
                if (language == Language.Origin) {
                    if (rowMoveX == 0) {
                        firstMoveTime = curRowWordStartTime + curRowWordDuration[curCharIndex];
                        timeDelay = (owTimeDuration * timePercent);
                        remainWidth = curRowWidth - viewWidth;
                    }

                    if ((time - firstMoveTime) > 0) {
                        if ((time - firstMoveTime) < timeDelay) {
                            rowMoveX = ((time - firstMoveTime) / timeDelay) * (remainWidth);
                        } else {
                            rowMoveX = remainWidth;
                        }
                    } else {
                        rowMoveX = remainWidth;
                    }

                    if (rowMoveX > remainWidth) {
                        rowMoveX = remainWidth;
                    }
                    rowX0 = rowX0 - rowMoveX;
                } else {
                    if (transRowMoveX == 0) {
                        transFirstMoveTime = curRowWordStartTime + curRowWordDuration[curCharIndex];
                        transTimeDelay = (owTimeDuration * timePercent);
                        transRemainWidth = curRowWidth - viewWidth;
                    }

                    if ((time - transFirstMoveTime) > 0) {
                        if ((time - transFirstMoveTime) < transTimeDelay) {
                            transRowMoveX = ((time - transFirstMoveTime) / transTimeDelay)
                                    * (transRemainWidth);
                        } else {
                            transRowMoveX = transRemainWidth;
                        }
                    } else {
                        transRowMoveX = transRemainWidth;
                    }

                    if (transRowMoveX > transRemainWidth) {
                        transRowMoveX = transRemainWidth;
                    }
                    rowX0 = rowX0 - transRowMoveX;
                }


            }
        }

        // the view's own language decides the base line, the row's language the offsets
        float rowY0 = this.language == Language.Origin ? midRowY0 + rowHeight / 2.0f : originRowY0;
        // For the original row, the sung band spans one rowHeight above the baseline. For other
        // languages, it spans the rowHeight below rowY0, with the baseline at its bottom.
        float rowY1 = (language == Language.Origin) ? rowY0 - rowHeight : rowY0;
        float rowX1 = rowX0 + curRowKscWidth - cpWidth;
        float rowY2 = (language == Language.Origin) ? rowY0 : rowY0 + rowHeight;

        // Records the band that refresh will later invalidate on unchanged frames.
        l = 0;
        t = (int) (rowY1 - 10);
        r = getWidth();
        b = (int) (rowY2 + 10);
        float rowY = (language == Language.Origin) ? rowY0 : rowY0 + rowHeight;
        pen.setShader(null);

        // 绘制白色背景
        drawWhiteBackground(canvas, rowY, rowHeight, lyricData.getCurrentRowIndex());

        // The base text is drawn before any highlight or outline pass, so those passes overdraw
        // it.
        canvas.drawText(curRowText, rowX0, rowY, pen);
        if (isHightLight) {
            Shader shaderHightLight = new LinearGradient(rowX0, rowY1, rowX0, rowY2, bigNormalColorsHighLight, null,
                    Shader.TileMode.MIRROR);
            pen.setShader(shaderHightLight);
            canvas.drawText(curRowText, rowX0, rowY, pen);
        }
        if (isTextBorder) {
            drawTextBorder(canvas, rowX0, rowY, curRowText);
        }

        // Translations have no per-word progress, so they get no sung overlay.
        if (language == Language.Translation) {
            return;
        }

        canvas.save();

        // As in showLyric, lyric type 2 skips the clip, so the whole row takes the sung style.
        if (lyricData.getLyricType() != 2) {
            canvas.clipRect(rowX0, rowY1, rowX1, rowY2 + rowHeight / 2);
        }

        Shader shaderNormal = new LinearGradient(rowX0, rowY1, rowX1, rowY2, colorsHightLight, positions,
                Shader.TileMode.MIRROR);
        this.pen.setShader(shaderNormal);
        canvas.drawText(curRowText, rowX0, rowY, pen);
        if (isHightLight) {
            pen.setShader(null);
            canvas.drawText(curRowText, rowX0, rowY, pen);
            Shader shaderHightLight = new LinearGradient(rowX0, rowY1, rowX0, rowY2, normalColorsHighLight, null,
                    Shader.TileMode.MIRROR);
            pen.setShader(shaderHightLight);
            canvas.drawText(curRowText, rowX0, rowY, pen);
        }
        if (isTextBorder) {
            drawTextBorder(canvas, rowX0, rowY, curRowText);
        }
        canvas.restore();
    }

    /**
     * Despite its name, this method draws only when a long press is pending. rowY0 is a baseline
     * and rowY1 a row height. A press inside the band from rowY0 - rowY1/2 - 13 to rowY0 + rowY1/2
     * - 13 fills that band across the display width. For example, baseline 73 and height 40 give a
     * band from 40 to 80.
     */
    private void drawWhiteBackground(Canvas canvas,
                                     float rowY0, float rowY1, int rowIndex) {
        int top = getTop();
        if (this.mClicked) {
            float Y = mYCoordinate - top;
            if (Y > rowY0 - rowY1 / 2 - 13) {
                if (Y < rowY0 - 13 + rowY1 / 2) {
                    Paint paint = new Paint();
                    // The bar uses the inherited mShadowColor, not this class's shadowColor field.
                    paint.setColor(mShadowColor);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(0, rowY0 - rowY1 / 2 - 13, windowWidth, rowY0 - 13 + rowY1 / 2, paint);

                    // Reports the matched row once. The later -1 fallbacks in showLyric then see
                    // mHasCallBack and stay silent.
                    if (!mHasCallBack) {
                        if (null != mLongClickCallBack) {
                            mClickedRowIndex = rowIndex;
                            mLongClickCallBack.onRowIndex(rowIndex);
                            mHasCallBack = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns {begin, end} in milliseconds for the lyric at lyricPath, resolved through the
     * manager's loader instance rather than the one views register with. Both values stay 0 when
     * resolving fails, there is no data, or there are no word times.
     */
    public static long[] getLyricBeginTimeAndEndTime(String lyricPath, long timeOffset) {
        long[] beginTimeAndEndTime = new long[2];
        LyricResult findResult = SourceResolver.resolveLyric(LyricManager.getLoaderInstance(), lyricPath);
        long beginTime = 0;
        long endTime = 0;
        if (!findResult.failed && findResult.lyricData != null
                && findResult.lyricData.getWordBeginTimes().length > 0) {
            String[][] strRows = findResult.lyricData.getWords();

            long[] rowStartTime = findResult.lyricData.getRowBeginTimes();
            long[] rowPlayTime = findResult.lyricData.getRowDelayTime();
            long[][] charPlayTime = findResult.lyricData.getWordBeginTimes();
            long[] lastRowCharPlayTime = charPlayTime[charPlayTime.length - 1];
            // End is the last row's begin time plus the second-to-last entry of its word times.
            // A last row with fewer than two entries uses the fallback below.
            endTime = lastRowCharPlayTime.length < 2 ? 0
                    : rowStartTime[charPlayTime.length - 1] + lastRowCharPlayTime[lastRowCharPlayTime.length - 2];
            // beginTime is shifted by timeOffset; for example, a first row at 1000 with an offset
            // of 200 gives 800. The primary end value above is not shifted.
            beginTime = rowStartTime[0] - timeOffset;
            if (endTime <= 0) {
                // Fallback for a missing or non-positive end: the last row's begin time plus its
                // duration, minus timeOffset. For example, 5000 + 900 - 200 = 5700.
                endTime = rowStartTime[strRows.length - 1] + rowPlayTime[strRows.length - 1] - timeOffset;
            }
        }
        beginTimeAndEndTime[0] = beginTime;
        beginTimeAndEndTime[1] = endTime;
        return beginTimeAndEndTime;
    }

    public interface LyricDataListener {
        void onLyricDataLoaded(LyricData lyricData);
    }
}
