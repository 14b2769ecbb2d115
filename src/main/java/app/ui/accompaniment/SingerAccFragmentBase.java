/*
 * Fragment base that passes the singer id argument, context and binding to a new
 * SingerAccPresenter.
 */
package app.ui.accompaniment;

import app.base.BaseFragment;
import app.databinding.SingerAccListBinding;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class SingerAccFragmentBase extends BaseFragment<SingerAccPresenter, SingerAccListBinding> {
    @FragmentArg
    String singerId;

    @Override
    protected SingerAccPresenter createViewModel(SingerAccListBinding binding) {
        // The id is null if the arguments had no singerId key.
        return new SingerAccPresenter(getContext(), binding, singerId);
    }
}
