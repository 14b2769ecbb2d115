/*
 * Evaluates server-delivered setting beans against the device and writes their defaults into
 * SettingsStore. Each condition list is matched against the SDK level, an AppKeys value, and the
 * KaraokeController quality or song id. A match in any of the three inverts the bean's show or
 * default flag, so defaults 1 means default only when nothing matches. The four apply methods
 * switch on each bean's action and save the raw options JSON under a PREF key. Each then stores
 * either the first option judged default or a flag flipped when isSettingDefault matches.
 */
package app.util2;

import android.os.Build;

import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.ui.set.bean.SetFragmentOptionBean;
import com.qs.kugou.tv.ui.set.bean.SetFragmentSettingBean;

import java.util.List;

import app.user.KaraokeController;
import app.util3.AppKeys;

/**
 * 规则计算类
 */
public class SettingRules {

    /**
     * 判断Android版本是否符合条件
     */
    public static boolean matchesAndroidVersion(List<String> androidList) {
        // A null list never matches, so a missing condition leaves the show and default flags
        // uninverted.
        if (androidList == null) return false;
        // Compared as the decimal string of SDK_INT, so on API 29 only an entry exactly "29"
        // matches.
        return androidList.contains(String.valueOf(Build.VERSION.SDK_INT));
    }

    /**
     * 判断设备型号是否符合条件
     */
    public static boolean matchesDeviceModel(List<String> heightList) {
        if (heightList == null) return false;
        return heightList.contains(AppKeys.AppConfig.USER_ID_TEXT);
    }

    /**
     * 判断当前状态是否在列表中
     * return 是否符合条件
     */
    public static boolean matchesPlatformType(List<String> movementList) {
        if (movementList == null) return false;

        // KaraokeController is read on each call, so the result can differ between calls as its
        // quality or song id changes.
        return movementList.contains(KaraokeController.getInstance().getQuality()) || movementList.contains(KaraokeController.getInstance().getSongId());
    }

    /**
     * 判断设置是否显示
     */
    public static boolean isSettingShown(SetFragmentSettingBean item) {
        // 判断是否满足Android版本、设备型号、活动类型等条件
        return !matchesAndroidVersion(item.getShowAndroid()) && !matchesDeviceModel(item.getShowHeight()) && !matchesPlatformType(item.getShowMovement()) ? item.getShow() == 1 : item.getShow() == 0;
    }

    /**
     * 判断设置项是否显示
     */
    public static boolean isOptionShown(SetFragmentOptionBean option) {
        // 判断是否满足Android版本、设备型号、活动类型等条件
        return !matchesAndroidVersion(option.getShowAndroid()) && !matchesDeviceModel(option.getShowHeight()) && !matchesPlatformType(option.getShowMovement()) ? option.getShow() == 1 : option.getShow() == 0;
    }

    /**
     * 判断设置项是否默认
     */
    public static boolean isOptionDefault(SetFragmentOptionBean o) {
        // 判断是否满足Android版本、设备型号、活动类型等条件
        return !matchesAndroidVersion(o.getDefaultAndroid()) && !matchesDeviceModel(o.getDefaultHeight()) && !matchesPlatformType(o.getDefaultMovement()) ? o.getDefaults() == 1 : o.getDefaults() == 0;
    }

    /**
     * 判断设置是否默认
     */
    public static boolean isSettingDefault(SetFragmentSettingBean item) {
        // 判断是否满足Android版本、设备型号、活动类型等条件
        return matchesAndroidVersion(item.getDefaultAndroid()) || matchesDeviceModel(item.getDefaultHeight()) || matchesPlatformType(item.getDefaultMovement());
    }

    /**
     * 保存普通设置
     */
    public static void applyGeneralSettings(List<SetFragmentSettingBean> commonlyData) {

        // A null list throws on iteration. Beans whose action matches no case are skipped, and a
        // null action throws because a string switch cannot take null.
        for (SetFragmentSettingBean item : commonlyData) {

            switch (item.getAction()) {
                case "availableLimitSize"://可用空间限制大小
                    // Shares its PREF key with cacheLimitSize, so when both actions are present
                    // the one later in commonlyData is the list that stays saved.
                    SettingsStore.getInstance().putString("PREF_LIMIT_SIZE_LIST", JsonUtils.toJson(item.getOptions()));

                    // The options are turned into SetFragmentOptionBean objects by serialising
                    // them to JSON and parsing that back.
                    List<SetFragmentOptionBean> limitSizes = JsonUtils.fromJsonList(SetFragmentOptionBean.class, JsonUtils.toJson(item.getOptions()));

                    for (SetFragmentOptionBean o : limitSizes) {

                        // isOptionDefault keeps the defaults flag when no condition list matches
                        // and flips it when one does. Defaults 1 with no match and defaults 0 with
                        // the SDK list matching both count as default.
                        if (isOptionDefault(o)) {
                            if ("cacheLimitSize".equals(item.getAction())) {
                                SettingsStore.getInstance().setDefaultCacheLimitSize(new TextValueModel(o.getShowValue(), o.getValue(), 0, true));

                            } else if ("availableLimitSize".equals(item.getAction())) {
                                SettingsStore.getInstance().setDefaultAvailableLimitSize(new TextValueModel(o.getShowValue(), o.getValue(), 0, true));
                            }
                            // Stopping at the first match means that if several options qualify,
                            // the earlier one in the server list wins.
                            break;
                        }
                    }
                    break;
                case "cacheLimitSize"://最大缓存空间
                    SettingsStore.getInstance().putString("PREF_LIMIT_SIZE_LIST", JsonUtils.toJson(item.getOptions()));

                    // Same flow as availableLimitSize; here the action makes the cacheLimitSize
                    // default the one written.
                    List<SetFragmentOptionBean> cacheLimitSizes = JsonUtils.fromJsonList(SetFragmentOptionBean.class, JsonUtils.toJson(item.getOptions()));

                    for (SetFragmentOptionBean o : cacheLimitSizes) {

                        if (isOptionDefault(o)) {
                            if ("cacheLimitSize".equals(item.getAction())) {
                                SettingsStore.getInstance().setDefaultCacheLimitSize(new TextValueModel(o.getShowValue(), o.getValue(), 0, true));

                            } else if ("availableLimitSize".equals(item.getAction())) {
                                SettingsStore.getInstance().setDefaultAvailableLimitSize(new TextValueModel(o.getShowValue(), o.getValue(), 0, true));
                            }
                            break;
                        }
                    }
                    break;
                // tabMvIsPlayer and the other flag actions store strings, while saveTabPosition
                // stores an int.
                case "tabMvIsPlayer":
                    // isSettingDefault is true if any default condition list matches, and then the
                    // value is inverted: "1" becomes "0" and anything else "1". With no match the
                    // server value is stored unchanged. Example: value "1" on a matching SDK gives
                    // "0".
                    SettingsStore.getInstance().setDefaultMainAutoPlayerMV(isSettingDefault(item) ? "1".equals(item.getValue()) ? "0" : "1" : item.getValue());
                    break;
                case "saveTabPosition":

                    // With no match the value is parsed as an int, so a non-numeric value throws
                    // NumberFormatException and aborts the loop, leaving the remaining beans
                    // unapplied.
                    SettingsStore.getInstance().setDefaultSaveTabPosition(isSettingDefault(item) ? "1".equals(item.getValue()) ? 0 : 1 : Integer.parseInt(item.getValue()));
                    break;

                case "isBackgroundExistApp":
                    // Same inversion rule as tabMvIsPlayer.
                    SettingsStore.getInstance().setDefaultBackgroundExitApp(isSettingDefault(item) ? "1".equals(item.getValue()) ? "0" : "1" : item.getValue());
                    break;

                case "touchScreen":
                    SettingsStore.getInstance().setDefaultTouchScreen(isSettingDefault(item) ? "1".equals(item.getValue()) ? "0" : "1" : item.getValue());
                    break;

            }

        }
    }

    /**
     * 保存KTV设置
     */
    public static void applyKtvSettings(List<SetFragmentSettingBean> ktvData) {

        // ktvData is iterated as given; a null list throws, as in the other apply methods.
        for (SetFragmentSettingBean item : ktvData) {
            // Options are parsed for every bean before the switch, even for actions that do not
            // use them; the highlight colour case parses them again.
            List<SetFragmentOptionBean> ktvRecord = JsonUtils.fromJsonList(SetFragmentOptionBean.class, JsonUtils.toJson(item.getOptions()));

            switch (item.getAction()) {
                case "ktvRecord"://录音
                    // Each option-list case saves the whole list first, so the list is kept even
                    // when no option qualifies and no default is written.
                    SettingsStore.getInstance().putString("PREF_KTV_RECORD_LIST", JsonUtils.toJson(item.getOptions()));

                    for (SetFragmentOptionBean o : ktvRecord) {

                        // This inline test equals isOptionDefault with the conditions reversed:
                        // any match takes defaults 0, no match takes defaults 1.
                        boolean isDefault = matchesAndroidVersion(o.getDefaultAndroid()) || matchesDeviceModel(o.getDefaultHeight()) || matchesPlatformType(o.getDefaultMovement()) ? o.getDefaults() == 0 : o.getDefaults() == 1;

                        if (isDefault) {

                            // Only the option value string is stored, unlike lyric colour, which
                            // stores a TextValueModel with its display text.
                            SettingsStore.getInstance().setDefaultKtvRecord(o.getValue());
                            break;
                        }
                    }
                    break;

                case "ktvLyricColor"://歌词颜色
                    // The colour TextValueModel uses the five-argument constructor, as every
                    // colour default in this class does, while the size defaults use the
                    // four-argument form.
                    SettingsStore.getInstance().putString("PREF_KTV_LYRIC_COLOR_LIST", JsonUtils.toJson(item.getOptions()));

                    for (SetFragmentOptionBean o : ktvRecord) {

                        boolean isDefault = matchesAndroidVersion(o.getDefaultAndroid()) || matchesDeviceModel(o.getDefaultHeight()) || matchesPlatformType(o.getDefaultMovement()) ? o.getDefaults() == 0 : o.getDefaults() == 1;

                        if (isDefault) {

                            // The first default option becomes the lyric colour; its display text
                            // and value both go into the TextValueModel.
                            SettingsStore.getInstance().setDefaultKtvLyricColor(new TextValueModel(o.getShowValue(), o.getValue(), 0, false, true));
                            break;
                        }
                    }
                    break;
                // The three lyric-highlight actions share one options key, PREF_COLOR_SET_LIST,
                // which applyPlayerSettings also writes for the music colour actions, so the last
                // such bean processed is the list kept.
                case "ktvWomanHighLightLyricColor"://点灯歌词女
                case "ktvManHighLightLyricColor"://点灯歌词男
                case "ktvDefaultHighLightLyricColor"://点灯歌词

                    SettingsStore.getInstance().putString("PREF_COLOR_SET_LIST", JsonUtils.toJson(item.getOptions()));

                    List<SetFragmentOptionBean> ktvHighLightLyricColor = JsonUtils.fromJsonList(SetFragmentOptionBean.class, JsonUtils.toJson(item.getOptions()));

                    for (SetFragmentOptionBean o : ktvHighLightLyricColor) {

                        // The action decides which of the three highlight defaults the first
                        // default option fills.
                        if (isOptionDefault(o)) {
                            if ("ktvDefaultHighLightLyricColor".equals(item.getAction())) {
                                SettingsStore.getInstance().setDefaultKtvDefaultHighLightLyricColor(new TextValueModel(o.getShowValue(), o.getValue(), 0, false, true));

                            } else if ("ktvManHighLightLyricColor".equals(item.getAction())) {
                                SettingsStore.getInstance().setDefaultKtvManHighLightLyricColor(new TextValueModel(o.getShowValue(), o.getValue(), 0, false, true));

                            } else if ("ktvWomanHighLightLyricColor".equals(item.getAction())) {
                                SettingsStore.getInstance().setDefaultKtvWomanHighLightLyricColor(new TextValueModel(o.getShowValue(), o.getValue(), 0, false, true));
                            }
                            break;
                        }
                    }
                    break;
                case "ktvMvQuality":
                    SettingsStore.getInstance().putString("PREF_KTV_MV_QUALITY_LIST", JsonUtils.toJson(item.getOptions()));

                    for (SetFragmentOptionBean o : ktvRecord) {

                        if (isOptionDefault(o)) {
                            // The KTV MV quality and decode defaults are stored as raw strings,
                            // while applyMvSettings parses its MV values to int.
                            SettingsStore.getInstance().setDefaultKtvMvQuality(o.getValue());
                            break;
                        }
                    }
                    break;
                case "ktvMvDecode":
                    SettingsStore.getInstance().putString("PREF_KTV_MV_DECODE_LIST", JsonUtils.toJson(item.getOptions()));

                    for (SetFragmentOptionBean o : ktvRecord) {

                        if (isOptionDefault(o)) {
                            SettingsStore.getInstance().setDefaultKtvMvDecodeMode(o.getValue());
                            break;
                        }
                    }
                    break;
                case "isAutoTogglePhoto":
                    // Same flip rule as in applyGeneralSettings: a matching default list turns "1"
                    // into "0" and any other value into "1".
                    SettingsStore.getInstance().setDefaultAutoTogglePhoto(isSettingDefault(item) ? "1".equals(item.getValue()) ? "0" : "1" : item.getValue());
                    break;
                case "isEnableKtvMvCache":
                    SettingsStore.getInstance().setDefaultEnableKtvMvCache(isSettingDefault(item) ? "1".equals(item.getValue()) ? "0" : "1" : item.getValue());
                    break;
                case "isEnableSaveRecordFile":
                    SettingsStore.getInstance().setDefaultEnableSaveRecordFile(isSettingDefault(item) ? "1".equals(item.getValue()) ? "0" : "1" : item.getValue());
                    break;
            }
        }
    }

    /**
     * 保存播放器设置
     */
    public static void applyPlayerSettings(List<SetFragmentSettingBean> playerData) {

        for (SetFragmentSettingBean item : playerData) {

            // Parsed once per bean and reused by every option-based case except the colour pair,
            // which parses again.
            List<SetFragmentOptionBean> playerOption = JsonUtils.fromJsonList(SetFragmentOptionBean.class, JsonUtils.toJson(item.getOptions()));

            switch (item.getAction()) {
                case "musicPlayerModel":
                    SettingsStore.getInstance().putString("PREF_MUSIC_PLAYER_MODEL_LIST", JsonUtils.toJson(item.getOptions()));

                    for (SetFragmentOptionBean o : playerOption) {

                        if (isOptionDefault(o)) {
                            // If no option qualifies, no setter is called, so this method leaves
                            // whatever default was stored before.
                            SettingsStore.getInstance().setDefaultMusicPlayerModel(o.getValue());
                            break;
                        }
                    }
                    break;
                case "backgroundPlayerMusic"://后台是否停止播放
                    // Example: value "0" with the song id listed in the default movement list is
                    // stored as "1".
                    SettingsStore.getInstance().setDefaultBackgroundPlayerMusic(isSettingDefault(item) ? "1".equals(item.getValue()) ? "0" : "1" : item.getValue());
                    break;
                case "audioCableShow":
                    // The audioCableShow action feeds the visualiser-show default.
                    SettingsStore.getInstance().setDefaultVisualizerShow(isSettingDefault(item) ? "1".equals(item.getValue()) ? "0" : "1" : item.getValue());
                    break;
                case "musicBarVisualizerColor"://颜色1
                case "musicHighLightColor"://颜色2
                    SettingsStore.getInstance().putString("PREF_COLOR_SET_LIST", JsonUtils.toJson(item.getOptions()));

                    List<SetFragmentOptionBean> musicBarVisualizerColor = JsonUtils.fromJsonList(SetFragmentOptionBean.class, JsonUtils.toJson(item.getOptions()));

                    for (SetFragmentOptionBean o : musicBarVisualizerColor) {

                        if (isOptionDefault(o)) {
                            // Any action reaching this case other than musicBarVisualizerColor is
                            // musicHighLightColor, so the else branch needs no check.
                            if ("musicBarVisualizerColor".equals(item.getAction())) {
                                SettingsStore.getInstance().setDefaultMusicBarVisualizerColor(new TextValueModel(o.getShowValue(), o.getValue(), 0, false, true));

                            } else {
                                SettingsStore.getInstance().setDefaultMusicHighLightColor(new TextValueModel(o.getShowValue(), o.getValue(), 0, false, true));
                            }
                            break;
                        }
                    }
                    break;
                case "showLyric"://显示歌词
                    // showLyric and aiShowLyric follow the same flip rule but write separate
                    // defaults.
                    SettingsStore.getInstance().setDefaultLyricsSwitch(isSettingDefault(item) ? "1".equals(item.getValue()) ? "0" : "1" : item.getValue());
                    break;
                case "aiShowLyric"://显示AI歌词
                    SettingsStore.getInstance().setDefaultAILyricsSwitch(isSettingDefault(item) ? "1".equals(item.getValue()) ? "0" : "1" : item.getValue());
                    break;
                case "playerDiploid":
                    SettingsStore.getInstance().putString("PREF_PLAYER_DIPLOID_LIST", JsonUtils.toJson(item.getOptions()));

                    for (SetFragmentOptionBean o : playerOption) {

                        if (isOptionDefault(o)) {
                            // The option value is parsed to int and passed as both numeric
                            // arguments of the TextValueModel; a non-numeric value throws
                            // NumberFormatException out of the method.
                            SettingsStore.getInstance().setDefaultPlayerDiploid(new TextValueModel(o.getShowValue(), Integer.parseInt(o.getValue()), Integer.parseInt(o.getValue()), true));
                            break;
                        }
                    }

                    break;
                case "musicPlayerMode"://播放器顺序模式
                    SettingsStore.getInstance().putString("PREF_MUSIC_PLAYER_MODE_LIST", JsonUtils.toJson(item.getOptions()));

                    for (SetFragmentOptionBean o : playerOption) {

                        if (isOptionDefault(o)) {
                            SettingsStore.getInstance().setDefaultMusicPlayerMode(o.getValue());
                            break;
                        }
                    }
                    break;
                case "musicSoundQuality"://音效质量
                    SettingsStore.getInstance().putString("PREF_MUSIC_SOUND_QUALITY_LIST", JsonUtils.toJson(item.getOptions()));

                    for (SetFragmentOptionBean o : playerOption) {

                        if (isOptionDefault(o)) {
                            // Sound quality and sound effect store the bare option value string,
                            // like the player model and mode.
                            SettingsStore.getInstance().setDefaultMusicSoundQuality(o.getValue());
                            break;
                        }
                    }
                    break;
                case "musicSoundEffect"://音效
                    SettingsStore.getInstance().putString("PREF_MUSIC_SOUND_EFFECT_LIST", JsonUtils.toJson(item.getOptions()));

                    for (SetFragmentOptionBean o : playerOption) {

                        if (isOptionDefault(o)) {
                            SettingsStore.getInstance().setDefaultMusicSoundEffect(o.getValue());
                            break;
                        }
                    }
                    break;
                case "musicLyricColor"://显示歌词颜色
                    SettingsStore.getInstance().putString("PREF_MUSIC_LYRIC_COLOR_LIST", JsonUtils.toJson(item.getOptions()));

                    for (SetFragmentOptionBean o : playerOption) {

                        // Unlike the other option lists, the music lyric colour ignores all
                        // condition lists and takes the first option whose defaults is 1.
                        if (o.getDefaults() == 1) {
                            SettingsStore.getInstance().setDefaultMusicLyricColor(new TextValueModel(o.getShowValue(), o.getValue(), 0, false, true));
                            break;
                        }
                    }
                    break;
                case "isAutoPlayerList"://是否自动播放列表
                    SettingsStore.getInstance().setDefaultAutoPlayerList(isSettingDefault(item) ? "1".equals(item.getValue()) ? "0" : "1" : item.getValue());
                    break;
            }
        }
    }

    /**
     * 保存MV设置
     */
    public static void applyMvSettings(List<SetFragmentSettingBean> mvData) {

        for (SetFragmentSettingBean item : mvData) {

            // Only mvDecode and mvQuality use these options; other actions are ignored.
            List<SetFragmentOptionBean> mvSetOption = JsonUtils.fromJsonList(SetFragmentOptionBean.class, JsonUtils.toJson(item.getOptions()));

            switch (item.getAction()) {
                case "mvDecode"://解码方式
                    // Decode and quality each keep their own options key, unlike the shared colour
                    // key used elsewhere.
                    SettingsStore.getInstance().putString("PREF_MV_DECODE_LIST", JsonUtils.toJson(item.getOptions()));

                    for (SetFragmentOptionBean o : mvSetOption) {

                        if (isOptionDefault(o)) {
                            // Parsed to int, so a non-numeric value throws and stops processing of
                            // the rest of mvData.
                            SettingsStore.getInstance().setDefaultMvDecode(Integer.parseInt(o.getValue()));
                            break;
                        }
                    }
                    break;
                case "mvQuality"://清晰度
                    SettingsStore.getInstance().putString("PREF_MV_QUALITY_LIST", JsonUtils.toJson(item.getOptions()));

                    for (SetFragmentOptionBean o : mvSetOption) {

                        if (isOptionDefault(o)) {
                            SettingsStore.getInstance().setDefaultMvQuality(Integer.parseInt(o.getValue()));
                            break;
                        }
                    }
                    break;
            }
        }
    }

}
