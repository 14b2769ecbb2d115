/*
 * Stand-in for the native ViPER creative-core library (a device): it offers no instance (0).
 */
package com.zaltatro.common.player.kugouplayer;

public class ViPERCreativeCore {

    public static long getInterface() {
        return 0;
    }
}
