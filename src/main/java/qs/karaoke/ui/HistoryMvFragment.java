package qs.karaoke.ui;

import app.base.BaseFragment;
import app.databinding.FragmentHistoryMvBinding;
import qs.lj.q;

/**
 * Supplies a HistoryMvPresenter built on this fragment's context and binding.
 */
@q
public class HistoryMvFragment extends BaseFragment<HistoryMvPresenter, FragmentHistoryMvBinding> {

    @Override
    protected HistoryMvPresenter createViewModel(FragmentHistoryMvBinding binding) {
        return new HistoryMvPresenter(getContext(), binding);
    }
}
