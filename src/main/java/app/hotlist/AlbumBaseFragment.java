/*
 * Holds the four album arguments and, when the base fragment asks for its view model, builds an
 * AlbumPresenter from the id, name and type; the layout it inflates is frag_kg_album_music_list.
 */
package app.hotlist;

import app.base.BaseFragment;
import app.databinding.AlbumMusicListFragmentBinding;
import com.zaltatro.tv.R;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class AlbumBaseFragment extends BaseFragment<AlbumPresenter, AlbumMusicListFragmentBinding> {

    @FragmentArg
    String albumId;
    @FragmentArg
    String albumName;
    @FragmentArg
    String albumType;
    @FragmentArg
    String albumImage;

    @Override
    protected AlbumPresenter createViewModel(AlbumMusicListFragmentBinding dataBinding) {
        return new AlbumPresenter(getContext(),dataBinding,albumId,albumName,albumType);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_kg_album_music_list;
    }
}
