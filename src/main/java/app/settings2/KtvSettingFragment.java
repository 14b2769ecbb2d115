/*
 * Settings fragment that pairs the KTV settings layout binding with a new KtvSettingPresenter
 * built from its context.
 */
package app.settings2;

import app.base.BaseFragment;
import app.databinding.KtvRelatedFragmentBinding;
import org.androidannotations.annotations.EFragment;

@EFragment
public class KtvSettingFragment extends BaseFragment<KtvSettingPresenter, KtvRelatedFragmentBinding> {
    @Override
    protected KtvSettingPresenter createViewModel(KtvRelatedFragmentBinding viewDataBinding) {
        return new KtvSettingPresenter((getContext()), viewDataBinding);
    }
}
