/*
 * Screen fragment for code activation: it inflates fragment_activation and hands the binding and
 * context to a new ActivationPresenter, which holds all of the page's logic.
 */
package app.activation;

import com.zaltatro.tv.R;

import app.base.BaseFragment;
import app.databinding.FragmentActivationBinding;
import org.androidannotations.annotations.EFragment;

@EFragment
public class ActivationFragment extends BaseFragment<ActivationPresenter, FragmentActivationBinding> {

    @Override
    protected ActivationPresenter createViewModel(FragmentActivationBinding binding) {
        return new ActivationPresenter(getContext(), binding);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_activation;
    }
}
