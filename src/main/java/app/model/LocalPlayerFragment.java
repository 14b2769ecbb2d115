package app.model;

import android.os.Bundle;

import com.qs.kugou.tv.ui.player.bean.LocalPlayInfo;

import app.databinding.LocalPlayerBinding;
import qs.player.LocalPlayerViewModel;

/**
 * Full-screen dialog that replays the recording just sung (opened from the score result); shown
 * with the tag "LocalPlayerFragment", which the player pages close it by.
 */
public class LocalPlayerFragment extends BindingDialogFragment<LocalPlayerBinding> {

    private static final String ARG_INFO = "localPlayInfo";

    private LocalPlayerViewModel viewModel;

    public static LocalPlayerFragment newInstance(LocalPlayInfo info) {
        LocalPlayerFragment fragment = new LocalPlayerFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_INFO, info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        LocalPlayInfo info = (LocalPlayInfo) requireArguments().getSerializable(ARG_INFO);
        viewModel = new LocalPlayerViewModel(binding, info);
        binding.setViewModel(viewModel);
        viewModel.start();
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.release();
            viewModel = null;
        }
        super.onDestroyView();
    }
}
