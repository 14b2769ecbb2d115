/*
 * Fragment base for the long-audio collection screen; its view model is a LongAudioPresenter built
 * from the fragment's context and CollectLongAudiosBinding.
 */
package app.collect;

import org.androidannotations.annotations.EFragment;
import app.databinding.CollectLongAudiosBinding;
import app.base.BaseFragment;

@EFragment
public class LongAudioFactory extends BaseFragment<LongAudioPresenter, CollectLongAudiosBinding> {

    @Override
    protected LongAudioPresenter createViewModel(CollectLongAudiosBinding binding) {
        return new LongAudioPresenter(getContext(), binding);
    }
}
