/*
 * Fragment base that builds a SungAccPresenter from the context and binding alone.
 */
package app.ui.accompaniment;

import app.base.BaseFragment;
import app.databinding.FragmentAccHasSingBinding;
import org.androidannotations.annotations.EFragment;

@EFragment
public class SungAccFragmentBase extends BaseFragment<SungAccPresenter, FragmentAccHasSingBinding> {

    @Override
    protected SungAccPresenter createViewModel(FragmentAccHasSingBinding binding) {
        return new SungAccPresenter(getContext(), binding);
    }
}
