/*
 * Base for networked Viper effects. open() uses the effect field, or else parses JSON that
 * AudioPrefs stores under getEffectType(), and sets balance from its volume offset. It then runs
 * the version 1.0 path (three-band values, equalizer, then the subclass's enableEffect) or the 2.0
 * creative-core config, with applyDefaults as the fallback. close() restores defaults and ends
 * with the subclass's disableEffect.
 */
package effect.preset;

import app.audio.effect.KgCoreEffectController;
import com.google.gson.Gson;
import app.settings.AudioPrefs;
import com.zaltatro.ultimatetv.entity.CustomEffectParams;
import com.zaltatro.ultimatetv.entity.ViperNetEffect;
import com.zaltatro.ultimatetv.util.KGLog;

public abstract class ViperNetEffectBase extends PlayerEffectBase {
    public static final String LOG_TAG = "ViperNetSoundEffect";
    /**
     * Loaded from prefs only while null, so a value set before open() is used as is and is kept
     * for later opens.
     */
    public ViperNetEffect effect;

    @Override
    public void open() {
        super.open();
        // If parsing throws, the exception is only logged and effect stays null, which leads to
        // applyDefaults.
        try {
            if (effect == null) {
                String json = AudioPrefs.getInstance().getCeffectJson(getEffectType());
                effect = new Gson().fromJson(json, ViperNetEffect.class);
            }
        } catch (Exception e) {
            KGLog.d(LOG_TAG, "parse effect type:" + getEffectType() + ",error:" + e);
        }

        if (effect != null) {
            float gain = CustomEffectParams.dBToLinear(effect.effectVolumeOffset);
            ((KgCoreEffectController) player.getController()).setBalance(gain, gain);

            // The boxed bv and eq lists are copied into int arrays because applyThreeBands and
            // applyEqualizer take arrays.
            if (!effect.isNewVersion()) {
                int[] bvs = new int[effect.bv.size()];
                for (int i = 0; i < effect.bv.size(); i++) {
                    bvs[i] = effect.bv.get(i);
                }
                int[] eqs = new int[effect.eq.size()];
                for (int i = 0; i < effect.eq.size(); i++) {
                    eqs[i] = effect.eq.get(i);
                }
                applyThreeBands(bvs);
                applyEqualizer(eqs);
                enableEffect();
                KGLog.d(LOG_TAG, "type:" + getEffectType() + ",use version 1.0");
            } else {
                ((KgCoreEffectController) player.getController()).setCreativeCoreEnabled(true);
                boolean result = ((KgCoreEffectController) player.getController())
                        .setCreativeCoreNetConfig(effect.param2);
                KGLog.d(LOG_TAG, "type:" + getEffectType() + ",use version 2.0");
                // A rejected 2.0 config turns creative core off again and runs the effect on
                // defaults.
                if (!result) {
                    KGLog.d(LOG_TAG, "type:" + getEffectType() + ",parse 2.0 param error, use default");
                    ((KgCoreEffectController) player.getController()).setCreativeCoreEnabled(false);
                    applyDefaults();
                }
            }
        } else {
            applyDefaults();
        }
    }

    /**
     * The subclass effect is still enabled, but on the default equalizer and balance.
     */
    private void applyDefaults() {
        applyDefaultEqualizer();
        applyDefaultBalance();
        enableEffect();
    }

    @Override
    public void close() {
        super.close();
        applyDefaultEqualizer();
        applyDefaultBalance();
        if (!player.isKgCorePlayer()) {
            return;
        }
        ((KgCoreEffectController) player.getController()).setCreativeCoreEnabled(false);
        // Balance is reset only when an effect was loaded, matching open(), which sets balance
        // only in that case.
        if (effect != null) {
            float gain = CustomEffectParams.dBToLinear(0f);
            ((KgCoreEffectController) player.getController()).setBalance(gain, gain);
        }
        disableEffect();
    }

    public abstract void disableEffect();

    public abstract void enableEffect();
}
