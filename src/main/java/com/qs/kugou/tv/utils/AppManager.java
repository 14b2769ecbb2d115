/*
 * Tracks whether the process is in the foreground, and on going to the background saves progress,
 * may pause playback and may end the whole process. registerLifecycleObserver hooks
 * ProcessLifecycleOwner: onResume sets inForeground and records the resume time, and onStop saves
 * play progress and runs releaseResources. releaseResources calls exitApp unless the
 * background-exit setting allows staying alive. exitApp sends the task back, runs analytics and
 * karaoke calls, finishes all activities and ends the JVM. Several steps run only on particular
 * channel variants.
 */
package com.qs.kugou.tv.utils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.qs.kugou.tv.service.MediaMusicService;

import androidx.annotation.NonNull;
import qs.sb.AppContextHolder;
import app.util3.ChannelUtils;
import app.util2.ActivityStack;
import app.util2.SettingsStore;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.user.NewTvSdkHelper;
import qs.log.Logger;
import app.player.MusicPlayer;

public class AppManager {

    private static AppManager instance;

    /**
     * Stays false until registerLifecycleObserver has run and the first process resume arrives.
     */
    public boolean inForeground = false;
    /** Whether a song may be switched to its MV app-wide. */
    public boolean mvEnabled = true;

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * Runs from onStop, after play progress has already been saved.
     */
    private void releaseResources() {
        if (ChannelUtils.isVariantF() || ChannelUtils.isVariantI()) {
            BigDataCollectUtils.getInstance().onMusicEnd();
        }

        if (!SettingsStore.getInstance().isBackgroundPlayerMusic() || ChannelUtils.isVariantI()) {
            MusicPlayer.pause();
        }

        ActivityStack.exitPlayerFragment();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && ChannelUtils.isVariantM()) {
            if (KaraokeController.getInstance().isPreparing()) {
                MediaMusicService.getInstance().setupLyricView();
            }
        }
        // When isBackgroundExitApp() returns false the process is ended; otherwise the app stays
        // alive in the background.
        if (!SettingsStore.getInstance().isBackgroundExitApp()) {
            exitApp();
        }
    }

    /**
     * Never returns normally: System.exit(0) at the end terminates the process, so nothing after a
     * call to it runs.
     */
    public void exitApp() {
        if (ActivityStack.getLastActivity() != null) {
            ActivityStack.getLastActivity().moveTaskToBack(true);
        }
        NewTvSdkHelper.logHomeEntry();
        BigDataCollectUtils.getInstance().noOp();
        BigDataCollectUtils.getInstance().onProcessKill();
        KaraokeController.getInstance().prepare();
        KaraokeController.getInstance().release();
        KaraokeController.getInstance().refresh();
        ActivityStack.finishAll();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && ChannelUtils.isVariantM()) {
            if (KaraokeController.getInstance().isPreparing()) {
                MediaMusicService.getInstance().setSessionActive(false);
            }
        }
        Logger.log("Application==================System.exit");
        System.exit(0);
    }

    /**
     * Each call adds another observer, so it should run once; a second call would run the stop
     * handling twice per background transition.
     */
    public void registerLifecycleObserver() {
        //监听应用程序的前后台变换
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                inForeground = true;
                Logger.log("Application==================onResume");
                // Wall-clock milliseconds of the most recent move to the foreground.
                AppContextHolder.lastResumeTime = System.currentTimeMillis();
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && ChannelUtils.isVariantM()) {
                    if (KaraokeController.getInstance().isPreparing()) {
                        MediaMusicService.getInstance().setSessionActive(true);
                    }
                }
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                inForeground = false;
                Logger.log("Application==================onStop");
                MusicPlayer.savePlayProgress();
                BigDataCollectUtils.getInstance().noOp();
                releaseResources();
            }
        });
    }

}
