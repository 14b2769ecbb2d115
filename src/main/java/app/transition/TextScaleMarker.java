package app.transition;

import androidx.annotation.RestrictTo;

/**
 * Marker interface without members.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface TextScaleMarker {
}
