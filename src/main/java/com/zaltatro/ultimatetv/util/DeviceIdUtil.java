package com.zaltatro.ultimatetv.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The device id: the MD5 of the Android id, or of a random id kept in the "device_id" file (key
 * "id") where the platform gives none.
 */
public class DeviceIdUtil {

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return MD5Util.getStrMD5(androidId);
        }
        SharedPreferences prefs = context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (TextUtils.isEmpty(id)) {
            id = MD5Util.getStrMD5(UUID.randomUUID().toString());
            prefs.edit().putString("id", id).apply();
        }
        return id;
    }
}
