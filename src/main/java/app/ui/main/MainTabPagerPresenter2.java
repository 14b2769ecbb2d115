/*
 * Drives the main screen's tab pager. It reads the tab list stored as JSON under "PREF_PAGE_TAB",
 * builds the ViewPager2 adapter and a tab indicator from that list, and selects a starting tab
 * after a short delay. One page-change callback keeps the indicator in step with the pager. On
 * each selection it applies grayscale for the page, sets the page background as the binding title,
 * saves the position and tells MainVideoController whether the new page holds an MV player.
 * initView loads the tabs by calling onDetachView, so every later onDetachView rebuilds them from
 * storage.
 */
package app.ui.main;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.ui.main.widget.MainNavigationBar;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.databinding.MainTouchBinding;
import app.home.MainVideoController;
import app.home.ThemeConfig;
import app.main.MainTabAdapter;
import app.main.MainTabPagerAdapter;
import app.mv.player.LoginManager;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.GrayscaleUtil;
import app.util2.JsonUtils;
import app.util2.QrCodeLoader;
import app.util2.SettingsStore;
import qs.sb.AppContextHolder;

public class MainTabPagerPresenter2 extends BaseViewModel<MainTouchBinding> {

    private List<AppMainTabModel> tabs;
    private LoginManager.LoginCallback2 tabChangeListener;
    private final String mainTabType;
    /**
     * Kept so that setupTabs can unregister the previous callback before it registers a new one.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    public MainTabPagerPresenter2(BaseFragment<?, ?> baseFragment, MainTouchBinding viewDataBinding, String mainTabType) {
        super(baseFragment, viewDataBinding);
        // Kept in a field so the same instance can be removed from LoginManager in release.
        tabChangeListener = this::resumeQrBar;
        this.mainTabType = mainTabType;
    }

    /**
     * LoginManager reaches this through tabChangeListener, so it can run at any time; when the
     * binding is null it does nothing.
     */
    private void resumeQrBar() {
        if (binding == null) return;
        binding.navBar.restoreFocus();
    }

    /**
     * The navigation bar calls show and hide; the presenter only positions the QR panel and loads
     * or releases its image.
     */
    private void bindQrListener() {
        binding.navBar.setQrShowInterface(new MainNavigationBar.QrShowInterface() {
            @Override
            public void show() {
                QrCodeLoader.load(binding.wxQrCode, R.string.toast_wx_binding_succeeded);
                binding.llQr.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llQr.getLayoutParams();
                // The right margin depends on the logo version and two feature flags. For example,
                // new logo with FeatureGate enabled and KTV enabled gives dp_252, enabled without
                // KTV gives dp_207, and disabled gives dp_141; the old logo uses dp_187, dp_142
                // and dp_36 in the same order.
                if (ThemeConfig.getInstance().isNewTvLogoVersion()) {
                    // 场景 new logo
                    int borderWidth = (int) context.getResources().getDimension(FeatureGate.isEnabled()
                            ? (FeatureGate.isKtvEnabled() ? R.dimen.dp_252 : R.dimen.dp_207) :
                            R.dimen.dp_141);
                    params.rightMargin = borderWidth;
                } else {
                    // 场景 old logo
                    int borderWidth = (int) context.getResources().getDimension(FeatureGate.isEnabled()
                            ? (FeatureGate.isKtvEnabled() ? R.dimen.dp_187 : R.dimen.dp_142)
                            : R.dimen.dp_36);
                    params.rightMargin = borderWidth;
                }
                binding.llQr.setLayoutParams(params);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    //提高到不被遮住
                    binding.llQr.setTranslationZ(100);
                }
            }

            @Override
            public void hide() {
                binding.llQr.setVisibility(View.GONE);
                // Releasing the QR view on hide matches the release in hideQrCode and in release.
                binding.wxQrCode.release();
            }
        });
    }

    /**
     * Chooses the start tab in this order: an explicit mainTabType, then the saved position when
     * saving is enabled, otherwise 0.
     */
    private void scheduleInitialTab() {
        if (binding == null || tabs.size() == 0) return;

        int targetTabIndex = 0;
        if (!TextUtils.isEmpty(mainTabType)) {
            // Integer.parseInt throws NumberFormatException if mainTabType is not a plain integer.
            targetTabIndex = Integer.parseInt(mainTabType);
        } else if (SettingsStore.getInstance().isSaveTabPosition()) {
            targetTabIndex = SettingsStore.getInstance().getLastTabPosition();
        }

        // Only the upper bound is checked. With 5 tabs, an index of 2 schedules selectTab(2),
        // while an index of 7 schedules nothing and the pager keeps its current item.
        if (targetTabIndex < tabs.size()) {
            int position = targetTabIndex;
            // The selection runs 300 ms later from the pager's message queue, after setupTabs has
            // installed the adapter in the same pass.
            binding.viewPager.postDelayed(() -> selectTab(position), 300);
        }
    }

    private void setupTabs() {
        // With an empty list the pager, indicator and callback are left as they were.
        if (tabs.size() > 0) {
            binding.setPresenter(new MainTabPagerAdapter(baseFragment, tabs));
            CommonNavigator commonNavigator = new CommonNavigator(context);
            // With adjust mode off, the tab titles keep their own widths and the indicator scrolls
            // instead of stretching them to fill the width.
            commonNavigator.setAdjustMode(false);
            commonNavigator.setAdapter(new MainTabAdapter(binding.viewPager, tabs));
            binding.indicator.setNavigator(commonNavigator);
            // onDetachView can call this many times; removing the old callback stops callbacks
            // from stacking, so each page event is handled only once.
            if (pageChangeCallback != null)
                binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    binding.indicator.onPageScrollStateChanged(state);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    binding.indicator.onPageSelected(position);
                    //灰色模式
                    GrayscaleUtil.applyGrayscaleAt(ActivityStack.findAppCompatActivity(context).getWindow(), position);
                    binding.setTitle(tabs.get(position).getPageBgImage());
                    //保存当前页面位置
                    SettingsStore.getInstance().setLastTabPosition(position);
                    // The MV check runs 10 ms later and reads getCurrentItem at that moment, not
                    // the selected position.
                    binding.viewPager.postDelayed(() -> {
                        updateMvPlayer();
                    }, 10);
                }

                private void updateMvPlayer() {
                    if (binding != null) {
                        // Each tab's layout JSON is stored under its tab id, and an
                        // "view:mvPlayer" marker in it means the page hosts a video player; a
                        // missing entry defaults to "[]" and gives false.
                        boolean hasMvPlayer = SettingsStore.getInstance().getString(tabs.get(binding.viewPager.getCurrentItem()).getId(), "[]").contains("view:mvPlayer");
                        MainVideoController.getInstance().onResumeChanged(true, hasMvPlayer);
                    }
                }
            };
            binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
            binding.viewPager.setPageTransformer(new ZoomOutPageTransformer());
        }
    }

    private void selectTab(int position) {
        // Jumps straight to the page without a smooth-scroll animation.
        if (binding != null)
            binding.viewPager.setCurrentItem(position, false);
    }

    @Override
    protected void initView() {
        // Tab loading lives in onDetachView, so it is called here to build the pager on first
        // display.
        onDetachView();
        bindQrListener();
        binding.llQr.setOnClickListener(this::hideQrCode);
        // Registered with the same instance that release removes.
        LoginManager.getInstance().addCallback(tabChangeListener);

        // Logs the milliseconds since AppContextHolder.startTime as the cold-start time.
        Log.e("AppStartTask", "冷启动时间 : 一般控制在2,3,5秒(2秒正常，3秒凑合，5秒快到用户忍受极限了),当前的冷启动时间：" + (System.currentTimeMillis() - AppContextHolder.startTime) + "ms");
    }

    private void hideQrCode(View view) {
        binding.llQr.setVisibility(View.GONE);
        binding.wxQrCode.release();
    }

    @Override
    public void release() {
        // Removal needs the exact instance stored in the constructor, so the field is cleared only
        // after it.
        LoginManager.getInstance().removeCallback(tabChangeListener);
        tabChangeListener = null;
        if (binding != null)
            binding.wxQrCode.release();
        super.release();
    }

    @Override
    protected void onAttachView() {
        // The microphone animation is stopped before the base class handles the attach.
        binding.navBar.stopMicAnimation();
        super.onAttachView();
    }

    @Override
    protected void onVisibleView() {
        binding.navBar.restoreFocus();
        super.onVisibleView();
    }

    @Override
    protected void onDetachView() {
        // An empty or missing preference yields "[]", so setupTabs and scheduleInitialTab both
        // return without changes.
        tabs = JsonUtils.fromJsonList(AppMainTabModel.class, SettingsStore.getInstance().getString("PREF_PAGE_TAB", "[]"));
        setupTabs();
        scheduleInitialTab();
    }
}
