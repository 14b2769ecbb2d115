package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 自定义音效参数: the Viper engine settings of a custom effect, one group per engine stage, each
 * with its enable flag and values, plus the effect's volume offset in dB.
 */
public class CustomEffectParams {

    /** 10-band equaliser; levels in the engine's units. */
    public static class FIREQ {
        public int PARAM_HPFX_FIREQ_PROCESS_ENABLED;
        public int[] PARAM_HPFX_FIREQ_BANDLEVEL = new int[10];
    }

    /** 低频增强 */
    public static class VIPERBASS {
        public int PARAM_HPFX_VIPERBASS_PROCESS_ENABLED;
        public int PARAM_HPFX_VIPERBASS_SPEAKER;
        public int PARAM_HPFX_VIPERBASS_MODE;
        public int PARAM_HPFX_VIPERBASS_BASSGAIN;
    }

    /** 声场 */
    public static class COLM {
        public int PARAM_HPFX_COLM_PROCESS_ENABLED;
        public int PARAM_HPFX_COLM_WIDENING;
        public int PARAM_HPFX_COLM_MIDIMAGE;
    }

    /** 耳机环绕 */
    public static class VHE {
        public int PARAM_HPFX_VHE_PROCESS_ENABLED;
        public int PARAM_HPFX_VHE_EFFECT_LEVEL;
    }

    /** 混响 */
    public static class REVB {
        public int PARAM_HPFX_REVB_PROCESS_ENABLED;
        public int PARAM_HPFX_REVB_WET;
    }

    /** 清晰度 */
    public static class VIPERCLARITY {
        public int PARAM_HPFX_VIPERCLARITY_PROCESS_ENABLED;
        public int PARAM_HPFX_VIPERCLARITY_CLARITY;
    }

    /** 输出音量 */
    public static class OUTPUT_VOLUME {
        public int PARAM_HPFX_OUTPUT_VOLUME;
    }

    @SerializedName("FIREQ")
    public FIREQ fireq = new FIREQ();

    @SerializedName("VIPERBASS")
    public VIPERBASS viperBass = new VIPERBASS();

    @SerializedName("COLM")
    public COLM colm = new COLM();

    @SerializedName("VHE")
    public VHE vhe = new VHE();

    @SerializedName("REVB")
    public REVB revb = new REVB();

    @SerializedName("VIPERCLARITY")
    public VIPERCLARITY viperClarity = new VIPERCLARITY();

    @SerializedName("OUTPUT_VOLUME")
    public OUTPUT_VOLUME outputVolume = new OUTPUT_VOLUME();

    /** 音量偏移 (dB) */
    @SerializedName("effect_volume_offset")
    public int effectVolumeOffset;

    /**
     * A gain in dB as a linear factor: 0 dB gives 1, -6 dB about 0.5.
     */
    public static float dBToLinear(float dB) {
        return (float) Math.pow(10, dB / 20.0);
    }

    public FIREQ getFIREQ() {
        return fireq;
    }

    public VIPERBASS getVIPERBASS() {
        return viperBass;
    }

    public COLM getCOLM() {
        return colm;
    }

    public VHE getVHE() {
        return vhe;
    }

    public REVB getREVB() {
        return revb;
    }

    public VIPERCLARITY getVIPERCLARITY() {
        return viperClarity;
    }

    public OUTPUT_VOLUME getOUTPUT_VOLUME() {
        return outputVolume;
    }
}
