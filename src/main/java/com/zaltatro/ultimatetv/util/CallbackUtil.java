/*
 * Runs a caller-supplied action on a callback only when the callback is non-null, and swallows any
 * failure so it never reaches the caller.
 */
package com.zaltatro.ultimatetv.util;

import androidx.annotation.Keep;

@Keep
public class CallbackUtil {
    public static final String TAG = "CallbackUtil";

    public static <T> void catchAndCheckNull(T callback, CallbackHolder<T> holder) {
        if (callback == null) {
            return;
        }
        try {
            holder.invoke(callback);
        } catch (Throwable e) {
            // Errors are swallowed as well; only this log line depends on the debug flag, and the
            // stack trace below is printed either way.
            if (KGLog.DEBUG) {
                KGLog.d(TAG, callback + ", catch Throwable: " + e.getLocalizedMessage());
            }
            e.printStackTrace();
        }
    }

    @Keep
    public interface CallbackHolder<T> {
        void invoke(T callback);
    }
}
