package app.hotlist;

import app.databinding.DailyMusicListBinding;
import app.base.BaseFragment;
import qs.fragmentargs.FragmentAnnotation;

/**
 * Fragment base with no arguments. It creates a DailyRecommendPresenter with the fragment's
 * context.
 */
@FragmentAnnotation
public class DailyRecommendPresenterProvider extends BaseFragment<DailyRecommendPresenter, DailyMusicListBinding> {

    @Override
    protected DailyRecommendPresenter createViewModel(DailyMusicListBinding b) {
        return new DailyRecommendPresenter(getContext(), b);
    }
}
