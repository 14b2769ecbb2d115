/*
 * Sets up a hot-list page: the left list's title comes from hotName or a default string, and hotId
 * comes from saved state when the fragment is restored. That hotId is handed to a new
 * HotListPresenter2. When the fragment is saved, it writes back the presenter's current hotId, so
 * a recreated fragment reopens the group last shown rather than the one it was launched with.
 */
package app.hotlist;

import android.os.Bundle;
import android.text.TextUtils;

import com.zaltatro.tv.R;

import androidx.annotation.NonNull;
import app.base.BaseFragment;
import app.databinding.MusicListFragmentBinding;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class HotListFragment2 extends BaseFragment<HotListPresenter2, MusicListFragmentBinding> {
    @FragmentArg
    String hotId;
    @FragmentArg
    String hotName;
    private Bundle savedState;

    @Override
    protected HotListPresenter2 createViewModel(MusicListFragmentBinding binding) {
        binding.leftList.setPageTitle(TextUtils.isEmpty(hotName) ? getString(R.string.title_music_hot) : hotName);
        if (savedState != null) {
            hotId = savedState.getString(InjectableHotListFragment.HOT_ID_KEY);
        }
        return new HotListPresenter2(getContext(), binding, hotId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate so it is available whenever the base class calls
        // createViewModel.
        this.savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reads the presenter's hotId, which loadSongs overwrites on every group switch, so the
        // saved value tracks the visible group.
        outState.putString(InjectableHotListFragment.HOT_ID_KEY, binding.getViewModel().hotId);
    }
}
