/*
 * Holds device-wide values in one lazily created instance: a memory tier, a persisted random id
 * and an escaped user-agent string. The tier stays 0 until detectMemoryLevel runs, so
 * getMemoryLevel, isHighMemory and isLegacyDevice only reflect the device after that call. The id
 * lives in SettingsStore under "randomUUID". regenerateUuid replaces it and, outside first setup,
 * tears down and reinitialises player-related services after a 500 ms delay.
 */
package app.util2;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.zaltatro.ultimatetv.util.SystemUtil;
import com.zaltatro.ultimatetv.wxa.WxAppletManager;
import com.qs.kugou.tv.MyApplication_;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.util3.AppKeys;
import app.kugou.network.MusicPlayerUtils;
import app.player.MusicPlayer;
import app.collect2.AccQueueManager;

/**
 * 设备相关信息管理类
 */
public class DeviceInfo2 {
    /**
     * 1073741824 fits in an int, so the int product does not overflow before it is widened to
     * long.
     */
    private static final long GIGABYTE = 1024 * 1024 * 1024;

    /**
     * 设备等级，-1：系统版本不高于 KitKat；1：系统版本不低于 M 且内存不少于 1.6G；0：其他
     */
    private int memoryLevel = 0;

    private DeviceInfo2() {

    }

    /**
     * 静态内部类单例
     */
    private static class SingletonHolder {
        /**
         * Created when SingletonHolder is first loaded, which is on the first getInstance call;
         * the JVM initialises a class once, so concurrent first calls still share one instance.
         */
        private static final DeviceInfo2 instance = new DeviceInfo2();
    }

    /**
     * 获取单例对象
     */
    public static DeviceInfo2 getInstance() {
        return DeviceInfo2.SingletonHolder.instance;
    }

    public int getMemoryLevel() {
        return memoryLevel;
    }

    public String getUuid() {
        // Reads "randomUUID", defaulting to the device id. If that is empty, regenerateUuid(true)
        // stores a new id.
        if (TextUtils.isEmpty(SettingsStore.getInstance().getString("randomUUID", SystemUtil.getDeviceId(MyApplication_.getInstance())))) {
            regenerateUuid(true);
        }
        // Read again rather than reusing the first value, so an id just generated by
        // regenerateUuid is the one returned.
        return SettingsStore.getInstance().getString("randomUUID", SystemUtil.getDeviceId(MyApplication_.getInstance()));
    }

    public String getUserAgent() {
        String userAgent;
        try {
            userAgent = WebSettings.getDefaultUserAgent(MyApplication_.getInstance());
        } catch (Exception e) {
            userAgent = System.getProperty("http.agent");
        }

        StringBuilder sb = new StringBuilder();

        // System.getProperty returns null when the property is unset; the result is then an empty
        // string.
        if (userAgent == null) {
            return sb.toString();
        }

        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }

        return sb.toString();
    }

    public void detectMemoryLevel() {
        ActivityManager activityManager = (ActivityManager) MyApplication_.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mi);
        // 总内存，单位为字节
        long ram = (mi.totalMem);

        final int sdkVersion = Build.VERSION.SDK_INT;
        // KitKat 及以下的系统视为老旧设备
        if (sdkVersion <= Build.VERSION_CODES.KITKAT) {
            memoryLevel = -1;
        } else if (sdkVersion < Build.VERSION_CODES.M) {
            memoryLevel = 0;
        } else if (ram >= 1.6 * GIGABYTE) {
            memoryLevel = 1;
        } else {
            memoryLevel = 0;
        }

        // Also publishes the tier as text in AppKeys.AppConfig.USER_ID_TEXT, for example "1" or
        // "-1".
        AppKeys.AppConfig.USER_ID_TEXT = String.valueOf(getInstance().getMemoryLevel());
    }

    public void regenerateUuid(boolean isInit) {
        // With isInit true, both the progress save here and the delayed restart below are skipped.
        if (!isInit) {
            MusicPlayer.savePlayProgress();
        }
        UUID uuid = UUID.randomUUID();
        // Stored as 32 uppercase hex digits with the dashes removed.
        SettingsStore.getInstance().putString("randomUUID",
                uuid.toString().replace("-", "").toUpperCase());
        if (!isInit) {

            // The timer is kept under the key "initDevices". After 500 ms shutdownServices runs,
            // and doFinally removes the entry on completion, error or disposal.
            RequestDisposables.getInstance().addDisposable("initDevices",
                    io.reactivex.Flowable.timer(500, TimeUnit.MILLISECONDS)
                            .doFinally(() -> runInitDevices())
                            .subscribe(aLong -> shutdownServices(aLong)));
        }
    }

    private static void runInitDevices() throws Exception {
        RequestDisposables.getInstance().removeDisposable("initDevices");
    }

    private static void shutdownServices(Long aLong) throws Exception {
        WxAppletManager.getInstance().webSocketDisconnect();
        AccQueueManager.getInstance().clearQueue();
        // Reinitialises the SDK, passing whether playback was active at that moment.
        MusicPlayerUtils.initSdk(MyApplication_.getInstance(), MusicPlayer.isPlaying());
    }

    public boolean isHighMemory() {
        return 1 == memoryLevel;
    }

    public boolean isLegacyDevice() {
        return -1 == memoryLevel;
    }
}
