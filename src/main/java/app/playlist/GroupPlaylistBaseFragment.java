package app.playlist;

import app.annotation.Arg;
import app.annotation.FragmentAnnotation;
import app.base.BaseFragment;
import app.databinding.SingleGroupPlayListBinding;

/**
 * A null or empty groupId reaching the presenter makes its initView show an error toast and load
 * nothing.
 */
@FragmentAnnotation
public class GroupPlaylistBaseFragment extends BaseFragment<GroupPlaylistPresenter, SingleGroupPlayListBinding> {
    @Arg
    String groupId;

    @Override // app.base.BaseFragment
    protected GroupPlaylistPresenter createPresenter(SingleGroupPlayListBinding binding) {
        return new GroupPlaylistPresenter(getContext(), binding, this.groupId);
    }
}
