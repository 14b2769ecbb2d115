/*
 * Pairs the liked-songs binding with a MyLikePresenter created from the fragment's context
 * whenever createViewModel is called.
 */
package app.collect;

import app.databinding.CollectLikeBinding;
import app.base.BaseFragment;
import org.androidannotations.annotations.EFragment;

@EFragment
public class MyLikePresenterProvider extends BaseFragment<MyLikePresenter, CollectLikeBinding> {

    @Override
    protected MyLikePresenter createViewModel(CollectLikeBinding likeBinding) {
        return new MyLikePresenter(getContext(), likeBinding);
    }
}
