/*
 * Derives tint lists from a base ColorStateList. createTintList samples the base at fixed state
 * combinations through getColorForStates. On Lollipop and later it keeps only selected and default
 * entries and doubles each sampled alpha, while earlier versions get ten entries with the base's
 * colors unchanged. A null base yields transparent colors throughout.
 */
package app.color;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

import androidx.annotation.RestrictTo;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

/**
 * Builds state-dependent {@link ColorStateList}s from a base {@link ColorStateList}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ColorStateLists {
    /**
     * Decides both which list shape createTintList builds and whether getColorForStates doubles
     * alpha.
     */
    public static final boolean isLollipopOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    /**
     * Each array is a state combination used both to sample the base list and as a spec in the
     * result.
     */
    private static final int[] pressedState = new int[]{android.R.attr.state_pressed};
    private static final int[] hoveredFocusedState = new int[]{android.R.attr.state_hovered, android.R.attr.state_focused};
    private static final int[] focusedState = new int[]{android.R.attr.state_focused};
    private static final int[] hoveredState = new int[]{android.R.attr.state_hovered};
    private static final int[] selectedPressedState = new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};
    private static final int[] selectedHoveredFocusedState = new int[]{android.R.attr.state_selected, android.R.attr.state_hovered, android.R.attr.state_focused};
    private static final int[] selectedFocusedState = new int[]{android.R.attr.state_selected, android.R.attr.state_focused};
    private static final int[] selectedHoveredState = new int[]{android.R.attr.state_selected, android.R.attr.state_hovered};
    private static final int[] selectedState = new int[]{android.R.attr.state_selected};

    /**
     * On Lollipop and later returns a selected/default list with doubled alpha;
     * below Lollipop returns a full list of pressed, hovered and focused states,
     * with the plain selected and default states transparent.
     */
    @NonNull
    public static ColorStateList createTintList(@Nullable ColorStateList colorStateList) {
        if (isLollipopOrLater) {
            // Lollipop 及以上：只区分选中和默认两种状态
            int[][] states = new int[2][];
            int[] colors = new int[2];
            states[0] = selectedState;
            // The selected entry samples the base at selected plus pressed, and the default entry
            // samples it at pressed alone, not at the base's default.
            colors[0] = getColorForStates(colorStateList, selectedPressedState);
            // StateSet.NOTHING matches any state, so it has to come last to act as the fallback.
            states[1] = StateSet.NOTHING;
            colors[1] = getColorForStates(colorStateList, pressedState);
            return new ColorStateList(states, colors);
        } else {
            // 低于 Lollipop：创建不同状态的 ColorStateList
            int[][] states = new int[10][];
            int[] colors = new int[10];
            int i = 0;
            states[i] = selectedPressedState;
            colors[i] = getColorForStates(colorStateList, selectedPressedState);
            i++;
            states[i] = selectedHoveredFocusedState;
            colors[i] = getColorForStates(colorStateList, selectedHoveredFocusedState);
            i++;
            states[i] = selectedFocusedState;
            colors[i] = getColorForStates(colorStateList, selectedFocusedState);
            i++;
            states[i] = selectedHoveredState;
            colors[i] = getColorForStates(colorStateList, selectedHoveredState);
            i++;
            states[i] = selectedState;
            // A selected view that is not pressed, hovered or focused gets no tint.
            colors[i] = Color.TRANSPARENT;
            i++;
            states[i] = pressedState;
            colors[i] = getColorForStates(colorStateList, pressedState);
            i++;
            states[i] = hoveredFocusedState;
            colors[i] = getColorForStates(colorStateList, hoveredFocusedState);
            i++;
            states[i] = focusedState;
            colors[i] = getColorForStates(colorStateList, focusedState);
            i++;
            states[i] = hoveredState;
            colors[i] = getColorForStates(colorStateList, hoveredState);
            i++;
            states[i] = StateSet.NOTHING;
            // Any state not matched above, including a plain idle view, gets no tint.
            colors[i] = Color.TRANSPARENT;
            return new ColorStateList(states, colors);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @ColorInt
    private static int doubleAlpha(@ColorInt int color) {
        // Example: alpha 64 becomes 128, while alpha 200 would become 400 and is capped at 255;
        // the RGB channels stay the same.
        return ColorUtils.setAlphaComponent(color, Math.min((2 * Color.alpha(color)), 255));
    }

    @ColorInt
    private static int getColorForStates(@Nullable ColorStateList colorStateList, int[] states) {
        // A null list gives transparent; a state with no matching spec gives the list's default
        // color.
        int color = colorStateList != null ? colorStateList.getColorForState(states, colorStateList.getDefaultColor()) : Color.TRANSPARENT;
        if (isLollipopOrLater) {
            return doubleAlpha(color);
        }
        return color;
    }

    private ColorStateLists() {
    }
}
