/*
 * Empty package-private marker interface limited to library-group use.
 */
package app.executor;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
interface TaskExecutorMarker {
}
