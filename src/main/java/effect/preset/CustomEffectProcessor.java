/*
 * Applies a caller-supplied CustomEffectParams set to the player's KgCore effect engine. The
 * constructor copies the seven parameter groups out of params into fields. On a KgCore player with
 * params, open() switches off the engine's own reverb, spatializer, auto gain, headphone mode and
 * loudness. It then sets balance from the volume offset, enables preset mode, resets V4a and sends
 * every group to the engine as V4a commands. close() reverses this on the engine.
 */
package effect.preset;

import app.audio.effect.KgCoreEffectController;
import com.zaltatro.ultimatetv.entity.CustomEffectParams;

import androidx.annotation.NonNull;

public class CustomEffectProcessor extends PlayerEffectBase {
    /**
     * Kept for effectVolumeOffset, which open() reads directly; the per-effect groups below are
     * taken from it once at construction.
     */
    public final CustomEffectParams params;
    /**
     * The group fields are public and filled only by loadParams, so a change made to one is sent
     * the next time open() calls applyAllParams.
     */
    public CustomEffectParams.FIREQ fireqParams;
    public CustomEffectParams.VIPERBASS viperBassParams;
    public CustomEffectParams.COLM colmParams;
    public CustomEffectParams.VHE vheParams;
    public CustomEffectParams.REVB revbParams;
    public CustomEffectParams.VIPERCLARITY viperClarityParams;
    public CustomEffectParams.OUTPUT_VOLUME outputVolumeParams;
    /**
     * The groups are loaded here, so each field is set before open() can read it.
     */
    public CustomEffectProcessor(@NonNull CustomEffectParams  params){
        this.params = params;
        loadParams();
    }

    private void loadParams(){
        // With no params every group field stays null; open() also returns early on null params,
        // so applyAllParams is not reached.
        if(params == null){
            return;
        }
        fireqParams = params.getFIREQ();
        viperBassParams = params.getVIPERBASS();
        colmParams = params.getCOLM();
        vheParams = params.getVHE();
        revbParams = params.getREVB();
        viperClarityParams = params.getVIPERCLARITY();
        outputVolumeParams = params.getOUTPUT_VOLUME();

    }

    /**
     * Each call passes a command id, a value and a third argument. For the ten FIREQ bands the
     * band index 0-9 goes second and its level third, so BANDLEVEL needs at least ten entries or
     * an ArrayIndexOutOfBoundsException is thrown. The other calls put the value second and -1
     * third. Each group sends its enable flag before its settings. The reverb group sends a fixed
     * 100 for one command instead of a field value.
     */
    private void applyAllParams(){
        // FIREQ
        ((KgCoreEffectController)player.getController()).setV4aCommandSet(65551, fireqParams.PARAM_HPFX_FIREQ_PROCESS_ENABLED, -1);
        ((KgCoreEffectController)player.getController()).setV4aCommandSet(65552, 0, fireqParams.PARAM_HPFX_FIREQ_BANDLEVEL[0]);
        ((KgCoreEffectController)player.getController()).setV4aCommandSet(65552, 1, fireqParams.PARAM_HPFX_FIREQ_BANDLEVEL[1]);
        ((KgCoreEffectController)player.getController()).setV4aCommandSet(65552, 2, fireqParams.PARAM_HPFX_FIREQ_BANDLEVEL[2]);
        ((KgCoreEffectController)player.getController()).setV4aCommandSet(65552, 3, fireqParams.PARAM_HPFX_FIREQ_BANDLEVEL[3]);
        ((KgCoreEffectController)player.getController()).setV4aCommandSet(65552, 4, fireqParams.PARAM_HPFX_FIREQ_BANDLEVEL[4]);
        ((KgCoreEffectController)player.getController()).setV4aCommandSet(65552, 5, fireqParams.PARAM_HPFX_FIREQ_BANDLEVEL[5]);
        ((KgCoreEffectController)player.getController()).setV4aCommandSet(65552, 6, fireqParams.PARAM_HPFX_FIREQ_BANDLEVEL[6]);
        ((KgCoreEffectController)player.getController()).setV4aCommandSet(65552, 7, fireqParams.PARAM_HPFX_FIREQ_BANDLEVEL[7]);
        ((KgCoreEffectController)player.getController()).setV4aCommandSet(65552, 8, fireqParams.PARAM_HPFX_FIREQ_BANDLEVEL[8]);
        ((KgCoreEffectController)player.getController()).setV4aCommandSet(65552, 9, fireqParams.PARAM_HPFX_FIREQ_BANDLEVEL[9]);

        // VIPERBASS 低频增强
        ((KgCoreEffectController)player.getController()).setV4aCommandSet(65574, viperBassParams.PARAM_HPFX_VIPERBASS_PROCESS_ENABLED, -1);
        ((KgCoreEffectController)player.getController()).setV4aCommandSet(65576, viperBassParams.PARAM_HPFX_VIPERBASS_SPEAKER, -1);
        ((KgCoreEffectController)player.getController()).setV4aCommandSet(65575, viperBassParams.PARAM_HPFX_VIPERBASS_MODE, -1);
        ((KgCoreEffectController)player.getController()).setV4aCommandSet(65577, viperBassParams.PARAM_HPFX_VIPERBASS_BASSGAIN, -1);

        // COLM
        ((KgCoreEffectController)player.getController()).setV4aCommandSet(65553, colmParams.PARAM_HPFX_COLM_PROCESS_ENABLED, -1);
        ((KgCoreEffectController)player.getController()).setV4aCommandSet(65554, colmParams.PARAM_HPFX_COLM_WIDENING, -1);
        ((KgCoreEffectController)player.getController()).setV4aCommandSet(65555, colmParams.PARAM_HPFX_COLM_MIDIMAGE, -1);

        // VHE
        ((KgCoreEffectController)player.getController()).setV4aCommandSet(65544, vheParams.PARAM_HPFX_VHE_PROCESS_ENABLED, -1);
        ((KgCoreEffectController)player.getController()).setV4aCommandSet(65545, vheParams.PARAM_HPFX_VHE_EFFECT_LEVEL, -1);


        // 清晰度
        ((KgCoreEffectController)player.getController()).setV4aCommandSet(65578, viperClarityParams.PARAM_HPFX_VIPERCLARITY_PROCESS_ENABLED, -1);
        ((KgCoreEffectController)player.getController()).setV4aCommandSet(65580, viperClarityParams.PARAM_HPFX_VIPERCLARITY_CLARITY, -1);

        // 混响
        ((KgCoreEffectController)player.getController()).setV4aCommandSet(65559, revbParams.PARAM_HPFX_REVB_PROCESS_ENABLED, -1);
        ((KgCoreEffectController)player.getController()).setV4aCommandSet(65563, revbParams.PARAM_HPFX_REVB_WET, -1);
        ((KgCoreEffectController)player.getController()).setV4aCommandSet(65564, 100, -1);

        // 输出音量
        ((KgCoreEffectController)player.getController()).setV4aCommandSet(65586, outputVolumeParams.PARAM_HPFX_OUTPUT_VOLUME, -1);
    }
    @Override
    public void open() {
        // Default equalizer and balance are applied before the player check, so a non-KgCore
        // player still gets them.
        super.open();
        applyDefaultEqualizer();
        applyDefaultBalance();
        if (!player.isKgCorePlayer()) {
            return;
        }
        if (params == null) {
            return;
        }
        ((KgCoreEffectController) player.getController()).setReverbEnabled(false);
        ((KgCoreEffectController) player.getController()).setSpatializer(false);
        ((KgCoreEffectController) player.getController()).setAutoGain(false);
        ((KgCoreEffectController) player.getController()).setHeadphoneMode(false);
        ((KgCoreEffectController) player.getController()).setLoudnessEnabled(false);
        // The same linear gain goes to both channels, so the offset changes loudness without
        // shifting the stereo image.
        float gain = CustomEffectParams.dBToLinear(params.effectVolumeOffset);
        ((KgCoreEffectController) player.getController()).setBalance(gain, gain);

        ((KgCoreEffectController) player.getController()).setPresetEnabled(true);

        // 重置 Viper4A 状态并应用参数
        ((KgCoreEffectController) player.getController()).resetV4a();
        // Runs after resetV4a, so the commands start from a cleared V4a state rather than one left
        // from an earlier open.
        applyAllParams();
    }


    @Override
    public void close() {
        super.close();
        applyDefaultEqualizer();
        applyDefaultBalance();
        // Close resets the engine, then disables the preset, then restores the default balance.
        if (!player.isKgCorePlayer()) {
            return;
        }
        ((KgCoreEffectController) player.getController()).resetV4a();
        ((KgCoreEffectController) player.getController()).setPresetEnabled(false);
        // The gain for a 0 dB offset replaces the gain that open() derived from
        // effectVolumeOffset.
        float gain = CustomEffectParams.dBToLinear(0f);
        ((KgCoreEffectController) player.getController()).setBalance(gain, gain);
    }

    @Override
    public int getEffectType() {
        return 10;
    }
}
