/*
 * Binds the purchased-songs layout to a SongListPresenter, built from getContext() rather than
 * from this fragment.
 */
package app.pages;

import org.androidannotations.annotations.EFragment;
import app.base.BaseFragment;
import app.databinding.PurchasedMusicBinding;

@EFragment
public class SongListFragment extends BaseFragment<SongListPresenter, PurchasedMusicBinding> {
    @Override
    protected SongListPresenter createViewModel(PurchasedMusicBinding viewDataBinding) {
        return new SongListPresenter(getContext(), viewDataBinding);
    }
}
