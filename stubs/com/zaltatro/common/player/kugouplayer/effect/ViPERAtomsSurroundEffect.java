/*
 * Stand-in for the native audio engine's virtual surround effect (a device).
 * The native library is absent,
 * so the effect processes nothing; its setters keep the values they are given, readable from the
 * public fields. Instances exist only where the engine's library is loaded (LibraryManager).
 */
package com.zaltatro.common.player.kugouplayer.effect;

public class ViPERAtomsSurroundEffect extends AudioEffect {

    public float overallGain;
    public float centerGain;
    public float lfeFrequency;
    public float ambientWidth;
    public float frontWidth;

    public ViPERAtomsSurroundEffect() {
        super(EFFECT_VIPERATOMSSURROUND);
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

    public int setOverallGain(float overallGain) {
        this.overallGain = overallGain;
        return 0;
    }

    public int setCenterGain(float centerGain) {
        this.centerGain = centerGain;
        return 0;
    }

    public int setLFEFrequency(float lfeFrequency) {
        this.lfeFrequency = lfeFrequency;
        return 0;
    }

    public int setAmbientWidth(float ambientWidth) {
        this.ambientWidth = ambientWidth;
        return 0;
    }

    public int setFrontWidth(float frontWidth) {
        this.frontWidth = frontWidth;
        return 0;
    }

    public int[] configChannel = new int[3];
    public float configChannelGain;

    public int setConfigChannel(int channel, int layout, int mode, float gain) {
        configChannel = new int[]{channel, layout, mode};
        configChannelGain = gain;
        return 0;
    }
}
