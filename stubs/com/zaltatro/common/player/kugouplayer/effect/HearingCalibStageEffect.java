/*
 * Stand-in for the native audio engine's hearing calibration test stages effect (a device).
 * The native library is absent,
 * so the effect processes nothing; its setters keep the values they are given, readable from the
 * public fields. Instances exist only where the engine's library is loaded (LibraryManager).
 */
package com.zaltatro.common.player.kugouplayer.effect;

public class HearingCalibStageEffect extends AudioEffect {

    public int stageValue;
    public int stage;

    public HearingCalibStageEffect() {
        super(EFFECT_HEARINGCALIBSTAGE);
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

    public int stageSetValue(int stageValue) {
        this.stageValue = stageValue;
        return 0;
    }

    public int enterStage(int stage) {
        this.stage = stage;
        return 0;
    }

    public String savedCoeffsPath;

    public int resetStage() {
        stage = 0;
        stageValue = 0;
        return 0;
    }

    public int saveCoeffsToFile(String path) {
        savedCoeffsPath = path;
        return 0;
    }
}
