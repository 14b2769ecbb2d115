package app.liveplayer;

import app.base.BaseFragment;
import app.databinding.PlayerLiveBinding;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

/**
 * createViewModel passes roomId as it stands at that moment; the presenter keeps that value.
 */
@EFragment
public class LivePlayerFragment extends BaseFragment<LivePlayerPresenter, PlayerLiveBinding> {
    @FragmentArg
    String roomId;

    @Override
    protected LivePlayerPresenter createViewModel(PlayerLiveBinding viewDataBinding) {
        return new LivePlayerPresenter(requireContext(), viewDataBinding, roomId);
    }
}
