/*
 * Reads ints from the private ktv_settings preferences, looked up through the app context on every
 * call, and gives defValue when the key is absent.
 */
package com.zaltatro.ultimatetv.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaltatro.ultimatetv.ContextProvider;

/**
 * The karaoke settings file ("ktv_settings").
 */
public class KtvSharedPreferencesUtil {

    private static SharedPreferences prefs() {
        return ContextProvider.get().getContext().getSharedPreferences("ktv_settings", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }
}
