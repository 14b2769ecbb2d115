/*
 * Builds a toast view in code: a wrap-content TextView with centered, nearly white text on a
 * rounded, translucent black background, with padding and, from Lollipop on, elevation. Each style
 * value comes from a protected hook, so a subclass can change one without rewriting createView.
 * Placement (gravity, offsets, margins) is passed to PopupDefaults.
 */
package qs.toast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.popup.PopupConfig;
import app.popup.PopupDefaults;

@SuppressWarnings("deprecation")
public class DefaultToastViewFactory implements PopupConfig<View> {
    @Override
    public View createView(Context context) {
        // The standard message id lets code that looks up android.R.id.message find this TextView.
        TextView res = new TextView(context);
        res.setId(android.R.id.message);
        res.setGravity(getTextGravity(context));
        res.setTextColor(getTextColor(context));
        // COMPLEX_UNIT_PX is used because getTextSize already converted 14sp to pixels; passing
        // the value as sp would scale it twice.
        res.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(context));
        int horizontalPadding = getHorizontalPadding(context);
        int verticalPadding = getVerticalPadding(context);
        // setPaddingRelative (API 17+) treats the first value as start, so padding follows the
        // text direction. Both sides get the same value, so the result matches setPadding either
        // way.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            res.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        else
            res.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        res.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Drawable background = createBackground(context);
        // setBackground exists from API 16; setBackgroundDrawable is the older deprecated call,
        // which is why the class suppresses deprecation warnings.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            res.setBackground(background);
        else
            res.setBackgroundDrawable(background);
        // setZ exists only from API 21, so earlier devices get no elevation.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            res.setZ(getElevation(context));
        return res;
    }

    protected Drawable createBackground(Context context) {
        GradientDrawable res = new GradientDrawable();
        // In ARGB, 0x88000000 is black with alpha 0x88 (136 of 255, about 53% opaque).
        res.setColor(0x88000000);
        // 10dp is converted through the display metrics; at density 2.0 that is 20px.
        res.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));
        return res;
    }

    protected float getElevation(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
    }

    /**
     * The int cast truncates: at density 1.33, 24dp is 31.92 and becomes 31, and 16dp is 21.28 and
     * becomes 21.
     */
    protected int getHorizontalPadding(Context context) { return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics()); }

    protected int getVerticalPadding(Context context) { return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics()); }

    /**
     * sp scales with the user's font size setting as well as with density.
     */
    protected float getTextSize(Context context) { return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()); }

    /**
     * 0xEEFFFFFF is white with alpha 238, nearly opaque.
     */
    protected int getTextColor(Context context) { return 0xEEFFFFFF; }

    protected int getTextGravity(Context context) { return Gravity.CENTER; }

    @Override
    public int getGravity() { return PopupDefaults.defaultGravity(this); }

    @Override
    public int getXOffset() { return PopupDefaults.defaultXOffset(this); }

    @Override
    public int getYOffset() { return PopupDefaults.defaultYOffset(this); }

    @Override
    public float getHorizontalMargin() { return PopupDefaults.defaultHorizontalMargin(this); }

    @Override
    public float getVerticalMargin() { return PopupDefaults.defaultVerticalMargin(this); }
}
