/*
 * Stand-in for the audiovisualizer library's BaseVisualizer (com.gauravk.audiovisualizer), which
 * no registry serves: a view that a subclass draws audio levels on. It holds the captured bytes,
 * the paint, the android.media.audiofx.Visualizer of the audio session, and the density, speed
 * and gravity settings; start switches the capture on, pause and stop switch it off. Written from the app's
 * callers; only the members they use.
 */
package com.gauravk.audiovisualizer.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.gauravk.audiovisualizer.model.AnimSpeed;
import com.gauravk.audiovisualizer.model.PositionGravity;

public abstract class BaseVisualizer extends View {

    private static final String TAG = "BaseVisualizer";

    /** The last captured waveform, or null before the first capture. */
    protected byte[] rawAudioBytes;
    protected Paint paint;
    /** The capture of the audio session; set by the subclass in setAudioSessionId. */
    protected Visualizer visualizer;
    /** Share of the capture size drawn as separate levels, from 0 to 1. */
    protected float density = 0.25f;
    protected AnimSpeed animSpeed = AnimSpeed.MEDIUM;
    protected PositionGravity positionGravity = PositionGravity.BOTTOM;
    /** Whether captured levels are drawn; false until show or start. */
    protected boolean visualizationEnabled;

    public BaseVisualizer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        init();
    }

    /**
     * Sets up the subclass's drawing state; runs from the constructor and again on refresh.
     */
    protected abstract void init();

    public abstract void setAudioSessionId(int audioSessionId);

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setAnimationSpeed(AnimSpeed animationSpeed) {
        this.animSpeed = animationSpeed;
    }

    /**
     * Draws the captured levels from now on.
     */
    public void show() {
        visualizationEnabled = true;
        invalidate();
    }

    /**
     * Switches the capture on and shows the levels.
     */
    public void start() {
        setCaptureEnabled(true);
        show();
    }

    /**
     * Switches the capture off; the last levels stay drawn.
     */
    public void pause() {
        setCaptureEnabled(false);
    }

    /**
     * Switches the capture off and stops drawing levels; start shows them again.
     */
    public void stop() {
        setCaptureEnabled(false);
        visualizationEnabled = false;
        invalidate();
    }

    /**
     * Sets the drawing state up again, e.g. after the size or the colour setting changed.
     */
    public void refresh() {
        init();
        invalidate();
    }

    /**
     * Ends the capture and frees the Visualizer.
     */
    public void release() {
        if (visualizer != null) {
            setCaptureEnabled(false);
            visualizer.release();
            visualizer = null;
        }
    }

    private void setCaptureEnabled(boolean enabled) {
        if (visualizer == null) {
            return;
        }
        try {
            visualizer.setEnabled(enabled);
        } catch (IllegalStateException e) {
            Log.w(TAG, "capture " + (enabled ? "start" : "stop") + " failed: " + e.getMessage());
        }
    }
}
