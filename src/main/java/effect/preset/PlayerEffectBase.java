/*
 * Gives every effect a player guard and a set of forwarding helpers. Each helper throws if
 * setPlayer was never called, and does nothing (or returns -99) on players that are not core
 * players. Otherwise it forwards to one controller method. Helper names often differ from the
 * controller methods they reach, so read subclass calls against the forwarding below.
 */
package effect.preset;

import app.audio.effect.KgCoreEffectController;
import app.eq.EqManager;
import app.player3.PlayerManager;

/**
 * 音效基类，下列设置方法在播放器未就绪时不生效，带返回值的方法此时返回 -99
 */
public abstract class PlayerEffectBase implements PlayerEffect {

    /**
     * Set through setPlayer. open, close and every helper check it for null, either directly or
     * through the helper they delegate to.
     */
    public PlayerManager player;

    /**
     * Subclasses call super.open() first, so this check runs before they touch the controller.
     */
    @Override
    public void open() {
        if (player == null) {
            throw new RuntimeException("must set player by call setPlayer");
        }
    }

    @Override
    public void close() {
        if (player == null) {
            throw new RuntimeException("must set player by call setPlayer");
        }
    }

    @Override
    public void setPlayer(PlayerManager player) {
        this.player = player;
    }

    /**
     * Forwards to the atmos ambient width, so PanoramaEffect's applyIntensity(2) sets a width of
     * 2.
     */
    public final int applyIntensity(float value) {
        if (player == null) {
            throw new RuntimeException("must set player by call setPlayer");
        }
        int ret = -99;
        if (player.isKgCorePlayer()) {
            ret = ((KgCoreEffectController) player.getController()).setAtmosAmbientWidth(value);
        }
        return ret;
    }

    /**
     * Needs at least three entries. Index 0 is bass strength and 1 is virtualizer strength, both
     * sent with false. Index 2 is bass steps.
     */
    public final void applyThreeBands(int[] values) {
        if (player == null) {
            throw new RuntimeException("must set player by call setPlayer");
        }
        if (player.isKgCorePlayer()) {
            ((KgCoreEffectController) player.getController()).setBassStrength(values[0], false);
            ((KgCoreEffectController) player.getController()).setVirtualizerStrength(values[1], false);
            ((KgCoreEffectController) player.getController()).setBassSteps(values[2]);
        }
    }

    /**
     * Default three-band values come from EqManager.CUSTOM_PANORAMA_BUFFER. The open and close
     * methods of subclasses call this, so bass and virtualizer settings end at these defaults.
     */
    public final void applyDefaultBalance() {
        applyThreeBands(EqManager.CUSTOM_PANORAMA_BUFFER);
    }

    /**
     * Despite their names, this method and the two below forward to atmos LFE frequency, overall
     * gain and front width, in that order.
     */
    public final int setTrebleCutoff(float value) {
        if (player == null) {
            throw new RuntimeException("must set player by call setPlayer");
        }
        int ret = -99;
        if (player.isKgCorePlayer()) {
            ret = ((KgCoreEffectController) player.getController()).setAtmosLfeFrequency(value);
        }
        return ret;
    }

    public final int setMidCutoff(float value) {
        if (player == null) {
            throw new RuntimeException("must set player by call setPlayer");
        }
        int ret = -99;
        if (player.isKgCorePlayer()) {
            ret = ((KgCoreEffectController) player.getController()).setAtmosOverallGain(value);
        }
        return ret;
    }

    public final int setBassCutoff(float value) {
        if (player == null) {
            throw new RuntimeException("must set player by call setPlayer");
        }
        int ret = -99;
        if (player.isKgCorePlayer()) {
            ret = ((KgCoreEffectController) player.getController()).setAtmosFrontWidth(value);
        }
        return ret;
    }

    /**
     * The next seven setters forward to vinyl stage fields in the order they appear: rpm, style,
     * warp, wear, dirt, disc year and year.
     */
    public final void setSurroundLevel(float value) {
        if (player == null) {
            throw new RuntimeException("must set player by call setPlayer");
        }
        if (player.isKgCorePlayer()) {
            ((KgCoreEffectController) player.getController()).setVinylRpm(value);
        }
    }

    public final void setReverbSize(float value) {
        if (player == null) {
            throw new RuntimeException("must set player by call setPlayer");
        }
        if (player.isKgCorePlayer()) {
            ((KgCoreEffectController) player.getController()).setVinylStyle(value);
        }
    }

    public final void setClarity(float value) {
        if (player == null) {
            throw new RuntimeException("must set player by call setPlayer");
        }
        if (player.isKgCorePlayer()) {
            ((KgCoreEffectController) player.getController()).setVinylWarp(value);
        }
    }

    public final void setWidth(float value) {
        if (player == null) {
            throw new RuntimeException("must set player by call setPlayer");
        }
        if (player.isKgCorePlayer()) {
            ((KgCoreEffectController) player.getController()).setVinylWear(value);
        }
    }

    public final void setDryGain(float value) {
        if (player == null) {
            throw new RuntimeException("must set player by call setPlayer");
        }
        if (player.isKgCorePlayer()) {
            ((KgCoreEffectController) player.getController()).setVinylDirt(value);
        }
    }

    public final void setOutputGain(float value) {
        if (player == null) {
            throw new RuntimeException("must set player by call setPlayer");
        }
        if (player.isKgCorePlayer()) {
            ((KgCoreEffectController) player.getController()).setVinylDiscYear(value);
        }
    }

    public final void setOutputVolume(float value) {
        if (player == null) {
            throw new RuntimeException("must set player by call setPlayer");
        }
        if (player.isKgCorePlayer()) {
            ((KgCoreEffectController) player.getController()).setVinylYear(value);
        }
    }


    /**
     * Passes the whole array to setBandLevels. The callers shown pass EqManager preset arrays or
     * values copied from effect data.
     */
    public final void applyEqualizer(int[] bands) {
        if (player == null) {
            throw new RuntimeException("must set player by call setPlayer");
        }
        if (player.isKgCorePlayer()) {
            ((KgCoreEffectController) player.getController()).setBandLevels(bands);
        }
    }

    /**
     * Flattens the equalizer with EqManager.BANDS_ZERO. It is used on close and before effects
     * that apply their own bands.
     */
    public final void applyDefaultEqualizer() {
        applyEqualizer(EqManager.BANDS_ZERO);
    }
}
