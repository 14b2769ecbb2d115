/*
 * Flat block of effect settings read by Gson from snake_case keys, holding numbers and one string
 * scene id, with no methods and no checks on values.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Enable states such as vhe_process_enabled and viperbass_process_enabled are read as ints rather
 * than booleans, so the JSON must supply numbers for them.
 */
public class ViperNetEffectParam implements Serializable {
    public static final long serialVersionUID = 1935934585042070012L;

    /**
     * output volume
     */
    @SerializedName("output_volume")
    public int outputVolume;

    /**
     * output device type
     */
    @SerializedName("out_device_type")
    public int outputDeviceType;

    /**
     * vhe enable state
     */
    @SerializedName("vhe_process_enabled")
    public int vheProcessEnabled;

    /**
     * viperbass mode
     */
    @SerializedName("viperbass_mode")
    public int viperBassMode;

    /**
     * viperbass enable state
     */
    @SerializedName("viperbass_process_enabled")
    public int viperBassProcessEnabled;

    /**
     * viperbass speaker
     */
    @SerializedName("viperbass_speaker")
    public int viperBassSpeaker;

    /**
     * dry/wet level
     */
    @SerializedName("fdry_level")
    public float fDryLevel;

    /**
     * Wet level, paired with the dry level above; both floats are stored as given.
     */
    @SerializedName("fwet_level")
    public float fWetLevel;

    /**
     * Several keys differ from their field names, for example year_shift feeds lpSettingYearShift
     * and panorama_setting_default feeds panoramaSetting, so renaming a field is safe only while
     * its annotation stays.
     */
    @SerializedName("year_shift")
    public long lpSettingYearShift;

    @SerializedName("aging_mask")
    public long lpSettingAgingMask;

    @SerializedName("lp_setting_default")
    public long lpSettingDefault;

    @SerializedName("ancientry_value")
    public long ancientryValue;

    @SerializedName("panorama_setting_default")
    public long panoramaSetting;

    /**
     * Read as an int from rotate_setting_default, unlike the long settings above it.
     */
    @SerializedName("rotate_setting_default")
    public int rotateSettingDefault;

    /**
     * position
     */
    @SerializedName("position")
    public int position;

    /**
     * arroom scene concert
     */
    @SerializedName("arroom_scene_id_concert")
    public String arRoomSceneIdConcert;
}
