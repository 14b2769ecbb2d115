package app.ui.accompaniment;

import app.base.BaseFragment;
import app.databinding.FragmentAccToSingBinding;
import qs.fragmentarg.FragmentAnnotation;

/**
 * Hosts AccToSingPresenter; it takes no arguments.
 */
@FragmentAnnotation
public class AccToSingFragment extends BaseFragment<AccToSingPresenter, FragmentAccToSingBinding> {
    @Override
    protected AccToSingPresenter createPresenter(FragmentAccToSingBinding binding) {
        return new AccToSingPresenter(getContext(), binding);
    }
}
