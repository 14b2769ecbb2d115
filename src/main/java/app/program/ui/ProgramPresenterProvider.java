/*
 * Fragment base that supplies ProgramPresenter as its view model, built from the fragment's
 * context and the inflated binding.
 */
package app.program.ui;

import org.androidannotations.annotations.EFragment;
import app.databinding.LiveProgramFragmentBinding;
import app.base.BaseFragment;

@EFragment
public class ProgramPresenterProvider extends BaseFragment<ProgramPresenter, LiveProgramFragmentBinding> {
    @Override
    protected ProgramPresenter createViewModel(LiveProgramFragmentBinding binding) {
        return new ProgramPresenter(this.getContext(), binding);
    }
}
