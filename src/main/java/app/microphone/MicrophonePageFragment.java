/*
 * Supplies BaseFragment with the microphone payment layout and with a MicrophonePresenter built
 * from the fragment's context and that layout's binding.
 */
package app.microphone;

import com.zaltatro.tv.R;

import app.base.BaseFragment;
import qs.databinding.PayMicrophoneBinding;
import org.androidannotations.annotations.EFragment;

@EFragment
public class MicrophonePageFragment extends BaseFragment<MicrophonePresenter, PayMicrophoneBinding> {
    @Override
    protected MicrophonePresenter createViewModel(PayMicrophoneBinding binding) {
        return new MicrophonePresenter(getContext(), binding);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_changhong_pay_microphone;
    }
}
