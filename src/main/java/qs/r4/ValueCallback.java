/*
 * Single-method callback interface through which a computed value, possibly null, is handed over.
 */
package qs.r4;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

/**
 * 在mainThread中把T交给用户
 */
public interface ValueCallback<T> {

    @MainThread
    void onValue(@Nullable T value);
}
