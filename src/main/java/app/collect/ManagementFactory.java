package app.collect;

import qs.lj.FragmentAnnotation;
import app.databinding.FragmentCollectMvBinding;
import app.base.BaseFragment;

@FragmentAnnotation
public class ManagementFactory extends BaseFragment<ManagementPresenter, FragmentCollectMvBinding> {

    @Override
    protected ManagementPresenter createPresenter(FragmentCollectMvBinding binding) {
        // Creates the MV management presenter bound to this fragment's view binding.
        return new ManagementPresenter(getContext(), binding);
    }
}
