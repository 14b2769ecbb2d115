/*
 * Binds the purchased page layout to a PurchasedPresenter that holds this fragment, and answers
 * false to the base visibility hook.
 */
package app.pages;

import org.androidannotations.annotations.EFragment;
import app.base.BaseFragment;
import app.databinding.PurchasedFragmentBinding;

@EFragment
public class PurchasedFragment extends BaseFragment<PurchasedPresenter, PurchasedFragmentBinding> {
    @Override
    protected PurchasedPresenter createViewModel(PurchasedFragmentBinding viewDataBinding) {
        return new PurchasedPresenter(this, viewDataBinding);
    }

    @Override
    protected boolean onVisibleView() {
        return false;
    }
}
