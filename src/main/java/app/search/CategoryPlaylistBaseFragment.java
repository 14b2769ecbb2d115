/*
 * Fragment that keeps the category id and title given as fragment arguments and passes them, with
 * its context and binding, to a new CategoryPlaylistPresenter when BaseFragment asks for its view
 * model.
 */
package app.search;

import app.base.BaseFragment;
import app.databinding.CategoryPlaylistListBinding;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class CategoryPlaylistBaseFragment extends BaseFragment<CategoryPlaylistPresenter, CategoryPlaylistListBinding> {
    @FragmentArg
    String categoryId;
    @FragmentArg
    String title;

    public CategoryPlaylistBaseFragment() {
        super();
    }

    @Override
    protected CategoryPlaylistPresenter createViewModel(CategoryPlaylistListBinding viewDataBinding) {
        // The presenter copies title and categoryId into its own final fields here, so later
        // changes to these fragment fields never reach it.
        return new CategoryPlaylistPresenter(this.getContext(), viewDataBinding, this.title, this.categoryId);
    }
}
