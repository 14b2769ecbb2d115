/*
 * Stand-in for the loader of the native audio/video engine libraries (a device). The libraries are
 * not part of this build, so loadLibrary() reports that they could not be loaded, and the players
 * and recorders take their Java paths (PlayerWrapper, for one, falls back to ChannelPlayer).
 */
package com.zaltatro.common.player.kugouplayer;

public class LibraryManager {

    public static boolean loadLibrary() {
        return false;
    }
}
