/*
 * Pairs the collected-playlist binding with a TvManagementPresenter created from the fragment's
 * context whenever createViewModel is called.
 */
package app.collect;

import app.databinding.CollectPlaylistBinding;
import app.base.BaseFragment;
import org.androidannotations.annotations.EFragment;

@EFragment
public class TvManagementPresenterProvider extends BaseFragment<TvManagementPresenter, CollectPlaylistBinding> {

    @Override
    protected TvManagementPresenter createViewModel(CollectPlaylistBinding collectPlaylistBinding) {
        return new TvManagementPresenter(getContext(), collectPlaylistBinding);
    }
}
