/*
 * Hands out the main looper, the calling thread's looper, or a single background looper that is
 * created on first request.
 */
package app.thread;

import android.os.HandlerThread;
import android.os.Looper;

public class LooperUtils {

    public volatile static Looper minorLooper;


    public static Looper getMainLooper() {
        return Looper.getMainLooper();
    }

    public static Looper getMinorLooper() {
        return getOrCreateMinorLooper();
    }

    public static Looper getOrCreateMinorLooper() {
        // Double-checked locking on the class together with the volatile field starts at most one
        // thread, even when several threads make the first call at once.
        if (minorLooper == null) {
            synchronized (LooperUtils.class) {
                if (minorLooper == null) {
                    HandlerThread minorThread = new HandlerThread("Minor");
                    // 10 is Thread.MAX_PRIORITY.
                    minorThread.setPriority(10);
                    minorThread.start();
                    // getLooper blocks until the started thread has prepared its looper, so the
                    // field is only set to a ready looper.
                    minorLooper = minorThread.getLooper();
                }
            }
        }
        return minorLooper;
    }

    public static Looper getCurrentLooper() {
        // Returns null on a thread that has no looper.
        return Looper.myLooper();
    }
}
