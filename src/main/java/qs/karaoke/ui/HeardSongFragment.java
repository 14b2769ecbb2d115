/*
 * Fragment for the heard-song screen; it builds a HeardSongPresenter from the fragment's context
 * and its HistoryMusicBinding.
 */
package qs.karaoke.ui;

import app.base.BaseFragment;
import app.databinding.HistoryMusicBinding;
import org.androidannotations.annotations.EFragment;

@EFragment
public class HeardSongFragment extends BaseFragment<HeardSongPresenter, HistoryMusicBinding> {

    @Override
    protected HeardSongPresenter createViewModel(HistoryMusicBinding binding) {
        return new HeardSongPresenter(getContext(), binding);
    }
}
