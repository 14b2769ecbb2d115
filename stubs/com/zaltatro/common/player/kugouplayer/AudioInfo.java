/*
 * Stand-in for the native engine's decoded-audio description (a device structure).
 */
package com.zaltatro.common.player.kugouplayer;

public class AudioInfo {

    public int sampleRate;
    public int channels;
    public int bitrate;
    public long duration;
}
