/*
 * Hosts the history tabs and passes the starting tab index to HistoryTabPresenter. The index
 * survives recreation through the "mvPosition" saved-state key, which stores the pager's current
 * item.
 */
package qs.karaoke.ui;

import android.os.Bundle;

import app.base.BaseFragment;
import app.databinding.FragHistoryBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class HistoryTabsFragment extends BaseFragment<HistoryTabPresenter,FragHistoryBinding> {
    @FragmentArg
    int initialPosition;

    @Override
    protected HistoryTabPresenter createViewModel(FragHistoryBinding binding) {
        return new HistoryTabPresenter(this,binding,initialPosition);
    }

    @Override
    protected boolean onVisibleView() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Restored before super.onCreate, so anything that reads initialPosition during base
        // creation sees the saved tab. When the key is absent the existing value is kept.
        if( savedInstanceState!=null ) {
            initialPosition = savedInstanceState.getInt("mvPosition",initialPosition);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if( binding!=null ) {
            outState.putInt("mvPosition", binding.viewPager.getCurrentItem());
        }
    }
}
