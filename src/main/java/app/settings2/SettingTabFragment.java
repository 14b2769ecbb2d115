/*
 * Hosts the settings tabs and passes mvPosition, the tab to start on, to a new
 * SettingTabPresenter. A value restored from saved state replaces the argument value. On save, the
 * pager's current page is stored, so a recreated fragment reopens on the page the user last had.
 */
package app.settings2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.base.BaseFragment;
import app.databinding.SetBinding;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class SettingTabFragment extends BaseFragment<SettingTabPresenter, SetBinding> {
    @FragmentArg int mvPosition;

    @Override
    protected SettingTabPresenter createViewModel(final SetBinding binding) {
        return new SettingTabPresenter(this, binding, mvPosition);
    }

    @Override
    protected boolean onVisibleView() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A saved value replaces the argument. If the key is absent, the current mvPosition is
            // kept as the fallback.
            mvPosition = savedInstanceState.getInt("mvPosition", mvPosition);
        }
        // Runs after the restore, so the presenter created afterwards gets the final position.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding != null) {
            // Saves the page actually showing rather than the starting position. Nothing is saved
            // once the binding is null.
            outState.putInt("mvPosition", binding.viewPager.getCurrentItem());
        }
    }
}
