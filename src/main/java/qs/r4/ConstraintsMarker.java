/*
 * Empty package-private marker interface, restricted to the library group.
 */
package qs.r4;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface ConstraintsMarker {}
