package app.mvlist;

import android.text.TextUtils;

import qs.args.Arg;
import qs.args.FragmentAnnotation;
import app.base.BaseFragment;
import app.databinding.CategoryMvBinding;

@FragmentAnnotation
public class MvCategoryBinder extends BaseFragment<MvCategoryPresenter, CategoryMvBinding> {

    @Arg
    String categoryId;
    @Arg
    String title;

    @Override
    protected MvCategoryPresenter createViewModel(CategoryMvBinding binding) {
        // A missing title shows as an empty string; categoryId is passed as is and checked by the
        // presenter.
        binding.mTitle.setTitle(TextUtils.isEmpty(title) ? "" : title);
        return new MvCategoryPresenter(getContext(), binding, categoryId);
    }
}
