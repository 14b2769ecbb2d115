package com.zaltatro.tv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.qs.kugou.tv.widget.VoicePlayingIcon;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A custom view that reads a styleable takes the attributes a layout gives it and shows them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StyleableViewsTest {

    @Test
    public void voicePlayingIconDrawsItsBarsFromLayoutAttributes() {
        // read by index: colour, bar count, refresh interval (ms), bar width
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.barColor, "#FF00FF00")
                .addAttribute(R.attr.barCount, "3")
                .addAttribute(R.attr.barInterval, "50")
                .addAttribute(R.attr.barWidth, "4px")
                .build();
        VoicePlayingIcon view = new VoicePlayingIcon(RuntimeEnvironment.getApplication(), attrs);
        view.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 40, 20);

        // three 4px bars spread over 40px: x 0-4, 18-22, 36-40; first heights 0, 8 and 16 (dp_16 = 16px)
        Bitmap before = draw(view);
        assertEquals(0, before.getPixel(2, 18));
        assertEquals(0xFF00FF00, before.getPixel(20, 18));
        assertEquals(0, before.getPixel(10, 18));
        assertEquals(0, before.getPixel(20, 6));
        assertEquals(0xFF00FF00, before.getPixel(38, 6));

        // the bars move once per refresh interval
        view.startAnimation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(49));
        assertEquals(0, draw(view).getPixel(20, 6));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(0xFF00FF00, draw(view).getPixel(20, 6));
    }

    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
