package app.hotlist;

import app.databinding.SingerListBinding3;
import app.base.BaseFragment;
import qs.fragmentargs.Arg;
import qs.fragmentargs.FragmentAnnotation;

/**
 * Fragment base that passes its singerId argument to a new SingerSongsPresenter.
 */
@FragmentAnnotation
public class SingerSongsPresenterProvider extends BaseFragment<SingerSongsPresenter, SingerListBinding3> {
    /**
     * 设置参数歌手Id
     */
    @Arg
    String singerId;

    @Override
    protected SingerSongsPresenter createViewModel(SingerListBinding3 b) {
        // Uses the singerId field as the fragment set it from its arguments.
        return new SingerSongsPresenter(getContext(), b, singerId);
    }
}
