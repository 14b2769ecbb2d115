/*
 * Vocal preset: after the base open resets balance, this loads EqManager.PRESET_BANDS_VOCAL. Its
 * type code is 101.
 */
package effect.preset;

import app.eq.EqManager;

public class PresetEffectVocal extends PresetEffectBase {
    @Override
    public int getEffectType() {
        return 101;
    }

    @Override
    public void open() {
        super.open();
        applyEqualizer(EqManager.PRESET_BANDS_VOCAL);
    }
}
