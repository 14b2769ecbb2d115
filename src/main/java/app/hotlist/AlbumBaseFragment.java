package app.hotlist;

import app.base.BaseFragment;
import app.databinding.AlbumMusicListFragmentBinding;
import com.zaltatro.tv.R;
import qs.lj.a0;
import qs.lj.q;

@q
public class AlbumBaseFragment extends BaseFragment<AlbumPresenter, AlbumMusicListFragmentBinding> {

    @a0
    String albumId;
    @a0
    String albumName;
    @a0
    String albumType;
    @a0
    String albumImage;

    @Override
    protected AlbumPresenter createViewModel(AlbumMusicListFragmentBinding dataBinding) {
        // albumType decides the resource type, 4 for "page:kgAlbum" and 3 otherwise.
        return new AlbumPresenter(getContext(),dataBinding,albumId,albumName,albumType);
    }

    @Override
    protected int getLayoutRes() {
        // Uses its own album list layout.
        return R.layout.frag_kg_album_music_list;
    }
}
