/*
 * Hosts the singer search screen: title, singerSpell and isPlayer arrive as fragment arguments.
 * createViewModel shows the title, falling back to the default search title when it is empty, and
 * passes the other two to a new SingerSearchPresenter.
 */
package app.model.charset;

import android.text.TextUtils;

import com.zaltatro.tv.R;

import app.base.BaseFragment;
import app.databinding.SearchSingerBinding;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class SingerSearchFragment extends BaseFragment<SingerSearchPresenter, SearchSingerBinding> {
    @FragmentArg
    String title;
    @FragmentArg
    String singerSpell;
    @FragmentArg
    boolean isPlayer;

    @Override
    protected SingerSearchPresenter createViewModel(SearchSingerBinding binding) {
        binding.tvTitle.setTitle(!TextUtils.isEmpty(title) ? title : getString(R.string.title_search_singer));
        return new SingerSearchPresenter(this, binding, singerSpell, isPlayer);
    }
}
