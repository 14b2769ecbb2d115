package qs.affect;

import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.animation.Animation;

import com.zaltatro.ultimatetv.widgets.pitch.ISongPointDoing;

/**
 * A timed effect drawn over the pitch view (SongPointView): started at a point, then drawn on
 * each frame through the view's drawing callbacks until its time is over.
 */
public abstract class Affect {
    public float drawAreaX;
    public int drawAreaHeight;
    public Animation.AnimationListener animationListener;

    public void setDrawArea(float x, int height) {
        this.drawAreaX = x;
        this.drawAreaHeight = height;
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        this.animationListener = listener;
    }

    /** Starts the effect at (x, y); liveMode selects the live room look. */
    public abstract void start(float x, float y, boolean liveMode);

    /** Draws the frame of drawingTime (the view's drawing time, uptime milliseconds). */
    public abstract void draw(Canvas canvas, long drawingTime, ISongPointDoing doing);

    public abstract boolean isAnimating();

    protected static long now() {
        return SystemClock.uptimeMillis();
    }
}
