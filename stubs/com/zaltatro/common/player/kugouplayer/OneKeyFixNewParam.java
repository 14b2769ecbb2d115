/*
 * Stand-in for the native one-key fix request, newer form (a device structure).
 */
package com.zaltatro.common.player.kugouplayer;

public class OneKeyFixNewParam {

    public String bgPath;
    public String voicePath;
    public String dstPath;
    public int mixType;
}
