/*
 * Base search fragment that receives a title, singer name, song spelling and player flag as
 * fragment arguments and hands them to an AccSearchPresenter, which it returns as the view model
 * for its layout binding.
 */
package app.ui.accompaniment;

import android.text.TextUtils;

import com.zaltatro.tv.R;

import app.base.BaseFragment;
import app.databinding.FragSearchAccBinding;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class AccSearchBaseFragment extends BaseFragment<AccSearchPresenter, FragSearchAccBinding> {
    @FragmentArg
    String title;
    @FragmentArg
    String singerName;
    @FragmentArg
    String songSpell;
    @FragmentArg
    boolean isPlayer;

    @Override
    protected AccSearchPresenter createViewModel(FragSearchAccBinding viewDataBinding) {
        // A null or empty title falls back to the default search-title string.
        viewDataBinding.tvTitle.setTitle(!TextUtils.isEmpty(title) ? title : getString(R.string.title_search_acc));
        return new AccSearchPresenter(this, viewDataBinding, singerName, songSpell, isPlayer);
    }
}
