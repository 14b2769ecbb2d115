/*
 * Invisible line with a single empty text; it draws nothing but still claims every touch through
 * hitTest.
 */
package app.lyric.view;

import android.content.Context;
import android.graphics.Canvas;

import qs.lyric.style.LyricStyle;

public class SpacerItem extends LyricLine {

    public SpacerItem(Context context, LyricStyle style) {
        super(context, new String[]{""}, style, 0);
    }

    @Override
    public void drawContent(Canvas canvas) {

    }


    @Override
    public boolean hitTest(float x, float y) {
        return true;
    }

}
