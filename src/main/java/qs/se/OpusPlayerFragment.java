/*
 * Fragment that receives the starting list index as a fragment argument and passes it to the
 * OpusPlayerModel it creates. Its public methods forward outside events to that model and do
 * nothing while no model exists yet.
 */
package qs.se;

import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import app.databinding.OpusPlayerBinding;
import app.base.BaseFragment;

@EFragment
public class OpusPlayerFragment extends BaseFragment<OpusPlayerModel, OpusPlayerBinding> {
    @FragmentArg
    int position;

    @Override
    protected OpusPlayerModel createViewModel(OpusPlayerBinding binding) {
        return new OpusPlayerModel(this, binding, position);
    }

    /**
     * When isShowItem is true, play/pause is toggled and the position argument is ignored; when
     * false, the opus at that index is loaded.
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
