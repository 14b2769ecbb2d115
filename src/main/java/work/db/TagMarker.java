/*
 * Empty package-private marker interface, restricted to its library group.
 */
package work.db;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface TagMarker {
}
