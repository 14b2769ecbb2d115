/*
 * Supplies the all-singers screen: it sets the title bar text, then hands the context and bound
 * layout to a new SingerListPresenter, which drives the screen.
 */
package app.model.charset;

import com.zaltatro.tv.R;

import app.base.BaseFragment;
import app.databinding.AllSingerBinding;
import org.androidannotations.annotations.EFragment;

@EFragment
public class SingerListFragment extends BaseFragment<SingerListPresenter, AllSingerBinding> {
    @Override
    protected SingerListPresenter createViewModel(AllSingerBinding dataBinding) {
        binding.titleText.setTitle(getString(R.string.title_all_singer));
        return new SingerListPresenter(getContext(), dataBinding);
    }
}
