package app.ui.accompaniment;

import app.base.BaseFragment;
import app.databinding.SingerAccListBinding;
import qs.inject.Arg;
import qs.inject.FragmentAnnotation;

/**
 * singerId comes from the "singerId" argument and is passed on to the presenter. It is null if
 * that argument was never set.
 */
@FragmentAnnotation
public class SingerAccFragmentBase extends BaseFragment<SingerAccPresenter, SingerAccListBinding> {
    @Arg
    String singerId;

    @Override
    protected SingerAccPresenter createViewModel(SingerAccListBinding binding) {
        return new SingerAccPresenter(getContext(), binding, singerId);
    }
}
