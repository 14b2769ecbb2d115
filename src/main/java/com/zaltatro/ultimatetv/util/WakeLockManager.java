/*
 * Shares one partial wake lock among many users through the reference count mCount. KGWakeLocker
 * objects lock and unlock it by posting messages to a dedicated high-priority handler thread.
 * getInstance builds the singleton lazily, with double-checked locking on the volatile mSelf, and
 * creates the platform wake lock at that point. Each locker remembers whether it holds a count, so
 * repeated messages from one locker change mCount only once. stayAwake acquires when the count
 * goes from 0 to 1 and releases when it returns to 0, and all wake lock state is guarded by the
 * lock object.
 */
package com.zaltatro.ultimatetv.util;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;

import com.zaltatro.ultimatetv.ContextProvider;

public class WakeLockManager {
    public static final String TAG = WakeLockManager.class.getSimpleName();
    public static volatile WakeLockManager mSelf;
    /**
     * One minute: 1 * 60 * 1000 = 60000 ms.
     */
    public static final long UNLOCK_DELAY_TIME = 1 * 60 * 1000;

    /**
     * Number of lockers that currently hold the wake lock; it is changed only in stayAwake, under
     * lock.
     */
    public int mCount = 0;
    public PowerManager.WakeLock mWakeLock = null;
    /**
     * Zero-length array used as the monitor that guards mWakeLock and mCount.
     */
    public final byte[] lock = new byte[0];

    /**
     * Every locker's handler runs on this one looper, so lock and unlock messages from all lockers
     * are handled one at a time, in the order they were posted.
     */
    public final Looper wakelockLooper;

    public static WakeLockManager getInstance() {
        if (mSelf == null) {
            synchronized (WakeLockManager.class) {
                if (mSelf == null) {
                    WakeLockManager manager = new WakeLockManager();
                    manager.setWakeMode(ContextProvider.get().getContext(), PowerManager.PARTIAL_WAKE_LOCK);
                    mSelf = manager;
                }
            }
        }
        return mSelf;
    }

    /**
     * getLooper blocks until the started thread has prepared its looper, so wakelockLooper is set
     * before the constructor returns.
     */
    public WakeLockManager() {
        HandlerThread handlerThread = new HandlerThread("wakelockChecker");
        handlerThread.setPriority(Thread.MAX_PRIORITY);
        handlerThread.start();
        wakelockLooper = handlerThread.getLooper();

    }

    /**
     * Replaces any existing wake lock with a new one of the given mode, always adding
     * ON_AFTER_RELEASE. If the old lock was held, the new one is acquired so the held state
     * carries over. The new lock is not reference-counted, so one release frees it, and counting
     * is left to mCount. A SecurityException can leave mWakeLock null, and stayAwake then does
     * nothing.
     */
    private void setWakeMode(Context context, int mode) {
        synchronized (lock) {
            try {
                boolean isHeld = false;
                if (mWakeLock != null) {
                    if (mWakeLock.isHeld()) {
                        isHeld = true;
                        mWakeLock.release();
                    }
                    mWakeLock = null;
                }
                PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                if (pm != null) {
                    mWakeLock = pm.newWakeLock(mode | PowerManager.ON_AFTER_RELEASE,
                            WakeLockManager.class.getName());
                    mWakeLock.setReferenceCounted(false);
                    if (isHeld) {
                        mWakeLock.acquire();
                    }
                }
            } catch (SecurityException ignored) {
            }
        }
    }

    private void stayAwake(boolean awake) {
        synchronized (lock) {
            try {
                if (mWakeLock != null) {
                    if (awake) {
                        // Post-increment: only the call that moves the count from 0 to 1 acquires,
                        // and the isHeld check skips a lock that is already held.
                        if (mCount++ == 0 && !mWakeLock.isHeld()) {
                            try {
                                mWakeLock.acquire();
                            } catch (IllegalStateException ignored) {
                                ignored.printStackTrace();
                            }
                            KGLog.i(TAG, "WakeLock acquire, isHeld" + mWakeLock.isHeld() + " " + mCount);
                        }
                    } else {
                        // Pre-decrement: release happens only when the count returns to 0. If two
                        // lockers lock, the count is 2. The first unlock makes it 1 and keeps the
                        // lock, and the second makes it 0 and releases.
                        if (--mCount == 0 && mWakeLock.isHeld()) {
                            mWakeLock.release();
                            KGLog.i(TAG, "WakeLock release, isHeld" + mWakeLock.isHeld() + " " + mCount);
                        }
                    }
                }
            } catch (SecurityException ignored) {

            }
        }
    }

    @Deprecated
    public KGWakeLocker getLocker(String srcKey) {
        return new KGWakeLocker(srcKey, this, wakelockLooper);
    }

    @Deprecated
    public KGWakeLocker getLocker() {
        return newLockerInstance("Default");
    }

    public boolean isHeld() {
        synchronized (lock) {
            return mWakeLock != null && mWakeLock.isHeld();
        }
    }

    /**
     * Each locker gets its own handler on the shared looper, and srcKey appears only in debug log
     * lines.
     */
    public KGWakeLocker newLockerInstance(String srcKey) {
        return new KGWakeLocker(srcKey, this, wakelockLooper);
    }

    /**
     * Releases the platform lock directly, without changing mCount or any locker's locked flag.
     */
    public void release() {
        synchronized (lock) {
            try {
                if (mWakeLock != null && mWakeLock.isHeld()) {
                    mWakeLock.release();
                }
            } catch (SecurityException ignored) {
            }

        }
    }

    /**
     * One user's handle on the shared wake lock. The locked flag records whether this locker has
     * added to mCount, so its lock and unlock each take effect only once.
     */
    public static class KGWakeLocker {

        public final static int MSG_LOCK = 1;
        public final static int MSG_UNLOCK = 2;
        public final static int MSG_DELAY_UNLOCK = 3;
        /**
         * Read and written only on the handler thread, inside mutex.
         */
        public boolean locked;

        public final Object mutex = new Object();
        public final Handler handler;

        public KGWakeLocker(String srcKey, WakeLockManager manager, Looper looper) {
            handler = new Handler(looper, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // MSG_DELAY_UNLOCK calls unlock(), which posts MSG_UNLOCK, so a delayed unlock
                    // takes effect one message later on the same thread. Returning false lets the
                    // Handler's own handleMessage run as well.
                    switch (msg.what) {
                        case MSG_LOCK:
                            synchronized (mutex) {
                                if (!locked) {
                                    manager.stayAwake(true);
                                    locked = true;
                                    if (KGLog.DEBUG) {
                                        KGLog.i(TAG, srcKey + " KGWakeLocker lock@" + hashCode());
                                    }
                                }
                            }
                            break;
                        case MSG_UNLOCK:
                            synchronized (mutex) {
                                if (locked) {
                                    manager.stayAwake(false);
                                    if (KGLog.DEBUG) {
                                        KGLog.i(TAG, srcKey + " KGWakeLocker unlock@" + hashCode());
                                    }
                                    locked = false;
                                }
                            }
                            break;
                        case MSG_DELAY_UNLOCK:
                            unlock();
                            break;
                    }
                    return false;
                }
            });
        }


        /**
         * Clearing queued messages first drops any pending delayed unlock. Locking inside the
         * delay therefore keeps this locker's count instead of releasing and reacquiring. It also
         * drops an unlock that has not yet been handled.
         */
        public void lock() {
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(MSG_LOCK);
        }

        public void unlock() {
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(MSG_UNLOCK);
        }

        /**
         * A zero or negative delay unlocks at once. Otherwise any pending message is cancelled and
         * MSG_DELAY_UNLOCK fires after delayTime ms. For example, unlock(60000) followed by lock()
         * within a minute cancels the release.
         */
        public void unlock(long delayTime) {
            if (delayTime <= 0) {
                unlock();
                return;
            }
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(MSG_DELAY_UNLOCK, delayTime);
        }
    }
}
