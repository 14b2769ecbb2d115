/*
 * Draws text in the given color, clipped to the band from y to y+height across 0 to width and
 * raised by offset; the canvas state is restored afterwards.
 */
package app.lyric.effect;

import android.graphics.Canvas;
import android.graphics.Paint;

public class ClipTextEffect implements TextEffect {
    
    @Override
    public void draw(Canvas canvas, Paint paint, String text, float offset, float x, float y, float width, float height, int color) {
        int saveCount = canvas.save();
        canvas.clipRect(0, y, width, y + height);
        paint.setColor(color);
        canvas.drawText(text, x, y - offset, paint);
        canvas.restoreToCount(saveCount);
    }
}
