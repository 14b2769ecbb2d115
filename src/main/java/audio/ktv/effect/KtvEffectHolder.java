package audio.ktv.effect;

import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;

/**
 * The karaoke effect set that KtvEffectController attaches to its backend: four voice-track
 * effects (chain index 1), a base effect (index 0), an effect on both tracks (indexes 1 and 2) and
 * three master effects (index 98). Effect ids count the effects in that order, 0 to 8. Each setting
 * is sent to the effect it concerns and kept, so applyCurrent can send all of them again and reset
 * sets them back to their start values.
 */
public class KtvEffectHolder {
    private static final int KEY_LEVEL = 0;
    private static final int KEY_MODE = 1;
    private static final int KEY_SPEED = 2;
    private static final int KEY_REVERB = 3;
    private static final int KEY_TABLE = 4;
    private static final int KEY_COEFFICIENTS = 5;
    private static final int KEY_FLAG = 6;

    public final AudioEffect trackEffect = new AudioEffect(AudioEffect.EFFECT_VOLUME);
    public final AudioEffect linkedTrackEffect = new AudioEffect(AudioEffect.EFFECT_EQUALIZER);
    public final AudioEffect extraTrackEffect = new AudioEffect(AudioEffect.EFFECT_ENVIRONMENTALREVERB);
    public final AudioEffect auxTrackEffect = new AudioEffect(AudioEffect.EFFECT_TRANSPOSER);
    public final AudioEffect baseEffect = new AudioEffect(AudioEffect.EFFECT_VOLUME);
    public final AudioEffect dualTrackEffect = new AudioEffect(AudioEffect.EFFECT_STAGE);
    public final AudioEffect masterEffect = new AudioEffect(AudioEffect.EFFECT_VOLUME);
    public final AudioEffect masterExtraEffect = new AudioEffect(AudioEffect.EFFECT_EQUALIZER);
    public final AudioEffect masterAuxEffect = new AudioEffect(AudioEffect.EFFECT_ENVIRONMENTALREVERB);

    private final AudioEffect[] effects = {trackEffect, linkedTrackEffect, extraTrackEffect, auxTrackEffect,
            baseEffect, dualTrackEffect, masterEffect, masterExtraEffect, masterAuxEffect};

    private int primaryLevel = -1;
    private int secondaryLevel = -1;
    private int tertiaryLevel = -1;
    /** The effect and parameter that setParam chose; setMode writes its value there. */
    private int paramEffectId = -1;
    private int paramId = -1;
    private int mode = -1;
    private int speed = -1;
    private int reverb = -1;
    private int[] table;
    private double[] coefficients;
    private boolean coefficientsForReverb;

    private AudioEffect effect(int effectId) {
        return effectId >= 0 && effectId < effects.length ? effects[effectId] : null;
    }

    public void setPrimaryLevel(int level) {
        primaryLevel = level;
        trackEffect.setParameter(KEY_LEVEL, level);
    }

    public void setSecondaryLevel(int level) {
        secondaryLevel = level;
        dualTrackEffect.setParameter(KEY_LEVEL, level);
    }

    public void setTertiaryLevel(int level) {
        tertiaryLevel = level;
        masterEffect.setParameter(KEY_LEVEL, level);
    }

    public void setParam(int effectId, int paramId) {
        this.paramEffectId = effectId;
        this.paramId = paramId;
    }

    /**
     * Writes the value into the parameter that setParam chose, or, when none is chosen, into the
     * mode of the voice track.
     */
    public void setMode(int mode) {
        this.mode = mode;
        AudioEffect target = effect(paramEffectId);
        if (target != null) {
            target.setParameter(paramId, mode);
        } else {
            trackEffect.setParameter(KEY_MODE, mode);
        }
    }

    public void setEqBand(int effectId, int band, int level, int left) {
        AudioEffect target = effect(effectId);
        if (target != null) {
            target.setParameter(new int[]{band, left}, new int[]{level});
        }
    }

    public void setFlag(int flag, int step, boolean newvalue) {
        trackEffect.setParameter(KEY_FLAG, new int[]{flag, step, newvalue ? 1 : 0});
    }

    public void setEnabled(int effectId, boolean enabled) {
        AudioEffect target = effect(effectId);
        if (target != null) {
            target.setEnabled(enabled);
        }
    }

    public void setSpeed(int speed) {
        this.speed = speed;
        auxTrackEffect.setParameter(KEY_SPEED, speed);
    }

    public void setCoefficients(double[] coefficients, boolean forReverb) {
        this.coefficients = coefficients;
        this.coefficientsForReverb = forReverb;
        (forReverb ? extraTrackEffect : linkedTrackEffect).setParameter(KEY_COEFFICIENTS, coefficients);
    }

    public void setTable(int[] table) {
        this.table = table;
        masterExtraEffect.setParameter(KEY_TABLE, table);
    }

    public void setReverb(int type) {
        this.reverb = type;
        extraTrackEffect.setParameter(KEY_REVERB, type);
    }

    /**
     * The effect id that the last setParam chose, -1 before any.
     */
    public int getTrack() {
        return paramEffectId;
    }

    /**
     * Sends every kept setting to its effect again.
     */
    public void applyCurrent() {
        if (primaryLevel >= 0) setPrimaryLevel(primaryLevel);
        if (secondaryLevel >= 0) setSecondaryLevel(secondaryLevel);
        if (tertiaryLevel >= 0) setTertiaryLevel(tertiaryLevel);
        if (mode >= 0) setMode(mode);
        if (speed >= 0) setSpeed(speed);
        if (reverb >= 0) setReverb(reverb);
        if (table != null) setTable(table);
        if (coefficients != null) setCoefficients(coefficients, coefficientsForReverb);
    }

    /**
     * Turns every effect back to its start values and forgets the kept settings.
     */
    public void reset() {
        for (AudioEffect effect : effects) {
            effect.reset();
        }
        primaryLevel = secondaryLevel = tertiaryLevel = -1;
        paramEffectId = paramId = -1;
        mode = speed = reverb = -1;
        table = null;
        coefficients = null;
    }

    /**
     * Turns each effect on or off again as it was last asked, then sends the kept settings.
     */
    public void refresh() {
        for (AudioEffect effect : effects) {
            effect.setEnabled(effect.getEnabled());
        }
        applyCurrent();
    }
}
