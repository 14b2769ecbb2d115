package app.collect;

import qs.lj.FragmentAnnotation;
import app.databinding.CollectLongAudiosBinding;
import app.base.BaseFragment;

/**
 * Creates the long-audio presenter bound to this fragment's view binding.
 */
@FragmentAnnotation
public class LongAudioFactory extends BaseFragment<LongAudioPresenter, CollectLongAudiosBinding> {

    @Override
    protected LongAudioPresenter createPresenter(CollectLongAudiosBinding binding) {
        return new LongAudioPresenter(getContext(), binding);
    }
}
