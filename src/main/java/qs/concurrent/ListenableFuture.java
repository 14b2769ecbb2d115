/*
 * A Future that also accepts a listener together with the Executor to run it on.
 */
package qs.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
