/*
 * Maps a decoded LP setting onto the vinyl stage. enableEffect turns the stage on and decodes a
 * packed int taken from effect data or a built-in default. applyLoudnessSettings turns the
 * setting's year into four preset values and its aging into one shared factor.
 */
package effect.preset;

import app.audio.effect.KgCoreEffectController;
import app.eq.EqManager;
import com.zaltatro.ultimatetv.entity.ViperNetEffectParam;

public class ClarityEffect extends ViperNetEffectBase {
    /**
     * The setter names differ from what they drive. Through the base class, setOutputVolume,
     * setOutputGain, setSurroundLevel and setReverbSize reach vinyl year, disc year, rpm and
     * style. For example, year 1930 yields vinyl year 1940, disc year 1930, rpm 78 and style 0.6.
     */
    private void applyLoudnessSettings(EqManager.LPSetting lpSetting) {
        int year = lpSetting.year;
        float outputVolume;
        float outputGain;
        float surroundLevel;
        float reverbSize;

        switch (year){
            case 1900: {
                surroundLevel = 50;
                outputVolume = 1920;
                outputGain = 1900;
                reverbSize = -0.5F;
                break;
            }
            case 1930: {
                surroundLevel = 78;
                outputVolume = 1940;
                outputGain = 1930;
                reverbSize = 0.6F;
                break;
            }
            case 1960: {
                surroundLevel = 78;
                outputVolume = 1960;
                outputGain = 1980;
                reverbSize = -0.5F;
                break;
            }
            case 1980: {
                surroundLevel = 78;
                outputVolume = 1990;
                outputGain = 1980;
                reverbSize = 0.3F;
                break;
            }
            case 2010: {
                surroundLevel = 78;
                outputVolume = 2010;
                outputGain = 2010;
                reverbSize = -0.5F;
                break;
            }
            // Any year outside the five listed, such as 1950, gets the 2010 values with style 0.0.
            default: {
                surroundLevel = 78;
                outputVolume = 2010;
                outputGain = 2010;
                reverbSize = 0.0F;
                break;
            }
        }

        setOutputVolume(outputVolume);
        setOutputGain(outputGain);
        setSurroundLevel(surroundLevel);
        setReverbSize(reverbSize);
        // An aging of 75 gives 0.75, which is sent as warp, wear and dirt alike.
        float finalg = ((float) lpSetting.aging) / 100.0F;
        setClarity(finalg);
        setWidth(finalg);
        setDryGain(finalg);
    }

    @Override
    public int getEffectType() {
        return 6;
    }

    @Override
    public void disableEffect() {
        ((KgCoreEffectController) player.getController()).setVinylEnabled(false);
    }

    @Override
    public void enableEffect() {
        ((KgCoreEffectController) player.getController()).setVinylEnabled(true);
        int lpInt = 514560;
        if (effect != null){
            ViperNetEffectParam param = effect.param;
            lpInt = (int) param.lpSettingDefault;
        }
        applyLoudnessSettings(EqManager.decodeLpSetting(lpInt));
    }
}
