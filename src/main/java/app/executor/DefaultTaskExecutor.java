/*
 * Implements TaskExecutor with a handler on the main looper for main-thread work and a
 * SerialExecutor over a caller-supplied executor for background work.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RestrictTo;

import java.util.concurrent.Executor;

import androidx.annotation.NonNull;
import androidx.work.impl.utils.SerialExecutor;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class DefaultTaskExecutor implements TaskExecutor {
    private final Handler mainHandler;
    private final Executor mainThreadExecutor;
    // Shared by executeOnDiskIO and getSerialExecutor, so disk-IO tasks and anything submitted
    // through the returned executor run one at a time in a single queue.
    private final SerialExecutor serialExecutor;

    public DefaultTaskExecutor(@NonNull Executor backgroundExecutor) {
        Handler handler = new Handler(Looper.getMainLooper());
        this.mainHandler = handler;
        // Hands every command to the main thread's handler
        this.mainThreadExecutor = new Executor() {
            @Override
            public void execute(@NonNull Runnable command) {
                // Goes through postToMainThread rather than the handler directly, so an override
                // of that method also changes this executor.
                DefaultTaskExecutor.this.postToMainThread(command);
            }
        };
        this.serialExecutor = new SerialExecutor(backgroundExecutor);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        this.mainHandler.post(runnable);
    }

    @Override
    public Executor getMainThreadExecutor() {
        return this.mainThreadExecutor;
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        this.serialExecutor.execute(runnable);
    }

    @Override
    @NonNull
    public SerialExecutor getSerialExecutor() {
        return this.serialExecutor;
    }
}
