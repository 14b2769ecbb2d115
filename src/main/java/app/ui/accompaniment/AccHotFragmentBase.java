package app.ui.accompaniment;

import app.base.BaseFragment;
import app.databinding.FragHotAccListBinding;
import qs.inject.Arg;
import qs.inject.FragmentAnnotation;

@FragmentAnnotation
public class AccHotFragmentBase extends BaseFragment<AccHotPresenter, FragHotAccListBinding> {
    @Arg
    String groupId;

    @Arg
    String hotId;

    @Override
    protected AccHotPresenter createViewModel(FragHotAccListBinding binding) {
        return new AccHotPresenter(getContext(), binding, groupId, hotId);
    }
}
