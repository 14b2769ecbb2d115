/*
 * Builds the settings screen's tab list and pager. initView reads a JSON list of tab entries from
 * the settings store and filters it by device rules, or falls back to a default set chosen by plan
 * tier when the list is empty. It then binds the tab adapter, the pager and the indicator. A help
 * tab is appended on both paths, and a developer tab is added when debug logging is on. Key
 * presses are matched against a fixed D-pad sequence, and completing it adds the developer tab at
 * run time.
 */
package app.settings2;

import android.view.KeyEvent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.ui.set.bean.SetFragmentBean;
import com.qs.kugou.tv.widget.BaseFocusGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.databinding.SetBinding;
import app.ui.list.SetupItemAdapter;
import qs.toast.ToastUtils;
import app.util2.FeatureGate;
import app.util2.JsonUtils;
import app.util2.SettingRules;
import app.util2.SettingsStore;
import app.util2.TabPagerHelper;
import app.util2.ViewFocusUtils;
import app.util3.ChannelUtils;
import app.util3.OptionLists;

public class SettingTabPresenter extends BaseViewModel<SetBinding> {
    /**
     * Tabs in display order; each entry's int value equals its index here, which selectTab uses as
     * the pager page.
     */
    private final List<TextValueModel> tabList = new ArrayList<>();
    private BaseFocusGridView tabGridView;
    /**
     * Count of secretKeys matched in a row; once it reaches the full length it stays there, so
     * later presses are no longer tracked.
     */
    private int keyComboIndex;
    // Key sequence that unlocks the developer settings tab
    private final List<Integer> secretKeys = Arrays.asList(
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT,
            KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP,
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_UP,
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_UP);
    /**
     * Tab to focus when first shown; 0 means no explicit focus request.
     */
    private final int initialPosition;

    public SettingTabPresenter(final BaseFragment<?, ?> baseFragment, final SetBinding binding, final int position) {
        super(baseFragment, binding);
        initialPosition = position;
    }

    private void loadSettings() {
        // The "[]" default makes a missing preference parse as an empty list, which leads to the
        // default tabs.
        String json = SettingsStore.getInstance().getString("PREF_SET_LIST", "[]");
        List<SetFragmentBean> list = JsonUtils.fromJsonList(SetFragmentBean.class, json);
        if (list.size() > 0) {
            buildSettingTabs(list);
        } else {
            // Only this path calls showTabs here, because buildSettingTabs calls it itself.
            buildDefaultTabs();
            showTabs(tabList);
        }
    }

    private void buildSettingTabs(final List<SetFragmentBean> list) {
        tabList.clear();
        for (int i = 0; i < list.size(); i++) {
            // An entry matches if any one of the three rules holds.
            boolean condition = SettingRules.matchesAndroidVersion(list.get(i).getShowAndroid())
                    || SettingRules.matchesDeviceModel(list.get(i).getShowHeight())
                    || SettingRules.matchesPlatformType(list.get(i).getShowMovement());
            // The show flag flips meaning with the match. With a rule matched, the entry is
            // visible only when show is 0; otherwise only when show is 1. For example, show 0 on
            // an unmatched device hides it.
            boolean invisible = condition ? (list.get(i).getShow().intValue() != 0) : (list.get(i).getShow().intValue() != 1);
            if (!invisible) {
                // The value is the tab's position among visible tabs, so hidden entries leave no
                // gaps. For example, with entry 1 hidden, the tabs carry 0, 1, 2.
                tabList.add(new TextValueModel(list.get(i).getTitle(), list.get(i).getSubTitle(), tabList.size()));
            }
        }
        // The help tab always follows the configured entries.
        tabList.add(new TextValueModel(context.getString(R.string.title_help_set), context.getString(R.string.title_help_set), tabList.size()));
        if (SettingsStore.getInstance().isDebugLogEnabled()) {
            tabList.add(new TextValueModel(context.getString(R.string.title_develop_set), context.getString(R.string.title_develop_set), tabList.size()));
        }
        showTabs(tabList);
    }

    private void buildDefaultTabs() {
        tabList.clear();
        tabList.add(new TextValueModel(context.getString(R.string.button_base_set), context.getString(R.string.button_base_set), 0));
        // Each tier check is independent, so a device may gain several of these tabs; the base tab
        // stays at index 0.
        if (OptionLists.PlanTierChecker.isTierTwo()) {
            tabList.add(new TextValueModel(context.getString(R.string.title_music_set), context.getString(R.string.text_music_set_context), tabList.size()));
        }
        if (OptionLists.PlanTierChecker.isTierThree()) {
            tabList.add(new TextValueModel(context.getString(R.string.title_mv_set), context.getString(R.string.text_mv_set_context), tabList.size()));
        }
        if (OptionLists.PlanTierChecker.isTierOne()) {
            tabList.add(new TextValueModel(context.getString(R.string.title_k_set), context.getString(R.string.text_k_set_context), tabList.size()));
        }
        tabList.add(new TextValueModel(context.getString(R.string.title_help_set), context.getString(R.string.title_help_set), tabList.size()));
        if (SettingsStore.getInstance().isDebugLogEnabled()) {
            tabList.add(new TextValueModel(context.getString(R.string.title_develop_set), context.getString(R.string.title_develop_set), tabList.size()));
        }
    }

    private void showTabs(final List<TextValueModel> tabList) {
        // With no tabs, nothing is bound and tabGridView stays unset.
        if (tabList.size() == 0) return;
        binding.setLangTabAdapter(new SetupItemAdapter(context, tabList, R.layout.item_rv_set_tab, this, initialPosition));
        TabPagerHelper.bindSettingsPager(baseFragment, binding.viewPager, binding.magicIndicator,
                tabList);
        // Picks the same grid that updateTabHeight resizes under the same gate.
        tabGridView = FeatureGate.isEnabled() ? binding.vgvLangTab : binding.vgvPortTab;
        updateTabHeight();
        // Focus is requested only for a nonzero, in-range position. The post waits until the grid
        // has laid out its children; the holder may still be null, in which case only the grid
        // gets focus.
        if (initialPosition != 0 && initialPosition < tabList.size()) {
            tabGridView.post(() -> {
                RecyclerView.ViewHolder childViewHolder = tabGridView.getViewHolderAt(initialPosition);
                ViewFocusUtils.requestFocusFromTouchSafe(tabGridView);
                if (childViewHolder != null)
                    ViewFocusUtils.requestFocusFromTouchSafe(childViewHolder.itemView);
            });
        }
    }

    private void updateTabHeight() {
        if (FeatureGate.isEnabled()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabGridView.getLayoutParams();
            // Height is (row height + border) × item count. For example, with rows of 60 px, a 2
            // px border and 5 tabs, that gives 310 px.
            layoutParams.height = (context.getResources().getDimensionPixelSize(ChannelUtils.isCompactLayout() ? R.dimen.dp_40 : R.dimen.dp_60) +
                    context.getResources().getDimensionPixelSize(R.dimen.bt_border_width)) * binding.getLangTabAdapter().getDataCount();
            tabGridView.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void initView() {
        binding.tvTitle.setTitle(context.getString(R.string.title_set));
        loadSettings();
    }

    @Override
    public void release() {
        // The debug-log time is reset to 0 only when neither log flag is on.
        if (!SettingsStore.getInstance().isLogEnabled() && !SettingsStore.getInstance().isNativeLogEnabled())
            SettingsStore.getInstance().setDebugLogLastTime(0L);
        super.release();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent keyEvent) {
        // Keys are only tracked while debug logging is off and only on ACTION_DOWN; every key
        // still reaches super.
        if (!SettingsStore.getInstance().isDebugLogEnabled() && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyComboIndex < secretKeys.size()) {
                if (secretKeys.get(keyComboIndex) == keyCode) {
                    keyComboIndex++;
                    if (keyComboIndex == secretKeys.size()) {
                        enableDeveloperMode();
                    }
                } else {
                    // A wrong key resets to 0 without counting as a fresh start. For example,
                    // LEFT, LEFT, LEFT fails at the third press and the whole sequence must begin
                    // again.
                    keyComboIndex = 0;
                }
            }
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    public void selectTab(final TextValueModel tabModel) {
        if (binding != null && tabModel != null) {
            // The subtitle comes from the tab's string value, and the pager jumps without
            // animation to its int value.
            binding.tvSubTitle.setText(tabModel.getStrValue());
            binding.viewPager.setCurrentItem(tabModel.getIntValue(), false);
        }
    }

    public void enableDeveloperMode() {
        // The match is by title text, so a second unlock does nothing once the developer tab
        // exists.
        for (final TextValueModel tab : tabList) {
            if (context.getString(R.string.title_develop_set).equals(tab.getText()))
                return;
        }
        ToastUtils.show(R.string.toast_open_develop);
        // Stores the current time as the debug-log time.
        SettingsStore.getInstance().setDebugLogLastTime(System.currentTimeMillis());
        // The new tab's value is tabList.size(), the index just past the current entries.
        binding.getLangTabAdapter().addItem(new TextValueModel(context.getString(R.string.title_develop_set),
                context.getString(R.string.toast_develop_config), tabList.size()));
        if (binding.viewPager.getAdapter() != null) {
            // Tells the pager that the last page was inserted, so the new tab has a page; this is
            // skipped when no adapter is attached.
            binding.viewPager.getAdapter().notifyItemInserted(tabList.size() - 1);
        }
        // Recomputes the grid height for the new item count.
        updateTabHeight();
    }
}
