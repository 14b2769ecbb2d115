/*
 * Stand-in for the native engine's global JNI hooks (a device). makeNativeCrash, a test hook that
 * crashes the native side, has no native side here: it throws instead.
 */
package com.zaltatro.common.player.kugouplayer;

public class JniGlobal {

    public static void makeNativeCrash(String message) {
        throw new IllegalStateException(message);
    }
}
