/*
 * Builds two styleable custom views straight from a Robolectric AttributeSet and checks that each
 * attribute lands on the matching child view or in the drawn pixels. BaseQRCodeView is checked
 * through its child fields mTvTitle, mTvTip, mBtnExpired, mIvQRCode and mFlExpired.
 * VoicePlayingIcon is measured and laid out at 40 by 20 px, drawn into a bitmap by the draw
 * helper, and its animation is stepped by advancing the main looper's clock. NATIVE graphics mode
 * is what lets the bitmap hold the real pixels the view paints.
 */
package com.zaltatro.tv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.qs.kugou.tv.widget.VoicePlayingIcon;
import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.widgets.qrcode.BaseQRCodeView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The custom views that read a styleable take the attributes a layout gives them and show them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StyleableViewsTest {

    @Test
    public void qrCodeViewShowsItsLayoutAttributes() {
        Application app = RuntimeEnvironment.getApplication();
        // ContextProvider is given the application before the QR view is constructed; the test
        // keeps this order.
        ContextProvider.initialize(app);
        // Sizes are given in px, so the values read back match without density scaling. For
        // example, 120px becomes layout width 120, and 20px title size reads back from
        // getTextSize() as 20f. tipVisibility "false" is expected to come out as View.GONE on the
        // tip.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.qrcodeWidth, "120px")
                .addAttribute(R.attr.qrcodeHeight, "100px")
                .addAttribute(R.attr.qrcodeTitle, "Scan to log in")
                .addAttribute(R.attr.qrcodeTitleColor, "#FF00FF00")
                .addAttribute(R.attr.qrcodeTitleSize, "20px")
                .addAttribute(R.attr.tip, "Use your phone")
                .addAttribute(R.attr.tipVisibility, "false")
                .addAttribute(R.attr.expiredColor, "#FFFF0000")
                .addAttribute(R.attr.expiredSize, "18px")
                .addAttribute(R.attr.expiredBackground, "@drawable/bt_item_bt")
                .addAttribute(R.attr.qrcodeDefaultSrc, "@drawable/img_default_single")
                .addAttribute(R.attr.flExpiredBackground, "#800000FF")
                .build();
        // The anonymous subclass gives empty bodies to the four overridden hooks. Loading and
        // disposal therefore do nothing, and only the constructor's attribute handling is
        // exercised.
        BaseQRCodeView view = new BaseQRCodeView(app, attrs) {
            @Override public void onViewDestroy() { }
            @Override public void disposeAll() { }
            @Override public void loadQRCode() { }
            @Override public void onReloadTooFrequently() { }
        };

        assertEquals("Scan to log in", view.mTvTitle.getText().toString());
        assertEquals(0xFF00FF00, view.mTvTitle.getCurrentTextColor());
        assertEquals(20f, view.mTvTitle.getTextSize(), 0f);
        assertEquals("Use your phone", view.mTvTip.getText().toString());
        assertEquals(View.GONE, view.mTvTip.getVisibility());
        assertEquals(0xFFFF0000, view.mBtnExpired.getCurrentTextColor());
        assertEquals(18f, view.mBtnExpired.getTextSize(), 0f);
        // the unfocused state of bt_item_bt and the solid colour of img_default_single
        assertEquals(0x33FFFFFF, ((GradientDrawable) view.mBtnExpired.getBackground().getCurrent()).getColor().getDefaultColor());
        assertEquals(0xFF30343D, ((GradientDrawable) view.mIvQRCode.getDrawable()).getColor().getDefaultColor());
        assertEquals(0x800000FF, ((ColorDrawable) view.mFlExpired.getBackground()).getColor());
        // The single qrcodeWidth of 120 is expected on both mIvQRCode and mFlExpired, while the
        // height of 100 is checked only on the image.
        assertEquals(120, view.mIvQRCode.getLayoutParams().width);
        assertEquals(100, view.mIvQRCode.getLayoutParams().height);
        assertEquals(120, view.mFlExpired.getLayoutParams().width);
    }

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
        // EXACTLY specs fix the measured size at 40 by 20. layout() then gives the view those
        // bounds, which the draw helper uses to size its bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 40, 20);

        // three 4px bars spread over 40px: x 0-4, 18-22, 36-40; first heights 0, 8 and 16 (dp_16 = 16px)
        Bitmap before = draw(view);
        // The probes imply bars growing up from the bottom edge. At y=18, x=2 in the first bar
        // (height 0) stays empty, x=20 in the middle bar (height 8) is green, and x=10 falls in a
        // gap. At y=6 only the third bar, 16 high, reaches up, so x=20 is empty and x=38 is green.
        assertEquals(0, before.getPixel(2, 18));
        assertEquals(0xFF00FF00, before.getPixel(20, 18));
        assertEquals(0, before.getPixel(10, 18));
        assertEquals(0, before.getPixel(20, 6));
        assertEquals(0xFF00FF00, before.getPixel(38, 6));

        // the bars move once per refresh interval
        view.startAnimation();
        // 49 ms is one short of the 50 ms barInterval, so the bars must not have moved yet. The
        // one extra millisecond reaches the interval, and the middle bar then covers y=6.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(49));
        assertEquals(0, draw(view).getPixel(20, 6));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(0xFF00FF00, draw(view).getPixel(20, 6));
    }

    private static Bitmap draw(View view) {
        // A new ARGB_8888 bitmap starts fully transparent, so any pixel the view does not paint
        // reads 0, which the assertions rely on.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
