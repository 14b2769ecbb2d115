/*
 * Supplies the MV settings screen: in createViewModel it builds an MvSettingPresenter from the
 * fragment's context and the layout binding.
 */
package app.settings2;

import app.base.BaseFragment;
import app.databinding.RelatedVideoBinding;
import org.androidannotations.annotations.EFragment;

@EFragment
public class MvSettingFragment extends BaseFragment<MvSettingPresenter, RelatedVideoBinding> {

    @Override
    protected MvSettingPresenter createViewModel(final RelatedVideoBinding binding) {
        return new MvSettingPresenter(getContext(), binding);
    }
}
