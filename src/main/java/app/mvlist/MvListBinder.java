package app.mvlist;

import android.text.TextUtils;

import java.util.ArrayList;

import qs.args.Arg;
import qs.args.FragmentAnnotation;
import app.base.BaseFragment;
import app.databinding.MvIdsListBinding;

@FragmentAnnotation
public class MvListBinder extends BaseFragment<MvListPresenter, MvIdsListBinding> {

    @Arg
    String title;
    @Arg
    ArrayList<String> ids;
    @Arg
    String qsIds;
    @Arg
    String maxLength;

    @Override
    protected MvListPresenter createViewModel(MvIdsListBinding binding) {
        // A missing title shows as empty; ids, qsIds and maxLength pass through as is and the
        // presenter picks between ids and qsIds.
        binding.title.setTitle(TextUtils.isEmpty(title) ? "" : title);
        return new MvListPresenter(getContext(), binding, ids, qsIds, maxLength);
    }
}
