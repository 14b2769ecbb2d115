/*
 * Draws a repeated, rotated text watermark over an activity by adding a full-size FrameLayout
 * whose background is a custom drawable. Settings live on a shared instance and are changed
 * through chained setters. showWithText copies them into a fresh drawable, so later setter calls
 * affect only later overlays. Each call stacks another layer on the content view.
 */
package app.util2;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 添加水印
 */
public class WatermarkOverlay {

    private String text = "";
    private int color = 0x44FFFFFF;
    private float textSize = 14.0f;
    private float rotation = -20.0f;

    private static WatermarkOverlay instance;

    public static WatermarkOverlay getInstance() {
        if (instance == null) {
            synchronized (WatermarkOverlay.class) {
                instance = new WatermarkOverlay();
            }
        }
        return instance;
    }

    private WatermarkOverlay() {
    }

    /**
     * Each setter returns the shared instance so calls can be chained.
     */
    public WatermarkOverlay setRotation(float rotation) {
        this.rotation = rotation;
        return instance;
    }

    public WatermarkOverlay setText(String text) {
        this.text = text;
        return instance;
    }

    public WatermarkOverlay setColor(int color) {
        this.color = color;
        return instance;
    }

    public WatermarkOverlay setTextSize(float textSize) {
        this.textSize = textSize;
        return instance;
    }

    public void show(Activity activity) {
        showWithText(activity, text);
    }

    /**
     * The text argument is used for this overlay only and does not change the stored text.
     */
    public void showWithText(Activity activity, String text) {
        WatermarkDrawable watermark = new WatermarkDrawable();
        watermark.text = text;
        watermark.color = color;
        watermark.textSize = textSize;
        watermark.rotation = rotation;

        ViewGroup contentView = activity.findViewById(android.R.id.content);

        FrameLayout frameLayout = new FrameLayout(activity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.setLayoutParams(lp);
        frameLayout.setBackground(watermark);

        // Added as the last child, so it draws above existing content. Nothing here removes it.
        contentView.addView(frameLayout);
    }

    private class WatermarkDrawable extends Drawable {

        private String text;
        private int color;
        private float textSize;
        private float rotation;

        private Paint paint = new Paint();

        @Override
        public void draw(@NonNull Canvas canvas) {
            // Uses the right and bottom edges as the size. gap is the diagonal, long enough to
            // cover the view after rotation.
            int width = getBounds().right;
            int height = getBounds().bottom;
            int gap = (int) Math.sqrt(width * width + height * height);

            paint.setColor(color);
            paint.setTextSize(NumberUtil.spToPx(textSize));
            paint.setAntiAlias(true);

            float textX = paint.measureText(text);
            // Integer division sets the row spacing, so a 1920x1080 view gives gap 2202 and rows
            // every 275 px.
            float y = gap / 8;
            int row = 0;

            canvas.drawColor(Color.TRANSPARENT);
            // Rotation is in degrees about the canvas origin.
            canvas.rotate(rotation);

            // 文字宽度或行距为0时循环无法推进，跳过绘制
            if (textX <= 0 || gap / 8 <= 0) {
                return;
            }

            while (y <= gap) {
                // Rows start one view width to the left so the rotated text still reaches the left
                // edge. Odd rows shift by one text width and copies sit two widths apart, giving a
                // staggered pattern.
                float x = -width + (row++ % 2) * textX;
                while (x < width) {
                    canvas.drawText(text, x, y, paint);
                    x += 2 * textX;
                }
                y += gap / 8;
            }

            canvas.save();
            canvas.restore();
        }

        /**
         * Alpha and color filter requests are ignored, so transparency comes only from the color's
         * own alpha.
         */
        @Override
        public void setAlpha(@IntRange(from = 0, to = 0xff) int alpha) {

        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            // TRANSLUCENT tells the framework that content behind this drawable must still be
            // drawn.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
