/*
 * Fragment for the renewal-management screen: it inflates frag_order_manager and builds a
 * RenewPresenter from this fragment and the resulting binding.
 */
package app.microphone;

import com.zaltatro.tv.R;

import org.androidannotations.annotations.EFragment;
import app.base.BaseFragment;
import app.databinding.OrderManagerBinding;

@EFragment
public class RenewManagerFragment extends BaseFragment<RenewPresenter, OrderManagerBinding> {

    @Override
    protected RenewPresenter createViewModel(OrderManagerBinding binding) {
        return new RenewPresenter(this, binding);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_order_manager;
    }

}
