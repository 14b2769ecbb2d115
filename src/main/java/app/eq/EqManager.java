/*
 * Converts stored audio-effect preferences in AudioPrefs to and from in-memory values. These cover
 * the selected EQ mode, the Viper scene, custom presets, and packed ints for the 3D-rotate, LP and
 * panorama effects. Custom presets are saved as comma-joined strings: one names string shared by
 * two preset lists, ten-value groups for EQ bands, and three-value groups for the BV list. The
 * load methods rebuild presets by counting tokens. getBandValues checks a set normal EQ first,
 * then the Viper selection, and otherwise returns zeroed bands. The nested LP and rotate setting
 * classes compare equal without looking at their change field.
 */
package app.eq;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import app.preset.EqPreset;
import app.settings.AudioPrefs;
import qs.speaker.EightSpeakerLayout;
import qs.speaker.NineSpeakerLayout;
import qs.speaker.SevenSpeakerLayout;
import qs.speaker.SpeakerLayout;
import com.zaltatro.common.eq.entity.PanoramaSetting;
import com.zaltatro.common.player.kugouplayer.effect.ViperAREffect;
import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.util.KGLog;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class EqManager {

    public static final String TAG = "EQManager";
    /**
     * POSITION_MIN..POSITION_MAX is the output range of indexToPanoramaPosition over indices
     * 0..POSITION_INDEX_MAX: index 0 gives 20 and index 16 gives 900.
     */
    public static final int POSITION_MIN = 20;
    public static final int POSITION_MAX = 900;
    public static final int POSITION_INDEX_MAX = 16;
    /**
     * POSITION_LARGE_STEP is the spacing between positions from index 8 upward, where the step
     * grows from 10 to 100.
     */
    public static final int POSITION_LARGE_STEP = 100;
    public static final int BASS_MIN = 0;
    /**
     * decodeViperRotateSetting clamps the decoded bass value into BASS_MIN..BASS_MAX.
     */
    public static final int BASS_MAX = 400;
    public static final int BASS_DEFAULT = 0;
    public static final int FIELD_MIN = 0;
    /**
     * decodeViperRotateSetting clamps the 3-bit field value into FIELD_MIN..FIELD_MAX.
     */
    public static final int FIELD_MAX = 4;
    public static final int FIELD_DEFAULT = 0;
    /**
     * These shift and mask pairs describe the packed rotate int: BASS_MASK is 0xFFF00 and
     * FIELD_MASK is 0xF00000, the same masks decodeViperRotateSetting writes inline.
     */
    public static final int ROTATE_BITS = 8;
    public static final int ROTATE_SHIFT = 0;
    public static final int ROTATE_MASK = 255;
    public static final int BASS_SHIFT = 8;
    public static final int BASS_MASK = 1048320;
    public static final int FIELD_SHIFT = 20;
    public static final int FIELD_MASK = 15728640;
    /**
     * BASS_ENABLE_FLAG and BASS_VALUE_MASK apply to the 12-bit bass field after it is shifted
     * down, so the flag is bit 19 of the whole int; likewise FIELD_ENABLE_FLAG is bit 23.
     */
    public static final int BASS_ENABLE_FLAG = 2048;
    public static final int BASS_ENABLE_SHIFT = 11;
    public static final int BASS_VALUE_MASK = 2047;
    public static final int FIELD_ENABLE_FLAG = 8;
    public static final int FIELD_ENABLE_SHIFT = 3;
    public static final int FIELD_VALUE_MASK = 7;
    public static final int ROTATE_STEP = 1;
    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;
    /**
     * FLAG_BIT is the 0x80 bit that isBit7Set, applyFlag, getValueWithoutFlag and mergeFlag work
     * with.
     */
    public static final int FLAG_SHIFT = 7;
    public static final int FLAG_BIT = 128;
    /**
     * The category ids in this JSON include 4, 1, 2 and 3, which are the values of
     * CATEGORY_DEVICE, CATEGORY_SURROUND, CATEGORY_BASS and CATEGORY_VOCAL.
     */
    public static final String EQ_CATEGORY_JSON = "{\"timestamp\":1533265608,\"info\":[{\"name\":\"设备模拟\",\"id\":4},{\"name\":\"环绕\",\"id\":1},{\"name\":\"趣味\",\"id\":5},{\"name\":\"重低音\",\"id\":2},{\"name\":\"人声\",\"id\":3},{\"name\":\"其他\",\"id\":0}]}";

    /**
     * Negative scene ids are Viper selections. getSceneNameById names each id from -14 to 0 except
     * -3, which getCurrentSettingName treats as the user's custom Viper setting.
     */
    public static final int SCENE_NEG_14 = -14;
    public static final int SCENE_NEG_13 = -13;
    public static final int SCENE_NEG_12 = -12;
    public static final int SCENE_NEG_11 = -11;
    public static final int SCENE_NEG_10 = -10;
    public static final int SCENE_NEG_9 = -9;
    public static final int SCENE_NEG_8 = -8;
    public static final int SCENE_NEG_7 = -7;
    public static final int SCENE_NEG_6 = -6;
    public static final int SCENE_NEG_5 = -5;
    public static final int SCENE_NEG_4 = -4;
    public static final int SCENE_NEG_3 = -3;
    public static final int SCENE_NEG_2 = -2;
    public static final int SCENE_NEG_1 = -1;
    public static final int SCENE_ZERO = 0;
    public static final int SCENE_ONE = 1;

    /**
     * Normal EQ modes 0..7 index PRESET_NAMES. EQ_MODE_CUSTOM (8) is the first value above them:
     * getCurrentSettingName returns a fixed string for it, and getPresetValues reads it from the
     * saved custom string.
     */
    public static final int EQ_MODE_3D = 0;
    public static final int EQ_MODE_POP = 1;
    public static final int EQ_MODE_DANCE = 2;
    public static final int EQ_MODE_ROCK = 3;
    public static final int EQ_MODE_CLASSICAL = 4;
    public static final int EQ_MODE_VOCAL = 5;
    public static final int EQ_MODE_BASS = 6;
    public static final int EQ_MODE_SOFT = 7;
    public static final int EQ_MODE_CUSTOM = 8;

    public static final int VOLUME_DEFAULT = 91;
    public static final int VOLUME_ENABLED = 1;
    public static final int VOLUME_DISABLED = 0;
    public static final int VOLUME_MAX = 100;
    public static final int VOLUME_HIGH = 96;
    public static final String SCENE_ID_GYMNASIUM = "viper_arroom_scene_id_gymnasium";
    public static final String SCENE_ID_CONCERT = "viper_arroom_scene_id_concert";
    public static final String SCENE_ID_OPERAHOUSE = "viper_arroom_scene_id_operahouse";
    /**
     * Decodes through decodeLpSetting to year 2010 (514560 >> 8) and aging 0 (514560 & 0xFF).
     */
    public static final int LP_DEFAULT_SETTING = 514560;
    public static final int AR_POSITION_DEFAULT = 8;
    public static final int AR_POSITION_MASK = 255;
    /**
     * Decodes through decodeViperRotateSetting to rotate 50, with bass and field both 0 and
     * disabled; its bit 24 lies outside every mask the decoder uses.
     */
    public static final int ROTATE_DEFAULT_SETTING = 16777266;
    public static final int PAN_MAX = 100;
    public static final int PAN_MIN = -100;
    public static final int PAN_HALF = -50;
    public static final int BALANCE_MAX = 100;
    public static final int BALANCE_MIN = -100;
    public static final float GAIN_MAX_F = 4.0f;
    public static final float GAIN_MID_F = 1.5f;
    public static final float GAIN_TEN_F = 10.0f;
    public static final int LEVEL_NONE = -1;
    public static final int LEVEL_ZERO = 0;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 3;
    public static final int LEVEL_FOUR = 4;
    public static final int CATEGORY_ALL = -1;
    public static final int CATEGORY_DEVICE = 4;
    public static final int CATEGORY_SURROUND = 1;
    public static final int CATEGORY_BASS = 2;
    public static final int CATEGORY_VOCAL = 3;
    public static final String PRESET_ALL_NAME = "全部";

    /**
     * Each band array holds ten values, matching the ten-value groups used by loadCustomEqPresets
     * and by parseIntArray calls with count 10.
     */
    public static final int[] PRESET_BANDS_DEFAULT = { 25, 33, 25, 0, 0, 17, 25, 33, 42, 50 };
    public static final int[] PRESET_BANDS_ROCK = { 58, 50, 17, 8, -25, -33, 17, 8, 33, 42 };
    public static final int[] PRESET_BANDS_POP = { 50, 58, 8, 17, -8, 8, -33, -50, -58, -67 };
    public static final int[] PRESET_BANDS_CLASSICAL = { -40, -40, -30, -30, 25, 17, 33, 33, 0, 0 };
    public static final int[] PRESET_BANDS_JAZZ = { 50, 42, -25, -17, 42, 33, -33, -25, 50, 33 };
    public static final int[] PRESET_BANDS_VOCAL = { 33, 25, -33, -50, 0, 0, 25, 33, 33, 42 };
    public static final int[] PRESET_BANDS_LOW = { -42, -50, -33, -25, 25, 33, 42, 33, -25, -25 };
    public static final int[] PRESET_BANDS_SOFT = { 67, 58, 42, 33, 0, 0, 0, 0, 0, 0 };
    public static final int[] PRESET_BANDS_FLAT_ALT = { 42, 42, 0, 0, 0, 0, -42, -42, -42, -42 };
    public static final int[] PRESET_BANDS_EXTRA = { -60, 90, 80, -50, 0, 0, 0, 0, 0, 0 };

    /**
     * Several methods return BANDS_ZERO directly, so writing into a returned array changes it for
     * every later caller; getBandValues clones it before filling.
     */
    public static final int[] BANDS_ZERO = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
    /**
     * Its length, 8, marks the boundary between built-in modes and custom presets: a mode m >= 8
     * selects custom preset m - 8.
     */
    public static final String[] PRESET_NAMES = { "3D丽音", "流行", "舞曲", "摇滚", "古典", "人声", "低音", "柔和" };
    /**
     * getBandValues and getPresetValues use these as the band values for Viper scenes -4 (A), -5
     * (B), -6 (C) and -7 (D).
     */
    public static final int[] PANEL_OFFSETS_A = { -6, -2, -1, 0, 1, 2, 2, 2, 3, 5 };
    public static final int[] PANEL_OFFSETS_B = { 2, 4, 3, -1, -3, -2, 2, 4, 5, 5 };
    public static final int[] PANEL_OFFSETS_C = { -12, -12, -4, 0, 0, 0, 0, 0, 0, 0 };
    public static final int[] PANEL_OFFSETS_D = { -12, -2, 1, 3, 5, 5, 6, -1, -1, 3 };
    /**
     * getPresetBands and getCustomBands return this array itself, and getPresetBands overwrites it
     * with PANORAMA_DEFAULT_VALUES for index -5 or -7, so its contents depend on earlier calls.
     */
    public static final int[] CUSTOM_PANORAMA_BUFFER = { 0, 0, 50 };
    public static final int[] PANORAMA_DEFAULT_VALUES = { 0, 39, 50 };

    /**
     * Logs the values in the form "a,b,c,"; the string is built even when debug logging is off.
     */
    public static void logBvValues(int[] values) {
        int length = values.length;
        String text = "";
        for (int i = 0; i < length; i++) {
            text = text + values[i] + ",";
        }
        if (KGLog.DEBUG) {
            KGLog.i("EQManager", "currentBVValue:" + text);
        }
    }

    /**
     * Uses the same format as logBvValues under a different log label.
     */
    public static void logEqValues(int[] values) {
        int length = values.length;
        String text = "";
        for (int i = 0; i < length; i++) {
            text = text + values[i] + ",";
        }
        if (KGLog.DEBUG) {
            KGLog.i("EQManager", "currentEQValue:" + text);
        }
    }

    /**
     * Returns the names string shared by both custom preset lists; loadEqPresets and
     * loadCustomEqPresets both split it.
     */
    public static String getEqString() {
        return AudioPrefs.getInstance().getEqCustomNames();
    }

    /**
     * Holds the ten-value groups that loadCustomEqPresets reads.
     */
    public static String getEqPresetValueString() {
        return AudioPrefs.getInstance().getEqCustomValues();
    }

    /**
     * Holds the three-value groups that loadEqPresets reads.
     */
    public static String getBvValueString() {
        return AudioPrefs.getInstance().getBvCustomValues();
    }

    /**
     * A single comma-joined band string, parsed by readSavedEqValues.
     */
    public static String getCustomEqString() {
        return AudioPrefs.getInstance().getEqValue();
    }

    public static void saveEqNames(String names) {
        AudioPrefs.getInstance().setEqCustomNames(names);
    }

    /**
     * Reads the stored channel-balance value; the context argument is not used, as in the other
     * Context-taking accessors here.
     */
    public static int getBassValue(Context context) {
        return AudioPrefs.getInstance().getEqChannelBalance();
    }

    public static int getPlayerStateValue(Context context) {
        return AudioPrefs.getInstance().getEqSurroundSound();
    }

    public static void saveBvValues(String values) {
        AudioPrefs.getInstance().setBvCustomValues(values);
    }

    public static void setEqLevel(Context context, int level) {
        AudioPrefs.getInstance().setEqChannelBalance(level);
    }

    public static void setPanoramaValue(Context context, int value) {
        AudioPrefs.getInstance().setEqSurroundSound(value);
    }

    /**
     * Writes the custom EQ values string, not names. saveViperPresets passes the joined preset
     * values here, and loadCustomEqPresets reads them back through getEqPresetValueString.
     */
    public static void setEqPresetNames(String names) {
        AudioPrefs.getInstance().setEqCustomValues(names);
    }

    /**
     * A set normal EQ takes precedence over the Viper selection, and with neither the method
     * returns null. Example: normal mode 3 returns PRESET_NAMES[3], mode 9 returns a fixed string,
     * and Viper scene -3 returns the saved custom Viper name.
     */
    public static String getCurrentSettingName(Context context) {
        if (AudioPrefs.getInstance().isEqValueSet()) {
            int eqMode = AudioPrefs.getInstance().getNormalEqSelect();
            if (eqMode > 7) {
                return "自定义";
            } else {
                return getPresetName(eqMode);
            }
        } else if (AudioPrefs.getInstance().isViperEqOpen()) {
            int sceneId = AudioPrefs.getInstance().getViperEqSelect();
            if (sceneId == -3) {
                return AudioPrefs.getInstance().getEqCustomViperName();
            } else {
                return getSceneNameById(sceneId);
            }
        } else {
            return null;
        }
    }

    public static void applyViperRotate(Viper3DRotateSetting setting) {
    }

    /**
     * Unpacks the stored int with decodeViperRotateSetting, so bass and field come back clamped.
     */
    public static Viper3DRotateSetting getViperRotateSetting() {
        int setting = AudioPrefs.getInstance().getViper3dRotateSetting();
        return decodeViperRotateSetting(setting);
    }

    // Each of the low six bytes holds an enable flag (bit 7) and a 7-bit value; bits 48-51 hold the last flag.
    public static PanoramaSetting decodePanorama(long value) {
        // Each byte is masked before it is shifted, so the long's sign bit cannot leak in and
        // every field is 0..255. Example: 0x8532 gives right = 0x32 (flag off, value 50) and wide
        // = 0x85 (flag on, value 5).
        int right = (int) (value & 0xffL);
        int wide = (int) ((value & 0xff00L) >> 8);
        int rear = (int) ((value & 0xff0000L) >> 16);
        int angle = (int) ((value & 0xff000000L) >> 24);
        int angleL = (int) ((value & 0xff00000000L) >> 32);
        int angleR = (int) ((value & 0xff0000000000L) >> 40);
        // Only bits 48-51 are read; any bit above 51 is ignored.
        int type = (int) ((value & 0xf000000000000L) >> 48);

        // The first constructor argument is always 0 here, and the last is true when any of the
        // four type bits is set.
        PanoramaSetting setting = new PanoramaSetting(
                0,
                (right & 0x80) > 0,
                right & 0x7f,
                (wide & 0x80) > 0,
                wide & 0x7f,
                (rear & 0x80) > 0,
                rear & 0x7f,
                (angle & 0x80) > 0,
                angle & 0x7f,
                (angleL & 0x80) > 0,
                angleL & 0x7f,
                (angleR & 0x80) > 0,
                angleR & 0x7f,
                type > 0
        );
        return setting;
    }

    /**
     * Produces the trailing-comma format that parseIntArray accepts: {1,-2} becomes "1,-2,", and
     * null gives "".
     */
    public static String joinValues(int[] values) {
        StringBuffer sb = new StringBuffer();
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                sb.append(values[i]);
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Returns null for -3, 1 and any other id outside the listed cases, so callers must handle a
     * null name.
     */
    public static String getSceneNameById(int sceneId) {
        switch (sceneId) {
            case -14: return "演唱会";
            case -13: return "声乐古风";
            case -12: return "虚拟环境";
            case -11: return "黑胶唱片";
            case -10: return "5.1全景";
            case -9: return "HiFi现场";
            case -8: return "3D旋转";
            case -7: return "现场";
            case -6: return "人声";
            case -5: return "摇滚";
            case -4: return "流行";
            case -2: return "纯净人声";
            case -1: return "超重低音";
            case 0: return "3D丽音";
            default: return null;
        }
    }

    /**
     * Returns twice the value's fraction of 100: 50 gives 1.0 and BASS_MAX 400 gives 8.0. A
     * disabled setting always gives 0.
     */
    public static float getBassGain(int value, boolean enabled) {
        if (enabled) {
            return ((value / 100.0f) * 2.0f);
        }
        return 0.0f;
    }

    /**
     * Uses the same scale as getBassGain and doubles it when doubled is true: 50 gives 1.0, or 2.0
     * when doubled.
     */
    public static float getPanoramaGain(int value, boolean doubled, boolean enabled) {
        int multiplier = 1;
        if (enabled) {
            float ratio = value / 100.0f;
            if (doubled) {
                multiplier = 2;
            }
            return (ratio * 2.0f) * multiplier;
        }
        return 0.0f;
    }

    /**
     * Compares the whole shifted value with 1, so this is true only for values 128..255; a value
     * above 255 returns false whatever its bit 7 holds.
     */
    public static boolean isBit7Set(int value) {
        return (value >> 7) == 1;
    }

    public static int getValueWithoutFlag(int value) {
        return value & ~0x80;
    }

    /**
     * Sets or clears bit 7 and keeps every other bit.
     */
    public static int applyFlag(int value, boolean flag) {
        return flag ? value | 0x80 : value & ~0x80;
    }

    /**
     * & binds tighter than |, so this keeps only bit 7 of flagged and ORs in the whole of value; a
     * value whose own bit 7 is set keeps it. Example: mergeFlag(0x85, 0x10) is 0x90.
     */
    public static int mergeFlag(int flagged, int value) {
        return flagged & 0x80 | value;
    }

    /**
     * Indices 0..7 step by 10 from 20, so index 7 gives 90. From index 8 on they step by 100 from
     * 100, so index 16 gives POSITION_MAX, 900.
     */
    public static int indexToPanoramaPosition(int index) {
        if (index >= 8) {
            return ((index - 8) * 100) + 100;
        }
        return (index * 10) + 20;
    }

    /**
     * Inverts indexToPanoramaPosition, truncating positions between grid points. Example: 55 gives
     * 3 and 250 gives 9; integer division truncates toward zero, so 15 gives 0.
     */
    public static int panoramaPositionToIndex(int position) {
        if (position >= 100) {
            return (position - 100) / 100 + 8;
        }
        return (position - 20) / 10;
    }

    public static void setEqPresetName(Context context, String name) {
        AudioPrefs.getInstance().setEqValue(name);
    }

    /**
     * Looks up the stored position for the current AR room scene id, passing 8, the value of
     * AR_POSITION_DEFAULT; the result starts as CHANGE_NONE.
     */
    public static ARRoomSetting getArRoomSetting() {
        String sceneId = AudioPrefs.getInstance().getViperArroomSceneId();
        int position = AudioPrefs.getInstance().getSceneFlags(sceneId, 8);
        return new ARRoomSetting(ARRoomSetting.CHANGE_NONE, sceneId, position);
    }

    public static LPSetting getLpSetting() {
        int setting = AudioPrefs.getInstance().getViperLpSetting();
        return decodeLpSetting(setting);
    }

    /**
     * Stores the values as "v1,v2,...," and then rewrites both the names string and the custom
     * values string from the whole list. The list must therefore already hold every existing
     * entry. An empty name or null values return with nothing changed.
     */
    public static void addViperPreset(String name, int[] values, ArrayList<EqPreset> presets) {
        if (TextUtils.isEmpty(name) || values == null)
            return;

        EqPreset preset = new EqPreset();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < values.length; i++) {
            sb.append(values[i]);
            sb.append(",");
        }
        preset.setName(name);
        preset.setValues(sb.toString());
        presets.add(preset);
        saveViperPresets(presets);
    }

    /**
     * Appends the preset the same way as addViperPreset, but saveEqPresets writes only the values,
     * not the name.
     */
    public static void addEqPreset(String name, int[] values, ArrayList<EqPreset> presets) {
        if (TextUtils.isEmpty(name) || values == null)
            return;

        EqPreset preset = new EqPreset();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < values.length; i++) {
            sb.append(values[i]);
            sb.append(",");
        }
        preset.setName(name);
        preset.setValues(sb.toString());
        presets.add(preset);
        saveEqPresets(presets);
    }

    /**
     * Pairs the i-th name with the i-th group of three values from the BV string; a trailing group
     * with fewer than three values is dropped.
     */
    public static ArrayList<EqPreset> loadEqPresets() {
        ArrayList<EqPreset> presets = new ArrayList<>();
        try {
            String names = getEqString();
            String values = getBvValueString();
            if (!TextUtils.isEmpty(names) && !TextUtils.isEmpty(values)) {
                StringTokenizer st1 = new StringTokenizer(names, ",");
                ArrayList<String> nameList = new ArrayList<>();
                ArrayList<String> valueList = new ArrayList<>();
                while (st1.hasMoreTokens()) {
                    nameList.add(st1.nextToken());
                }
                StringBuffer sb = new StringBuffer();
                StringTokenizer st2 = new StringTokenizer(values, ",");
                int count = 1;
                // every three values form one preset
                while (st2.hasMoreTokens()) {
                    sb.append(st2.nextToken());
                    sb.append(",");
                    // count starts at 1, so a group closes after the 3rd, 6th and later multiples
                    // of three.
                    if (count != 0 && count % 3 == 0) {
                        valueList.add(sb.toString());
                        sb.delete(0, sb.length());
                    }
                    count++;
                }
                // With more names than value groups, valueList.get throws and the catch below
                // swallows it, so the presets built before that point are returned.
                for (int i = 0; i < nameList.size(); i++) {
                    EqPreset preset = new EqPreset();
                    preset.setName(nameList.get(i));
                    preset.setValues(valueList.get(i));
                    presets.add(preset);
                }
            }
        } catch (Exception e) {
        }
        return presets;
    }

    /**
     * Works like loadEqPresets but splits the custom EQ values string into groups of ten. Example:
     * 20 values with names "a,b," give two presets.
     */
    public static ArrayList<EqPreset> loadCustomEqPresets() {
        ArrayList<EqPreset> presets = new ArrayList<>();
        try {
            String names = getEqString();
            String values = getEqPresetValueString();
            if (!TextUtils.isEmpty(names) && !TextUtils.isEmpty(values)) {
                StringTokenizer st1 = new StringTokenizer(names, ",");
                ArrayList<String> nameList = new ArrayList<>();
                ArrayList<String> valueList = new ArrayList<>();
                while (st1.hasMoreTokens()) {
                    nameList.add(st1.nextToken());
                }
                StringBuffer sb = new StringBuffer();
                StringTokenizer st2 = new StringTokenizer(values, ",");
                int count = 1;
                // every ten values form one preset
                while (st2.hasMoreTokens()) {
                    sb.append(st2.nextToken());
                    sb.append(",");
                    // A group closes after every 10th token because count starts at 1.
                    if (count != 0 && count % 10 == 0) {
                        valueList.add(sb.toString());
                        sb.delete(0, sb.length());
                    }
                    count++;
                }
                for (int i = 0; i < nameList.size(); i++) {
                    EqPreset preset = new EqPreset();
                    preset.setName(nameList.get(i));
                    preset.setValues(valueList.get(i));
                    presets.add(preset);
                }
            }
        } catch (Exception e) {
        }
        return presets;
    }

    /**
     * Each preset's values already end with a comma, so the extra comma leaves an empty token
     * between groups. StringTokenizer skips empty tokens, so the load methods still see one
     * unbroken value sequence.
     */
    public static void saveViperPresets(ArrayList<EqPreset> presets) {
        StringBuffer nameSb = new StringBuffer();
        StringBuffer valueSb = new StringBuffer();
        for (int i = 0; i < presets.size(); i++) {
            EqPreset preset = presets.get(i);
            nameSb.append(preset.getName());
            nameSb.append(",");
            valueSb.append(preset.getValues());
            valueSb.append(",");
        }
        saveEqNames(nameSb.toString());
        setEqPresetNames(valueSb.toString());
    }

    /**
     * Only values are written to the BV string. loadEqPresets names the i-th BV group with the
     * i-th entry of the names string that saveViperPresets writes.
     */
    public static void saveEqPresets(ArrayList<EqPreset> presets) {
        StringBuffer valueSb = new StringBuffer();
        for (int i = 0; i < presets.size(); i++) {
            valueSb.append(presets.get(i).getValues());
            valueSb.append(",");
        }
        saveBvValues(valueSb.toString());
    }

    // bits 0-7 rotate, bits 8-19 bass (bit 11 enable), bits 20-23 field (bit 3 enable)
    public static void saveViperRotateSetting(Viper3DRotateSetting setting) {
        // Nothing masks the parts before the OR, so each must fit its width: rotate 0..255, bass
        // 0..2047 and field 0..7. Example: rotate 50, bass 200 enabled and field 3 enabled pack to
        // (11 << 20) | (2248 << 8) | 50 = 12109874.
        int value = 0;
        value |= ((setting.fieldEnable ? 1 : 0) << 3 | setting.field) << 20;
        value |= ((setting.bassEnable ? 1 : 0) << 11 | setting.bass) << 8;
        value |= setting.rotate;
        AudioPrefs.getInstance().setViper3dRotateSetting(value);
    }

    /**
     * year goes in bits 8 and up and aging in bits 0-7, so aging must be 0..255. Example: year
     * 1980 with aging 30 packs to 506910.
     */
    public static void saveLpSetting(LPSetting setting) {
        int value = 0;
        value |= setting.year << 8;
        value |= setting.aging;
        AudioPrefs.getInstance().setViperLpSetting(value);
    }

    /**
     * Reverses saveViperRotateSetting: 12109874 gives rotate 50, a bass field of 2248 (flag 2048
     * set, value 200) and a field nibble of 11 (flag 8 set, value 3). Decoded values past the
     * limits are clamped, so a stored bass of 500 reads back as 400.
     */
    public static Viper3DRotateSetting decodeViperRotateSetting(int value) {
        int rotate = value & 0xff;
        int bass = (value & 0xfff00) >> 8;
        boolean bassEnable = (bass & BASS_ENABLE_FLAG) > 0;

        bass = bass & BASS_VALUE_MASK;
        if (bass < 0) {
            bass = 0;
        } else if (bass > BASS_MAX) {
            bass = BASS_MAX;
        }

        int field = (value & 0xf00000) >> 20;
        boolean fieldEnable = (field & 8) > 0;

        field = field & 7;
        if (field < 0) {
            field = 0;
        } else if (field > 4) {
            field = 4;
        }

        return new Viper3DRotateSetting(rotate, bassEnable, bass, fieldEnable, field);
    }

    /**
     * year is an arithmetic shift of the whole int and aging is its low byte; the result's change
     * is always LP_MODE_ZERO.
     */
    public static LPSetting decodeLpSetting(int value) {
        int year = value >> 8;
        int aging = value & 0xff;
        return new LPSetting(LPSetting.LP_MODE_ZERO, year, aging);
    }

    /**
     * Compares only the stored Viper selection with scene -9 and does not check that Viper EQ is
     * open.
     */
    public static boolean isHiFiScene() {
        return AudioPrefs.getInstance().getViperEqSelect() == SCENE_NEG_9;
    }

    /**
     * Returns true for a wired headset or for Bluetooth A2DP output.
     */
    public static boolean isHeadsetConnected() {
        AudioManager audioManager = (AudioManager) ContextProvider.get().getContext().getSystemService(Context.AUDIO_SERVICE);
        return audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn();
    }

    public static void resetEqState(Context context) {
        AudioPrefs.getInstance().resetEqSettings();
    }

    public static int getEqMode(Context context) {
        return AudioPrefs.getInstance().getEqBassBoost();
    }

    public static void setEqMode(Context context, int mode) {
        AudioPrefs.getInstance().setEqBassBoost(mode);
    }

    /**
     * Index -5 and index -7 both copy PANORAMA_DEFAULT_VALUES into the shared buffer; any other
     * index returns the buffer as it stands.
     */
    public static int[] getPresetBands(int index) {
        int[] bands = CUSTOM_PANORAMA_BUFFER;
        if (index != -7) {
            if (index == -5) {
                for (int i = 0; i < bands.length; i++) {
                    bands[i] = PANORAMA_DEFAULT_VALUES[i];
                }
            }
        } else {
            for (int i = 0; i < bands.length; i++) {
                bands[i] = PANORAMA_DEFAULT_VALUES[i];
            }
        }
        return bands;
    }

    /**
     * Indices outside 0..7 give null, including custom mode 8.
     */
    public static String getPresetName(int index) {
        if (index < PRESET_NAMES.length && index >= 0) {
            return PRESET_NAMES[index];
        }
        return null;
    }

    public static int[] getBandValues() {
        // The array is a clone, so the copy loops below never modify BANDS_ZERO itself.
        int[] temp = BANDS_ZERO.clone();
        if (AudioPrefs.getInstance().isEqValueSet()) {
            int eqMode = AudioPrefs.getInstance().getNormalEqSelect();
            // Modes 0..7 pick band arrays in the same order that getPresetValues uses for 0..7.
            switch (eqMode) {
                case 0:
                    for (int i = 0; i < temp.length; i++) {
                        temp[i] = PRESET_BANDS_DEFAULT[i];
                    }
                    break;
                case 1:
                    for (int i = 0; i < temp.length; i++) {
                        temp[i] = PRESET_BANDS_JAZZ[i];
                    }
                    break;
                case 2:
                    for (int i = 0; i < temp.length; i++) {
                        temp[i] = PRESET_BANDS_VOCAL[i];
                    }
                    break;
                case 3:
                    for (int i = 0; i < temp.length; i++) {
                        temp[i] = PRESET_BANDS_ROCK[i];
                    }
                    break;
                case 4:
                    for (int i = 0; i < temp.length; i++) {
                        temp[i] = PRESET_BANDS_POP[i];
                    }
                    break;
                case 5:
                    for (int i = 0; i < temp.length; i++) {
                        temp[i] = PRESET_BANDS_LOW[i];
                    }
                    break;
                case 6:
                    for (int i = 0; i < temp.length; i++) {
                        temp[i] = PRESET_BANDS_SOFT[i];
                    }
                    break;
                case 7:
                    for (int i = 0; i < temp.length; i++) {
                        temp[i] = PRESET_BANDS_CLASSICAL[i];
                    }
                    break;
                // Modes above 7, and any negative mode, load a custom preset through
                // loadPresetBands, which may rewrite the stored selection.
                default:
                    temp = loadPresetBands(eqMode, 10);
                    break;
            }
        } else if (AudioPrefs.getInstance().isViperEqOpen()) {
            int sceneId = AudioPrefs.getInstance().getViperEqSelect();
            // Scene 1 skips the switch, so the zeroed copy is returned.
            if (sceneId != 1) {
                switch (sceneId) {
                    // These scenes use no band curve and return the zeroed copy.
                    case -14:
                    case -13:
                    case -12:
                    case -11:
                    case -10:
                    case -9:
                    case -8:
                    case -3:
                    case -2:
                        return temp;
                    case -7:
                        for (int i = 0; i < temp.length; i++) {
                            temp[i] = PANEL_OFFSETS_D[i];
                        }
                        break;
                    case -6:
                        for (int i = 0; i < temp.length; i++) {
                            temp[i] = PANEL_OFFSETS_C[i];
                        }
                        break;
                    case -5:
                        for (int i = 0; i < temp.length; i++) {
                            temp[i] = PANEL_OFFSETS_B[i];
                        }
                        break;
                    case -4:
                        for (int i = 0; i < temp.length; i++) {
                            temp[i] = PANEL_OFFSETS_A[i];
                        }
                        break;
                    case -1:
                        // Returns the shared constant itself, not a copy; case 0 does the same.
                        return PRESET_BANDS_FLAT_ALT;
                    case 0:
                        return PRESET_BANDS_DEFAULT;
                    default:
                        break;
                }
            }
        } else if (AudioPrefs.getInstance().isViperAmbientSoundOpen()) {
        }
        return temp;
    }

    /**
     * Does not check isEqValueSet. Modes 1..7 use getPresetValues, and modes 8 up to 7 plus the
     * custom count read custom preset mode - 8 with ten values. Mode 0, negative modes and
     * out-of-range modes return BANDS_ZERO. Example: two custom presets make modes 8 and 9 valid.
     */
    public static int[] getCurrentBands() {
        int eqMode = AudioPrefs.getInstance().getNormalEqSelect();
        ArrayList<EqPreset> eqPresets = loadCustomEqPresets();
        if (eqMode <= PRESET_NAMES.length - 1 && eqMode > 0) {
            return getPresetValues(eqMode);
        }
        if (eqMode > PRESET_NAMES.length - 1 && eqMode <= eqPresets.size() + PRESET_NAMES.length - 1) {
            return parseIntArray(eqPresets.get(eqMode - PRESET_NAMES.length).getValues(), 10);
        }
        return BANDS_ZERO;
    }

    /**
     * Uses the same ranges as getCurrentBands, but over the three-value BV presets; built-in and
     * unmatched modes return the shared CUSTOM_PANORAMA_BUFFER.
     */
    public static int[] getCustomBands() {
        int[] bands = CUSTOM_PANORAMA_BUFFER;
        int eqMode = AudioPrefs.getInstance().getNormalEqSelect();
        ArrayList<EqPreset> eqPresets = loadEqPresets();
        if (eqMode <= PRESET_NAMES.length - 1 && eqMode > 0) {
            return bands;
        }
        if (eqMode > PRESET_NAMES.length - 1 && eqMode <= eqPresets.size() + PRESET_NAMES.length - 1) {
            return parseIntArray(eqPresets.get(eqMode - PRESET_NAMES.length).getValues(), 3);
        }
        return bands;
    }

    /**
     * Each call starts from a fresh array, so unlisted indices return zeros. Index 8 reads the
     * single saved custom string instead of the custom preset list.
     */
    public static int[] getPresetValues(int index) {
        int[] presetBands = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        switch (index) {
            case -7:
                for (int i = 0; i < 10; i++) {
                    presetBands[i] = PANEL_OFFSETS_D[i];
                }
                break;
            case -6:
                for (int i = 0; i < 10; i++) {
                    presetBands[i] = PANEL_OFFSETS_C[i];
                }
                break;
            case -5:
                for (int i = 0; i < 10; i++) {
                    presetBands[i] = PANEL_OFFSETS_B[i];
                }
                break;
            case -4:
                for (int i = 0; i < 10; i++) {
                    presetBands[i] = PANEL_OFFSETS_A[i];
                }
                break;
            case 0:
                for (int i = 0; i < 10; i++) {
                    presetBands[i] = PRESET_BANDS_DEFAULT[i];
                }
                break;
            case 1:
                for (int i = 0; i < 10; i++) {
                    presetBands[i] = PRESET_BANDS_JAZZ[i];
                }
                break;
            case 2:
                for (int i = 0; i < 10; i++) {
                    presetBands[i] = PRESET_BANDS_VOCAL[i];
                }
                break;
            case 3:
                for (int i = 0; i < 10; i++) {
                    presetBands[i] = PRESET_BANDS_ROCK[i];
                }
                break;
            case 4:
                for (int i = 0; i < 10; i++) {
                    presetBands[i] = PRESET_BANDS_POP[i];
                }
                break;
            case 5:
                for (int i = 0; i < 10; i++) {
                    presetBands[i] = PRESET_BANDS_LOW[i];
                }
                break;
            case 6:
                for (int i = 0; i < 10; i++) {
                    presetBands[i] = PRESET_BANDS_SOFT[i];
                }
                break;
            case 7:
                for (int i = 0; i < 10; i++) {
                    presetBands[i] = PRESET_BANDS_CLASSICAL[i];
                }
                break;
            case 8:
                presetBands = readSavedEqValues();
                break;
            default:
                break;
        }
        return presetBands;
    }

    /**
     * An index past the end is clamped to the last preset, and that choice is saved back. Example:
     * with three presets, mode 12 gives index 4, which is clamped to 2, and selection 10 is
     * stored. With no presets the shared BANDS_ZERO is returned.
     */
    public static int[] loadPresetBands(int eqMode, int count) {
        ArrayList<EqPreset> eqPresets = loadCustomEqPresets();
        if (eqPresets.size() == 0) {
            return BANDS_ZERO;
        }
        int presetIndex = eqMode - PRESET_NAMES.length;
        if (presetIndex >= eqPresets.size()) {
            presetIndex = Math.max(0, eqPresets.size() - 1);
            AudioPrefs.getInstance().setNormalEqSelect(PRESET_NAMES.length + presetIndex);
        }
        return parseIntArray(eqPresets.get(presetIndex).getValues(), count);
    }

    /**
     * Returns exactly count entries. Parsing stops at the first failure, either a non-number or
     * more tokens than count, keeping earlier values and leaving the rest 0. Example: "1,2,x,4"
     * with count 4 gives {1,2,0,0}, and null or empty input gives all zeros.
     */
    public static int[] parseIntArray(String eqString, int count) {
        int[] values = new int[count];
        try {
            if (KGLog.DEBUG) {
                KGLog.d("ReadStringToArray", "eqstr:" + eqString);
            }
            if (!TextUtils.isEmpty(eqString)) {
                StringTokenizer stringTokenizer = new StringTokenizer(eqString, ",");
                if (KGLog.DEBUG) {
                    KGLog.d("ReadStringToArray", "count:" + stringTokenizer.countTokens());
                }
                int index = 0;
                while (stringTokenizer.hasMoreTokens()) {
                    String nextToken = stringTokenizer.nextToken();
                    if (KGLog.DEBUG) {
                        KGLog.d("ReadStringToArray", "str:" + nextToken);
                    }
                    values[index] = Integer.valueOf(nextToken);
                    index++;
                }
            }
        } catch (Exception e) {
        }
        return values;
    }

    /**
     * Parses like parseIntArray with count fixed at 10, reading the saved custom EQ string.
     */
    public static int[] readSavedEqValues() {
        int[] values = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        try {
            String eqString = getCustomEqString();
            if (KGLog.DEBUG) {
                KGLog.d("ReadStringToArray", "eqstr:" + eqString);
            }
            if (!TextUtils.isEmpty(eqString)) {
                StringTokenizer stringTokenizer = new StringTokenizer(eqString, ",");
                if (KGLog.DEBUG) {
                    KGLog.d("ReadStringToArray", "count:" + stringTokenizer.countTokens());
                }
                int index = 0;
                while (stringTokenizer.hasMoreTokens()) {
                    String nextToken = stringTokenizer.nextToken();
                    if (KGLog.DEBUG) {
                        KGLog.d("ReadStringToArray", "str:" + nextToken);
                    }
                    values[index] = Integer.valueOf(nextToken);
                    index++;
                }
            }
        } catch (Exception e) {
        }
        return values;
    }


    /**
     * Pairs an AR room scene id with a position and picks a speaker layout from the id. The
     * getters delegate to that layout and return 0 or null when the id matched none.
     */
    public static class ARRoomSetting {
        public static final int CHANGE_ALL = 256;
        public static final int CHANGE_NONE = 0;
        public static final int CHANGE_POSITION = 2;
        public static final int CHANGE_SCENE = 1;
        public int change;
        public SpeakerLayout effect;
        public int position;
        public String sceneId;

        /**
         * sceneId must not be null, because a switch on a null String throws NullPointerException.
         */
        public ARRoomSetting(int change, String sceneId, int position) {
            this.change = change;
            this.sceneId = sceneId;
            this.position = position;
            switch (sceneId) {
                case EqManager.SCENE_ID_OPERAHOUSE:
                    this.effect = new SevenSpeakerLayout();
                    break;
                case EqManager.SCENE_ID_CONCERT:
                    this.effect = new NineSpeakerLayout();
                    break;
                case EqManager.SCENE_ID_GYMNASIUM:
                    this.effect = new EightSpeakerLayout();
                    break;
                default:
                    break;
            }
        }

        /**
         * Returns the layout's delay, or 0 when there is no layout.
         */
        public int getChangeValue() {
            if (this.effect == null) {
                return 0;
            }
            return this.effect.getDelay();
        }

        /**
         * Passes the stored position to the layout to get the speaker list.
         */
        public ViperAREffect.SpeakerObject[] getSpeakerObjects() {
            if (this.effect == null) {
                return null;
            }
            return this.effect.getSpeakers(this.position);
        }

        /**
         * Passes the stored position to the layout's getPosition to get the gains array.
         */
        public float[] getEffectGains() {
            if (this.effect == null) {
                return null;
            }
            return this.effect.getPosition(this.position);
        }

        @Override
        public String toString() {
            return "ARRoomSetting{change=" + this.change + ", sceneId='" + this.sceneId + "', position=" + this.position + '}';
        }
    }

    /**
     * Holds the LP year and aging that saveLpSetting packs; equals and hashCode ignore change.
     */
    public static class LPSetting {
        public static final int LP_FLAG_256 = 256;
        public static final int LP_MODE_ONE = 1;
        public static final int LP_MODE_TWO = 2;
        public static final int LP_MODE_ZERO = 0;
        public static final int LP_YEAR_1900 = 1900;
        public static final int LP_YEAR_1930 = 1930;
        public static final int LP_YEAR_1960 = 1960;
        public static final int LP_YEAR_1980 = 1980;
        public static final int LP_YEAR_2010 = 2010;
        public int aging;
        public int change;
        public int year;

        public LPSetting(int change, int year, int aging) {
            this.change = change;
            this.year = year;
            this.aging = aging;
        }

        /**
         * The copy always has change set to LP_MODE_ZERO.
         */
        public LPSetting copy() {
            return new LPSetting(LP_MODE_ZERO, this.year, this.aging);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || LPSetting.class != o.getClass()) {
                return false;
            }
            LPSetting other = (LPSetting) o;
            if (this.year != other.year) {
                return false;
            }
            return this.aging == other.aging;
        }

        @Override
        public int hashCode() {
            // Hashes only year and aging, matching equals.
            return (this.year * 31) + this.aging;
        }

        @Override
        public String toString() {
            return "LPSetting{change=" + this.change + ", year=" + this.year + ", aging=" + this.aging + '}';
        }
    }

    /**
     * The decoded form of the packed rotate int; equals and hashCode compare every field except
     * change.
     */
    public static class Viper3DRotateSetting {
        public static final int ROTATE_FLAG_1 = 1;
        public static final int ROTATE_FLAG_1024 = 1024;
        public static final int ROTATE_FLAG_2 = 2;
        public static final int ROTATE_FLAG_4 = 4;
        public int bass;
        public boolean bassEnable;
        public int change;
        public int field;
        public boolean fieldEnable;
        public int rotate;

        /**
         * The only constructor that sets change; the five-argument constructor leaves it at 0.
         */
        public Viper3DRotateSetting(int rotate, boolean bassEnable, int bass, boolean fieldEnable, int field, int change) {
            this.rotate = rotate;
            this.bassEnable = bassEnable;
            this.bass = bass;
            this.fieldEnable = fieldEnable;
            this.field = field;
            this.change = change;
        }

        /**
         * Uses the five-argument constructor, so the copy's change is 0.
         */
        public Viper3DRotateSetting copy() {
            return new Viper3DRotateSetting(this.rotate, this.bassEnable, this.bass, this.fieldEnable, this.field);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || Viper3DRotateSetting.class != o.getClass()) {
                return false;
            }
            Viper3DRotateSetting other = (Viper3DRotateSetting) o;
            if (this.rotate != other.rotate) {
                return false;
            }
            if (this.bassEnable != other.bassEnable) {
                return false;
            }
            if (this.bass != other.bass) {
                return false;
            }
            if (this.fieldEnable != other.fieldEnable) {
                return false;
            }
            return this.field == other.field;
        }

        @Override
        public int hashCode() {
            // Combines the five fields that equals compares, using the usual multiplier of 31.
            return (((((((this.rotate * 31) + (this.bassEnable ? 1 : 0)) * 31) + this.bass) * 31) + (this.fieldEnable ? 1 : 0)) * 31) + this.field;
        }

        @Override
        public String toString() {
            return "Viper3DRotateSetting{change=" + this.change + ", rotate=" + this.rotate + ", bassEnable=" + this.bassEnable + ", bass=" + this.bass + ", fieldEnable=" + this.fieldEnable + ", field=" + this.field + '}';
        }

        public Viper3DRotateSetting(int rotate, boolean bassEnable, int bass, boolean fieldEnable, int field) {
            this.rotate = rotate;
            this.bassEnable = bassEnable;
            this.bass = bass;
            this.fieldEnable = fieldEnable;
            this.field = field;
        }
    }
}
