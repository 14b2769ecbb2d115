package app.hotlist;

import app.databinding.MusicListFragmentBinding2;
import app.base.BaseFragment;
import qs.fragmentargs.Arg;
import qs.fragmentargs.FragmentAnnotation;

/**
 * Fragment base that passes its kgResId and kgResName arguments to a new KgResourcePresenter.
 */
@FragmentAnnotation
public class KgResourcePresenterProvider extends BaseFragment<KgResourcePresenter, MusicListFragmentBinding2> {
    /**
     * 设置参数种类名
     */
    @Arg
    String kgResName;
    /**
     * 设置参数种类Id
     */
    @Arg
    String kgResId;

    @Override
    protected KgResourcePresenter createViewModel(MusicListFragmentBinding2 b) {
        // Uses the fields as readArguments in KgResourceFragment filled them.
        return new KgResourcePresenter(getContext(), b,kgResId, kgResName);
    }
}
