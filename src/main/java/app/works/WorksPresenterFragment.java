/*
 * Fragment for the works list that builds a WorksPresenter from its context and binding whenever
 * the base class asks for its view model.
 */
package app.works;

import app.base.BaseFragment;
import app.databinding.FragListOpusBinding;
import org.androidannotations.annotations.EFragment;

@EFragment
public class WorksPresenterFragment extends BaseFragment<WorksPresenter, FragListOpusBinding> {

    @Override
    protected WorksPresenter createViewModel(FragListOpusBinding binding) {
        return new WorksPresenter(requireContext(), binding);
    }

}
