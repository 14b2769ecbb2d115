/*
 * Fragment for long-audio search. When its presenter is built, it sets the title view, makes it
 * focusable, and passes the search key and auto-start flag to a SearchPresenter.
 */
package app.search;

import android.text.TextUtils;

import com.zaltatro.tv.R;

import app.base.BaseFragment;
import app.databinding.SearchLongAudioBinding;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
/**
 * 长音频搜索页，通过参数接收标题、搜索词和是否自动播放首个结果。
 */
public class LongAudioSearchDelegate extends BaseFragment<SearchPresenter, SearchLongAudioBinding> {

    @FragmentArg
    String title;
    @FragmentArg
    String searchKey;
    @FragmentArg("false")
    boolean autoStartPlayer;

    @Override
    protected SearchPresenter createViewModel(SearchLongAudioBinding binding) {
        // An empty or null title falls back to the long-audio search string resource.
        binding.titleTextView.setTitle(!TextUtils.isEmpty(title) ? title : getString(R.string.title_search_long_audios));
        binding.titleTextView.setFocusable(true);
        return new SearchPresenter(getContext(), binding, searchKey, autoStartPlayer);
    }
}
