package app.ui.accompaniment;

import android.text.TextUtils;

import com.zaltatro.tv.R;

import app.base.BaseFragment;
import app.databinding.FragSearchAccBinding;
import qs.lj.a0;
import qs.lj.q;

/**
 * Fields are filled from fragment arguments by AccSearchFragment. An empty title falls back to the
 * default search title.
 */
@q
public class AccSearchBaseFragment extends BaseFragment<AccSearchPresenter, FragSearchAccBinding> {
    @a0
    String title;
    @a0
    String singerName;
    @a0
    String songSpell;
    @a0
    boolean isPlayer;

    @Override
    protected AccSearchPresenter createPresenter(FragSearchAccBinding viewDataBinding) {
        viewDataBinding.tvTitle.setTitle(!TextUtils.isEmpty(title) ? title : getString(R.string.title_search_acc));
        return new AccSearchPresenter(this, viewDataBinding, singerName, songSpell, isPlayer);
    }
}
