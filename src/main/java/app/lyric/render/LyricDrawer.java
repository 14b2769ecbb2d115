/*
 * Base class for lyric renderers. Each subclass implements draw, and callers set mode, text size
 * and gravity through the plain field accessors. onLineChanged and onProgress are empty hooks that
 * a subclass may override.
 */
package app.lyric.render;

import android.graphics.Canvas;

import com.zaltatro.framework.lyric3.BaseLyricView;

public abstract class LyricDrawer {
    public int mode;

    public abstract void draw(Canvas canvas, float f, BaseLyricView baseLyricView);
    public float height;
    public float textSize;
    public int gravity;

    public float getHeight() {
        return this.height;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getMode() {
        return this.mode;
    }

    public void setMode(int i) {
        this.mode = i;
    }

    public void onLineChanged(int i) {
    }

    public void onProgress(float progress) {
    }
}
