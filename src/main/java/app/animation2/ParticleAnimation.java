/*
 * Sets up one particle with a random shape, scale, spin, lifetime and drift, then turns elapsed
 * time into a Transformation on each frame. initParticle draws the random values and records the
 * start time. applyTransformation reads them to build a rotate/scale matrix centred on the pivot,
 * a time-based translation and a fading alpha. restart moves the particle and draws new values so
 * the same object can be reused. running is set by initParticle and cleared once progress reaches
 * 1.
 */
package app.animation2;

import android.graphics.Matrix;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import java.util.Random;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class ParticleAnimation extends BaseAnimation {
    public int shape; // 形状类型 (0-3)
    public Matrix matrix = new Matrix();
    public int duration; // 持续时间
    public float endScale; // 结束时缩放比例
    public int rotation; // 旋转
    public float driftX;
    public float fallSpeed;
    public Random random = new Random();
    public FastOutSlowInInterpolator interpolator = new FastOutSlowInInterpolator();
    
    public ParticleAnimation(float x, float y, float height, float width, int rangeNum, boolean isBurst) {
        super(x, y, height, width, isBurst);
        initParticle(rangeNum);
    }
    
    private void initParticle(int rangeNum) {
        if (burst) {
            shape = random.nextInt(3);
            endScale = (random.nextInt(5) + 10) * 1f / 10;
        } else {
            // Shape odds out of 20 are: 10–12 give 0, 13–15 give 1, 16–19 give 3 and 0–9 give 2,
            // so shape 2 comes up half the time.
            int temp = random.nextInt(20);
            if (13 > temp && temp >= 10) {
                shape = 0;
            } else if (16 > temp && temp >= 13) {
                shape = 1;
            } else if (19 >= temp && temp >= 16) {
                shape = 3;
            } else {
                shape = 2;
            }
            endScale = (random.nextInt(6) + 5) * 1f / 10;
            rotation = random.nextInt(180);
        }
        startTime = AnimationUtils.currentAnimationTimeMillis();
        // nextInt(1200) yields 0–1199, raised to at least 800, so lifetimes run from 800 to 1199
        // ms. The floor also keeps duration - 500 positive for the fade.
        duration = random.nextInt(1200);
        if (duration < 800) {
            duration = 800;
        }
        float temp = random.nextFloat();
        // Uses the current pivotY, width and height; restart calls this after assigning its new
        // values.
        driftX = (rangeNum + temp) * width / 3 - pivotY;
        // One random temp ties sideways spread to speed. With rangeNum 1, temp 0.5, width 300 and
        // pivotY 100, driftX = 1.5*300/3 - 100 = 50. A height of 200 gives fallSpeed = -200*0.65 =
        // -130.
        fallSpeed = -height * (0.3f * temp + 0.5f);
        running = true;
    }
    
    @Override
    public boolean applyTransformation(long currentTime, Transformation outTransformation) {
        Matrix outMatrix = outTransformation.getMatrix();
        // Progress is clamped to 0..1, so frames before the start or past the end hold the first
        // or last pose.
        float inputPercent = (currentTime - startTime) * 1f / duration;
        inputPercent = inputPercent < 0 ? 0 : inputPercent;
        inputPercent = inputPercent > 1 ? 1 : inputPercent;
        final boolean executeNow = inputPercent < 1;
        // 缩放矩阵
        matrix.reset();
        // Moving the pivot to the origin before rotating and scaling, then moving it back, makes
        // both act around the pivot. Burst particles keep whatever rotation was last assigned,
        // which starts at 0.
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postRotate(rotation);
        if (burst) {
            matrix.postScale(1f + (endScale - 1) * inputPercent, 1f + (endScale - 1) * inputPercent);
        } else {
            matrix.postScale(endScale, endScale);
        }
        matrix.postTranslate(pivotX, pivotY);
        // 位移
        if (driftX > 0) {
            outMatrix.postTranslate(fallSpeed * inputPercent, driftX * interpolator.getInterpolation(inputPercent));
        } else {
            outMatrix.postTranslate(fallSpeed * interpolator.getInterpolation(inputPercent), driftX * inputPercent);
        }
        // 结合矩阵
        outMatrix.preConcat(matrix);
        // 透明度变更
        inputPercent = (currentTime - (startTime + 500)) * 1f / (duration - 500);
        inputPercent = inputPercent < 0 ? 0 : inputPercent;
        inputPercent = inputPercent > 1 ? 1 : inputPercent;
        outTransformation.setAlpha(1 - 0.8f * inputPercent);
        running = executeNow;
        return executeNow;
    }
    
    public void restart(float x, float y, float height, float width, int rangeNum, int shape) {
        // Runs after the new pivot and size are stored, so drift and fall speed come from the
        // new values.
        this.pivotX = x;
        this.pivotY = y;
        this.height = height;
        this.width = width;
        initParticle(rangeNum);
        // Assigned after initParticle so the caller's shape replaces the random pick.
        this.shape = shape;
    }
    
    @Override
    public boolean isRunning() {
        return running;
    }
    
    @Override
    public void release() {
    
    }
}
