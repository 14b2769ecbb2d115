/*
 * Typed getters and setters over a key-value store inherited from ActivityStack, covering
 * playback, audio effect, network, cache and lyric settings. Each pair is bound to one entry named
 * in PrefKeys, and each getter passes the value to return when nothing is stored, so every default
 * lives in this class. getInstance lazily builds one shared instance named after the app package
 * and keeps it in sManager. A few methods derive their keys or values: per-effect keys are built
 * by appending an id to a prefix, a proxy map is kept as Gson JSON, a cache count is parsed from
 * text, and a calibration time is formatted from the clock. Two boolean reads first check whether
 * their entry exists and use their own fallback when it is absent.
 */
package app.settings;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.ContextProvider;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Every read goes through the inherited getX, hasKey or contains calls, and every write through
 * putX. Some setters return what the put call reports and some discard it. A getter's second
 * argument is the value handed back for an absent entry. Any method that rewrites several entries,
 * such as resetEqSettings, has to use the same literals as the getters so that the two paths
 * agree.
 */
public class AudioPrefs extends ActivityStack {
    /**
     * Entry names. Lookups use each constant's string value, not the constant's name, so editing a
     * value makes data already saved under the old string unreachable. Values mix upper and lower
     * case and are matched exactly.
     */
    public interface PrefKeys {

        public static final String PLATFORM = "PLATFORM";

        public static final String REFRESH_TOKEN_LAST_UPDATE_TIME = "REFRESH_TOKEN_LAST_UPDATE_TIME";
        public static final String DEVICE_STATUS_LAST_UPDATE_TIME = "DEVICE_STATUS_LAST_UPDATE_TIME";
        public static final String DEVICE_OFFLINE_TIME = "DEVICE_OFFLINE_TIME";
        public static final String DEVICE_TIMESTAMP_OFFSET = "DEVICE_TIMESTAMP_OFFSET";
        /**
         * Unlike most neighbours this value is lower case. Any code that reads the entry by a
         * literal must use exactly this spelling.
         */
        public static final String LAST_FETCH_ACK_DATA_TIME = "last_fetch_ack_data_time";

        /**
         * The sing and plain excuse-login groups each pair an info string with its own last-update
         * time, and each group is read and written separately.
         */
        public static final String DEVICE_SING_EXCUSE_LOGIN_INFO_LAST_UPDATE = "DEVICE_SING_EXCUSE_LOGIN_INFO_LAST_UPDATE";
        public static final String DEVICE_SING_EXCUSE_LOGIN_INFO = "DEVICE_SING_EXCUSE_LOGIN_INFO";
        public static final String DEVICE_ALLOW_DOWNLOAD = "DEVICE_ALLOW_DOWNLOAD";
        public static final String DEVICE_EXCUSE_LOGIN_INFO_LAST_UPDATE = "DEVICE_EXCUSE_LOGIN_INFO_LAST_UPDATE";
        public static final String DEVICE_EXCUSE_LOGIN_INFO = "DEVICE_EXCUSE_LOGIN_INFO";

        public static final String IGNORE_CERTEXPIREDORNOYETVALID = "IGNORE_CERTEXPIREDORNOYETVALID";

        public static final String KGLOG_DEBUG_FLAG = "kglog_debug_flag";

        public static final String EQ_VALUE = "eq_value";
        public static final String EQ_CUSTOM_VALUES = "EQ_Custom_VALUES";
        public static final String EQ_CUSTOM_NAMES = "EQ_Custom_NAMES";

        public static final String BV_CUSTOM_VALUES = "BV_Custom_VALUES";
        public static final String VIPER_VIRTUAL_SURROUND_SETTING = "viper_virtual_surround_setting";
        public static final String VIPER_3D_ROTATE_SETTING = "viper_3d_rotate_setting";
        public static final String VIPER_LP_SETTING = "viper_lp_setting";
        public static final String VIPER_PANORAMA_SETTING = "viper_panorama_setting";
        public static final String VIPER_ANCIENTRY_VALUE = "viper_ancientry_value";
        public static final String VIPER_REC_LOCATION = "viper_rec_location";
        public static final String VIPER_EQ_SELECT = "viper_eq_select";
        public static final String NORMAL_EQ_SELECT = "normal_eq_select";
        public static final String FORCE_MVPLAYER_DECODE_TYPE = "FORCE_MVPLAYER_DECODE_TYPE";
        public static final String MV_MUTE_VOLUME = "mv_mute_volume";
        public static final String MVPLAYER_FFMPEG_DECODE_TYPE = "MVPLAYER_FFMPEG_DECODE_TYPE";
        public static final String DEFAULT_MV_QUALITY = "DEFAULT_MV_QUALITY";
        public static final String MV_QUALITY_AUTO_CHOOSE = "MV_QUALITY_AUTO_CHOOSE";
        
        public static final String SHOW_LYRIC_FOR_MV = "SHOW_LYRIC_FOR_MV";

        public static final String EQ_BASS_BOOST = "eq_bass_boost";
        public static final String EQ_SURROUND_SOUND = "eq_surround_sound";
        public static final String EQ_CHANNEL_BALANCE = "eq_channel_balance";
        public static final String EQ_CUSTOM_VIPER_PATH = "eq_custom_viper_path";
        public static final String EQ_CUSTOM_VIP_VIPER_PATH = "eq_custom_vip_viper_path";
        public static final String EQ_CUSTOM_VIPER_NAME = "eq_custom_viper_name";
        
        public static final String EQ_CAR_CUSTOM_VIPER_PATH = "eq_car_custom_viper_path";
        
        public static final String EQ_CUSTOM_VIP_VIPER_VPF_PATH = "eq_custom_vip_viper_vpf_path";
        public static final String EQ_CUSTOM_VIPER_VPF_PATH = "eq_custom_viper_vpf_path";
        public static final String VIPER_DJ_STYLE = "viper_dj_style";
        public static final String VIPER_DJ_BLUETOOTH_COLORFUL= "viper_dj_bluetooth_colorful";
        public static final String VIPER_DJ_FLASH_STYLE = "viper_dj_flash_style";

        public static final String VIPER_HEAR_CAL_PATH = "viper_hear_cal_path";
        public static final String VIPER_HEAR_CAL_TIME = "viper_hear_cal_time";
        public static final String VIPER_HEAR_CAL_ENABLE = "viper_hear_cal_enable";

        public static final String VIPER_PANORAMA_PATH = "viper_panorama_path";

        public static final String DEFAULT_SONG_QUALITY = "DEFAULT_SONG_QUALITY";

        /**
         * Both recent-op entries hold whatever string the caller passes, and their getters return
         * an empty string when nothing is stored. This class never parses them.
         */
        public static final String RECENT_OP_TIME_CACHE_OF_MERGE_MAP = "RECENT_OP_TIME_CACHE_OF_MERGE_MAP";
        public static final String RECENT_OP_TIME_CACHE_OF_LOCAL_MAP = "RECENT_OP_TIME_CACHE_OF_LOCAL_MAP";

        public static final String  VIPER_COMMUNITY_USING_DEVICE = "viper_community_using_device";
        public static final String  VIPER_COMMUNITY_UPLOAD_DIR = "viper_community_upload_dir";

        public static final String  VIPER_CAR_BRAND_NAME = "viper_car_brand_name";
        public static final String  VIPER_CAR_NAME = "viper_car_name";
        public static final String  VIPER_CAR_CURENT_INFO = "viper_car_curent_info";
        public static final String  VIPER_CAR_VPF = "viper_car_vpf";

        public static final String VIP_LOAD_SINGER = "vip_load_singer";

        public static final String VIPER_CURR_INFO = "viper_curr_info";

        public static final String VIPER_TUNER_COUNT = "viper_tuner_count";
        public static final String VIPER_RECENT_COUNT = "viper_recent_count";
        public static final String VIPER_MORE_COUNT = "VIPER_MORE_COUNT";

        public static final String VIPER_HEADSET_COUNT = "viper_headset_count";

        public static final String VIPER_ECHO_VOLUME = "viper_echo_volume";
        public static final String VIPER_ECHO_AUTO_ENABLE = "viper_echo_auto_enable";

        public static final String VIPER_VIR_SURROUND_VOLUME = "viper_vir_surround_volume";
        public static final String VIPER_VIR_SURROUND_SONG_VOLUME = "viper_vir_surround_song_volume";

        public static final String VIPER_RECENT_COMMU_OFFICIAL_COUNT = "viper_recent_commu_official_count";
        public static final String VIPER_RECENT_COMMU_USER_COUNT = "viper_recent_commu_user_count";

        public static final String VIPER_HEAR_GUARD = "viper_hear_guard";

        public static final String VIPER_INDEX_INFOS_JSON = "VIPER_INDEX_INFOS_JSON";

        public static final String VIPER_PANROAMA_EXTRA_LIMIT_CHECK = "viper_panroama_extra_limit_check";
        
        public static final String VIPER_AD_TOAST_PLAYER_PANORAMA= "viper_ad_toast_player_panorama";

        /**
         * The value is spelled viepr, not viper. getSplashUsedUpdateTime and
         * setSplashUsedUpdateTime both use this constant, so they stay consistent with each other.
         */
        public static final String VIEPR_SPLASH_USED_UPDATETIME = "viepr_splash_used_updatetime";
        public static final String VIPER_SPLASH_USED = "viper_splash_used";
        
        public static final String VIPER_ARROOM_SCENE_ID = "viper_arroom_scene_id";
        public static final String VIPER_MODE0_ENABLED = "viper_mode0_enabled";
        
        public static final String VIPER_AMBIENT_SOUND_OPEN_STATE = "viper_ambient_sound_open_state";

        public static final String OFFLINE_MODE = "OFFLINE_MODE";
        
        public static final String NETPLAY_TYPE_KEY = "NETPLAY_TYPE_KEY";
        public static final String DOWNLOAD_TYPE_KEY = "DOWNLOAD_TYPE_KEY";
        public static final String WIFI_MACADDR = "wifi_macaddr";
        public static final String MOBILE_TRAFFIC_NOTICE = "MOBILE_TRAFFIC_NOTICE";
        public static final String RECENT_SYNC_SHOW_LOCAL_ONLY = "RECENT_SYNC_SHOW_LOCAL_ONLY";
        public static final String ALLOW_HEADSET = "ALLOW_HEADSET";

        public static final String RADIO_CACHE_NUM_KEY = "RADIO_CACHE_NUM_KEY";

        public static final String RECENT_SYNC_BP_CACHE_MAP = "RECENT_SYNC_BP_CACHE_MAP";

        public static final String AUTO_DOWNLOAD_SONG = "AUTO_DOWNLOAD_SONG";
        public static final String AUTO_DOWNLOAD_LYRIC = "AUTO_DOWNLOAD_LYRIC";
        public static final String AUTO_DOWNLOAD_AVATAR = "AUTO_DOWNLOAD_AVATAR";

        public static final String IS_HTTP_RETRY_CONNECT = "IS_HTTP_RETRY_CONNECT";
        public static final String HTTP_CONNECT_TIMEOUT = "HTTP_CONNECT_TIMEOUT";
        public static final String HTTP_READ_TIMEOUT = "HTTP_READ_TIMEOUT";

        /**
         * Holds the JSON text written by setHttpBaseUrlProxyMap, which getHttpBaseUrlProxyMap
         * reads back as a map keyed by Integer.
         */
        public static final String HTTP_BASE_URL_PROXY_MAP = "HTTP_BASE_URL_PROXY_MAP";

        public static final String CACHE_VALID_TIME = "CACHE_VALID_TIME";

        /**
         * The stored string is spelled NORMAO, not NORMAL. Code that reads the entry by a literal
         * must use this value rather than the constant's name.
         */
        public static final String NORMAL_EQ_OPEN_STATE = "NORMAO_EQ_OPEN_STATE";
        
        public static final String VIPER_EQ_OPEN_STATE = "VIPER_EQ_OPEN_STATE";

        public static final String VIPER_CAR_OPEN_STATE = "viper_car_open_state";

        public static final String VIPER_TAG_INFO = "viper_tag_info";

        /**
         * These two are prefixes, not complete keys. The effect id is appended to each, so effect
         * 7 uses EFFECT_VERSION_7 and CEFFECT_JSON_7, giving one entry per id.
         */
        public static final String EFFECT_VERSION_PREFIX = "EFFECT_VERSION_";
        public static final String CEFFECT_JSON_PREFIX = "CEFFECT_JSON_";

        public static final String IS_CLEAR_VOICE = "is_clear_voice";
        public static final String IS_DYNAMIC_BASS = "is_dynamic_bass";

        public static final String AUTO_CLOSE_HIFI_EQ_WHEN_LOGIN = "auto_close_hifi_eq_when_login";

        public static final String IS_WYF_EFFECT_ENABLE = "IS_WYFEffectEnable";

        public static final String FORCE_NOT_FADE_IN_OUT_WHEN_SONG_SEEK = "FORCE_NOT_FADE_IN_OUT_WHEN_SONG_SEEK";

        public static final String IS_SONG_PLAYER_CACHE = "IS_SONG_PLAYER_CACHE";

        public static final String CACHE_FILE_DIR = "CACHE_FILE_DIR";

        public static final String IS_SONG_FAST_WHEN_CACHED = "IS_SONG_FAST_WHEN_CACHED";

        public static final String IS_V4A_ENABLE = "is_v4a_enable";

        public static final String AUTO_ROTATE_ICON= "AUTO_ROTATE_ICON";

        public static final String FAVORITE_PLAYLIST_ID_CACHE = "favorite_playlist_id_cache";

        public static final String CONTINUE_PLAY_WHEN_INTERRUPT = "CONTINUE_PLAY_WHEN_INTERRUPT";

        public static final String LOSS_AUDIO_FOCUS_TIME = "LOSS_AUDIO_FOCUS_TIME";

        public static final String HAS_CANCEL_LOSS_AUDIO_FOCUS_DIALOG = "HAS_CANCEL_LOSS_AUDIO_FOCUS_DIALOG";

        public static final String LAST_UPDATE_CACHE_SONGS_TIME = "last_update_cache_songs_time";
        public static final String LAST_UPDATE_CACHE_SONGS_USERID = "last_update_cache_songs_userid";

        public static final String LYRIC_FILTER_FILTER = "LYRIC_FILTER_FILTER";
        public static final String LYRIC_FILTER_OPEN = "LYRIC_FILTER_OPEN";
        public static final String LYRIC_FILTER_OFFLINE = "LYRIC_FILTER_OFFLINE";
        public static final String LYRIC_FILTER_KEY_WORD = "LYRIC_FILTER_KEY_WORD";

        public static final String USE_HTTPS_IMG_URL = "use_https_img_url";
        public static final String AUTO_TING_VIDEOAD = "AUTO_TING_VIDEOAD";
        
        /**
         * isUseKgNotification reads this entry through the literal USE_KG_NOTIFICATION, so this
         * value must stay equal to that literal.
         */
        public static final String USE_KG_NOTIFICATION = "USE_KG_NOTIFICATION";

    }

    /**
     * String levels for the netplay and download type entries. Both getters fall back to
     * QUALITY_AUTO, which is the string AUTO.
     */
    public static interface QualityLevel {
        public static final String QUALITY_AUTO = "AUTO";
        public static final String QUALITY_LOW = "LOW";
        public static final String QUALITY_HIGH = "HIGH";
        public static final String QUALITY_SUPER_HIGH = "SUPER_HIGH";
    }

    /**
     * Holds the shared instance once getInstance has created it. The field is volatile, so a write
     * from one thread is visible to the others. Because it is public and writable, any code that
     * assigns it changes what getInstance returns from then on.
     */
    public volatile static AudioPrefs sManager;
    /**
     * Holds the name passed to the constructor, which is also handed to the superclass.
     * getPrefsName returns it.
     */
    public String prefsName;
    /**
     * The answer isUseKgNotification gives while its entry is absent. It stays null until first
     * needed and is then set to true. The field is public, so assigning false before that first
     * read changes the fallback. No lock guards it.
     */
    public Boolean useKgNotificationDefault;

    /**
     * The name reaches the superclass before it is kept here. The constructor is public, so
     * instances built with other names can exist beside the shared one, and they read and write
     * separately named data.
     */
    public AudioPrefs(String prefsName) {
        super(prefsName);
        this.prefsName = prefsName;
    }

    /**
     * 获取AudioPrefs单例
     */
    public synchronized static AudioPrefs getInstance() {
        // The null check and the creation both run under the class lock, so concurrent first calls
        // still build only one instance. The first call needs ContextProvider to supply a context.
        if (sManager == null) {
            // The name is formed from the package name plus _preferences, so package a.b gives
            // a.b_preferences. This is the same form Android uses for an app's default preferences
            // file.
            final String prefercesName =
                    ContextProvider.get().getContext().getPackageName() + "_preferences";
            sManager = new AudioPrefs(prefercesName);
        }
        return sManager;
    }

    /**
     * Returns 0 when the time has never been saved, as do the other last-update getters below that
     * use a 0 default.
     */
    public long getLastFetchAckDataTime() {
        return getLong(PrefKeys.LAST_FETCH_ACK_DATA_TIME, 0L);
    }

    public void setLastFetchAckDataTime(long lastUpdateTime) {
        putLong(PrefKeys.LAST_FETCH_ACK_DATA_TIME, lastUpdateTime);
    }

    public long getDeviceStatusLastUpdateTime() {
        return getLong(PrefKeys.DEVICE_STATUS_LAST_UPDATE_TIME, 0L);
    }

    public void setDeviceStatusLastUpdateTime(long deviceStatusLastUpdateTime) {
        putLong(PrefKeys.DEVICE_STATUS_LAST_UPDATE_TIME, deviceStatusLastUpdateTime);
    }

    /**
     * The offset is stored as given, so it may be negative. It reads as 0 until it is first set.
     */
    public long getDeviceTimestampOffset() {
        return getLong(PrefKeys.DEVICE_TIMESTAMP_OFFSET, 0L);
    }

    public void setDeviceTimestampOffset(long deviceTimestampOffset) {
        putLong(PrefKeys.DEVICE_TIMESTAMP_OFFSET, deviceTimestampOffset);
    }

    public void setRefreshTokenLastUpdateTime(long refreshTokenLastUpdateTime) {
        putLong(PrefKeys.REFRESH_TOKEN_LAST_UPDATE_TIME, refreshTokenLastUpdateTime);
    }

    public long getRefreshTokenLastUpdateTime() {
        return getLong(PrefKeys.REFRESH_TOKEN_LAST_UPDATE_TIME, 0L);
    }

    public void setDeviceOfflineTime(long value) {
        putLong(PrefKeys.DEVICE_OFFLINE_TIME, value);
    }

    /**
     * Uses -1 rather than 0 as the default, so a caller can tell an offline time that was never
     * saved from a stored zero.
     */
    public long getDeviceOfflineTime() {
        return getLong(PrefKeys.DEVICE_OFFLINE_TIME, -1L);
    }

    public void setDeviceExcuseLoginInfo(String value) {
        putString(PrefKeys.DEVICE_EXCUSE_LOGIN_INFO, value);
    }

    /**
     * Returns null when nothing is stored, not an empty string. Callers must check for null before
     * using the text.
     */
    public String getDeviceExcuseLoginInfo() {
        return getString(PrefKeys.DEVICE_EXCUSE_LOGIN_INFO, null);
    }

    public void setDeviceAllowDownload(boolean allowDownload) {
        putBoolean(PrefKeys.DEVICE_ALLOW_DOWNLOAD, allowDownload);
    }

    public boolean isDeviceAllowDownload() {
        return getBoolean(PrefKeys.DEVICE_ALLOW_DOWNLOAD, false);
    }

    public void setDeviceExcuseLoginInfoLastUpdate(long deviceExcuseLoginInfoLastUpdate) {
        putLong(PrefKeys.DEVICE_EXCUSE_LOGIN_INFO_LAST_UPDATE, deviceExcuseLoginInfoLastUpdate);
    }

    /**
     * The int literal 0 is widened to the long 0L.
     */
    public long getDeviceExcuseLoginInfoLastUpdate() {
        return getLong(PrefKeys.DEVICE_EXCUSE_LOGIN_INFO_LAST_UPDATE, 0);
    }



    public void setDeviceSingExcuseLoginInfo(String value) {
        putString(PrefKeys.DEVICE_SING_EXCUSE_LOGIN_INFO, value);
    }

    public String getDeviceSingExcuseLoginInfo() {
        return getString(PrefKeys.DEVICE_SING_EXCUSE_LOGIN_INFO, null);
    }

    public void setDeviceSingExcuseLoginInfoLastUpdate(long deviceExcuseLoginInfoLastUpdate) {
        putLong(PrefKeys.DEVICE_SING_EXCUSE_LOGIN_INFO_LAST_UPDATE,
                deviceExcuseLoginInfoLastUpdate);
    }

    public long getDeviceSingExcuseLoginInfoLastUpdate() {
        return getLong(PrefKeys.DEVICE_SING_EXCUSE_LOGIN_INFO_LAST_UPDATE, 0);
    }

    /**
     * Returns an empty string when no custom values are stored.
     */
    public String getBvCustomValues() {
        return getString(PrefKeys.BV_CUSTOM_VALUES, "");
    }

    public boolean setBvCustomValues(String customValues) {
        return putString(PrefKeys.BV_CUSTOM_VALUES, customValues);
    }

    /**
     * Band values are kept as one comma-separated string. The default is ten zeros, each followed
     * by a comma, trailing comma included. resetEqSettings writes the same literal, so change both
     * together.
     */
    public String getEqValue() {
        return getString(PrefKeys.EQ_VALUE, "0,0,0,0,0,0,0,0,0,0,");
    }

    /**
     * Returns true once any value has been written, even the default string. getEqValue cannot
     * reveal this, because it returns the same text whether the entry is absent or was stored.
     */
    public boolean isEqValueSet() {
        return hasKey(PrefKeys.EQ_VALUE);
    }

    public boolean setEqValue(String eqValue) {
        return putString(PrefKeys.EQ_VALUE, eqValue);
    }

    public String getEqCustomValues() {
        return getString(PrefKeys.EQ_CUSTOM_VALUES, "");
    }

    public boolean setEqCustomValues(String customValues) {
        return putString(PrefKeys.EQ_CUSTOM_VALUES, customValues);
    }

    public String getEqCustomNames() {
        return getString(PrefKeys.EQ_CUSTOM_NAMES, "");
    }

    public boolean setEqCustomNames(String customValues) {
        return putString(PrefKeys.EQ_CUSTOM_NAMES, customValues);
    }

    /**
     * The default number is returned unchanged; this class never splits or interprets it. The
     * setter stores any int without a range check.
     */
    public int getViperVirtualSurroundSetting() {
        return getInt(PrefKeys.VIPER_VIRTUAL_SURROUND_SETTING, 16777266);
    }

    public void setViperVirtualSurroundSetting(int setting) {
        putInt(PrefKeys.VIPER_VIRTUAL_SURROUND_SETTING, setting);
    }

    public int getViper3dRotateSetting() {
        return getInt(PrefKeys.VIPER_3D_ROTATE_SETTING, 8);
    }

    public void setViper3dRotateSetting(int setting) {
        putInt(PrefKeys.VIPER_3D_ROTATE_SETTING, setting);
    }

    /**
     * Like the surround setting, this default is an opaque number passed back as-is.
     */
    public int getViperLpSetting() {
        return getInt(PrefKeys.VIPER_LP_SETTING, 514560);
    }

    public void setViperLpSetting(int setting) {
        putInt(PrefKeys.VIPER_LP_SETTING, setting);
    }

    /**
     * The entry is a long, written with putLong, so it must be read with getLong. The default is
     * returned unchanged.
     */
    public long getViperPanoramaSetting() {
        return getLong(PrefKeys.VIPER_PANORAMA_SETTING, 477955548689074L);
    }

    public void setViperPanoramaSetting(long setting) {
        putLong(PrefKeys.VIPER_PANORAMA_SETTING, setting);
    }

    /**
     * The default is negative (-50), so this value is not limited to non-negative numbers.
     */
    public int getViperAncientryValue() {
        return getInt(PrefKeys.VIPER_ANCIENTRY_VALUE, -50);
    }

    public void setViperAncientryValue(int value) {
        putInt(PrefKeys.VIPER_ANCIENTRY_VALUE, value);
    }

    public int getViperRecLocation() {
        return getInt(PrefKeys.VIPER_REC_LOCATION, 0);
    }

    public void setViperRecLocation(int value) {
        putInt(PrefKeys.VIPER_REC_LOCATION, value);
    }

    public int getForceMvPlayerDecodeType() {
        return getInt(PrefKeys.FORCE_MVPLAYER_DECODE_TYPE, 0);
    }

    public void setForceMvPlayerDecodeType(int value) {
        putInt(PrefKeys.FORCE_MVPLAYER_DECODE_TYPE, value);
    }

    public int getEqBassBoost() {
        return getInt(PrefKeys.EQ_BASS_BOOST, 0);
    }

    public boolean setEqBassBoost(int value) {
        return putInt(PrefKeys.EQ_BASS_BOOST, value);
    }

    public int getEqSurroundSound() {
        return getInt(PrefKeys.EQ_SURROUND_SOUND, 0);
    }

    public boolean setEqSurroundSound(int value) {
        return putInt(PrefKeys.EQ_SURROUND_SOUND, value);
    }

    /**
     * Defaults to 50, the same value resetEqSettings writes.
     */
    public int getEqChannelBalance() {
        return getInt(PrefKeys.EQ_CHANNEL_BALANCE, 50);
    }

    public boolean setEqChannelBalance(int value) {
        return putInt(PrefKeys.EQ_CHANNEL_BALANCE, value);
    }

    /**
     * Puts the EQ back to its defaults: the flat band values, no bass boost or surround, and the
     * channel balance in the middle.
     */
    public void resetEqSettings() {
        // Each entry is rewritten rather than removed, so isEqValueSet stays true after a reset.
        // The custom EQ values and names, the select indexes and the open flags are left
        // untouched.
        putString(PrefKeys.EQ_VALUE, "0,0,0,0,0,0,0,0,0,0,");
        putInt(PrefKeys.EQ_BASS_BOOST, 0);
        putInt(PrefKeys.EQ_SURROUND_SOUND, 0);
        putInt(PrefKeys.EQ_CHANNEL_BALANCE, 50);
    }

    public int getKglogDebugFlag() {
        return getInt(PrefKeys.KGLOG_DEBUG_FLAG, 0);
    }

    public boolean setKglogDebugFlag(int value) {
        return putInt(PrefKeys.KGLOG_DEBUG_FLAG, value);
    }

    /**
     * Both select getters default to 1, not 0.
     */
    public int getViperEqSelect() {
        return getInt(PrefKeys.VIPER_EQ_SELECT, 1);
    }

    public int getNormalEqSelect() {
        return getInt(PrefKeys.NORMAL_EQ_SELECT, 1);
    }

    public boolean setViperEqSelect(int value) {
        return putInt(PrefKeys.VIPER_EQ_SELECT, value);
    }

    public boolean setNormalEqSelect(int value) {
        return putInt(PrefKeys.NORMAL_EQ_SELECT, value);
    }

    public String getEqCustomViperPath() {
        return getString(PrefKeys.EQ_CUSTOM_VIPER_PATH, "");
    }

    public boolean setEqCustomViperPath(String value) {
        return putString(PrefKeys.EQ_CUSTOM_VIPER_PATH, value);
    }

    public String getEqCarCustomViperPath() {
        return getString(PrefKeys.EQ_CAR_CUSTOM_VIPER_PATH, "");
    }

    public boolean setEqCarCustomViperPath(String value) {
        return putString(PrefKeys.EQ_CAR_CUSTOM_VIPER_PATH, value);
    }
    
    public String getEqCustomVipViperPath() {
        return getString(PrefKeys.EQ_CUSTOM_VIP_VIPER_PATH, "");
    }

    public boolean setEqCustomVipViperPath(String value) {
        return putString(PrefKeys.EQ_CUSTOM_VIP_VIPER_PATH, value);
    }

    public String getEqCustomViperName() {
        return getString(PrefKeys.EQ_CUSTOM_VIPER_NAME, "");
    }

    public boolean setEqCustomViperName(String value) {
        return putString(PrefKeys.EQ_CUSTOM_VIPER_NAME, value);
    }

    public String getEqCustomVipViperVpfPath() {
        return getString(PrefKeys.EQ_CUSTOM_VIP_VIPER_VPF_PATH, "");
    }

    public boolean setEqCustomVipViperVpfPath(String value) {
        return putString(PrefKeys.EQ_CUSTOM_VIP_VIPER_VPF_PATH, value);
    }

    public String getEqCustomViperVpfPath() {
        return getString(PrefKeys.EQ_CUSTOM_VIPER_VPF_PATH, "");
    }

    public boolean setEqCustomViperVpfPath(String value) {
        return putString(PrefKeys.EQ_CUSTOM_VIPER_VPF_PATH, value);
    }

    /**
     * The int literal 4 is widened to 4.0f for the float default.
     */
    public float getViperEchoVolume() {
        return getFloat(PrefKeys.VIPER_ECHO_VOLUME, 4);
    }

    public void setViperEchoVolume(float value) {
        putFloat(PrefKeys.VIPER_ECHO_VOLUME, value);
    }

    public boolean isViperEchoAutoEnable() {
        return getBoolean(PrefKeys.VIPER_ECHO_AUTO_ENABLE, false);
    }

    public void setViperEchoAutoEnable(boolean enabled) {
        putBoolean(PrefKeys.VIPER_ECHO_AUTO_ENABLE, enabled);
    }

    /**
     * The surround volume defaults to 50, while the song volume below defaults to 100.
     */
    public int getViperVirSurroundVolume() {
        return getInt(PrefKeys.VIPER_VIR_SURROUND_VOLUME, 50);
    }

    public void setViperVirSurroundVolume(int value) {
        putInt(PrefKeys.VIPER_VIR_SURROUND_VOLUME, value);
    }

    public int getViperVirSurroundSongVolume() {
        return getInt(PrefKeys.VIPER_VIR_SURROUND_SONG_VOLUME, 100);
    }

    public void setViperVirSurroundSongVolume(int hw_volume) {
        putInt(PrefKeys.VIPER_VIR_SURROUND_SONG_VOLUME, hw_volume);
    }

    public void setShowLyricForMv(boolean showLyricForMv) {
        putBoolean(PrefKeys.SHOW_LYRIC_FOR_MV, showLyricForMv);
    }

    public boolean isShowLyricForMv() {
        return getBoolean(PrefKeys.SHOW_LYRIC_FOR_MV, false);
    }

    public boolean setMvQualityAutoChoose(boolean mvQualityAuto) {
        return putBoolean(PrefKeys.MV_QUALITY_AUTO_CHOOSE, mvQualityAuto);
    }

    /**
     * Defaults to true, so automatic MV quality selection is on until a caller stores false.
     */
    public boolean isMvQualityAutoChoose() {
        return getBoolean(PrefKeys.MV_QUALITY_AUTO_CHOOSE, true);
    }

    public boolean setDefaultMvQuality(int videoQuality) {
        return putInt(PrefKeys.DEFAULT_MV_QUALITY, videoQuality);
    }

    /**
     * Defaults to 4 when unset; this class only stores and returns the number.
     */
    public int getDefaultMvQuality() {
        return getInt(PrefKeys.DEFAULT_MV_QUALITY, 4);
    }

    public void setMvMuteVolume(float muteVolume) {
        putFloat(PrefKeys.MV_MUTE_VOLUME, muteVolume);
    }

    /**
     * Reads as 0.0f when nothing is stored.
     */
    public float getMvMuteVolume() {
        return getFloat(PrefKeys.MV_MUTE_VOLUME, 0);
    }

    public void setMvPlayerFfmpegDecodeType(boolean ffmpegDecodeType) {
        putBoolean(PrefKeys.MVPLAYER_FFMPEG_DECODE_TYPE, ffmpegDecodeType);
    }

    /**
     * Defaults to true.
     */
    public boolean isMvPlayerFfmpegDecodeType() {
        return getBoolean(PrefKeys.MVPLAYER_FFMPEG_DECODE_TYPE, true);
    }

    public boolean setSongFastWhenCached(boolean isSongCacheNeedFavor) {
        return putBoolean(PrefKeys.IS_SONG_FAST_WHEN_CACHED, isSongCacheNeedFavor);
    }

    /**
     * Defaults to true.
     */
    public boolean isSongFastWhenCached() {
        return getBoolean(PrefKeys.IS_SONG_FAST_WHEN_CACHED, true);
    }

    public void setRecentOpTimeCacheOfMergeMap(String value) {
        putString(PrefKeys.RECENT_OP_TIME_CACHE_OF_MERGE_MAP, value);
    }

    public String getRecentOpTimeCacheOfMergeMap() {
        return getString(PrefKeys.RECENT_OP_TIME_CACHE_OF_MERGE_MAP, "");
    }

    public void setRecentOpTimeCacheOfLocalMap(String value) {
        putString(PrefKeys.RECENT_OP_TIME_CACHE_OF_LOCAL_MAP, value);
    }

    public String getRecentOpTimeCacheOfLocalMap() {
        return getString(PrefKeys.RECENT_OP_TIME_CACHE_OF_LOCAL_MAP, "");
    }

    /**
     * Defaults to 0, while getDefaultMvQuality defaults to 4.
     */
    public int getDefaultSongQuality() {
        return getInt(PrefKeys.DEFAULT_SONG_QUALITY, 0);
    }

    public boolean setDefaultSongQuality(int value) {
        return putInt(PrefKeys.DEFAULT_SONG_QUALITY, value);
    }

    public void setViperCommunityUploadDir(String value) {
        putString(PrefKeys.VIPER_COMMUNITY_UPLOAD_DIR, value);
    }

    /**
     * Returns null when nothing is stored. Other string getters here, such as getViperCurrInfo,
     * return an empty string instead, so callers must check which fallback applies.
     */
    public String getViperCommunityUploadDir() {
        return getString(PrefKeys.VIPER_COMMUNITY_UPLOAD_DIR, null);
    }

    public void setViperCarBrandName(String value) {
        putString(PrefKeys.VIPER_CAR_BRAND_NAME, value);
    }

    public String getViperCarBrandName() {
        return getString(PrefKeys.VIPER_CAR_BRAND_NAME, null);
    }

    public void setViperCarName(String value) {
        putString(PrefKeys.VIPER_CAR_NAME, value);
    }

    public String getViperCarName() {
        return getString(PrefKeys.VIPER_CAR_NAME, null);
    }

    public void setViperCarCurrentInfo(String value) {
        putString(PrefKeys.VIPER_CAR_CURENT_INFO, value);
    }

    public String getViperCarCurrentInfo() {
        return getString(PrefKeys.VIPER_CAR_CURENT_INFO, null);
    }

    public boolean setViperCurrInfo(String value) {
        return putString(PrefKeys.VIPER_CURR_INFO, value);
    }

    public String getViperCurrInfo() {
        return getString(PrefKeys.VIPER_CURR_INFO, "");
    }

    public void setViperCarVpf(String value) {
        putString(PrefKeys.VIPER_CAR_VPF, value);
    }

    public String getViperCarVpf() {
        return getString(PrefKeys.VIPER_CAR_VPF, null);
    }

    /**
     * Each viper count getter in this run defaults to 0 and stores whatever int it is given, with
     * no clamping.
     */
    public int getViperHeadsetCount() {
        return getInt(PrefKeys.VIPER_HEADSET_COUNT, 0);
    }

    public void setViperHeadsetCount(int value) {
        putInt(PrefKeys.VIPER_HEADSET_COUNT, value);
    }

    public int getViperTunerCount() {
        return getInt(PrefKeys.VIPER_TUNER_COUNT, 0);
    }

    public void setViperTunerCount(int value) {
        putInt(PrefKeys.VIPER_TUNER_COUNT, value);
    }

    public int getViperRecentCount() {
        return getInt(PrefKeys.VIPER_RECENT_COUNT, 0);
    }

    public void setViperRecentCount(int value) {
        putInt(PrefKeys.VIPER_RECENT_COUNT, value);
    }

    public int getViperRecentCommuOfficialCount() {
        return getInt(PrefKeys.VIPER_RECENT_COMMU_OFFICIAL_COUNT, 0);
    }

    public void setViperRecentCommuOfficialCount(int value) {
        putInt(PrefKeys.VIPER_RECENT_COMMU_OFFICIAL_COUNT, value);
    }

    public int getViperRecentCommuUserCount() {
        return getInt(PrefKeys.VIPER_RECENT_COMMU_USER_COUNT, 0);
    }

    public void setViperRecentCommuUserCount(int value) {
        putInt(PrefKeys.VIPER_RECENT_COMMU_USER_COUNT, value);
    }

    public int getViperMoreCount() {
        return getInt(PrefKeys.VIPER_MORE_COUNT, 0);
    }

    public boolean setViperMoreCount(int value) {
        return putInt(PrefKeys.VIPER_MORE_COUNT, value);
    }

    /**
     * Defaults to 50.
     */
    public int getViperHearGuard() {
        return getInt(PrefKeys.VIPER_HEAR_GUARD, 50);
    }

    public void setViperHearGuard(int value) {
        putInt(PrefKeys.VIPER_HEAR_GUARD, value);
    }

    public int getVipLoadSinger() {
        return getInt(PrefKeys.VIP_LOAD_SINGER, 0);
    }

    public void setVipLoadSinger(int value) {
        putInt(PrefKeys.VIP_LOAD_SINGER, value);
    }

    public void setViperAdToastPlayerPanorama(boolean isAdToast) {
        putBoolean(PrefKeys.VIPER_AD_TOAST_PLAYER_PANORAMA, isAdToast);
    }

    /**
     * Defaults to true.
     */
    public boolean isViperAdToastPlayerPanorama() {
        return getBoolean(PrefKeys.VIPER_AD_TOAST_PLAYER_PANORAMA, true);
    }

    public void setPlatform(int value) {
        putInt(PrefKeys.PLATFORM, value);
    }

    /**
     * Defaults to 0.
     */
    public int getPlatform() {
        return getInt(PrefKeys.PLATFORM, 0);
    }

    public void setViperDjBluetoothColorful(boolean dj) {
        putBoolean(PrefKeys.VIPER_DJ_BLUETOOTH_COLORFUL, dj);
    }

    public boolean isViperDjBluetoothColorful() {
        return getBoolean(PrefKeys.VIPER_DJ_BLUETOOTH_COLORFUL, false);
    }

    public long getSplashUsedUpdateTime() {
        return getLong(PrefKeys.VIEPR_SPLASH_USED_UPDATETIME, 0L);
    }

    public void setSplashUsedUpdateTime(long splashUsedUpdateTime) {
        putLong(PrefKeys.VIEPR_SPLASH_USED_UPDATETIME, splashUsedUpdateTime);
    }

    /**
     * The entry is a long that defaults to 0, read and written with the long methods.
     */
    public long getViperSplashUsed () {
        return getLong(PrefKeys.VIPER_SPLASH_USED, 0L);
    }

    public void setViperSplashUsed(long viperSplashUsed) {
        putLong(PrefKeys.VIPER_SPLASH_USED, viperSplashUsed);
    }

    /**
     * The default scene id is a fixed string. getSceneFlags uses scene ids directly as keys.
     */
    public String getViperArroomSceneId() {
        return getString(PrefKeys.VIPER_ARROOM_SCENE_ID, "viper_arroom_scene_id_concert");
    }

    public void setViperArroomSceneId(String viperArroomSceneId) {
        putString(PrefKeys.VIPER_ARROOM_SCENE_ID, viperArroomSceneId);
    }

    /**
     * The flags stored for an AR room scene, under the scene id itself, or defaultValue.
     */
    public int getSceneFlags(String sceneId, int defaultValue) {
        // The scene id itself is the key, with no prefix. An id equal to another entry's name
        // therefore reads that entry; for example, the default scene id reads the entry named
        // viper_arroom_scene_id_concert.
        return getInt(sceneId, defaultValue);
    }

    public void setViperMode0Enabled(boolean enabled) {
        putBoolean(PrefKeys.VIPER_MODE0_ENABLED, enabled);
    }

    public boolean isViperAmbientSoundOpen() {
        return getBoolean(PrefKeys.VIPER_AMBIENT_SOUND_OPEN_STATE, false);
    }

    public void setViperAmbientSoundOpen(boolean viperAmbientSoundOpen) {
        putBoolean(PrefKeys.VIPER_AMBIENT_SOUND_OPEN_STATE, viperAmbientSoundOpen);
    }

    /**
     * Defaults to false, so offline mode is off until it is stored.
     */
    public boolean isOfflineMode() {
        return getBoolean(PrefKeys.OFFLINE_MODE, false);
    }

    public boolean setOfflineMode(boolean offlineMode) {
        return putBoolean(PrefKeys.OFFLINE_MODE, offlineMode);
    }

    /**
     * Falls back to QualityLevel.QUALITY_AUTO. The setter accepts any string, not only the
     * QualityLevel values.
     */
    public String getNetplayType() {
        return getString(PrefKeys.NETPLAY_TYPE_KEY, QualityLevel.QUALITY_AUTO);
    }

    public boolean setNetplayType(String netplayType) {
        return putString(PrefKeys.NETPLAY_TYPE_KEY, netplayType);
    }

    public String getDownloadType() {
        return getString(PrefKeys.DOWNLOAD_TYPE_KEY, QualityLevel.QUALITY_AUTO);
    }

    public boolean setDownloadType(String downloadType) {
        return putString(PrefKeys.DOWNLOAD_TYPE_KEY, downloadType);
    }

    /**
     * Returns an empty string when no address is stored.
     */
    public String getWifiMacAddr() {
        return getString(PrefKeys.WIFI_MACADDR, "");
    }

    public boolean setWifiMacAddr(String macAddr) {
        return putString(PrefKeys.WIFI_MACADDR, macAddr);
    }

    /**
     * Defaults to true.
     */
    public boolean isMobileTrafficNotice() {
        return getBoolean(PrefKeys.MOBILE_TRAFFIC_NOTICE, true);
    }

    public boolean setMobileTrafficNotice(boolean isNotice) {
        return putBoolean(PrefKeys.MOBILE_TRAFFIC_NOTICE, isNotice);
    }

    public void setRecentSyncShowLocalOnly(boolean localOnly) {
        putBoolean(PrefKeys.RECENT_SYNC_SHOW_LOCAL_ONLY, localOnly);
    }

    public boolean isRecentSyncShowLocalOnly() {
        // Defaults to true.
        return getBoolean(PrefKeys.RECENT_SYNC_SHOW_LOCAL_ONLY,
                true);
    }

    /**
     * Defaults to true.
     */
    public boolean isAllowHeadset() {
        return getBoolean(PrefKeys.ALLOW_HEADSET, true);
    }

    public boolean setAllowHeadset(boolean allow) {
        return putBoolean(PrefKeys.ALLOW_HEADSET, allow);
    }

    public HashMap<Integer, String> getHttpBaseUrlProxyMap() {
        // Yields an empty string both when the entry was never saved and when an empty string was
        // saved. TextUtils.isEmpty also treats null as empty.
        String proxyString = getString(PrefKeys.HTTP_BASE_URL_PROXY_MAP, "");
        if (!TextUtils.isEmpty(proxyString)) {
            // The anonymous TypeToken subclass keeps the generic type at run time, so Gson builds
            // a HashMap with Integer keys. JSON object keys such as "1" and "2" become 1 and 2.
            Type mapType = new TypeToken<HashMap<Integer, String>>() {
            }.getType();
            // Malformed text makes Gson throw JsonSyntaxException, which reaches the caller. Each
            // call builds a new map, so changes to the result are not saved until it is passed to
            // setHttpBaseUrlProxyMap.
            return new Gson().fromJson(proxyString, mapType);
        }
        // Returns a fresh empty map, not null, when nothing is stored.
        return new HashMap<Integer, String>();
    }

    public void setHttpBaseUrlProxyMap(HashMap<Integer, String> urlProxyMap) {
        // Gson writes Integer keys as JSON strings, so a map holding 1 -> "a" becomes {"1":"a"}.
        // The getter's TypeToken turns the key back into the Integer 1, which keeps the round trip
        // consistent.
        putString(PrefKeys.HTTP_BASE_URL_PROXY_MAP,
                new Gson().toJson(urlProxyMap));
    }

    public void setHttpConnectTimeout(int connectTimeout) {
        putInt(PrefKeys.HTTP_CONNECT_TIMEOUT, connectTimeout);
    }

    public int getHttpConnectTimeout() {
        // The default is 10 * 1000 = 10000. The read timeout below uses the same default.
        return getInt(PrefKeys.HTTP_CONNECT_TIMEOUT, 10 * 1000);
    }

    public void setHttpReadTimeout(int readTimeout) {
        putInt(PrefKeys.HTTP_READ_TIMEOUT, readTimeout);
    }

    public int getHttpReadTimeout() {
        return getInt(PrefKeys.HTTP_READ_TIMEOUT, 10 * 1000);
    }

    public boolean isHttpRetryConnect() {
        // Defaults to true, so retrying is on until false is stored.
        return getBoolean(PrefKeys.IS_HTTP_RETRY_CONNECT, true);
    }

    public void setHttpRetryConnect(boolean isRetryConnect) {
        putBoolean(PrefKeys.IS_HTTP_RETRY_CONNECT, isRetryConnect);
    }

    public void setUseHttpsImgUrl(boolean isHttpsUrl) {
        putBoolean(PrefKeys.USE_HTTPS_IMG_URL, isHttpsUrl);
    }

    public boolean isUseHttpsImgUrl() {
        // Defaults to false.
        return getBoolean(PrefKeys.USE_HTTPS_IMG_URL, false);
    }

    public boolean isAutoDownloadSong() {
        // Defaults to false, while automatic avatar download defaults to true.
        return getBoolean(PrefKeys.AUTO_DOWNLOAD_SONG, false);
    }

    public boolean setAutoDownloadSong(boolean isAutoDownload) {
        return putBoolean(PrefKeys.AUTO_DOWNLOAD_SONG, isAutoDownload);
    }

    public boolean setAutoDownloadLyric(boolean isAutoDownload) {
        return putBoolean(PrefKeys.AUTO_DOWNLOAD_LYRIC, isAutoDownload);
    }

    public boolean isAutoDownloadAvatar() {
        return getBoolean(PrefKeys.AUTO_DOWNLOAD_AVATAR, true);
    }

    public boolean setAutoDownloadAvatar(boolean isAuto) {
        return putBoolean(PrefKeys.AUTO_DOWNLOAD_AVATAR, isAuto);
    }

    public int getRadioCacheNum() {
        // The count is kept as a string and parsed on every read, so the default "20" yields 20.
        // Stored text that is not a decimal int makes Integer.parseInt throw
        // NumberFormatException.
        return Integer.parseInt(getString(PrefKeys.RADIO_CACHE_NUM_KEY, "20"));
    }

    public void setRecentSyncBpCacheMap(String value) {
        putString(PrefKeys.RECENT_SYNC_BP_CACHE_MAP, value);
    }

    public String getRecentSyncBpCacheMap() {
        return getString(PrefKeys.RECENT_SYNC_BP_CACHE_MAP, "");
    }

    /***
     * 缓存有效期
     */
    public long getCacheValidTime() {
        // Evaluated left to right: 86400 * 1000 is 86,400,000 in int arithmetic, which fits, and
        // multiplying by 7L then gives the long 604,800,000. That is seven days counted in
        // milliseconds.
        return getLong(PrefKeys.CACHE_VALID_TIME, 86400 * 1000 * 7l);
    }

    public void setCacheValidTime(long time) {
        putLong(PrefKeys.CACHE_VALID_TIME, time);
    }

    public boolean isNormalEqOpen() {
        // Normal EQ defaults to off, while viper EQ below defaults to on.
        return getBoolean(PrefKeys.NORMAL_EQ_OPEN_STATE, false);
    }
    
    public boolean isViperEqOpen() {
        return getBoolean(PrefKeys.VIPER_EQ_OPEN_STATE, true);
    }

    public boolean setNormalEqOpen(boolean isNormalEqOpen) {
        return putBoolean(PrefKeys.NORMAL_EQ_OPEN_STATE, isNormalEqOpen);
    }
    
    public boolean setViperEqOpen(boolean isViperEqOpen) {
        return putBoolean(PrefKeys.VIPER_EQ_OPEN_STATE, isViperEqOpen);
    }

    public boolean isViperCarOpen() {
        // Defaults to false.
        return getBoolean(PrefKeys.VIPER_CAR_OPEN_STATE, false);
    }

    public void setViperCarOpen(boolean isViperCarOpen) {
        putBoolean(PrefKeys.VIPER_CAR_OPEN_STATE, isViperCarOpen);
    }

    public String getViperTagInfo() {
        // The default is JSON text with a timestamp and an info array of six name/id objects, with
        // ids 0 to 5. It is returned unparsed, and the setter stores any text without checking it.
        return getString(PrefKeys.VIPER_TAG_INFO,
                "{\"timestamp\":1533265608,\"info\":[{\"name\":\"设备模拟\",\"id\":4},{\"name\":\"环绕\",\"id\":1},{\"name\":\"趣味\",\"id\":5},{\"name\":\"重低音\",\"id\":2},{\"name\":\"人声\",\"id\":3},{\"name\":\"其他\",\"id\":0}]}");
    }

    public void setViperTagInfo(String value) {
        putString(PrefKeys.VIPER_TAG_INFO, value);
    }

    public int getEffectVersion(int effectId) {
        // The key is the prefix plus the decimal id, so effect 12 reads EFFECT_VERSION_12 and a
        // negative id gives EFFECT_VERSION_-3. An unknown id reads as version 0.
        return getInt(PrefKeys.EFFECT_VERSION_PREFIX + effectId, 0);
    }

    public void setEffectVersion(int effectId, int effectVersion) {
        putInt(PrefKeys.EFFECT_VERSION_PREFIX + effectId, effectVersion);
    }

    public String getCeffectJson(int effectId) {
        // Uses the same per-id scheme with CEFFECT_JSON_ and returns an empty string for an id
        // with no stored JSON.
        return getString(PrefKeys.CEFFECT_JSON_PREFIX + effectId, "");
    }

    public void setCeffectJson(int effectId, String effectJson) {
        putString(PrefKeys.CEFFECT_JSON_PREFIX + effectId, effectJson);
    }

    public boolean isClearVoice() {
        // Defaults to false, as does isDynamicBass below.
        return getBoolean(PrefKeys.IS_CLEAR_VOICE, false);
    }

    public void setClearVoice(boolean isClearVoice) {
        putBoolean(PrefKeys.IS_CLEAR_VOICE, isClearVoice);
    }

    public boolean isDynamicBass() {
        return getBoolean(PrefKeys.IS_DYNAMIC_BASS, false);
    }

    public void setDynamicBass(boolean isDynamicBass) {
        putBoolean(PrefKeys.IS_DYNAMIC_BASS, isDynamicBass);
    }

    public boolean isAutoCloseHifiEqWhenLogin() {
        return getBoolean(PrefKeys.AUTO_CLOSE_HIFI_EQ_WHEN_LOGIN, false);
    }

    public boolean setAutoCloseHifiEqWhenLogin(boolean isAutoCloseHifiEqWhenLogin) {
        return putBoolean(PrefKeys.AUTO_CLOSE_HIFI_EQ_WHEN_LOGIN, isAutoCloseHifiEqWhenLogin);
    }

    public boolean isWyfEffectEnable() {
        return getBoolean(PrefKeys.IS_WYF_EFFECT_ENABLE, false);
    }

    public void setWyfEffectEnable(boolean isEnable) {
        putBoolean(PrefKeys.IS_WYF_EFFECT_ENABLE, isEnable);
    }

    public boolean isForceNotFadeInOutWhenSongSeek() {
        return getBoolean(PrefKeys.FORCE_NOT_FADE_IN_OUT_WHEN_SONG_SEEK, false);
    }

    public void setForceNotFadeInOutWhenSongSeek(boolean isForce) {
        putBoolean(PrefKeys.FORCE_NOT_FADE_IN_OUT_WHEN_SONG_SEEK, isForce);
    }

    public boolean isSongPlayerCache() {
        // Defaults to true.
        return getBoolean(PrefKeys.IS_SONG_PLAYER_CACHE, true);
    }

    public boolean setSongPlayerCache(boolean isCache) {
        return putBoolean(PrefKeys.IS_SONG_PLAYER_CACHE, isCache);
    }

    public String getCacheFileDir() {
        // Returns null when no directory is stored.
        return getString(PrefKeys.CACHE_FILE_DIR, null);
    }

    public void setCacheFileDir(String value) {
        putString(PrefKeys.CACHE_FILE_DIR, value);
    }

    public boolean isAutoRotateIcon() {
        // Defaults to true.
        return getBoolean(PrefKeys.AUTO_ROTATE_ICON, true);
    }

    public boolean setAutoRotateIcon(boolean isAutoRotateIcon) {
        return putBoolean(PrefKeys.AUTO_ROTATE_ICON, isAutoRotateIcon);
    }

    public void setFavoritePlaylistIdCache(String value) {
        putString(PrefKeys.FAVORITE_PLAYLIST_ID_CACHE, value);
    }

    public String getFavoritePlaylistIdCache() {
        // Returns an empty string when nothing is cached.
        return getString(PrefKeys.FAVORITE_PLAYLIST_ID_CACHE, "");
    }

    public boolean isViperPanroamaExtraLimitCheck() {
        return getBoolean(PrefKeys.VIPER_PANROAMA_EXTRA_LIMIT_CHECK, false);
    }

    public void setViperPanroamaExtraLimitCheck(boolean isCheck) {
        putBoolean(PrefKeys.VIPER_PANROAMA_EXTRA_LIMIT_CHECK, isCheck);
    }

    public boolean setViperIndexInfosJson(String value) {
        return putString(PrefKeys.VIPER_INDEX_INFOS_JSON, value);
    }

    public String getViperIndexInfosJson() {
        // Returns null, not an empty string, when nothing is stored.
        return getString(PrefKeys.VIPER_INDEX_INFOS_JSON, null);
    }

    public String getViperHearCalPath() {
        return getString(PrefKeys.VIPER_HEAR_CAL_PATH, "");
    }

    public void setViperHearCalPath(String value) {
        putString(PrefKeys.VIPER_HEAR_CAL_PATH, value);
    }

    public boolean isViperHearCalEnable() {
        return getBoolean(PrefKeys.VIPER_HEAR_CAL_ENABLE, false);
    }

    public void setViperHearCalEnable(boolean enabled) {
        putBoolean(PrefKeys.VIPER_HEAR_CAL_ENABLE, enabled);
    }

    public String getViperHearCalTime() {
        // Returns an empty string until updateViperHearCalTime or another writer stores a time.
        return getString(PrefKeys.VIPER_HEAR_CAL_TIME, "");
    }

    // Stores the current time as the hearing calibration time
    public void updateViperHearCalTime() {
        // A new SimpleDateFormat is built on each call, because instances are not safe to share
        // between threads. It uses the device's default time zone and locale, with minute
        // precision and a 24-hour hour field. The fields are zero-padded, so stored strings sort
        // as text in time order within one zone.
        putString(PrefKeys.VIPER_HEAR_CAL_TIME,
                new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date()));
    }

    public boolean setContinuePlayWhenInterrupt(boolean isContinuePlay) {
        return putBoolean(PrefKeys.CONTINUE_PLAY_WHEN_INTERRUPT, isContinuePlay);
    }

    public boolean isContinuePlayWhenInterrupt() {
        // When the entry is absent, the answer is true. The getBoolean call is reached only after
        // contains reports the entry present, so the stored value decides and its false default
        // has no effect.
        if (!contains(PrefKeys.CONTINUE_PLAY_WHEN_INTERRUPT)) {
            return true;
        }
        return getBoolean(PrefKeys.CONTINUE_PLAY_WHEN_INTERRUPT, false);
    }

    public boolean setLossAudioFocusTime(long time) {
        return putLong(PrefKeys.LOSS_AUDIO_FOCUS_TIME, time);
    }

    public long getLossAudioFocusTime() {
        // Returns 0 when no focus loss time is stored.
        return getLong(PrefKeys.LOSS_AUDIO_FOCUS_TIME, 0);
    }

    public boolean setHasCancelLossAudioFocusDialog(boolean hasDialog) {
        return putBoolean(PrefKeys.HAS_CANCEL_LOSS_AUDIO_FOCUS_DIALOG, hasDialog);
    }

    public boolean hasCancelLossAudioFocusDialog() {
        return getBoolean(PrefKeys.HAS_CANCEL_LOSS_AUDIO_FOCUS_DIALOG, false);
    }

    public long getLastUpdateCacheSongsTime() {
        return getLong(PrefKeys.LAST_UPDATE_CACHE_SONGS_TIME, 0);
    }

    public void setLastUpdateCacheSongsTime(long time) {
        putLong(PrefKeys.LAST_UPDATE_CACHE_SONGS_TIME, time);
    }

    public String getLastUpdateCacheSongsUserId() {
        // Defaults to the string "0", not an empty string or null.
        return getString(PrefKeys.LAST_UPDATE_CACHE_SONGS_USERID, "0");
    }

    public void setLastUpdateCacheSongsUserId(String time) {
        putString(PrefKeys.LAST_UPDATE_CACHE_SONGS_USERID, time);
    }

    public void setLyricFilterFilter(String name) {
        putString(PrefKeys.LYRIC_FILTER_FILTER, name);
    }

    public void setLyricFilterOpen(boolean isOpen) {
        putBoolean(PrefKeys.LYRIC_FILTER_OPEN, isOpen);
    }

    public boolean isLyricFilterOpen() {
        // Defaults to true, so the lyric filter is on until false is stored.
        return getBoolean(PrefKeys.LYRIC_FILTER_OPEN, true);
    }
    
    public void setLyricFilterOffline(String value) {
        putString(PrefKeys.LYRIC_FILTER_OFFLINE, value);
    }

    public String getLyricFilterOffline() {
        return getString(PrefKeys.LYRIC_FILTER_OFFLINE, "");
    }
    
    public void setLyricFilterKeyWord(String keyWorld) {
        putString(PrefKeys.LYRIC_FILTER_KEY_WORD, keyWorld);
    }

    public String getLyricFilterKeyWord() {
        return getString(PrefKeys.LYRIC_FILTER_KEY_WORD, "");
    }

    public boolean isAutoTingVideoAd() {
        // Defaults to true.
        return getBoolean(PrefKeys.AUTO_TING_VIDEOAD, true);
    }

    public boolean setAutoTingVideoAd(boolean isAuto) {
        return putBoolean(PrefKeys.AUTO_TING_VIDEOAD, isAuto);
    }

    public void setViperPanoramaPath(String viperPanoramaPath) {
        putString(PrefKeys.VIPER_PANORAMA_PATH, viperPanoramaPath);
    }

    public String getViperPanoramaPath() {
        // Returns null when no path is stored.
        return getString(PrefKeys.VIPER_PANORAMA_PATH, null);
    }

    public String getLyricFilterFilter() {
        return getString(PrefKeys.LYRIC_FILTER_FILTER, "");
    }

    public void setIgnoreCertExpired(boolean enabled) {
        putBoolean(PrefKeys.IGNORE_CERTEXPIREDORNOYETVALID, enabled);
    }

    public boolean isIgnoreCertExpired() {
        // Defaults to false.
        return getBoolean(PrefKeys.IGNORE_CERTEXPIREDORNOYETVALID, false);
    }

    /**
     * Returns the name given at construction, which for the shared instance ends in _preferences.
     */
    public String getPrefsName() {
        return prefsName;
    }

    public boolean setUseKgNotification(boolean useKgNotification) {
        return putBoolean(PrefKeys.USE_KG_NOTIFICATION, useKgNotification);
    }

    public boolean isUseKgNotification() {
        // The literal equals PrefKeys.USE_KG_NOTIFICATION. While the entry is absent, the cached
        // field decides, and it becomes true on the first such read. Once a value is stored, that
        // value wins and the getBoolean default of true is never used.
        if (!contains("USE_KG_NOTIFICATION")) {
            if (useKgNotificationDefault == null) {
                useKgNotificationDefault = true;
            }
            return useKgNotificationDefault;
        }
        return getBoolean("USE_KG_NOTIFICATION", true);
    }

    public boolean isAnyEffectEnabled() {
        // Checks the four open flags left to right and stops at the first true one. With nothing
        // stored the result is true, because isViperEqOpen defaults to true. Making it false needs
        // an explicit false stored for the viper EQ.
        return isNormalEqOpen() || isViperEqOpen() || isViperCarOpen() ||
                isViperAmbientSoundOpen();
    }

    public boolean isFeatureSupported() {
        // Returns true unconditionally and reads no stored entry.
        return true;
    }
}
