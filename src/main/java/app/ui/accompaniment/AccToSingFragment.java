/*
 * Backs the accompaniment queue screen by handing its context and FragmentAccToSingBinding to a
 * new AccToSingPresenter.
 */
package app.ui.accompaniment;

import app.base.BaseFragment;
import app.databinding.FragmentAccToSingBinding;
import org.androidannotations.annotations.EFragment;

@EFragment
public class AccToSingFragment extends BaseFragment<AccToSingPresenter, FragmentAccToSingBinding> {
    @Override
    protected AccToSingPresenter createViewModel(FragmentAccToSingBinding binding) {
        return new AccToSingPresenter(getContext(), binding);
    }
}
