/*
 * Pop preset: after the base open resets balance, this loads EqManager.PRESET_BANDS_POP. Its type
 * code is 103.
 */
package effect.preset;

import app.eq.EqManager;

public class PresetEffectPop extends PresetEffectBase {
    @Override
    public int getEffectType() {
        return 103;
    }

    @Override
    public void open() {
        super.open();
        applyEqualizer(EqManager.PRESET_BANDS_POP);
    }
}
