package app.ui.accompaniment;

import app.base.BaseFragment;
import app.databinding.FragCategoryAccListBinding;
import qs.fragment.Arg;
import qs.fragment.FragmentAnnotation;

@FragmentAnnotation
public class CategoryAccBaseFragment extends BaseFragment<CategoryAccPresenter, FragCategoryAccListBinding> {
    /**
     * Set from the arguments in CategoryAccFragment.onCreate before the base onCreate runs. It
     * stays null when the argument is absent.
     */
    @Arg String categoryId;

    @Override
    protected CategoryAccPresenter createViewModel(FragCategoryAccListBinding binding) {
        return new CategoryAccPresenter(getContext(), binding, categoryId);
    }
}
