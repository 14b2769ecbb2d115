/*
 * Holds a vertical range and a color, and paints them as a filled rectangle. setRange must come
 * before draw, because draw uses the height that setRange derives.
 */
package app.lyric.render;

import android.graphics.Canvas;
import android.graphics.Paint;

public class LyricHighlight {
    public float height = 0.0f;
    public float start;
    public float end;
    public int color;
    public boolean active;

    public void setRange(float start, float end) {
        this.start = start;
        this.end = end;
        // The height is the span of the range: for example, start 10 and end 30 give a rectangle
        // 20 pixels tall in draw.
        this.height = end - start;
        this.active = true;
    }


    public void setColor(int color) {
        this.color = color;
    }

    public void draw(Canvas canvas, float x, float y, int width, Paint paint) {
        // The caller's paint color is saved and restored, so the shared Paint keeps its color for
        // whatever the caller draws next.
        int originalColor = paint.getColor();
        paint.setColor(color);
        canvas.drawRect(x, y, x + width, y + height, paint);
        paint.setColor(originalColor);
    }

    public float getHeight() {
        return this.height;
    }

    public float getStart() {
        return this.start;
    }

    public int getColor() {
        return this.color;
    }

    public float getEnd() {
        return this.end;
    }

    public void reset() {
        this.start = 0.0f;
        this.end = 0.0f;
        this.height = 0.0f;

    }
}
