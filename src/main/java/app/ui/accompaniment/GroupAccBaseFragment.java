/*
 * Reads groupId and hotId as fragment arguments and passes them, with the context and
 * HotAccListBinding, to a new AccHotTitlePresenter.
 */
package app.ui.accompaniment;

import app.base.BaseFragment;
import app.databinding.HotAccListBinding;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class GroupAccBaseFragment extends BaseFragment<AccHotTitlePresenter, HotAccListBinding> {
    @FragmentArg
    String groupId;
    @FragmentArg
    String hotId;
    @Override
    protected AccHotTitlePresenter createViewModel(HotAccListBinding binding) {
        return new AccHotTitlePresenter(getContext(), binding, groupId, hotId);
    }
}
