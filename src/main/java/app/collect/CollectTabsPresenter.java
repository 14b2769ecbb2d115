/*
 * Builds the tabs of a collection screen from the user's plan tier and keeps each tab linked to
 * the page it shows. buildTabModels and createFragments run the same tier checks in the same
 * order, so a tab's int value is also its index in the fragment list. initView sets things up in a
 * fixed order: tabs, adapter, pager or fragments, grid choice, grid height, then a delayed focus.
 * When the KTV gate is on, selectTab switches a ViewPager. Otherwise it swaps child fragments
 * through TabPagerHelper.
 */
package app.collect;

import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.BaseFocusGridView;

import java.util.ArrayList;
import java.util.List;

import app.tabs.TabAdapter;
import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.util3.OptionLists.PlanTierChecker;
import app.util3.ChannelUtils;
import app.databinding.FragCollectBinding;
import app.util2.FeatureGate;
import app.util2.TabPagerHelper;
import app.util2.ViewFocusUtils;

public class CollectTabsPresenter extends BaseViewModel<FragCollectBinding> {

    /**
     * Filled only when the KTV gate is off, in the same order as tabModels. It stays null in KTV
     * mode, and release sets it back to null.
     */
    private List<Fragment> fragments;
    private final List<TextValueModel> tabModels = new ArrayList<>();
    /**
     * Starts as the caller's requested tab. buildTabModels lowers it so it points into the list of
     * visible tabs.
     */
    private int currentPosition;
    private BaseFocusGridView tabGridView;

    public CollectTabsPresenter(BaseFragment<?, ?> baseFragment, FragCollectBinding binding, int currentPosition) {
        super(baseFragment, binding);
        this.currentPosition = currentPosition;
    }

    /**
     * Each page reuses a child fragment already registered under its simple class name, which is
     * the tag selectTab passes to showFragment. A restored fragment is therefore reused instead of
     * duplicated. Adding or reordering a page here without the same change in buildTabModels makes
     * tabs open the wrong page.
     */
    private void createFragments() {
        fragments = new ArrayList<>();
        FragmentManager fm = baseFragment.getChildFragmentManager();
        if (PlanTierChecker.isTierTwo()) {
            fragments.add(fm.findFragmentByTag(MyLikeFragment.class.getSimpleName()) == null ? MyLikeFragment.newBuilder().build() : fm.findFragmentByTag(MyLikeFragment.class.getSimpleName()));
        }
        if (PlanTierChecker.isTierOne()) {
            fragments.add(fm.findFragmentByTag(PriviNixFragment.class.getSimpleName()) == null ? PriviNixFragment.newBuilder().build() : fm.findFragmentByTag(PriviNixFragment.class.getSimpleName()));
        }
        if (PlanTierChecker.isTierTwo()) {
            fragments.add(fm.findFragmentByTag(PlaylistFragment.class.getSimpleName()) == null ? PlaylistFragment.newBuilder().build() : fm.findFragmentByTag(PlaylistFragment.class.getSimpleName()));
        }
        if (PlanTierChecker.isTierTwo()) {
            fragments.add(fm.findFragmentByTag(CollectListFragment.class.getSimpleName()) == null ? CollectListFragment.newBuilder().build() : fm.findFragmentByTag(CollectListFragment.class.getSimpleName()));
        }
        if (PlanTierChecker.isTierTwo()) {
            fragments.add(fm.findFragmentByTag(LongAudioFragment.class.getSimpleName()) == null ? LongAudioFragment.newBuilder().build() : fm.findFragmentByTag(LongAudioFragment.class.getSimpleName()));
        }
        if (PlanTierChecker.isTierThree()) {
            fragments.add(fm.findFragmentByTag(ManagementFragment.class.getSimpleName()) == null ? ManagementFragment.newBuilder().build() : fm.findFragmentByTag(ManagementFragment.class.getSimpleName()));
        }
    }

    /**
     * Each visible tab takes the next tabIndex as its int value. For each hidden tab,
     * currentPosition drops by one while it is above zero. For example, with only the K-song tab
     * hidden, a requested position of 3 becomes 2.
     */
    private void buildTabModels() {
        // Cleared first so that running initView again does not add duplicate tabs.
        tabModels.clear();
        int tabIndex = 0;
        if (PlanTierChecker.isTierTwo()) {
            tabModels.add(new TextValueModel(context.getString(R.string.button_my_like), context.getString(R.string.button_my_like), tabIndex++));
        } else if (currentPosition > 0) {
            currentPosition--;
        }
        if (PlanTierChecker.isTierOne()) {
            tabModels.add(new TextValueModel(context.getString(R.string.button_k_song), context.getString(R.string.button_k_song), tabIndex++));
        } else if (currentPosition > 0) {
            currentPosition--;
        }
        if (PlanTierChecker.isTierTwo()) {
            tabModels.add(new TextValueModel(context.getString(R.string.button_own_play_list), context.getString(R.string.button_own_play_list), tabIndex++));
        } else if (currentPosition > 0) {
            currentPosition--;
        }
        if (PlanTierChecker.isTierTwo()) {
            tabModels.add(new TextValueModel(context.getString(R.string.bt_collect_list), context.getString(R.string.bt_collect_list), tabIndex++));
        } else if (currentPosition > 0) {
            currentPosition--;
        }
        if (PlanTierChecker.isTierTwo()) {
            tabModels.add(new TextValueModel(context.getString(R.string.title_subscribe_long_audios), context.getString(R.string.title_subscribe_long_audios), tabIndex++));
        } else if (currentPosition > 0) {
            currentPosition--;
        }
        if (PlanTierChecker.isTierThree()) {
            tabModels.add(new TextValueModel(context.getString(R.string.title_mv_collect), context.getString(R.string.title_mv_collect), tabIndex++));
        } else if (currentPosition > 0) {
            currentPosition--;
        }
    }

    /**
     * In KTV mode, jumps the pager to the tab without animation. Otherwise it moves focus onto the
     * tab grid and then onto the selected cell.
     */
    private void focusSelectedTab() {
        if (FeatureGate.isKtvEnabled()) {
            binding.viewPager.setCurrentItem(currentPosition, false);
        } else {
            // This is null if the cell is not laid out yet. The grid itself still gets focus.
            RecyclerView.ViewHolder viewHolder = tabGridView.getViewHolderAt(currentPosition);
            ViewFocusUtils.requestFocusFromTouchSafe(tabGridView);
            if (viewHolder != null)
                ViewFocusUtils.requestFocusFromTouchSafe(viewHolder.itemView);
        }
    }

    /**
     * Sizes the grid to hold every tab without scrolling. Each row is a 40 or 60 dp cell, chosen
     * by channel variant, plus one border width. Five tabs of 60 dp therefore give 5 × (dp_60 +
     * border) pixels.
     */
    private void adjustTabHeight() {
        if (FeatureGate.isEnabled()) {
            LinearLayout.LayoutParams gridLayoutParams = (LinearLayout.LayoutParams) tabGridView.getLayoutParams();
            gridLayoutParams.height = (context.getResources().getDimensionPixelSize(ChannelUtils.isVariantO() ? R.dimen.dp_40 : R.dimen.dp_60) +
                    context.getResources().getDimensionPixelSize(R.dimen.bt_border_width)) * binding.getPageState().getDataCount();
            tabGridView.setLayoutParams(gridLayoutParams);
        }
    }

    @Override
    protected void initView() {
        binding.titleText.setTitle(context.getString(R.string.title_collect));
        buildTabModels();
        // With no visible tab, no adapter, pager, fragments or grid are set up, and tabGridView
        // stays null.
        if (tabModels.size() == 0) {
            return;
        }
        binding.setPageState(new TabAdapter(context, tabModels, R.layout.item_rv_collect_tab, this, currentPosition));
        if (FeatureGate.isKtvEnabled()) {
            TabPagerHelper.bindLibraryPager(baseFragment, binding.viewPager, binding.magicIndicator, tabModels);
        } else {
            createFragments();
        }
        // Must be set before adjustTabHeight and focusSelectedTab, because both use it.
        tabGridView = FeatureGate.isEnabled() ? binding.langTabGrid : binding.portTabGrid;
        adjustTabHeight();
        // Focus is posted only for a nonzero, in-range position. The 20 ms delay gives the grid
        // time to lay out before the cell lookup.
        if (currentPosition != 0 && currentPosition < tabModels.size()) {
            tabGridView.postDelayed(this::focusSelectedTab, 20);
        }
    }

    @Override
    public void release() {
        // Drops the fragment references before the base class releases the rest.
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        super.release();
    }

    /**
     * Does nothing once binding is null.
     */
    public void selectTab(TextValueModel tab) {
        if (binding == null) {
            return;
        }
        if (FeatureGate.isKtvEnabled()) {
            binding.viewPager.setCurrentItem(tab.getIntValue(), false);
        } else {
            // Relies on the int value being the fragment's index, which holds only while both
            // builders keep the same order.
            Fragment mFragment = fragments.get(tab.getIntValue());
            TabPagerHelper.showFragment(mFragment, baseFragment.getChildFragmentManager(),
                    fragments, R.id.flFragment, mFragment.getClass().getSimpleName());
        }
    }
}
