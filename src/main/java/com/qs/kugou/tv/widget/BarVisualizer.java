/*
 * Draws animated vertical bars from live audio waveform captures. setAudioSessionId creates a
 * platform Visualizer whose callback stores the raw waveform bytes in rawAudioBytes, sends the
 * middle byte to an optional listener and requests a redraw. On the first frame of each animation
 * cycle, onDraw samples that buffer at evenly spaced positions to set new bar targets. Over the
 * next animSteps frames, each bar moves from its previous target toward the new one. Bar width and
 * starting positions are set on the first draw, once the view's size and clip bounds are known.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;

import com.gauravk.audiovisualizer.base.BaseVisualizer;
import com.gauravk.audiovisualizer.model.AnimSpeed;
import com.gauravk.audiovisualizer.model.PositionGravity;

import java.util.Random;

import androidx.annotation.Nullable;
import qs.callback.BarVisualizerListener;
import app.util3.ChannelUtils;
import qs.log.Logger;
import app.util2.SettingsStore;

public class BarVisualizer extends BaseVisualizer {
    /**
     * The sample count requested from the Visualizer. It is also scaled by density to get the
     * number of bars.
     */
    private static final int CAPTURE_SIZE = 220;
    private int animSteps;
    /**
     * Random barTops provider
     */
    private Random random;

    /**
     * Rectangle of canvas where the visualizer has to be displayed
     *
     * @see BarVisualizer#onDraw(Canvas)
     */
    private Rect bounds;

    private float barWidth; // Width of the bar to be visualized = total width / total bars

    private float[] barTops; // Coordinates of tops of bar(s) being visualized (in case of bottom gravity, the distance of bar(s) from bottom)
    /**
     * The positions bars move toward in the current cycle. barTops holds where each bar started
     * the cycle.
     */
    private float[] barTargets;

    private int barCount;     // total bars to be visualized

    /**
     * Counts frames within the current cycle. A value of 0 means new targets must be computed
     * before drawing.
     */
    private int frameIndex;

    public BarVisualizer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void setNewAudioSessionId(int audioSessionId) {
        try {
            visualizer = new Visualizer(audioSessionId);
            // The Visualizer must be disabled while its capture size is changed, so it is switched
            // off first and re-enabled after the listener is set.
            visualizer.setEnabled(false);
            visualizer.setCaptureSize(CAPTURE_SIZE);
            Visualizer.OnDataCaptureListener onDataCaptureListener = new Visualizer.OnDataCaptureListener() {
                @Override
                public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
                    try {
                        rawAudioBytes = bytes;
                        if (listener != null && rawAudioBytes.length > 0) {
                            // Reports the byte at the middle of the waveform buffer. With a
                            // 220-byte capture, this is index 110.
                            listener.onIndex(rawAudioBytes[rawAudioBytes.length / 2]);
                        }
                        invalidate();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.e("Visualizer=======onWaveFormDataCapture=========Exception==" + e.getMessage());
                    }
                }

                @Override
                public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {

                }
            };
            // Waveform capture only, with no FFT, at half the maximum rate the platform allows.
            visualizer.setDataCaptureListener(onDataCaptureListener, Visualizer.getMaxCaptureRate() / 2, true, false);
            visualizer.setEnabled(true);
            show();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("Visualizer=======setAudioSessionId=========Exception==" + e.getMessage());
        }
    }

    @Override
    protected void init() {
        applyColor();
        // Never fewer than 3 bars.
        barCount = (int) Math.max(3, density * CAPTURE_SIZE);
        // -1 is a marker that makes the next onDraw compute the width and reset the bars.
        barWidth = -1;
        frameIndex = 0;


        // Applies the current speed so animSteps is set before the first draw.
        setAnimationSpeed(animSpeed);
        random = new Random();
        bounds = new Rect();
        barTops = new float[barCount];
        barTargets = new float[barCount];

    }

    @Override
    public void release() {
        if (visualizer != null) {
            visualizer.setEnabled(false);
            visualizer.release();
            visualizer = null;
        }
    }

    public void applyColor() {
        int color = Color.parseColor(SettingsStore.getInstance().getMusicBarVisualizerColor().getStrValue());
        setColor(color);
    }

    /**
     * Canvas to be updated with new visualizer
     *
     * @param canvas Canvas to be re-drawn
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Runs once after init. Every bar starts flat at the top or bottom of the clip bounds,
        // depending on gravity.
        if (barWidth == -1) {
            canvas.getClipBounds(bounds);
            barWidth = getWidth() * 1f / barCount;
            for (int i = 0; i < barTops.length; i++) {
                barTops[i] = barTargets[i] = positionGravity == PositionGravity.TOP ? bounds.top : bounds.bottom;
            }
        }

        // Until data arrives, or while visualization is off, only the base class draws.
        if (!visualizationEnabled || rawAudioBytes == null) {
            super.onDraw(canvas);
            return;
        }

        if (rawAudioBytes.length == 0) {
            return;
        }

        if (frameIndex == 0) {
            // Picks a random target from the previous cycle before the loop overwrites the
            // targets. It is assigned to the last bar after the loop.
            float newBarLevel = barTargets[random.nextInt(barCount)];
            int barLevel;
            for (int i = 0; i < barTops.length; i++) {
                // Spreads bar sample positions evenly across the captured buffer; positions of
                // 1024 or more, or past the end of the buffer, give a level of 0.
                int sampleIndex = (int) Math.ceil((i + 1) * ((rawAudioBytes.length * 1.0f / barCount)));
                if (sampleIndex < 1024 && sampleIndex < rawAudioBytes.length) {
                    if (ChannelUtils.isVariantF() || ChannelUtils.isVariantI()) {
                        // The same scaling, but applied to 128 minus the sample's magnitude, so
                        // the response is inverted.
                        barLevel = (byte) (Math.abs(128 - Math.abs(rawAudioBytes[sampleIndex]) != 0 ? 128 - Math.abs(rawAudioBytes[sampleIndex]) : -128) + 128) * getHeight() / 128 + getHeight();
                    } else {
                        // The level is magnitude plus 128, cast to byte so it wraps, then scaled.
                        // A zero sample is treated as -128. For example, sample 64 with height 200
                        // gives 192, which wraps to -64; -64*200/128 = -100, and adding 200 gives
                        // 100.
                        barLevel = (byte) (Math.abs(rawAudioBytes[sampleIndex] != 0 ? rawAudioBytes[sampleIndex] : -128) + 128) * getHeight() / 128 + getHeight();
                    }

                } else {
                    barLevel = 0;
                }
                // With TOP gravity the level is measured up from the bottom; otherwise it is
                // measured down from the top.
                float newBarTop = positionGravity == PositionGravity.TOP ? bounds.bottom - barLevel : bounds.top + barLevel;
                // The previous target becomes this cycle's starting point, so motion continues
                // without a jump.
                barTops[i] = barTargets[i];
                barTargets[i] = newBarTop;
            }
            barTargets[barTops.length - 1] = newBarLevel;
        }

        frameIndex++;

        for (int i = 0; i < barTops.length; i++) {
            // Linear interpolation. With animSteps 4, a start of 100, a target of 20 and
            // frameIndex 2, the result is 100 + 0.5*(-80) = 60.
            float progressed = barTops[i] + (float) frameIndex / animSteps * (barTargets[i] - barTops[i]);
            final float left = i * barWidth;
            final float mid = left + (barWidth / 2f);
            float top = progressed;
            float bottom = getHeight();
            // Each bar is a line at its slot's horizontal centre, from the view's bottom up to the
            // interpolated top.
            canvas.drawLine(mid, bottom, mid, top, paint);
        }
        // After the last step the cycle ends, so the next frame samples fresh audio.
        if (frameIndex == animSteps) {
            frameIndex = 0;
        }
        super.onDraw(canvas);
    }

    @Override
    public void setAnimationSpeed(AnimSpeed animationSpeed) {
        super.setAnimationSpeed(animationSpeed);
        // A higher speed ordinal gives fewer frames per cycle and faster movement. Ordinal 1 gives
        // 3 steps.
        animSteps = (4 - animSpeed.ordinal());
    }

    @Override
    public void setAudioSessionId(int audioSessionId) {
        // A session id of -1 is ignored. Any existing Visualizer is released before a new one is
        // created, so only one is held at a time.
        if (audioSessionId != -1) {
            if (visualizer != null)
                release();
            setNewAudioSessionId(audioSessionId);
        }
    }

    /**
     * Optional. While it is null, captures only trigger redraws.
     */
    private BarVisualizerListener listener;

    public void setBarVisualizerListener(BarVisualizerListener mBarVisualizerListener) {
        listener = mBarVisualizerListener;
    }
}
