/*
 * Fragment for the MV history screen; it builds a HistoryMvPresenter from the fragment's context
 * and its BaseMvHistoryBinding.
 */
package qs.karaoke.ui;

import app.base.BaseFragment;
import app.databinding.BaseMvHistoryBinding;
import org.androidannotations.annotations.EFragment;

@EFragment
public class HistoryMvFragment extends BaseFragment<HistoryMvPresenter, BaseMvHistoryBinding> {

    @Override
    protected HistoryMvPresenter createViewModel(BaseMvHistoryBinding binding) {
        return new HistoryMvPresenter(getContext(), binding);
    }
}
