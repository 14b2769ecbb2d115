package com.ralnenix.karaoke.micmanager.util;

import android.util.Log;

/**
 * Logging of the microphone manager; silent unless isDebug is set.
 */
public class LogUtil {

    public static boolean isDebug = false;

    private static final String TAG = "KaraokeManager";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, msg == null ? "null" : msg);
        }
    }
}
