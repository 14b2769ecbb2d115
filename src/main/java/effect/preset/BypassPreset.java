/*
 * Effect type 1: casts the player's controller to KgCoreEffectController and sets its reverb flag
 * on when enabled and off when disabled.
 */
package effect.preset;

import app.audio.effect.KgCoreEffectController;

public class BypassPreset extends ViperNetEffectBase {
    @Override
    public int getEffectType() {
        return 1;
    }

    @Override
    public void enableEffect() {
        ((KgCoreEffectController) player.getController()).setReverbEnabled(true);
    }

    @Override
    public void disableEffect() {
        ((KgCoreEffectController) player.getController()).setReverbEnabled(false);
    }
}
