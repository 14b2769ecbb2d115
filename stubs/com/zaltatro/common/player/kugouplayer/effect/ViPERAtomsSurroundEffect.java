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

    public void setOverallGain(float overallGain) {
        this.overallGain = overallGain;
    }

    public void setCenterGain(float centerGain) {
        this.centerGain = centerGain;
    }

    public void setLFEFrequency(float lfeFrequency) {
        this.lfeFrequency = lfeFrequency;
    }

    public void setAmbientWidth(float ambientWidth) {
        this.ambientWidth = ambientWidth;
    }

    public void setFrontWidth(float frontWidth) {
        this.frontWidth = frontWidth;
    }

    public int[] configChannel = new int[3];
    public float configChannelGain;

    public void setConfigChannel(int channel, int layout, int mode, float gain) {
        configChannel = new int[]{channel, layout, mode};
        configChannelGain = gain;
    }
}
