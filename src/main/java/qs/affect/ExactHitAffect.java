package qs.affect;

import android.graphics.Canvas;

import com.zaltatro.ultimatetv.widgets.pitch.ISongPointDoing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * The effect of an exactly hit note: each start sends one star (or dot) up from the hit point,
 * fading out over DURATION ms.
 */
public class ExactHitAffect extends Affect {
    public static final long DURATION = 600L;

    public final List<Star> stars = new ArrayList<>();
    public final Random random = new Random();

    public static class Star {
        public float x;
        public float y;
        public float driftX;
        public long startTime;
        public int index;
    }

    @Override
    public synchronized void start(float x, float y, boolean liveMode) {
        Star star = new Star();
        star.x = x;
        star.y = y;
        star.driftX = (random.nextFloat() - 0.5f) * 40f;
        star.startTime = now();
        // Live mode draws the three star pictures, the normal look two pictures and two dots.
        star.index = random.nextInt(liveMode ? 3 : 4);
        stars.add(star);
    }

    @Override
    public synchronized void draw(Canvas canvas, long drawingTime, ISongPointDoing doing) {
        Iterator<Star> iterator = stars.iterator();
        while (iterator.hasNext()) {
            Star star = iterator.next();
            float progress = (drawingTime - star.startTime) / (float) DURATION;
            if (progress >= 1f) {
                iterator.remove();
                continue;
            }
            if (progress < 0f) {
                progress = 0f;
            }
            float y = star.y - progress * drawAreaHeight / 3f;
            doing.doingStarDraw(canvas, star.x + star.driftX * progress, y, 1f - progress, star.index);
        }
    }

    @Override
    public synchronized boolean isAnimating() {
        long now = now();
        for (Star star : stars) {
            if (now - star.startTime < DURATION) {
                return true;
            }
        }
        return false;
    }
}
