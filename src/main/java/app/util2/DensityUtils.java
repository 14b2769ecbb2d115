/*
 * Converts sizes between dp and pixels and scales design dp values to the device's width.
 * designDpToPx takes a width read from SettingsStore, converts it to dp and snaps it to a fixed
 * design-width bucket in getDesignWidth. It then scales the value by that bucket against a 480 dp
 * reference before the usual dp-to-pixel step. saveScreenSize records the longer and shorter
 * display sides in SettingsStore.
 */
package app.util2;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.qs.kugou.tv.MyApplication_;

public class DensityUtils {

    private DensityUtils() {
    }

    /**
     * The result is dpToPx(designWidth × dbSize × 2 / 960), that is, dbSize scaled by designWidth
     * / 480. Example: bucket 960, dbSize 10 and density 2 give 20 dp, then 40 px; bucket 480
     * leaves 10 dp, or 20 px. A null context throws NullPointerException.
     */
    public static int designDpToPx(Context activity, double dbSize) {
        if (activity == null) {
            throw new NullPointerException("需要把dp/sp转换成px的文件所调用的方法传入进来的activity不能为空，请仔细查看代码逻辑");
        }
        double currentDesignWidth = getDesignWidth(activity);
        double base = 960.0;
        double curResult = currentDesignWidth * dbSize * 2 / base;
        return dpToPx(activity, curResult);
    }

    public static int dpToPx(Context activity, double dbSize) {
        float scale = activity.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. Example: 7
        // dp at density 1.5 gives 10.5 + 0.5 = 11, which becomes 11 px.
        return (int) (dbSize * scale + 0.5f);
    }

    private static double getDesignWidth(Context activity) {
        if (activity == null) {
            throw new NullPointerException("文件所调用的方法传入进来的activity不能为空，请仔细查看代码逻辑");
        }
        SettingsStore store = SettingsStore.getInstance();
        // This value is in pixels and is turned into dp before bucketing.
        double width = store.getScreenPixelsSecondary();
        double result = pxToDp(activity, width);
        // Snap the stored screen size in dp down to the nearest design width.
        double baseWidth = 768;
        // Each branch picks the largest listed width not above result. Anything under 360 maps to
        // 320, and anything from 1365 up maps to 1365. Example: 1920 px at density 2 gives 960.5
        // dp, which falls in [960, 961) and yields 960.
        if (result < 360) {
            baseWidth = 320;
        } else if (result < 384) {
            baseWidth = 360;
        } else if (result < 390) {
            baseWidth = 384;
        } else if (result < 392) {
            baseWidth = 390;
        } else if (result < 393) {
            baseWidth = 392;
        } else if (result < 400) {
            baseWidth = 393;
        } else if (result < 410) {
            baseWidth = 400;
        } else if (result < 411) {
            baseWidth = 410;
        } else if (result < 420) {
            baseWidth = 411;
        } else if (result < 432) {
            baseWidth = 420;
        } else if (result < 450) {
            baseWidth = 432;
        } else if (result < 480) {
            baseWidth = 450;
        } else if (result < 524) {
            baseWidth = 480;
        } else if (result < 533) {
            baseWidth = 524;
        } else if (result < 540) {
            baseWidth = 533;
        } else if (result < 592) {
            baseWidth = 540;
        } else if (result < 600) {
            baseWidth = 592;
        } else if (result < 640) {
            baseWidth = 600;
        } else if (result < 662) {
            baseWidth = 640;
        } else if (result < 720) {
            baseWidth = 662;
        } else if (result < 750) {
            baseWidth = 720;
        } else if (result < 768) {
            baseWidth = 750;
        } else if (result < 800) {
            baseWidth = 768;
        } else if (result < 810) {
            baseWidth = 800;
        } else if (result < 811) {
            baseWidth = 810;
        } else if (result < 820) {
            baseWidth = 811;
        } else if (result < 960) {
            baseWidth = 820;
        } else if (result < 961) {
            baseWidth = 960;
        } else if (result < 1024) {
            baseWidth = 961;
        } else if (result < 1280) {
            baseWidth = 1024;
        } else if (result < 1365) {
            baseWidth = 1280;
        } else {
            baseWidth = 1365;
        }
        return baseWidth;
    }

    public static double pxToDp(Context activity, double pxValue) {
        float scale = activity.getResources().getDisplayMetrics().density;
        // Unlike dpToPx, this keeps the fraction, so the added 0.5 leaves the result half a dp
        // above the exact quotient: 1080 px at density 1.5 gives 720.5.
        return pxValue / scale + 0.5f;
    }

    public static void saveScreenSize() {
        Application application = MyApplication_.getInstance();
        Resources resources = application.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // Sides are stored as longest and shortest so the values do not depend on orientation:
        // 1080 × 1920 in portrait is saved as width 1920 and height 1080.
        int maxWidthPixels = Math.max(width, height);
        int maxHeightPixels = Math.min(width, height);
        SettingsStore.getInstance().setHeightPixels(maxHeightPixels);
        SettingsStore.getInstance().setWidthPixels(maxWidthPixels);
    }
}
