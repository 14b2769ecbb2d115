/*
 * Every level funnels into println; v, d and dF are dropped unless DEBUG is set, while i, w, e and
 * printStackTrace always go out.
 */
package com.zaltatro.ultimatetv.util;

import android.util.Log;

/**
 * SDK log facade over android.util.Log. DEBUG switches the debug lines on (setDebug); a SelfLog,
 * when set, receives every line instead of logcat.
 */
public class KGLog {

    public static boolean DEBUG = false;

    /**
     * Only stored by setNativeLog and reported by init here.
     */
    public static boolean sNativeLog = false;

    /**
     * Volatile, so a sink set on one thread is seen by the threads that log.
     */
    public static volatile SelfLog sSelfLog;

    /**
     * Receives the SDK's log lines (priority as in android.util.Log, tag, message).
     */
    public static abstract class SelfLog {
        public abstract void log(int priority, String tag, String msg);
    }

    public static void init() {
        Log.i("KGLog", "init, debug: " + DEBUG + ", nativeLog: " + sNativeLog);
    }

    public static void setDebug(boolean debug) {
        DEBUG = debug;
    }

    public static void setNativeLog(boolean nativeLog) {
        sNativeLog = nativeLog;
    }

    public static void setSelfLog(SelfLog selfLog) {
        sSelfLog = selfLog;
    }

    private static void println(int priority, String tag, String msg) {
        // The sink is read once into a local, so a concurrent setSelfLog(null) cannot clear it
        // between the check and the call.
        SelfLog selfLog = sSelfLog;
        if (selfLog != null) {
            selfLog.log(priority, tag, msg);
        } else {
            // Logcat gets "KGLog" for a null tag and "null" for a null message, while a SelfLog
            // receives both unchanged.
            Log.println(priority, tag == null ? "KGLog" : tag, msg == null ? "null" : msg);
        }
    }

    public static void v(String tag, String msg) {
        if (DEBUG) {
            println(Log.VERBOSE, tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (DEBUG) {
            println(Log.DEBUG, tag, msg);
        }
    }

    /**
     * Debug line formatted with String.format.
     */
    public static void dF(String tag, String format, Object... args) {
        if (DEBUG) {
            // Formatting happens only after the DEBUG check, so disabled lines cost no
            // String.format, and a format that does not match its arguments throws to the caller.
            println(Log.DEBUG, tag, String.format(format, args));
        }
    }

    public static void i(String tag, String msg) {
        println(Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        println(Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        println(Log.ERROR, tag, msg);
    }

    public static void printStackTrace(String tag, Throwable throwable) {
        // The whole stack trace goes out as one ERROR line.
        println(Log.ERROR, tag, Log.getStackTraceString(throwable));
    }

    public static void printStackTrace(String tag, Throwable throwable, String where) {
        println(Log.ERROR, tag, where + ": " + Log.getStackTraceString(throwable));
    }
}
