/*
 * Stand-in for the native audio engine's surround and volume effect (a device).
 * The native library is absent,
 * so the effect processes nothing; its setters keep the values they are given, readable from the
 * public fields. Instances exist only where the engine's library is loaded (LibraryManager).
 */
package com.zaltatro.common.player.kugouplayer.effect;

public class SurroundAndVolume extends AudioEffect {

    public float surroundValue;
    public float volumeRatio;
    public float volumeMaxGain;

    public SurroundAndVolume() {
        super(EFFECT_SURROUNDANDVOLUME);
    }

    @Override
    public int setEnabled(boolean enabled) {
        mEnabled = enabled;
        return 0;
    }

    @Override
    public void release() {
        mRelease = true;
    }

    public void setSurroundValue(float surroundValue) {
        this.surroundValue = surroundValue;
    }

    public void setVolumeRatio(float volumeRatio) {
        this.volumeRatio = volumeRatio;
    }

    public void setVolumeMaxGain(float volumeMaxGain) {
        this.volumeMaxGain = volumeMaxGain;
    }}
