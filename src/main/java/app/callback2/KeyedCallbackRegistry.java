/*
 * Declares storing a StreamCallback under a non-null string key and removing it again by that key
 * alone.
 */
package app.callback2;

import androidx.annotation.RestrictTo;

import androidx.annotation.NonNull;
import app.stream.StreamCallback;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface KeyedCallbackRegistry {
    void register(@NonNull String key, @NonNull StreamCallback callback);

    void unregister(@NonNull String key);
}
