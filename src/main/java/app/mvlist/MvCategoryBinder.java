/*
 * Fragment base whose injected category id and title set up its screen.
 */
package app.mvlist;

import android.text.TextUtils;

import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import app.base.BaseFragment;
import app.databinding.CategoryMvBinding;

@EFragment
public class MvCategoryBinder extends BaseFragment<MvCategoryPresenter, CategoryMvBinding> {

    @FragmentArg
    String categoryId;
    @FragmentArg
    String title;

    @Override
    protected MvCategoryPresenter createViewModel(CategoryMvBinding binding) {
        // A missing or empty title shows as empty text rather than null.
        binding.tvTitle.setTitle(TextUtils.isEmpty(title) ? "" : title);
        return new MvCategoryPresenter(getContext(), binding, categoryId);
    }
}
