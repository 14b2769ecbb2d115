/*
 * Builds the history screen's tabs from the plan-tier flags and switches between their pages. Tabs
 * are added in a fixed order: heard songs for tier two, songs for tier one, MVs for tier three.
 * Each tab carries its index as int value. In non-KTV mode child fragments are created in the same
 * order, so in selectTab a tab's int value indexes childFragments. In KTV mode a ViewPager and
 * indicator hold the pages instead.
 */
package qs.karaoke.ui;

import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.BaseFocusGridView;

import java.util.ArrayList;
import java.util.List;

import app.list.adapter.TabAdapter;
import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.util3.ChannelUtils;
import app.util3.OptionLists;
import app.databinding.FragHistoryBinding;
import app.util2.FeatureGate;
import app.util2.TabPagerHelper;
import app.util2.ViewFocusUtils;

public class HistoryTabPresenter extends BaseViewModel<FragHistoryBinding> {

    private final List<TextValueModel> tabModels = new ArrayList<>();
    private final int initialPosition;
    private List<Fragment> childFragments;
    private BaseFocusGridView tabView;

    public HistoryTabPresenter(BaseFragment<?, ?> fragment,
                               FragHistoryBinding binding,
                               int initialPosition) {
        super(fragment, binding);
        this.initialPosition = initialPosition;
    }

    /**
     * Reuses a fragment already attached under its simple class name, as after recreation, and
     * builds a new one only when none is found.
     */
    private void createChildFragments() {
        childFragments = new ArrayList<>();
        FragmentManager childFragmentManager = this.baseFragment.getChildFragmentManager();
        if (OptionLists.PlanTierChecker.isTierTwo()) {
            childFragments.add(childFragmentManager.findFragmentByTag(HeardSongFragmentImpl.class.getSimpleName()) == null ?
                    HeardSongFragmentImpl.newBuilder().build() : childFragmentManager.findFragmentByTag(HeardSongFragmentImpl.class.getSimpleName()));
        }
        if (OptionLists.PlanTierChecker.isTierOne()) {
            childFragments.add(childFragmentManager.findFragmentByTag(AccompanimentHostFragment.class.getSimpleName()) == null ?
                    AccompanimentHostFragment.newBuilder().build() : childFragmentManager.findFragmentByTag(AccompanimentHostFragment.class.getSimpleName()));
        }
        if (OptionLists.PlanTierChecker.isTierThree()) {
            childFragments.add(childFragmentManager.findFragmentByTag(HistoryMvFragmentImpl.class.getSimpleName()) == null ?
                    HistoryMvFragmentImpl.newBuilder().build() : childFragmentManager.findFragmentByTag(HistoryMvFragmentImpl.class.getSimpleName()));
        }
    }

    private void buildTabModels() {
        tabModels.clear();
        // Positions count only enabled tiers: with only tiers one and three on, songs get 0 and
        // MVs get 1.
        int tabPosition = 0;
        if (OptionLists.PlanTierChecker.isTierTwo()) {
            tabModels.add(new TextValueModel(
                    context.getString(R.string.title_heard_song),
                    context.getString(R.string.title_heard_song),
                    tabPosition++));
        }
        if (OptionLists.PlanTierChecker.isTierOne()) {
            tabModels.add(new TextValueModel(
                    context.getString(R.string.title_have_song),
                    context.getString(R.string.title_have_song),
                    tabPosition++));
        }
        // The MV tab is always last, so the counter is not incremented after it.
        if (OptionLists.PlanTierChecker.isTierThree()) {
            tabModels.add(new TextValueModel(
                    context.getString(R.string.title_have_mv),
                    context.getString(R.string.title_have_mv),
                    tabPosition));
        }
    }

    private void scrollToInitialTab() {
        if (binding == null) {
            return;
        }
        // In KTV mode the pager page is set directly. Otherwise focus moves to the tab list and
        // then to the item at initialPosition; that item's view holder can be null, and then only
        // the list gets focus.
        if (FeatureGate.isKtvEnabled()) {
            binding.viewPager.setCurrentItem(initialPosition, false);
            return;
        }
        RecyclerView.ViewHolder holder =
                tabView.getViewHolderAt(initialPosition);
        ViewFocusUtils.requestFocusFromTouchSafe(tabView);
        if (holder != null) {
            ViewFocusUtils.requestFocusFromTouchSafe(holder.itemView);
        }
    }

    private void adjustTabHeight() {
        if (!FeatureGate.isEnabled()) {
            return;
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
        // One item is the tab height (dp_40 on compact channels, dp_60 otherwise) plus the border
        // width, in pixels. With 3 tabs of 60 px and a 2 px border the column becomes 3 × 62 = 186
        // px.
        int singleItemHeight = context.getResources()
                .getDimensionPixelSize(ChannelUtils.isCompactChannel() ? R.dimen.dp_40 : R.dimen.dp_60)
                + context.getResources().getDimensionPixelSize(R.dimen.bt_border_width);
        params.height = singleItemHeight * binding.getViewModel().getDataCount();
        tabView.setLayoutParams(params);
    }

    @Override
    protected void initView() {
        binding.tvTitle.setTitle(
                context.getString(R.string.title_player_history));
        buildTabModels();
        // With no tier enabled the screen keeps only its title, and tabView and childFragments
        // stay unset.
        if (tabModels.size() == 0) {
            return;
        }
        binding.setViewModel(new TabAdapter(context,
                tabModels,
                R.layout.item_rv_history,
                this, initialPosition));
        if (FeatureGate.isKtvEnabled()) {
            TabPagerHelper.bindHaveSongPager(baseFragment,
                    binding.viewPager, binding.magicIndicator, tabModels);
        } else {
            createChildFragments();
        }
        // Must be set before adjustTabHeight and the delayed focus, because both read tabView.
        tabView = FeatureGate.isEnabled()
                ? binding.vgvLangTab
                : binding.vgvPortTab;
        adjustTabHeight();
        // Position 0 needs no scroll and out-of-range positions are ignored; the focus step runs
        // 20 ms later on the tab view's queue.
        if (initialPosition != 0 && initialPosition < tabModels.size()) {
            tabView.postDelayed(() -> scrollToInitialTab(), 20);
        }
    }

    @Override
    public void release() {
        if (childFragments != null) {
            childFragments.clear();
            childFragments = null;
        }
        super.release();
    }

    public void selectTab(TextValueModel tabModel) {
        if (binding == null) {
            return;
        }
        // The subtitle shows the tab's string value, and the page is chosen by the tab's int
        // value.
        binding.tvSubTitle.setText(tabModel.getStrValue());
        if (FeatureGate.isKtvEnabled()) {
            binding.viewPager.setCurrentItem(tabModel.getIntValue(), false);
        } else {
            // Only reached in non-KTV mode, where createChildFragments has filled the list in tab
            // order.
            Fragment targetFragment =
                    childFragments.get(tabModel.getIntValue());
            TabPagerHelper.showFragment(targetFragment,
                    baseFragment.getChildFragmentManager(),
                    childFragments, R.id.flFragment,
                    targetFragment.getClass().getSimpleName());
        }
    }


}
