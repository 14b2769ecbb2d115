package app.settings2;

import app.annotation.FragmentAnnotation;
import app.base.BaseFragment;
import app.databinding.DevelopModelBinding;

/**
 * Fragment whose controller is DebugSettingsPage, built from the context and binding.
 */
@FragmentAnnotation
public class SetScreenHelper extends BaseFragment<DebugSettingsPage, DevelopModelBinding> {

    @Override
    protected DebugSettingsPage createController(DevelopModelBinding viewDataBinding) {
        return new DebugSettingsPage(getContext(), viewDataBinding);
    }
}
