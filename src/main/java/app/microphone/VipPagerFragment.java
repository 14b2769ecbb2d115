/*
 * Fragment that hosts the VIP pager. Its jumpVip and vipType arguments are passed straight to
 * VipPagerPresenter, and onVisibleView is overridden to report false.
 */
package app.microphone;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import app.base.BaseFragment;
import app.databinding.FragmentPayBinding;

@EFragment
public class VipPagerFragment extends BaseFragment<VipPagerPresenter, FragmentPayBinding> {

    @FragmentArg
    boolean jumpVip;
    @FragmentArg
    int vipType;

    @Override
    protected boolean onVisibleView() {
        return false;
    }

    @Override
    protected VipPagerPresenter createViewModel(FragmentPayBinding binding) {
        return new VipPagerPresenter(this, binding, jumpVip, vipType);
    }

}
