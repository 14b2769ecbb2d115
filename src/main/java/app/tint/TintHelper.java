/*
 * Builds a PorterDuff color filter that tints a drawable with the color its ColorStateList gives
 * for the drawable's current state; the class cannot be instantiated.
 */
package app.tint;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.RestrictTo;

import androidx.annotation.Nullable;

/**
 * 着色工具
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TintHelper {
    private TintHelper() {

    }

    /**
     * 创建过滤器
     *
     * @param drawable drawable
     * @param tint     tint
     * @param tintMode tintMode
     * @return filter
     */
    @Nullable
    public static PorterDuffColorFilter createTintFilter(Drawable drawable, @Nullable ColorStateList tint, @Nullable PorterDuff.Mode tintMode) {
        // If either the tint or the mode is missing there is no tint, so callers get null and
        // apply no filter.
        if (tint == null || tintMode == null)
            return null;
        // Reads the color once for the state at call time; if no entry matches that state, the
        // color is transparent.
        int color = tint.getColorForState(drawable.getState(), Color.TRANSPARENT);
        return new PorterDuffColorFilter(color, tintMode);
    }
}
