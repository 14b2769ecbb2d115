/*
 * Host fragment for the main screen: it loads one child tab fragment into fragmentContainerView
 * and creates the MainTabPresenter. FeatureGate.isKtvEnabled picks the child type, HomeTabFragment
 * or MainTabRecyclerFragmentHost, and mainTabType is passed on to it. updateAppDialogShown is
 * saved and restored under mainUpdateAppDialog, so the presenter's startup dialog flow is not
 * repeated after recreation.
 */
package app.ui.main;

import android.os.Bundle;

import com.zaltatro.tv.R;

import java.util.HashMap;
import java.util.Map;

import app.base.BaseFragment;
import app.databinding.HostFragmentBinding;
import androidx.annotation.Nullable;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import app.util2.FeatureGate;

@EFragment
public class MainFragment extends BaseFragment<MainTabPresenter, HostFragmentBinding> {

    @FragmentArg
    String mainTabType;
    private boolean updateAppDialogShown;

    public Map<String, Boolean> flags = new HashMap<>();

    @Override
    protected MainTabPresenter createViewModel(HostFragmentBinding binding) {
        try {
            // A child is loaded only if none of the chosen type exists yet, so a child restored
            // after recreation is not added twice. Any exception here is swallowed, and the
            // presenter is still created.
            if (findChildFragment(FeatureGate.isKtvEnabled() ? HomeTabFragment.class : MainTabRecyclerFragmentHost.class) == null) {
                loadRootFragment(R.id.fragmentContainerView, FeatureGate.isKtvEnabled() ?
                        HomeTabFragment.builder().withMainTabType(mainTabType).build()
                        :
                        MainTabRecyclerFragmentHost.newBuilder().setMainTabType(mainTabType).build());
            }
        } catch (Exception e) {
        }

        return new MainTabPresenter(this, binding, updateAppDialogShown);
    }

    @Override
    protected boolean onVisibleView() {
        return false;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Read before super.onCreate runs; the flag stays false when nothing was saved.
            updateAppDialogShown = savedInstanceState.getBoolean("mainUpdateAppDialog", false);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Takes the value from the presenter, which sets it once the startup flow has started.
        outState.putBoolean("mainUpdateAppDialog", viewModel.getHasShownDialog());
    }
}
