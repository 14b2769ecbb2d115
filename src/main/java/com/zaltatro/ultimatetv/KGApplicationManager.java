/*
 * Sets up process-wide SDK state kept in static fields when the application starts.
 * onApplicationCreateFore stores the context and calling thread, initializes ContextProvider and
 * logging, then installs a global RxJava error handler. getInstance lazily creates one shared
 * instance; getMainThread returns null until onApplicationCreateFore has run.
 */
package com.zaltatro.ultimatetv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.util.KGLog;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * 电视点歌SDK内容管理实现类
 * 请在开机的时候调用 KGApplicationManager.getInstance().onApplicationCreateFore(context);方法
 */

@SuppressLint("\u4f7f\u7528KGLog\u6253\u5370\u65e5\u5fd7")
@Keep
public class KGApplicationManager {


    public static final String TAG = KGApplicationManager.class.getSimpleName();

    /**
     * volatile so the double-checked read in getInstance never sees a partly constructed instance.
     */
    public static volatile KGApplicationManager sInstance;
    @SuppressLint("StaticFieldLeak")
    public static Context mContext;
    public static Thread sMainThread;
    public static boolean isExiting;

    public static KGApplicationManager getInstance() {
        if (sInstance == null) {
            synchronized (KGApplicationManager.class) {
                if (sInstance == null) {
                    sInstance = new KGApplicationManager();
                }
            }
        }
        return sInstance;
    }

    public static Thread getMainThread() {
        return sMainThread;
    }

    /**
     * 应用启动时初始化SDK
     * @param context
     */
    @SuppressLint("ThreadUsage")
    public synchronized void onApplicationCreateFore(Context context) {
        Log.d(TAG, "onApplicationCreateFore, context: " + context);
        mContext = context;
        // Whichever thread calls this method is what getMainThread later returns.
        sMainThread = Thread.currentThread();
        ContextProvider.initialize(context);
        // A logging setup failure is swallowed so the Rx error handler below still gets installed.
        try {
            KGLog.init();
        } catch (Throwable e) {
            // 日志初始化失败时忽略
        }

        // Without this, RxJava hands undeliverable errors to the thread's uncaught-exception
        // handler; here they are only printed and logged.
        RxJavaPlugins.setErrorHandler(consumer -> {
            consumer.printStackTrace();
            Log.e(TAG, "ErrorHandler: " + consumer.getMessage());
        });
    }

    /**
     * 程序退出
     */
    public static void exit() {
    }

}
