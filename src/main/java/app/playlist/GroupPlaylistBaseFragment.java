/*
 * Holds the group id passed as a fragment argument and creates the single-group presenter with it;
 * that presenter shows an error toast and loads nothing when the id is empty.
 */
package app.playlist;

import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import app.base.BaseFragment;
import app.databinding.SingleGroupPlayListBinding;

@EFragment
public class GroupPlaylistBaseFragment extends BaseFragment<GroupPlaylistPresenter, SingleGroupPlayListBinding> {
    @FragmentArg
    String groupId;

    @Override // app.base.BaseFragment
    protected GroupPlaylistPresenter createViewModel(SingleGroupPlayListBinding binding) {
        return new GroupPlaylistPresenter(getContext(), binding, this.groupId);
    }
}
