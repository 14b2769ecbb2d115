/*
 * Builds the screen that lists playlists by category: when asked for its view model it sets the
 * header title from the fragment arguments and creates a presenter that shares its layout binding
 * and receives the group id.
 */
package app.playlist;

import android.text.TextUtils;

import com.zaltatro.tv.R;

import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import app.base.BaseFragment;
import app.databinding.FragAllGroupPlayListBinding;

@EFragment
public class AllPlaylistBaseFragment extends BaseFragment<AllPlaylistPresenter, FragAllGroupPlayListBinding> {
    @FragmentArg
    String groupId;
    @FragmentArg
    String title;

    @Override // app.base.BaseFragment
    protected AllPlaylistPresenter createViewModel(FragAllGroupPlayListBinding binding) {
        // the generic title is used unless both a group and its title were passed
        this.binding.titleTextView
                .setTitle(TextUtils.isEmpty(this.groupId) || TextUtils.isEmpty(this.title) ? getString(R.string.title_all_play_list) : this.title);
        // The group id may be null or empty; the presenter then lists every category group instead
        // of one group's categories.
        return new AllPlaylistPresenter(getContext(), binding, this.groupId);
    }
}
