/*
 * Sets the microphone guide screen's title and creates the presenter that fills its content area.
 */
package app.microphone.guide;

import com.zaltatro.tv.R;

import app.base.BaseFragment;
import org.androidannotations.annotations.EFragment;
import app.databinding.FragMicrophoneGuideBinding;

@EFragment
public class MicrophoneGuideFragmentBase extends BaseFragment<MicrophoneGuideContentPresenter,
        FragMicrophoneGuideBinding> {
    @Override
    protected MicrophoneGuideContentPresenter createViewModel(FragMicrophoneGuideBinding binding) {
        // Reads the binding field rather than the parameter, so the field must already be assigned
        // when the base calls this.
        this.binding.tvTitle.setTitle(getString(R.string.title_microphone_operation_guide));
        return new MicrophoneGuideContentPresenter(this, binding);
    }
}
