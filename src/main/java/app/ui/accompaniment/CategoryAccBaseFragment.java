/*
 * Supplies the category accompaniment screen's presenter, built from the layout binding and the
 * categoryId argument.
 */
package app.ui.accompaniment;

import app.base.BaseFragment;
import app.databinding.FragCategoryAccListBinding;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class CategoryAccBaseFragment extends BaseFragment<CategoryAccPresenter, FragCategoryAccListBinding> {
    @FragmentArg String categoryId;

    @Override
    protected CategoryAccPresenter createViewModel(FragCategoryAccListBinding binding) {
        // categoryId stays null when the fragment was created without that argument.
        return new CategoryAccPresenter(getContext(), binding, categoryId);
    }
}
