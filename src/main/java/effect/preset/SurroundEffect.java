/*
 * Toggles the loudness stage. Type code 9 selects this effect's stored data.
 */
package effect.preset;

import app.audio.effect.KgCoreEffectController;

/**
 * 响度均衡
 * <p/>
 */
public class SurroundEffect extends ViperNetEffectBase {
    @Override
    public int getEffectType() {
        return 9;
    }

    @Override
    public void disableEffect() {
        ((KgCoreEffectController) player.getController()).setLoudnessEnabled(false);
    }

    @Override
    public void enableEffect() {
        // Enabling is skipped entirely on players that are not core players.
        if (!player.isKgCorePlayer()) {
            return;
        }
        ((KgCoreEffectController) player.getController()).setLoudnessEnabled(true);
    }
}
