/*
 * Stand-in for the native recorder's audio sink (a device interface): receives recorded PCM.
 */
package com.zaltatro.common.player.kugouplayer;

public interface AudioPipe {

    void onAudioData(byte[] data, int length);
}
