/*
 * Stand-in for the native MV extract-and-decode path (a device): without the native library it is
 * not supported, so MV players use the MediaCodec path.
 */
package com.zaltatro.common.player.kugouplayer;

public class MVExtractDecode {

    public static boolean isSupport() {
        return false;
    }
}
