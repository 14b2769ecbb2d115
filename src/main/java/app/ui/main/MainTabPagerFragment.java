/*
 * Fragment for the ViewPager2 home-tab screen. It passes its mainTabType argument, unchanged, into
 * the MainTabPagerPresenter it creates for its binding.
 */
package app.ui.main;

import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import app.base.BaseFragment;
import app.databinding.MainCarBinding;

@EFragment
public class MainTabPagerFragment extends BaseFragment<MainTabPagerPresenter, MainCarBinding> {

    /**
     * Filled from the fragment arguments. It may stay null, which the presenter treats the same as
     * an empty value: no explicit starting tab.
     */
    @FragmentArg
    String mainTabType;

    @Override
    protected MainTabPagerPresenter createViewModel(MainCarBinding binding) {
        return new MainTabPagerPresenter(this, binding, mainTabType);
    }

    @Override
    protected boolean onVisibleView() {
        return false;
    }
}
