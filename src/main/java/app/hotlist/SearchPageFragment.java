/*
 * Search screen fragment: it sets the title view to the title argument, or to the default search
 * title when that is null or empty, and builds a SearchPresenter with the search key and an
 * autoplay flag that defaults to false.
 */
package app.hotlist;

import android.text.TextUtils;

import com.zaltatro.tv.R;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

import app.base.BaseFragment;
import app.databinding.SearchMusicBinding;

@EFragment
public class SearchPageFragment extends BaseFragment<SearchPresenter, SearchMusicBinding> {
    @FragmentArg
    String title;
    @FragmentArg
    String searchKey;
    @FragmentArg("false")
    boolean autoStartPlayer;

    @Override
    protected SearchPresenter createViewModel(SearchMusicBinding viewDataBinding) {
        viewDataBinding.titleTextView.setTitle(!TextUtils.isEmpty(title) ? title : getString(R.string.title_search_music));
        return new SearchPresenter(this, viewDataBinding, searchKey, autoStartPlayer);
    }
}
