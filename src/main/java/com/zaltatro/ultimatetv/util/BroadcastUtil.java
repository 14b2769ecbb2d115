/*
 * Wraps receiver registration and broadcast sending around the context returned by
 * ContextProvider, for in-process broadcasts through LocalBroadcastManager and for system
 * broadcasts through Context. The register and unregister calls catch every Throwable and only
 * print its stack trace, so a failure there never reaches the caller. The two send methods differ
 * in timing: sendLocalBroadcast queues the intent for later delivery, while sendLocalBroadcastSync
 * posts to the main thread and dispatches there immediately.
 */
package com.zaltatro.ultimatetv.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.ContextProvider;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

@Keep
public class BroadcastUtil {
    public static final String TAG = "BroadcastUtil";
    /**
     * This is created lazily on the first call to sendLocalBroadcastSync and is then bound to the
     * main looper for every later call.
     */
    public static Handler handler;

    public static void registerLocalReceiver(BroadcastReceiver receiver,
                                             IntentFilter filter) {
        try {
            LocalBroadcastManager.getInstance(ContextProvider.get().getContext()).registerReceiver(receiver, filter);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void unregisterLocalReceiver(BroadcastReceiver receiver) {
        try {
            LocalBroadcastManager.getInstance(ContextProvider.get().getContext()).unregisterReceiver(receiver);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Unlike the local pair, receivers registered here can get broadcasts from outside the
     * process.
     */
    public static void registerSysReceiver(BroadcastReceiver receiver,
                                           IntentFilter filter) {
        try {
            ContextProvider.get().getContext().registerReceiver(receiver, filter);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Context throws IllegalArgumentException when asked to unregister a receiver that was never
     * registered; that exception is caught and printed here.
     */
    public static void unregisterSysReceiver(BroadcastReceiver receiver) {
        try {
            ContextProvider.get().getContext().unregisterReceiver(receiver);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void sendLocalBroadcast(Intent intent) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "send local broadcast: action = " + intent.getAction());
        }
        Context context = ContextProvider.get().getContext();
        // This lets receivers unmarshal Parcelable extras with the app's class loader.
        intent.setExtrasClassLoader(context.getClassLoader());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void sendLocalBroadcastSync(Intent intent) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "MainLooper post sendSync local broadcast: action = " + intent.getAction());
        }
        handler.post(() -> {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "real sendSync local broadcast: action = " + intent.getAction());
            }
            Context context = ContextProvider.get().getContext();
            intent.setExtrasClassLoader(context.getClassLoader());
            // sendBroadcastSync runs the matching receivers right away on the main thread, inside
            // this posted task, so the caller of sendLocalBroadcastSync has returned before any
            // receiver runs.
            LocalBroadcastManager.getInstance(context).sendBroadcastSync(intent);
        });
    }
}
