package qs.karaoke.ui;

import app.base.BaseFragment;
import app.databinding.FragmentHistoryMvBinding;
import org.androidannotations.annotations.EFragment;

/**
 * Supplies a HistoryMvPresenter built on this fragment's context and binding.
 */
@EFragment
public class HistoryMvFragment extends BaseFragment<HistoryMvPresenter, FragmentHistoryMvBinding> {

    @Override
    protected HistoryMvPresenter createViewModel(FragmentHistoryMvBinding binding) {
        return new HistoryMvPresenter(getContext(), binding);
    }
}
