/*
 * Plays one-off view animations and builds scale animators for a TV interface. Six of the ten
 * public methods return without animating when FeatureFlags reports reduce motion;
 * playFloatAnimation hides its view instead, and the focus-scale methods and animator builders
 * skip the check. Blink and pulse share HIDE_TASKS, so replaying either on the same view cancels
 * the delayed hide queued by the earlier run. The note flight moves a temporary image view along a
 * Path on a caller-supplied layer with a ValueAnimator. Focus scaling builds a fresh animator on
 * each call through createDefaultScaleAnimator and createScaleAnimator. All methods touch views
 * and belong on the main thread.
 */
package app.util2;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.zaltatro.tv.R;

import java.util.Map;
import java.util.WeakHashMap;

import app.util3.ChannelUtils;
import qs.util.FeatureFlags;

public final class AnimationHelper {
    /**
     * Pending hide Runnable per view, filled by the end listeners of playBlinkAnimation and
     * playPulseAnimation and removed when the hide runs or the effect is replayed; put replaces an
     * earlier task for the same view, so there is at most one entry per view.
     */
    private static final Map<View, Runnable> HIDE_TASKS = new WeakHashMap<>();

    private AnimationHelper() {
    }

    /**
     * Flies an 80x80 note icon in a straight line from startView toward endView over duration
     * milliseconds, then removes the icon from animLayer.
     */
    public static void flyNoteAnimation(Context context,
                                         ViewGroup animLayer,
                                         View startView,
                                         View endView,
                                         int duration) {
        if (FeatureFlags.getInstance().isReduceMotion()) {
            return;
        }
        // On variant B or TV-brand channels the note flies only in lite mode; other channels skip
        // this gate.
        if (ChannelUtils.isVariantB() || ChannelUtils.isTvBrand()) {
            if (!FeatureFlags.getInstance().isLiteMode()) {
                return;
            }
        }
        // Reused by every update frame to receive the point from PathMeasure, so no array is
        // allocated per frame.
        float[] currentPosition = new float[2];
        final AppCompatImageView imageView = new AppCompatImageView(context);
        imageView.setImageResource(R.drawable.ic_musical_note);
        // 80x80 is in pixels; the params carry no rules, so the icon starts at the layer's
        // top-left and the translations below place it.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(80, 80);
        animLayer.addView(imageView, lp);

        int[] startPosition = new int[2];
        // Both positions are screen coordinates and are written directly into the icon's
        // translation, so the flight lines up only when animLayer's origin is at the screen
        // origin.
        startView.getLocationOnScreen(startPosition);
        int[] endPosition = new int[2];
        endView.getLocationOnScreen(endPosition);
        float startX = startPosition[0];
        float startY = startPosition[1];
        // The target is endView's top-left offset by half of startView's width and height; for
        // example, endView at (400, 200) and a 100x60 startView give (450, 230).
        float toX = endPosition[0] + startView.getWidth() / 2f;
        float toY = endPosition[1] + startView.getHeight() / 2f;
        Path path = new Path();
        path.moveTo(startX, startY);
        // With the control point equal to the start point, the quadratic curve reduces to the
        // straight segment from start to target.
        path.quadTo(startX, startY, toX, toY);
        final PathMeasure pathMeasure = new PathMeasure(path, false);
        // Animating a distance along the path rather than a 0..1 fraction lets getPosTan map each
        // value straight to a point; with LinearInterpolator the icon moves at constant speed.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, pathMeasure.getLength());
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(animation ->
                updateNotePosition(pathMeasure, currentPosition, imageView, animation));
        valueAnimator.start();
        // ValueAnimator also calls onAnimationEnd after cancel(), so the icon is removed in that
        // case too.
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animLayer.removeView(imageView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * For the first 500 ms the view scales up from half size about its centre and fades in; for
     * the next 500 ms it moves up 100 px and fades out. No fill is set, so the view shows
     * untransformed afterward.
     */
    public static void playShowAnimation(View view) {
        if (FeatureFlags.getInstance().isReduceMotion()) {
            return;
        }
        if (view != null) {
            AnimationSet animationSet = new AnimationSet(true);
            Animation sc = new ScaleAnimation(0.5f, 1, 0.5f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            sc.setDuration(500);
            sc.setInterpolator(new AccelerateDecelerateInterpolator());
            Animation al = new AlphaAnimation(0, 1);
            al.setDuration(500);

            // A start offset of 500 makes this pair begin exactly when the scale and fade-in
            // finish.
            Animation tr = new TranslateAnimation(0, 0, 0, -100);
            tr.setDuration(500);
            tr.setStartOffset(500);
            tr.setInterpolator(new AccelerateInterpolator());
            Animation al2 = new AlphaAnimation(1, 0);
            al2.setDuration(500);
            al2.setStartOffset(500);
            animationSet.addAnimation(sc);
            animationSet.addAnimation(al);
            animationSet.addAnimation(tr);
            animationSet.addAnimation(al2);
            view.startAnimation(animationSet);
        }

    }

    /**
     * Shows target with a 300 ms fade and scale-in, then sets it GONE 2500 ms after the scale
     * ends.
     */
    public static void playBlinkAnimation(View target) {
        if (FeatureFlags.getInstance().isReduceMotion()) {
            return;
        }
        if (target != null) {
            // Removes the hide queued by an earlier blink or pulse on this view, so a replay
            // inside that window is not hidden by the older timer.
            Runnable pendingHide = HIDE_TASKS.remove(target);
            if (pendingHide != null) {
                target.removeCallbacks(pendingHide);
            }
            // Set VISIBLE first, because the hide task leaves the view GONE and a GONE view does
            // not draw its animation.
            target.setVisibility(View.VISIBLE);
            target.clearAnimation();
            final AnimationSet set = new AnimationSet(true);
            set.setRepeatMode(Animation.RESTART);
            AlphaAnimation alAni1 = new AlphaAnimation(0.0f, 1.0f);
            alAni1.setDuration(300);
            // With RELATIVE_TO_PARENT, the pivot is half of the parent's width and height measured
            // from the view's own left and top, so it falls on the view's centre only when the
            // view is as large as its parent.
            Animation scAni1 = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0.5f);
            scAni1.setDuration(300);
            scAni1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // After GONE, clearing, cancelling and resetting the set leaves no
                    // transformation on the view, so the next run starts from the untransformed
                    // state.
                    Runnable hideTask = () -> {
                        HIDE_TASKS.remove(target);
                        target.clearAnimation();
                        target.setVisibility(View.GONE);
                        set.cancel();
                        set.reset();
                    };
                    // Recorded before posting, so a replay can find the task and pass it to
                    // removeCallbacks.
                    HIDE_TASKS.put(target, hideTask);
                    target.postDelayed(hideTask, 2500);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            set.addAnimation(alAni1);
            set.addAnimation(scAni1);
            target.startAnimation(set);
        }
    }

    /**
     * Same flow as playBlinkAnimation, but with a 500 ms fade-in and a scale from 0.5x to 2x about
     * the parent-relative pivot; the view is hidden 3000 ms after the scale ends.
     */
    public static void playPulseAnimation(View target) {
        if (FeatureFlags.getInstance().isReduceMotion()) {
            return;
        }
        if (target != null) {
            Runnable pendingHide = HIDE_TASKS.remove(target);
            if (pendingHide != null) {
                target.removeCallbacks(pendingHide);
            }
            target.setVisibility(View.VISIBLE);
            target.clearAnimation();
            final AnimationSet set = new AnimationSet(true);
            set.setRepeatMode(Animation.RESTART);
            AlphaAnimation ani1 = new AlphaAnimation(0.0f, 1.0f);
            ani1.setDuration(500);
            Animation ani2 = new ScaleAnimation(0.5f, 2f, 0.5f, 2f, Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0.5f);
            set.setRepeatMode(Animation.REVERSE);
            ani2.setDuration(500);
            ani2.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Runnable hideTask = () -> {
                        HIDE_TASKS.remove(target);
                        target.setVisibility(View.GONE);
                        target.clearAnimation();
                    };
                    HIDE_TASKS.put(target, hideTask);
                    target.postDelayed(hideTask, 3000);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            set.addAnimation(ani1);
            set.addAnimation(ani2);
            target.startAnimation(set);
        }
    }

    /**
     * Returns an unstarted animator that scales view uniformly through values (for example 1f,
     * 1.1f) over duration ms; the caller starts or reverses it.
     */
    public static ValueAnimator createScaleAnimator(final View view, Interpolator interpolator, int duration, float... values) {
        // The pivot is fixed from the current size; before layout, width and height are 0, so
        // scaling then grows from the top-left corner.
        view.setPivotX(view.getWidth() / (float) 2.0);
        view.setPivotY(view.getHeight() / (float) 2.0);
        // ofFloat is the static ValueAnimator factory, so this animator has no target; the update
        // listener applies each value as both scaleX and scaleY.
        ValueAnimator animator = ObjectAnimator.ofFloat(values);
        animator.addUpdateListener(valueAnimator -> updateViewScale(animator, view, valueAnimator));
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        return animator;
    }


    public static ValueAnimator createDefaultScaleAnimator(final View view, Interpolator interpolator, float... values) {
        return createScaleAnimator(view, interpolator, 350, values);
    }

    public static void updateFocus(View target, boolean hasFocus) {
        applyFocusScale(target, hasFocus, 1.1f);
    }

    /**
     * Raises a focused view above its siblings and scales it from 1 to scale; on focus loss it
     * plays the same range backwards to 1.
     */
    public static void applyFocusScale(View target, boolean hasFocus, float scale) {
        // translationZ exists only from Lollipop on, so older devices get no focus effect.
        if (target == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        target.setTranslationZ(hasFocus ? 99f : 0f);
        // A new animator is built on every call, so reverse() starts from scale rather than from
        // the view's current size; losing focus halfway through growing jumps to scale before
        // shrinking.
        ValueAnimator animator = AnimationHelper.createDefaultScaleAnimator(target, new OvershootInterpolator(), 1f, scale);
        if (hasFocus) {
            animator.start();
        } else {
            animator.reverse();
        }
    }

    private static void updateNotePosition(PathMeasure pathMeasure, float[] currentPosition,
                                          AppCompatImageView imageView, ValueAnimator animation) {
        // The animated value is a distance along the path; the tangent is not needed, hence null.
        pathMeasure.getPosTan((Float) animation.getAnimatedValue(), currentPosition, null);
        imageView.setTranslationX(currentPosition[0]);
        imageView.setTranslationY(currentPosition[1]);
    }

    private static void updateViewScale(ValueAnimator animator, View view, ValueAnimator valueAnimator) {
        // The animator captured here is the same instance as valueAnimator.
        float cVal = (Float) animator.getAnimatedValue();
        view.setScaleX(cVal);
        view.setScaleY(cVal);
    }

    /**
     * Over 500 ms, target fades in and scales from 0.5x to 2x about its centre; targetShadow does
     * the same at alpha 0.1 to 0.4, starting 200 ms later.
     */
    public static void playGlowAnimation(View target, View targetShadow) {
        if (FeatureFlags.getInstance().isReduceMotion()) {
            return;
        }
        if (target != null && targetShadow != null) {
            target.clearAnimation();
            targetShadow.clearAnimation();

            AnimationSet mainSet = new AnimationSet(true);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(500);


            ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 2f, 0.5f, 2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(500);
            scaleAnimation.setFillAfter(true);

            AlphaAnimation alphaAnimation2 = new AlphaAnimation(1f, 0.0f);
            // A 3000 ms start offset with a 1 ms duration acts as a hard cut to transparent three
            // seconds after the set starts.
            alphaAnimation2.setStartOffset(3000);
            alphaAnimation2.setDuration(1);

            mainSet.addAnimation(alphaAnimation);
            mainSet.addAnimation(scaleAnimation);
            mainSet.addAnimation(alphaAnimation2);


            AnimationSet shadowSet = new AnimationSet(true);
            // Delays the whole shadow set, including its 3000 ms cut, by 200 ms.
            shadowSet.setStartOffset(200);
            AlphaAnimation shadowAlphaAnimation = new AlphaAnimation(0.1f, 0.4f);
            shadowAlphaAnimation.setDuration(500);

            ScaleAnimation scaleAnimation2 = new ScaleAnimation(0.5f, 2f, 0.5f, 2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation2.setDuration(500);
            scaleAnimation2.setFillAfter(true);

            AlphaAnimation alphaAnimation22 = new AlphaAnimation(1f, 0.0f);
            alphaAnimation22.setStartOffset(3000);
            alphaAnimation22.setDuration(1);

            shadowSet.addAnimation(shadowAlphaAnimation);
            shadowSet.addAnimation(scaleAnimation2);
            shadowSet.addAnimation(alphaAnimation22);


            target.startAnimation(mainSet);
            targetShadow.startAnimation(shadowSet);
        }

    }

    /**
     * Works like playGlowAnimation, but shrinks both views from 3x to 1x, and the shadow is
     * delayed by 500 ms instead of 200 ms.
     */
    public static void playShrinkGlowAnimation(View target, View targetShadow) {
        if (FeatureFlags.getInstance().isReduceMotion()) {
            return;
        }
        if (target != null && targetShadow != null) {
            target.clearAnimation();
            targetShadow.clearAnimation();

            AnimationSet mainSet = new AnimationSet(true);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(500);


            ScaleAnimation scaleAnimation = new ScaleAnimation(3f, 1f, 3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(500);
            scaleAnimation.setFillAfter(true);

            AlphaAnimation alphaAnimation2 = new AlphaAnimation(1f, 0.0f);
            alphaAnimation2.setStartOffset(3000);
            alphaAnimation2.setDuration(1);

            mainSet.addAnimation(alphaAnimation);
            mainSet.addAnimation(scaleAnimation);
            mainSet.addAnimation(alphaAnimation2);


            AnimationSet shadowSet = new AnimationSet(true);
            shadowSet.setStartOffset(500);
            AlphaAnimation shadowAlphaAnimation = new AlphaAnimation(0.1f, 0.4f);
            shadowAlphaAnimation.setDuration(500);

            ScaleAnimation scaleAnimation2 = new ScaleAnimation(3f, 1f, 3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation2.setDuration(500);
            scaleAnimation2.setFillAfter(true);

            AlphaAnimation alphaAnimation22 = new AlphaAnimation(1f, 0.0f);
            alphaAnimation22.setStartOffset(3000);
            alphaAnimation22.setDuration(1);

            shadowSet.addAnimation(shadowAlphaAnimation);
            shadowSet.addAnimation(scaleAnimation2);
            shadowSet.addAnimation(alphaAnimation22);


            target.startAnimation(mainSet);
            targetShadow.startAnimation(shadowSet);
        }

    }

    /**
     * Moves target between its place and targetViewY pixels below it (above it if negative), 3000
     * ms each way, with no end; under reduce motion the view is hidden rather than left still.
     */
    public static void playFloatAnimation(View target, int targetViewY) {
        if (target != null) {
            if (FeatureFlags.getInstance().isReduceMotion()) {
                target.setVisibility(View.GONE);
                return;
            }
            TranslateAnimation ani1 = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE,
                    0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, targetViewY);
            ani1.setDuration(3000);
            // -1 is Animation.INFINITE, so the float runs until the view's animation is cleared or
            // replaced.
            ani1.setRepeatCount(-1);
            ani1.setRepeatMode(Animation.REVERSE);
            target.startAnimation(ani1);
        }
    }
}
