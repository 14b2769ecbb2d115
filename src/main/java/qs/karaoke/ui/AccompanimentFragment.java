/*
 * Accompaniment list screen whose presenter is built from the fragment's context and its view
 * binding.
 */
package qs.karaoke.ui;

import app.base.BaseFragment;
import app.databinding.HistoryAccBinding;
import org.androidannotations.annotations.EFragment;

@EFragment
public class AccompanimentFragment extends BaseFragment<AccompanimentPresenter, HistoryAccBinding> {
    @Override
    protected AccompanimentPresenter createViewModel(HistoryAccBinding binding) {
        return new AccompanimentPresenter(getContext(), binding);
    }
}
