/*
 * Stand-in for the native engine's audio source description (a device structure): source type,
 * audio type, play format, and forced sample rate and channels (-1000 = take the source's).
 */
package com.zaltatro.common.player.kugouplayer;

public class AudioTypeInfo {

    public int sourceType;
    public int audioType;
    public int playFormat;
    public int samplerate;
    public int channels;

    public AudioTypeInfo() {
    }

    public AudioTypeInfo(int audioType, int sourceType) {
        this.audioType = audioType;
        this.sourceType = sourceType;
    }

    public void setPlayFormat(int playFormat) {
        this.playFormat = playFormat;
    }
}
