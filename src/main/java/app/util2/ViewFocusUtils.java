/*
 * Wrappers that request focus or set the selected state on views, skipping null references and,
 * for focus, views that are not VISIBLE. On API level 23 exactly, a NullPointerException thrown by
 * the view call is caught and ignored. On every other level the same checks apply, but exceptions
 * propagate.
 */
package app.util2;

import android.os.Build;
import android.view.View;

public class ViewFocusUtils {
    private ViewFocusUtils() {}
    public static void requestFocusSafe(View view) {
        if (Build.VERSION.SDK_INT==Build.VERSION_CODES.M) {
            if (view != null&&view.getVisibility()==View.VISIBLE) {
                try {
                    view.requestFocus();
                } catch (NullPointerException e) {

                }
            }
        }else {
            if (view != null&&view.getVisibility()==View.VISIBLE)
            view.requestFocus();
        }
    }
    public static void requestFocusFromTouchSafe(View view) {
        if (Build.VERSION.SDK_INT==Build.VERSION_CODES.M) {
            if (view != null&&view.getVisibility()==View.VISIBLE) {
                try {
                    view.requestFocusFromTouch();
                } catch (NullPointerException e) {

                }
            }
        }else {
            if (view != null&&view.getVisibility()==View.VISIBLE) {
                view.requestFocusFromTouch();
            }
        }
    }

    /**
     * Accepts any number of views and skips a null array or null entries. On API 23 a
     * NullPointerException ends the loop, leaving the later views unchanged.
     */
    public static void setSelectedAll(boolean isSelect,View ...views){

        if (Build.VERSION.SDK_INT==Build.VERSION_CODES.M) {
            try {
                if (views != null) {

                    for (View view : views) {
                        if (view != null) {
                            view.setSelected(isSelect);
                        }
                    }

                }
            } catch (NullPointerException e) {

            }

        }else {

            if (views != null) {

                for (View view : views) {
                    if (view != null) {
                        view.setSelected(isSelect);
                    }
                }
            }

        }

    }
}
