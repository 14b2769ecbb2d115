package app.activation;

import com.zaltatro.tv.R;

import app.base.BaseFragment;
import app.databinding.EvneViaBinding2;
import qs.lj.q;

/**
 * Page for EvneViaPresenter over fragment_activation_history. Instances come from
 * EvneViaFragmentHost.newBuilder().
 */
@q
public class EvneViaFragment extends BaseFragment<EvneViaPresenter, EvneViaBinding2> {

    @Override
    protected EvneViaPresenter createViewModel(EvneViaBinding2 binding) {
        return new EvneViaPresenter(getContext(), binding);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_activation_history;
    }
}
