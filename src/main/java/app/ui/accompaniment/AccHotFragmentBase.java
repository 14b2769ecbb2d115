/*
 * Fragment base that hands the group and hot id arguments, with the context and binding, to a new
 * AccHotPresenter.
 */
package app.ui.accompaniment;

import app.base.BaseFragment;
import app.databinding.FragHotAccListBinding;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class AccHotFragmentBase extends BaseFragment<AccHotPresenter, FragHotAccListBinding> {
    @FragmentArg
    String groupId;

    @FragmentArg
    String hotId;

    @Override
    protected AccHotPresenter createViewModel(FragHotAccListBinding binding) {
        // Either id is null if the arguments lacked its key.
        return new AccHotPresenter(getContext(), binding, groupId, hotId);
    }
}
