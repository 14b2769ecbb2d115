package app.ui.main;

import android.view.View;

import app.base.BaseFragment;
import app.databinding.MainTouchBinding;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

/**
 * mainTabType must be set before createViewModel runs, because it is handed to the presenter.
 */
@EFragment
public class MainTabFragment extends BaseFragment<MainTabPagerPresenter2, MainTouchBinding> {

    @FragmentArg
    String mainTabType;

    @Override
    protected MainTabPagerPresenter2 createViewModel(MainTouchBinding binding) {
        return new MainTabPagerPresenter2(this, binding, mainTabType);
    }


    @Override
    protected boolean onVisibleView() {
        return false;
    }

    /**
     * Only toggles the indicator, and does nothing while binding is null.
     */
    @Override
    public void setMenuVisibility(boolean visible) {
        if (binding != null) {
            binding.indicator.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
