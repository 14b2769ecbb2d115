/*
 * Parses effect JSON with Gson and merges it into a params object the caller owns. readFromVPF
 * only loads the file as UTF-8 text and hands it to readFromParam, so both share the same merge
 * rules and return codes.
 */
package com.zaltatro.ultimatetv.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zaltatro.ultimatetv.entity.CustomEffectParams;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads custom effect settings into CustomEffectParams: from their JSON form (readFromParam) or
 * from a saved preset file holding that JSON (readFromVPF). 0 = read, -1 = nothing usable.
 */
public class CustomEffectParseUtil {

    private static final String TAG = "CustomEffectParseUtil";

    public static int readFromParam(String json, CustomEffectParams params) {
        if (TextUtils.isEmpty(json) || params == null) {
            return -1;
        }
        CustomEffectParams read;
        try {
            // Malformed JSON makes Gson throw a RuntimeException, caught here and reported as -1
            // with params untouched.
            read = new Gson().fromJson(json, CustomEffectParams.class);
        } catch (RuntimeException e) {
            KGLog.e(TAG, "readFromParam: " + e);
            return -1;
        }
        // Gson can return null, for instance for the JSON text null, which also gives -1 before
        // anything is merged.
        if (read == null) {
            return -1;
        }
        // Each effect group the JSON omits keeps the value params already held, so a partial JSON
        // such as one holding only revb changes only the reverb group.
        params.fireq = read.fireq != null ? read.fireq : params.fireq;
        params.viperBass = read.viperBass != null ? read.viperBass : params.viperBass;
        params.colm = read.colm != null ? read.colm : params.colm;
        params.vhe = read.vhe != null ? read.vhe : params.vhe;
        params.revb = read.revb != null ? read.revb : params.revb;
        params.viperClarity = read.viperClarity != null ? read.viperClarity : params.viperClarity;
        params.outputVolume = read.outputVolume != null ? read.outputVolume : params.outputVolume;
        // Unlike the groups above, effectVolumeOffset is always copied, so when the JSON lacks it
        // params takes whatever the freshly parsed object holds.
        params.effectVolumeOffset = read.effectVolumeOffset;
        return 0;
    }

    public static int readFromVPF(String path, CustomEffectParams params) {
        // Missing paths and folders fail here, before any read, so params stays untouched.
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return -1;
        }
        try {
            return readFromParam(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8), params);
        } catch (IOException e) {
            KGLog.e(TAG, "readFromVPF: " + e);
            return -1;
        }
    }
}
