/*
 * Supplies a toast view inflated from a layout resource, together with fixed placement values. The
 * shorter constructors chain down to the full one, defaulting gravity to CENTER and offsets and
 * margins to 0. Every value is final once the object is built.
 */
package qs.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import app.popup.PopupConfig;

public class LayoutToastViewFactory implements PopupConfig<View> {
    public LayoutToastViewFactory(int layoutId) { this(layoutId, Gravity.CENTER); }

    public LayoutToastViewFactory(int layoutId, int gravity) { this(layoutId, gravity, 0, 0); }

    public LayoutToastViewFactory(int layoutId, int gravity, int xOffset, int yOffset) {
        this(layoutId, gravity, xOffset, yOffset, 0, 0);
    }

    public LayoutToastViewFactory(int layoutId, int gravity, int xOffset, int yOffset, float horizontalMargin, float verticalMargin) {
        this.layoutId = layoutId;
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
    }

    /**
     * Each call inflates a new view. With a null root, the layout root's own layout_width and
     * layout_height get no LayoutParams from a parent, so they are not applied.
     */
    @Override
    public View createView(Context context) { return LayoutInflater.from(context).inflate(layoutId, null); }

    @Override
    public int getGravity() { return gravity; }

    @Override
    public int getXOffset() { return xOffset; }

    @Override
    public int getYOffset() { return yOffset; }

    @Override
    public float getHorizontalMargin() { return horizontalMargin; }

    @Override
    public float getVerticalMargin() { return verticalMargin; }

    private final int layoutId;
    private final int gravity;
    private final int xOffset;
    private final int yOffset;
    private final float horizontalMargin;
    private final float verticalMargin;
}
