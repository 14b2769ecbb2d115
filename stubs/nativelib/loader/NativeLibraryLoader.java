/*
 * Stand-in for the loader of the native effect libraries (a device). The libraries are not part of
 * this build: load() refuses every one with an exception, which EffectInstanceCreator records as a
 * failed load.
 */
package nativelib.loader;

import android.content.Context;

import vendor.sdk.common.player.loader.NativeLibrary;

public class NativeLibraryLoader {

    public static void load(Context context, NativeLibrary library) {
        throw new IllegalStateException("native library not available: " + library.getName());
    }
}
