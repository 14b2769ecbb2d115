/*
 * Builds state-aware Android drawables for bordered or filled views. The border and background
 * helpers delegate to createDrawable, which turns design-unit radius, border width and color lists
 * into two GradientDrawables: one for the normal look and one for the selected or focused look.
 * createStateDrawable then wraps the pair in a StateListDrawable. Corner rounding depends on the
 * shared KaraokeController singleton reporting buffering, and border width depends on FeatureGate
 * and the ThemeConfig default.
 */
package app.util2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import java.util.List;

import app.home.ThemeConfig;
import app.user.KaraokeController;

public class BorderDrawables {
    /**
     * Only static factories are used; no instances are made.
     */
    private BorderDrawables() {
    }

    /**
     * Border-only variant with no background, the border shown, and showRadius 0, so all four
     * corners keep their radius. The null bgColor is never read because isShowBg is false.
     */
    public static Drawable createBorderDrawable(final boolean isCircle,
                                                final List<String> borderColor,
                                                final List<String> radius,
                                                final String sBorderWidth,
                                                final boolean isSelect) {
        return createDrawable(isCircle,
                (List<String>) null,
                borderColor, radius, sBorderWidth, isSelect,
                false, true,
                0
        );
    }

    public static Drawable createDrawable(final boolean isCircle,
                                          final List<String> bgColor,
                                          final List<String> borderColor,
                                          final List<String> radius,
                                          final String sBorderWidth,
                                          final boolean isSelect,
                                          final boolean isShowBg,
                                          final boolean isShowBorder,
                                          final int showRadius
    ) {
        StyleParser styleParser = new StyleParser();
        String[] radiusArr = styleParser.parseRadius(radius);

        // When FeatureGate is enabled the width uses the height-based design scale, otherwise the
        // width-based one. The theme border width string is parsed as a double and truncated
        // toward zero before it is passed as the second argument, so "2.7" becomes 2.
        int borderWidth;
        if (!FeatureGate.isEnabled()) {
            borderWidth = NumberUtil.designWidthToPx(sBorderWidth, (int) Double.parseDouble(ThemeConfig.getInstance().getBorderWidth()));
        } else {
            borderWidth = NumberUtil.designHeightToPx(sBorderWidth, (int) Double.parseDouble(ThemeConfig.getInstance().getBorderWidth()));
        }

        GradientDrawable shape = new GradientDrawable();
        GradientDrawable shape1 = new GradientDrawable();

        // Shape and radii are applied only while the controller reports buffering. Otherwise both
        // layers stay plain rectangles, and isCircle, radius and showRadius have no effect.
        if (KaraokeController.getInstance().isBuffering()) {
            shape.setShape(isCircle ? 1 : 0);
            shape1.setShape(isCircle ? 1 : 0);

            // GradientDrawable takes x/y pairs for top-left, top-right, bottom-right and
            // bottom-left, so radiusArr[0..3] feed those corners in turn. showRadius 3 flattens
            // the top corners, 1 the bottom ones and 2 all four; any other value keeps every
            // corner rounded.
            float nRadius1;
            float nRadius2;
            float nRadius3;
            float nRadius4;
            float nRadius5;
            float nRadius6;
            float nRadius7;
            float nRadius8;

            //圆角
            //圆角半径减去一半边框宽度，再加 2px
            if (showRadius == 3 || showRadius == 2) {
                nRadius1 = 0;
                nRadius2 = 0;
            } else {
                // Example: a radius that converts to 16 px with a 6 px border gives 16 - 3 + 2 =
                // 15 px for both halves of the pair.
                nRadius1 = NumberUtil.designHeightToPx(radiusArr[0], 0) - (float) borderWidth / 2 + 2;
                nRadius2 = NumberUtil.designHeightToPx(radiusArr[0], 0) - (float) borderWidth / 2 + 2;
            }
            if (showRadius == 3 || showRadius == 2) {
                nRadius3 = 0;
                nRadius4 = 0;
            } else {
                nRadius3 = NumberUtil.designHeightToPx(radiusArr[1], 0) - (float) borderWidth / 2 + 2;
                nRadius4 = NumberUtil.designHeightToPx(radiusArr[1], 0) - (float) borderWidth / 2 + 2;
            }
            if (showRadius == 1 || showRadius == 2) {
                nRadius5 = 0;
                nRadius6 = 0;
            } else {
                nRadius5 = NumberUtil.designHeightToPx(radiusArr[2], 0) - (float) borderWidth / 2 + 2;
                nRadius6 = NumberUtil.designHeightToPx(radiusArr[2], 0) - (float) borderWidth / 2 + 2;
            }
            if (showRadius == 1 || showRadius == 2) {
                nRadius7 = 0;
                nRadius8 = 0;
            } else {
                nRadius7 = NumberUtil.designHeightToPx(radiusArr[3], 0) - (float) borderWidth / 2 + 2;
                nRadius8 = NumberUtil.designHeightToPx(radiusArr[3], 0) - (float) borderWidth / 2 + 2;
            }
            float[] radii = {nRadius1, nRadius2, nRadius3, nRadius4,
                    nRadius5, nRadius6, nRadius7, nRadius8};
            shape.setCornerRadii(radii);
            shape1.setCornerRadii(radii);
        } else {
            shape.setShape(0);
            shape1.setShape(0);
        }

        if (isShowBorder) {
            // Index 0 colors the normal stroke and index 1 the selected or focused one.
            // Color.parseColor throws IllegalArgumentException on a string it cannot read.
            String[] colors = styleParser.parseConvertedColors(borderColor);

            shape.setStroke(borderWidth, Color.parseColor(colors[0]));
            shape1.setStroke(borderWidth, Color.parseColor(colors[1]));
        } else {
            // With the border hidden, both layers still get a fully transparent stroke three
            // pixels thinner than borderWidth.
            shape.setStroke(borderWidth - 3, Color.parseColor("#00000000"));
            shape1.setStroke(borderWidth - 3, Color.parseColor("#00000000"));
        }

        if (isShowBg) {
            // Background colors follow the same index split as the border colors. bgColor is
            // parsed only here, so callers passing null must also pass isShowBg false.
            String[] colors = styleParser.parseBackgroundColors(bgColor);

            shape.setColor(Color.parseColor(colors[0]));
            shape1.setColor(Color.parseColor(colors[1]));
        }

        return createStateDrawable(isSelect, shape, shape1);
    }

    /**
     * Fill-only rectangle variant. The border is hidden, so the null borderColor is never parsed,
     * but a transparent stroke is still applied and showRadius is passed through.
     */
    public static Drawable createBackgroundDrawable(final List<String> bgColor,
                                                   final List<String> radius,
                                                   final String sBorderWidth,
                                                   final boolean isSelect,
                                                   final int showRadius
    ) {
        return createDrawable(false,
                bgColor,
                (List<String>) null,
                radius, sBorderWidth, isSelect,
                true,
                false,
                showRadius
        );
    }

    /**
     * A single oval filled with one color, with no state handling and none of the theme or
     * buffering checks.
     */
    public static Drawable createCircleColorDrawable(String color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(Color.parseColor(color));
        return shape;
    }

    /**
     * A StateListDrawable uses the first entry whose states match. shape1 shows while the view is
     * selected (isSelect) or focused (otherwise), and shape shows in every other case.
     */
    private static Drawable createStateDrawable(final boolean isSelect, final GradientDrawable shape, final GradientDrawable shape1) {

        StateListDrawable stateListDrawable = new StateListDrawable();
        if (isSelect) {
            stateListDrawable.addState(new int[]{android.R.attr.state_selected}, shape1);
            stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, shape);
        } else {
            stateListDrawable.addState(new int[]{android.R.attr.state_focused}, shape1);
            stateListDrawable.addState(new int[]{-android.R.attr.state_focused}, shape);
        }
        return stateListDrawable;
    }
}
