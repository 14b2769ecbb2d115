/*
 * Fragment for the queue of songs still to sing: it supplies the fragment_k_song_to_sing layout
 * and creates a PriviNixToSingPresenter for the binding, which holds the logic.
 */
package app.privinix.player;

import com.zaltatro.tv.R;

import app.base.BaseFragment;
import app.databinding.PriviNixToSingBinding;
import org.androidannotations.annotations.EFragment;

@EFragment
public class PriviNixToSingFragment extends BaseFragment<PriviNixToSingPresenter, PriviNixToSingBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_k_song_to_sing;
    }

    @Override
    protected PriviNixToSingPresenter createViewModel(PriviNixToSingBinding binding) {
        return new PriviNixToSingPresenter(getContext(), binding);
    }
}
