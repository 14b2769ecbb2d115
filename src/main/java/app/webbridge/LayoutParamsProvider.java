/*
 * Supplies a FrameLayout.LayoutParams subtype, fixed by the type parameter, to its callers.
 */
package app.webbridge;

import android.widget.FrameLayout;

public interface LayoutParamsProvider<T extends FrameLayout.LayoutParams> {

    T getLayoutParams();
}
