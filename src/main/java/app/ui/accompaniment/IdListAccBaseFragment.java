/*
 * Sets the left panel's title and resource type from the title argument, then hands the ids, qsIds
 * and maxLength arguments with the context and binding to a new AccompanimentIdsPresenter.
 */
package app.ui.accompaniment;

import android.text.TextUtils;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.databinding.AccIdsListBinding;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class IdListAccBaseFragment extends BaseFragment<AccompanimentIdsPresenter, AccIdsListBinding> {
    @FragmentArg
    String title;
    @FragmentArg
    ArrayList<String> ids;
    @FragmentArg
    String qsIds;
    @FragmentArg
    String maxLength;
    @Override
    protected AccompanimentIdsPresenter createViewModel(AccIdsListBinding binding) {
        // A null or empty title is shown as an empty string.
        binding.leftImageView.setPageTitle(TextUtils.isEmpty(title) ? "" : title);
        // Chart lists use their own resource type
        binding.leftImageView.setResType(!TextUtils.isEmpty(title) && title.contains("榜") ? 5 : 0);
        return new AccompanimentIdsPresenter(getContext(), binding, ids, qsIds, maxLength);
    }
}
