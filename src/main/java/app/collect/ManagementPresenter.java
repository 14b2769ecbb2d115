/*
 * Handles TV remote keys and paging for a collected-MV grid whose own view keeps the
 * management-mode state. BACK leaves management mode, DPAD_UP from the first page goes to the
 * grid's previous focus target or to the collection tabs depending on FeatureGate, and scene
 * paging calls are passed straight on to the grid.
 */
package app.collect;

import android.content.Context;
import android.view.KeyEvent;

import com.zaltatro.tv.R;

import app.scene.ListScenePresenter;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.databinding.FragmentCollectMvBinding;

public class ManagementPresenter extends ListScenePresenter<FragmentCollectMvBinding> {

    public ManagementPresenter(Context context, FragmentCollectMvBinding binding) {
        super(context, binding);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    protected void onVisibleView() {
        // Selection is cleared before the base class handles visibility, so a returning user does
        // not see a stale highlight.
        binding.gridView.clearSelection();
        super.onVisibleView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // BACK is consumed only to leave management mode; otherwise it falls through to the base
        // handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && binding.gridView.isManagementMode()) {
            binding.gridView.toggleManagement();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && binding.gridView.getPreviousPageHasFocus()
                && binding.gridView.getManagementVisibility() && FeatureGate.isEnabled()) {
            // With the gate on, focus returns inside the grid's own layout, but only when its
            // management area is visible.
            binding.gridView.requestPreviousFocus();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && binding.gridView.getPreviousPageHasFocus()
                && !FeatureGate.isEnabled()) {
            openNavigation();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void openNavigation() {
        // Moves focus up to the collection tabs; nothing happens if that fragment is not in the
        // stack.
        CollectTabsFragment tabsFragment = ActivityStack.findFragment(CollectTabsPositionedFragment.class);
        if (tabsFragment != null) tabsFragment.requestTabFocus();
    }

    @Override
    public String getListSceneJson(boolean nextPage) {
        binding.gridView.goNextPage(nextPage, true);
        return context.getString(R.string.text_next_page);
    }

    @Override
    public String getListSceneState(boolean prevPage) {
        binding.gridView.goPreviousPage(prevPage, true);
        return context.getString(R.string.text_previous_page);
    }
}
