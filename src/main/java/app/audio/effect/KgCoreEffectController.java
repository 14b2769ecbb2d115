/*
 * Drives a fixed set of native audio effect objects for a player host, turning the inherited
 * EffectController toggles and many direct setters into enable calls and parameter writes on those
 * objects. The constructor disables every effect, passes each single-instance effect to
 * detachEffect, and builds 32 per-track ViperAREffect instances that go to attachEffect at
 * positions 1 to 32. Public boolean fields record what each toggle last set, and the inherited
 * queries read those fields, often one other than the method name suggests. release calls release
 * on every effect, and the trailing engine and viper-mode fields only store values for their
 * matching queries.
 */
package app.audio.effect;

import android.text.TextUtils;

import com.zaltatro.common.player.kugouplayer.effect.BassBoostEffect;
import com.zaltatro.common.player.kugouplayer.effect.BassEffect;
import com.zaltatro.common.player.kugouplayer.effect.HearingCalibEffect;
import com.zaltatro.common.player.kugouplayer.effect.HearingCalibStageEffect;
import com.zaltatro.common.player.kugouplayer.effect.IIREqualizer;
import com.zaltatro.common.player.kugouplayer.effect.RtReMixerEffect;
import com.zaltatro.common.player.kugouplayer.effect.SurroundAndVolume;
import com.zaltatro.common.player.kugouplayer.effect.VIPER3DEffect;
import com.zaltatro.common.player.kugouplayer.effect.VIPERIREffect;
import com.zaltatro.common.player.kugouplayer.effect.ViPERAtomsSurroundEffect;
import com.zaltatro.common.player.kugouplayer.effect.ViPERCreativeCoreEffect;
import com.zaltatro.common.player.kugouplayer.effect.VinylEngineEffect;
import com.zaltatro.common.player.kugouplayer.effect.Viper4androidEffect;
import com.zaltatro.common.player.kugouplayer.effect.ViperAREffect;
import com.zaltatro.common.player.kugouplayer.effect.ViperIsolateEffect;
import com.zaltatro.common.player.kugouplayer.effect.Virtualizer;
import com.zaltatro.common.player.kugouplayer.effect.VolumeBoostEffect;
import com.zaltatro.common.player.kugouplayer.effect.VolumeEffect;
import com.zaltatro.ultimatetv.entity.CustomEffectParams;
import com.zaltatro.ultimatetv.entity.ViPERNetCreativeCoreConfig;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.SystemUtil;

import java.io.InputStream;
import java.util.Arrays;

import app.kugou.convert.EffectHost;

public class KgCoreEffectController extends EffectController {
    public static final String TAG = "KGCoreEffectController";

    /**
     * Field initializers run after super(effectHost) and before this body, so every effect
     * declared with an initializer is already non-null here even though the declarations sit
     * further down; only volumeEffect and viperArTracks are created in the body.
     */
    public KgCoreEffectController(EffectHost effectHost) {
        super(effectHost);
        // volumeEffect is the one effect switched on at construction, with both channels set to
        // the gain for 0 dB.
        volumeEffect = new VolumeEffect();
        volumeEffect.setEnabled(true);
        float linear = CustomEffectParams.dBToLinear(0f);
        volumeEffect.setVolume(linear, linear);

        // Every other effect starts disabled, and its tracking flag starts false to match, so
        // later toggles are the only way to turn one on.
        surroundAndVolume.setEnabled(false);
        eqEffect.setEnabled(false);
        bassEffect.setEnabled(false);
        volumeBoostEffect.setEnabled(false);
        bassBoostEffect.setEnabled(false);
        viperIrEffect.setEnabled(false);
        viper4aEffect.setEnabled(false);
        viper3DEffect.setEnabled(false);
        virtualizerEffect.setEnabled(false);
        atmosSurroundEffect.setEnabled(false);
        vinylEngineEffect.setEnabled(false);

        hearingCalibStageEffect.setEnabled(false);
        hearingCalibEffect.setEnabled(false);

        rtMixerEffect.setEnabled(false);
        isolateEffect.setEnabled(false);
        viperArEffect.setEnabled(false);
        creativeCoreEffect.setEnabled(false);

        // Single-instance effects go through detachEffect while the per-track AR effects below go
        // through attachEffect; the two groups are handled on opposite paths.
        detachEffect(volumeEffect);
        detachEffect(rtMixerEffect);
        detachEffect(volumeBoostEffect);
        detachEffect(eqEffect);
        detachEffect(surroundAndVolume);
        detachEffect(bassEffect);
        detachEffect(bassBoostEffect);
        detachEffect(viperIrEffect);
        detachEffect(viper4aEffect);
        detachEffect(creativeCoreEffect);
        detachEffect(viper3DEffect);
        detachEffect(virtualizerEffect);
        detachEffect(atmosSurroundEffect);
        detachEffect(vinylEngineEffect);
        detachEffect(isolateEffect);
        detachEffect(viperArEffect);

        detachEffect(hearingCalibStageEffect);
        detachEffect(hearingCalibEffect);
        
        // Must run after the detach calls above, since it fills viperArTracks, which every
        // track-indexed method and release read.
        initViperArTracks();
    }

    /** 每个音轨一个 ViperAREffect，挂载位置从 1 开始 */
    private void initViperArTracks() {
        // Array index i holds the effect attached at position i + 1, so track 0 sits at position 1
        // and track 31 at position 32.
        viperArTracks = new ViperAREffect[TRACK_COUNT];
        for (int i = 1; i <= TRACK_COUNT; i++) {
            ViperAREffect effect = new ViperAREffect();
            effect.setEnabled(false);
            viperArTracks[i-1] = effect;
            attachEffect(effect, i);
        }
    }

    /**
     * Size of viperArTracks; isViperTrackValid accepts indexes from TRACK_INDEX_MIN up to
     * TRACK_COUNT - 1.
     */
    public static final int TRACK_COUNT = 32;
    public static final int TRACK_INDEX_MIN = 0;
    /**
     * The boolean flags below are written by the setters and read back by the queries; they change
     * only through those methods, not by querying the effects.
     */
    public boolean wyfEnabled = false;
    public boolean clearVoiceEnabled = false;
    public boolean dynamicBassEnabled = false;
    public boolean vipeEnabled = false;
    public boolean v4aEnabled = false;
    public boolean viper3DEnabled = false;
    public boolean virtualizerEnabled = false;
    public boolean atmosEnabled = false;
    public boolean vinylEnabled = false;
    public boolean hearingCalibStageEnabled = false;
    public boolean hearingCalibEnabled = false;
    public boolean rtMixerEnabled = false;
    public boolean isolateEnabled = false;
    public boolean viperArEnabled = false;
    public boolean creativeCoreEnabled = false;
    /**
     * Written by setEqualizerEnabled and setBalance, and read by isSurroundEnabled.
     */
    public boolean volumeEffectEnabled = false;

    public SurroundAndVolume surroundAndVolume = new SurroundAndVolume();
    public BassEffect bassEffect = new BassEffect();
    /**
     * Assigned in the constructor rather than at its declaration, and set back to null by release.
     */
    public VolumeEffect volumeEffect;
    public VolumeBoostEffect volumeBoostEffect = new VolumeBoostEffect();// 音量增益
    public IIREqualizer eqEffect = new IIREqualizer();// EQ均衡器
    public BassBoostEffect bassBoostEffect = new BassBoostEffect();// 重低音
    public VIPERIREffect viperIrEffect = new VIPERIREffect();
    public Viper4androidEffect viper4aEffect = new Viper4androidEffect();
    public VIPER3DEffect viper3DEffect = new VIPER3DEffect();
    public Virtualizer virtualizerEffect = new Virtualizer();
    public ViPERAtomsSurroundEffect atmosSurroundEffect = new ViPERAtomsSurroundEffect();
    public HearingCalibStageEffect hearingCalibStageEffect = new HearingCalibStageEffect();// 听觉补偿校准
    public HearingCalibEffect hearingCalibEffect = new HearingCalibEffect();// 听觉补偿本体
    public VinylEngineEffect vinylEngineEffect = new VinylEngineEffect();// 黑胶
    public RtReMixerEffect rtMixerEffect = new RtReMixerEffect();
    public ViperIsolateEffect isolateEffect = new ViperIsolateEffect();
    public ViperAREffect viperArEffect = new ViperAREffect();
    public ViPERCreativeCoreEffect creativeCoreEffect = new ViPERCreativeCoreEffect();
    /**
     * Filled once by initViperArTracks with 32 disabled effects, each reached through a
     * range-checked track index.
     */
    public ViperAREffect[] viperArTracks;

    /**
     * Reports vipeEnabled, the flag written by setSpatializer.
     */
    @Override
    public boolean isLoudnessEnabled() {
        return vipeEnabled;
    }

    /**
     * Switches the virtualizer effect and its flag; isReverbEnabled is the query that reads this
     * flag back.
     */
    @Override
    public void setLoudnessEnabled(boolean enabled) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setVirtualizerEnabled:" + enabled);
        }
        virtualizerEnabled = enabled;
        virtualizerEffect.setEnabled(enabled);
    }

    /**
     * Reports viper3DEnabled, the flag written by setHeadphoneMode.
     */
    @Override
    public boolean isEqualizerEnabled() {
        return viper3DEnabled;
    }

    /**
     * Enabling first resets both channel gains to the 0 dB value, so a gain left by setBalance is
     * discarded; disabling keeps the gains as they were.
     */
    @Override
    public void setEqualizerEnabled(boolean enabled) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setVolumeEffectEnable:" + enabled);
        }
        if (enabled) {
            float d = 0.0f;
            float linear = CustomEffectParams.dBToLinear(d);
            volumeEffect.setVolume(linear, linear);
        }
        volumeEffect.setEnabled(enabled);
        volumeEffectEnabled = enabled;
    }

    /**
     * Reports virtualizerEnabled, the flag written by setLoudnessEnabled.
     */
    @Override
    public boolean isReverbEnabled() {
        return virtualizerEnabled;
    }

    /**
     * Enabling first applies surround 1.0, volume ratio 2.0 and max gain 1 through
     * setWYFEffectEnable; disabling leaves whatever values were last applied.
     */
    @Override
    public void setReverbEnabled(boolean enabled) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setWYFEffectEnable:" + enabled);
        }
        if (enabled) {
            setWYFEffectEnable(1.0f, 2.0f, 1f);
        }
        surroundAndVolume.setEnabled(enabled);
        wyfEnabled = enabled;
    }

    /**
     * Reports volumeEffectEnabled, the flag written by setEqualizerEnabled and setBalance.
     */
    @Override
    public boolean isSurroundEnabled() {
        return volumeEffectEnabled;
    }

    /**
     * Writes all three parameters on every call without changing whether the effect is enabled.
     */
    @Override
    public void setWYFEffectEnable(float surround, float volumeRadio,
            float maxGain) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setWYFEffectEnable:surround=" + surround
                    + ";radio=" + volumeRadio + ";maxgain=" + maxGain);
        }
        surroundAndVolume.setSurroundValue(surround);
        surroundAndVolume.setVolumeRatio(volumeRadio);
        surroundAndVolume.setVolumeMaxGain(maxGain);
    }

    /**
     * Integer division scales the level to a fifth and drops the remainder: level 4 gives 80 / 100
     * = 0 and disables the effect, level 5 gives 1, level 50 gives 10. A negative level gives a
     * value of zero or below, which also leaves the effect disabled, although the scaled value is
     * still passed to setLevel.
     */
    @Override
    public void setBassSteps(int level) {
        if (KGLog.DEBUG) {
            KGLog.i(TAG, "setBassBoostLevel:" + level);
        }
        // 传入等级按 20% 缩放后交给重低音
        int boostLevel = level * 20 / 100;
        bassBoostEffect.setEnabled(boostLevel > 0);
        bassBoostEffect.setLevel(boostLevel);
    }

    /**
     * Reports wyfEnabled, the flag written by setReverbEnabled.
     */
    @Override
    public boolean isVirtualizerSupported() {
        return wyfEnabled;
    }

    /**
     * bassEffect carries both clear voice and dynamic bass, so it stays enabled while either flag
     * is on; turning clear voice off while dynamic bass is on keeps the effect running with only
     * clear voice switched off.
     */
    @Override
    public void setAutoGain(boolean enabled) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setClearVoice:" + enabled);
        }
        clearVoiceEnabled = enabled;
        // Uses the flag set by setSurroundEnabled, so the order of the two toggles does not
        // matter.
        bassEffect.setEnabled(clearVoiceEnabled || dynamicBassEnabled);
        bassEffect.enableClearVoice(clearVoiceEnabled);
    }

    /**
     * Reports clearVoiceEnabled, the flag written by setAutoGain.
     */
    @Override
    public boolean isBassBoostEnabled() {
        return clearVoiceEnabled;
    }

    /**
     * Counterpart of setAutoGain on the same bassEffect: updates the dynamic bass flag and
     * re-derives whether the shared effect is enabled.
     */
    @Override
    public void setSurroundEnabled(boolean enabled) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setDynamicBass:" + enabled);
        }
        dynamicBassEnabled = enabled;
        bassEffect.setEnabled(clearVoiceEnabled || dynamicBassEnabled);
        bassEffect.enableDynamicBass(dynamicBassEnabled);
    }

    /**
     * Loads the kernel file into the IR effect as part of the check and returns that load's
     * result, so calling it changes the effect's state as well as answering.
     */
    @Override
    public boolean isPresetValid(String path) {
        return viperIrEffect.loadKernelFromeFile(path);
    }

    /**
     * Reports dynamicBassEnabled, the flag written by setSurroundEnabled.
     */
    @Override
    public boolean isPresetEnabled() {
        return dynamicBassEnabled;
    }

    @Override
    public void setPresetEnabled(boolean enabled) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setV4aEnabled:" + enabled);
        }
        v4aEnabled = enabled;
        viper4aEffect.setEnabled(enabled);
    }

    /**
     * The log line is written on every call; the settings are applied only when the v4a flag is on
     * and at least one of the two paths is non-empty.
     */
    @Override
    public void logEvent(String vpfFile, String irsFile, int modeId) {
        KGLog.i(TAG, "setV4a_VPFIRS isV4aEnable = " + v4aEnabled
                + ", vpf = " + (TextUtils.isEmpty(vpfFile) ? "null" : vpfFile)
                + ", irs = " + (TextUtils.isEmpty(irsFile) ? "null" : irsFile)
                + ", modeId = " + modeId);

        if (v4aEnabled && (!TextUtils.isEmpty(vpfFile) || !TextUtils.isEmpty(irsFile))) {
            // Clears earlier settings before the new files are set, and commitSetting below ends
            // the batch, so cleanSetting must come first and commitSetting last.
            viper4aEffect.cleanSetting();
            if (!TextUtils.isEmpty(vpfFile)) {
                viper4aEffect.setVPFFile(vpfFile);
            } else {
                // Without a VPF file the caller's modeId is replaced by 16 before it is applied.
                modeId = 16;
            }
            if (!TextUtils.isEmpty(irsFile)) {
                viper4aEffect.setIRSFile(irsFile);
            }
            viper4aEffect.setModeID(modeId);
            viper4aEffect.commitSetting();
        }
    }

    /**
     * Reports v4aEnabled, the flag written by setPresetEnabled.
     */
    @Override
    public boolean isSurroundSupported() {
        return v4aEnabled;
    }

    @Override
    public void setBandLevels(int[] bandLevels) {
        if (KGLog.DEBUG) {
            KGLog.i(TAG, "setEQ:" + Arrays.toString(bandLevels));
        }
        // Band values are written even when the effect then ends up disabled; it is enabled only
        // when isSameBands returns false for these levels.
        eqEffect.setEQValue(bandLevels);
        eqEffect.setEnabled(!isSameBands(bandLevels));
    }

    @Override
    public void setVolumeBalance(int balance) {
        if (KGLog.DEBUG) {
            KGLog.i(TAG, "setVolumeBalance:" + balance);
        }
        // Clamps to 0 to 100 first, so -20 behaves as 0 and 150 as 100.
        if (balance < 0) {
            balance = 0;
        } else if (balance > 100) {
            balance = 100;
        }
        // 50 为居中，偏向一侧时按比例衰减另一侧声道
        float leftRate = 1.0f;
        float rightRate;
        // Balance 25 gives left 1.0 and right 25 / 50 = 0.5; balance 75 gives left (100 - 75) / 50
        // = 0.5 and right 1.0; balance 50 falls into the second branch and gives 1.0 on both; the
        // ends 0 and 100 mute one side fully.
        if (balance < 50) {
            rightRate = balance / 50.0f;
        } else {
            leftRate = (100 - balance) / 50.0f;
            rightRate = 1.0f;
        }
        if (KGLog.DEBUG) {
            KGLog.i(TAG, "setVolumeBalance:leftRate=" + leftRate + "rightRate=" + rightRate);
        }
        // Applies the gains through the host instead of volumeEffect, so setBalance gains and
        // these gains are kept separately.
        host.setVolume(leftRate, rightRate);
    }

    @Override
    public void setVolumeBoost(int strength) {
        if (KGLog.DEBUG) {
            KGLog.i(TAG, "setVolumeBoost:" + strength);
        }
        // Zero or negative strength disables the effect, but the value is still passed to
        // setEnergy.
        volumeBoostEffect.setEnabled(strength > 0);
        volumeBoostEffect.setEnergy(strength);
    }

    @Override
    public void setHeadphoneMode(boolean enabled) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setVIPER3DEnabled:" + enabled);
        }
        viper3DEnabled = enabled;
        viper3DEffect.setEnabled(enabled);
    }

    /**
     * A value sent while VIPER 3D is off is logged and dropped, not kept for later; it must be
     * sent again after setHeadphoneMode(true).
     */
    public void setViper3DDistance(int distance) {
        KGLog.d(TAG, "setVIPER3DDistance:" + distance);
        if (viper3DEnabled) {
            viper3DEffect.setVIPER3DDistance(distance);
        }
    }

    public void setViper3DRotationSpeed(int rotationSpeed) {
        KGLog.d(TAG, "setVIPER3DRotationSpeed:" + rotationSpeed);
        if (viper3DEnabled) {
            viper3DEffect.setRotationSpeed(rotationSpeed);
        }
    }

    /**
     * isLoudnessEnabled is the query that reads this flag back.
     */
    @Override
    public void setSpatializer(boolean enabled) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setVIPE:" + enabled);
        }
        vipeEnabled = enabled;
        viperIrEffect.setEnabled(enabled);
    }

    /**
     * Unlike distance and rotation speed, the three angle calls reach the effect whether or not
     * VIPER 3D is enabled.
     */
    public void setViper3DAdvanceToTargetAngle(float angle) {
        viper3DEffect.setAdvanceToTargetAngle(angle);
    }

    public void resumeViper3DAdvance() {
        viper3DEffect.resumeAdvance();
    }

    public void setViper3DTargetAngle(float angle) {
        viper3DEffect.setToTargetAngle(angle);
    }

    public boolean isAtmosEnabled() {
        return atmosEnabled;
    }

    public void setAtmosEnabled(boolean enabled) {
        atmosEnabled = enabled;
        atmosSurroundEffect.setEnabled(enabled);
    }

    /**
     * The atmos setters return the effect's result code unchanged and do not check atmosEnabled.
     */
    public int setAtmosChannelConfig(int inChannel, int outChannel, int flags, float radius) {
        return atmosSurroundEffect.setConfigChannel(inChannel, outChannel, flags, radius);
    }

    public int setAtmosOverallGain(float level) {
        return atmosSurroundEffect.setOverallGain(level);
    }

    public int setAtmosCenterGain(float level) {
        return atmosSurroundEffect.setCenterGain(level);
    }

    public int setAtmosLfeFrequency(float level) {
        return atmosSurroundEffect.setLFEFrequency(level);
    }

    public int setAtmosAmbientWidth(float level) {
        return atmosSurroundEffect.setAmbientWidth(level);
    }

    public int setAtmosFrontWidth(float level) {
        return atmosSurroundEffect.setFrontWidth(level);
    }

    public boolean isVinylEnabled() {
        return vinylEnabled;
    }

    public void setVinylEnabled(boolean enabled) {
        vinylEnabled = enabled;
        vinylEngineEffect.setEnabled(enabled);
    }

    /**
     * The vinyl parameter setters apply whether or not vinyl is enabled.
     */
    public void setVinylWarp(float level) {
        vinylEngineEffect.setWarp(level);
    }

    public void setVinylDirt(float level) {
        vinylEngineEffect.setDirt(level);
    }

    public void setVinylRpm(float level) {
        vinylEngineEffect.setRPM(level);
    }

    public void setVinylWear(float level) {
        vinylEngineEffect.setWear(level);
    }

    public void setVinylStyle(float level) {
        vinylEngineEffect.setStyle(level);
    }

    public void setVinylYear(float level) {
        vinylEngineEffect.setYear(level);
    }

    public void setVinylDiscYear(float level) {
        vinylEngineEffect.setDiscYear(level);
    }

    public void resetVinyl() {
        vinylEngineEffect.resetToDefault();
    }

    public boolean isHearingCalibStageEnabled() {
        return hearingCalibStageEnabled;
    }

    public boolean isHearingCalibEnabled() {
        return hearingCalibEnabled;
    }

    public void setHearingCalibStageEnabled(boolean enabled) {
        hearingCalibStageEnabled = enabled;
        hearingCalibStageEffect.setEnabled(enabled);
    }

    public void setHearingCalibEnabled(boolean enabled) {
        hearingCalibEnabled = enabled;
        hearingCalibEffect.setEnabled(enabled);
    }

    /**
     * The hearing-calibration stage methods act on the stage effect, while loadHearingCalibCoeffs
     * and setHearingCalibLevel act on the separate calibration effect; a file written by
     * saveHearingCalibCoeffs can be read back through loadHearingCalibCoeffs.
     */
    public int setHearingCalibStageValue(int value) {
        return hearingCalibStageEffect.stageSetValue(value);
    }

    public int saveHearingCalibCoeffs(String path) {
        return hearingCalibStageEffect.saveCoeffsToFile(path);
    }

    public int loadHearingCalibCoeffs(String path) {
        return hearingCalibEffect.loadCoeffs(path);
    }

    public int enterHearingCalibStage(int stage) {
        return hearingCalibStageEffect.enterStage(stage);
    }

    public int resetHearingCalibStage() {
        return hearingCalibStageEffect.resetStage();
    }

    public int setHearingCalibLevel(int level) {
        return hearingCalibEffect.setLevel(level);
    }

    public boolean isRtMixerEnabled() {
        return rtMixerEnabled;
    }

    public void setRtMixerEnabled(boolean enabled) {
        this.rtMixerEnabled = enabled;
        rtMixerEffect.setEnabled(enabled);
    }

    /**
     * Always leaves volumeEffect enabled and its flag true, so the gains take effect even if
     * setEqualizerEnabled(false) ran earlier.
     */
    @Override
    public void setBalance(float leftGain, float rightGain) {
        volumeEffect.setVolume(leftGain, rightGain);
        volumeEffect.setEnabled(true);
        volumeEffectEnabled = true;
    }

    /**
     * The mixer setters pass values and return codes through unchanged and do not check
     * rtMixerEnabled.
     */
    public int setRtMixerVolume(int trackNum, float volumeNum) {
        return rtMixerEffect.setRtReMixerVolume(trackNum, volumeNum);
    }

    public int clearRtMixerVolume() {
        return rtMixerEffect.cleanSetVolume();
    }

    public int setRtMixerPackInfo(String bpm, String beatFactor, String[] trackMap) {
        return rtMixerEffect.setPackInfo(bpm, beatFactor, trackMap);
    }

    public int setRtMixerTrackInfo(String beats, String bpm, String beatFactor, String key) {
        return rtMixerEffect.setTrackInfo(beats, bpm, beatFactor, key);
    }

    public int setRtMixerBpm(int bpm) {
        return rtMixerEffect.setBPM(bpm);
    }

    public int getTrackBpm() {
        return rtMixerEffect.getTrackBPM();
    }

    public int getRtMixerBpm() {
        return rtMixerEffect.getBPM();
    }

    public int setSampleTracksVolume(float volume) {
        return rtMixerEffect.setSampleTracksVolume(volume);
    }

    public boolean isIsolateEnabled() {
        return isolateEnabled;
    }

    public void setIsolateEnabled(boolean enabled) {
        this.isolateEnabled = enabled;
        isolateEffect.setEnabled(enabled);
    }

    /**
     * The isolate setters apply whether or not the isolate effect is enabled.
     */
    public void setIsolateCenterGain(float left, float mid, float right) {
        isolateEffect.setCenterGain(left, mid, right);
    }

    public void configIsolateBass(int cutoffFrequency, int qFactor) {
        isolateEffect.configBass(cutoffFrequency, qFactor);
    }

    public void configIsolateVirtEnv(float density, float size) {
        isolateEffect.configVirtEnv(density, size);
    }

    public void enableIsolateEnv(boolean enabled) {
        isolateEffect.enableEnv(enabled);
    }

    public boolean isViperArEnabled() {
        return viperArEnabled;
    }

    public void setViperArEnabled(boolean enabled) {
        this.viperArEnabled = enabled;
        viperArEffect.setEnabled(enabled);
    }

    /**
     * The non-track AR methods act on the single viperArEffect, never on the per-track effects in
     * viperArTracks.
     */
    public void setViperArWorld(float width, float depth, float height, int reflectionAbsorption) {
        viperArEffect.setWorld(width, depth, height, reflectionAbsorption);
    }

    public void setViperArProcessMode(int mode) {
        viperArEffect.setProcessMode(mode);
    }

    public void setViperArOverallVolume(float level) {
        viperArEffect.setOverallVolume(level);
    }

    public int addViperArSpeaker(float x, float y, float z, int distanceModel, int density, float coneAngle) {
        return viperArEffect.addSpeaker(x, y, z, distanceModel, density, coneAngle);
    }

    public void removeViperArSpeaker(int speakerId) {
        viperArEffect.removeSpeaker(speakerId);
    }

    public void setViperArSpeakerDefine(int speakerId, int dataSrc, int frequency) {
        viperArEffect.setSpeakerDefine(speakerId, dataSrc, frequency);
    }

    public void setViperArSpeakerLocation(int speakerId, float x, float y, float z) {
        viperArEffect.setSpeakerLocation(speakerId, x, y, z);
    }

    public void setViperArSpeakerVolume(int speakerId, float volumeDb) {
        viperArEffect.setSpeakerVolume(speakerId, volumeDb);
    }

    public int[] batchAddViperArSpeaker(byte[] speakerInfo) {
        return viperArEffect.batchAddSpeaker(speakerInfo);
    }

    public void batchRemoveViperArSpeaker(int[] uids) {
        viperArEffect.batchRemoveSpeaker(uids);
    }

    public void batchSetViperArLocations(byte[] locations) {
        viperArEffect.batchSetSpeakerLocations(locations);
    }

    public void setViperArLocationCommandBytes(byte[] locations) {
        viperArEffect.setLocationCommandFormBytes(locations);
    }

    public void setViperArLocationCommand(ViperAREffect.LocationCommand cmd) {
        viperArEffect.setLocationCommand(cmd);
    }

    public byte[] getViperArSpeakersStatus() {
        return viperArEffect.getAllSpeakersStatus();
    }

    public int[] getViperArSupportSpeakerTypes(int speakerNumber) {
        return viperArEffect.getSupportSpeakerTypes(speakerNumber);
    }

    /**
     * Returns null for a track index outside 0 to 31, so callers must check the result; for
     * example index 32 is rejected even though it is the highest attach position.
     */
    public int[] batchAddViperArTrackSpeaker(int trackNum, byte[] speakerInfo) {
        if (!isViperTrackValid(trackNum)) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "viperARBatchAddSpeaker: not found effect index=" + trackNum);
            }
            return null;
        }
        int[] uids = viperArTracks[trackNum].batchAddSpeaker(speakerInfo);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "viperARBatchAddSpeaker: trackIndex=" + trackNum
                    + ", speakerIds=" + Arrays.toString(uids));
        }
        return uids;
    }

    /**
     * Out-of-range track indexes return without any effect, logging only in debug builds.
     */
    public void batchSetViperArSpeakerLocations(int trackNum, byte[] speakerInfo) {
        if (!isViperTrackValid(trackNum)) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "viperARBatchSetSpeakerLocations: not found effect index=" + trackNum);
            }
            return;
        }
        viperArTracks[trackNum].batchSetSpeakerLocations(speakerInfo);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "viperARBatchSetSpeakerLocations: trackIndex=" + trackNum);
        }
    }

    public void batchRemoveViperArTrackSpeaker(int trackNum, int[] speakerIds) {
        if (!isViperTrackValid(trackNum)) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "viperARBatchRemoveSpeaker: not found effect index=" + trackNum);
            }
            return;
        }
        viperArTracks[trackNum].batchRemoveSpeaker(speakerIds);
    }

    /**
     * The debug message here reuses the text of the speaker-location method.
     */
    public void setViperArTrackLocationCommand(int trackNum, ViperAREffect.LocationCommand cmd) {
        if (!isViperTrackValid(trackNum)) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "viperARBatchSetSpeakerLocations: not found effect index=" + trackNum);
            }
            return;
        }
        viperArTracks[trackNum].setLocationCommand(cmd);
    }

    public byte[] getViperArTrackSpeakersStatus(int trackNum) {
        if (!isViperTrackValid(trackNum)) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "viperARGetAllSpeakersStatus: not found effect index=" + trackNum);
            }
            return null;
        }
        return viperArTracks[trackNum].getAllSpeakersStatus();
    }

    /**
     * Switches all 32 track effects at once; per-track flags are not tracked, so there is no
     * matching query.
     */
    public void setViperTrackArEnabled(boolean enabled) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setViperTrackAREnable: enable=" + enabled);
        }
        for (ViperAREffect viperAREffect : viperArTracks) {
            viperAREffect.setEnabled(enabled);
        }
    }

    public void setViperTrackArEnabledAt(int trackNum, boolean enabled) {
        if (!isViperTrackValid(trackNum)) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "setViperTrackAREnable: not support");
            }
            return;
        }
        viperArTracks[trackNum].setEnabled(enabled);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setViperTrackAREnable: trackIndex=" + trackNum
                    + ", enable=" + enabled);
        }
    }

    /**
     * Sets the room for one track effect only; the shared viperArEffect keeps its own world from
     * setViperArWorld.
     */
    public void initViperArWorld(int trackNum, float width, float depth, float height, int reflectionAbsorption) {
        if (!isViperTrackValid(trackNum)) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "viperARInitAndSetWord: not found effect index=" + trackNum);
            }
            return;
        }
        viperArTracks[trackNum].setWorld(width, depth, height, reflectionAbsorption);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "viperARInitAndSetWord: trackIndex=" + trackNum);
        }
    }

    public boolean isCreativeCoreEnabled() {
        return creativeCoreEnabled;
    }

    public void setCreativeCoreEnabled(boolean enabled) {
        this.creativeCoreEnabled = enabled;
        creativeCoreEffect.setEnabled(enabled);
    }

    /**
     * Returns whatever the effect reports for the network config; the file, byte and stream
     * setters below return nothing.
     */
    public boolean setCreativeCoreNetConfig(ViPERNetCreativeCoreConfig netCreativeCoreConfig) {
        return creativeCoreEffect.setConfigFromNet(netCreativeCoreConfig);
    }

    public void setCreativeCoreConfigFile(String filepath) {
    	creativeCoreEffect.setConfigFile(filepath);
    }

    public void setCreativeCoreConfigBytes(byte[] configBytes) {
    	creativeCoreEffect.setConfigBytes(configBytes);
    }

    public void setCreativeCoreConfigStream(InputStream inputStream) {
    	creativeCoreEffect.setConfigInputStream(inputStream);
    }

    /**
     * Applies the mode without checking the v4a flag, unlike the command methods below.
     */
    public int setV4aModeId(int modeId) {
        return viper4aEffect.setModeID(modeId);
    }

    /**
     * The call is logged even when v4a is off; index -1 selects the two-argument command form, and
     * any other index is passed on.
     */
    public void setV4aCommandSet(int command, int category, int index) {
        KGLog.d(TAG, "setV4aCommandSet:" + command + "," + category + "," + index);
        if (!v4aEnabled) {
            return;
        }
        if (index == -1) {
            viper4aEffect.ViPERCommandSet(command, category);
        } else {
            viper4aEffect.ViPERCommandSet(command, category, index);
        }
    }

    /**
     * Logs before the flag check, so value is converted to text even when the command is then
     * ignored.
     */
    public void setV4aCommandBytes(int command, int j, byte[] value) {
        KGLog.d(TAG, "setV4aCommandSet:" + command + ","+ j + "," + SystemUtil.byteArrayToString(value));
        if (!v4aEnabled) {
            return;
        }
        viper4aEffect.ViPERCommandSet(command, j, value);
    }

    public void setV4aCommandFloats(int command, int j, float[] floarr, float[] floarr1) {
        KGLog.d(TAG, "setV4aCommandSet:" + command + ","+ j + "," + SystemUtil.floatArrayToString(floarr) + "," + SystemUtil.floatArrayToString(floarr1));
        if (!v4aEnabled) {
            return;
        }
        viper4aEffect.ViPERCommandSet(command, j, floarr, floarr1);
    }

    /**
     * Does nothing while v4a is off, so defaults are restored only on an enabled effect.
     */
    public void resetV4a() {
        if (!v4aEnabled) {
            return;
        }
        viper4aEffect.resetDefault();
    }

    @Override
    public void release() {
        // Runs the inherited release before any effect below is released.
        super.release();
        // Each field is nulled after release, so a second release call skips every effect already
        // handled.
        if (rtMixerEffect != null) {
            rtMixerEffect.release();
            rtMixerEffect = null;
        }
        if (volumeBoostEffect != null) {
            volumeBoostEffect.release();
            volumeBoostEffect = null;
        }
        if (eqEffect != null) {
            eqEffect.release();
            eqEffect = null;
        }
        if (surroundAndVolume != null) {
            surroundAndVolume.release();
            surroundAndVolume = null;
        }
        if (bassEffect != null) {
            bassEffect.release();
            bassEffect = null;
        }
        if (bassBoostEffect != null) {
            bassBoostEffect.release();
            bassBoostEffect = null;
        }
        if (surroundAndVolume != null) {
            surroundAndVolume.release();
            surroundAndVolume = null;
        }
        if (viperIrEffect != null) {
            viperIrEffect.release();
            viperIrEffect = null;
        }
        if (viper4aEffect != null) {
            viper4aEffect.release();
            viper4aEffect = null;
        }
        if (viper3DEffect != null) {
            viper3DEffect.release();
            viper3DEffect = null;
        }
        if (virtualizerEffect != null) {
            virtualizerEffect.release();
            virtualizerEffect = null;
        }
        if (atmosSurroundEffect != null) {
            atmosSurroundEffect.release();
            atmosSurroundEffect = null;
        }
        if (vinylEngineEffect != null) {
            vinylEngineEffect.release();
            vinylEngineEffect = null;
        }
        if (isolateEffect != null) {
            isolateEffect.release();
            isolateEffect = null;
        }
        if (viperArEffect != null) {
            viperArEffect.release();
            viperArEffect = null;
        }
        if (hearingCalibStageEffect != null) {
            hearingCalibStageEffect.release();
            hearingCalibStageEffect = null;
        }
        if (hearingCalibEffect != null) {
            hearingCalibEffect.release();
            hearingCalibEffect = null;
        }
        if (creativeCoreEffect != null) {
            creativeCoreEffect.release();
            creativeCoreEffect = null;
        }
        if (volumeEffect != null) {
            volumeEffect.release();
            volumeEffect = null;
        }

        // Track effects are released in place and null entries are skipped; the array itself is
        // left as it is.
        if (viperArTracks != null) {
            for (ViperAREffect viperAREffect : viperArTracks) {
                if (viperAREffect != null) {
                    viperAREffect.release();
                }
            }
        }

    }

    /*
     * Engine switches that SongPlayerManager passes through and that no effect instance above
     * carries. Each one records the value it is given, and the matching query reports it; the
     * engine reads them when it builds its processing chain.
     */
    public float playbackRate = 1.0f;
    public boolean engineFlag = false;
    public int engineLevel = 0;
    public int engineIndex = 0;
    public String engineConfigParam;
    public String[] engineConfig;
    public float engineFloat = 0f;
    public boolean engineOutputEnabled = false;
    public boolean engineSwitch = false;
    public boolean engineEnhanceEnabled = false;
    public boolean engineFeature = false;
    public boolean viperOptionEnabled = false;
    /** Viper modes 0 to 9, each on or off. */
    public final boolean[] viperModes = new boolean[10];

    /**
     * Stores the rate and returns 0 on every call, without checking the value.
     */
    public int setPlaybackRate(float rate) {
        playbackRate = rate;
        return 0;
    }

    public void setEngineFlag(boolean flag) {
        engineFlag = flag;
    }

    public boolean isEngineFlagSet() {
        return engineFlag;
    }

    public void setEngineLevel(int level) {
        engineLevel = level;
    }

    public void setEngineIndex(int index) {
        engineIndex = index;
    }

    /**
     * Stores the string as given, null included, and returns true only when it is non-empty.
     */
    public boolean applyEngineConfig(String para) {
        engineConfigParam = para;
        return !TextUtils.isEmpty(para);
    }

    /**
     * Packs the three arguments as text, with value in decimal: ("a", "b", 3) becomes {"a", "b",
     * "3"}.
     */
    public void setEngineConfig(String first, String second, int value) {
        engineConfig = new String[]{first, second, String.valueOf(value)};
    }

    public void setEngineFloat(float value) {
        engineFloat = value;
    }

    /**
     * Re-applies the stored parameter and discards the result; after clearEngine it just stores
     * null again.
     */
    public void refreshEngine() {
        applyEngineConfig(engineConfigParam);
    }

    /**
     * Clears both stored configurations but leaves the engine flags and viper modes unchanged.
     */
    public void clearEngine() {
        engineConfigParam = null;
        engineConfig = null;
    }

    public void setEngineOutputEnabled(boolean enabled) {
        engineOutputEnabled = enabled;
    }

    /**
     * Reports the value given to setEngineOutputEnabled.
     */
    public boolean isEngineLoaded() {
        return engineOutputEnabled;
    }

    public void setEngineSwitch(boolean enabled) {
        engineSwitch = enabled;
    }

    /**
     * Reports the value given to setEngineSwitch.
     */
    public boolean isEngineActive() {
        return engineSwitch;
    }

    public void setEngineEnhanceEnabled(boolean enabled) {
        engineEnhanceEnabled = enabled;
    }

    /**
     * Reports the value given to setEngineEnhanceEnabled.
     */
    public boolean isEngineReady() {
        return engineEnhanceEnabled;
    }

    public void setEngineFeature(boolean enabled) {
        engineFeature = enabled;
    }

    public void setViperOptionEnabled(boolean enabled) {
        viperOptionEnabled = enabled;
    }

    /**
     * Only modes 0, 1, 2, 8 and 9 have setters; modes 3 to 7 stay false.
     */
    public void setViperMode0Enabled(boolean enabled) {
        viperModes[0] = enabled;
    }

    public void setViperMode1Enabled(boolean enabled) {
        viperModes[1] = enabled;
    }

    public void setViperMode2Enabled(boolean enabled) {
        viperModes[2] = enabled;
    }

    public void setViperMode8Enabled(boolean enabled) {
        viperModes[8] = enabled;
    }

    public void setViperMode9Enabled(boolean enabled) {
        viperModes[9] = enabled;
    }

    /**
     * Reports mode 9.
     */
    public boolean isViperActive() {
        return viperModes[9];
    }

    /**
     * Reports mode 2.
     */
    public boolean isViperEnabled() {
        return viperModes[2];
    }

    /**
     * Reports the value given to setEngineFeature.
     */
    public boolean isViperReady() {
        return engineFeature;
    }

    /**
     * Reports the value given to setViperOptionEnabled.
     */
    public boolean isViperRunning() {
        return viperOptionEnabled;
    }

    /** Whether any viper mode is on. */
    public boolean isViperLoaded() {
        // Scans all ten slots and returns on the first true one; with every mode off it returns
        // false.
        for (boolean mode : viperModes) {
            if (mode) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts 0 to 31, exactly the indexes of viperArTracks, so every track-indexed method can
     * index the array without going out of bounds.
     */
    private boolean isViperTrackValid(int trackNum) {
        return trackNum >= TRACK_INDEX_MIN && trackNum < TRACK_COUNT;
    }
}
