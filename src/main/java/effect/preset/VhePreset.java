/*
 * Preset type 104: runs the base open, then applies the low preset EQ bands.
 */
package effect.preset;

import app.eq.EqManager;

public class VhePreset extends PresetEffectBase {
    @Override
    public void open() {
        super.open();
        applyEqualizer(EqManager.PRESET_BANDS_LOW);
    }

    @Override
    public int getEffectType() {
        return 104;
    }
}
