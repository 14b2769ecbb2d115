/*
 * Draws a rounded, outlined pill holding a tinted icon followed by one line of text, placed at the
 * top of the content rect. The constructor does all sizing once: it converts the dp sizes to
 * pixels, reads the font metrics, and works out the pill width `width2`. `measureContent` reserves
 * the pill height plus padding. `drawContent` fills `backgroundBounds`, and both hit tests read
 * that rect, so they return false until the first draw has run.
 */
package app.lyric.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import app.text.util.ViewUtils;

import qs.lyric.style.LyricStyle;

public class IconTextItem extends SizedItem {
    public Paint paint2;
    public LyricStyle style;

    public String text2;

    public Rect iconSource = new Rect();
    public RectF iconBounds= new RectF();
    public RectF backgroundBounds = new RectF();

    public float baselineOffset;

    public Bitmap icon;
    public Paint.FontMetrics fontMetrics;

    public int cornerRadius;
    public int iconSize;
    public int iconGap;
    public int topPadding;
    public int strokeWidth;
    public int leftPadding;
    public int textGap;
    public int width2;

    // Recolors every non-transparent pixel of the bitmap with the given color.
    public static Bitmap tintBitmap(Bitmap bitmap, int color) {
        // `extractAlpha` gives an alpha-only bitmap, and drawing that bitmap takes its color from
        // the paint. The result matches the source's size in ARGB_8888.
        Bitmap tintedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tintedBitmap);
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawBitmap(bitmap.extractAlpha(), 0, 0, paint);
        return tintedBitmap;
    }

    public IconTextItem(Context context, int main, int icon, String text, LyricStyle style) {
        super(context, main);
        this.paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.text2 = text;
        this.style = style;
        // The resource must decode to a bitmap, because `tintBitmap` and `iconSource` dereference
        // the result straight away.
        this.icon = BitmapFactory.decodeResource(context.getResources(), icon);
        this.icon = tintBitmap(this.icon, style.getDefaultColor());
        this.iconSource.set(0, 0, this.icon.getWidth(), this.icon.getHeight());
        this.strokeWidth = ViewUtils.dpToPx(getContext(), .5f);
        this.cornerRadius = ViewUtils.dpToPx(getContext(), 25f);
        this.topPadding = ViewUtils.dpToPx(getContext(), 25f);
        this.iconGap = ViewUtils.dpToPx(getContext(), 5f);
        this.leftPadding = ViewUtils.dpToPx(context, 10f);
        this.textGap = ViewUtils.dpToPx(context, 5f);
        this.iconSize = ViewUtils.dpToPx(context, 10f);
        paint2.setTextSize(ViewUtils.dpToPx(getContext(), 11f));
        paint2.setColor(style.getDefaultColor());
        paint2.setTypeface(style.getTypeface());
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(strokeWidth);
        fontMetrics = paint2.getFontMetrics();
        // Centers the text vertically in a pill whose height is `cornerRadius`. With a 25px
        // height, ascent -10 and descent 3, this gives 12.5 - (-3.5) = 16px below the pill top.
        baselineOffset = cornerRadius / 2f - (fontMetrics.descent + fontMetrics.ascent) / 2;
        // Uses `leftPadding` on both ends. For example, padding 10, icon 10, gap 5 and text 50
        // give 85px.
        width2 = (int) (leftPadding * 2 + iconSize + textGap + paint2.measureText(text2));
    }

    @Override
    public void drawContent(Canvas canvas) {
        paint2.setAlpha(highlighted ? 100 : 255);
        int left;
        // Mode 1 aligns the pill to the left edge and mode 2 to the right edge. Any other mode
        // centers it: a content rect of 0..300 with `width2` 85 puts `left` at 107.
        switch (style.getDisplayMode()) {
            case 1:
                left = getContentRect().left;
                break;
            case 2:
                left = getContentRect().right - width2;
                break;
            case 0:
            default:
                left = getContentRect().left + (getContentRect().right - getContentRect().left - width2) / 2;
                break;
        }
        int top = getContentRect().top + topPadding;
        int right = left + width2;
        int bottom = top + cornerRadius;
        backgroundBounds.set(left, top, right, bottom);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(strokeWidth);
        canvas.drawRoundRect(backgroundBounds, cornerRadius, cornerRadius, paint2);
        left += leftPadding;
        // Centers the icon in the pill height using integer division: (25 - 10) / 2 = 7.
        int iconTop = top + (cornerRadius - iconSize) / 2;
        iconBounds.set(left, iconTop, left + iconSize, iconTop + iconSize);
        paint2.setStyle(Paint.Style.FILL);
        canvas.drawBitmap(icon, iconSource, iconBounds, paint2);
        canvas.drawText(text2, left + iconSize + textGap, top + baselineOffset, paint2);
    }

    @Override
    public void measureContent(int widthSpec, int heightSpec) {
        // Takes the full offered width. The height is the pill, the top padding above it and
        // `iconGap` below it.
        setSize(widthSpec, cornerRadius + topPadding + iconGap);
    }

    @Override
    public boolean hitTest(float x, float y) {
        // The coordinates are truncated toward zero before the test, so x = 10.9 is checked as 10.
        return backgroundBounds.contains((int) x, (int) y);
    }

    @Override
    public boolean containsPoint(float x, float y) {
        return backgroundBounds.contains((int) x, (int) y);
    }
}
