package qs.affect;

import android.graphics.Canvas;

import com.zaltatro.ultimatetv.widgets.pitch.ISongPointDoing;

/**
 * The effect of a new total score: the score grows from half size to full size at the point it
 * was started at over DURATION ms; the listener hears the end.
 */
public class TotalScoreAffect extends Affect {
    public static final long DURATION = 500L;

    public float pivotX;
    public float pivotY;
    public long startTime = -1L;

    @Override
    public synchronized void start(float x, float y, boolean liveMode) {
        pivotX = x;
        pivotY = y;
        startTime = now();
        if (animationListener != null) {
            animationListener.onAnimationStart(null);
        }
    }

    @Override
    public void draw(Canvas canvas, long drawingTime, ISongPointDoing doing) {
        float progress;
        synchronized (this) {
            if (startTime < 0) {
                doing.doingTotalScoreDraw(canvas);
                return;
            }
            progress = (drawingTime - startTime) / (float) DURATION;
            if (progress >= 1f) {
                startTime = -1L;
            }
        }
        if (progress >= 1f) {
            doing.doingTotalScoreDraw(canvas);
            if (animationListener != null) {
                animationListener.onAnimationEnd(null);
            }
            return;
        }
        float scale = 0.5f + 0.5f * Math.max(progress, 0f);
        canvas.save();
        canvas.scale(scale, scale, pivotX, pivotY);
        doing.doingTotalScoreDraw(canvas);
        canvas.restore();
    }

    @Override
    public synchronized boolean isAnimating() {
        return startTime >= 0;
    }
}
