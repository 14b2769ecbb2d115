package qs.ug;

import org.reactivestreams.Subscriber;

import io.reactivex.internal.subscriptions.EmptySubscription;

/**
 * A source that feeds several subscribers at once, one rail each: getCount tells how many rails
 * it has, and subscribeActual takes exactly that many subscribers.
 */
public abstract class FlowableBase<T> {

    /** Subscribes one subscriber per rail; the array must have getCount() entries. */
    public abstract void subscribeActual(Subscriber<? super T>[] subscribers);

    /** The number of rails. */
    public abstract int getCount();

    /**
     * True when there is one subscriber per rail. Otherwise each subscriber gets an
     * IllegalArgumentException and false is returned.
     */
    protected final boolean validate(Subscriber<?>[] subscribers) {
        int count = getCount();
        if (subscribers.length != count) {
            Throwable error = new IllegalArgumentException("count = " + count + ", subscribers = " + subscribers.length);
            for (Subscriber<?> subscriber : subscribers) {
                EmptySubscription.error(error, subscriber);
            }
            return false;
        }
        return true;
    }
}
