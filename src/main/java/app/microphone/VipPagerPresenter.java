/*
 * Builds the pages of the VIP pager: an optional microphone page first, then the VIP type page. It
 * then opens either the first or the last page, depending on jumpVip.
 */
package app.microphone;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.util3.ChannelUtils;
import app.databinding.FragmentPayBinding;
import qs.adapter.FragmentListAdapter;
import app.util2.SettingsStore;

public class VipPagerPresenter extends BaseViewModel<FragmentPayBinding> {

    private final boolean jumpVip;
    private final int vipType;

    protected VipPagerPresenter(BaseFragment<?, ?> fragment, FragmentPayBinding binding, boolean jumpVip, int vipType) {
        super(fragment, binding);
        this.jumpVip = jumpVip;
        this.vipType = vipType;
    }

    @Override
    protected void initView() {
        List<Fragment> fragmentList = new ArrayList<>();
        // The stored setting must parse as an integer, or parseInt throws. A value above 0 adds
        // the microphone page: a MicrophoneFragment for channels B and H, and the pay page
        // otherwise.
        int isShowStopOnCope = Integer.parseInt(SettingsStore.getInstance().getString("PREF_IS_SHOW_VIP_STOP_MIC", "0"));
        if (isShowStopOnCope > 0) {
            if (ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) {
                fragmentList.add(MicrophoneFragment.builder().build());
            }else {
                fragmentList.add(MicrophonePayFragmentWrapper.builder().build());
            }
        }

        fragmentList.add(VipTypeFragmentWrapper.builder().setVipType(vipType).build());
        binding.viewPager.setUserInputEnabled(false);
        final ViewGroup vpChild = (ViewGroup) binding.viewPager.getChildAt(0);
        // The pager's first child takes focus only after its descendants decline it, so focus
        // lands on the page contents; a null child is skipped.
        if (vpChild != null) {
            vpChild.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }
        binding.viewPager.setAdapter(new FragmentListAdapter(baseFragment, fragmentList));
        // With the microphone page the list has two pages, so jumpVip opens index 1; without it,
        // the only page is index 0 either way.
        binding.viewPager.setCurrentItem(jumpVip ? Math.max(0, fragmentList.size() - 1) : 0, false);
    }

}
