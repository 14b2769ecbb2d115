/*
 * Stand-in for Umeng's analytics agent (com.umeng.analytics.MobclickAgent), which no registry
 * serves: nothing is sent anywhere; each event it is given is written to the log under the tag
 * "MobclickAgent". Written from the app's callers; only the members they use.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    private MobclickAgent() {
    }

    public static void onPageStart(String pageName) {
        Log.i(TAG, "page start: " + pageName);
    }

    public static void onPageEnd(String pageName) {
        Log.i(TAG, "page end: " + pageName);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "resume: " + name(context));
    }

    public static void onPause(Context context) {
        Log.i(TAG, "pause: " + name(context));
    }

    public static void onProfileSignIn(String provider, String uid) {
        Log.i(TAG, "sign in: " + provider + " " + uid);
    }

    public static void onKillProcess(Context context) {
        Log.i(TAG, "kill process: " + name(context));
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> params) {
        Log.i(TAG, "event: " + eventId + " " + params);
    }

    private static String name(Context context) {
        return context == null ? "null" : context.getClass().getName();
    }
}
