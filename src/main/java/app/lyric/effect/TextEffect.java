/*
 * Draws one string in a color inside a band of the canvas, shifted by offset.
 */
package app.lyric.effect;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface TextEffect {
    void draw(Canvas canvas, Paint paint, String text, float offset, float x, float y, float width, float height, int color);
}
