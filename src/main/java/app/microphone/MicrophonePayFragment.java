/*
 * Fragment for the microphone purchase screen: it inflates the fragment_pay_microphone layout and
 * passes the resulting binding, together with the fragment's context, to a new
 * MicrophonePayPresenter.
 */
package app.microphone;

import com.zaltatro.tv.R;

import org.androidannotations.annotations.EFragment;
import app.base.BaseFragment;
import app.databinding.PayMicrophoneBinding;

@EFragment
public class MicrophonePayFragment extends BaseFragment<MicrophonePayPresenter, PayMicrophoneBinding> {

    @Override
    protected MicrophonePayPresenter createViewModel(PayMicrophoneBinding binding) {
        return new MicrophonePayPresenter(getContext(), binding);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_pay_microphone;
    }
}
