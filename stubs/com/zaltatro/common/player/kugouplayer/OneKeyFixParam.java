/*
 * Stand-in for the native one-key fix request (a device structure).
 */
package com.zaltatro.common.player.kugouplayer;

public class OneKeyFixParam {

    public String bgPath;
    public String voicePath;
    public String dstPath;
}
