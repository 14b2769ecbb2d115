package app.util3;

import android.os.Build;
import android.text.TextUtils;

import com.qs.kugou.tv.MyApplication_;

import java.util.ArrayList;
import java.util.List;

import app.home.ThemeConfig;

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
            if (!TextUtils.isEmpty(Build.BRAND) && Build.BRAND.toLowerCase().contains(brand)) {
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
}
