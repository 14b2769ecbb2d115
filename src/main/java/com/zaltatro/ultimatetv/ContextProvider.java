package com.zaltatro.ultimatetv;

import android.content.Context;

import qs.sb.AppContextHolder;

/**
 * The SDK's holder of the application context. KGApplicationManager.onApplicationCreateFore sets it;
 * before that it answers with the Application's own context.
 */
public class ContextProvider {

    private static final ContextProvider INSTANCE = new ContextProvider();

    private volatile Context mContext;

    public static void initialize(Context context) {
        INSTANCE.mContext = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ContextProvider get() {
        return INSTANCE;
    }

    public Context getContext() {
        Context context = mContext;
        return context != null ? context : AppContextHolder.getContext();
    }
}
