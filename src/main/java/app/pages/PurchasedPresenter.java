/*
 * Builds the purchased page with two tabs, single songs and albums, and switches content when a
 * tab is picked. A tab's int value serves as the index into either the view pager or the fragments
 * list, so tab order and fragment order must match. When FeatureGate.isKtvEnabled() is true the
 * pager path is used and fragments stays null. Otherwise child fragments are prepared and swapped
 * by TabPagerHelper.showFragment.
 */
package app.pages;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;

import java.util.ArrayList;
import java.util.List;

import qs.adapter.PurchasedViewModel;
import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.databinding.PurchasedFragmentBinding;
import app.util2.FeatureGate;
import app.util2.TabPagerHelper;

public class PurchasedPresenter extends BaseViewModel<PurchasedFragmentBinding> {
    /**
     * Null on the pager path and after release. Only onTabSelected reads it, and only when the
     * pager is off.
     */
    private List<Fragment> fragments;
    private final List<TextValueModel> tabItems = new ArrayList<>();

    public PurchasedPresenter(BaseFragment<?, ?> baseFragment, PurchasedFragmentBinding viewDataBinding) {
        super(baseFragment, viewDataBinding);
    }

    private void initFragments() {
        FragmentManager childFragmentManager = this.baseFragment.getChildFragmentManager();
        this.fragments = new ArrayList<>();
        // Looking up by class simple name reuses a fragment the child manager already holds
        // instead of building a second copy. onTabSelected passes the same name as the tag.
        this.fragments.add(childFragmentManager.findFragmentByTag(SongListHostFragment.class.getSimpleName()) == null ? SongListHostFragment.newFactory().build() : childFragmentManager.findFragmentByTag(SongListHostFragment.class.getSimpleName()));
        this.fragments.add(childFragmentManager.findFragmentByTag(AlbumListHostFragment.class.getSimpleName()) == null ? AlbumListHostFragment.newFactory().build() : childFragmentManager.findFragmentByTag(AlbumListHostFragment.class.getSimpleName()));
    }

    private void buildTabItems() {
        // Cleared first so a repeated initView does not end up with four tabs.
        this.tabItems.clear();
        // Both text fields get the same string, and the int is the tab index.
        this.tabItems.add(new TextValueModel(this.context.getString(R.string.title_purchased_single), this.context.getString(R.string.title_purchased_single), 0));
        this.tabItems.add(new TextValueModel(this.context.getString(R.string.title_purchased_album), this.context.getString(R.string.title_purchased_album), 1));
    }

    @Override
    protected void initView() {
        this.binding.tvTitle.setTitle(this.context.getString(R.string.title_purchased));
        buildTabItems();
        if (this.tabItems.size() != 0) {
            this.binding.setViewModel(new PurchasedViewModel(this.context, this.tabItems, R.layout.item_rv_purchased_tab, this));
            if (FeatureGate.isKtvEnabled()) {
                BaseFragment<?, ?> baseFragment = this.baseFragment;
                PurchasedFragmentBinding binding = this.binding;
                TabPagerHelper.bindPurchasePager(baseFragment, binding.viewPager, binding.magicIndicator, this.tabItems);
                return;
            }
            initFragments();
        }
    }

    @Override
    public void release() {
        List<Fragment> list = this.fragments;
        if (list != null) {
            list.clear();
            this.fragments = null;
        }
        super.release();
    }

    public void onTabSelected(TextValueModel item) {
        PurchasedFragmentBinding binding = this.binding;
        if (binding != null) {
            binding.tvSubTitle.setText(item.getStrValue());
            if (FeatureGate.isKtvEnabled()) {
                // Passing false switches pages without a scroll animation.
                this.binding.viewPager.setCurrentItem(item.getIntValue(), false);
                return;
            }
            // Index 0 is the song list and 1 is the album list, in the order initFragments adds
            // them.
            Fragment fragment = this.fragments.get(item.getIntValue());
            TabPagerHelper.showFragment(fragment, this.baseFragment.getChildFragmentManager(), this.fragments, R.id.flFragment, fragment.getClass().getSimpleName());
        }
    }
}
