package qs.se;

import qs.lj.Arg;
import qs.lj.FragmentAnnotation;
import app.databinding.OpusPlayerBinding;
import app.base.BaseFragment;

@FragmentAnnotation
public class OpusPlayerFragment extends BaseFragment<OpusPlayerModel, OpusPlayerBinding> {
    /**
     * Index of the opus to start with, handed to the view model when it is created.
     */
    @Arg
    int position;

    @Override
    protected OpusPlayerModel createViewModel(OpusPlayerBinding binding) {
        return new OpusPlayerModel(this, binding, position);
    }

    /**
     * When isShowItem is true, play/pause is toggled. Otherwise the opus at the given position is
     * loaded.
     */
    public void onPositionChanged(boolean isShowItem, int position) {
        if (viewModel != null) {
            if (isShowItem) {
                viewModel.getPlayResult();
            } else {
                viewModel.playAtPosition(position);
            }
        }
    }

    public void onPlayingStateChanged(boolean status) {
        if (viewModel != null) {
            viewModel.onPlayStateChanged(status);
        }
    }
}
