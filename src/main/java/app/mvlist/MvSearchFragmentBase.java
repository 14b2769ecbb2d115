/*
 * Base fragment holding the three injected arguments; when asked for its view model it sets the
 * title bar, falling back to the search-MV string resource when the title is null or empty, then
 * builds a presenter with the search key and auto-start flag.
 */
package app.mvlist;

import android.text.TextUtils;

import com.zaltatro.tv.R;

import app.base.BaseFragment;
import app.databinding.SearchMvBinding;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

/**
 * mv搜索
 */
@EFragment
public class MvSearchFragmentBase extends BaseFragment<MvSearchPresenter, SearchMvBinding> {

    @FragmentArg
    String title;

    @FragmentArg
    String searchKey;

    @FragmentArg(value = "false")
    boolean autoStartPlayer;

    @Override
    protected MvSearchPresenter createViewModel(SearchMvBinding viewBinding) {
        viewBinding.titleText.setTitle(TextUtils.isEmpty(title) ? getString(R.string.title_search_mv) : title);
        return new MvSearchPresenter(this, viewBinding, searchKey, autoStartPlayer);
    }
}
