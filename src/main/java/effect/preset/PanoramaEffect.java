/*
 * Renders the panorama sound field on the KgCore engine by placing six virtual channels at fixed
 * angles through Atmos channel configs. enableEffect() sets the default equalizer and turns Atmos
 * on. It then takes the packed channel setting from the loaded effect, or else from AudioPrefs,
 * and decodes it for applyPanoramaSetting. That method picks speaker or headphone routing and
 * turns each channel's volume into a gain. On speakers it folds the rear pair into one side, and
 * it saves the packed setting back to AudioPrefs when the change flag asks for it.
 */
package effect.preset;

import android.content.Context;
import android.media.AudioManager;

import app.audio.effect.KgCoreEffectController;
import app.eq.EqManager;
import app.settings.AudioPrefs;
import com.zaltatro.common.eq.entity.PanoramaSetting;
import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.entity.ViperNetEffectParam;

/**
 * 个性声场 - 全景声
 * <p/>
 */
public class PanoramaEffect extends ViperNetEffectBase {

    /**
     * Compared only with outputDeviceType of an old-version effect; MODE_DEFAULT, or any value
     * other than the two below, falls back to asking the system for the output device.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_SPEAKER = 1;
    public static final int MODE_HEADSET = 2;

    /**
     * Reverb is on only for headphone output; disableEffect switches it off again.
     */
    private void applyOutputRouting(boolean isSpeakerOutput) {
        if (!isSpeakerOutput) { // 耳机
            ((KgCoreEffectController) player.getController()).setReverbEnabled(true);
        } else { // 手机扬声器或者其他
            ((KgCoreEffectController) player.getController()).setReverbEnabled(false);
        }
    }

    /**
     * 将 PanoramaSetting 对象打包后保存到本地 AudioPrefs。
     *
     * @param setting 需要保存的 PanoramaSetting 配置对象
     */
    private void savePanoramaSetting(PanoramaSetting setting) {
        // 每个声道占 8 位（开关 0x80 加音量），额外音箱状态位于第 48 位
        long setData = packSpeakerFlags(setting.flOpen, setting.fl) |
                (packSpeakerFlags(setting.frOpen, setting.fr) << 8) |
                (packSpeakerFlags(setting.centerOpen, setting.center) << 16) |
                (packSpeakerFlags(setting.bassOpen, setting.bass) << 24) |
                (packSpeakerFlags(setting.rlOpen, setting.rl) << 32) |
                (packSpeakerFlags(setting.rrOpen, setting.rr) << 40) |
                ((long) (setting.extraOpen ? 1 : 0) << 48);
        // Example: fl open at 50 gives 0x80 + 50 = 178 in bits 0-7, and fr closed at 30 gives 30
        // in bits 8-15. enableEffect reads this value back when no effect is loaded.
        AudioPrefs.getInstance().setViperPanoramaSetting(setData);
    }

    /**
     * 判断当前音频输出是否为外放扬声器。
     * 通过检测系统音频服务中是否连接了有线耳机或蓝牙设备来判断。
     *
     * @return true 表示为外放扬声器，false 表示为耳机等其他外设
     */
    private boolean isSpeakerOutputActive() {
        android.media.AudioManager audioManager = (android.media.AudioManager) ContextProvider
                .get().getContext().getSystemService(Context.AUDIO_SERVICE);

        boolean isWiredHeadsetOn = audioManager.isWiredHeadsetOn();
        boolean isBluetoothA2dpOn = audioManager.isBluetoothA2dpOn();

        // Any output that is neither a wired headset nor Bluetooth A2DP is treated as the speaker.
        return !isWiredHeadsetOn && !isBluetoothA2dpOn;
    }

    @Override
    public int getEffectType() {
        return 5;
    }

    @Override
    public void disableEffect() {
        ((KgCoreEffectController) player.getController()).setReverbEnabled(false);
        ((KgCoreEffectController) player.getController()).setAtmosEnabled(false);
    }

    @Override
    public void enableEffect() {
        applyEqualizer(EqManager.PRESET_BANDS_DEFAULT);
       ((KgCoreEffectController) player.getController()).setAtmosEnabled(true);
        long panoramaSetting;
        // A loaded effect's own panoramaSetting takes priority over the value last saved to
        // AudioPrefs.
        if (effect != null) {
            ViperNetEffectParam param = effect.param;
            panoramaSetting = param.panoramaSetting;
        } else {
            panoramaSetting = AudioPrefs.getInstance().getViperPanoramaSetting();
        }
        applyPanoramaSetting(EqManager.decodePanorama(panoramaSetting));
    }

    /**
     * 根据提供的 PanoramaSetting 配置进行实际的全景声音效渲染，
     * 负责与底层音效处理引擎 (KgCoreEffectController) 交互以调整各声道的增益与输出。
     *
     * @param setting 全景声配置对象，包含每个扬声器位置的开关状态与相对音量
     */
    public void applyPanoramaSetting(PanoramaSetting setting) {
        // These fixed tuning values are set again on every apply, before routing and channel
        // gains; 4 * 40 gives a treble cutoff of 160.
        setMidCutoff(6);
        setBassCutoff(1.2f);
        applyIntensity(2);
        setTrebleCutoff(4 * 40);

        boolean speakerActive;
        // Only old-version effects can force the output type; new-version or absent effects always
        // query the audio service.
        if (effect != null && !effect.isNewVersion()) {
            int outputDeviceType = effect.param.outputDeviceType;
            if (outputDeviceType == MODE_SPEAKER) {
                speakerActive = true;
            } else if (outputDeviceType == MODE_HEADSET) {
                speakerActive = false;
            } else {
                speakerActive = isSpeakerOutputActive();
            }
        } else {
            speakerActive = isSpeakerOutputActive();
        }
        applyOutputRouting(speakerActive);

        // Layout ids 0-5 carry fl, fr, center, bass, rl and rr in that order; each call passes the
        // id, -20, an angle in degrees and a gain.
        int atomsLayoutId = 0;
        // Example: fl = 50 and open gives 50 / 100 * 2 = 1.0; a closed channel gives 0.
        float fl = scaleChannel(setting.fl, setting.flOpen);
        ((KgCoreEffectController) player.getController()).setAtmosChannelConfig(
                atomsLayoutId, // 布局 id
                -20,
                45, // 角度
                fl
        );

        atomsLayoutId = 1;
        // fr alone uses the rear scaler. With extraOpen on headphones, fr = 50 gives 2.0, and in
        // every other case it gives 1.0.
        float fr = scaleRearChannel(setting.fr, setting.extraOpen && !speakerActive, setting.frOpen);
        ((KgCoreEffectController) player.getController()).setAtmosChannelConfig(
                atomsLayoutId, // 布局 id
                -20,
                -45, // 角度
                fr
        );

        atomsLayoutId = 2;
        float center = scaleChannel(setting.center, setting.centerOpen);
        ((KgCoreEffectController) player.getController()).setAtmosChannelConfig(
                atomsLayoutId, // 布局 id
                -20,
                0, // 角度
                center
        );

        atomsLayoutId = 3;
        float bass = scaleChannel(setting.bass, setting.bassOpen);
        ((KgCoreEffectController) player.getController()).setAtmosChannelConfig(
                atomsLayoutId, // 布局 id
                -20,
                0, // 角度
                bass
        );

        // On speakers the +140 side is muted and the -140 side carries the average. Example: rl 60
        // and rr 40, both open, give 100 / 2 = 50, so the gain is 1.0. With rr closed it counts as
        // 0, so the average is 30 and the gain 0.6.
        if (speakerActive) {
            // 外放时先把后置两声道的平均音量合到一侧
            int merge = ((setting.rlOpen ? setting.rl : 0) + (setting.rrOpen ? setting.rr : 0)) / 2;
            atomsLayoutId = 4;
            ((KgCoreEffectController) player.getController()).setAtmosChannelConfig(
                    atomsLayoutId, // 布局 id
                    -20,
                    140, // 角度
                    0.0F
            );

            atomsLayoutId = 5;
            ((KgCoreEffectController) player.getController()).setAtmosChannelConfig(
                    atomsLayoutId, // 布局 id
                    -20,
                    -140, // 角度
                    (float) merge / 100.0F * 2
            );
        } else {

        // On headphones each rear channel keeps its own scaled gain at its own angle.
        atomsLayoutId = 4;
        float rl = scaleChannel(setting.rl, setting.rlOpen);
        ((KgCoreEffectController) player.getController()).setAtmosChannelConfig(
                atomsLayoutId, // 布局 id
                -20,
                +140, // 角度
                rl
        );

        atomsLayoutId = 5;
        float rr = scaleChannel(setting.rr, setting.rrOpen);
        ((KgCoreEffectController) player.getController()).setAtmosChannelConfig(
                atomsLayoutId, // 布局 id
                -20,
                -140, // 角度
                rr
        );
        }

        // 判断是否需要更新配置并保存
        boolean update = (setting.change & 0x10000) > 0;
        // Only when bit 0x10000 of change is set is the setting persisted; otherwise only the
        // engine is updated.
        if (update) {
            savePanoramaSetting(setting);
        }
    }

    public static long packSpeakerFlags(boolean isOpen, int volume) {
        // Example: (true, 50) gives 0x80 + 50 = 178 and (false, 50) gives 50, so bit 7 marks the
        // channel as open.
        return (isOpen ? 0x80L : 0L) + volume;
    }

    public static float scaleChannel(int volume, boolean isOpen) {
        return isOpen ? (float) volume / 100.0F * 2.0F : 0.0F;
    }

    public static float scaleRearChannel(int volume, boolean multiplierActive, boolean isOpen) {
        // Same as scaleChannel, doubled when multiplierActive: volume 50 gives 1.0, or 2.0 when
        // doubled.
        return isOpen ? (float) volume / 100.0F * 2.0F * (multiplierActive ? 2 : 1) : 0.0F;
    }

}
