/*
 * Launcher screen that hosts a root fragment, optionally shows a bottom float view for music
 * playback, and decides what the back key does. On first setup, `onBindingCreated` loads the root
 * fragment and computes `backToKugou` from `BuildConfig`, then the launch intent's extra, then its
 * URI query. `onBackPressedSupport` reads that flag. `onCreate` registers the activity with
 * `ApkInstaller` before base setup, and `onDestroy` unregisters it after base teardown.
 */
package com.qs.kugou.tv.ui.launcher.activity;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.qs.kugou.tv.widget.FloatView;

import app.base.BaseActivity;
import app.util3.ChannelUtils;
import app.config3.BuildConfig;
import app.databinding.MainActivityBinding;
import androidx.annotation.Nullable;
import app.launch.jump.LauncherFragmentScoped;
import app.launcher.LauncherPresenter;
import qs.log.Logger;
import app.ui.main.TvMainFragment;
import app.player.MusicPlayer;
import qs.toast.ToastUtils;
import app.util2.ApkInstaller;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;

/**
 * Desc: 首页Activity
 */
public class LauncherActivity extends BaseActivity<LauncherPresenter, MainActivityBinding> {

    /**
     * Stays null unless `addFloatView` ran with the KTV gate on, so the show and hide methods
     * check it first.
     */
    private FloatView floatView;//浮动视图


    @Override
    protected int getBindingLayoutRes() {
        // The translucent window format and `NoActionBar` theme are applied here as side effects
        // of supplying the layout id.
        Window mWindow = getWindow();
        mWindow.setFormat(PixelFormat.TRANSLUCENT);
        setTheme(R.style.NoActionBar);
        return R.layout.act_main;
    }

    @Override
    protected void onBindingCreated() {
        try {
            // Setup runs only when getTopFragment() returns null. Otherwise no fragment or float view is
            // added, and backToKugou keeps its field default of true.
            if (getTopFragment() == null) {
                loadRootFragment(R.id.fragmentContainerView, LauncherFragmentScoped.createFactory().build());
                // Each later override runs only while the flag is still true, so it can only clear
                // it. Example: default true and extra false gives false, and the URI check is then
                // skipped. A default of false stays false whatever the intent holds.
                backToKugou = BuildConfig.DEFAULT_ENABLED;
                Intent intent = getIntent();
                Uri data = intent.getData();

                if (intent.hasExtra("backToKugou") && backToKugou) {
                    backToKugou = intent.getBooleanExtra("backToKugou", true);
                }

                // Android's `getBooleanQueryParameter` throws on opaque URIs, so `isHierarchical`
                // must be checked before it.
                if (data != null && data.isHierarchical() && backToKugou) {
                    backToKugou = data.getBooleanQueryParameter("backToKugou", true);
                }
                // Any exception in the steps above is caught and logged, so an earlier failure means no
                // float view is added.
                addFloatView();
            }
        } catch (Exception e) {
            Logger.log("onBindingCreated setup failed: " + e);
        }
    }

    @Override
    protected LauncherPresenter createViewModel(MainActivityBinding viewDataBinding) {
        // 海信渠道包运行在非海信环境时提示
        if (ChannelUtils.isHisenseChannel() && !ChannelUtils.isHisenseDevice()) {
            // Only a toast is shown; the presenter is still created and the app keeps running.
            ToastUtils.show(getString(R.string.toast_not_hisense_environment_error));
        }
        return new LauncherPresenter(this, viewDataBinding);
    }


    private void addFloatView() {
        if (FeatureGate.isKtvEnabled()) {
            RelativeLayout rlLayout = (RelativeLayout) findViewById(R.id.rlLayout);
            floatView = new FloatView(this, null);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT);
            // Pins the wrap-content float view to the bottom of `rlLayout`.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            rlLayout.addView(floatView, layoutParams);
        }
    }

    public void showFloatView(KGMusic kgMusic, boolean isPlay) {
        // Does nothing unless the float view exists, KTV is enabled and `MusicPlayer` reports a
        // play log. `hideFloatView` uses the same guard.
        if (floatView != null && FeatureGate.isKtvEnabled() && MusicPlayer.hasPlayLog()) {
            floatView.updateMusicInfo(kgMusic, isPlay);
        }
    }

    public void hideFloatView() {
        if (floatView != null && FeatureGate.isKtvEnabled() && MusicPlayer.hasPlayLog()) {
            floatView.updateVisibility();
        }
    }

    /**
     * Public and mutable. It is set during first setup and read on each back press.
     */
    public boolean backToKugou = true;

    @Override
    public void onBackPressedSupport() {
        Logger.log("onBackPressedSupport======" + getSupportFragmentManager().getBackStackEntryCount());
        // More than one goes to pop(). Exactly one, with backToKugou true and findFragment finding no
        // TvMainFragment, opens page:appMain. Every other case, including backToKugou false, goes
        // to the last branch.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            // 当前activity中的fragment数量大于1，返回上一层fragment
            pop();
        } else if (1 == getSupportFragmentManager().getBackStackEntryCount() && backToKugou && findFragment(TvMainFragment.class) == null) {
            // With one back-stack entry and no `TvMainFragment`, back opens the app's main page
            // rather than leaving.
            JumpDispatcher.getInstance().jumpToAppPage(this, "page:appMain", -1, true);
        } else {
            // Finishes this activity along with the activities below it in the task that share its
            // affinity.
            androidx.core.app.ActivityCompat.finishAffinity(this);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ApkInstaller.registerLauncher(this);
        // Registration comes before `super.onCreate`. Unregistration in `onDestroy` comes after
        // `super.onDestroy`, so base setup and teardown both run while the launcher is registered.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApkInstaller.unregisterLauncher();
    }
}
