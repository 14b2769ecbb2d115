/*
 * Binds the Me page layout to a MePresenter, handing over this fragment as the presenter's host.
 */
package app.pages;

import org.androidannotations.annotations.EFragment;
import app.base.BaseFragment;
import app.databinding.FragMeBinding;

@EFragment
public class MeFragment extends BaseFragment<MePresenter, FragMeBinding> {
    @Override
    protected MePresenter createViewModel(FragMeBinding viewDataBinding) {
        return new MePresenter(this, viewDataBinding);
    }
}
