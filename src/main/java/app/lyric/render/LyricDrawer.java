package app.lyric.render;

import android.graphics.Canvas;

import com.zaltatro.framework.lyric3.BaseLyricView;

public abstract class LyricDrawer {
    public int mode;

    public abstract void draw(Canvas canvas, float f, BaseLyricView baseLyricView);
    public int getMode() {
        return this.mode;
    }

    public void setMode(int i) {
        this.mode = i;
    }

    public void onLineChanged(int i) {
    }

    public void onProgress(float f) {
    }
}
