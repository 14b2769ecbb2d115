/*
 * Draws text into an offscreen layer bounded by the band from y to y+height, nudged 0.3 left and
 * 0.87 up plus offset; restoring the layer composites it onto the canvas.
 */
package app.lyric.effect;

import android.graphics.Canvas;
import android.graphics.Paint;

public class ShadowTextEffect implements TextEffect {
    
    @Override
    public void draw(Canvas canvas, Paint paint, String text, float offset, float x, float y, float width, float height, int color) {
        int saveCount = canvas.saveLayer(0, y, width, y + height, null, Canvas.ALL_SAVE_FLAG);
        paint.setColor(color);
        canvas.drawText(text, x - 0.3f, (y - 0.87f) - offset, paint);
        canvas.restoreToCount(saveCount);
    }
}
