/*
 * Fragment base that holds the injected title, id list, id-source string and maximum length.
 * Creating the view model sets the header title, with a missing one shown as empty. It then passes
 * the other three values to MvListPresenter.
 */
package app.mvlist;

import android.text.TextUtils;

import java.util.ArrayList;

import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import app.base.BaseFragment;
import app.databinding.MvIdsListBinding;

@EFragment
public class MvListBinder extends BaseFragment<MvListPresenter, MvIdsListBinding> {

    @FragmentArg
    String title;
    @FragmentArg
    ArrayList<String> ids;
    @FragmentArg
    String qsIds;
    @FragmentArg
    String maxLength;

    @Override
    protected MvListPresenter createViewModel(MvIdsListBinding binding) {
        binding.title.setTitle(TextUtils.isEmpty(title) ? "" : title);
        return new MvListPresenter(getContext(), binding, ids, qsIds, maxLength);
    }
}
