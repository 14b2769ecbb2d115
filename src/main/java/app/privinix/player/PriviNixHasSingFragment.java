/*
 * Fragment for the list of songs already sung: it supplies the fragment_k_song_has_sing layout and
 * creates a PriviNixHasSingPresenter for the binding, which holds all the list logic.
 */
package app.privinix.player;

import com.zaltatro.tv.R;

import app.base.BaseFragment;
import app.databinding.PriviNixHasSingBinding;
import org.androidannotations.annotations.EFragment;

@EFragment
public class PriviNixHasSingFragment extends BaseFragment<PriviNixHasSingPresenter, PriviNixHasSingBinding> {

    public static final String TAG = "PriviNixHasSingFragment";

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_k_song_has_sing;
    }

    @Override
    protected PriviNixHasSingPresenter createViewModel(PriviNixHasSingBinding binding) {
        return new PriviNixHasSingPresenter(getContext(), binding);
    }
}
