/*
 * Supplies the view model for the liked-music fragment: a LikeMusicPresenter built from the
 * fragment's context and its LikeMusicListBinding.
 */
package app.hotlist;

import app.base.BaseFragment;
import app.databinding.LikeMusicListBinding;
import org.androidannotations.annotations.EFragment;

@EFragment
public class LikeMusicBaseFragment extends BaseFragment<LikeMusicPresenter, LikeMusicListBinding> {
    @Override
    protected LikeMusicPresenter createViewModel(LikeMusicListBinding dataBinding) {
        return new LikeMusicPresenter(getContext(),dataBinding);
    }
}
