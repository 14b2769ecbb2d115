/*
 * Base for fixed-EQ presets. open resets the three-band values, and close also flattens the
 * equalizer.
 */
package effect.preset;

public abstract class PresetEffectBase extends PlayerEffectBase {

    @Override
    public void open() {
        super.open();
        applyDefaultBalance();
    }

    @Override
    public void close() {
        super.close();
        applyDefaultEqualizer();
        applyDefaultBalance();
    }
}
