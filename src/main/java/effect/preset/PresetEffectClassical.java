/*
 * Classical preset: after the base open resets balance, this loads
 * EqManager.PRESET_BANDS_CLASSICAL. Its type code is 106.
 */
package effect.preset;

import app.eq.EqManager;

public class PresetEffectClassical extends PresetEffectBase {
    @Override
    public int getEffectType() {
        return 106;
    }

    @Override
    public void open() {
        super.open();
        applyEqualizer(EqManager.PRESET_BANDS_CLASSICAL);
    }
}
