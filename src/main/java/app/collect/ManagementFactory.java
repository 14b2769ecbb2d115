/*
 * Fragment base whose view model is a ManagementPresenter built from the fragment's context and
 * its FragmentCollectMvBinding.
 */
package app.collect;

import org.androidannotations.annotations.EFragment;
import app.databinding.FragmentCollectMvBinding;
import app.base.BaseFragment;

@EFragment
public class ManagementFactory extends BaseFragment<ManagementPresenter, FragmentCollectMvBinding> {

    @Override
    protected ManagementPresenter createViewModel(FragmentCollectMvBinding binding) {
        return new ManagementPresenter(getContext(), binding);
    }
}
