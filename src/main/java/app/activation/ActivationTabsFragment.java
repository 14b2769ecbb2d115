/*
 * Outer activation screen: it passes its binding, along with itself as the owning fragment, to
 * ActivationTabsPresenter, which fills a pager with the history and activation pages.
 */
package app.activation;

import app.base.BaseFragment;
import app.databinding.ActivationHostBinding;
import org.androidannotations.annotations.EFragment;

@EFragment
public class ActivationTabsFragment extends BaseFragment<ActivationTabsPresenter, ActivationHostBinding> {

    @Override
    protected ActivationTabsPresenter createViewModel(ActivationHostBinding binding) {
        return new ActivationTabsPresenter(this, binding);
    }

    @Override
    protected boolean onVisibleView() {
        return false;
    }

}
