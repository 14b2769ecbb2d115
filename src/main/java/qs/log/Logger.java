package qs.log;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's log: one-line messages at a level go to logcat under one tag; write() also appends a
 * line to the day's file in the "logger" directory on external storage, the directory whose
 * files the debug page uploads.
 */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void verbose(String message) {
        Log.v(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    /** Reports an app event (such as the log files being cleared) in the log. */
    public static void post(Object event) {
        Log.i(TAG, "event " + event);
    }

    /**
     * Writes a line to the log file of the day: time, priority (as android.util.Log), tag, message
     * and the stack trace of throwable if there is one. Also sends it to logcat.
     */
    public static synchronized void write(int priority, String tag, String message, Throwable throwable) {
        Log.println(priority, tag == null ? TAG : tag, String.valueOf(message) + (throwable == null ? "" : "\n" + Log.getStackTraceString(throwable)));
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separatorChar + "logger");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        Date now = new Date();
        File file = new File(dir, "log_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".txt");
        try (PrintWriter out = new PrintWriter(new FileWriter(file, true))) {
            out.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now) + " " + priority + " " + tag + ": " + message);
            if (throwable != null) {
                throwable.printStackTrace(out);
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot write the log file", e);
        }
    }
}
