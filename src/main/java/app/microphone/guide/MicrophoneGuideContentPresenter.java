package app.microphone.guide;

import android.util.Log;

import com.zaltatro.tv.R;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.databinding.FragMicrophoneGuideBinding;
import app.guide.GuideFragmentFactory;

public class MicrophoneGuideContentPresenter extends BaseViewModel<FragMicrophoneGuideBinding> {
    public MicrophoneGuideContentPresenter(BaseFragment<?, ?> baseFragment, FragMicrophoneGuideBinding
            dataBinding) {
        super(baseFragment, dataBinding);
    }

    @Override
    protected void initView() {
        // Any exception while placing the guide fragment is logged and not rethrown, so initView never throws
        // and the flFragment container is simply left empty.
        try {
            baseFragment.getChildFragmentManager().beginTransaction()
                    .replace(R.id.flFragment, GuideFragmentFactory.createFactory().createFragment()).commit();
        } catch (Exception e) {
            Log.e("MicrophoneGuide", "Failed to show guide fragment", e);
        }
    }
}
