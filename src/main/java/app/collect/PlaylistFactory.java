/*
 * Fragment base whose view model is a PlaylistPresenter built from the fragment's context and
 * MyPlaylistBinding.
 */
package app.collect;

import org.androidannotations.annotations.EFragment;
import app.databinding.MyPlaylistBinding;
import app.base.BaseFragment;

@EFragment
public class PlaylistFactory extends BaseFragment<PlaylistPresenter, MyPlaylistBinding> {

    @Override
    protected PlaylistPresenter createViewModel(MyPlaylistBinding binding) {
        return new PlaylistPresenter(getContext(), binding);
    }
}
