/*
 * Draws the current lyric row as one centered line with a 1.5-pixel outline, or a centered default
 * message when no LyricData is set. initLyric resolves the lyric path into the LyricManager
 * singleton, registers this view with it and applies a fixed style. refreshLyric hands a playback
 * time to the manager and asks it to refresh; refresh here only invalidates the view. lyricData is
 * read and replaced under LyricManager.lock, so it does not change while onDraw, release or
 * resetRowIndex use it. Text metrics and rowHeight are recomputed in initPen, which setTextSize
 * calls whenever the size changes.
 */
package com.zaltatro.ultimatetv.widgets.lyric;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.framework.lyric.LyricData;

import app.cache.SourceResolver;
import app.lyric2.LyricConstants;
import app.lyric2.LyricManager;

@Keep
public class CustomLyricView extends View implements ILyricView {
    public static final String TAG = CustomLyricView.class.getSimpleName();
    public LyricData lyricData;
    public Paint pen;//画笔
    public boolean lyricSplited;//歌词是否采样切割
    public float wordHeight;
    public float leading;
    public float rowHeight;
    public float paddingLeft;//内容与左边框距离
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;
    public int frontColor;//前景文字颜色
    public int borderColor;//边框颜色
    public int backgroundColor;//背景颜色
    public float rowMargin;//行分隔边距
    public float textSize;//字体大小
    public int mShadowColor;
    public boolean isRun = false;//歌词是否运行绘制
    public String defaultMsg = LyricConstants.DEFAULT_MESSAGE;//默认的提示文字

    /**
     * Each constructor in the chain calls init, so this one runs it three times and the
     * two-argument one twice; init only assigns defaults and reuses an existing Paint, so the
     * repeats leave the same state.
     */
    public CustomLyricView(Context context) {
        this(context, null);
        init();
    }

    public CustomLyricView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public CustomLyricView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 实例化变量和画笔
     */
    public void init() {
        // textSize and rowMargin must be set before initPen, which reads both to build the pen and
        // rowHeight. The starting size of 5 stays in effect until setTextSize is called.
        paddingLeft = paddingTop = paddingRight = paddingBottom = 10;
        frontColor = Color.WHITE;
        borderColor = Color.TRANSPARENT;
        backgroundColor = 0xffd6d6d6;
        rowMargin = 8f;
        textSize = 5;
        lyricSplited = true;
        initPen();
    }

    /**
     * 开始播放歌词
     *
     * @param lyricPath 歌词存储路径
     */
    public void initLyric(String lyricPath) {
        // Loads the lyric at this path into the LyricManager singleton, then registers this view
        // with it; releaseLyric undoes the registration.
        SourceResolver.resolveLyric(LyricManager.getInstance(), lyricPath);
        LyricManager.getInstance().addLyricView(this);
        // These calls replace the defaults from init with a fixed style; setTextSize(80f) is the
        // one that rebuilds the pen and metrics.
        setPaddingLeft(10);
        setPaddingTop(10);
        setPaddingRight(10);
        setPaddingBottom(10);
        setFrontColor(Color.BLUE);
        setBorderColor(Color.YELLOW);
        setBackgroundColor(Color.CYAN);
        setTextSize(80f);
        setRowMargin(20f);
        setShadowColor(Color.RED);
        setLyricSplited(true);
        // isRun is only read by isPlaying; pause, resume and releaseLyric also set it.
        isRun = true;
    }

    /**
     * 给画笔设置参数
     */
    public void initPen() {
        if (pen == null) {
            pen = new Paint();
        }
        pen.setAntiAlias(true);//设置抗锯齿
        pen.setStrokeCap(Paint.Cap.ROUND);//设置线帽
        pen.setTextSize(textSize);//字体大小
        pen.setStrokeWidth(1);//设置文字边框空心大小

        pen.setTypeface(Typeface.DEFAULT);//设置字体

        // wordHeight is the ascent-to-descent height, for example an ascent of -74 and a descent
        // of 19 give 93; rowHeight then adds the font leading and rowMargin, e.g. 93 + 0 + 8 =
        // 101.
        wordHeight = getWordHeight(pen);
        leading = getLeading(pen);
        rowHeight = wordHeight + leading + rowMargin;


    }

    /**
     * 高度
     */
    public float getWordHeight(Paint pen) {
        FontMetrics fontMetrics = pen.getFontMetrics();
        return fontMetrics.descent - fontMetrics.ascent;
    }

    /**
     * 文字的间隙
     */
    public float getLeading(Paint pen) {

        FontMetrics fontMetrics = pen.getFontMetrics();
        return fontMetrics.leading;
    }

    /**
     * 内容的宽度
     */
    public float getContentWidth() {

        // Uses this class's padding fields, not View's padding; for example a measured width of
        // 1000 with 10 on each side gives 980.
        return getMeasuredWidth() - paddingLeft - paddingRight;
    }

    @Override
    public float getRowHeight() {

        return rowHeight;
    }

    @Override
    public LyricData getLyricData() {
        return lyricData;
    }

    public Paint getPen() {
        return pen;
    }

    @Override
    public float getTextSize() {
        return textSize;
    }

    @Override
    public boolean isLyricSplited() {
        return lyricSplited;
    }

    public boolean isPlaying() {
        return isRun;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Holding LyricManager.lock keeps lyricData from being set or cleared between the null
        // check and the drawing.
        synchronized (LyricManager.lock) {
            if (lyricData == null) {
                showDefaultMsg(canvas);
            } else {
                showLyric(canvas);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Any mode other than EXACTLY becomes an exact size of at least 200 wide and 150 high; for
        // example AT_MOST 120 becomes exactly 200, AT_MOST 600 stays 600, and UNSPECIFIED with
        // size 0 becomes 200.
        if (widthMode != MeasureSpec.EXACTLY) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(200, widthSize),
                    MeasureSpec.EXACTLY);// 设置初始默认宽高
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(150, heightSize),
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 暂停
     */
    public void pause() {
        isRun = false;
    }

    @Override
    public synchronized void refresh() {
        // invalidate must be called on the UI thread, unlike the postInvalidate used by the
        // setters.
        invalidate();
    }

    /**
     * 刷新歌词
     */
    public void refreshLyric(long time) {
        LyricManager.getInstance().setCurrentTime(time);
        LyricManager.getInstance().refresh();
    }

    public void release() {
        synchronized (LyricManager.lock) {
            lyricData = null;
        }
    }

    public void releaseLyric() {
        LyricManager.getInstance().removeLyricView(this);
        release();
        isRun = false;
    }

    public boolean resetRowIndex;

    public void resetRowIndex() {
        synchronized (LyricManager.lock) {
            if (lyricData != null) {
                // Rewinds to the first row; -1 as the last index matches no real row.
                lyricData.setRowIndex(0);
                lyricData.setLastRowIndex(-1);//设置行标索引
                resetRowIndex = true;
            }
        }
    }

    /**
     * 重新开始
     */
    public void resume() {
        isRun = true;
    }

    /**
     * 画出默认的歌词提示
     *
     * @param canvas 画布
     */
    public void showDefaultMsg(Canvas canvas) {
        pen.setColor(backgroundColor);//设置颜色
        int measuredWidth = getWidth();//得到宽
        int measuredHeight = getHeight();//得到高
        // Centers the message horizontally and places its baseline so the text sits around the
        // middle, e.g. height 150, wordHeight 93 and leading 0 give y = 121.5. The message is
        // drawn in backgroundColor.
        float x = (measuredWidth - pen.measureText(defaultMsg)) / 2;//得到x坐标
        float y = (measuredHeight + wordHeight) / 2 - leading;
        //leading 字间距
        canvas.drawText(defaultMsg, x, y, pen);//画中心线上
    }

    /**
     * 画歌词
     *
     * @param canvas 画布
     */
    public synchronized void showLyric(Canvas canvas) {
        if (lyricData == null) {
            return;
        }
        int measuredWidth = getWidth();//得到宽
        int measuredHeight = getHeight();//得到高
        float contentWidth = measuredWidth - paddingLeft - paddingRight;//内容宽度

        // Only the current row is drawn; its words are joined without separators into one string.
        int rowIndex = lyricData.getCurrentRow();
        String []rowTexts = lyricData.getWords()[rowIndex];
        int length = rowTexts.length;
        StringBuilder sb = new StringBuilder();
        for (int j = 0; j < length; j++) {
            sb.append(rowTexts[j]);
        }
        String rowText = sb.toString();
        float rowTextWidth = pen.measureText(rowText);
        // Centers inside the content area, e.g. width 1000, padding 10 each side and text width
        // 400 give x = 10 + (980 - 400) / 2 = 300; y is the baseline half a word height below the
        // vertical middle.
        float rowTextX = paddingLeft + 0 + (contentWidth - rowTextWidth) / 2f;//居中显示
        float rowTextY = measuredHeight / 2f + wordHeight / 2;
        drawBorder(canvas, rowText, rowTextX, rowTextY, frontColor, borderColor, pen);

    }


    public static interface RowIndexListener {
        void onRowIndex(int rowIndex);
    }

    /**
     * 绘制带边框的文字
     **/
    public void drawBorder(Canvas canvas, String text, float x, float y, int foreColor, int borderColor,
                           Paint paint) {
        // Four border copies are drawn 1.5 pixels left, right, up and down, then the fill over
        // them; the paint's original color is restored so the shared pen keeps its state.
        int paintColor = paint.getColor();
        paint.setColor(borderColor);
        canvas.drawText(text, x + 1.5f, y, paint);
        canvas.drawText(text, x, y - 1.5f, paint);
        canvas.drawText(text, x, y + 1.5f, paint);
        canvas.drawText(text, x - 1.5f, y, paint); //绘制边框
        paint.setColor(foreColor);
        canvas.drawText(text, x, y, paint); //绘制
        paint.setColor(paintColor);
    }

    public void setDefaultMsg(String message, boolean isRefesh) {
        // A null or empty message is ignored and the previous text kept; postInvalidate lets this
        // be called from any thread.
        if (!TextUtils.isEmpty(message)) {
            defaultMsg = message;
            if (isRefesh) {
                postInvalidate();
            }
        }
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void setFrontColor(int frontColor) {
        this.frontColor = frontColor;
        postInvalidate();
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Overrides View's method without calling it, so the view background is not changed; the
        // value only colors the default message in showDefaultMsg.
        this.backgroundColor = backgroundColor;
        postInvalidate();
    }

    public void setLyricData(LyricData lyricData) {
        synchronized (LyricManager.lock) {
            // Replaced under the same lock onDraw holds, so the data does not change while a frame
            // is drawn.
            this.lyricData = lyricData;
            resetRowIndex = true;
        }
    }

    public void setLyricSplited(boolean lyricSplited) {
        this.lyricSplited = lyricSplited;
    }

    /**
     * 设置下边距
     */
    public void setPaddingBottom(float paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    /**
     * 设置左边距
     */
    public void setPaddingLeft(float paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    /**
     * 设置右边距
     */
    public void setPaddingRight(float paddingRight) {
        this.paddingRight = paddingRight;
    }

    /**
     * 设置顶边距
     */
    public void setPaddingTop(float paddingTop) {
        this.paddingTop = paddingTop;
    }

    /**
     * 设置行边距
     */
    public void setRowMargin(float rowMargin) {
        // Only stored; rowHeight picks up the new margin the next time initPen runs.
        this.rowMargin = rowMargin;
    }

    public void setShadowColor(int shadowColor) {
        this.mShadowColor = shadowColor;
    }

    public void setTextSize(float textSize) {
        // Setting the same size does nothing. A new size rebuilds the pen and metrics, asks
        // LyricManager to reload a loaded lyric, then redraws and requests layout.
        if (this.textSize != textSize) {
            this.textSize = textSize;
            initPen();
            if (lyricData != null) {
                LyricManager.getInstance().reloadLyric();
            }
            postInvalidate();
            requestLayout();
        }
    }

    @Override
    public synchronized boolean isLyricLoaded() {
        return lyricData != null;
    }

    @Override
    public void setDefaultMsg(String defaultMsg) {
        setDefaultMsg(defaultMsg, true);
    }

    @Override
    public boolean isLyrViewShown() {
        return isShown();
    }


    @Override
    public String getCurrentLyrics() {
        // Returns an empty string, not null, when nothing is loaded.
        if (lyricData != null) {
            return lyricData.getLyricText();
        } else {
            return "";
        }
    }



}
