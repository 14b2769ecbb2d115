/*
 * Stand-in for the native audio engine's impulse-response convolver effect (a device).
 * The native library is absent,
 * so the effect processes nothing; its setters keep the values they are given, readable from the
 * public fields. Instances exist only where the engine's library is loaded (LibraryManager).
 */
package com.zaltatro.common.player.kugouplayer.effect;

public class VIPERIREffect extends AudioEffect {

    public String kernelFile;

    public VIPERIREffect() {
        super(EFFECT_VIPERIR);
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

    public boolean loadKernelFromeFile(String kernelFile) {
        this.kernelFile = kernelFile;
        return true;
    }}
