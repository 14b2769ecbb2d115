/*
 * Static logging hooks. The two compile-time false constants let callers guard debug-only code,
 * and the setters leave both unchanged.
 */
package app.log;

// Both switches are off, so every logging method does nothing.
public class DebugLog {
    public static final boolean VERBOSE = false;
    public static final boolean DEBUG = false;

    public static void setEnabled(boolean v) {
    }

    public static void setVerbose(boolean v) {
    }

    public static void trace() {
    }

    public static void warn(String title, String message) {
    }

    public static void debug(Object message) {
    }

    public static void info(String message) {
    }

    public static void print(String message) {
    }
}
