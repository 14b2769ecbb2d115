package qs.thread;

/**
 * The SDK's support threads, released when the app exits and stopped for tests. This app runs no
 * support thread or process of its own, so there is nothing to release or stop.
 */
public final class SupportThreadManager {

    private SupportThreadManager() {
    }

    public static void release() {
    }

    public static void stop() {
    }
}
