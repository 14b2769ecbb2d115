package app.stream;

/**
 * A callback that KeyedCallbackRegistry keeps under a string key.
 */
public interface StreamCallback {
}
