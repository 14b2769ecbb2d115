/*
 * Holds the state shared by frame-driven animations: pivot point, container size, start time,
 * running flag and burst mode. Each subclass turns the current time into a Transformation and
 * reports, by return value and isRunning, whether more frames are needed.
 */
package app.animation2;

import android.view.animation.Transformation;

public abstract class BaseAnimation {
    public float pivotX; // X坐标
    public float pivotY; // Y坐标
    public float height; // 容器高度
    public float width; // 容器宽度
    public long startTime; // 开始时间
    public boolean running; // 是否正在执行
    public boolean burst; // 是否爆炸
    
    public BaseAnimation(float x, float y, float height, float width, boolean isBurst) {
        this.pivotX = x;
        this.pivotY = y;
        this.height = height;
        this.width = width;
        this.burst = isBurst;
    }
    
    abstract public boolean applyTransformation(long currentTime, Transformation outTransformation);
    
    abstract public boolean isRunning();
    
    abstract public void release();
}
