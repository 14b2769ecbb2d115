/*
 * Pairs the binding for the accompaniment list with a PagedListPresenter created from the
 * fragment's context when createViewModel is called.
 */
package app.collect;

import app.databinding.CollectAccBinding;
import app.base.BaseFragment;
import org.androidannotations.annotations.EFragment;

@EFragment
public class PagedListPresenterProvider extends BaseFragment<PagedListPresenter, CollectAccBinding> {

    @Override
    protected PagedListPresenter createViewModel(CollectAccBinding accBinding) {
        return new PagedListPresenter(getContext(), accBinding);
    }
}
