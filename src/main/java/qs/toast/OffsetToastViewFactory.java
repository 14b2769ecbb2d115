/*
 * Wraps another PopupConfig: createView is passed to the delegate, while gravity, offsets and
 * margins come from this object, so the same view can be placed differently. The delegate's own
 * placement values are never read.
 */
package qs.toast;

import android.content.Context;
import android.view.View;

import app.popup.PopupConfig;

public class OffsetToastViewFactory implements PopupConfig<View> {
    /**
     * The short form sets offsets and margins to 0. A null delegate is stored as given and only
     * fails with NullPointerException when createView runs.
     */
    public OffsetToastViewFactory(PopupConfig<?> delegate, int gravity) {
        this(delegate, gravity, 0, 0, 0, 0);
    }

    public OffsetToastViewFactory(PopupConfig<?> delegate, int gravity, int xOffset, int yOffset, float horizontalMargin, float verticalMargin) {
        this.delegate = delegate;
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
    }

    @Override
    public View createView(Context context) { return delegate.createView(context); }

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

    private final PopupConfig<?> delegate;
    private final int gravity;
    private final int xOffset;
    private final int yOffset;
    private final float horizontalMargin;
    private final float verticalMargin;
}
