/*
 * Soft preset: after the base open resets balance, this loads EqManager.PRESET_BANDS_SOFT. Its
 * type code is 105.
 */
package effect.preset;

import app.eq.EqManager;

public class PresetEffectSoft extends PresetEffectBase {
    @Override
    public int getEffectType() {
        return 105;
    }

    @Override
    public void open() {
        super.open();
        applyEqualizer(EqManager.PRESET_BANDS_SOFT);
    }
}
