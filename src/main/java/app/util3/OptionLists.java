/*
 * Builds the option lists and small lookups that the settings, player and navigation screens
 * display. Most option builders follow one pattern. They parse a JSON list of
 * SetFragmentOptionBean stored in SettingsStore under a PREF_*_LIST key and keep the items that
 * pass a visibility rule where one applies. They mark as selected the item whose value equals the
 * current stored setting, and build a hard-coded default set from string-array resources when the
 * stored list is empty. Most getSelected methods rerun the matching options method, return its
 * first marked entry, and otherwise build a fixed fallback entry. PlanTierChecker turns the
 * theme's function type into tier flags that gate VIP benefits and the "me" navigation, and
 * ColorOptionBuilder supplies the shared palette behind five color settings.
 */
package app.util3;

import android.os.Build;
import android.text.TextUtils;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.AccListGroup;
import com.zaltatro.ultimatetv.entity.ResourceGroup;
import com.zaltatro.ultimatetv.entity.ResourceInfo;
import com.zaltatro.ultimatetv.entity.TopListGroup;
import com.qs.kugou.tv.model.ImageIdsModel;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.ui.list.model.OtherSingerGroupModel;
import com.qs.kugou.tv.ui.me.model.VipBenefitsModel;
import com.qs.kugou.tv.ui.set.bean.SetFragmentOptionBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.user.KaraokeController;
import app.util2.DeviceInfo2;
import app.util2.JsonUtils;
import app.util2.SettingRules;
import app.util2.SettingsStore;
import app.player.MvPlayerUtil;
import qs.sb.AppContextHolder;
import app.home.ThemeConfig;

/**
 * Holds only static members and nested builders; settings are re-read on every call, and the only
 * cached data is MusicOptionBuilder's string arrays.
 */
public class OptionLists {

    private OptionLists() {

    }

    /**
     * Returns 28 index entries in display order: the localized hot-singer label first, then A to
     * Z, then "#". The list comes from Arrays.asList, so it is fixed-size and add or remove throws
     * UnsupportedOperationException; a caller that needs to change it must copy it first. The
     * label is looked up on each call, so a locale change shows on the next call.
     */
    public static List<String> getSingerIndexLetters() {
        return Arrays.asList(
                AppContextHolder.getApplication().getString(R.string.text_singer_hot),
                "A",
                "B",
                "C",
                "D",
                "E",
                "F",
                "G",
                "H",
                "I",
                "J",
                "K",
                "L",
                "M",
                "N",
                "O",
                "P",
                "Q",
                "R",
                "S",
                "T",
                "U",
                "V",
                "W",
                "X",
                "Y",
                "Z",
                "#"
        );
    }

    /**
     * Maps a resource type code to a page route by exact string match; for example "8" gives
     * "page:kPlayerMv" and "11" gives "page:kLongAudios". A code that is not listed, such as "1"
     * or "7", falls through to the empty string, which callers can test for. A null argument makes
     * the String switch throw NullPointerException, because the switch calls hashCode on the
     * value.
     */
    public static String getPageRouteForType(String resourceType) {
        switch (resourceType) {
            case "2":
                return "page:kPlayerMusic";
            case "3":
                return "page:kMusicList";
            case "4":
                return "page:kgAlbum";
            case "5":
                return "page:kSearchSinger";
            case "6":
                return "page:kMusicTopList";
            case "8":
                return "page:kPlayerMv";
            case "9":
                return "page:kgRadioPlayer";
            case "11":
                return "page:kLongAudios";
            case "15":
                return "page:kPlayerLive";
        }
        // Reached for every unmatched code, since the switch has no default branch.
        return "";
    }

    /**
     * Turns a play mode number into its localized label. 2 is single and 3 is random. 1 and any
     * other value, 0 and negatives included, get the cycle label, because the default branch
     * returns the same string as case 1.
     */
    public static String getPlayModeName(int playModel) {
        switch (playModel) {
            default:
                return AppContextHolder.getApplication().getString(R.string.text_player_mode_cycle);
            case 1:
                return AppContextHolder.getApplication().getString(R.string.text_player_mode_cycle);
            case 2:
                return AppContextHolder.getApplication().getString(R.string.text_player_mode_single);
            case 3:
                return AppContextHolder.getApplication().getString(R.string.text_player_mode_random);
        }
    }

    /**
     * Collects resource ids only when the group's first entry has type "2" or "8". The types of
     * later entries are not checked, so the head of a mixed list decides the result. For example,
     * a group whose first entry is type "8" and which holds three entries yields all three ids in
     * list order, while a first entry of type "3" yields null.
     */
    public static ArrayList<String> getResourceIds(ResourceGroup resourceGroup) {
        // A null group or an empty list returns null rather than an empty list, so callers must
        // null-check the result.
        if (resourceGroup == null || resourceGroup.list.size() == 0) {
            return null;
        }
        // get(0) runs only after the size check above, so it cannot go out of range.
        String resourceType = resourceGroup.list.get(0).resourceType;
        switch (resourceType) {
            case "2":
            case "8":
                // The ids are copied into a new ArrayList in list order; duplicates are kept as
                // they appear.
                ArrayList<String> ids = new ArrayList<>();
                for (ResourceInfo resourceInfo : resourceGroup.list) {
                    ids.add(resourceInfo.resourceId);
                }
                return ids;
        }
        // Any other type also returns null, the same signal that an empty input gives.
        return null;
    }

    /**
     * Builds 18 singer group models from the remote_singer_group string array, which must hold at
     * least 18 entries or get throws IndexOutOfBoundsException. Each name is paired by position
     * with two fixed integers, so reordering the array changes which numbers a name carries. For
     * instance, the third name gets (5, 0) and the seventh gets (1, 1).
     */
    public static List<OtherSingerGroupModel> getRemoteSingerGroups() {
        List<String> singerGroups = Arrays.asList(
                AppContextHolder.getApplication().getApplicationContext().getResources().getStringArray(R.array.remote_singer_group)
        );
        List<OtherSingerGroupModel> singerGroupsModels = new ArrayList<>();
        // The first six names all take 0 as the second number. The remaining twelve come in runs
        // of three for the first numbers 1, 2, 4 and 3, with second numbers 1, 2 and 3 in each
        // run.
        singerGroupsModels.add(new OtherSingerGroupModel(singerGroups.get(0), 0, 0));
        singerGroupsModels.add(new OtherSingerGroupModel(singerGroups.get(1), 1, 0));
        singerGroupsModels.add(new OtherSingerGroupModel(singerGroups.get(2), 5, 0));
        singerGroupsModels.add(new OtherSingerGroupModel(singerGroups.get(3), 2, 0));
        singerGroupsModels.add(new OtherSingerGroupModel(singerGroups.get(4), 3, 0));
        singerGroupsModels.add(new OtherSingerGroupModel(singerGroups.get(5), 4, 0));
        singerGroupsModels.add(new OtherSingerGroupModel(singerGroups.get(6), 1, 1));
        singerGroupsModels.add(new OtherSingerGroupModel(singerGroups.get(7), 1, 2));
        singerGroupsModels.add(new OtherSingerGroupModel(singerGroups.get(8), 1, 3));
        singerGroupsModels.add(new OtherSingerGroupModel(singerGroups.get(9), 2, 1));
        singerGroupsModels.add(new OtherSingerGroupModel(singerGroups.get(10), 2, 2));
        singerGroupsModels.add(new OtherSingerGroupModel(singerGroups.get(11), 2, 3));
        singerGroupsModels.add(new OtherSingerGroupModel(singerGroups.get(12), 4, 1));
        singerGroupsModels.add(new OtherSingerGroupModel(singerGroups.get(13), 4, 2));
        singerGroupsModels.add(new OtherSingerGroupModel(singerGroups.get(14), 4, 3));
        singerGroupsModels.add(new OtherSingerGroupModel(singerGroups.get(15), 3, 1));
        singerGroupsModels.add(new OtherSingerGroupModel(singerGroups.get(16), 3, 2));
        singerGroupsModels.add(new OtherSingerGroupModel(singerGroups.get(17), 3, 3));
        return singerGroupsModels;
    }

    /**
     * Builds the VIP benefit rows for the current plan tier, each an icon and a name taken by
     * fixed index from remote_vip_benefits, so the array needs at least eight entries. Rows are
     * added in icon order and a missing tier skips its rows, so the list length varies. Example:
     * plan type 5 gives tiers one and two, so on a non-G variant the list holds entries 0, 1, 2,
     * 3, 5, 6 and 7. That is seven rows, with entry 4 left out because tier three is off.
     */
    public static List<VipBenefitsModel> getVipBenefitList() {
        List<String> vipBenefits = Arrays.asList(
                AppContextHolder.getApplication().getApplicationContext().getResources().getStringArray(R.array.remote_vip_benefits)
        );
        // Each tier flag is read once into a local, so every row in this call is decided against
        // the same function type.
        boolean isVipOfTwo = PlanTierChecker.isTierTwo();
        boolean isVipOfOne = PlanTierChecker.isTierOne();
        boolean isVipPhoto = PlanTierChecker.isTierThree();
        List<VipBenefitsModel> vipBenefitsModelList = new ArrayList<>();

        // Tier two contributes the first row here and two more rows below, which keeps tier one's
        // row between them in icon order.
        if (isVipOfTwo) {
            vipBenefitsModelList.add(new VipBenefitsModel(R.drawable.ic_vip_1, vipBenefits.get(0)));
        }
        if (isVipOfOne) {
            vipBenefitsModelList.add(new VipBenefitsModel(R.drawable.ic_vip_2, vipBenefits.get(1)));
        }
        // When only tier two holds, this adds entries 2 and 3 right after entry 0.
        if (isVipOfTwo) {
            vipBenefitsModelList.add(new VipBenefitsModel(R.drawable.ic_vip_3, vipBenefits.get(2)));
            vipBenefitsModelList.add(new VipBenefitsModel(R.drawable.ic_vip_4, vipBenefits.get(3)));
        }
        // Tier three alone adds only the fifth icon row.
        if (isVipPhoto) {
            vipBenefitsModelList.add(new VipBenefitsModel(R.drawable.ic_vip_5, vipBenefits.get(4)));
        }
        // Variant G builds drop the sixth benefit whatever the tier.
        if (!ChannelUtils.isVariantG()) {
            vipBenefitsModelList.add(new VipBenefitsModel(R.drawable.ic_vip_6, vipBenefits.get(5)));
        }
        // The last two rows are added on every plan, so a plan type with no tier still yields a
        // two-row list.
        vipBenefitsModelList.add(new VipBenefitsModel(R.drawable.ic_vip_7, vipBenefits.get(6)));
        vipBenefitsModelList.add(new VipBenefitsModel(R.drawable.ic_vip_8, vipBenefits.get(7)));
        return vipBenefitsModelList;
    }

    /**
     * Converts a play mode number to another code: 2 becomes 3, 3 becomes 1, and every other
     * input, 1 included, becomes 2. The default branch is written first but only catches the
     * values not matched by the cases below it.
     */
    public static int mapPlayModeToCode(int playModel) {
        switch (playModel) {
            default:
                return 2;
            case 2:
                return 3;
            case 3:
                return 1;
        }
    }

    /**
     * Builds the karaoke settings lists. Each options method reads its own stored JSON list and
     * current value from SettingsStore, and each getSelected method reruns its options method and
     * picks the marked entry.
     */
    public static final class KtvOptionBuilder {
        private KtvOptionBuilder() {
        }

        /**
         * Uses the shared palette from ColorOptionBuilder; only the marked entry differs, and it
         * comes from the default highlight lyric color setting.
         */
        public static List<TextValueModel> getKtvFontColors() {
            TextValueModel ktvHighLightLyricColor = SettingsStore.getInstance().getKtvDefaultHighLightLyricColor();
            return ColorOptionBuilder.buildColorOptions(ktvHighLightLyricColor);
        }

        /**
         * Builds the karaoke lyric color list. A non-empty stored list under
         * PREF_KTV_LYRIC_COLOR_LIST wins and is filtered by SettingRules.isOptionShown; otherwise
         * ten built-in hex colors are offered with names from remote_ktv_lyric_color. Selection is
         * a case-sensitive string comparison with the stored color's string value, so a stored
         * "#ffffff" leaves "#FFFFFF" unmarked.
         */
        public static List<TextValueModel> getKtvLyricColors() {
            List<SetFragmentOptionBean> setFragmentOptionBeans = JsonUtils.fromJsonList(
                    SetFragmentOptionBean.class,
                    SettingsStore.getInstance().getString("PREF_KTV_LYRIC_COLOR_LIST", "[]")
            );
            // Must be non-null, because getStrValue is called on it for every entry.
            TextValueModel ktvLyricColor = SettingsStore.getInstance().getKtvLyricColor();
            List<TextValueModel> ktvLyricColors = new ArrayList<>();
            // Even when every item is hidden, the stored list still replaces the defaults, so a
            // list of hidden items gives an empty result.
            if (setFragmentOptionBeans.size() > 0) {
                for (SetFragmentOptionBean item : setFragmentOptionBeans) {
                    if (SettingRules.isOptionShown(item)) {
                        // The color string goes in as the second argument, with 0 and false
                        // filling the int and vip fields for every color entry.
                        ktvLyricColors.add(new TextValueModel(
                                item.getShowValue(),
                                item.getValue(),
                                0,
                                false,
                                item.getValue().equals(ktvLyricColor.getStrValue())
                        ));
                    }
                }
            } else {
                // The names array must hold at least ten entries; they match the hex values below
                // by position.
                List<String> names = Arrays.asList(
                        AppContextHolder.getApplication().getApplicationContext().getResources().getStringArray(R.array.remote_ktv_lyric_color)
                );
                ktvLyricColors.add(new TextValueModel(names.get(0), "#FFFFFF", 0, false, "#FFFFFF".equals(ktvLyricColor.getStrValue())));
                ktvLyricColors.add(new TextValueModel(names.get(1), "#FAFBD2", 0, false, "#FAFBD2".equals(ktvLyricColor.getStrValue())));
                ktvLyricColors.add(new TextValueModel(names.get(2), "#8CE2FF", 0, false, "#8CE2FF".equals(ktvLyricColor.getStrValue())));
                ktvLyricColors.add(new TextValueModel(names.get(3), "#FDD4A4", 0, false, "#FDD4A4".equals(ktvLyricColor.getStrValue())));
                ktvLyricColors.add(new TextValueModel(names.get(4), "#83DAFF", 0, false, "#83DAFF".equals(ktvLyricColor.getStrValue())));
                ktvLyricColors.add(new TextValueModel(names.get(5), "#FBBCDA", 0, false, "#FBBCDA".equals(ktvLyricColor.getStrValue())));
                ktvLyricColors.add(new TextValueModel(names.get(6), "#D2FFC2", 0, false, "#D2FFC2".equals(ktvLyricColor.getStrValue())));
                ktvLyricColors.add(new TextValueModel(names.get(7), "#F5C5C5", 0, false, "#F5C5C5".equals(ktvLyricColor.getStrValue())));
                ktvLyricColors.add(new TextValueModel(names.get(8), "#EA9ECB", 0, false, "#EA9ECB".equals(ktvLyricColor.getStrValue())));
                ktvLyricColors.add(new TextValueModel(names.get(9), "#DBD7D7", 0, false, "#DBD7D7".equals(ktvLyricColor.getStrValue())));
            }
            return ktvLyricColors;
        }

        /**
         * Same palette as the font colors; the marked entry follows the stored man highlight lyric
         * color.
         */
        public static List<TextValueModel> getKtvBackColors() {
            TextValueModel ktvManHighLightLyricColor = SettingsStore.getInstance().getKtvManHighLightLyricColor();
            return ColorOptionBuilder.buildColorOptions(ktvManHighLightLyricColor);
        }

        /**
         * Returns the marked entry from getKtvQualityOptions. The fallback below is reached when
         * no built entry is marked, for example when a stored list has no item whose value equals
         * the adjusted quality.
         */
        public static TextValueModel getKtvSelectedQuality(List<Integer> vipVideoQuality) {
            List<TextValueModel> ktvQualityOptions = getKtvQualityOptions(vipVideoQuality);
            for (TextValueModel item : ktvQualityOptions) {
                if (item.isSelect()) {
                    return item;
                }
            }
            // The fallback is the standard-definition entry with value 1, marked selected, with
            // the low-spec description on legacy devices.
            String text = AppContextHolder.getApplication().getString(R.string.text_ktv_sd);
            String des;
            if (DeviceInfo2.getInstance().isLegacyDevice()) {
                des = AppContextHolder.getApplication().getString(R.string.text_ktv_sd_low_value);
            } else {
                des = AppContextHolder.getApplication().getString(R.string.text_ktv_sd_value);
            }
            // This entry is built fresh and is not part of the list returned by
            // getKtvQualityOptions.
            return new TextValueModel(text, des, 1, false, true);
        }

        /**
         * Builds the karaoke video quality choices. First the stored quality is forced into the
         * allowed set: if it is absent it becomes the set's last element, and 4 drops to 3 for
         * users without the karaoke VIP. Example: with allowed [1, 2, 3] a stored 4 becomes 3;
         * with the default set a stored 9 becomes 4, then 3 without the VIP. A non-empty stored
         * list then supplies the entries; otherwise one entry is built for each allowed value
         * among -100 and 1 to 4.
         */
        public static ArrayList<TextValueModel> getKtvQualityOptions(List<Integer> vipVideoQuality) {
            List<SetFragmentOptionBean> setFragmentOptionBeans = JsonUtils.fromJsonList(
                    SetFragmentOptionBean.class,
                    SettingsStore.getInstance().getString("PREF_KTV_MV_QUALITY_LIST", "[]")
            );
            // getKtvMvQuality can return any int; the steps below normalise it before any entry is
            // marked.
            int selectQuality = SettingsStore.getInstance().getKtvMvQuality();
            ArrayList<TextValueModel> qualities = new ArrayList<>();
            List<Integer> validVideoQuality;
            if (vipVideoQuality == null || vipVideoQuality.size() == 0) {
                // -100 is the photo mode, 1..4 are the video qualities
                validVideoQuality = Arrays.asList(-100, 1, 2, 3, 4);
            } else {
                validVideoQuality = vipVideoQuality;
            }
            // The fallback is the last element, so the order of a passed list decides which value
            // is used.
            if (!validVideoQuality.contains(selectQuality)) {
                selectQuality = validVideoQuality.get(
                        validVideoQuality.size() - 1
                );
            }
            // This runs after the fallback, so a fallback to 4 is downgraded as well.
            if (selectQuality == 4 && !UltimateTv.getInstance().isKSingVip()) {
                selectQuality = 3;
            }
            // With a stored list, the allowed set only decides which value is marked; stored items
            // outside the set still appear if SettingRules shows them.
            if (setFragmentOptionBeans.size() > 0) {
                for (SetFragmentOptionBean item : setFragmentOptionBeans) {
                    if (SettingRules.isOptionShown(item)) {
                        // Each stored value must parse as an int, or Integer.parseInt throws
                        // NumberFormatException. The same holds for every stored list parsed this
                        // way in this file.
                        qualities.add(new TextValueModel(
                                        item.getShowValue(),
                                        item.getDes(),
                                        Integer.parseInt(item.getValue()),
                                        item.getVip() == 1,
                                        Integer.parseInt(item.getValue()) == selectQuality
                                )
                        );
                    }
                }
            } else {
                // Default entries come out in the order -100, 1, 2, 3, 4, each only when the
                // allowed set contains it, whatever order that set has.
                if (validVideoQuality.contains(-100)) {
                    String text = AppContextHolder.getApplication().getString(R.string.text_photo_model);
                    String des;
                    if (DeviceInfo2.getInstance().isLegacyDevice()) {
                        des = AppContextHolder.getApplication().getString(R.string.text_ktv_photo_low_value);
                    } else {
                        des = AppContextHolder.getApplication().getString(R.string.text_ktv_photo_value);
                    }
                    // Marked only when normalisation kept -100, which needs -100 in the allowed
                    // set and a stored value of -100, or -100 as the set's last element.
                    qualities.add(new TextValueModel(text, des, -100, false, -100 == selectQuality));
                }
                if (validVideoQuality.contains(1)) {
                    String text = AppContextHolder.getApplication().getString(R.string.text_ktv_sd);
                    String des;
                    if (DeviceInfo2.getInstance().isLegacyDevice()) {
                        des = AppContextHolder.getApplication().getString(R.string.text_ktv_sd_low_value);
                    } else {
                        des = AppContextHolder.getApplication().getString(R.string.text_ktv_sd_value);
                    }
                    qualities.add(new TextValueModel(text, des, 1, false, 1 == selectQuality));
                }
                if (validVideoQuality.contains(2)) {
                    String text = AppContextHolder.getApplication().getString(R.string.text_ktv_qhd);
                    String des = AppContextHolder.getApplication().getString(R.string.text_ktv_qhd_value);
                    // The qhd entry has a single description; unlike the others, it does not
                    // switch on legacy devices.
                    qualities.add(new TextValueModel(text, des, 2, false, 2 == selectQuality));
                }
                if (validVideoQuality.contains(3)) {
                    String text = AppContextHolder.getApplication().getString(R.string.text_ktv_hd);
                    String des;
                    if (DeviceInfo2.getInstance().isLegacyDevice()) {
                        des = AppContextHolder.getApplication().getString(R.string.text_ktv_hd_low_value);
                    } else {
                        des = AppContextHolder.getApplication().getString(R.string.text_ktv_hd_value);
                    }
                    qualities.add(new TextValueModel(text, des, 3, false, 3 == selectQuality));
                }
                if (validVideoQuality.contains(4)) {
                    String text = AppContextHolder.getApplication().getString(R.string.text_ktv_fhd);
                    String des;
                    if (DeviceInfo2.getInstance().isLegacyDevice()) {
                        des = AppContextHolder.getApplication().getString(R.string.text_ktv_fhd_low_value);
                    } else {
                        des = AppContextHolder.getApplication().getString(R.string.text_ktv_fhd_value);
                    }
                    // Of the defaults, only the value-4 entry carries the vip flag true.
                    qualities.add(new TextValueModel(text, des, 4, true, 4 == selectQuality));
                }
            }
            // When nothing was added and no stored list exists, the list is rebuilt with the full
            // default set -100 and 1 to 4.
            if (qualities.size() == 0 && setFragmentOptionBeans.size() == 0) {
                // An empty first pass happens when the allowed set holds none of -100 and 1 to 4,
                // for example [5]. The retry passes the full set, which contains -100, so at least
                // that entry is added and the recursion ends after one level.
                return getKtvQualityOptions(Arrays.asList(-100, 1, 2, 3, 4));
            }
            return qualities;
        }

        /**
         * Reruns getKtvDecodeOptions and returns its marked entry. If the stored mode matches no
         * option, the system decoder entry with value 1 is returned, marked selected.
         */
        public static TextValueModel getKtvSelectedDecode() {
            List<TextValueModel> decodeOptions = getKtvDecodeOptions();
            for (TextValueModel item : decodeOptions) {
                if (item.isSelect()) {
                    return item;
                }
            }
            String text = AppContextHolder.getApplication().getString(R.string.text_system_decode);
            return new TextValueModel(text, "", 1, false, true);
        }

        public static List<TextValueModel> getKtvDecodeOptions() {
            List<SetFragmentOptionBean> setFragmentOptionBeans = JsonUtils.fromJsonList(
                    SetFragmentOptionBean.class,
                    SettingsStore.getInstance().getString("PREF_KTV_MV_DECODE_LIST", "[]")
            );
            // The current mode falls back to SettingsStore's default karaoke decode mode when
            // PREF_K_MV_DECODE is unset.
            int selectDecode = SettingsStore.getInstance().getInt(
                    "PREF_K_MV_DECODE", SettingsStore.getInstance().getDefaultKtvMvDecodeMode()
            );
            List<TextValueModel> mvDecodeOptions = new ArrayList<>();
            // A stored list replaces both defaults, filtered through SettingRules like the other
            // karaoke lists.
            if (setFragmentOptionBeans.size() > 0) {
                for (SetFragmentOptionBean item : setFragmentOptionBeans) {
                    if (SettingRules.isOptionShown(item)) {
                        mvDecodeOptions.add(new TextValueModel(
                                        item.getShowValue(),
                                        item.getDes(),
                                        Integer.parseInt(item.getValue()),
                                        item.getVip() == 1,
                                        Integer.parseInt(item.getValue()) == selectDecode
                                )
                        );
                    }
                }
            } else {
                // There are two defaults: value 1 for the system decoder and value 2 for the
                // text_kg_decode label. A stored mode outside 1 and 2 leaves both unmarked, and
                // the getSelected fallback then applies.
                String text = AppContextHolder.getApplication().getString(R.string.text_system_decode);
                mvDecodeOptions.add(new TextValueModel(text, "", 1, false, 1 == selectDecode));
                text = AppContextHolder.getApplication().getString(R.string.text_kg_decode);
                mvDecodeOptions.add(new TextValueModel(text, "", 2, false, 2 == selectDecode));
            }
            return mvDecodeOptions;
        }

        /**
         * Same pattern for recording: the marked entry from getKtvRecordOptions, otherwise a
         * value-1 entry labelled with the audio recording string.
         */
        public static TextValueModel getKtvSelectedRecord() {
            List<TextValueModel> recordOptions = getKtvRecordOptions();
            for (TextValueModel item : recordOptions) {
                if (item.isSelect()) {
                    return item;
                }
            }
            String text = AppContextHolder.getApplication().getString(R.string.text_ktv_record_audio);
            return new TextValueModel(text, "", 1, false, true);
        }

        public static List<TextValueModel> getKtvRecordOptions() {
            List<SetFragmentOptionBean> setFragmentOptionBeans = JsonUtils.fromJsonList(
                    SetFragmentOptionBean.class,
                    SettingsStore.getInstance().getString("PREF_KTV_RECORD_LIST", "[]")
            );
            // Falls back to SettingsStore's default recording setting when PREF_K_RECORD is unset.
            int selectRecord = SettingsStore.getInstance().getInt(
                    "PREF_K_RECORD", SettingsStore.getInstance().getDefaultKtvRecord()
            );
            List<TextValueModel> ktvRecordOptions = new ArrayList<>();
            if (setFragmentOptionBeans.size() > 0) {
                for (SetFragmentOptionBean item : setFragmentOptionBeans) {
                    if (SettingRules.isOptionShown(item)) {
                        ktvRecordOptions.add(new TextValueModel(
                                        item.getShowValue(),
                                        item.getDes(),
                                        Integer.parseInt(item.getValue()),
                                        item.getVip() == 1,
                                        Integer.parseInt(item.getValue()) == selectRecord
                                )
                        );
                    }
                }
            } else {
                // The defaults are values 0 and 1; unlike the decode lists, 0 is a real option
                // here.
                String text = AppContextHolder.getApplication().getString(R.string.text_ktv_record_opensl);
                ktvRecordOptions.add(new TextValueModel(text, "", 0, false, selectRecord == 0));
                text = AppContextHolder.getApplication().getString(R.string.text_ktv_record_audio);
                ktvRecordOptions.add(new TextValueModel(text, "", 1, false, 1 == selectRecord));
            }
            return ktvRecordOptions;
        }

        /**
         * Another palette user; the marked entry follows the stored woman highlight lyric color.
         */
        public static List<TextValueModel> getKtvTitleColors() {
            TextValueModel mvQualityColor = SettingsStore.getInstance().getKtvWomanHighLightLyricColor();
            return ColorOptionBuilder.buildColorOptions(mvQualityColor);
        }
    }

    /**
     * Builds the music player settings lists. The four string arrays are read once, when the class
     * is first initialised, and kept for the life of the process. They reflect the locale active
     * at that moment, and the application from AppContextHolder must exist by then or
     * initialisation fails.
     */
    public static final class MusicOptionBuilder {
        /**
         * Names for the default sound effects; indices 0 to 4 pair with values -1, 1, 2, 3 and 9
         * below.
         */
        private static final List<String> SOUND_EFFECT_NAMES = Arrays.asList(
                AppContextHolder.getApplication().getResources().getStringArray(R.array.remote_music_sound_effect));
        /**
         * Names for sound quality: index 0 labels the -2 entry and the fallback entry, and indices
         * 1 to 3 label qualities 0, 1 and 2.
         */
        private static final List<String> SOUND_QUALITY_NAMES = Arrays.asList(
                AppContextHolder.getApplication().getResources().getStringArray(R.array.remote_music_sound_quality));

        /**
         * Descriptions paired by index with SOUND_EFFECT_NAMES, so both arrays need at least five
         * entries.
         */
        private static final List<String> SOUND_EFFECT_VALUES = Arrays.asList(
                AppContextHolder.getApplication().getResources().getStringArray(R.array.remote_music_sound_effect_value));

        /**
         * Seven names for diploid values 2 to 8, in position order.
         */
        private static final List<String> DIPLOID_NAMES = Arrays.asList(
                AppContextHolder.getApplication().getResources().getStringArray(R.array.remote_player_diploid));

        private MusicOptionBuilder() {
        }

        /**
         * Palette selection follows the stored bar visualizer color.
         */
        public static List<TextValueModel> getMusicPrimaryColors() {
            TextValueModel barVisualizerColor = SettingsStore.getInstance().getMusicBarVisualizerColor();
            return ColorOptionBuilder.buildColorOptions(barVisualizerColor);
        }

        /**
         * Palette selection follows the stored music highlight color.
         */
        public static List<TextValueModel> getMusicSecondaryColors() {
            TextValueModel highLightColor = SettingsStore.getInstance().getMusicHighLightColor();
            return ColorOptionBuilder.buildColorOptions(highLightColor);
        }

        /**
         * Works like the karaoke lyric colors with two differences: stored items skip
         * SettingRules, so every stored item is listed, and the nine defaults take their names
         * from remote_music_lyric_color.
         */
        public static List<TextValueModel> getMusicLyricColors() {
            List<SetFragmentOptionBean> setFragmentOptionBeans = JsonUtils.fromJsonList(
                    SetFragmentOptionBean.class,
                    SettingsStore.getInstance().getString("PREF_MUSIC_LYRIC_COLOR_LIST", "[]")
            );
            List<TextValueModel> musicLyricColors = new ArrayList<>();
            TextValueModel musicLyricColor = SettingsStore.getInstance().getMusicLyricColor();
            if (setFragmentOptionBeans.size() > 0) {
                for (SetFragmentOptionBean item : setFragmentOptionBeans) {
                    musicLyricColors.add(new TextValueModel(
                                    item.getShowValue(),
                                    item.getValue(),
                                    0,
                                    false,
                                    item.getValue().equals(musicLyricColor.getStrValue())
                            )
                    );
                }
            } else {
                List<String> names = Arrays.asList(
                        AppContextHolder.getApplication().getResources().getStringArray(R.array.remote_music_lyric_color)
                );
                musicLyricColors.add(new TextValueModel(names.get(0), "#86847A", 0, false, "#86847A".equals(musicLyricColor.getStrValue())));
                musicLyricColors.add(new TextValueModel(names.get(1), "#5F747B", 0, false, "#5F747B".equals(musicLyricColor.getStrValue())));
                musicLyricColors.add(new TextValueModel(names.get(2), "#876A54", 0, false, "#876A54".equals(musicLyricColor.getStrValue())));
                musicLyricColors.add(new TextValueModel(names.get(3), "#5A6379", 0, false, "#5A6379".equals(musicLyricColor.getStrValue())));
                musicLyricColors.add(new TextValueModel(names.get(4), "#8B6778", 0, false, "#8B6778".equals(musicLyricColor.getStrValue())));
                musicLyricColors.add(new TextValueModel(names.get(5), "#4A6142", 0, false, "#4A6142".equals(musicLyricColor.getStrValue())));
                musicLyricColors.add(new TextValueModel(names.get(6), "#625959", 0, false, "#625959".equals(musicLyricColor.getStrValue())));
                musicLyricColors.add(new TextValueModel(names.get(7), "#836C84", 0, false, "#836C84".equals(musicLyricColor.getStrValue())));
                musicLyricColors.add(new TextValueModel(names.get(8), "#878787", 0, false, "#878787".equals(musicLyricColor.getStrValue())));
            }
            return musicLyricColors;
        }

        /**
         * Returns the marked entry from getPlayerModeOptions, or else the classic mode with value
         * 0.
         */
        public static TextValueModel getSelectedPlayerMode() {
            List<TextValueModel> playerModeOptions = MusicOptionBuilder.getPlayerModeOptions();
            for (TextValueModel item : playerModeOptions) {
                if (item.isSelect()) {
                    return item;
                }
            }
            return new TextValueModel(AppContextHolder.getApplication().getString(R.string.text_player_mode_classics), "", 0, false, true);
        }

        /**
         * Builds the player display modes. Stored items use their own visibility expression rather
         * than SettingRules.isOptionShown. Without a stored list, classic (0) is always offered,
         * the photo mode (1) depends on the channel variant, and the nostalgic mode (2) needs
         * KitKat or later on a non-legacy device.
         */
        public static List<TextValueModel> getPlayerModeOptions() {
            List<SetFragmentOptionBean> setFragmentOptionBeans = JsonUtils.fromJsonList(
                    SetFragmentOptionBean.class,
                    SettingsStore.getInstance().getString("PREF_MUSIC_PLAYER_MODE_LIST", "[]")
            );
            // Falls back to SettingsStore's default music player mode when PREF_PLAY_MODEL is
            // unset.
            int selectPlayModel = SettingsStore.getInstance().getInt(
                    "PREF_PLAY_MODEL", SettingsStore.getInstance().getDefaultMusicPlayerMode()
            );
            List<TextValueModel> picturesModeOptions = new ArrayList<>();
            if (setFragmentOptionBeans.size() > 0) {
                for (SetFragmentOptionBean item : setFragmentOptionBeans) {
                    // a matching device hides options with show == 1 and shows those with show == 0
                    boolean show = SettingRules.matchesAndroidVersion(item.getShowAndroid())
                            && SettingRules.matchesDeviceModel(item.getShowHeight())
                            || SettingRules.matchesPlatformType(item.getShowMovement())
                            ? item.getShow() == 0 : item.getShow() == 1;
                    // && binds tighter than || and the ternary binds loosest, so the test is
                    // (Android match and model match) or platform match. Example: Android and
                    // model match with show 0, so the item is listed; nothing matches with show 1,
                    // so it is listed; nothing matches with show 0, so it is skipped.
                    if (show) {
                        picturesModeOptions.add(new TextValueModel(
                                        item.getShowValue(),
                                        item.getDes(),
                                        Integer.parseInt(item.getValue()),
                                        item.getVip() == 1,
                                        selectPlayModel == Integer.parseInt(item.getValue())
                                )
                        );
                    }
                }
            } else {
                picturesModeOptions.add(
                        new TextValueModel(
                                AppContextHolder.getApplication().getString(R.string.text_player_mode_classics),
                                "",
                                0,
                                false,
                                selectPlayModel == 0
                        )
                );
                // The photo mode is dropped only on variant B or H builds whose karaoke quality
                // string contains "5510"; every other variant gets it.
                if ((ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) && !KaraokeController.getInstance().getQuality().contains("5510")
                        || (!ChannelUtils.isVariantB() && !ChannelUtils.isVariantH())
                ) {
                    picturesModeOptions.add(
                            new TextValueModel(
                                    AppContextHolder.getApplication().getString(R.string.text_player_mode_photo),
                                    AppContextHolder.getApplication().getString(R.string.text_player_mode_photo_values),
                                    1,
                                    false,
                                    selectPlayModel == 1
                            )
                    );
                }
                // KITKAT is API level 19, so older systems and legacy devices get only classic
                // and, where allowed, photo.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !DeviceInfo2.getInstance().isLegacyDevice()) {
                    picturesModeOptions.add(
                            new TextValueModel(
                                    AppContextHolder.getApplication().getString(R.string.text_player_mode_nostalgic),
                                    AppContextHolder.getApplication().getString(R.string.text_player_mode_nostalgic_values),
                                    2, false, selectPlayModel == 2
                            )
                    );
                }
            }

            return picturesModeOptions;
        }

        /**
         * Returns the marked entry from getMusicModeOptions, or else the music mode with value 0.
         */
        public static TextValueModel getSelectedMusicMode() {
            List<TextValueModel> musicModeOptions = getMusicModeOptions();
            for (TextValueModel item : musicModeOptions) {
                if (item.isSelect()) {
                    return item;
                }
            }
            return new TextValueModel(AppContextHolder.getApplication().getString(R.string.text_mode_music), "", 0, false, true);
        }

        /**
         * Returns the marked entry from getSoundEffectOptions, or else the first default effect
         * with value -1, built from the cached arrays.
         */
        public static TextValueModel getSelectedSoundEffect() {
            List<TextValueModel> soundEffectOptions = getSoundEffectOptions();
            for (TextValueModel item : soundEffectOptions) {
                if (item.isSelect()) {
                    return item;
                }
            }
            return new TextValueModel(SOUND_EFFECT_NAMES.get(0), SOUND_EFFECT_VALUES.get(0), -1, false, true);
        }

        /**
         * Builds the sound effect choices from PREF_MUSIC_SOUND_EFFECT_LIST or from five defaults.
         * A stored effect of 9 is reset to -1 before marking unless the user is both in trial and
         * VIP for songs. Example: with a stored 9 and isTrial false, the value becomes -1 and the
         * first default is marked.
         */
        public static List<TextValueModel> getSoundEffectOptions() {
            List<SetFragmentOptionBean> setFragmentOptionBeans = JsonUtils.fromJsonList(
                    SetFragmentOptionBean.class,
                    SettingsStore.getInstance().getString("PREF_MUSIC_SOUND_EFFECT_LIST", "[]")
            );
            int selectSoundEffect = SettingsStore.getInstance().getInt(
                    "PREF_SOUND_TYPE", SettingsStore.getInstance().getDefaultMusicSoundEffect()
            );
            // Only the value 9 is touched; the reset affects just the marked entry in this call
            // and is not written back to SettingsStore.
            if (!KaraokeController.getInstance().isTrial() || !UltimateTv.getInstance().isVipForSong()) {
                if (selectSoundEffect == 9) {
                    selectSoundEffect = -1;
                }
            }
            List<TextValueModel> soundEffectOptions = new ArrayList<>();
            if (setFragmentOptionBeans.size() > 0) {
                for (SetFragmentOptionBean item : setFragmentOptionBeans) {
                    if (SettingRules.isOptionShown(item)) {
                        soundEffectOptions.add(new TextValueModel(
                                        item.getShowValue(),
                                        item.getDes(),
                                        Integer.parseInt(item.getValue()),
                                        item.getVip() == 1,
                                        selectSoundEffect == Integer.parseInt(item.getValue())
                                )
                        );
                    }
                }
            } else {
                soundEffectOptions.add(
                        new TextValueModel(
                                SOUND_EFFECT_NAMES.get(0),
                                SOUND_EFFECT_VALUES.get(0),
                                -1,
                                false,
                                selectSoundEffect == -1
                        )
                );
                soundEffectOptions.add(
                        new TextValueModel(
                                SOUND_EFFECT_NAMES.get(1),
                                SOUND_EFFECT_VALUES.get(1),
                                1,
                                false,
                                selectSoundEffect == 1
                        )
                );
                soundEffectOptions.add(
                        new TextValueModel(
                                SOUND_EFFECT_NAMES.get(2),
                                SOUND_EFFECT_VALUES.get(2),
                                2,
                                false,
                                selectSoundEffect == 2
                        )
                );
                soundEffectOptions.add(
                        new TextValueModel(
                                SOUND_EFFECT_NAMES.get(3),
                                SOUND_EFFECT_VALUES.get(3),
                                3,
                                false,
                                selectSoundEffect == 3
                        )
                );
                // Effect 9 is the only default with the vip flag true.
                soundEffectOptions.add(
                        new TextValueModel(
                                SOUND_EFFECT_NAMES.get(4),
                                SOUND_EFFECT_VALUES.get(4),
                                9,
                                true,
                                selectSoundEffect == 9
                        )
                );
            }
            return soundEffectOptions;
        }

        /**
         * Returns the marked entry from getSoundQualityOptions, or else value 0 labelled with
         * SOUND_QUALITY_NAMES index 0.
         */
        public static TextValueModel getSelectedSoundQuality(List<Integer> vipSoundQulity) {
            List<TextValueModel> soundQualityOptions = getSoundQualityOptions(vipSoundQulity);
            for (TextValueModel item : soundQualityOptions) {
                if (item.isSelect()) {
                    return item;
                }
            }
            return new TextValueModel(SOUND_QUALITY_NAMES.get(0), "", 0, false, true);
        }

        /**
         * Builds the sound quality choices. The allowed set defaults to 0, 1 and 2 when none is
         * passed. Unless the user is both in trial and VIP for songs, the stored quality is
         * overwritten with -2 if the allowed set contains it, else with 0. A selection of -2
         * short-circuits to one marked entry; otherwise the value is forced into the allowed set
         * and a stored or default list is built.
         */
        public static List<TextValueModel> getSoundQualityOptions(List<Integer> vipSoundQulity) {
            List<TextValueModel> soundQualities = new ArrayList<>();
            List<Integer> validSoundQulity;
            if (vipSoundQulity == null || vipSoundQulity.size() == 0) {
                validSoundQulity = Arrays.asList(0, 1, 2);
            } else {
                validSoundQulity = vipSoundQulity;
            }
            // Read before the VIP check, so for a user who is not both in trial and VIP this
            // stored value is discarded.
            int selectSoundQuality = SettingsStore.getInstance().getInt(
                    "PREF_SOUND_QUALITY", SettingsStore.getInstance().getDefaultMusicSoundQuality()
            );
            if (!KaraokeController.getInstance().isTrial() || !UltimateTv.getInstance().isVipForSong()) {
                if (validSoundQulity.contains(-2)) {
                    selectSoundQuality = -2;
                } else {
                    selectSoundQuality = 0;
                }
            }

            // Example: allowed [-2, 0, 1] with no VIP trial gives -2, so the result is a single
            // entry and no stored list is read.
            if (selectSoundQuality == -2) {
                soundQualities.add(
                        new TextValueModel(
                                SOUND_QUALITY_NAMES.get(0),
                                "",
                                -2,
                                false,
                                true
                        )
                );
            } else {
                // Example: a VIP trial user with allowed [0, 1] and a stored 2 gets 1, the last
                // allowed value.
                if (!validSoundQulity.contains(selectSoundQuality)) {
                    selectSoundQuality = validSoundQulity.get(
                            validSoundQulity.size() - 1
                    );
                }
                // The stored list is parsed only on this branch.
                List<SetFragmentOptionBean> setFragmentOptionBeans = JsonUtils.fromJsonList(
                        SetFragmentOptionBean.class,
                        SettingsStore.getInstance().getString("PREF_MUSIC_SOUND_QUALITY_LIST", "[]")
                );
                if (setFragmentOptionBeans.size() > 0) {
                    for (SetFragmentOptionBean item : setFragmentOptionBeans) {
                        if (SettingRules.isOptionShown(item)) {
                            soundQualities.add(
                                    new TextValueModel(
                                            item.getShowValue(),
                                            item.getDes(),
                                            Integer.parseInt(item.getValue()),
                                            item.getVip() == 1,
                                            selectSoundQuality == Integer.parseInt(item.getValue())
                                    )
                            );
                        }
                    }
                } else {
                    // Defaults follow the order 0, 1, 2; values 1 and 2 carry the vip flag and a
                    // description string.
                    if (validSoundQulity.contains(0)) {
                        soundQualities.add(
                                new TextValueModel(
                                        SOUND_QUALITY_NAMES.get(1),
                                        "",
                                        0,
                                        false,
                                        selectSoundQuality == 0
                                )
                        );
                    }
                    if (validSoundQulity.contains(1)) {
                        soundQualities.add(
                                new TextValueModel(
                                        SOUND_QUALITY_NAMES.get(2),
                                        AppContextHolder.getApplication().getString(R.string.text_suitable_for_2m),
                                        1,
                                        true,
                                        selectSoundQuality == 1
                                )
                        );
                    }
                    if (validSoundQulity.contains(2)) {
                        soundQualities.add(
                                new TextValueModel(
                                        SOUND_QUALITY_NAMES.get(3),
                                        AppContextHolder.getApplication().getString(R.string.text_suitable_for_4m),
                                        2,
                                        true,
                                        selectSoundQuality == 2
                                )
                        );
                    }
                }
            }
            return soundQualities;
        }

        /**
         * Reads the stored diploid model as JSON under PREF_MUSIC_PLAYER_DIPLOID. When the key is
         * unset, the default model is serialised as the fallback string and parsed back, so an
         * unset key yields a model built from the default's JSON.
         */
        public static TextValueModel getSelectedDiploid() {
            TextValueModel defaultPlayerDiploid = SettingsStore.getInstance().getDefaultPlayerDiploid();
            String string = SettingsStore.getInstance().getString(
                    "PREF_MUSIC_PLAYER_DIPLOID", JsonUtils.toJson(defaultPlayerDiploid)
            );
            return JsonUtils.fromJson(TextValueModel.class, string);
        }

        /**
         * Builds the diploid choices from PREF_PLAYER_DIPLOID_LIST with no visibility filter, or
         * from seven defaults with values 2 to 8. Each entry uses the four-argument constructor
         * with a fixed 4 as the third argument. The entry whose int equals the selected diploid's
         * int value is marked.
         */
        public static List<TextValueModel> getDiploidOptions() {
            List<SetFragmentOptionBean> setFragmentOptionBeans = JsonUtils.fromJsonList(
                    SetFragmentOptionBean.class,
                    SettingsStore.getInstance().getString("PREF_PLAYER_DIPLOID_LIST", "[]")
            );
            List<TextValueModel> diploidOptions = new ArrayList<>();
            // getSelectedDiploid parses JSON each time, so every options call re-reads the
            // setting.
            TextValueModel selectedDiploid = getSelectedDiploid();
            if (setFragmentOptionBeans.size() > 0) {
                for (SetFragmentOptionBean item : setFragmentOptionBeans) {
                    diploidOptions.add(
                            new TextValueModel(
                                    item.getShowValue(),
                                    Integer.parseInt(item.getValue()),
                                    4,
                                    selectedDiploid.getIntValue() == Integer.parseInt(item.getValue())
                            )
                    );
                }
            } else {
                diploidOptions.add(
                        new TextValueModel(
                                DIPLOID_NAMES.get(0),
                                2,
                                4,
                                selectedDiploid.getIntValue() == 2
                        )
                );
                diploidOptions.add(
                        new TextValueModel(
                                DIPLOID_NAMES.get(1),
                                3,
                                4,
                                selectedDiploid.getIntValue() == 3
                        )
                );
                diploidOptions.add(
                        new TextValueModel(
                                DIPLOID_NAMES.get(2),
                                4,
                                4,
                                selectedDiploid.getIntValue() == 4
                        )
                );
                diploidOptions.add(
                        new TextValueModel(
                                DIPLOID_NAMES.get(3),
                                5,
                                4,
                                selectedDiploid.getIntValue() == 5
                        )
                );
                diploidOptions.add(
                        new TextValueModel(
                                DIPLOID_NAMES.get(4),
                                6,
                                4,
                                selectedDiploid.getIntValue() == 6
                        )
                );
                diploidOptions.add(
                        new TextValueModel(
                                DIPLOID_NAMES.get(5),
                                7,
                                4,
                                selectedDiploid.getIntValue() == 7
                        )
                );
                diploidOptions.add(
                        new TextValueModel(
                                DIPLOID_NAMES.get(6),
                                8,
                                4,
                                selectedDiploid.getIntValue() == 8
                        )
                );
            }
            return diploidOptions;
        }

        /**
         * Builds the mode choice labelled music or MV from PREF_MUSIC_PLAYER_MODEL_LIST, filtered
         * by SettingRules, or from the defaults 0 and 1.
         */
        public static List<TextValueModel> getMusicModeOptions() {
            List<SetFragmentOptionBean> setFragmentOptionBeans = JsonUtils.fromJsonList(
                    SetFragmentOptionBean.class,
                    SettingsStore.getInstance().getString("PREF_MUSIC_PLAYER_MODEL_LIST", "[]")
            );
            // Falls back to SettingsStore's default music player model when PREF_MUSIC_MODEL is
            // unset.
            int selectMusicModel = SettingsStore.getInstance().getInt(
                    "PREF_MUSIC_MODEL", SettingsStore.getInstance().getDefaultMusicPlayerModel()
            );
            List<TextValueModel> musicModeOptions = new ArrayList<>();

            if (setFragmentOptionBeans.size() > 0) {
                for (SetFragmentOptionBean item : setFragmentOptionBeans) {
                    if (SettingRules.isOptionShown(item)) {
                        musicModeOptions.add(
                                new TextValueModel(
                                        item.getShowValue(),
                                        item.getDes(),
                                        Integer.parseInt(item.getValue()),
                                        item.getVip() == 1,
                                        selectMusicModel == Integer.parseInt(item.getValue())
                                )
                        );
                    }
                }
            } else {
                musicModeOptions.add(
                        new TextValueModel(
                                AppContextHolder.getApplication().getString(R.string.text_mode_music),
                                "",
                                0,
                                false,
                                selectMusicModel == 0
                        )
                );
                musicModeOptions.add(
                        new TextValueModel(
                                AppContextHolder.getApplication().getString(R.string.text_mode_mv),
                                "",
                                1,
                                false,
                                selectMusicModel == 1
                        )
                );
            }
            return musicModeOptions;
        }
    }

    /**
     * Builds the MV playback settings lists, following the same stored-list-or-default pattern as
     * the karaoke builder.
     */
    public static final class MvOptionBuilder {
        private MvOptionBuilder() {
        }

        /**
         * Returns the marked entry from getMvDecodeOptions, or else the system decoder with value
         * 1.
         */
        public static TextValueModel getSelectedMvDecode() {
            List<TextValueModel> decodeOptions = getMvDecodeOptions();
            for (TextValueModel item : decodeOptions) {
                if (item.isSelect()) {
                    return item;
                }
            }
            String text = AppContextHolder.getApplication().getString(R.string.text_system_decode);
            return new TextValueModel(text, "", 1, false, true);
        }

        /**
         * Differs from the karaoke decode list: stored items are kept only when their show field
         * equals 1, with no SettingRules check, and their vip flag is always false.
         */
        public static List<TextValueModel> getMvDecodeOptions() {
            List<SetFragmentOptionBean> setFragmentOptionBeans = JsonUtils.fromJsonList(
                    SetFragmentOptionBean.class,
                    SettingsStore.getInstance().getString("PREF_MV_DECODE_LIST", "[]")
            );
            int selectDecode = SettingsStore.getInstance().getInt(
                    "PREF_MV_DECODE", SettingsStore.getInstance().getDefaultMvDecode()
            );
            List<TextValueModel> mvDecodeOptions = new ArrayList<>();
            if (setFragmentOptionBeans.size() > 0) {
                for (SetFragmentOptionBean item : setFragmentOptionBeans) {
                    if (item.getShow() == 1) {
                        mvDecodeOptions.add(new TextValueModel(
                                        item.getShowValue(),
                                        item.getDes(),
                                        Integer.parseInt(item.getValue()),
                                        false,
                                        Integer.parseInt(item.getValue()) == selectDecode
                                )
                        );
                    }
                }
            } else {
                String text = AppContextHolder.getApplication().getString(R.string.text_system_decode);
                // The defaults are 1 and 2; any other stored value leaves both unmarked.
                mvDecodeOptions.add(new TextValueModel(text, "", 1, false, 1 == selectDecode));
                text = AppContextHolder.getApplication().getString(R.string.text_kg_decode);
                mvDecodeOptions.add(new TextValueModel(text, "", 2, false, 2 == selectDecode));
            }
            return mvDecodeOptions;
        }

        /**
         * Returns the marked entry from getMvQualityOptions, or else the standard-definition entry
         * with value 1.
         */
        public static TextValueModel getSelectedMvQuality(List<Integer> vipVideoQuality) {
            List<TextValueModel> qualityOptions = getMvQualityOptions(vipVideoQuality);
            for (TextValueModel item : qualityOptions) {
                if (item.isSelect()) {
                    return item;
                }
            }
            return new TextValueModel(AppContextHolder.getApplication().getString(R.string.text_quality_sd),
                    AppContextHolder.getApplication().getString(R.string.text_quality_sd_value),
                    1,
                    false,
                    true
            );
        }

        /**
         * Builds the MV quality choices. A non-empty passed list is the allowed set. Otherwise TV
         * VIPs use the player's supported qualities and other users get 1 to 4, and 1 to 4 also
         * replaces an empty supported list. The argument must not be null, since size() is called
         * on it directly. The selection is then normalised as for karaoke, using the TV VIP flag.
         */
        public static ArrayList<TextValueModel> getMvQualityOptions(List<Integer> vipVideoQuality) {
            List<SetFragmentOptionBean> setFragmentOptionBeans = JsonUtils.fromJsonList(
                    SetFragmentOptionBean.class,
                    SettingsStore.getInstance().getString("PREF_MV_QUALITY_LIST", "[]")
            );
            int selectQuality = SettingsStore.getInstance().getMvQuality();
            List<Integer> validVideoQuality;
            if (vipVideoQuality.size() != 0) {
                validVideoQuality = vipVideoQuality;
            } else {
                if (UltimateTv.getInstance().isTvVip()) {
                    validVideoQuality = MvPlayerUtil.getSupportQualities();
                } else {
                    validVideoQuality = Arrays.asList(1, 2, 3, 4);
                }
                if (validVideoQuality.size() == 0) {
                    validVideoQuality = Arrays.asList(1, 2, 3, 4);
                }
            }
            // Example: a TV VIP with supported [1, 2, 3] and a stored 4 gets 3. A non-VIP with a
            // stored 4 keeps 4 here and is lowered to 3 below.
            if (!validVideoQuality.contains(selectQuality)) {
                selectQuality = validVideoQuality.get(
                        validVideoQuality.size() - 1
                );
            }
            if (selectQuality == 4 && !UltimateTv.getInstance().isTvVip()) {
                selectQuality = 3;
            }
            ArrayList<TextValueModel> mvQualityOptions = new ArrayList<>();
            if (setFragmentOptionBeans.size() > 0) {
                for (SetFragmentOptionBean item : setFragmentOptionBeans) {
                    // Stored items need show equal to 1, as in the decode list.
                    if (item.getShow() == 1) {
                        mvQualityOptions.add(new TextValueModel(
                                        item.getShowValue(),
                                        item.getDes(),
                                        Integer.parseInt(item.getValue()),
                                        item.getVip() == 1,
                                        Integer.parseInt(item.getValue()) == selectQuality
                                )
                        );
                    }
                }
            } else {
                // Defaults come in the order 1 to 4, and only 4 is vip-flagged.
                if (validVideoQuality.contains(1)) {
                    mvQualityOptions.add(new TextValueModel(
                                    AppContextHolder.getApplication().getString(R.string.text_quality_sd),
                                    AppContextHolder.getApplication().getString(R.string.text_quality_sd_value),
                                    1,
                                    false,
                                    1 == selectQuality
                            )
                    );
                }
                if (validVideoQuality.contains(2)) {
                    mvQualityOptions.add(new TextValueModel(
                                    AppContextHolder.getApplication().getString(R.string.text_quality_qhd),
                                    AppContextHolder.getApplication().getString(R.string.text_quality_qhd_value),
                                    2, false, 2 == selectQuality
                            )
                    );
                }
                if (validVideoQuality.contains(3)) {
                    mvQualityOptions.add(new TextValueModel(
                                    AppContextHolder.getApplication().getString(R.string.text_quality_hd),
                                    AppContextHolder.getApplication().getString(R.string.text_quality_hd_value),
                                    3, false, 3 == selectQuality
                            )
                    );
                }
                if (validVideoQuality.contains(4)) {
                    mvQualityOptions.add(new TextValueModel(
                                    AppContextHolder.getApplication().getString(R.string.text_quality_fhd),
                                    AppContextHolder.getApplication().getString(R.string.text_quality_fhd_value),
                                    4, true, 4 == selectQuality
                            )
                    );
                }
            }
            // This list is empty when the allowed set holds none of 1 to 4, for example a passed
            // [5].
            if (mvQualityOptions.size() == 0 && setFragmentOptionBeans.size() == 0) {
                // When nothing was added and no stored list exists, the list is rebuilt from the supported qualities for TV
                // VIPs or from 1 to 4 for others.
                return getMvQualityOptions(UltimateTv.getInstance().isTvVip() ? MvPlayerUtil.getSupportQualities() : Arrays.asList(1, 2, 3, 4));
            }
            return mvQualityOptions;
        }
    }

    /**
     * Builds the size limit choices, in megabytes.
     */
    public static final class LimitSizeOptionBuilder {
        private LimitSizeOptionBuilder() {
        }

        /**
         * Builds the size limit list from PREF_LIMIT_SIZE_LIST, unfiltered, or from twelve
         * defaults between 125 and 600 MB. The argument is the current choice and must be
         * non-null. The entry whose int equals its int value is marked: 250 marks the fifth
         * default, while a value not in the list, such as 220, marks nothing.
         */
        public static List<TextValueModel> getLimitSizeOptions(TextValueModel limitSizeList) {
            List<TextValueModel> losAudioLimitSizeOptions = new ArrayList<>();
            List<SetFragmentOptionBean> setFragmentOptionBeans = JsonUtils.fromJsonList(
                    SetFragmentOptionBean.class,
                    SettingsStore.getInstance().getString("PREF_LIMIT_SIZE_LIST", "[]")
            );
            if (setFragmentOptionBeans.size() > 0) {
                for (SetFragmentOptionBean item : setFragmentOptionBeans) {
                    losAudioLimitSizeOptions.add(
                            new TextValueModel(
                                    item.getShowValue(),
                                    Integer.parseInt(item.getValue()),
                                    0,
                                    limitSizeList.getIntValue() == (Integer.parseInt(item.getValue()))
                            )
                    );
                }
            } else {
                // The defaults step by 25 MB up to 200, then by 50 MB up to 600.
                losAudioLimitSizeOptions.add(new TextValueModel("125MB", 125, 0, limitSizeList.getIntValue() == 125));
                losAudioLimitSizeOptions.add(new TextValueModel("150MB", 150, 0, limitSizeList.getIntValue() == 150));
                losAudioLimitSizeOptions.add(new TextValueModel("175MB", 175, 0, limitSizeList.getIntValue() == 175));
                losAudioLimitSizeOptions.add(new TextValueModel("200MB", 200, 0, limitSizeList.getIntValue() == 200));
                losAudioLimitSizeOptions.add(new TextValueModel("250MB", 250, 0, limitSizeList.getIntValue() == 250));
                losAudioLimitSizeOptions.add(new TextValueModel("300MB", 300, 0, limitSizeList.getIntValue() == 300));
                losAudioLimitSizeOptions.add(new TextValueModel("350MB", 350, 0, limitSizeList.getIntValue() == 350));
                losAudioLimitSizeOptions.add(new TextValueModel("400MB", 400, 0, limitSizeList.getIntValue() == 400));
                losAudioLimitSizeOptions.add(new TextValueModel("450MB", 450, 0, limitSizeList.getIntValue() == 450));
                losAudioLimitSizeOptions.add(new TextValueModel("500MB", 500, 0, limitSizeList.getIntValue() == 500));
                losAudioLimitSizeOptions.add(new TextValueModel("550MB", 550, 0, limitSizeList.getIntValue() == 550));
                losAudioLimitSizeOptions.add(new TextValueModel("600MB", 600, 0, limitSizeList.getIntValue() == 600));
            }
            return losAudioLimitSizeOptions;
        }
    }

    // region ------------------------------------ Utilities ------------------------------------

    public static final class PlanTierChecker {
        private PlanTierChecker() {
        }

        /**
         * The plan type (the theme's appFunctionType, 4 until the project config sets one) maps to
         * tiers as follows. 1 is two; 2 is three; 3 is one; 4 is two and three; 5 is one and two;
         * 6 is one and three; 7 is all three. Any other value, 0 included, gives no tier.
         */
        public static boolean isTierOne() {
            // Each tier check reads the function type on every call; this class caches nothing.
            int cachedType = ThemeConfig.getInstance().getAppFunctionType();
            return cachedType == 3 || cachedType == 5 || cachedType == 6 || cachedType == 7;
        }

        public static boolean isTierTwo() {
            int cachedType = ThemeConfig.getInstance().getAppFunctionType();
            return cachedType == 1 || cachedType == 4 || cachedType == 5 || cachedType == 7;
        }

        public static boolean isTierThree() {
            int cachedType = ThemeConfig.getInstance().getAppFunctionType();
            return cachedType == 2 || cachedType == 4 || cachedType == 6 || cachedType == 7;
        }
    }

    // endregion ------------------------------------ Utilities ------------------------------------

    // region ------------------------------------ Color Options ------------------------------------

    public static final class ColorOptionBuilder {
        private ColorOptionBuilder() {
        }

        /**
         * Shared palette builder behind the karaoke font, back and title colors and the music
         * primary and secondary colors. It reads PREF_COLOR_SET_LIST and keeps the items
         * SettingRules shows, or falls back to ten hex defaults named by remote_high_light_color.
         * It marks the entry whose value equals the passed model's string value, so changing this
         * list changes all five callers at once.
         */
        public static List<TextValueModel> buildColorOptions(TextValueModel selectItem) {
            List<SetFragmentOptionBean> results = JsonUtils.fromJsonList(
                    SetFragmentOptionBean.class,
                    SettingsStore.getInstance().getString("PREF_COLOR_SET_LIST", "[]")
            );
            List<TextValueModel> colors = new ArrayList<>();
            // A null model leaves every default entry unmarked.
            String value = selectItem == null ? "" : selectItem.getStrValue();
            // Each stored item needs a non-null value, because equals is called on it.
            if (results.size() > 0) {
                for (SetFragmentOptionBean setFragmentOptionBean : results) {
                    if (SettingRules.isOptionShown(setFragmentOptionBean)) {
                        colors.add(
                                new TextValueModel(
                                        setFragmentOptionBean.getShowValue(),
                                        setFragmentOptionBean.getValue(),
                                        0,
                                        false,
                                        setFragmentOptionBean.getValue().equals(value)
                                )
                        );
                    }
                }
            } else {
                List<String> names = Arrays.asList(
                        AppContextHolder.getApplication().getApplicationContext().getResources().getStringArray(R.array.remote_high_light_color)
                );
                colors.add(new TextValueModel(names.get(0), "#FFFFFF", 0, false, "#FFFFFF".equals(value)));
                colors.add(new TextValueModel(names.get(1), "#17D3BE", 0, false, "#17D3BE".equals(value)));
                colors.add(new TextValueModel(names.get(2), "#E5D155", 0, false, "#E5D155".equals(value)));
                colors.add(new TextValueModel(names.get(3), "#27B5E5", 0, false, "#27B5E5".equals(value)));
                colors.add(new TextValueModel(names.get(4), "#F1822E", 0, false, "#F1822E".equals(value)));
                colors.add(new TextValueModel(names.get(5), "#326BFF", 0, false, "#326BFF".equals(value)));
                colors.add(new TextValueModel(names.get(6), "#E95099", 0, false, "#E95099".equals(value)));
                colors.add(new TextValueModel(names.get(7), "#66BC49", 0, false, "#66BC49".equals(value)));
                colors.add(new TextValueModel(names.get(8), "#E54B50", 0, false, "#E54B50".equals(value)));
                colors.add(new TextValueModel(names.get(9), "#E63EEB", 0, false, "#E63EEB".equals(value)));
            }
            return colors;
        }
    }

    // endregion ------------------------------------ Color Options ------------------------------------

    public static final class MeNavigationBuilder {

        private MeNavigationBuilder() {
        }

        /**
         * Builds the "me" page navigation items, each an icon, a label and a route string. The
         * text_me_opus entry comes first and only for tier one. The other five entries follow in
         * fixed order on every plan, so the list has five or six items.
         */
        public static List<VipBenefitsModel> getMeNavigationItems() {
            List<VipBenefitsModel> items = new ArrayList<>();
            if (PlanTierChecker.isTierOne()) {
                items.add(new VipBenefitsModel(
                                R.drawable.ic_me_bottom_1,
                                AppContextHolder.getApplication().getString(R.string.text_me_opus),
                                "page:appUserOpus"
                        )
                );
            }
            items.add(
                    new VipBenefitsModel(
                            R.drawable.ic_me_bottom_2,
                            AppContextHolder.getApplication().getString(R.string.text_me_collect),
                            "page:appCollect"
                    )
            );
            items.add(new VipBenefitsModel(
                            R.drawable.ic_me_bottom_3,
                            AppContextHolder.getApplication().getString(R.string.text_me_player_history),
                            "page:appUserHistory"
                    )
            );
            items.add(new VipBenefitsModel(
                            R.drawable.ic_me_bottom_4,
                            AppContextHolder.getApplication().getString(R.string.text_me_pay_music),
                            "page:purchased"
                    )
            );
            items.add(new VipBenefitsModel(
                            R.drawable.ic_me_bottom_5,
                            AppContextHolder.getApplication().getString(R.string.text_me_relation),
                            "page:appHelp"
                    )
            );
            items.add(new VipBenefitsModel(
                            R.drawable.ic_me_bottom_6,
                            AppContextHolder.getApplication().getString(R.string.text_me_set),
                            "page:appSet"
                    )
            );
            return items;
        }
    }

    public static final class ImageGroupMapper {

        private ImageGroupMapper() {
        }

        /**
         * Turns accompaniment groups into image tiles, each pointing at a bundled webp asset. A
         * group with subgroups gives one tile per subgroup, but only for group ids "8" and "9". A
         * group without subgroups gives one tile only for ids "1" to "7". Every other id is
         * skipped without notice, and a null input gives an empty list.
         */
        public static List<ImageIdsModel> getAccompanimentGroups(List<AccListGroup> accListGroups) {
            List<ImageIdsModel> imageUrls = new ArrayList<>();
            if (accListGroups != null) {
                // 根据曲库返回的数据拼接顺序显示
                for (AccListGroup item : accListGroups) {
                    // subgroupList must be non-null, because size() is called on it directly.
                    if (item.subgroupList.size() > 0) {
                        for (AccListGroup.Subgroup subgroup : item.subgroupList) {
                            // The switch runs once per subgroup even though it depends only on the
                            // group id.
                            switch (item.getGroupId()) {
                                case "8":
                                    // Declared in case "8" but scoped to the whole switch body,
                                    // which is why case "9" can assign it without declaring it
                                    // again.
                                    String text;
                                    // Subgroups "61" and "62" get their own labels; any other
                                    // subgroup gets the group's generic label.
                                    if ("61".equals(subgroup.getSubgroupId())) {
                                        text = AppContextHolder.getApplication().getString(R.string.text_cantonese_new_song_list);
                                    } else if ("62".equals(subgroup.getSubgroupId())) {
                                        text = AppContextHolder.getApplication().getString(R.string.text_cantonese_hot_song_list);
                                    } else {
                                        text = AppContextHolder.getApplication().getString(R.string.text_cantonese_song_list);
                                    }
                                    imageUrls.add(new ImageIdsModel("file:///android_asset/img_acc_group_id_" + item.getGroupId() + "_top_" + subgroup.getSubgroupId() + ".webp", text, item.getGroupId(), subgroup.getSubgroupId()));
                                    break;
                                case "9":
                                    if ("61".equals(subgroup.getSubgroupId())) {
                                        text = AppContextHolder.getApplication().getString(R.string.text_occident_new_song_list);
                                    } else if ("62".equals(subgroup.getSubgroupId())) {
                                        text = AppContextHolder.getApplication().getString(R.string.text_occident_hot_song_list);
                                    } else {
                                        text = AppContextHolder.getApplication().getString(R.string.text_occident_song_list);
                                    }
                                    imageUrls.add(new ImageIdsModel("file:///android_asset/img_acc_group_id_" + item.getGroupId() + "_top_" + subgroup.getSubgroupId() + ".webp", text, item.getGroupId(), subgroup.getSubgroupId()));
                                    break;
                            }
                        }
                    } else {
                        switch (item.getGroupId()) {
                            case "1":
                            case "2":
                            case "3":
                            case "4":
                            case "5":
                            case "6":
                            case "7":
                                // An empty name stays empty, a name containing "推荐" is replaced by
                                // "推荐榜", and any other name is kept as is.
                                String name = TextUtils.isEmpty(item.getGroupName()) ? ""
                                        : item.getGroupName().contains("推荐") ? "推荐榜" : item.getGroupName();
                                // Tiles for groups without subgroups use subgroup id "0" and a
                                // path with no _top_ part, for example img_acc_group_id_3.webp.
                                imageUrls.add(
                                        new ImageIdsModel(
                                                "file:///android_asset/img_acc_group_id_" + item.getGroupId() + ".webp",
                                                name
                                                , item.getGroupId(), "0"
                                        )
                                );
                                break;
                        }
                    }
                }
            }
            return imageUrls;
        }

        /**
         * Flattens top list groups into tiles, one per top in group-then-top order. Each tile uses
         * the top's header URL as the image and "group-top" as the text, so group "A" with top "B"
         * gives "A-B". A group with an empty top list adds nothing, and a null input gives an
         * empty list.
         */
        public static List<ImageIdsModel> getTopListGroups(List<TopListGroup> topListGroups) {
            List<ImageIdsModel> imageUrls = new ArrayList<>();
            if (topListGroups != null) {
                for (TopListGroup item : topListGroups) {
                    // topsList must be non-null, because size() is called on it directly.
                    if (item.topsList.size() > 0) {
                        for (TopListGroup.Tops t : item.topsList) {
                            imageUrls.add(new ImageIdsModel(t.headerUrl, item.groupName + "-" + t.topName, item.groupId, t.topId));
                        }
                    }
                }
            }
            return imageUrls;
        }
    }
}
