package qs.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import qs.sb.AppContextHolder;

/**
 * Shows short messages as toasts from any thread. A new message replaces the one on screen, and
 * shouldShowToast tells whether a toast shown before is still on screen.
 */
public final class ToastUtils {
    /** How long a short toast stays on screen. */
    private static final long SHORT_DURATION_MS = 2000;
    private static final long LONG_DURATION_MS = 3500;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Toast toast;
    /** When the last toast went away (uptime); 0 before the first toast. */
    private static long shownUntil;

    private ToastUtils() {
    }

    /** True when no toast is on screen, so a new one does not cover another. */
    public static boolean shouldShowToast() {
        return shownUntil == 0 || SystemClock.uptimeMillis() >= shownUntil;
    }

    public static void show(int resId) {
        show(getString(resId));
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showToastRes(int resId) {
        show(resId);
    }

    public static void showToastText(String text) {
        show(text);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showText(String text) {
        show(text);
    }

    public static void showShort(int resId) {
        show(resId);
    }

    public static void showShort(String text) {
        show(text);
    }

    public static void showMessage(int resId) {
        show(resId);
    }

    public static void showMessage(String text) {
        show(text);
    }

    public static void showLong(int resId) {
        show(getString(resId), Toast.LENGTH_LONG);
    }

    private static String getString(int resId) {
        Context context = AppContextHolder.getContext();
        return context == null ? null : context.getString(resId);
    }

    private static void show(CharSequence text, int duration) {
        // Nothing to say, or no application yet: no toast.
        if (TextUtils.isEmpty(text) || AppContextHolder.getContext() == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text, duration);
        } else {
            mainHandler.post(() -> showNow(text, duration));
        }
    }

    private static void showNow(CharSequence text, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(AppContextHolder.getContext(), text, duration);
        toast.show();
        shownUntil = SystemClock.uptimeMillis() + (duration == Toast.LENGTH_LONG ? LONG_DURATION_MS : SHORT_DURATION_MS);
    }
}
