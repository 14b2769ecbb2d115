package com.zaltatro.ultimatetv.widgets.pitch;

import android.graphics.Canvas;

/**
 * What the pitch view draws for its score effects: a star where a note was hit, and the total
 * score.
 */
public interface ISongPointDoing {

    void doingStarDraw(Canvas canvas, float x, float y, float alpha, int index);

    void doingTotalScoreDraw(Canvas canvas);
}
