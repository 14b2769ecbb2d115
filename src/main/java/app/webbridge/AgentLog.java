/*
 * Static logging helpers over android.util.Log. info, verbose and errorOrThrow build their tag
 * from a fixed prefix joined to the given message and depend on the AgentWebX5 debug flag. error
 * logs in every case and uses the message itself as the tag.
 */
package app.webbridge;

import android.util.Log;

public class AgentLog {

    private static final String TAG = " agentwebX5 ---> ";

    public static void log(String message, String text) {
    }

    public static void error(String message, String text, Throwable tr) {
        Log.e(message, text, tr);
    }

    public static void info(String message, String text) {
        if (isDebug())
            Log.i(TAG.concat(message), text);
    }

    public static boolean isDebug() {
        return com.just.agentwebX5.AgentWebX5Config.DEBUG;
    }

    /**
     * With the debug flag set, this throws a RuntimeException that carries the cause; otherwise it
     * only logs.
     */
    public static void errorOrThrow(String message, String text, Throwable tr) {
        if (isDebug()) {
            throw new RuntimeException(TAG.concat(message) + " " + text, tr);
        } else {
            Log.e(TAG.concat(message), text, tr);
        }
    }

    public static void verbose(String message, String text) {
        if (isDebug()) {
            Log.v(AgentLog.TAG.concat(message), text);
        }
    }
}
