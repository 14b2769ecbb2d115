/*
 * Builds the activation pager: a history page only when isVariantB() or isVariantH() holds, then
 * always the activation page, and it opens on the last page.
 */
package app.activation;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zaltatro.tv.R;

import java.util.ArrayList;
import java.util.List;

import qs.adapter.FragmentListAdapter;
import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.util3.ChannelUtils;
import app.databinding.ActivationHostBinding;

public class ActivationTabsPresenter extends BaseViewModel<ActivationHostBinding> {

    public ActivationTabsPresenter(BaseFragment<?, ?> baseFragment, ActivationHostBinding binding) {
        super(baseFragment, binding);
    }

    @Override
    protected void initView() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Page order fixes the indexes used elsewhere: with the history page present it is index 0
        // and activation is index 1, which matches goToHistoryPage and goToActivationPage.
        if (ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) {
            fragmentList.add(EvneViaFragmentHost.newBuilder().build());//激活历史
        }
        fragmentList.add(ActivationFragmentHost.newBuilder().build());//激活
        // Swiping is off, so pages change only through the setCurrentItem calls in the presenters.
        binding.vpFragment.setUserInputEnabled(false);
        ViewGroup child = (ViewGroup) binding.vpFragment.getChildAt(0);
        if (child != null) {
            child.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }
        binding.vpFragment.setAdapter(new FragmentListAdapter(baseFragment, fragmentList));
        binding.vpFragment.setCurrentItem(fragmentList.size() - 1, false);
        binding.tvTitle.setTitle(context.getString(R.string.title_activation));
    }

}
