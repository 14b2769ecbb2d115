package qs.karaoke.ui;

import app.base.BaseFragment;
import app.databinding.HistoryAccBinding;
import qs.lj.q;

/**
 * Creates the presenter bound to this fragment's context and binding.
 */
@q
public class AccompanimentFragment extends BaseFragment<AccompanimentPresenter, HistoryAccBinding> {
    @Override
    protected AccompanimentPresenter createViewModel(HistoryAccBinding binding) {
        return new AccompanimentPresenter(getContext(), binding);
    }
}
