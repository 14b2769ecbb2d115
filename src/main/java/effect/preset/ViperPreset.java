/*
 * Effect type 4 that drives the core controller's headphone chain. Enabling turns on headphone
 * mode and the preset flag, resets the engine, then pushes either the held ViperNetEffect's
 * parameters or built-in values. Disabling clears both flags. Each path first sets the 3D rotation
 * speed from a decoded rotate setting, then sends eight command-set calls in the same order.
 */
package effect.preset;

import com.zaltatro.ultimatetv.entity.ViperNetEffect;

import app.audio.effect.KgCoreEffectController;
import app.eq.EqManager;

public class ViperPreset extends ViperNetEffectBase {
    @Override
    public void enableEffect() {
        ((KgCoreEffectController) player.getController()).setHeadphoneMode(true);
        ((KgCoreEffectController) player.getController()).setPresetEnabled(true);
        ((KgCoreEffectController) player.getController()).resetV4a();

        // effect comes from the base class; when it is null, applyDefaults sends fixed values in
        // its place.
        if (effect != null) {
            applyEffect(effect);
        } else {
            applyDefaults();
        }
    }

    /**
     * Only the two flags are cleared; rotation and command values stay as last sent.
     */
    @Override
    public void disableEffect() {
        ((KgCoreEffectController) player.getController()).setHeadphoneMode(false);
        ((KgCoreEffectController) player.getController()).setPresetEnabled(false);
    }

    @Override
    public int getEffectType() {
        return 4;
    }

    /**
     * The default rotate setting is decoded once. Its rotate index becomes a panorama position for
     * the rotation speed, and its bass and field values feed two of the commands. Command 65586 is
     * sent twice, first with 96 and then with outputVolume, so outputVolume is the last value
     * sent.
     */
    private void applyEffect(ViperNetEffect effect) {
        EqManager.Viper3DRotateSetting settings = EqManager.decodeViperRotateSetting(effect.param.rotateSettingDefault);
        int rotate = EqManager.indexToPanoramaPosition(settings.rotate);
        ((KgCoreEffectController) player.getController()).setViper3DRotationSpeed(rotate);

        // Push the bass, VHE and field settings to the V4A engine by command id.
        ((KgCoreEffectController) player.getController()).setV4aCommandSet(65574, effect.param.viperBassProcessEnabled, -1);
        ((KgCoreEffectController) player.getController()).setV4aCommandSet(65586, 96, -1);
        ((KgCoreEffectController) player.getController()).setV4aCommandSet(65575, effect.param.viperBassMode, -1);
        ((KgCoreEffectController) player.getController()).setV4aCommandSet(65576, effect.param.viperBassSpeaker, -1);
        ((KgCoreEffectController) player.getController()).setV4aCommandSet(65577, settings.bass, -1);
        ((KgCoreEffectController) player.getController()).setV4aCommandSet(65544, effect.param.vheProcessEnabled, -1);
        ((KgCoreEffectController) player.getController()).setV4aCommandSet(65586, effect.param.outputVolume, -1);
        ((KgCoreEffectController) player.getController()).setV4aCommandSet(65545, settings.field, -1);
    }

    private void applyDefaults() {
        // Decodes the fixed setting 8 and keeps applyEffect's command order, using constants in
        // place of the effect's fields; here the repeated command gets 96 both times.
        EqManager.Viper3DRotateSetting settings = EqManager.decodeViperRotateSetting(8);
        int rotate = EqManager.indexToPanoramaPosition(settings.rotate);
        ((KgCoreEffectController) player.getController()).setViper3DRotationSpeed(rotate);

        // Built-in values used when no network effect is set.
        ((KgCoreEffectController) player.getController()).setV4aCommandSet(65574, 1, -1);
        ((KgCoreEffectController) player.getController()).setV4aCommandSet(65586, 96, -1);
        ((KgCoreEffectController) player.getController()).setV4aCommandSet(65575, 1, -1);
        ((KgCoreEffectController) player.getController()).setV4aCommandSet(65576, 91, -1);
        ((KgCoreEffectController) player.getController()).setV4aCommandSet(65577, settings.bass, -1);
        ((KgCoreEffectController) player.getController()).setV4aCommandSet(65544, 1, -1);
        ((KgCoreEffectController) player.getController()).setV4aCommandSet(65586, 96, -1);
        ((KgCoreEffectController) player.getController()).setV4aCommandSet(65545, settings.field, -1);
    }
}
