/*
 * Shows the user's collected playlists in a paged grid, with a management mode for deleting
 * entries. The management button's label holds the mode. toggleManagement flips the label and the
 * grid's delete flag together, and onKeyDown reads the label to decide what the back key does.
 * Playlists load asynchronously from CollectManager into showItems. Up-key handling sends focus to
 * the delete button or to the collection tabs, depending on the feature gate.
 */
package app.collect;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;

import java.util.List;

import app.collect2.CollectManager;
import app.databinding.CollectPlaylistBinding;
import app.scene.ListScenePresenter;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.ViewFocusUtils;

public class TvManagementPresenter extends ListScenePresenter<CollectPlaylistBinding> {

    public TvManagementPresenter(Context context, CollectPlaylistBinding binding) {
        super(context, binding);
    }

    @Override
    protected void initView() {
        // Gives the grid the delete button and a playlist type before the first load.
        binding.playlistGridView.setTvManagement(binding.tvDel);
        binding.playlistGridView.setPlayListType("other");
        loadItems();
    }

    @Override
    protected void onVisibleView() {
        updateVipButton();
        super.onVisibleView();
    }

    /**
     * The callback for getCollectPlaylists. It clears the loading state, then fills the grid.
     */
    private void showItems(List playlists) {
        binding.playlistGridView.setLoading(false);
        binding.playlistGridView.initData(playlists, false);
        //布局只有在有数据的时候才显示
        binding.tvDel.setVisibility(playlists.size() == 0 ? View.GONE : View.VISIBLE);
        binding.playlistGridView.setLastPage(playlists.size() != 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The mode is read from the label, so any label other than text_management counts as
        // management mode.
        String management = binding.tvManagement.getText().toString().trim();
        // Back in management mode leaves that mode and consumes the key, so the screen stays open.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && !management.equals(context.getString(R.string.text_management))) {
            toggleManagement();
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && management.equals(context.getString(R.string.text_management)) &&
               binding.playlistGridView.isListFocused() && !FeatureGate.isEnabled()) {
            binding.playlistGridView.setShowDelete(false);
            return true;
        } else if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP && binding.playlistGridView.getPreviousPageHasFocus() &&
                binding.tvDel.getVisibility() == View.VISIBLE && FeatureGate.isEnabled()) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.tvDel);
            return true;
        } else if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP && binding.playlistGridView.getPreviousPageHasFocus() &&
                !FeatureGate.isEnabled()) {
            refocusCollectTabs();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getListSceneJson(boolean scroll) {
        binding.playlistGridView.onNextPage(scroll, true);
        return context.getString(R.string.text_next_page);
    }

    @Override
    public String getListSceneState(boolean scroll) {
        binding.playlistGridView.onPreviousPage(scroll, true);
        return context.getString(R.string.text_previous_page);
    }

    /**
     * Keeps the label and the grid's delete flag in step, so the two modes always alternate.
     */
    public void toggleManagement() {
        String management = binding.tvManagement.getText().toString().trim();
        if (management.equals(context.getString(R.string.text_management))) {
            binding.tvManagement.setText(context.getString(R.string.button_keyboard_complete));
            binding.playlistGridView.setShowDelete(true);
        } else {
            binding.tvManagement.setText(context.getString(R.string.text_management));
            binding.playlistGridView.setShowDelete(false);
        }
    }

    public void openVipPage() {
        // Opens the VIP page, then reports the click for analytics.
        JumpDispatcher.getInstance().jumpToAppPage(context, "page:appVip", 0, false);
        BigDataCollectUtils.getInstance().reportVipOpenClick(901);
    }

    public void loadItems() {
        // Asynchronous. The grid is filled only when the callback reaches showItems.
        CollectManager.getInstance().getCollectPlaylists(this::showItems);
    }

    public void updateVipButton() {
        if (binding != null) {
            // Shows the follow-up fee label only for a trial user who already has song VIP.
            // Everyone else gets the open-VIP label.
            binding.tvVip.setText(KaraokeController.getInstance().isTrial() && UltimateTv.getInstance().isVipForSong() ?
                    context.getString(R.string.button_follow_up_fee_vip) : context.getString(R.string.button_open_vip));
        }
    }

    private void refocusCollectTabs() {
        // Does nothing when no such fragment is found on the activity stack.
        CollectTabsFragment fragment = ActivityStack.findFragment(CollectTabsPositionedFragment.class);
        if (fragment != null) {
            fragment.requestTabFocus();
        }
    }
}
