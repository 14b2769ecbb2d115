/*
 * Stand-in for the native FFmpeg extractor's stream description (a device structure), audio and
 * video fields as the extractor copies them into MediaFormats.
 */
package com.zaltatro.common.player.kugouplayer.extractor;

public class FormatInfo {

    public String mime;
    public int sampleRate;
    public int channelCount;
    public int bitRate;
    public int profile;
    public int level;
    public int audioDuraion;
    public byte[] audioExtradata;
    public int width;
    public int height;
    public int fps;
    public int rotateAngle;
    public int vidoeDuration;
    public byte[] sps;
    public byte[] pps;
    public byte[] vps;
}
