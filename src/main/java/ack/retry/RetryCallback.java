package ack.retry;

/**
 * The callback a NetworkConfig is given for its retries; its subclasses say what it is told.
 */
public interface RetryCallback {
}
