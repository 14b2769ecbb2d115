/*
 * Stand-in for the native audio engine's voice isolation effect (a device).
 * The native library is absent,
 * so the effect processes nothing; its setters keep the values they are given, readable from the
 * public fields. Instances exist only where the engine's library is loaded (LibraryManager).
 */
package com.zaltatro.common.player.kugouplayer.effect;

public class ViperIsolateEffect extends AudioEffect {

    public boolean envEnabled;

    public ViperIsolateEffect() {
        super(EFFECT_ISOLATE);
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

    public void enableEnv(boolean envEnabled) {
        this.envEnabled = envEnabled;
    }

    public float[] centerGain = new float[3];
    public int[] bassConfig = new int[2];
    public float[] virtEnvConfig = new float[2];

    public void setCenterGain(float left, float center, float right) {
        centerGain = new float[]{left, center, right};
    }

    public void configBass(int mode, int gain) {
        bassConfig = new int[]{mode, gain};
    }

    public void configVirtEnv(float width, float depth) {
        virtEnvConfig = new float[]{width, depth};
    }
}
