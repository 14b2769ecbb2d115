/*
 * Supplies the free accompaniment screen's presenter, built from the binding plus the groupId and
 * hotId arguments, which choose the group shown first.
 */
package app.ui.accompaniment;

import app.base.BaseFragment;
import app.databinding.FreeAccBinding;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class HotGroupAccBaseFragment extends BaseFragment<HotGroupAccPresenter, FreeAccBinding> {
    @FragmentArg String groupId, hotId;

    @Override
    protected HotGroupAccPresenter createViewModel(FreeAccBinding binding) {
        return new HotGroupAccPresenter(getContext(), binding, groupId, hotId);
    }
}
