/*
 * Empty package-private marker interface, limited to its library group.
 */
package future;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface Marker {
}
