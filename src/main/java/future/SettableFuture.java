package future;

import androidx.annotation.RestrictTo;
import androidx.work.impl.utils.futures.AbstractFuture;

import androidx.annotation.Nullable;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A basic concrete future.
 *
 * <p>This can be used whenever you need to create a future that you will be setting the
 * result or error for explicitly.
 *
 * @param <V> The result type returned by this Future's {@code get} method
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class SettableFuture<V> extends AbstractFuture<V> {
    /**
     * Private, so instances come only from create().
     */
    private SettableFuture() {}

    /**
     * Creates a new {@code SettableFuture}, that can be used to return the result at a later
     * time.
     *
     * @param <V> The result type returned by this Future's {@code get} method.
     * @return A new Future used to manage an asynchronous result.
     */
    public static <V> SettableFuture<V> create() {
        return new SettableFuture<V>();
    }

    /**
     * Sets the result of this {@code Future}.
     *
     * @param value the value to be used as the result.
     * @return true if the attempt was accepted, completing the {@code Future}
     */
    @Override
    public boolean set(@Nullable V value) {
        // Passes straight to the superclass. Only the first accepted completion among set,
        // setException and setFuture takes effect.
        return super.set(value);
    }

    /**
     * Sets the failed result of this {@code Future}.
     *
     * @param throwable the exception to be used as the failed result.
     * @return true if the attempt was accepted, completing the {@code Future}
     */
    @Override
    public boolean setException(Throwable throwable) {
        // A later call returns false once the future is already complete or cancelled.
        return super.setException(throwable);
    }

    /**
     * Sets the result of this {@code Future} to match the supplied input {@code Future}.
     *
     * @param future A future that will provide a result for this Future.
     * @return true if the future was successfully set to the input future.
     */
    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
        // This future then completes when the given future does, with the same result or failure.
        return super.setFuture(future);
    }
}
