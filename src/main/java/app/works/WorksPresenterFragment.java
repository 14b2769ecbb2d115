package app.works;

import app.base.BaseFragment;
import app.databinding.FragListOpusBinding;
import qs.codegen.FragmentAnnotation;

@FragmentAnnotation
public class WorksPresenterFragment extends BaseFragment<WorksPresenter, FragListOpusBinding> {

    @Override
    protected WorksPresenter createViewModel(FragListOpusBinding binding) {
        return new WorksPresenter(requireContext(), binding);
    }

}
