package app.settings2;

import app.base.BaseFragment;
import app.databinding.KtvRelatedFragmentBinding;
import qs.lj.q;

/**
 * Hosts KtvSettingPresenter, which receives this fragment's context and binding.
 */
@q
public class KtvSettingFragment extends BaseFragment<KtvSettingPresenter, KtvRelatedFragmentBinding> {
    @Override
    protected KtvSettingPresenter createViewModel(KtvRelatedFragmentBinding viewDataBinding) {
        return new KtvSettingPresenter((getContext()), viewDataBinding);
    }
}
