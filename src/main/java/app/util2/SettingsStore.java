/*
 * Stores app settings in one MMKV instance and exposes them through a single lazily created
 * object, so initMmkv must run before any read or write. Nearly every value, including flags and
 * numbers, is written as a decimal or JSON string. getInt and JsonUtils parse those strings back
 * on read. A user-facing getter usually reads its own key and falls back to a matching
 * "default..." key, and that key in turn falls back to a value computed from KaraokeController,
 * DeviceInfo2, UltimateTv, channel variant checks or the color option list. Some keys take a
 * user-id prefix or a current-date suffix, which scopes the value to one user or to one day.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.qs.kugou.tv.model.AppViewSwitchModel;
import com.qs.kugou.tv.model.TextValueModel;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.util3.ChannelUtils;
import app.util3.OptionLists;
import app.user.KaraokeController;
import qs.log.Logger;

public final class SettingsStore {
    private static SettingsStore instance;
    /**
     * Null until initMmkv runs, and every accessor below dereferences it directly.
     */
    private MMKV kv;

    private SettingsStore() {
    }

    /**
     * The first call creates the instance and later calls return the same object, so all callers
     * share the one kv handle.
     */
    public static SettingsStore getInstance() {
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }

    /**
     * MMKV.initialize must come before mmkvWithID. The logged value is what initialize returns.
     * Calling this again reopens a handle to the same store ID, so stored data is kept.
     */
    public void initMmkv(Context context) {
        Logger.error("需在MyApplication中初始化===MMKV==" + MMKV.initialize(context));
        kv = MMKV.mmkvWithID("tclmusic_release");
    }

    public boolean putString(String key, String value) {
        return kv.encode(key, value);
    }

    /**
     * Returns defaultValue only when the key is absent. A key stored as an empty string comes back
     * empty.
     */
    public String getString(String key, String defaultValue) {
        return readString(key, defaultValue);
    }

    private String readString(String key, String defaultValue) {
        return kv.decodeString(key, defaultValue);
    }

    /**
     * The default is turned into a string so that both the stored and the fallback path go through
     * the same parse. For example, a default of 540 becomes "540" and is parsed back to 540. Any
     * stored text that is not an integer makes Integer.parseInt throw NumberFormatException.
     */
    public int getInt(String key, int defaultValue) {
        String value = readString(key, defaultValue + "");
        return Integer.parseInt(value);
    }

    /**
     * Writes under the user-prefixed key, so the value is scoped to the current VIP user when
     * there is one.
     */
    public boolean putUserString(String key, String value) {
        return putString(getUserKey(key), value);
    }

    public int getUserInt(String key, int defaultValue) {
        return getInt(getUserKey(key), defaultValue);
    }

    // Prefixes the key with the logged-in user's id, or with nothing when there is none
    public String getUserKey(String key) {
        // The user id is used only when KaraokeController reports VIP and a login user exists.
        // Otherwise the prefix is empty, and non-VIP users share the plain key. With userId "42"
        // and key "x", the result is "42x".
        String userId = KaraokeController.getInstance().isVip() && UltimateTv.getInstance().getLoginUser() != null ? UltimateTv.getInstance().getLoginUser().userId : "";
        return userId + key;
    }

    public String getUserString(String key, String defaultValue) {
        return readString(getUserKey(key), defaultValue);
    }

    public void saveOpenScreenTime() {
        putString("openScreen", String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Expired means more than 3000 ms have passed since saveOpenScreenTime. If it was never saved,
     * the "0" default makes the difference the whole epoch time, so the result is true.
     */
    public boolean isOpenScreenExpired() {
        long currentTimeMillis = System.currentTimeMillis();
        return currentTimeMillis - Long.parseLong(getString("openScreen", "0")) > 3000;
    }

    public int getScreenPixelsPrimary() {
        // FeatureGate decides which stored dimension counts as primary. When the gate is on,
        // primary is the height (default 540) and secondary is the width (default 960). When it is
        // off, the two are swapped.
        if (FeatureGate.isEnabled()) {
            return getInt("heightPixels", 540);
        } else {
            return getInt("widthPixels", 960);
        }
    }

    public int getScreenPixelsSecondary() {
        if (FeatureGate.isEnabled()) {
            return getInt("widthPixels", 960);
        } else {
            return getInt("heightPixels", 540);
        }
    }

    public void setWidthPixels(int widthPixels) {
        putString("widthPixels", widthPixels + "");
    }

    public void setHeightPixels(int heightPixels) {
        putString("heightPixels", heightPixels + "");
    }

    public void setLiveTestEnabled(int isEnableLiveTest) {
        putString("isEnableLiveTest", String.valueOf(isEnableLiveTest));
    }

    public boolean isLiveTestEnabled() {
        // Flags are stored as int strings, and only exactly 1 reads as enabled. Any other value, 0
        // included, reads as false.
        return getInt("isEnableLiveTest", 0) == 1;
    }

    public void setEnableLog(int isEnableLog) {
        putString("enableLog", String.valueOf(isEnableLog));
    }

    public boolean isLogEnabled() {
        return getInt("enableLog", 0) == 1;
    }

    public void setEnableNativeLog(int enableNativeLog) {
        putString("enableNativeLog", String.valueOf(enableNativeLog));
    }

    public boolean isNativeLogEnabled() {
        return getInt("enableNativeLog", 0) == 1;
    }

    public void setSaveRecordFileEnabled(int isEnableSaveRecordFile) {
        putString("isEnableSaveRecordFile", String.valueOf(isEnableSaveRecordFile));
    }

    public boolean isSaveRecordFileEnabled() {
        // The fallback has two levels. A stored "isEnableSaveRecordFile" wins; failing that, the
        // stored "defaultEnableSaveRecordFile" is used; failing both, the computed default in
        // getDefaultEnableSaveRecordFile applies.
        return getInt("isEnableSaveRecordFile", getDefaultEnableSaveRecordFile()) == 1;
    }

    public void setKtvMvCacheEnabled(int isEnableKtvMvCache) {
        putString("isEnableKtvMvCache", String.valueOf(isEnableKtvMvCache));
    }

    public boolean isKtvMvCacheEnabled() {
        return getInt("isEnableKtvMvCache", getDefaultEnableKtvMvCache()) == 1;
    }

    public void setDefaultMvDecode(int defaultMvQuality) {
        putString("DefaultMvDecode", String.valueOf(defaultMvQuality));
    }

    public int getDefaultMvDecode() {
        // When nothing is stored, the default comes from KaraokeController.getCurrentPosition().
        return getInt("DefaultMvDecode", KaraokeController.getInstance().getCurrentPosition());
    }

    public void setLiveTestRoomId(String liveTestRoomId) {
        putString("liveTestRoomId", liveTestRoomId);
    }

    public String getLiveTestRoomId() {
        return getString("liveTestRoomId", "");
    }

    public void setThirdPartUserId(String thirdPartUserId) {
        putString("thirdPartUserId", thirdPartUserId);
    }

    public String getThirdPartUserId() {
        return getString("thirdPartUserId", "");
    }

    public void setAvailableLimitSize(TextValueModel availableLimitSize) {
        // Before saving, this pushes a cache config to UltimateTv using the currently stored cache
        // limit minus 60, the new available size minus 10, and a fixed 10. With a cache value of
        // 500 and an available value of 200, it passes (440, 190, 10).
        UltimateTv.getInstance().setAutoClearCacheConfig(getCacheLimitSize().getIntValue() - 60, availableLimitSize.getIntValue() - 10, 10);
        putString("availableLimitSize", JsonUtils.toJson(availableLimitSize));
    }

    public TextValueModel getAvailableLimitSize() {
        // The fallback object is serialized to JSON and then parsed again, so stored and default
        // values take the same fromJson path.
        return JsonUtils.fromJson(TextValueModel.class, getString("availableLimitSize", JsonUtils.toJson(getDefaultAvailableLimitSize())));
    }

    public void setCacheLimitSize(TextValueModel cacheLimitSize) {
        // This mirrors setAvailableLimitSize. The new cache value is paired with the stored
        // available size, and the config is pushed before the new value is written.
        UltimateTv.getInstance().setAutoClearCacheConfig(cacheLimitSize.getIntValue() - 60, getAvailableLimitSize().getIntValue() - 10, 10);
        putString("cacheLimitSize", JsonUtils.toJson(cacheLimitSize));
    }

    public TextValueModel getCacheLimitSize() {
        return JsonUtils.fromJson(TextValueModel.class, getString("cacheLimitSize", JsonUtils.toJson(getDefaultCacheLimitSize())));
    }

    public void setDefaultEnableSaveRecordFile(String value) {
        putString("defaultEnableSaveRecordFile", value);
    }

    public void setDefaultEnableKtvMvCache(String value) {
        putString("defaultEnableKtvMvCache", value);
    }

    public void setDefaultKtvMvDecodeMode(String value) {
        putString("defaultKtvMvDecodeMode", value);
    }

    public void setDefaultLyricsSwitch(String value) {
        putString("defaultLyricsSwitch", value);
    }

    public void setDefaultAILyricsSwitch(String value) {
        putString("defaultAILyricsSwitch", value);
    }

    public int getDefaultLyricsSwitch() {
        return getInt("defaultLyricsSwitch", 1);
    }

    public int getDefaultAILyricsSwitch() {
        return getInt("defaultAILyricsSwitch", 1);
    }

    public void setDefaultMusicSoundQuality(String value) {
        putString("defaultMusicSoundQuality", value);
    }

    public void setDefaultMusicSoundEffect(String value) {
        putString("defaultMusicSoundEffect", value);
    }

    public void setDefaultVisualizerShow(String value) {
        putString("defaultVisualizerShow", value);
    }

    public void setDefaultAutoPlayerList(String value) {
        putString("defaultAutoPlayerList", value);
    }

    public void setDefaultAutoTogglePhoto(String value) {
        putString("defaultAutoTogglePhoto", value);
    }

    public void setDefaultBackgroundExitApp(String value) {
        putString("defaultBackgroundExitApp", value);
    }

    public void setDefaultBackgroundPlayerMusic(String value) {
        putString("defaultBackgroundPlayerMusic", value);
    }

    public void setDefaultMusicPlayerMode(String value) {
        putString("defaultMusicPlayerMode", value);
    }

    public void setDefaultMusicPlayerModel(String value) {
        putString("defaultMusicPlayerModel", value);
    }


    public void setDefaultMusicHighLightColor(TextValueModel musicHighLightColor) {
        putString("defaultMusicHighLightColor", JsonUtils.toJson(musicHighLightColor));
    }

    public void setDefaultMusicLyricColor(TextValueModel musicLyricColor) {
        putString("defaultMusicLyricColor", JsonUtils.toJson(musicLyricColor));
    }

    public void setDefaultMusicBarVisualizerColor(TextValueModel musicBarVisualizerColor) {
        putString("defaultMusicBarVisualizerColor", JsonUtils.toJson(musicBarVisualizerColor));
    }


    public void setDefaultKtvDefaultHighLightLyricColor(TextValueModel ktvLyricColor) {
        putString("defaultKtvDefaultHighLightLyricColor", JsonUtils.toJson(ktvLyricColor));
    }

    public void setDefaultKtvWomanHighLightLyricColor(TextValueModel ktvLyricColor) {
        putString("defaultKtvWomanHighLightLyricColor", JsonUtils.toJson(ktvLyricColor));
    }

    public void setDefaultKtvManHighLightLyricColor(TextValueModel ktvLyricColor) {
        putString("defaultKtvManHighLightLyricColor", JsonUtils.toJson(ktvLyricColor));
    }

    public void setDefaultKtvLyricColor(TextValueModel ktvLyricColor) {
        putString("defaultKtvLyricColor", JsonUtils.toJson(ktvLyricColor));
    }


    public void setDefaultPlayerDiploid(TextValueModel diploid) {
        putString("defaultPlayerDiploid", JsonUtils.toJson(diploid));
    }

    public TextValueModel getDefaultPlayerDiploid() {
        // This default is used only when "defaultPlayerDiploid" is absent. Each call builds it,
        // serializes it and parses it back.
        TextValueModel value = new TextValueModel("1.0倍(正常)", 4, 4, true);
        String json = getString("defaultPlayerDiploid", JsonUtils.toJson(value));
        return JsonUtils.fromJson(TextValueModel.class, json);
    }


    public void setDefaultKtvRecord(String value) {
        putString("defaultKtvRecord", value);
    }

    public void setDefaultKtvMvQuality(String value) {
        putString("defaultKtvMvQuality", value);
    }

    public void setDefaultCacheLimitSize(TextValueModel cacheLimitSize) {
        putString("defaultCacheLimitSize", JsonUtils.toJson(cacheLimitSize));
    }



    public void setDefaultAvailableLimitSize(TextValueModel availableLimitSize) {
        putString("defaultAvailableLimitSize", JsonUtils.toJson(availableLimitSize));
    }

    public void setDefaultSaveTabPosition(int isSaveTabPosition) {
        putString("defaultSaveTabPosition", String.valueOf(isSaveTabPosition));
    }

    public void setSaveTabPosition(int isSaveTabPosition) {
        putString("saveTabPosition", String.valueOf(isSaveTabPosition));
    }

    public int getDefaultEnableSaveRecordFile() {
        // When no default is stored, the int returned by KaraokeController.getVolume() is used.
        // isSaveRecordFileEnabled treats only 1 as on.
        return getInt("defaultEnableSaveRecordFile", KaraokeController.getInstance().getVolume());
    }

    public int getDefaultEnableKtvMvCache() {
        return getInt("defaultEnableKtvMvCache", KaraokeController.getInstance().isSilent() ? 1 : 0);
    }

    public int getDefaultKtvMvDecodeMode() {
        return getInt("defaultKtvMvDecodeMode", KaraokeController.getInstance().getSpeed());
    }

    public int getDefaultAutoPlayerList() {
        // On a device that DeviceInfo2 reports as high-memory, this defaults to 1, otherwise to 0.
        return getInt("defaultAutoPlayerList", DeviceInfo2.getInstance().isHighMemory() ? 1 : 0);
    }

    public int getDefaultAutoTogglePhoto() {
        return getInt("defaultAutoTogglePhoto", 1);
    }

    public int getDefaultBackgroundExitApp() {
        return getInt("defaultBackgroundExitApp", KaraokeController.getInstance().isMember() ? 1 : 0);
    }

    public int getDefaultBackgroundPlayerMusic() {
        return getInt("defaultBackgroundPlayerMusic", KaraokeController.getInstance().isPlaying() ? 1 : 0);
    }

    public int getDefaultSaveTabPosition() {
        return getInt("defaultSaveTabPosition", KaraokeController.getInstance().isLoading() ? 1 : 0);
    }

    public int getDefaultVisualizerShow() {
        return getInt("defaultVisualizerShow", KaraokeController.getInstance().isConnected() ? 1 : 0);
    }

    public int getDefaultMusicPlayerMode() {
        return getInt("defaultMusicPlayerMode", 0);
    }

    public int getDefaultMusicPlayerModel() {
        return getInt("defaultMusicPlayerModel", 0);
    }

    public int getDefaultMusicSoundQuality() {
        // The default is 2 only when KaraokeController reports VIP and UltimateTv.isVipForSong()
        // is also true; otherwise it is 0.
        return getInt("defaultMusicSoundQuality", KaraokeController.getInstance().isVip() && UltimateTv.getInstance().isVipForSong() ? 2 : 0);
    }

    public int getDefaultMusicSoundEffect() {
        return getInt("defaultMusicSoundEffect", -1);
    }

    public TextValueModel getDefaultMusicHighLightColor() {
        // buildColorOptions(null) rebuilds the option list on every call, and index 2 is the
        // fallback. The list must hold at least 9 entries, because other getters use indexes 0, 3,
        // 5 and 8.
        return JsonUtils.fromJson(TextValueModel.class, getString("defaultMusicHighLightColor", JsonUtils.toJson(OptionLists.ColorOptionBuilder.buildColorOptions(null).get(2))));
    }

    public TextValueModel getDefaultMusicLyricColor() {
        TextValueModel value = new TextValueModel("浅白", "#878787", 0, false, true);
        return JsonUtils.fromJson(TextValueModel.class, getString("defaultMusicLyricColor", JsonUtils.toJson(value)));
    }

    public TextValueModel getDefaultMusicBarVisualizerColor() {
        return JsonUtils.fromJson(TextValueModel.class, getString("defaultMusicBarVisualizerColor", JsonUtils.toJson(OptionLists.ColorOptionBuilder.buildColorOptions(null).get(0))));
    }

    public int getDefaultKtvRecord() {
        return getInt("defaultKtvRecord", KaraokeController.getInstance().getDuration());
    }

    public TextValueModel getDefaultKtvDefaultHighLightLyricColor() {
        return JsonUtils.fromJson(TextValueModel.class, getString("defaultKtvDefaultHighLightLyricColor", JsonUtils.toJson(OptionLists.ColorOptionBuilder.buildColorOptions(null).get(3))));
    }

    public TextValueModel getDefaultKtvWomanHighLightLyricColor() {
        return JsonUtils.fromJson(TextValueModel.class, getString("defaultKtvWomanHighLightLyricColor", JsonUtils.toJson(OptionLists.ColorOptionBuilder.buildColorOptions(null).get(8))));
    }

    public TextValueModel getDefaultKtvManHighLightLyricColor() {
        return JsonUtils.fromJson(TextValueModel.class, getString("defaultKtvManHighLightLyricColor", JsonUtils.toJson(OptionLists.ColorOptionBuilder.buildColorOptions(null).get(5))));
    }

    public TextValueModel getDefaultKtvLyricColor() {
        TextValueModel value = new TextValueModel("冷白", "#FFFFFF", 0, false, true);
        return JsonUtils.fromJson(TextValueModel.class, getString("defaultKtvLyricColor", JsonUtils.toJson(value)));
    }

    public int getDefaultKtvMvQuality() {
        // The default is -100 on channel variant M or on a device that is not high-memory.
        // Otherwise it is 4 for a KSing VIP and 1 for anyone else.
        return getInt("defaultKtvMvQuality", !ChannelUtils.isVariantM() && DeviceInfo2.getInstance().isHighMemory() ? (UltimateTv.getInstance().isKSingVip() ? 4 : 1) : -100);
    }

    public TextValueModel getDefaultCacheLimitSize() {
        // The default cache limit is whatever KaraokeController.getEqModel() returns, serialized
        // and parsed back as a TextValueModel.
        return JsonUtils.fromJson(TextValueModel.class, getString("defaultCacheLimitSize", JsonUtils.toJson(KaraokeController.getInstance().getEqModel())));
    }

    public TextValueModel getDefaultAvailableLimitSize() {
        // The default available size comes from KaraokeController.getEffectModel() in the same
        // way.
        return JsonUtils.fromJson(TextValueModel.class, getString("defaultAvailableLimitSize", JsonUtils.toJson(KaraokeController.getInstance().getEffectModel())));
    }

    public int getDefaultTouchScreen() {
        int defaultValue = 0;
        // Variants B and H default to 1 only when getQuality() contains "3399". If they lack that
        // text, control moves on to the L/G check. Variants L and G always default to 1, and
        // everything else defaults to 0.
        if ((ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) && KaraokeController.getInstance().getQuality().contains("3399")) {
            defaultValue = 1;
        } else if (ChannelUtils.isVariantL() || ChannelUtils.isVariantG()) {
            defaultValue = 1;
        }
        return getInt("defaultTouchScreen", defaultValue);
    }

    public int getDefaultMainAutoPlayerMV() {
        return getInt("defaultMainAutoPlayerMV", DeviceInfo2.getInstance().isHighMemory() ? 1 : 0);
    }

    public void setTouchScreen(int isOpen) {
        putString("touchScreen", String.valueOf(isOpen));
    }

    public void setDefaultTouchScreen(String isOpen) {
        putString("defaultTouchScreen", isOpen);
    }

    public boolean isTouchScreen() {
        // A stored "touchScreen" value wins. Otherwise getDefaultTouchScreen applies, and that
        // method prefers a stored "defaultTouchScreen" over its computed value.
        return getInt("touchScreen", getDefaultTouchScreen()) == 1;
    }

    public void setVisualizerShow(int visualizerShow) {
        putString("visualizerShow", String.valueOf(visualizerShow));
    }

    public boolean isVisualizerShow() {
        return getInt("visualizerShow", getDefaultVisualizerShow()) == 1;
    }

    public void setAutoPlayerList(int isAutoPlayerList) {
        putString("isAutoPlayerList", String.valueOf(isAutoPlayerList));
    }

    public void setUpdateAppName(int isUpdateAppName) {
        putString("isUpdateAppName", String.valueOf(isUpdateAppName));
    }

    public boolean isUpdateAppName() {
        return getInt("isUpdateAppName", 0) == 1;
    }

    public boolean isAutoPlayerList() {
        // setAutoPlayerList writes this same "isAutoPlayerList" key. The fallback comes from
        // getDefaultAutoPlayerList.
        return getInt("isAutoPlayerList", getDefaultAutoPlayerList()) == 1;
    }

    public boolean isSaveTabPosition() {
        return getInt("saveTabPosition", getDefaultSaveTabPosition()) == 1;
    }

    public void setAutoTogglePhoto(int isAutoTogglePhoto) {
        putString("isAutoTogglePhoto", String.valueOf(isAutoTogglePhoto));
    }

    public boolean isAutoTogglePhoto() {
        return getInt("isAutoTogglePhoto", getDefaultAutoTogglePhoto()) == 1;
    }

    public void setBackgroundExitApp(int isBackgroundExistApp) {
        putString("isBackgroundExitApp", String.valueOf(isBackgroundExistApp));
    }

    public boolean isBackgroundExitApp() {
        return getInt("isBackgroundExitApp", getDefaultBackgroundExitApp()) == 1;
    }

    public void setBackgroundPlayerMusic(int isBackgroundPlayerMusic) {
        putString("isBackgroundPlayerMusic", String.valueOf(isBackgroundPlayerMusic));
    }

    public boolean isBackgroundPlayerMusic() {
        return getInt("isBackgroundPlayerMusic", getDefaultBackgroundPlayerMusic()) == 1;
    }

    public void setLastTabPosition(int lastTabPosition) {
        putString("lastTabPosition", String.valueOf(lastTabPosition));
    }

    public int getLastTabPosition() {
        return getInt("lastTabPosition", 0);
    }

    public void setNewRecommendPlaylist(List<Playlist> list) {
        // The playlist is stored as a single JSON array. The getter falls back to "[]", so it
        // yields an empty list when nothing has been saved.
        putString("newRecommendPlaylist", JsonUtils.toJson(list));
    }

    public List<Playlist> getNewRecommendPlaylist() {
        String json = getString("newRecommendPlaylist", "[]");
        return JsonUtils.fromJsonList(Playlist.class, json);
    }

    public void setMusicHighLightColor(final TextValueModel med) {
        putString("musicHighLightColor", JsonUtils.toJson(med));
    }

    public TextValueModel getMusicHighLightColor() {
        // The fallback goes through getDefaultMusicHighLightColor, so a stored default color is
        // preferred over the built option list.
        return JsonUtils.fromJson(TextValueModel.class, getString("musicHighLightColor", JsonUtils.toJson(getDefaultMusicHighLightColor())));
    }

    public void setMusicLyricColor(final TextValueModel med) {
        putString("musicLyricColor", JsonUtils.toJson(med));
    }

    public TextValueModel getMusicLyricColor() {
        return JsonUtils.fromJson(TextValueModel.class, getString("musicLyricColor", JsonUtils.toJson(getDefaultMusicLyricColor())));
    }

    public void setMusicBarVisualizerColor(final TextValueModel med) {
        putString("musicBarVisualizerColor", JsonUtils.toJson(med));
    }

    public TextValueModel getMusicBarVisualizerColor() {
        // getInstance() returns this same object, so the call matches calling the default getter
        // directly.
        return JsonUtils.fromJson(TextValueModel.class, getString("musicBarVisualizerColor", JsonUtils.toJson(getInstance().getDefaultMusicBarVisualizerColor())));
    }

    public void setKtvLyricColor(final TextValueModel med) {
        putString("ktvLyricColor", JsonUtils.toJson(med));
    }

    public TextValueModel getKtvLyricColor() {
        return JsonUtils.fromJson(TextValueModel.class, getString("ktvLyricColor", JsonUtils.toJson(getDefaultKtvLyricColor())));
    }

    public void setKtvHighLightLyricColor(final TextValueModel med) {
        // Writes "ktvDefaultHighLightLyricColor", which is the key
        // getKtvDefaultHighLightLyricColor reads.
        putString("ktvDefaultHighLightLyricColor", JsonUtils.toJson(med));
    }

    public TextValueModel getKtvDefaultHighLightLyricColor() {
        return JsonUtils.fromJson(TextValueModel.class, getString("ktvDefaultHighLightLyricColor", JsonUtils.toJson(getDefaultKtvDefaultHighLightLyricColor())));
    }

    public void setKtvWomanHighLightLyricColor(final TextValueModel med) {
        putString("ktvWomanHighLightLyricColor", JsonUtils.toJson(med));
    }

    public TextValueModel getKtvWomanHighLightLyricColor() {
        return JsonUtils.fromJson(TextValueModel.class, getString("ktvWomanHighLightLyricColor", JsonUtils.toJson(getDefaultKtvWomanHighLightLyricColor())));
    }

    public void setKtvManHighLightLyricColor(final TextValueModel med) {
        putString("ktvManHighLightLyricColor", JsonUtils.toJson(med));
    }

    public TextValueModel getKtvManHighLightLyricColor() {
        return JsonUtils.fromJson(TextValueModel.class, getString("ktvManHighLightLyricColor", JsonUtils.toJson(getDefaultKtvManHighLightLyricColor())));
    }

    public void setDefaultMainAutoPlayerMV(String isOpen) {
        putString("defaultMainAutoPlayerMV", isOpen);
    }

    public boolean isNewTvCheckPass() {
        // The value is written by saveViewSwitch as a concatenated string. Only the exact text "1"
        // passes, and the default "0" fails.
        return "1".equals(getInstance().getString("PREF_IS_NEW_TV_CHECK_PASS", "0"));
    }

    public void saveViewSwitch(final AppViewSwitchModel appViewSwitchModel) {
        // A null model writes nothing. Each field goes straight into kv as "" plus its value.
        // isNewTvCheckPass, isMicSwitchOn, isMicSoundEnabled and isChangeAccountUpdateKtvNo later
        // read these PREF_ keys, each comparing against "1".
        if (appViewSwitchModel != null) {
            kv.encode("PREF_IS_SHOW_MAIN_SCAN_SONG", "" + appViewSwitchModel.getIsShowMainScanSong());
            kv.encode("PREF_IS_SHOW_MAIN_STOP_MIC", "" + appViewSwitchModel.getIsShowMainStopMic());
            kv.encode("PREF_IS_SHOW_MAIN_HAVE_PICK", "" + appViewSwitchModel.getIsShowMainHavePick());
            kv.encode("PREF_IS_SHOW_MAIN_SEARCH", "" + appViewSwitchModel.getIsShowMainSearch());
            kv.encode("PREF_IS_SHOW_VIP_STOP_MIC", "" + appViewSwitchModel.getIsShowVipStopMic());
            kv.encode("PREF_IS_OBSERVANCE", "" + appViewSwitchModel.getIsObservance());
            kv.encode("PREF_IS_SHOW_TRANSFER_WINDOW", "" + appViewSwitchModel.getIsShowTransferWindow());
            kv.encode("PREF_IS_VIP_CARD", "" + appViewSwitchModel.getIsVipCard());
            kv.encode("PREF_IS_HOME_OBSERVANCE", "" + appViewSwitchModel.getIsHomeObservance());
            kv.encode("PREF_IS_SHOW_WINDOWS", "" + appViewSwitchModel.getIsShowWindows());
            kv.encode("PREF_IS_NEW_TV_CHECK_PASS", "" + appViewSwitchModel.getIsNewTvCheckPass());
            kv.encode("PREF_IS_CHANGE_ACCOUNT_UPDATE_KTV_NO", "" + appViewSwitchModel.getIsChangeAccountUpdateKtvNo());
            Logger.debug("MicStatus========" + appViewSwitchModel.getIsMicStatus());
            kv.encode("PREF_IS_MIC_SWITCH", "" + appViewSwitchModel.getIsMicStatus());
            kv.encode("PREF_IS_MIC_SOUND", "" + appViewSwitchModel.getIsMicSound());
        }
    }

    public void setCloseNewTvCheck(String isCloseNewTvCheck) {
        putString("isCloseNewTvCheck", isCloseNewTvCheck);
    }

    public boolean isCloseNewTvCheck() {
        // This defaults to 1, so it returns true until some other int is stored.
        return getInt("isCloseNewTvCheck", 1) == 1;
    }

    public boolean isMicSoundEnabled() {
        // Outside the channel variants that ChannelUtils.isAnyVariant() accepts, this returns
        // false whatever is stored.
        if (ChannelUtils.isAnyVariant()) {
            return "1".equals(getString("PREF_IS_MIC_SOUND", "0"));
        }
        return false;
    }

    public boolean isMicSwitchOn() {
        // The default "1" means the mic switch reads as on until saveViewSwitch stores a different
        // value.
        return "1".equals(getString("PREF_IS_MIC_SWITCH", "1"));
    }

    public int getShowLyric() {
        // With no "PREF_SHOW_LYRIC" stored, the result comes from getDefaultLyricsSwitch, which
        // defaults to 1.
        return getInstance().getInt("PREF_SHOW_LYRIC", getDefaultLyricsSwitch());
    }

    public boolean isAiShowLyric() {
        return getInstance().getInt("PREF_AI_SHOW_LYRIC", getDefaultAILyricsSwitch()) == 1;
    }

    public int getMvQuality() {
        return getInstance().getInt("PREF_MV_QUALITY", getDefaultMvQuality());
    }

    public void setDefaultMvQuality(int defaultMvQuality) {
        // The key text "getDefaultMvQuality" is shared with getDefaultMvQuality, so the two must
        // stay in step.
        putString("getDefaultMvQuality", String.valueOf(defaultMvQuality));
    }

    public int getDefaultMvQuality() {
        // The default is 4 for a KSing or song VIP on a high-memory device, 2 for such a VIP on
        // other devices, and 1 for anyone else.
        return getInt("getDefaultMvQuality", (UltimateTv.getInstance().isKSingOrSongVip() ? (DeviceInfo2.getInstance().isHighMemory() ? 4 : 2) : 1));
    }

    public int getKtvMvQuality() {
        return getInstance().getInt("PREF_KTV_MV_QUALITY", getDefaultKtvMvQuality());
    }

    public void setMicVolumeSet(boolean isVolumeSet) {
        // Unlike most keys, this is stored as an MMKV boolean, so it must be read back with
        // decodeBool and not through the string getters.
        kv.encode("isSetMicVolume", isVolumeSet);
    }

    public boolean isSetMicVolume() {
        return kv.decodeBool("isSetMicVolume", false);
    }

    public void setDebugLogLastTime(long time) {
        putString("enableDebugLogLastTime", Long.toString(time));
    }

    public boolean isDebugLogEnabled() {
        // When no time has been saved, lastTime is 0. The window is then measured from the epoch.
        long lastTime = Long.parseLong(getString("enableDebugLogLastTime", "0"));
        // Hours the debug log stays on after it was enabled
        int hours = 0;
        // isLogEnabled takes priority and keeps the debug log on for 720 hours. Native logging
        // alone gives 24 hours. With neither flag on, hours stays 0 and the check below is false
        // for any elapsed time of zero or more.
        if (isLogEnabled()) {
            hours = 720;
        } else if (isNativeLogEnabled()) {
            hours = 24;
        }

        // The 60L forces long arithmetic. 720 hours is 2,592,000,000 ms, which is larger than the
        // int maximum.
        return (System.currentTimeMillis() - lastTime) < (hours * 60L * 60 * 1000);
    }


    public void resetUpdateVipDialog() {
        // The key carries the current date, so the marker applies only for today. On a new day the
        // key is absent, and isUpdateVipDialog returns true again.
        putString("updateVipDialog" + TimeUtils.currentDate(), "1");
    }


    public boolean isUpdateVipDialog() {
        // Returns true while today's key is absent or holds 0. Once resetUpdateVipDialog has run
        // today, it returns false.
        return getInt("updateVipDialog" + TimeUtils.currentDate(), 0) == 0;
    }

    public void setAdsStartCount(int adsStartCount) {
        putString("adsStartCount" + TimeUtils.currentDate(), String.valueOf(adsStartCount));
    }

    public int getAdsStartCount() {
        // Today's count starts at -5 until setAdsStartCount stores a value under today's date key.
        return getInt("adsStartCount" + TimeUtils.currentDate(), -5);
    }

    public void saveFreeSingAccompaniment(Accompaniment accompaniment) {
        boolean isNotVip = !UltimateTv.getInstance().isKSingVip();
        boolean isFreeSinger = TextUtils.isEmpty(accompaniment.freeToken);
        // The record is made only for a user who is not a KSing VIP and whose accompaniment has an
        // empty freeToken. The id is appended to today's comma-joined string, so the first save
        // produces ",id".
        if (isNotVip && isFreeSinger) {
            String list = getFreeSingAccList();
            putString("saveFreeSingAcc" + TimeUtils.currentDate(), list + "," + accompaniment.accId);
        }
    }

    public boolean isFreeSingAccompaniment(Accompaniment accompaniment) {
        boolean isNotVip = !UltimateTv.getInstance().isKSingVip();
        boolean isFreeSinger = TextUtils.isEmpty(accompaniment.freeToken);
        // For a non-VIP without a free token, the result depends on whether the id text occurs in
        // today's saved string. Every other case returns true.
        if (isNotVip && isFreeSinger) {
            String accId = getFreeSingAccList();
            return accId.contains(accompaniment.accId);
        }
        return true;
    }

    private String getFreeSingAccList() {
        return getString("saveFreeSingAcc" + TimeUtils.currentDate(), "");
    }

    public void setKanKoCollectPriviNixVip(int isKanKoCollectPriviNixVip) {
        putString("kanKoCollectPriviNixVip", String.valueOf(isKanKoCollectPriviNixVip));
    }

    public boolean isKanKoCollectPriviNixVip() {
        return getInt("kanKoCollectPriviNixVip", 0) == 1;
    }

    public void setKanKoCollectMusicVip(int isKanKoCollectMusicVip) {
        putString("kanKoCollectMusicVip", String.valueOf(isKanKoCollectMusicVip));
    }

    public boolean isKanKoCollectMusicVip() {
        return getInt("kanKoCollectMusicVip", 0) == 1;
    }


    public void resetChangeAccountTryOutTime() {
        putString("changeAccountTryOutTime" + TimeUtils.currentDate(), "0");
    }

    public boolean isChangeAccountUpdateKtvNo() {
        // True if the server-side flag stored by saveViewSwitch is "1", or if today's try-out key
        // is absent (default 1) or holds 1. resetChangeAccountTryOutTime writes "0", which makes
        // the second test false for the rest of that day.
        return getInt("PREF_IS_CHANGE_ACCOUNT_UPDATE_KTV_NO", 0) == 1 || (getInt("changeAccountTryOutTime" + TimeUtils.currentDate(), 1) == 1);
    }

    public void setMicSoundEffect(int micSoundEffect) {
        putString("micSoundEffect", String.valueOf(micSoundEffect));
    }

    public int getMicSoundEffect() {
        // With nothing stored, the mic sound effect reads as 11.
        return getInt("micSoundEffect", 11);
    }
}
