package qs.r4;

import qs.h.MainThread;
import qs.h.Nullable;

/**
 * 在mainThread中把T交给用户
 */
public interface ValueCallback<T> {

    /**
     * Always runs on the main thread, and the value may be null.
     */
    @MainThread
    void onValue(@Nullable T value);
}
