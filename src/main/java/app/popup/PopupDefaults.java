/*
 * Gives fallback placement values for a PopupConfig: centered gravity and zero offsets and
 * margins. Each method ignores its argument and returns a constant.
 */
package app.popup;

import android.view.Gravity;
import android.view.View;

public final class PopupDefaults<V extends View> {
    public static int defaultGravity(PopupConfig<?> config) {
        return Gravity.CENTER;
    }

    public static int defaultXOffset(PopupConfig<?> config) {
        return 0;
    }

    public static int defaultYOffset(PopupConfig<?> config) {
        return 0;
    }

    public static float defaultHorizontalMargin(PopupConfig<?> config) {
        return 0;
    }

    public static float defaultVerticalMargin(PopupConfig<?> config) {
        return 0;
    }
}
