package app.ui.accompaniment;

import app.base.BaseFragment;
import app.databinding.HotAccListBinding;
import qs.fragmentarg.Arg;
import qs.fragmentarg.FragmentAnnotation;

/**
 * Builds an AccHotTitlePresenter from the groupId and hotId arguments.
 */
@FragmentAnnotation
public class GroupAccBaseFragment extends BaseFragment<AccHotTitlePresenter, HotAccListBinding> {
    @Arg
    String groupId;
    @Arg
    String hotId;
    @Override
    protected AccHotTitlePresenter createPresenter(HotAccListBinding binding) {
        return new AccHotTitlePresenter(getContext(), binding, groupId, hotId);
    }
}
