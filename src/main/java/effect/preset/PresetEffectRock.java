/*
 * Rock preset: after the base open resets balance, this loads EqManager.PRESET_BANDS_ROCK. Its
 * type code is 102.
 */
package effect.preset;

import app.eq.EqManager;

public class PresetEffectRock extends PresetEffectBase {
    @Override
    public int getEffectType() {
        return 102;
    }

    @Override
    public void open() {
        super.open();
        applyEqualizer(EqManager.PRESET_BANDS_ROCK);
    }
}
