/*
 * Binds the purchased-album layout to an AlbumListPresenter, built from getContext() rather than
 * from the fragment itself.
 */
package app.pages;

import org.androidannotations.annotations.EFragment;
import app.base.BaseFragment;
import app.databinding.PurchasedAlbumBinding;

@EFragment
public class AlbumListFragment extends BaseFragment<AlbumListPresenter, PurchasedAlbumBinding> {
    @Override
    protected AlbumListPresenter createViewModel(PurchasedAlbumBinding viewDataBinding) {
        return new AlbumListPresenter(getContext(), viewDataBinding);
    }
}
