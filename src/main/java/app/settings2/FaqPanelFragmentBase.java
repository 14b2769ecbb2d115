/*
 * Base FAQ fragment whose only job is to pair the FAQ layout binding with a new FaqPanelPresenter
 * built from the fragment's context.
 */
package app.settings2;

import app.base.BaseFragment;
import app.databinding.FragmentFaqBinding;
import org.androidannotations.annotations.EFragment;

@EFragment
public class FaqPanelFragmentBase extends BaseFragment<FaqPanelPresenter, FragmentFaqBinding> {
    @Override
    protected FaqPanelPresenter createViewModel(FragmentFaqBinding viewDataBinding) {
        return new FaqPanelPresenter(getContext(), viewDataBinding);
    }
}
