/*
 * Shows multi-line lyrics through the parent view and, while the user drags them, draws a seek
 * indicator across the vertical centre: the time slid to, a fading line and a circled play button.
 * Styled attributes are read into the public fields first, then pushed into the parent and used to
 * build the paints, so that order in init matters. The slide callbacks set canShowSlideLyricGroup
 * and seekToTime; onDraw reads them to draw the indicator and fills playBtnRect, which
 * onTouchEvent then hit-tests. The LyricManager singleton drives the text: initLyric registers the
 * view, refreshLyric moves time forward and releaseLyric unregisters it.
 */
package com.zaltatro.ultimatetv.widgets.lyric;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Keep;

import com.zaltatro.framework.lyric.LyricData;
import com.zaltatro.framework.lyric4.MultipleLineLyricView;
import com.zaltatro.tv.R;

import java.util.concurrent.TimeUnit;

import app.cache.SourceResolver;
import app.lyric2.LyricManager;

@Keep
public class NewSongLyricView extends MultipleLineLyricView {
    public static final String TAG = NewSongLyricView.class.getSimpleName();
    /**
     * Text passed to the parent's setDefaultMsg; replaced by the lyricDefaultMsg attribute when
     * the layout sets one.
     */
    public String lyricDefaultMsg = "示例音乐 欢乐K歌!";
    public boolean isCanSlide = true;
    public int lyricAlignMode = 0;
    public float lyricTextSize = 50;
    public int lyricTextColor = Color.WHITE;
    public int lyricHighLightTextColor = Color.BLUE;
    public float lyricHighLightTextZoom = 1.15f;
    public float cellRowMargin = 10;
    /**
     * Time, in ms, last reported while sliding. It is shown as the indicator text and passed to
     * the play listener on a button tap.
     */
    public long seekToTime = 0;
    /**
     * False only between onSlidingStart and onSlidingStop; onSlidingMove ignores times reported
     * while it is true.
     */
    public boolean isSlidingStop = true;
    /**
     * Gates both drawing the indicator and accepting a play-button tap. A completed tap clears it
     * before onSlidingStop would.
     */
    public boolean canShowSlideLyricGroup = false;

    public float indicatorPadding = 20;
    public float timeTextSize = 40;
    public int timeTextColor = Color.WHITE;
    public float timeLineHeight = 2;
    public int timeLineColor = Color.GRAY;
    public float playBtnSize = 30;//播放按钮大小：半径
    public int playBtnColor = Color.WHITE;
    /**
     * Button bounds plus padding, recomputed on each indicator draw in content coordinates. It
     * stays empty until the first draw, so a touch before then never counts as a button press.
     */
    public final Rect playBtnRect = new Rect();
    public Paint timeTextPaint;
    public Paint timeLinePaint;
    public Paint playBtnPaint;
    public boolean isInPlayBtnRect = false;
    /**
     * Width of the first time string measured by drawTimeLine. It is measured only while the field
     * is 0 and kept after that.
     */
    public float timeTextWidth;
    public LyricSlideListener lyricSlideListener;
    public LyricUpdateListener mOnLyricUpdateListener;
    public LyricPlayListener lyricPlayListener;
    /**
     * Vertical centre line shared by all indicator drawing, refreshed at the start of every
     * onDraw.
     */
    public float baseY;

    public NewSongLyricView(Context context) {
        this(context, null);
    }

    public NewSongLyricView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewSongLyricView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super so the parent exists before its setters are called from
        // initLyricSetting.
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        // Each getter below falls back to the field's current value, so a missing attribute keeps
        // the default declared above. Dimensions come back in px.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NewLyricView);
        if (typedArray != null) {
            isCanSlide = typedArray.getBoolean(R.styleable.NewLyricView_isCanSlide, isCanSlide);
            String defaultMsg = typedArray.getString(R.styleable.NewLyricView_lyricDefaultMsg);
            if (defaultMsg != null) {
                lyricDefaultMsg = defaultMsg;
            }
            lyricAlignMode = typedArray.getInt(R.styleable.NewLyricView_lyricAlignMode, lyricAlignMode);
            lyricTextSize = typedArray.getDimension(R.styleable.NewLyricView_lyricTextSize, lyricTextSize);
            lyricTextColor = typedArray.getColor(R.styleable.NewLyricView_lyricTextColor, lyricTextColor);
            lyricHighLightTextColor = typedArray.getColor(R.styleable.NewLyricView_lyricHighLightTextColor, lyricHighLightTextColor);
            lyricHighLightTextZoom = typedArray.getFloat(R.styleable.NewLyricView_lyricHighLightTextZoom, lyricHighLightTextZoom);
            cellRowMargin = typedArray.getDimension(R.styleable.NewLyricView_lyricRowMargin, cellRowMargin);

            indicatorPadding = typedArray.getDimension(R.styleable.NewLyricView_indicatorPadding, indicatorPadding);
            timeTextSize = typedArray.getDimension(R.styleable.NewLyricView_indicatorTextSize, timeTextSize);
            timeTextColor = typedArray.getColor(R.styleable.NewLyricView_indicatorTextColor, timeTextColor);
            timeLineHeight = typedArray.getDimension(R.styleable.NewLyricView_indicatorLineHeight, timeLineHeight);
            timeLineColor = typedArray.getColor(R.styleable.NewLyricView_indicatorLineColor, timeLineColor);
            playBtnSize = typedArray.getDimension(R.styleable.NewLyricView_indicatorPlayBtnSize, playBtnSize);
            playBtnColor = typedArray.getColor(R.styleable.NewLyricView_indicatorPlayBtnColor, playBtnColor);
        }
        typedArray.recycle();
        // Must follow the attribute reads, since these steps copy the fields into the parent and
        // into the paints.
        initLyricSetting();
        initListener();
        initAllPaints();
    }

    private void initListener() {
        setOnLyricDataLoadListener(this::onLyricDataLoad);
        // Only onSlidingMove forwards anything to the outside listener; start and stop just toggle
        // the two flags that drawing and touch handling read.
        setOnLyricSlideListener(new MultipleLineLyricView.OnLyricSlideListener() {
            @Override
            public void onSlidingStart() {
                isSlidingStop = false;
                canShowSlideLyricGroup = true;
            }

            @Override
            public void onSlidingStop() {
                isSlidingStop = true;
                canShowSlideLyricGroup = false;
            }

            @Override
            public void onSlidingMove(long time) {
                // Skips repeats of the same time, so the listener hears each distinct position
                // once per slide.
                if (seekToTime != time && !isSlidingStop) {
                    seekToTime = time;
                    if (lyricSlideListener != null) {
                        lyricSlideListener.onSlidingMove(time);
                    }
                }
            }

        });
    }

    private void initLyricSetting() {
        setCanSlide(isCanSlide);
        setDefaultMsg(lyricDefaultMsg);
        setLyricAlignMode(lyricAlignMode);
        setLyricTextSize(lyricTextSize);//当前歌词字体大小
        setLyricTextColor(lyricTextColor);//当前歌词颜色
        setLyricHighLightTextColor(lyricHighLightTextColor);//当前歌词高亮颜色
        showAnimation(true);
        setLyricHighLightTextZoom(lyricHighLightTextZoom);//当前歌词放大一下
        setLyricRowMargin(cellRowMargin);//歌词间距 （默认 单位px)
        setLyricBreakFactor(0.8F);//设置歌词断句因子
        setIsAutoScrollBackToCurrentPosition(true);//开启歌词自动滚回当前播放点
        setHideHalfLine(true);//是否隐藏一半歌词
    }

    private void initAllPaints() {
        timeTextPaint = new Paint();
        timeTextPaint.setDither(true);
        timeTextPaint.setAntiAlias(true);
        timeTextPaint.setColor(timeTextColor);
        timeTextPaint.setTextSize(timeTextSize);
        timeTextPaint.setTextAlign(Paint.Align.LEFT);

        timeLinePaint = new Paint();
        timeLinePaint.setDither(true);
        timeLinePaint.setAntiAlias(true);
        // No colour is set here: drawTimeLine gives this paint a gradient shader on every draw.
        timeLinePaint.setTextAlign(Paint.Align.CENTER);

        playBtnPaint = new Paint();
        playBtnPaint.setDither(true);
        playBtnPaint.setAntiAlias(true);
        playBtnPaint.setStrokeWidth(3);
        // Stroke style makes both the circle and the triangle outlines 3px wide, not filled.
        playBtnPaint.setStyle(Paint.Style.STROKE);
        playBtnPaint.setTextAlign(Paint.Align.RIGHT);
        playBtnPaint.setColor(playBtnColor);
    }

    private void onLyricDataLoad(LyricData lyricData) {
        if (mOnLyricUpdateListener != null) {
            // notifyLyricUpdate runs later on the main thread, and it checks the listener again at
            // that point.
            new Handler(Looper.getMainLooper()).post(() -> notifyLyricUpdate());
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Vertical centre in content coordinates, raised by 5px. For example, height 600 and
        // scrollY 0 give 295. isPlayClick applies the same scroll so that touches line up with
        // playBtnRect.
        baseY = getHeight() / 2f + getScrollY() - 5;
        // Drawn after super so the indicator sits above the lyric text.
        drawIndicator(canvas);
    }


    //==================================================================描绘指示器
    private void drawIndicator(Canvas canvas) {
        // All three parts share baseY, which onDraw has just set.
        if (canShowSlideLyricGroup) {
            drawTimeText(canvas);
            drawTimeLine(canvas);
            drawPlayIcon(canvas);
        }
    }

    private void drawPlayIcon(Canvas canvas) {
        // Example with width 1920, padding 20 and radius 30: endX 1880, startX 1820, circle centre
        // x 1850. The hit rect is the button box widened by the padding: x from 1800 to 1900, y
        // from baseY-50 to baseY+50.
        int endX = getWidth() - 2 * (int) indicatorPadding;//右边
        int startX = (int) (endX - 2 * playBtnSize);//左边
        int centerY = (int) baseY;
        playBtnRect.set(startX - (int) indicatorPadding,
                centerY - (int) playBtnSize - (int) indicatorPadding, endX + (int) indicatorPadding,
                (int) (playBtnSize + centerY) + (int) indicatorPadding);
        // Half the button width equals playBtnSize, so the circle centre is the middle of the
        // button box.
        int diff = (endX - startX) / 2;
        final float circleX = startX + diff;
        final int circleY = centerY;
        canvas.drawCircle(circleX, circleY, playBtnSize, playBtnPaint);
        Path path = new Path();
        // Equilateral triangle pointing right with side r·√3/2 and its centroid on the circle
        // centre. With r 30: tip at centre+15, back edge at centre−7.5 and y ±13.
        float p0X = circleX + playBtnSize / 2;
        int p0Y = circleY;
        path.moveTo(p0X, p0Y);//第一个点坐标
        float p1X = p0X - playBtnSize / 4 * 3;
        float p1Y = circleY - playBtnSize * (float) Math.sqrt(3) / 4;
        path.lineTo(p1X, p1Y);//第二个点坐标
        float p2X = p1X;
        float p2Y = circleY + playBtnSize * (float) Math.sqrt(3) / 4;
        path.lineTo(p2X, p2Y);//第三个点坐标
        path.close();//闭合图形 最后一个点会和第一个点链接
        canvas.drawPath(path, playBtnPaint);
    }

    private void drawTimeLine(Canvas canvas) {
        if (timeTextWidth == 0) {
            timeTextWidth = timeTextPaint.measureText(formatMillisSecond(seekToTime));
        }

        // Runs from just right of the time text to just left of the button. With width 1920,
        // padding 20, radius 30 and text width 100, the line spans x 140 to 1800, 20px left of the
        // button box at 1820.
        float startX = timeTextWidth + 2 * indicatorPadding;
        float endX = getWidth() - 3 * indicatorPadding - 2 * playBtnSize;
        float lineY0 = baseY + timeLineHeight;
        float lineY1 = baseY + timeLineHeight;
        // Both points share one y, so the gradient is horizontal: the colour is opaque at each
        // end, fades to fully transparent by 20% and stays clear until 80%.
        timeLinePaint.setShader(new LinearGradient(startX, lineY0, endX, lineY1, new int[]{
                parserColor(timeLineColor, 255), parserColor(timeLineColor, 0), parserColor(timeLineColor, 0), parserColor(timeLineColor, 255)}, new float[]{0.0f, 0.2f, 0.8f, 1f}, Shader.TileMode.CLAMP));
        //填充矩形
        canvas.drawRect(startX, baseY, endX, baseY + timeLineHeight, timeLinePaint);
    }

    private void drawTimeText(Canvas canvas) {
        Paint.FontMetricsInt plFontM = timeTextPaint.getFontMetricsInt();
        // Offset that centres the text on baseY. With top −40 and bottom 10 it gives 15, so the
        // text spans baseY−25 to baseY+25.
        int baseLY = (plFontM.bottom - plFontM.top) / 2 - plFontM.bottom;
        float realPlY = baseY + baseLY;
        String time = formatMillisSecond(seekToTime);
        //文字
        canvas.drawText(time, indicatorPadding, realPlY, timeTextPaint);
    }

    /**
     * Strips whole hours, then minutes, and drops the leftover ms. 3,725,000 gives "01:02:05" and
     * 65,000 gives "01:05"; anything under one second reads "00:00".
     */
    private String formatMillisSecond(long ms) {
        if (ms == 0) {
            return "00:00";
        }
        long hours = TimeUnit.MILLISECONDS.toHours(ms);
        ms -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(ms);
        ms -= TimeUnit.MINUTES.toMillis(minutes);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(ms);
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }

    /**
     * Keeps the RGB of color and replaces its alpha. 0xFF808080 with alpha 0 becomes 0x00808080.
     */
    private int parserColor(int color, int alpha) {
        int red = (color & 0x00FF0000) >> 16;
        int green = (color & 0x0000FF00) >> 8;
        int blue = (color & 0x000000FF);
        return Color.argb(alpha, red, green, blue);
    }
    //==================================================================描绘指示器


    /**
     * 初始化歌词
     *
     * @param filePath
     */
    public void initLyric(String filePath) {
        // Loads the lyric for filePath into the shared manager before this view is added as a
        // listener for it.
        SourceResolver.resolveLyric(LyricManager.getInstance(), filePath);
        LyricManager.getInstance().addLyricView(this);
    }

    /**
     * 刷新歌词到当前时间
     *
     * @param time 当前时间
     */
    public void refreshLyric(long time) {
        // The time is set before refresh, so the refresh works from the new position.
        LyricManager.getInstance().setCurrentTime(time);
        LyricManager.getInstance().refresh();
    }

    /**
     * 也可以手动释放 该对象
     */
    public void releaseLyric() {
        // Unregisters first, so the manager no longer reaches the view while it is being released.
        LyricManager.getInstance().removeLyricView(this);
        release();
    }

    public void setLyricFont(Typeface font) {
        setTypeface(font);
    }

    /**
     * 设置歌词对齐方式
     *
     * @param align
     */
    public void setLyricAlignMode(int align) {
        setCellAlignMode(align);
        // Clears the inherited cell-layout flag, then requests a redraw.
        mIsCellLayoutValid = false;
        invalidate();
    }

    /**
     * 设置歌词断句因子
     *
     * @param max
     */
    public void setLyricBreakFactor(float max) {
        setBreakFactor(max);
    }

    /**
     * 设置歌词行间距
     *
     * @param margin 单位px
     */
    public void setLyricRowMargin(float margin) {
        // The fraction is dropped before it reaches the parent: 10.7 becomes 10.
        setCellRowMargin((int) margin);
    }


    /**
     * 设置歌词文本大小
     *
     * @param size 单位px
     */
    public void setLyricTextSize(float size) {
        // Also truncated to whole pixels before it reaches the parent.
        setTextSize((int) size);
    }

    /**
     * 设置歌词颜色
     *
     * @param color
     */
    public void setLyricTextColor(int color) {
        setTextColor(color);
    }
    /**
     * 设置歌词高亮颜色
     *
     * @param color
     */
    public void setLyricHighLightTextColor(int color) {
        setTextHighLightColor(color);
    }
    /**
     * 设置歌词高亮放大倍数
     *
     * @param zoom
     */
    public void setLyricHighLightTextZoom(float zoom) {
        setTextHighLightZoom(zoom);
    }

    public void setSlidingListener(LyricSlideListener listener) {
        lyricSlideListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A DOWN inside the button arms it and a DOWN elsewhere disarms it. An UP fires only while
        // the indicator is still shown, which reports seekToTime and hides the indicator. The armed
        // flag is also cleared on that click. Every event is still passed to super, so sliding
        // keeps working.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The armed state is decided only on DOWN. A MOVE out of the button does not
                // disarm it, so UP still fires.
                isInPlayBtnRect = playBtnRect != null && isPlayClick(event);
                break;
            case MotionEvent.ACTION_UP:
                if (isInPlayBtnRect && canShowSlideLyricGroup) {
                    if (lyricPlayListener != null) {
                        lyricPlayListener.onLyricPlayClick(seekToTime);
                    }
                    isInPlayBtnRect = false;
                    canShowSlideLyricGroup = false;
                }
                break;
        }
        // Returned whatever the button did, so the parent still gets the full gesture.
        return super.onTouchEvent(event);
    }

    private boolean isPlayClick(MotionEvent event) {
        int x = (int) event.getX();
        // Converts the touch to content coordinates, matching playBtnRect.
        int y = (int) event.getY() + getScrollY();
        return playBtnRect.contains(x, y);
    }

    public void setLyricPlayListener(LyricPlayListener playListener) {
        lyricPlayListener = playListener;
    }

    /**
     * This setter and the line and button-size setters below only store the value. It is read on
     * the next indicator draw, and none of these setters requests a redraw.
     */
    public void setIndicatorPadding(float padding) {
        indicatorPadding = padding;
    }

    public void setIndicatorTextSize(float textSize) {
        // Updates the paint but not the cached timeTextWidth, so the line's start stays where it
        // was first measured.
        timeTextSize = textSize;
        if (timeTextPaint != null) {
            timeTextPaint.setTextSize(textSize);
        }
    }

    public void setIndicatorTextColor(int color) {
        timeTextColor = color;
        if (timeTextPaint != null) {
            timeTextPaint.setColor(color);
        }
    }

    public void setIndicatorLineHeight(float height) {
        timeLineHeight = height;
    }

    public void setIndicatorLineColor(int color) {
        timeLineColor = color;
    }

    public void setIndicatorPlayBtnSize(float size) {
        playBtnSize = size;
    }

    public void setIndicatorPlayBtnColor(int color) {
        // Kept in step with the paint, since that paint is built only once in init.
        playBtnColor = color;
        if (playBtnPaint != null) {
            playBtnPaint.setColor(color);
        }
    }

    public void setOnLyricUpdateListener(LyricUpdateListener listener) {
        mOnLyricUpdateListener = listener;
    }

    private void notifyLyricUpdate() {
        if (mOnLyricUpdateListener != null) {
            mOnLyricUpdateListener.onUpdate();
        }
    }

    @Keep
    public interface LyricUpdateListener {
        /**
         * Called on the main thread after the parent reports loaded lyric data.
         */
        void onUpdate();
    }

    @Keep
    public interface LyricSlideListener {
        /**
         * Gets each new time reached while the user slides, in ms.
         */
        void onSlidingMove(long time);

    }

    @Keep
    public interface LyricPlayListener {
        /**
         * Gets the time slid to, in ms, when the play button is tapped while the indicator shows.
         */
        void onLyricPlayClick(long time);
    }


}
