/*
 * Drives the isolate stage. enableEffect switches it on, turns a signed level into two
 * complementary gains and sets a virtual-environment dry/wet pair, taking both from effect data or
 * from fixed fallbacks.
 */
package effect.preset;

import app.audio.effect.KgCoreEffectController;
import com.zaltatro.ultimatetv.entity.ViperNetEffectParam;

/**
 * 临场感
 */
public class AncientryEffect extends ViperNetEffectBase {
    /**
     * The two gains always sum to 1. Level 40 gives 0.7 and 0.3, the fallback -50 gives 0.25 and
     * 0.75, and 0 gives 0.5 each. Beyond ±100 one of them goes negative. The third argument is
     * fixed at 3.
     */
    private void applyAncientryLevel(int level) {
        float rawWet = 0.5F;
        float centerCore;
        if (level > 0) {
            rawWet = 0.5F + level * 0.5F / 100F;
            centerCore = 1.0F - rawWet;
        } else if (level < 0) {
            centerCore = 0.5F + level * 0.5F / -100F;
            rawWet = 1.0F - centerCore;
        } else {
            centerCore = 0.5F;
        }
        float level2 = 3F;
        ((KgCoreEffectController) player.getController()).setIsolateCenterGain(rawWet, centerCore, level2);
    }

    @Override
    public int getEffectType() {
        return 7;
    }

    @Override
    public void disableEffect() {
        ((KgCoreEffectController) player.getController()).setIsolateEnabled(false);
    }

    @Override
    public void enableEffect() {
        ((KgCoreEffectController) player.getController()).setIsolateEnabled(true);
        int value = -50;
        if (effect != null) {
            ViperNetEffectParam param = effect.param;
            // The stored ancientryValue is truncated to an int before it is mapped.
            value = (int) param.ancientryValue;
        }
        applyAncientryLevel(value);
        float dry = 0.8F;
        float wet = 3.0F;
        if (effect != null) {
            ViperNetEffectParam param = effect.param;
            dry = param.fDryLevel;
            wet = param.fWetLevel;
        }
        ((KgCoreEffectController) player.getController()).configIsolateVirtEnv(dry, wet);
    }
}
