/*
 * Maps effect types to the native library that implements them, loads each library (dependencies
 * first) and creates native effect instances from it. Load outcomes are cached per library in a
 * static map shared across threads; a cached success skips further loading, while a cached failure
 * is retried on the next call. instance combines the lookup, the load and a per-library factory
 * call, and returns 0 when any step yields nothing. The map is read and written only inside blocks
 * synchronized on the map itself.
 */
package com.zaltatro.common.player.kugouplayer.effect;

import vendor.sdk.common.player.loader.NativeLibrary;

import com.zaltatro.common.player.kugouplayer.ViPERCreativeCore;
import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.util.KGLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nativelib.loader.NativeLibraryLoader;

public class EffectInstanceCreator {
    /**
     * Per-library record: loadSuccess turns true only after every load for that library finished
     * without an exception, and haveSendFailToSrv is set once a failure for that library has been
     * handled.
     */
    public static class LoadLibResult{
        public boolean loadSuccess = false;
        public boolean haveSendFailToSrv = false;
    }
    public final static Map<NativeLibrary, LoadLibResult> mMapLibLoadSuccess = new HashMap<>();

    /**
     * Returns 0 for unmapped types or failed loads; for LIB_ViPERCreativeCore the effectType and
     * args are ignored and the value from ViPERCreativeCore.getInterface() is returned.
     */
    public static long instance(int effectType, byte[] args) {
        if (loadLibrary(effectType)) {
            NativeLibrary nativeLibrary = querySOByEffectType(effectType);
            if (nativeLibrary != null) {
                switch (nativeLibrary) {
                    case LIB_VIPER4ANDROID:
                        return createEffectInstance_viper4android(effectType, args);
                    case LIB_EFFECT0:
                        return createEffectInstance0(effectType, args);
                    case LIB_ViPERCreativeCore:
                        return ViPERCreativeCore.getInterface();
                }
            }
        }
        return 0;
    }


    public static boolean loadLibrary(int effectType) {
        NativeLibrary nativelib = querySOByEffectType(effectType);
        boolean loadOK = false;
        if (nativelib != null) {
            LoadLibResult rawLoadLibResult = null;
            synchronized (mMapLibLoadSuccess){
                rawLoadLibResult = mMapLibLoadSuccess.get(nativelib);
                // Only a recorded success short-circuits; a stored failure record still leads to
                // another load attempt below.
                if(rawLoadLibResult != null && rawLoadLibResult.loadSuccess){
                    loadOK = true;
                }
            }
            if(!loadOK){
                // Keeps the earlier failure record, which is null on the first attempt, so its
                // haveSendFailToSrv flag carries across retries.
                LoadLibResult finalLoadLibResult = rawLoadLibResult;
                try {
                    // Dependencies load before the library itself; for EFFECT_ViPERCreativeCore
                    // that means LIB_CPP_SHARED first, then LIB_ViPERCreativeCore.
                    for(NativeLibrary lib:queryNeededSo(nativelib)){
                        NativeLibraryLoader.load(ContextProvider.get().getContext(), lib);
                    }
                    NativeLibraryLoader.load(ContextProvider.get().getContext(), nativelib);
                    KGLog.d("EffectInstanceCreator",nativelib.getName() + " loaded!");
                    loadOK = true;
                    synchronized (mMapLibLoadSuccess){
                        // A success replaces any earlier failure record with a fresh one, so
                        // haveSendFailToSrv starts over as false.
                        LoadLibResult loadLibResult = new LoadLibResult();
                        loadLibResult.loadSuccess = loadOK;
                        mMapLibLoadSuccess.put(nativelib,loadLibResult);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure record is created only on the first failure; later failures reuse
                    // the existing record unchanged.
                    if(finalLoadLibResult == null){
                        synchronized (mMapLibLoadSuccess){
                            finalLoadLibResult = new LoadLibResult();
                            finalLoadLibResult.loadSuccess = loadOK;
                            finalLoadLibResult.haveSendFailToSrv = false;
                            mMapLibLoadSuccess.put(nativelib,finalLoadLibResult);
                        }
                    }
                }
                // only reached with a failed load when the library could not be loaded
                if(!loadOK && !finalLoadLibResult.loadSuccess && !finalLoadLibResult.haveSendFailToSrv){
                    synchronized (mMapLibLoadSuccess) {
                        // The flag flips on the first failure for a library; later failing calls
                        // find it already true and skip this block.
                        finalLoadLibResult.haveSendFailToSrv = true;
                        mMapLibLoadSuccess.put(nativelib, finalLoadLibResult);
                    }
                }
            }
        }
        return loadOK;
    }

    public static NativeLibrary[] queryNeededSo(NativeLibrary nativeLibrary){
        // A new empty array is returned for null and for every library other than
        // LIB_ViPERCreativeCore.
        NativeLibrary[] empty = new NativeLibrary[0];
        List<NativeLibrary> needed = new ArrayList<>();
        if(nativeLibrary != null){
            switch (nativeLibrary){
                case LIB_ViPERCreativeCore:
                    needed.add(NativeLibrary.LIB_CPP_SHARED);
                    break;
            }
        }
        return needed.isEmpty() ? empty : needed.toArray(new NativeLibrary[needed.size()]);
    }

    public static NativeLibrary querySOByEffectType(int effectType) {
        // Types not listed, for example EFFECT_SHIFT (11) or EFFECT_STAGE (12), return null, so
        // loadLibrary returns false and instance returns 0 for them; most mapped types share
        // LIB_EFFECT0.
        switch (effectType) {
            case AudioEffect.EFFECT_IIREQUALIZER:
            case AudioEffect.EFFECT_BASSEFFECT:
            case AudioEffect.EFFECT_SURROUNDANDVOLUME:
            case AudioEffect.EFFECT_BASSBOOSTEFFECT:
            case AudioEffect.EFFECT_VOLUMEBOOSTEFFECT:
                return NativeLibrary.LIB_EFFECT0;

            case AudioEffect.EFFECT_VIRTUALIZER:
            case AudioEffect.EFFECT_VIPERATOMSSURROUND:
            case AudioEffect.EFFECT_HEARINGCALIB:
            case AudioEffect.EFFECT_HEARINGCALIBSTAGE:
            case AudioEffect.EFFECT_VINYLENGINE:
                return NativeLibrary.LIB_EFFECT0;

            case AudioEffect.EFFECT_RTREMIXER:
            case AudioEffect.EFFECT_ISOLATE:
            case AudioEffect.EFFECT_VIPERAR:
            case AudioEffect.EFFECT_SRT:
                return NativeLibrary.LIB_EFFECT0;

            case AudioEffect.EFFECT_ViPERCreativeCore:
                return NativeLibrary.LIB_ViPERCreativeCore;

            case AudioEffect.EFFECT_VIPER4ANDROID:
                return NativeLibrary.LIB_VIPER4ANDROID;

            default:
                return null;
        }
    }

    public static native long createEffectInstance0(int effectType, byte[] args);
    public static native long createEffectInstance_viper4android(int effectType, byte[] args);
}
