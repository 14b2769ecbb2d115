/*
 * Supplies the about page's base fragment with an AboutViewModel built from the fragment's context
 * and its help-page binding.
 */
package app.about;

import app.base.BaseFragment;
import app.databinding.FragHelpBinding;
import org.androidannotations.annotations.EFragment;

@EFragment
public class AboutViewModelProvider extends BaseFragment<AboutViewModel, FragHelpBinding> {

    /**
     * 返回当前页面的 ViewModel 实例。
     */
    @Override
    protected AboutViewModel createViewModel(FragHelpBinding binding) {
        return new AboutViewModel(requireContext(), binding);
    }
}
