package ack.retry;

/**
 * The retry policy a NetworkConfig hands out; its subclasses say what it holds.
 */
public interface RetryPolicy {
}
