/*
 * An EffectController whose every override shown here ignores its arguments: setters return
 * without acting and queries return false.
 */
package app.audio.effect;

import app.kugou.convert.ChannelPlayer;

public class NoOpEffectController extends EffectController {

    /**
     * Hands the ChannelPlayer to the base constructor; methods not overridden here keep the base
     * class behaviour.
     */
    public NoOpEffectController(ChannelPlayer player) {
        super(player);
    }

    @Override
    public boolean isLoudnessEnabled() {
        return false;
    }

    @Override
    public void setReverbEnabled(boolean enable) {
    }

    @Override
    public boolean isVirtualizerSupported() {
        return false;
    }

    @Override
    public void setWYFEffectEnable(float level, float directivity, float emulation) {
    }

    @Override
    public void setAutoGain(boolean enabled) {
    }

    @Override
    public boolean isPresetValid(String filePath) {
        return false;
    }

    @Override
    public void setSurroundEnabled(boolean enable) {
    }

    @Override
    public void setBandLevels(int[] array) {
    }

    @Override
    public boolean isBassBoostEnabled() {
        return false;
    }

    @Override
    public void setVolumeBalance(int balance) {
    }

    @Override
    public boolean isPresetEnabled() {
        return false;
    }

    @Override
    public void setVolumeBoost(int strength) {
    }

    @Override
    public void setSpatializer(boolean enabled) {
    }
}
