/*
 * Static helpers for the running Android app: they ask the package manager whether a package is
 * installed, get this app's icon and read the channel tag from its manifest meta-data, read the
 * app and package names, check a device identifier against two blocked tokens, and restart the
 * process. Package lookups go through the instance returned by MyApplication_.getInstance()
 * instead of a passed Context, so those methods need that instance to exist. The class keeps no
 * state and has only a private constructor.
 */
package app.util2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.TextUtils;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.MyApplication_;

import java.util.Locale;

import qs.log.Logger;
import app.user.KaraokeController;

/**
 * 应用相关工具类
 */
public class AppUtils {

    private AppUtils() {
    }

    /**
     * 应用是否存在
     *
     * @param packageName 包名
     * @return true 应用存在 false 应用不存在
     */
    public static boolean isPackageInstalled(String packageName) {
        // A null or empty name returns false without calling the package manager.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        // getPackageInfo throws NameNotFoundException for an unknown package, and the catch turns
        // that and any other failure into false, so the method never throws.
        try {
            PackageInfo packageInfo = MyApplication_.getInstance()
                    .getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                return true;
            }
        } catch (Exception ignored) {
        }

        return false;
    }

    /**
     * 获取应用程序图标
     */
    public static Bitmap getAppIcon(Context context) {
        if (context == null) {
            return null;
        }
        try {
            Drawable drawable = context.getApplicationContext().getPackageManager()
                    .getApplicationIcon(context.getApplicationContext().getPackageName());
            // Below API 26 the icon is taken to be a BitmapDrawable; if it is not, the cast throws
            // and the catch below returns null.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            } else if (drawable instanceof AdaptiveIconDrawable) {
                Drawable backgroundDr = ((AdaptiveIconDrawable) drawable).getBackground();
                Drawable foregroundDr = ((AdaptiveIconDrawable) drawable).getForeground();
                Drawable[] drr = new Drawable[2];
                drr[0] = backgroundDr;
                drr[1] = foregroundDr;
                LayerDrawable layerDrawable = new LayerDrawable(drr);
                int width = layerDrawable.getIntrinsicWidth();
                int height = layerDrawable.getIntrinsicHeight();
                // createBitmap throws for a zero or negative size, which also ends in the catch
                // and a null result.
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                layerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                layerDrawable.draw(canvas);
                return bitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取应用程序名称
     */
    public static String getAppName(Context context) {
        // Reads a string resource, not the label the package manager reports.
        return context.getApplicationContext().getString(R.string.apk_name);

    }

    /**
     * 获取应用程序包名称
     */
    public static String getPackageName(Context context) {
        return context.getApplicationContext().getPackageName();
    }

    /**
     * 获取渠道信息
     */
    public static String getChannel() {
        String channel = "";
        try {
            // Reads the QS_CHANNEL entry of this package's manifest meta-data; if the package
            // lookup fails, the empty initial value is returned.
            ApplicationInfo appInfo =
                    MyApplication_.getInstance().getPackageManager().getApplicationInfo(MyApplication_.getInstance().getPackageName(),
                            PackageManager.GET_META_DATA);

            //获取渠道信息
            channel = appInfo.metaData.getString("QS_CHANNEL");

            //长虹新版渠道统一使用固定渠道号，其余渠道去掉"changhong_"前缀
            if ("changhong_newtv_no_launcher".equals(channel) || "changhong_newtv_launcher".equals(channel)) {
                channel = "kgqs20221026";
            } else {
                Logger.log("QS_CHANNEL==============" + channel);
                // String.replace removes every occurrence of the prefix literal, not only a
                // leading one, and a value without it comes back unchanged.
                return channel.replace("changhong_", "");
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channel;
    }

    /**
     * 获取是否为新版长虹渠道标志
     */
    public static boolean isNewTvLauncher() {
        String channel = "";
        try {
            // Same meta-data read as getChannel, but the raw value, before any mapping or prefix
            // removal, is compared with just one of the two values getChannel maps; a failed
            // lookup leaves the channel empty, so the answer is false.
            ApplicationInfo appInfo =
                    MyApplication_.getInstance().getPackageManager().getApplicationInfo(MyApplication_.getInstance().getPackageName(),
                            PackageManager.GET_META_DATA);

            //获取渠道信息
            channel = appInfo.metaData.getString("QS_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "changhong_newtv_launcher".equals(channel);
    }

    /**
     * 是否安装长虹K歌的App
     */
    public static boolean isChanghongKaraokeInstalled() {
        return isPackageInstalled("com.changhongkaraoke");//判断长虹K歌APP存不存在；通过包名查找
    }

    /**
     * 是否安装八进助手
     */
    public static boolean isBajinAssistantInstalled() {
        return isPackageInstalled("com.bajintech.assistant");
    }

    /**
     * 是否安装了乐升调音台APP
     */
    public static boolean isLoostoneTuningInstalled() {
        return isPackageInstalled("com.loostone.tuning");
    }

    /**
     * 是否安装了音企话筒管家APP
     */
    public static boolean isRalnenixMicManagerInstalled() {
        return isPackageInstalled("com.ralnenix.karaoke.micmanager");
    }

    /**
     * 判断设备是否支持
     */
    public static boolean isSupportedDevice() {
        // Upper-casing with Locale.ROOT makes the match case-insensitive without locale rules, and
        // the device counts as supported only if neither token appears anywhere in the identifier.
        String songId = KaraokeController.getInstance().getSongId().toUpperCase(Locale.ROOT);
        return !songId.contains("HV8111H")
                && !songId.contains("MS938");
    }

    /**
     * 重启app
     */
    public static void restartApp(Context context) {
        // The restart schedules this package's launch intent one second ahead and then ends the
        // process, so the alarm must be set before System.exit, since nothing after it runs.
        Intent intent = MyApplication_.getInstance().getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        PendingIntent restartIntent = PendingIntent.getActivity(context.getApplicationContext(),
                0, intent, 0);
        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC counts wall-clock time and does not wake the device, so the relaunch fires once the
        // second has passed and the device is awake.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent);
        System.exit(0);
    }

}
