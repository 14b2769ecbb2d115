/*
 * Hosts the collection tab page by handing its binding and a starting tab index to a
 * CollectTabsPresenter, and keeps that index across recreation through the instance-state bundle.
 */
package app.collect;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.base.BaseFragment;
import app.databinding.FragCollectBinding;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import app.util2.ViewFocusUtils;

@EFragment
public class CollectTabsFragment extends BaseFragment<CollectTabsPresenter, FragCollectBinding> {

    @FragmentArg
    int position;

    @Override
    protected CollectTabsPresenter createViewModel(FragCollectBinding mvBinding) {
        return new CollectTabsPresenter(this, mvBinding, position);
    }

    /**
     * Does nothing while there is no binding.
     */
    public void requestTabFocus() {
        if (binding != null) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.portTabGrid);
        }
    }

    @Override
    protected boolean onVisibleView() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A saved index takes priority over the current value, and getInt falls back to the
        // current position when the key is absent.
        if( savedInstanceState != null ) {
            position = savedInstanceState.getInt("mvPosition", position);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if( binding != null ) {
            // Saves the pager's current page under the key that onCreate reads back as the
            // starting tab.
            outState.putInt("mvPosition", binding.viewPager.getCurrentItem());
        }
    }
}
