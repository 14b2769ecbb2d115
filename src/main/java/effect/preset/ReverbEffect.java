/*
 * Despite the class name, enabling turns on the controller's spatializer and disabling turns it
 * off. Type code 2 selects this effect's stored data.
 */
package effect.preset;

import app.audio.effect.KgCoreEffectController;

/**
 * 混响
 * <p/>
 */
public class ReverbEffect extends ViperNetEffectBase {
    @Override
    public int getEffectType() {
        return 2;
    }

    @Override
    public void disableEffect() {
        ((KgCoreEffectController) player.getController()).setSpatializer(false);
    }

    @Override
    public void enableEffect() {
        ((KgCoreEffectController) player.getController()).setSpatializer(true);
    }
}
