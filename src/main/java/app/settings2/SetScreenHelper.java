/*
 * Fragment that pairs the developer-model layout binding with a DebugSettingsPage built from the
 * fragment's context and that binding.
 */
package app.settings2;

import org.androidannotations.annotations.EFragment;
import app.base.BaseFragment;
import app.databinding.DevelopModelBinding;

@EFragment
public class SetScreenHelper extends BaseFragment<DebugSettingsPage, DevelopModelBinding> {

    @Override
    protected DebugSettingsPage createViewModel(DevelopModelBinding viewDataBinding) {
        return new DebugSettingsPage(getContext(), viewDataBinding);
    }
}
