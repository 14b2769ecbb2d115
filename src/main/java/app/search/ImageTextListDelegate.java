/*
 * Fragment that keeps three string arguments and, when its presenter is created, sets the title
 * bar text and passes the list type and resource id to a new ImageTextListPresenter.
 */
package app.search;

import android.text.TextUtils;

import com.zaltatro.tv.R;

import app.base.BaseFragment;
import app.databinding.GatherGridBinding;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
/**
 * 图文列表页，按标题、列表类型和资源 id 展示歌单或专辑列表。
 */
public class ImageTextListDelegate extends BaseFragment<ImageTextListPresenter, GatherGridBinding> {

    @FragmentArg
    String title;
    @FragmentArg
    String listType;
    @FragmentArg
    String resourceId;

    @Override
    protected ImageTextListPresenter createViewModel(GatherGridBinding binding) {
        // An empty or null title falls back to the string resource, so callers may leave the title
        // out.
        binding.titleView.setTitle(TextUtils.isEmpty(title) ? getString(R.string.title_operating_playlist) : title);
        return new ImageTextListPresenter(requireContext(), binding, listType, resourceId);
    }
}
