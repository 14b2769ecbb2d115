package qs.sb;

import android.app.Application;
import android.content.Context;

import com.qs.kugou.tv.service.MediaMusicService;
import com.qs.kugou.tv.utils.AppManager;

import app.kugou.network.MusicPlayerUtils;
import app.user.KaraokeController;
import app.util2.CrashHandler;
import app.util2.DeviceInfo2;
import app.util2.SettingsStore;
import app.util2.StorageManager;

/**
 * The application base: holds the application for code that has no context of its own, and the
 * times of the process start and of the last return to the foreground.
 */
public class AppContextHolder extends Application {
    private static Application application;

    /** When the process created the application (cold start measurements). */
    public static long startTime;
    /** When the app was started, as reported with the usage duration. */
    public static long appStartTime;
    /** When the app last came back to the foreground. */
    public static long lastResumeTime;

    public AppContextHolder() {
        application = this;
        startTime = System.currentTimeMillis();
        appStartTime = startTime;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // every setting is read through the store, which needs its file opened first
        SettingsStore.getInstance().initMmkv(this);
        // then the content SDK, with the settings the app gives it
        MusicPlayerUtils.initSdk(this, false);
        // the device's class (its memory) decides what the players show
        DeviceInfo2.getInstance().detectMemoryLevel();
        // and the microphone vendor's service, when the microphone switch is on
        KaraokeController.getInstance().attach(this);
        // the app-level parts that nothing else starts: background save/pause/exit, the crash log,
        // the log directory's clean-up and the media session (its callback drives MusicPlayer)
        AppManager.getInstance().registerLifecycleObserver();
        CrashHandler.getInstance().init();
        StorageManager.getInstance().initLogger();
        MediaMusicService.getInstance().initSession(this);
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static Context getAppContext() {
        return application;
    }

    public static Context get() {
        return application;
    }
}
