package app.liveplayer;

import app.base.BaseFragment;
import app.databinding.PlayerLiveBinding;
import qs.fragmentarg.Arg;
import qs.fragmentarg.FragmentAnnotation;

/**
 * createPresenter passes roomId as it stands at that moment; the presenter keeps that value.
 */
@FragmentAnnotation
public class LivePlayerFragment extends BaseFragment<LivePlayerPresenter, PlayerLiveBinding> {
    @Arg
    String roomId;

    @Override
    protected LivePlayerPresenter createPresenter(PlayerLiveBinding viewDataBinding) {
        return new LivePlayerPresenter(requireContext(), viewDataBinding, roomId);
    }
}
