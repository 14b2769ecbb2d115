/*
 * Stand-in for the native FFmpeg extractor's packet holder (a device structure): the packet bytes,
 * their size, flags, the stream index it belongs to and its presentation time (us).
 */
package com.zaltatro.common.player.kugouplayer.extractor;

import java.nio.ByteBuffer;

public class FrameInfo {

    public ByteBuffer data;
    public int size;
    public int flags;
    public int index;
    public long pts;

    public void clear() {
        if (data != null) {
            data.clear();
        }
        size = 0;
        flags = 0;
        index = -1;
        pts = 0;
    }
}
