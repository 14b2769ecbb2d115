/*
 * Fragment base that builds a DailyRecommendPresenter from the screen's binding and the fragment's
 * context. It takes no arguments.
 */
package app.hotlist;

import app.databinding.DailyMusicListBinding;
import app.base.BaseFragment;
import org.androidannotations.annotations.EFragment;

@EFragment
public class DailyRecommendPresenterProvider extends BaseFragment<DailyRecommendPresenter, DailyMusicListBinding> {

    @Override
    protected DailyRecommendPresenter createViewModel(DailyMusicListBinding b) {
        return new DailyRecommendPresenter(getContext(), b);
    }
}
