/*
 * Forwards every logging call to one static LogSink and drops it while no sink is installed. Each
 * static method checks the shared sink field for null and, if it is set, calls the sink method of
 * the same name with the same arguments, so callers need no null check of their own. isEnabled
 * reports false until a sink exists and then defers to the sink. The only order the code needs is
 * that setSink runs before logging, or the calls are silently dropped.
 */
package app.logging;

public class Logger {
    /**
     * Shared by all callers and null until assigned; because it is public, it can also be replaced
     * without going through setSink.
     */
    public static LogSink sink;

    public interface LogSink {
        boolean isEnabled();
        void verboseTagged(String tag, String message);
        void traceTagged(String tag, String message);
        void debugTagged(String tag, String message);
        void debugError(Throwable throwable);
        void infoTagged(String tag, String message);
        void warnError(Throwable throwable);
        void errorTagged(String tag, String message, Throwable throwable);
        void info(String message);
        void warn(String message);
        void error(String message);
        void errorCause(Throwable throwable);
        void trace(String message);
        void debug(String message);
    }

    /**
     * Passing null switches all forwarding off again.
     */
    public static void setSink(LogSink logSink) {
        sink = logSink;
    }

    public static boolean isEnabled() {
        return sink != null && sink.isEnabled();
    }

    /**
     * The key argument reaches the sink as its tag.
     */
    public static void verboseTagged(String key, String message) {
        if (sink != null) sink.verboseTagged(key, message);
    }

    public static void traceTagged(String key, String message) {
        if (sink != null) sink.traceTagged(key, message);
    }

    public static void debugTagged(String key, String message) {
        if (sink != null) sink.debugTagged(key, message);
    }

    public static void debugError(Throwable throwable) {
        if (sink != null) sink.debugError(throwable);
    }

    public static void infoTagged(String key, String message) {
        if (sink != null) sink.infoTagged(key, message);
    }

    public static void warnError(Throwable throwable) {
        if (sink != null) sink.warnError(throwable);
    }

    public static void errorTagged(String key, String message, Throwable throwable) {
        if (sink != null) sink.errorTagged(key, message, throwable);
    }

    public static void info(String message) {
        if (sink != null) sink.info(message);
    }

    public static void warn(String message) {
        if (sink != null) sink.warn(message);
    }

    public static void error(String message) {
        if (sink != null) sink.error(message);
    }

    public static void errorCause(Throwable throwable) {
        if (sink != null) sink.errorCause(throwable);
    }

    public static void trace(String message) {
        if (sink != null) sink.trace(message);
    }

    public static void debug(String message) {
        if (sink != null) sink.debug(message);
    }
}
