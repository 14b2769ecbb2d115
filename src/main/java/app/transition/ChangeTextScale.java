/*
 * A transition that captures a TextView's horizontal scale before and after a scene change and
 * animates both axes between the two values. Views that are not TextViews are ignored.
 */
package app.transition;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.RestrictTo;

import java.util.Map;

import android.transition.Transition;
import android.transition.TransitionValues;

/**
 * This animates the scale of TextViews.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ChangeTextScale extends Transition {

    private static final String PROP_TEXT_SCALE = "android:textscale:scale";

    /**
     * Capture the scale of the target if it is a TextView.
     *
     * @param values The set of values to capture
     */
    private void captureScale(TransitionValues values) {
        View view = values.view;
        if (view instanceof TextView) {
            // Only scaleX is recorded. createAnimator applies the value to both scaleX and scaleY,
            // so the two axes are treated as equal.
            values.values.put(PROP_TEXT_SCALE, ((TextView) view).getScaleX());
        }
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureScale(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureScale(transitionValues);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues,
            TransitionValues endValues) {
        if (startValues == null || endValues == null
                || !(startValues.view instanceof TextView)
                || !(endValues.view instanceof TextView)) {
            return null;
        }

        final TextView view = (TextView) endValues.view;
        Map<String, Object> startVals = startValues.values;
        Map<String, Object> endVals = endValues.values;
        // A missing value counts as 1.0, the unscaled size.
        float startScale = startVals.get(PROP_TEXT_SCALE) != null
                ? (Float) startVals.get(PROP_TEXT_SCALE) : 1.0f;
        float endScale = endVals.get(PROP_TEXT_SCALE) != null
                ? (Float) endVals.get(PROP_TEXT_SCALE) : 1.0f;
        // Equal scales need no animator; returning null leaves this view without an animation.
        if (startScale == endScale) {
            return null;
        }
        // The animator runs from start to end, for example from 0.8 to 1.0. Each frame writes the
        // current value to both axes of the end view.
        ValueAnimator animator = ValueAnimator.ofFloat(startScale, endScale);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scale = (Float) animation.getAnimatedValue();
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
        });
        return animator;
    }

}
