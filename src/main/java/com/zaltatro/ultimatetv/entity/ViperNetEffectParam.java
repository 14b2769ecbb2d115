package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;

import qs.oa.c;

/**
 * A fixed serialVersionUID keeps stored instances readable. Several switches such as
 * vheProcessEnabled are ints, not booleans.
 */
public class ViperNetEffectParam implements Serializable {
    public static final long serialVersionUID = 1935934585042070012L;

    /**
     * output volume
     */
    @c("output_volume")
    public int outputVolume;

    /**
     * output device type
     */
    @c("out_device_type")
    public int outputDeviceType;

    /**
     * vhe enable state
     */
    @c("vhe_process_enabled")
    public int vheProcessEnabled;

    /**
     * viperbass mode
     */
    @c("viperbass_mode")
    public int viperBassMode;

    /**
     * viperbass enable state
     */
    @c("viperbass_process_enabled")
    public int viperBassProcessEnabled;

    /**
     * viperbass speaker
     */
    @c("viperbass_speaker")
    public int viperBassSpeaker;

    /**
     * dry/wet level
     */
    @c("fdry_level")
    public float fDryLevel;

    @c("fwet_level")
    public float fWetLevel;

    /**
     * Field names differ from their annotation values here and below, for example year_shift and
     * panorama_setting_default. Search for both names when renaming.
     */
    @c("year_shift")
    public long lpSettingYearShift;

    @c("aging_mask")
    public long lpSettingAgingMask;

    @c("lp_setting_default")
    public long lpSettingDefault;

    @c("ancientry_value")
    public long ancientryValue;

    @c("panorama_setting_default")
    public long panoramaSetting;

    @c("rotate_setting_default")
    public int rotateSettingDefault;

    /**
     * position
     */
    @c("position")
    public int position;

    /**
     * arroom scene concert
     */
    @c("arroom_scene_id_concert")
    public String arRoomSceneIdConcert;
}
