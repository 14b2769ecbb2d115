/*
 * Fragment for the VIP recharge page: it inflates fragment_pay_vip and creates a
 * VipRechargePresenter from the context, the binding and the vipTapPosition argument, which is
 * bound under the key "vipTapPosition".
 */
package app.microphone;

import com.zaltatro.tv.R;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import app.base.BaseFragment;
import app.databinding.PayVipBinding;
import app.vip.VipRechargePresenter;

@EFragment
public class VipPayFragment extends BaseFragment<VipRechargePresenter, PayVipBinding> {
    @FragmentArg("vipTapPosition")
    int vipTapPosition;

    @Override
    protected VipRechargePresenter createViewModel(PayVipBinding binding) {
        return new VipRechargePresenter(getContext(), binding, vipTapPosition);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_pay_vip;
    }
}
