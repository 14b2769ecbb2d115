/*
 * Stand-in for the native audio engine's volume boost effect (a device).
 * The native library is absent,
 * so the effect processes nothing; its setters keep the values they are given, readable from the
 * public fields. Instances exist only where the engine's library is loaded (LibraryManager).
 */
package com.zaltatro.common.player.kugouplayer.effect;

public class VolumeBoostEffect extends AudioEffect {

    public int energy;

    public VolumeBoostEffect() {
        super(EFFECT_VOLUMEBOOSTEFFECT);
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

    public void setEnergy(int energy) {
        this.energy = energy;
    }}
