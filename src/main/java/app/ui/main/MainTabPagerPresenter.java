/*
 * Drives the home screen's tab pager: it loads the tab list stored as JSON under PREF_PAGE_TAB,
 * builds the pager adapter and tab indicator from it, and jumps to a starting tab. initView runs
 * onDetachView first for that load-and-build step. It then wires the QR panel that the navigation
 * bar shows and hides, and registers a login callback that release removes. A page-change callback
 * keeps the indicator in step, saves each selected position for the next restore, and updates
 * window grayscale and the MV player state.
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

import app.main.MainTabAdapter;
import app.main.MainTabPagerAdapter;
import qs.sb.AppContextHolder;
import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.databinding.MainCarBinding;
import app.home.MainVideoController;
import app.home.ThemeConfig;
import app.mv.player.LoginManager;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.GrayscaleUtil;
import app.util2.JsonUtils;
import app.util2.QrCodeLoader;
import app.util2.SettingsStore;

/**
 * 首页 Tab ViewPager 模式的 Presenter，负责初始化 ViewPager、QR 码回调、Tab 切换以及导航栏恢复。
 */
public class MainTabPagerPresenter extends BaseViewModel<MainCarBinding> {
    /**
     * This is a tab index in decimal text, and it takes precedence over the saved position; null
     * or empty means no explicit tab.
     */
    private final String mainTabType;
    /**
     * Registered in initView and removed in release. On a login callback it restores focus to the
     * navigation bar.
     */
    private LoginManager.LoginCallback2 bannerCallback = () -> pauseBanner();
    private List<AppMainTabModel> tabModels;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;


    public MainTabPagerPresenter(BaseFragment<?, ?> holder, MainCarBinding binding, String mainTabType) {
        super(holder, binding);
        this.mainTabType = mainTabType;
    }

    private void scheduleTabRestore() {
        // Nothing can be restored without a binding or with an empty tab list.
        if (binding == null || tabModels.size() == 0) {
            return;
        }

        int targetTabPosition = 0;
        if (!TextUtils.isEmpty(mainTabType)) {
            // The value must be a decimal integer string, otherwise parseInt throws
            // NumberFormatException. The saved position is used only when the save setting is on,
            // and the fallback is tab 0.
            targetTabPosition = Integer.parseInt(mainTabType);
        } else if (SettingsStore.getInstance().isSaveTabPosition()) {
            targetTabPosition = SettingsStore.getInstance().getLastTabPosition();
        }

        // With 5 tabs, "2" posts a jump to tab 2 after 300 ms, while "7" fails 7 < 5 and no jump
        // is posted.
        if (targetTabPosition < tabModels.size()) {
            int finalTargetTabPosition = targetTabPosition;
            binding.viewPager.postDelayed(() -> setCurrentTab(finalTargetTabPosition), 300);
        }
    }

    private void setCurrentTab(int position) {
        if (binding != null) {
            // The binding is checked again because this runs later from a posted task; passing
            // false jumps without a scroll animation.
            binding.viewPager.setCurrentItem(position, false);
        }
    }

    /**
     * This is the click handler for qrLayout and does the same steps as the navigation bar's
     * hide().
     */
    private void hideQrCode(View v) {
        binding.qrLayout.setVisibility(View.GONE);
        binding.qrCodeView.release();
    }

    private void pauseBanner() {
        if (binding != null) {
            binding.navigationBar.restoreFocus();
        }
    }

    private void setupQrCallback() {
        binding.navigationBar.setQrShowInterface(new MainNavigationBar.QrShowInterface() {
            @Override
            public void show() {
                QrCodeLoader.load(binding.qrCodeView, R.string.toast_wx_binding_succeeded);
                binding.qrLayout.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams slidingLayoutParams = (RelativeLayout.LayoutParams) binding.qrLayout.getLayoutParams();

                // The right margin comes from six dimensions: the new-logo theme or not, crossed
                // with the gate on with KTV, on without KTV, or off. For example, the old theme
                // with the gate off uses dp_36, and the new theme with the gate and KTV on uses
                // dp_252.
                if (ThemeConfig.getInstance().isNewTvLogoVersion()) {
                    if (FeatureGate.isEnabled()) {
                        if (FeatureGate.isKtvEnabled()) {
                            slidingLayoutParams.rightMargin = (int) (context.getResources().getDimension(R.dimen.dp_252));
                        } else {
                            slidingLayoutParams.rightMargin = (int) (context.getResources().getDimension(R.dimen.dp_207));
                        }
                    } else {
                        slidingLayoutParams.rightMargin = (int) (context.getResources().getDimension(R.dimen.dp_141));
                    }
                } else {
                    if (FeatureGate.isEnabled()) {
                        if (FeatureGate.isKtvEnabled()) {
                            slidingLayoutParams.rightMargin = (int) (context.getResources().getDimension(R.dimen.dp_187));
                        } else {
                            slidingLayoutParams.rightMargin = (int) (context.getResources().getDimension(R.dimen.dp_142));
                        }

                    } else {
                        slidingLayoutParams.rightMargin = (int) (context.getResources().getDimension(R.dimen.dp_36));

                    }
                }

                // Setting the params again triggers a layout pass, so the changed margin is
                // applied.
                binding.qrLayout.setLayoutParams(slidingLayoutParams);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Z translation exists only from API 21, and raising it draws the panel above
                    // siblings with lower elevation.
                    binding.qrLayout.setTranslationZ(100);
                }
            }

            @Override
            public void hide() {
                binding.qrLayout.setVisibility(View.GONE);
                binding.qrCodeView.release();
            }
        });
    }

    private void setupPager() {
        // With an empty tab list, no adapter, navigator or page callback is set up.
        if (tabModels.size() > 0) {
            binding.setPresenter(new MainTabPagerAdapter(baseFragment, tabModels));
            CommonNavigator commonNavigator = new CommonNavigator(context);
            commonNavigator.setAdjustMode(false);
            commonNavigator.setAdapter(new MainTabAdapter(binding.viewPager, tabModels));
            binding.magicIndicator.setNavigator(commonNavigator);
            // setupPager runs on every onDetachView. Unregistering the old callback keeps a single
            // one, otherwise each selection would save the position and update the player once per
            // earlier build.
            if (pageChangeCallback != null)
                binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

                private void updateMvPlayerState() {
                    if (binding != null) {
                        // The stored string is looked up under the current tab's id, defaulting to
                        // "[]", and the tab counts as showing a player when it contains
                        // "view:mvPlayer".
                        boolean isShowPlayer = SettingsStore.getInstance().getString(tabModels.get(binding.viewPager.getCurrentItem())
                                .getId(), "[]").contains("view:mvPlayer");

                        MainVideoController.getInstance().onResumeChanged(true, isShowPlayer);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // These forwards keep the indicator's highlight in step with the pager's
                    // scroll and selection.
                    binding.magicIndicator.onPageScrollStateChanged(state);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    binding.magicIndicator.onPageSelected(position);
                    GrayscaleUtil.applyGrayscaleAt(ActivityStack.findAppCompatActivity(context).getWindow(), position);
                    // scheduleTabRestore reads this position back when the save setting is on.
                    SettingsStore.getInstance().setLastTabPosition(position);
                    // After the 10 ms delay, the update reads whatever item is current when it
                    // runs, not this position.
                    binding.viewPager.postDelayed(this::updateMvPlayerState, 10);

                }
            };
            binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
            binding.viewPager.setPageTransformer(new ZoomOutPageTransformer());
        }
    }

    @Override
    protected void initView() {
        // onDetachView loads the tabs, builds the pager and schedules the restore, so this call
        // gives initView a built pager.
        onDetachView();
        setupQrCallback();

        binding.qrLayout.setOnClickListener(this::hideQrCode);

        // This is paired with removeCallback in release.
        LoginManager.getInstance().addCallback(bannerCallback);
        // The log reports the milliseconds since AppContextHolder.startTime as the cold-start
        // time.
        Log.e("AppStartTask", "冷启动时间 : 一般控制在2,3,5秒(2秒正常，3秒凑合，5秒快到用户忍受极限了),当前的冷启动时间：" + (System.currentTimeMillis() - AppContextHolder.startTime) + "ms");

    }

    @Override
    public void release() {
        // The callback is removed before the field is nulled so that the registered instance is
        // the one removed.
        LoginManager.getInstance().removeCallback(bannerCallback);
        bannerCallback = null;
        if (binding != null) {
            binding.qrCodeView.release();
        }
        super.release();
    }

    @Override
    protected void onAttachView() {
        binding.navigationBar.stopMicAnimation();
        super.onAttachView();
    }

    @Override
    protected void onVisibleView() {
        binding.navigationBar.restoreFocus();
        super.onVisibleView();
    }

    @Override
    protected void onDetachView() {
        // The list is read again on each call, with "[]" as the default when nothing is stored.
        String tabPref = SettingsStore.getInstance().getString("PREF_PAGE_TAB", "[]");
        tabModels = JsonUtils.fromJsonList(AppMainTabModel.class, tabPref);
        setupPager();
        scheduleTabRestore();
    }

}
