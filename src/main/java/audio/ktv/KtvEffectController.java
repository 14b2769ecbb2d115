/*
 * Routes effect-chain calls to one of three audio endpoints: a BasePlayer, an AudioPlayer or an
 * AudioRecorderBase. Each constructor stores its endpoint, creates a KtvEffectHolder, then
 * attaches the holder's effects through attachEffect. Most parameter setters forward to the
 * holder, while gain, volume and track calls go straight to the endpoint. release hands off to
 * releaseAll, which frees each held effect.
 */
package audio.ktv;

import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;
import com.zaltatro.ultimatetv.util.KGLog;

import app.audio.effect.EffectChainListener;
import app.kugou.convert.AudioPlayer;
import app.kugou.convert.AudioRecorderBase;
import app.kugou.convert.BasePlayer;
import audio.ktv.effect.KtvEffectHolder;

public class KtvEffectController implements EffectChainListener {
    public static final String TAG = "KtvEffectController";
    /**
     * Each constructor sets just one of these three, and the others stay null. Methods test them
     * in a fixed order, so the single non-null field decides where a call goes.
     */
    public BasePlayer primaryEffect;
    public AudioPlayer fallbackEffect;
    public AudioRecorderBase secondaryEffect;
    /**
     * Created once in every constructor and never replaced; it owns the effects that initEffects
     * attaches and releaseAll frees.
     */
    public final KtvEffectHolder audioEffects;

    @Override
    public void setParam(int index, int p2) {
        // The order here is primary, then fallback, then secondary, and the fallback branch needs
        // p2 of 0. With only fallbackEffect set and p2 of 3, the call skips that branch, finds
        // secondaryEffect null and does nothing.
        if (primaryEffect != null) {
            primaryEffect.setCrossfade(index, p2);
        } else if (fallbackEffect != null && p2 == 0) {
            fallbackEffect.setVolume(index);
        } else if (secondaryEffect != null) {
            secondaryEffect.setSampleRate(index, p2);
        }
    }

    @Override
    public void setGain(float gain) {
        // Only a BasePlayer endpoint reacts; with the other two endpoints the gain is dropped.
        if (primaryEffect != null) {
            primaryEffect.setRate(gain);
        }
    }

    @Override
    public boolean attachEffect(AudioEffect e, int index) {
        // When debug logging is on, e must be non-null, since e.getClass() throws
        // NullPointerException on null.
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "addEffect, e: " + e.getClass().getSimpleName() + ", trackindex: " + index);
        }
        // Unlike setParam, the order is primary, secondary, fallback. The first non-null endpoint
        // decides the result, and with none set nothing is attached and false is returned.
        if (primaryEffect != null) {
            return primaryEffect.addAudioEffectAt(e, index);
        } else if (secondaryEffect != null) {
            return secondaryEffect.addEffect(e, index);
        } else if (fallbackEffect != null) {
            return fallbackEffect.addAudioEffectForMixer(e, index);
        }
        return false;
    }

    /**
     * Same non-null requirement on e when debug logging is on. Only primaryEffect can remove an
     * effect; secondaryEffect and fallbackEffect have no call for it, so they return false.
     */
    @Override
    public boolean detachEffect(AudioEffect e) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "addEffect, e: " + e.getClass().getSimpleName());
        }
        if (primaryEffect != null) {
            return primaryEffect.removeEffect(e);
        }
        return false;
    }

    @Override
    public void release() {
        // Frees the held effects but leaves the endpoint fields as they are.
        releaseAll();
    }

    public void onMode(int mode) {
    }

    public void onParams(int effectId, int p2, int val) {
    }

    public void onLevel(int inputLevel, int outputLevel) {
    }

    public void onBand(int effectId, int index, int band1, int band2) {
    }

    public void onCoefficients(double[] lVals, boolean forReverb) {
    }

    /**
     * The endpoint field must be assigned before initEffects runs, because attachEffect checks it;
     * with it still null every attach would return false.
     */
    public KtvEffectController(BasePlayer player) {
        primaryEffect = player;
        audioEffects = new KtvEffectHolder();
        initEffects();
    }

    public KtvEffectController(AudioPlayer player) {
        fallbackEffect = player;
        audioEffects = new KtvEffectHolder();
        initEffects();
    }

    public KtvEffectController(AudioRecorderBase recorder) {
        secondaryEffect = recorder;
        audioEffects = new KtvEffectHolder();
        initEffects();
    }

    /**
     * Attaches effects at fixed track indexes: four per-track effects at 1, baseEffect at 0,
     * dualTrackEffect at 1 and 2, and three master effects at 98. With only an AudioPlayer, just
     * baseEffect at 0 and dualTrackEffect at 1 get attached, both through addAudioEffectForMixer.
     */
    public void initEffects() {
        if (audioEffects == null) {
            return;
        }

        if (primaryEffect != null || secondaryEffect != null) {
            attachEffect(audioEffects.trackEffect, 1);
        }

        if (primaryEffect != null || secondaryEffect != null) {
            attachEffect(audioEffects.extraTrackEffect, 1);
        }

        if (primaryEffect != null || secondaryEffect != null) {
            attachEffect(audioEffects.linkedTrackEffect, 1);
        }

        if (primaryEffect != null || secondaryEffect != null) {
            attachEffect(audioEffects.auxTrackEffect, 1);
        }

        // Unguarded, so baseEffect is attached whichever endpoint was given.
        attachEffect(audioEffects.baseEffect, 0);

        // With a BasePlayer, dualTrackEffect is attached twice, at 1 and at 2; a recorder gets it
        // only at 2.
        if (primaryEffect != null || fallbackEffect != null) {
            attachEffect(audioEffects.dualTrackEffect, 1);
        }

        if (primaryEffect != null || secondaryEffect != null) {
            attachEffect(audioEffects.dualTrackEffect, 2);
        }

        if (primaryEffect != null || secondaryEffect != null) {
            attachEffect(audioEffects.masterEffect, 98);
        }

        if (primaryEffect != null || secondaryEffect != null) {
            attachEffect(audioEffects.masterExtraEffect, 98);
        }

        if (primaryEffect != null || secondaryEffect != null) {
            attachEffect(audioEffects.masterAuxEffect, 98);
        }
    }

    public void resetEffects() {
        if (audioEffects != null) {
            audioEffects.reset();
        }
    }

    private void refreshEffects() {
        if (audioEffects != null) {
            audioEffects.refresh();
        }
    }

    /**
     * Each holder field is checked for null before its release call, in the same order initEffects
     * attaches them.
     */
    public void releaseAll() {
        if (audioEffects == null) {
            return;
        }

        if (audioEffects.trackEffect != null) {
            audioEffects.trackEffect.release();
        }
        if (audioEffects.extraTrackEffect != null) {
            audioEffects.extraTrackEffect.release();
        }
        if (audioEffects.linkedTrackEffect != null) {
            audioEffects.linkedTrackEffect.release();
        }
        if (audioEffects.auxTrackEffect != null) {
            audioEffects.auxTrackEffect.release();
        }
        if (audioEffects.baseEffect != null) {
            audioEffects.baseEffect.release();
        }
        if (audioEffects.dualTrackEffect != null) {
            audioEffects.dualTrackEffect.release();
        }
        if (audioEffects.masterEffect != null) {
            audioEffects.masterEffect.release();
        }
        if (audioEffects.masterExtraEffect != null) {
            audioEffects.masterExtraEffect.release();
        }
        if (audioEffects.masterAuxEffect != null) {
            audioEffects.masterAuxEffect.release();
        }
    }

    public void setEffectLevelA(int level) {
        if (audioEffects != null) {
            audioEffects.setPrimaryLevel(level);
        }
    }

    public void setEffectLevelB(int level) {
        if (audioEffects != null) {
            audioEffects.setSecondaryLevel(level);
        }
    }

    public void setEffectLevelC(int level) {
        if (audioEffects != null) {
            audioEffects.setTertiaryLevel(level);
        }
    }

    public void setEffectParams(int effectId, int paramId, int val) {
        if (audioEffects != null) {
            audioEffects.setParam(effectId, paramId);
            audioEffects.setMode(val);
        }
    }

    public void setEqBand(int effectId, int band, int level, int left) {
        if (audioEffects != null) {
            audioEffects.setEqBand(effectId, band, level, left);
        }
    }

    @Override
    public void setStereoGains(float lGain, float rGain) {
        // An AudioPlayer endpoint ignores stereo gains.
        if (primaryEffect != null) {
            primaryEffect.setVolume(lGain, rGain);
        } else if (secondaryEffect != null) {
            secondaryEffect.setVolumes(lGain, rGain);
        }
    }

    public void setEffectFlag(int flag, int step, boolean newvalue) {
        if (audioEffects != null) {
            audioEffects.setFlag(flag, step, newvalue);
        }
    }

    public void setEffectEnabled(int effectId, boolean enabled) {
        if (audioEffects != null) {
            audioEffects.setEnabled(effectId, enabled);
        }
    }

    public void setPreset(String preset) {
        // Only an AudioPlayer endpoint receives the string, through setRecordPath; the holder is
        // not told.
        if (fallbackEffect != null) {
            fallbackEffect.setRecordPath(preset);
        }
    }

    public void setMode(int mode) {
        if (audioEffects != null) {
            audioEffects.setMode(mode);
        }
    }

    public void setSpeed(int speed) {
        if (audioEffects != null) {
            audioEffects.setSpeed(speed);
        }
    }

    public void setCoefficients(double[] nCoeffs, boolean forReverb) {
        if (audioEffects != null) {
            audioEffects.setCoefficients(nCoeffs, forReverb);
        }
    }

    public void setTable(int[] table) {
        if (audioEffects != null) {
            audioEffects.setTable(table);
        }
    }

    public boolean setTrack(int trackIndex) {
        // Adds trackEffect and linkedTrackEffect to the given track through the AudioPlayer's
        // addEffect. Without an AudioPlayer endpoint nothing changes and false is returned.
        if (fallbackEffect != null) {
            fallbackEffect.addEffect(audioEffects.trackEffect, trackIndex);
            fallbackEffect.addEffect(audioEffects.linkedTrackEffect, trackIndex);
            return true;
        }
        return false;
    }

    public int getTrack() {
        // -1 is returned when there is no holder.
        return audioEffects != null ? audioEffects.getTrack() : -1;
    }

    public void setReverb(int type) {
        if (audioEffects != null) {
            audioEffects.setReverb(type);
        }
    }

    public void applyCurrent() {
        if (audioEffects != null) {
            audioEffects.applyCurrent();
        }
    }
}
