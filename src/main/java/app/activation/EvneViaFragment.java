/*
 * Activation history page; its presenter, created from the fragment's context and binding, fetches
 * the card log and shows it in a grid.
 */
package app.activation;

import com.zaltatro.tv.R;

import app.base.BaseFragment;
import app.databinding.EvneViaBinding2;
import org.androidannotations.annotations.EFragment;

/**
 * Page for EvneViaPresenter over fragment_activation_history. Instances come from
 * EvneViaFragmentHost.newBuilder().
 */
@EFragment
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
