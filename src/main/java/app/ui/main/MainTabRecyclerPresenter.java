/*
 * Presenter for the RecyclerView variant. Tabs parsed from the PREF_PAGE_TAB JSON setting feed a
 * MainTabItemAdapter on the grid, and the selected tab's content is shown as a MainTabArgsFragment
 * in flMainFragment. Selection is debounced through a main-looper Handler: setSelectedTab queues
 * message 200 after 180 ms, and handling it swaps the child fragment and saves the position.
 * initView must create the Handler first, because setSelectedTab does nothing without it.
 * onDetachView reloads the tabs into the existing adapter. release cancels pending messages and
 * unregisters the login callback.
 */
package app.ui.main;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.ui.main.widget.MainNavigationBar;

import java.util.ArrayList;
import java.util.List;

import app.main.MainTabItemAdapter;
import qs.sb.AppContextHolder;
import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.util3.ChannelUtils;
import app.databinding.FragmentMainTvBinding;
import app.home.ThemeConfig;
import app.mv.player.LoginManager;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.GrayscaleUtil;
import app.util2.JsonUtils;
import app.util2.QrCodeLoader;
import app.util2.SettingsStore;
import app.util2.ViewFocusUtils;

public class MainTabRecyclerPresenter extends BaseViewModel<FragmentMainTvBinding> {
    private final String mainTabType;
    private List<AppMainTabModel> tabModels;
    private Handler handler;
    /**
     * The first non-null item view given to setSelectedTab is stored here, and that call selects
     * nothing.
     */
    private View focusItemView;
    /**
     * -1 means no tab is selected yet, and showSelectedTabFragment does nothing while it holds.
     */
    public int selectedPosition = -1;
    /**
     * Registered in initView and removed in release. On a login callback it restores focus to the
     * navigation bar.
     */
    private LoginManager.LoginCallback2 refreshCallback = () -> pauseNavigationBar();

    public MainTabRecyclerPresenter(BaseFragment<?, ?> holder, FragmentMainTvBinding binding, String mainTabType) {
        super(holder, binding);
        this.mainTabType = mainTabType;
    }

    private void initHandler() {
        // Built on the main looper, so the delayed selection runs on the UI thread.
        handler = new Handler(Looper.getMainLooper(), this::onHandlerMessage);
    }

    /**
     * Any message shows the current selection and saves it. Returning false lets the Handler's own
     * handleMessage run too.
     */
    private boolean onHandlerMessage(Message msg) {
        showSelectedTabFragment();
        SettingsStore.getInstance().setLastTabPosition(selectedPosition);
        // Drops any other queued 200 so a duplicate does not replace the fragment again.
        handler.removeMessages(200);
        return false;
    }

    private void pauseNavigationBar() {
        if (binding != null) {
            binding.navigationBar.restoreFocus();
        }
    }

    // ==================== Tab 恢复 ====================

    private void restoreSelectedTab() {
        if (binding == null || binding.getPageItem().getDataCount() == 0) {
            return;
        }

        // The explicit argument wins, then the saved position if saving is enabled, otherwise 0.
        // Negatives become 0. For example, "-3" gives 0, and an empty argument with saved position
        // 4 gives 4.
        int targetTabPosition = Math.max(0, !TextUtils.isEmpty(this.mainTabType) ? Integer.parseInt(this.mainTabType) : SettingsStore.getInstance().isSaveTabPosition() ? SettingsStore.getInstance().getLastTabPosition() : 0);

        if (targetTabPosition < binding.getPageItem().getDataCount() && binding != null) {

            // With a null item view the focusItemView shortcut is skipped. The tab is scheduled
            // only if it differs from selectedPosition.
            setSelectedTab(null, targetTabPosition);
            // Posted so the grid has a chance to lay out its rows before the holder lookup.
            binding.navigationBar.post(() -> focusTabAt(targetTabPosition));
        }
    }

    private void focusTabAt(int position) {
        if (binding != null) {
            // The holder is null if that row is not laid out. Then only the grid itself takes
            // focus.
            RecyclerView.ViewHolder viewHolder = binding.navGridView.findViewHolderForAdapterPosition(position);
            ViewFocusUtils.requestFocusFromTouchSafe(binding.navGridView);
            if (viewHolder != null) {
                ViewFocusUtils.requestFocusFromTouchSafe(viewHolder.itemView);
            }
        }
    }

    // ==================== Fragment 显示 ====================

    public void showSelectedTabFragment() {
        // Does nothing with no tabs, no selection, or a selection at or past the tab count.
        if (tabModels == null || tabModels.size() == 0 || selectedPosition == -1 || selectedPosition >= tabModels.size()) {
            return;
        }

        Activity appCompatActivity = ActivityStack.findAppCompatActivity(context);
        GrayscaleUtil.applyGrayscaleAt(appCompatActivity.getWindow(), selectedPosition);

        AppMainTabModel tabModel = tabModels.get(selectedPosition);
        // The page title binding receives the tab's background image.
        binding.setPageTitle(tabModel.getPageBgImage());

        // commitAllowingStateLoss lets the replacement run even after state was saved, at the cost
        // of it being lost if state is restored.
        baseFragment
                .getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.flMainFragment, MainTabArgsFragment.newBuilder().withTabModel(tabModel)
                        .build())
                .commitAllowingStateLoss();
    }

    // ==================== Tab 选中 ====================

    public void setSelectedTab(View itemView, int position) {
        if (handler == null) {
            return;
        }

        // For example, the first focus event on item 0 only records the view and returns. Later
        // calls select tabs.
        if (focusItemView == null && itemView != null) {
            focusItemView = itemView;
            return;
        }

        // Re-selecting the same position schedules nothing. Each new position cancels the pending
        // message and restarts the 180 ms wait, so quickly moving 0, 1, 2 shows only tab 2.
        if (selectedPosition != position) {
            selectedPosition = position;
            handler.removeMessages(200);
            handler.sendEmptyMessageDelayed(200, 180L);
        }

        if (itemView != null) {
            View focusView = binding.navigationBar.getFocusView();
            // Pressing up from the item goes to the navigation bar's current focus view, or -1 (no
            // id) when there is none.
            itemView.setNextFocusUpId(focusView == null ? -1 : focusView.getId());
        }
    }

    // ==================== 生命周期 ====================

    @Override
    protected void initView() {
        // The Handler must exist before restoreSelectedTab, or setSelectedTab returns early and
        // nothing is shown.
        initHandler();

        String tabPref = SettingsStore.getInstance().getString("PREF_PAGE_TAB", "[]");
        tabModels = JsonUtils.fromJsonList(AppMainTabModel.class, tabPref);

        // The cast requires fromJsonList to return an ArrayList.
        MainTabItemAdapter adapter = new MainTabItemAdapter(context, (ArrayList<AppMainTabModel>) tabModels, R.layout.item_rv_main_tab, this);
        binding.setPageItem(adapter);

        restoreSelectedTab();
        setupQrCallback();

        // Pressing down from the navigation bar goes to the fragment container on TV-brand
        // channels and to the tab grid elsewhere.
        binding.navigationBar.setNextFocusDown(ChannelUtils.isTvBrand() ? binding.fragmentContainer : binding.navGridView);

        LoginManager.getInstance().addCallback(refreshCallback);

        Log.e("AppStartTask", "冷启动时间 : 一般控制在2,3,5秒(2秒正常，3秒凑合，5秒快到用户忍受极限了),当前的冷启动时间：" + (System.currentTimeMillis() - AppContextHolder.startTime) + "ms");
    }

    /**
     * Same margin table as the pager variant, but the QR image goes into wxQrCodeView.
     */
    private void setupQrCallback() {
        binding.navigationBar.setQrShowInterface(new MainNavigationBar.QrShowInterface() {
            @Override
            public void show() {
                QrCodeLoader.load(binding.wxQrCodeView, R.string.toast_wx_binding_succeeded);
                binding.qrLayout.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams slidingLayoutParams = (RelativeLayout.LayoutParams) binding.qrLayout.getLayoutParams();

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

                binding.qrLayout.setLayoutParams(slidingLayoutParams);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.qrLayout.setTranslationZ(100);
                }
            }

            @Override
            public void hide() {
                binding.qrLayout.setVisibility(View.GONE);
                binding.wxQrCodeView.release();
            }
        });
    }

    @Override
    public void release() {
        if (handler != null) {
            // A null token removes every pending message, so no queued selection fires after
            // release.
            handler.removeCallbacksAndMessages(null);
        }
        LoginManager.getInstance().removeCallback(refreshCallback);
        // The same lambda instance that was added is removed, then the reference is dropped.
        refreshCallback = null;
        if (binding != null) {
            binding.wxQrCodeView.release();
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
        String tabPref = SettingsStore.getInstance().getString("PREF_PAGE_TAB", "[]");
        tabModels = JsonUtils.fromJsonList(AppMainTabModel.class, tabPref);
        // The existing adapter takes the new list instead of being rebuilt.
        binding.getPageItem()
                .setData(tabModels);
        // The tab is re-selected. If the target equals selectedPosition, no new fragment is
        // scheduled.
        restoreSelectedTab();
    }
}
