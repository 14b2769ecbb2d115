package app.util3;

import android.os.Build;
import android.text.TextUtils;

import com.qs.kugou.tv.MyApplication_;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.home.ThemeConfig;
import app.util2.FeatureGate;

/**
 * 渠道工具类，提供应用渠道相关的判断方法
 */
public class ChannelUtils {


    /**
     * 判断设备品牌是否属于指定的电视品牌列表
     *
     * @return true 如果是列表中的品牌，false 如果不是
     */
    public static boolean isTvBrand() {
        // The list is rebuilt on every call. Matching is by substring, so any brand containing one
        // of these names counts, and both "vidda" and "vidaa" are listed.
        List<String> tvBrands = new ArrayList<>();
        tvBrands.add("toshiba");
        tvBrands.add("hisense");
        tvBrands.add("vidda");
        tvBrands.add("vidaa");
        tvBrands.add("panasonic");
        for (String brand : tvBrands) {
            // A null or empty BRAND never matches. The loop stops at the first hit.
            if (!TextUtils.isEmpty(Build.BRAND) && Build.BRAND.toLowerCase(Locale.ROOT).contains(brand)) {
                return true;
            }
        }
        return false;
    }

    public static String getChannelId() {
        // With the flags below, isVariantM is true, so this returns the package name. The D branch
        // only applies when all six checks fail, and the numeric fallback only when D fails too.
        if (isVariantM() || isVariantF() || isVariantC() || isVariantB() || isVariantH() || isVariantI()) {
            return MyApplication_.getInstance().getPackageName();
        } else if (isVariantD()) {
            return "kugou";
        }
        return "200023";
    }

    /**
     * Each variant flag returns a fixed literal; only M and O return true.
     */
    public static boolean isVariantL() {
        return false;
    }

    public static boolean isVariantG() {
        return false;
    }

    public static boolean isVariantD() {
        return false;
    }


    public static boolean isVariantH() {
        return false;
    }

    public static boolean isVariantB() {
        return false;
    }

    public static boolean isVariantI() {
        return false;
    }

    public static boolean isVariantF() {
        return false;
    }

    public static boolean isVariantM() {
        return true;
    }

    public static boolean isVariantC() {
        return false;
    }

    public static boolean isNotVariantC() {
        return !isVariantC();
    }

    public static boolean isVariantO() {
        return true;
    }


    public static boolean isCustomPlayerEnabled() {
        if (isVariantH() || isVariantI()) {
            if (ThemeConfig.getInstance().isNewTvLogoVersion()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for as long as isVariantM returns true.
     */
    public static boolean isAnyVariant() {
        return isVariantM() || isVariantC() || isVariantD();
    }

    /**
     * No channel skips the APK signature check: it always runs.
     */
    public static boolean isSignatureCheckSkipped() {
        return false;
    }

    /**
     * Compact (small-screen) layout: smaller sizes and text. The callers pick between the same
     * pairs of dimensions as the isVariantO callers (for example dp_40/dp_60, sp_14/sp_20), so
     * these names stand for that flag.
     */
    public static boolean isCompactMode() {
        return isVariantO();
    }

    public static boolean isCompactLayout() {
        return isVariantO();
    }

    public static boolean isCompactChannel() {
        return isVariantO();
    }

    public static boolean isCompactUi() {
        return isVariantO();
    }

    public static boolean isCompactTabMode() {
        return isVariantO();
    }

    public static boolean isCompactLogo() {
        return isVariantO();
    }

    public static boolean useCompactLayout() {
        return isVariantO();
    }

    public static boolean isSmallScreen() {
        return isVariantO();
    }

    public static boolean isSmallTextMode() {
        return isVariantO();
    }

    public static boolean useSmallText() {
        return isVariantO();
    }

    public static boolean useSmallTextSize() {
        return isVariantO();
    }

    public static boolean useSmallTitle() {
        return isVariantO();
    }

    /**
     * Wide layout (dp_200 instead of dp_140), the same choice the isCustomPlayerEnabled callers
     * make with those sizes.
     */
    public static boolean isWideLayout() {
        return isCustomPlayerEnabled();
    }

    public static boolean isLargeScreen() {
        return isCustomPlayerEnabled();
    }

    public static boolean useWideMargin() {
        return isCustomPlayerEnabled();
    }

    public static boolean isCustomPlayer() {
        return isCustomPlayerEnabled();
    }

    /**
     * The car version: variant C, whose pay screens also hide the Alipay icon.
     */
    public static boolean isCarVersion() {
        return isVariantC();
    }

    public static boolean isCarMode() {
        return isVariantC();
    }

    public static boolean isCarChannel() {
        return isVariantC();
    }

    /**
     * Voice-assistant channels B and H (the launcher handles their voice launches).
     */
    public static boolean isVoiceChannel() {
        return isVariantB();
    }

    public static boolean isVoiceLauncherChannel() {
        return isVariantH();
    }

    /**
     * The mic channels B and H (vendor mic service and mic-model checks).
     */
    public static boolean isPrimaryMicChannel() {
        return isVariantB();
    }

    public static boolean isSecondaryMicChannel() {
        return isVariantH();
    }

    public static boolean requiresMicForScore() {
        return isVariantB();
    }

    public static boolean allowsMicScore() {
        return isVariantH();
    }

    /**
     * The exit dialogs offer "back home" on variant H, or else on variant I.
     */
    public static boolean isHomeMode() {
        return isVariantH();
    }

    public static boolean isHomeChannel() {
        return isVariantI();
    }

    /**
     * Agreement pages: H, or else I, show "back" instead of "exit"; G hides the membership
     * agreement and the contact lines.
     */
    public static boolean usesBackButton() {
        return isVariantH();
    }

    public static boolean prefersBackButton() {
        return isVariantI();
    }

    public static boolean hidesMembershipAgreement() {
        return isVariantG();
    }

    public static boolean isContactHidden() {
        return isVariantG();
    }

    /**
     * The media session is kept in step with playback on variant M only.
     */
    public static boolean usesMediaSession() {
        return isVariantM();
    }

    /**
     * F and I are the channels that keep playback to the foreground (I pauses on every stop,
     * whatever the background-play setting says), so focus gains resume only there.
     */
    public static boolean restrictsFocusResume() {
        return isVariantF();
    }

    public static boolean restrictsBackgroundResume() {
        return isVariantI();
    }

    /**
     * Variant I ignores the background-play setting, so its settings row has no subtitle.
     */
    public static boolean isSpecialChannel() {
        return isVariantI();
    }

    /**
     * The VIP card shows text buttons under the same gate as the other VIP cards.
     */
    public static boolean useTextButtons() {
        return FeatureGate.isEnabled();
    }

    public static boolean isHisenseDevice() {
        return isTvBrand();
    }

    /**
     * Flags of channels this build is not: login, search, tabs and the record text all show,
     * no bound-account wording, no test watermark.
     */
    public static boolean isHisenseChannel() {
        return false;
    }

    public static boolean isNoLoginChannel() {
        return false;
    }

    public static boolean isNoRecordTextChannel() {
        return false;
    }

    public static boolean isSearchOffChannel() {
        return false;
    }

    public static boolean isSearchOffModel() {
        return false;
    }

    public static boolean isLoginHidden() {
        return false;
    }

    public static boolean isLoginDisabled() {
        return false;
    }

    public static boolean isMainTabHidden() {
        return false;
    }

    public static boolean isBindMode() {
        return false;
    }

    public static boolean isBindChannel() {
        return false;
    }

    public static boolean isTestVersion() {
        return false;
    }
}
