/*
 * Stand-in for the native audio engine's IIR equaliser effect (a device).
 * The native library is absent,
 * so the effect processes nothing; its setters keep the values they are given, readable from the
 * public fields. Instances exist only where the engine's library is loaded (LibraryManager).
 */
package com.zaltatro.common.player.kugouplayer.effect;

public class IIREqualizer extends AudioEffect {

    public int[] eqValue;

    public IIREqualizer() {
        super(EFFECT_IIREQUALIZER);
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

    public void setEQValue(int[] eqValue) {
        this.eqValue = eqValue;
    }}
