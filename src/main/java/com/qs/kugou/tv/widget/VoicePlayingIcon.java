/*
 * A bar animation for a playing voice. Colour, bar count, bar width and refresh interval come from
 * the layout attributes. Each handler message recomputes every bar's height from a sine wave,
 * redraws, and schedules the next message, so startAnimation and stopAnimation only post or remove
 * that message. Layout sets the baseline and spacing so the bars fill the width between the
 * paddings. Detaching drops the handler, and attaching again creates a new one.
 */
package com.qs.kugou.tv.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.zaltatro.tv.R;

import androidx.annotation.Nullable;

/**
 * 语音波形图控件
 */
public class VoicePlayingIcon extends View {

    private int barCount; //柱子个数
    private float barWidth;  //每个柱子的宽度
    private float barSpacing; //每个柱子间隔的距离
    private float baseY; //底部基准线
    private Paint paint;
    /**
     * Height of each bar in pixels, measured up from baseY.
     */
    private Float[] barHeights;
    private int refreshInterval;//刷新间隔
    private Handler handler;
    /**
     * Advances by 0.1 each frame and shifts the whole wave.
     */
    private float phase = 0;

    public VoicePlayingIcon(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        createHandler();
    }

    @SuppressLint("CustomViewStyleable")
    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        int normalColor = Color.WHITE;
        //1.获取控件配置属性值
        TypedArray array = context.obtainStyledAttributes(attrs, com.zaltatro.tv.R.styleable.voisePlayingIconAttr);
        normalColor = array.getColor(0, normalColor);
        barCount = array.getInt(1, 4);
        barWidth = array.getDimensionPixelSize(3, context.getResources().getDimensionPixelSize(R.dimen.dp_2));
        refreshInterval = array.getInt(2, 30);
        array.recycle();

        //2.初始化画笔配置
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(normalColor);

        //3.初始化波浪高度基准线
        barHeights = new Float[barCount];
        for (int i = 0; i < barCount; i++) {
            // Starting heights are staggered until the first frame: bar i gets i × 0.5 × 16dp, so
            // bar 2 starts at 16dp.
            barHeights[i] = (float) (i * 0.5 * getResources().getDimensionPixelSize(R.dimen.dp_16));
        }
    }
    //创建刷新主线程对象
    private void createHandler(){
        handler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                for (int i = 0; i < barCount; i++) {
                    // Each bar is offset by its index so neighbours move out of step. abs keeps
                    // the fraction between 0 and 1 of the drawable height. Example: phase 0 and i
                    // = 1 gives sin 1 ≈ 0.84, so the bar is about 84% tall.
                    double sine = Math.sin(phase + i);
                    float height = (float) Math.abs(sine);
                    barHeights[i] = (baseY - getPaddingTop()) * height;
                }
                //相位递增
                phase += 0.1f;
                invalidate();
                //延时后再次刷新
                startAnimation();
            }
        };
    }

    public void startAnimation(){
        stopAnimation();
        if (handler != null) {
            // The message code 200 marks the frame message so that removeMessages cancels exactly
            // that message. It fires after refreshInterval milliseconds.
            handler.sendEmptyMessageDelayed(200,refreshInterval);
        }
    }

    public void stopAnimation(){
        if (handler != null) {
            handler.removeMessages(200);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (handler == null) {
            createHandler();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        // With the handler null, start and stop do nothing until onAttachedToWindow creates a new
        // one.
        handler = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        for (float barHeight : barHeights) {
            // Each rectangle reaches from baseY minus its height down to baseY, and the bars are
            // laid out left to right from the left padding.
            canvas.drawRect(left, baseY - barHeight, left + barWidth, baseY, paint);
            left += barWidth + barSpacing;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        baseY = getHeight() - getPaddingBottom();
        // Spreads the free width evenly across the gaps. Example: 100px wide, no padding, 4 bars
        // of 4px gives (100 − 16) / 3 = 28px.
        barSpacing = (getWidth() - getPaddingLeft() - getPaddingRight() - barWidth * barCount) / (barCount - 1);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding stops the animation, but becoming visible again does not restart it.
        if (visibility != View.VISIBLE) {
            stopAnimation();
        }
    }
}
