package qs.microphone;

import android.content.Context;

import com.qs.kugou.tv.ui.guide.model.MicrophoneModel;
import com.zaltatro.tv.R;

import java.util.List;

import app.base.BaseViewModel;
import app.databinding.MicrophoneGuideBinding;
import app.ui.adapter.MicrophoneAdapter;

/**
 * View model of the microphone guide: lists the microphones it is given and shows the connection
 * steps of the one that is selected (by focus or click): the description, and the picture and
 * text of each step.
 */
public class MicrophoneViewModel extends BaseViewModel<MicrophoneGuideBinding> {
    private final List<MicrophoneModel> microphones;
    private MicrophoneModel selected;

    public MicrophoneViewModel(Context context, MicrophoneGuideBinding binding, List<MicrophoneModel> microphones) {
        super(context, binding);
        this.microphones = microphones;
    }

    @Override
    protected void initView() {
        binding.setMicrophoneData(this);
        binding.setGuideData(new MicrophoneAdapter(context, microphones, R.layout.item_hgv_microphone_group, this));
        if (microphones != null && !microphones.isEmpty()) {
            selectMicrophone(microphones.get(0));
        }
    }

    /** Shows the steps of microphone; selecting the shown one again changes nothing. */
    public void selectMicrophone(MicrophoneModel microphone) {
        if (binding == null || microphone == null || microphone == selected) return;
        selected = microphone;
        binding.microphoneTips.setText(microphone.getDescription());
        binding.stepOneText.setText(microphone.getIndicateName());
        binding.stepOneImage.setImageResource(microphone.getIndicateStepRes());
        binding.stepTwoText.setText(microphone.getIndicateStepTwoName());
        binding.stepTwoImage.setImageResource(microphone.getIndicateStepTwoRes());
        binding.stepThreeText.setText(microphone.getIndicateStepThreeName());
    }

    public void onMicrophoneSelected(MicrophoneModel microphone) {
        selectMicrophone(microphone);
    }
}
