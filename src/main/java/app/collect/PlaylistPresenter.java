/*
 * Shows the user's self-built playlists in a grid with a management bar and a VIP button, driven
 * by the TV remote. initView links the grid to the management bar, marks its type as "self" and
 * starts a load through CollectManager; the callback then reads the manager's stored user
 * playlists, not the list it was given. The management label's text is the delete-mode flag:
 * toggleManagement swaps it between the "management" and "complete" strings, and onKeyDown reads
 * it to decide what BACK does. FeatureGate chooses whether DPAD_UP from the first page stays on
 * this screen or moves to the collection tabs.
 */
package app.collect;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.Playlist;

import java.util.List;

import app.scene.ListScenePresenter;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.ViewFocusUtils;
import app.collect2.CollectManager;
import app.databinding.MyPlaylistBinding;

public class PlaylistPresenter extends ListScenePresenter<MyPlaylistBinding> {

    public PlaylistPresenter(Context context, MyPlaylistBinding binding) {
        super(context, binding);
    }

    @Override
    protected void initView() {
        binding.playlistGridView.setTvManagement(binding.llManagement);
        binding.playlistGridView.setPlayListType("self");
        loadPlaylists();
    }

    private void loadPlaylists() {
        // The lambda passes the loaded models on, but applyPlaylists ignores them in favour of the
        // manager's stored list.
        CollectManager.getInstance().loadSelfBuiltPlaylists(models -> applyPlaylists(models));
    }

    private void applyPlaylists(List<?> loadedPlaylists) {
        List<Playlist> userPlaylists = CollectManager.getInstance().getUserPlaylists();
        // The bar appears only when there are more than one playlist: with 1 playlist it is
        // hidden, with 2 it shows. A single entry presumably has nothing deletable, but the code
        // only checks the count.
        binding.llManagement.setVisibility(userPlaylists.size() > 1 ? View.VISIBLE : View.GONE);
        binding.playlistGridView.initData(userPlaylists, false);
        // The full list is set in one call, so the grid is always treated as its last page.
        binding.playlistGridView.setLastPage(true);
    }

    @Override
    protected void onVisibleView() {
        // The VIP label is updated before the base class runs its own visibility handling, so it
        // is current when the view is shown.
        updateVipButton();
        super.onVisibleView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        String string = binding.tvManagement.getText().toString().trim();
        // BACK while the label reads "complete" returns to normal mode instead of leaving the
        // screen.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && !string.equals(context.getString(R.string.text_management))) {
            toggleManagement();
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && binding.playlistGridView.isListFocused() &&
                string.equals(context.getString(R.string.text_management)) && !FeatureGate.isEnabled()) {
            // With the gate off and the list focused, BACK in normal mode hides delete marks and
            // is consumed.
            binding.playlistGridView.setShowDelete(false);
            return true;
        } else if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP
                && binding.playlistGridView.getPreviousPageHasFocus() && FeatureGate.isEnabled()) {
            // With the gate on, UP from the first page goes to the management bar when shown,
            // otherwise to the VIP button, so focus always lands on a visible control.
            if (binding.llManagement.getVisibility() == View.VISIBLE) {
                ViewFocusUtils.requestFocusFromTouchSafe(binding.llManagement);
            } else {
                ViewFocusUtils.requestFocusFromTouchSafe(binding.tvVip);
            }
            return true;
        } else if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP
                && binding.playlistGridView.getPreviousPageHasFocus()
                && !FeatureGate.isEnabled()) {
            // With the gate off, UP from the first page hands focus to the collection tabs.
            openNavigation();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void openNavigation() {
        // Does nothing when the tabs fragment is not found.
        CollectTabsFragment tabsFragment = ActivityStack.findFragment(CollectTabsPositionedFragment.class);
        if (tabsFragment != null) tabsFragment.requestTabFocus();
    }

    @Override
    public String getListSceneJson(boolean nextPage) {
        // Pages the grid forward; the returned text is the "next page" label.
        binding.playlistGridView.onNextPage(nextPage, true);
        return context.getString(R.string.text_next_page);
    }

    @Override
    public String getListSceneState(boolean prevPage) {
        binding.playlistGridView.onPreviousPage(prevPage, true);
        return context.getString(R.string.text_previous_page);
    }

    public void toggleManagement() {
        // Entering delete mode relabels the control "complete"; leaving restores "management".
        // onKeyDown depends on these exact strings.
        if (binding.tvManagement.getText().toString().trim().equals(context.getString(R.string.text_management))) {
            binding.tvManagement.setText(context.getString(R.string.button_keyboard_complete));
            binding.playlistGridView.setShowDelete(true);
        } else {
            binding.tvManagement.setText(context.getString(R.string.text_management));
            binding.playlistGridView.setShowDelete(false);
        }
    }


    public void openVipPage() {
        JumpDispatcher.getInstance().jumpToAppPage(this.context, "page:appVip", 0, false);
        // The jump is reported as a VIP-open click tagged 901.
        BigDataCollectUtils.getInstance().reportVipOpenClick(901);
    }

    public void refreshPage() {
        // Re-links the management bar and reloads; the visibility rule in applyPlaylists is
        // applied again to the new count.
        binding.playlistGridView.setTvManagement(binding.llManagement);
        loadPlaylists();
    }

    public void updateVipButton() {
        if (binding != null) {
            // Trial users who already have song VIP get the follow-up-fee label; all others get
            // the open-VIP label.
            binding.tvVip.setText(
                    (KaraokeController.getInstance().isTrial() && UltimateTv.getInstance().isVipForSong())
                            ? context.getString(R.string.button_follow_up_fee_vip)
                            : context.getString(R.string.button_open_vip)
            );
        }
    }
}
