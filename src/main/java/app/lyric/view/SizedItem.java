/*
 * Base item whose height is a fraction of the available height minus a fixed inset. Drawing and
 * the other hooks are left empty for subclasses to fill in. Scaled drawing calls drawContent, and
 * hitTest rejects every point unless a subclass overrides it.
 */
package app.lyric.view;

import android.content.Context;
import android.graphics.Canvas;

import app.lyrics.view.LyricLine;

public class SizedItem extends LyricLine {
    /**
     * Pixels subtracted from the scaled height in measureContent.
     */
    public int inset;

    /**
     * Divisor for the height. A value of 0 or less is replaced by 2 on the first measure and keeps
     * that value afterwards.
     */
    public float ratio;

    public int offset = 0;

    public SizedItem(Context context, int main) {
        super(context);
        this.inset = main;
    }

    public SizedItem(Context context, int main, float ratio) {
        this(context, main);
        this.ratio = ratio;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public void measureContent(int widthSpec, int heightSpec) {
        if(ratio <= 0) {
            ratio = 2f;
        }
        // For example, heightSpec 1000, ratio 2 and inset 50 give 450; a large inset can make the
        // height negative.
        setSize(widthSpec, (int) (heightSpec / ratio - inset));
    }

    @Override
    public void drawContentScaled(Canvas canvas, float progress) {
        drawContent(canvas);
    }

    @Override
    public void drawContent(Canvas canvas) {}

    @Override
    public boolean hitTest(float x, float y) {
        return false;
    }

    @Override
    public void measureContentScaled(int x, int y, float fraction) {}

    @Override
    public void layoutContent(int left, int top, int right, int bottom) {}

    @Override
    public void drawBackground(Canvas canvas) {}

    @Override
    public void measureContentZoomed(int x, int y, float fraction) {}
}
