/*
 * Abstract mapping from any item object to an Android Rect, restricted to library-internal use.
 */
package app.bounds;

import android.graphics.Rect;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class RectProvider {
    public abstract Rect toBounds(final Object item);
}
