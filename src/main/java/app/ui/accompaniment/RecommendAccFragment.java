/*
 * Backs the recommended accompaniment screen by handing its context and
 * RecommendAccFragmentBinding to a new RecommendAccPresenter.
 */
package app.ui.accompaniment;

import app.base.BaseFragment;
import app.databinding.RecommendAccFragmentBinding;
import org.androidannotations.annotations.EFragment;

@EFragment
public class RecommendAccFragment extends BaseFragment<RecommendAccPresenter, RecommendAccFragmentBinding> {
    @Override
    protected RecommendAccPresenter createViewModel(RecommendAccFragmentBinding binding) {
        return new RecommendAccPresenter(getContext(), binding);
    }
}
