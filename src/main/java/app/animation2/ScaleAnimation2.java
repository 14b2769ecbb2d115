/*
 * Plays a 300 ms pop around the pivot: scale rises from 1 to maxScale over the first 80% of the
 * time, then falls back to 1 in the last 20%, both eased by a DecelerateInterpolator. Each frame
 * overwrites the Transformation's matrix; restart moves the pivot and replays from the current
 * time.
 */
package app.animation2;

import android.graphics.Matrix;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;

public class ScaleAnimation2 extends BaseAnimation {
    public Matrix matrix;
    public float maxScale = 1.3f;
    public int duration = 300;
    public Interpolator interpolator;
    
    public ScaleAnimation2(float x, float y, float height, float width, boolean isBurst) {
        super(x, y, height, width, isBurst);
        running = true;
        matrix = new Matrix();
        interpolator = new DecelerateInterpolator();
        startTime = AnimationUtils.currentAnimationTimeMillis();
    }
    
    @Override
    public boolean applyTransformation(long currentTime, Transformation outTransformation) {
        float inputPercent = (currentTime - startTime) * 1f / duration;
        inputPercent = inputPercent < 0 ? 0 : inputPercent;
        inputPercent = inputPercent > 1 ? 1 : inputPercent;
        boolean executeNow = inputPercent < 1;
        // Example: at 0.9 the shrink phase maps to 0.5, which decelerates to 0.75, giving scale
        // 1.3-0.3*0.75 = 1.075; at 1 the scale is exactly 1.
        final boolean shrink = inputPercent >= 0.8f;
        float inputPercentNew;
        if (shrink) {
            inputPercentNew = (inputPercent - 0.8f) * 5f;
        } else {
            inputPercentNew = inputPercent * 1.25f;
        }
        matrix.reset();
        if (shrink) {
            matrix.postScale(maxScale - (maxScale - 1) * interpolator.getInterpolation(inputPercentNew), maxScale - (maxScale - 1) * interpolator.getInterpolation(inputPercentNew));
        } else {
            matrix.postScale(1f + (maxScale - 1) * interpolator.getInterpolation(inputPercentNew), 1f + (maxScale - 1) * interpolator.getInterpolation(inputPercentNew));
        }
        // With the scale, these two calls make the matrix
        // translate(pivot)·scale·translate(-pivot), so the scale is centred on the pivot; the
        // order of the two calls does not matter.
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
        outTransformation.getMatrix().set(matrix);
        running = executeNow;
        return executeNow;
    }
    
    @Override
    public boolean isRunning() {
        return running;
    }
    
    public void restart(float x, float y) {
        this.pivotX = x;
        this.pivotY = y;
        running = true;
        startTime = AnimationUtils.currentAnimationTimeMillis();
    }
    
    @Override
    public void release() {
    
    }
}
