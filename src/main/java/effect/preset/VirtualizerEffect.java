/*
 * Toggles the controller's auto gain: enableEffect turns it on and disableEffect turns it off.
 * Type code 3 selects this effect's stored data.
 */
package effect.preset;

import app.audio.effect.KgCoreEffectController;

public class VirtualizerEffect extends ViperNetEffectBase {
    @Override
    public int getEffectType() {
        return 3;
    }

    @Override
    public void disableEffect() {
        ((KgCoreEffectController) player.getController()).setAutoGain(false);
    }

    @Override
    public void enableEffect() {
        ((KgCoreEffectController) player.getController()).setAutoGain(true);
    }
}
