/*
 * Stand-in for the native audio engine's hearing calibration effect (a device).
 * The native library is absent,
 * so the effect processes nothing; its setters keep the values they are given, readable from the
 * public fields. Instances exist only where the engine's library is loaded (LibraryManager).
 */
package com.zaltatro.common.player.kugouplayer.effect;

public class HearingCalibEffect extends AudioEffect {

    public String coeffsPath;
    public int level;

    public HearingCalibEffect() {
        super(EFFECT_HEARINGCALIB);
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

    public int loadCoeffs(String coeffsPath) {
        this.coeffsPath = coeffsPath;
        return 0;
    }

    public int setLevel(int level) {
        this.level = level;
        return 0;
    }}
