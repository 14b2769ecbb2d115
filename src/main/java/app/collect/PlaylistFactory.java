package app.collect;

import qs.lj.FragmentAnnotation;
import app.databinding.MyPlaylistBinding;
import app.base.BaseFragment;

@FragmentAnnotation
public class PlaylistFactory extends BaseFragment<PlaylistPresenter, MyPlaylistBinding> {

    @Override
    protected PlaylistPresenter createPresenter(MyPlaylistBinding binding) {
        // Creates the playlist presenter bound to this fragment's view binding.
        return new PlaylistPresenter(getContext(), binding);
    }
}
