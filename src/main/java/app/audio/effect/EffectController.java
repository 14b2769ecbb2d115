/*
 * Passes effect-chain calls (attach, detach, parameters, gain, stereo gains) straight to the host
 * player, and keeps a bass boost and a virtualizer effect bound to an audio session. The two
 * strength setters first check EffectSupport and send the value to a software path when support is
 * missing. Otherwise they create, reuse or tear down the matching effect field. Those fields are
 * shared with release(), which disables and drops both. bandLevels holds ten stored levels that
 * isSameBands compares against.
 */
package app.audio.effect;

import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;

import app.kugou.convert.BasePlayer;
import audio.effect.VirtualizerEffect;

public class EffectController implements EffectChainListener {
    /**
     * Every forwarded call goes to this player, so it must be set before any of them runs.
     */
    public BasePlayer host;

    /**
     * Stays null until setBassStrength creates it, and goes back to null after release() or a
     * strength of zero or below.
     */
    public audio.effect.BassBoostEffect2 bassBoost;
    public audio.effect.VirtualizerEffect virtualizer;

    public static final int BASS_MIN = 0;
    /**
     * Upper end of the effect's strength units; a 0-100 strength is scaled into 0 to this value.
     */
    public static final int BASS_MAX = 500;

    public static final int VIRTUALIZER_MIN = 0;
    public static final int VIRTUALIZER_MAX = 500;

    /**
     * Ten entries, all zero at start; the reference is final but the entries can change.
     */
    public final int[] bandLevels = new int[]{0,0,0,0,0,0,0,0,0,0};

    public EffectController(BasePlayer host) {
        this.host = host;
    }

    @Override
    public boolean attachEffect(AudioEffect effect, int priority) {
        // The priority is passed on as the insert position, and the host's result is returned
        // unchanged.
        return host.addAudioEffectAt(effect, priority);
    }

    @Override
    public boolean detachEffect(AudioEffect effect) {
        return host.removeEffect(effect);
    }

    @Override
    public void setParam(int code, int value) {
        host.setEffectParam(code, value);
    }

    @Override
    public void setGain(float mb) {
        host.setGain(mb);
    }

    @Override
    public void setStereoGains(float left, float right) {
        // The left and right gains become the host's channel volumes.
        host.setVolume(left, right);
    }

    @Override
    public void release() {
        if (bassBoost != null) {
            // The effect is disabled before release, and the field is nulled so a second release()
            // or a later setter starts fresh.
            bassBoost.enableEffect(false);
            bassBoost.release();
            bassBoost = null;
        }
        if (virtualizer != null) {
            virtualizer.enableEffect(false);
            virtualizer.release();
            virtualizer = null;
        }
    }

    public boolean isBassBoostEnabled() {
        return false; /* no-op */
    }

    public void setBassSteps(int steps) {
        /* no-op */
    }

    public void setBalance(float left, float right) {
        /* no-op */
    }

    public void setVolumeBalance(int balance) {
        /* no-op */
    }

    public void setWYFEffectEnable(float first, float second, float third) {
        /* no-op */
    }

    public boolean isPresetEnabled() {
        return false; /* no-op */
    }

    public void setPresetEnabled(boolean enabled) {
        /* no-op */
    }

    public void setVolumeBoost(int strength) {
        /* no-op */
    }

    public boolean isVirtualizerSupported() {
        return false; /* no-op */
    }

    /** Audio session id for the hardware effects; -1 means none. */
    public int getSessionId() {
        return 0; /* no-op */
    }

    public void setBandLevels(int[] bands) {
        /* no-op */
    }

    public void setSpatializer(boolean enabled) {
        /* no-op */
    }

    /** Set virtualizer strength in software only. */
    public void applyVirtualizerSoftware(int strength) {
        /* no-op */
    }

    public void setAutoGain(boolean enabled) {
        /* no-op */
    }

    public boolean isPresetValid(String hostName) {
        return true; /* no-op */
    }

    public void logEvent(String vpfFile, String irsFile, int modeId) {
        /* no-op */
    }

    public boolean isSurroundEnabled() { return false; }

    /** Set bass strength (0-100) in hardware, or in software when unsupported. */
    public void setBassStrength(int strength, boolean force) {
        // Both the primary check and the Qualcomm check must pass; if either fails, only the
        // software path runs.
        if (!audio.effect.EffectSupport.hasPrimary() || !audio.effect.EffectSupport.hasQualcomm()) {
            applyBassSoftware(strength);
            return;
        }
        // A strength of zero or below zeroes the effect, disables it, releases it and drops it,
        // and never creates one.
        if (strength <= 0) {
            if (bassBoost != null) {
                bassBoost.applyStrength((short) 0);
                bassBoost.enableEffect(false);
                bassBoost.release();
                bassBoost = null;
            }
            return;
        }
        // With force set, an existing instance is released and rebuilt; without it, one is built
        // only when none exists, and only for a session id other than -1.
        if (force || bassBoost == null) {
            int sessionId = getSessionId();
            if (sessionId != -1) {
                if (bassBoost != null) bassBoost.release();
                bassBoost = new audio.effect.BassBoostEffect2(0, sessionId);
                bassBoost.enableEffect(true);
            }
        }
        // Still null when no usable session id was found.
        if (bassBoost == null) return;
        // Re-enables an instance that is present but disabled.
        if (!bassBoost.isEnabled()) bassBoost.enableEffect(true);
        // Multiplying before dividing keeps precision: 40 gives 40*500/100 = 200, and 100 gives
        // 500; 150 would give 750, because the value is not clamped.
        short s = (short)((strength * BASS_MAX) / 100);
        bassBoost.applyStrength(s);
    }

    /** Set bass strength in software only. */
    public void applyBassSoftware(int strength) {
        /* no-op */
    }

    public void setLoudnessEnabled(boolean enabled) {
        /* no-op */
    }

    public boolean isLoudnessEnabled() { return false; }

    public void setEqualizerEnabled(boolean enabled) {
        /* no-op */
    }

    public boolean isEqualizerEnabled() { return false; }

    public void setReverbEnabled(boolean enabled) {
        /* no-op */
    }

    public boolean isReverbEnabled() { return false; }

    public void setHeadphoneMode(boolean enabled) {
        /* no-op */
    }

    public boolean isSurroundSupported() { return false; }

    public void setSurroundEnabled(boolean enabled) {
        /* no-op */
    }

    /** Set virtualizer strength (0-100) in hardware, or in software when unsupported. */
    public void setVirtualizerStrength(int strength, boolean force) {
        // Same gate as bass, but uses the secondary check with the Qualcomm check.
        if (!audio.effect.EffectSupport.hasSecondary() || !audio.effect.EffectSupport.hasQualcomm()) {
            applyVirtualizerSoftware(strength);
            return;
        }
        if (strength <= 0) {
            if (virtualizer != null) {
                virtualizer.applyStrength((short) 0);
                virtualizer.enableEffect(false);
                virtualizer.release();
                virtualizer = null;
            }
            return;
        }
        if (force || virtualizer == null) {
            int sessionId = getSessionId();
            if (sessionId != -1) {
                if (virtualizer != null) virtualizer.release();
                virtualizer = new VirtualizerEffect(0, sessionId);
                virtualizer.enableEffect(true);
            }
        }
        if (virtualizer == null) return;
        if (!virtualizer.isEnabled()) virtualizer.enableEffect(true);
        // Same scaling as bass: 60 gives 60*500/100 = 300.
        short s = (short)((strength * VIRTUALIZER_MAX) / 100);
        virtualizer.applyStrength(s);
    }

    /**
     * Compares only the first min(length, 10) entries. Null returns false and an empty array
     * returns true. A 12-entry array whose first ten entries match returns true.
     */
    public boolean isSameBands(int[] newLevels) {
        if (newLevels == null) return false;
        int count = newLevels.length;
        if (count > bandLevels.length) count = bandLevels.length;
        for (int i = 0; i < count; i++) {
            if (newLevels[i] != bandLevels[i]) return false;
        }
        return true;
    }
}
