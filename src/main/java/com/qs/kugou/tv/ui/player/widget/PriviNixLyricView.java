/*
 * Lyric line view with fixed colors, stroke and alignment, plus an animated shrink: setZoom(true,
 * r) animates the scale from full size down to r with the left edge as pivot, and setZoom(false,
 * r) plays the same animation backwards. Text size comes from the sp_40 or sp_30 dimension
 * depending on FeatureGate.
 */
package com.qs.kugou.tv.ui.player.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.AccelerateInterpolator;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.widgets.lyric.NewMvLyricView;

import app.util2.FeatureGate;

/**
 * @name 歌词视图
 */
public class PriviNixLyricView extends NewMvLyricView {

    private ValueAnimator zoomAnimator;
    /**
     * Scale reached at the end of a forward zoom; replaced on every setZoom call.
     */
    private float zoomRatio = 0.6f;

    public PriviNixLyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle(context);
    }

    private void initAnimator() {
        zoomAnimator = ValueAnimator.ofFloat(0, 1);
        zoomAnimator.addUpdateListener(this::onZoomUpdate);
        zoomAnimator.setDuration(500);
        zoomAnimator.setInterpolator(new AccelerateInterpolator());
    }

    private void initStyle(Context context) {
        setDefaultMsg(" ");
        setCellAlignMode(3);
        setTextHighLightColor(androidx.core.content.ContextCompat.getColor(context, R.color.lyColor));
        setTextColor(Color.WHITE);
        setStroke(true);
        setStrokeStyle(androidx.core.content.ContextCompat.getColor(context, R.color.grayD));
        setStrokePenSize(2);
        if (FeatureGate.isEnabled()) {
            // applyDimension with COMPLEX_UNIT_PX returns its input unchanged, so the size is the
            // dimension's pixel value.
            setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_40), context.getResources().getDisplayMetrics()));
        } else {
            setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_30), context.getResources().getDisplayMetrics()));
        }
        initAnimator();
    }

    private void applyZoom(float progress) {
        setPivotX(0);
        // Linear blend: progress 1 gives 1 and progress 0 gives zoomRatio; with ratio 0.6 and
        // progress 0.5 the scale is 0.8.
        setScaleX(zoomRatio + progress - zoomRatio * progress);
        setScaleY(zoomRatio + progress - zoomRatio * progress);
        // Shifts by at most one pixel across the animation.
        setTranslationX(1 - progress);
    }

    private void reverseZoom() {
        if (zoomAnimator != null) {
            zoomAnimator.reverse();
        }
    }

    private void startZoom() {
        if (zoomAnimator != null) {
            // A running animation is cancelled so each forward call restarts from full size.
            if (zoomAnimator.isStarted()) {
                zoomAnimator.cancel();
            }
            zoomAnimator.start();
        }
    }

    private void onZoomUpdate(ValueAnimator valueAnimator) {
        // Inverts the animated value, so forward playback runs progress from 1 to 0 and shrinks
        // the view.
        applyZoom(1f - (float) valueAnimator.getAnimatedValue());
    }

    public void setZoom(boolean forward, float ratio) {
        zoomRatio = ratio;
        if (forward) {
            startZoom();
        } else {
            reverseZoom();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nulled after cancelling, so later setZoom calls do nothing.
        if (zoomAnimator != null) {
            zoomAnimator.cancel();
            zoomAnimator = null;
        }
    }
}
