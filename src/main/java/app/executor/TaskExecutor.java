/*
 * Abstracts where work runs: serially in the background for disk IO, or posted to the main thread.
 */
package app.executor;

import androidx.annotation.RestrictTo;

import java.util.concurrent.Executor;

import androidx.work.impl.utils.SerialExecutor;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface TaskExecutor {
    void executeOnDiskIO(Runnable runnable);

    SerialExecutor getSerialExecutor();

    Executor getMainThreadExecutor();

    void postToMainThread(Runnable runnable);
}
