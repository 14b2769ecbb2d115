/*
 * Shows the user's collected long-audio programs in a paged grid and handles TV remote keys for
 * it. On becoming visible it reuses the list already held by LongAudioCollectManager, or else
 * loads it through loadLongAudio, whose callbacks fill the grid and show or hide the management
 * bar. The management label's text doubles as the mode flag: toggleManagement swaps it between the
 * "management" and "complete" strings and switches delete marks on the grid to match. onKeyDown
 * reads that text to decide what BACK does, and FeatureGate picks where DPAD_UP sends focus from
 * the top page.
 */
package app.collect;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.qs.kugou.tv.ui.collect.model.LongAudioModel;

import java.util.ArrayList;
import java.util.List;

import app.scene.ListScenePresenter;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.ViewFocusUtils;
import app.collect2.LongAudioCollectManager;
import app.databinding.CollectLongAudiosBinding;

public class LongAudioPresenter extends ListScenePresenter<CollectLongAudiosBinding> {
    /**
     * Set after the first list is shown, so later reloads update the grid without putting up the
     * loading indicator again; refreshPage clears it.
     */
    private boolean loaded = false;

    public LongAudioPresenter(Context context, CollectLongAudiosBinding binding) {
        super(context, binding);
    }

    @Override
    protected void initView() {
    }

    private void loadLongAudio() {
        if (!loaded)
            showLoading();

        // All results arrive in one callback, so each outcome marks the grid as the last page and
        // paging never asks for more.
        LongAudioCollectManager.getInstance().loadCollectedPrograms(new LongAudioCollectManager.LongAudioCallback() {
            @Override
            public void onSuccess(List<LongAudioModel> longAudioList) {
                // The request is asynchronous; if binding is null by the time it answers, there is
                // no view left to update.
                if (binding == null) return;
                loaded = true;
                binding.playlistGrid.setLoading(false);
                dismissLoading();
                // An empty result hides the management bar, since there is nothing to manage or
                // delete, and the grid gets a fresh empty list.
                if (longAudioList.size() == 0) {
                    binding.managementLayout.setVisibility(View.GONE);
                    binding.playlistGrid.setAudioList(new ArrayList<>(), false);
                } else {
                    binding.managementLayout.setVisibility(View.VISIBLE);
                    binding.playlistGrid.setAudioList(longAudioList, false);
                }

                binding.playlistGrid.setLastPage(true);
            }

            @Override
            public void onError(String message) {
                // Errors leave loaded unchanged and do not touch the management bar, so the bar
                // keeps whatever visibility it had before.
                if (binding == null) return;
                binding.playlistGrid.setAudioList(new ArrayList<>(), false);
                binding.playlistGrid.setLastPage(true);
                dismissLoading();
            }
        });
    }

    @Override
    protected void onVisibleView() {
        super.onVisibleView();
        updateVipButton();

        // Show the cached list if there is one, otherwise load it
        List<LongAudioModel> currentList = LongAudioCollectManager.getInstance().getCollectedList();
        // A non-empty cached list is shown at once and counts as loaded; an empty one is treated
        // as not yet fetched, so a user with no collections triggers a request on every visit.
        if (currentList.size() > 0) {
            loaded = true;
            binding.managementLayout.setVisibility(View.VISIBLE);
            binding.playlistGrid.setAudioList(currentList, false);
            binding.playlistGrid.setLastPage(true);
        } else {
            loadLongAudio();
        }

        // Runs on both paths, so the grid is always linked to the management bar after becoming
        // visible.
        binding.playlistGrid.setTvManagement(binding.managementLayout);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The management label is the only record of whether delete mode is on, so every branch
        // below compares against its current text.
        String string = binding.managementText.getText().toString().trim();
        // BACK while the label reads "complete" leaves delete mode instead of leaving the screen.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && !string.equals(context.getString(R.string.text_management))) {
            toggleManagement();
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK &&
                string.equals(context.getString(R.string.text_management))
                && binding.playlistGrid.hasMoreItems() && !FeatureGate.isEnabled()) {
            // With the gate off, BACK while the grid has more items hides delete marks but still
            // consumes the key.
            binding.playlistGrid.setShowDelete(false);
            return true;
        } else if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP
                && binding.playlistGrid.getPreviousPageHasFocus()
                && binding.managementLayout.getVisibility() == View.VISIBLE && FeatureGate.isEnabled()) {
            // With the gate on, UP from the first page moves focus to the management bar, but only
            // while that bar is visible.
            ViewFocusUtils.requestFocusFromTouchSafe(binding.managementLayout);
            return true;
        } else if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP
                && binding.playlistGrid.getPreviousPageHasFocus()
                && !FeatureGate.isEnabled()) {
            // With the gate off, UP from the first page hands focus to the collection tabs above.
            openNavigation();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void openNavigation() {
        // Does nothing if no tabs fragment is found in the activity stack.
        CollectTabsFragment tabsFragment = ActivityStack.findFragment(CollectTabsPositionedFragment.class);
        if (tabsFragment != null) tabsFragment.requestTabFocus();
    }

    @Override
    public String getListSceneJson(boolean nextPage) {
        // Pages the grid forward, and the returned label is the "next page" text.
        binding.playlistGrid.nextPageText(nextPage, true);
        return context.getString(R.string.text_next_page);
    }

    @Override
    public String getListSceneState(boolean prevPage) {
        binding.playlistGrid.previousPageText(prevPage, true);
        return context.getString(R.string.text_previous_page);
    }

    public void toggleManagement() {
        if (binding.managementText.getText().toString().trim().equals(context.getString(R.string.text_management))) {
            binding.managementText.setText(context.getString(R.string.button_keyboard_complete));
            binding.playlistGrid.setShowDelete(true);
        } else {
            binding.managementText.setText(context.getString(R.string.text_management));
            binding.playlistGrid.setShowDelete(false);
        }
    }

    public void openVipPage() {
        JumpDispatcher.getInstance().jumpToAppPage(this.context, "page:appVip", 0, false);
        BigDataCollectUtils.getInstance().reportVipOpenClick(901);
    }

    public void refreshPage() {
        binding.playlistGrid.setTvManagement(binding.managementLayout);
        loaded = false;
        loadLongAudio();
    }

    /**
     * Trial users who already have song VIP see the follow-up-fee label; everyone else sees the
     * open-VIP label.
     */
    public void updateVipButton() {
        if (binding != null) {
            binding.vipText.setText(
                    (KaraokeController.getInstance().isTrial() && UltimateTv.getInstance().isVipForSong())
                            ? context.getString(R.string.button_follow_up_fee_vip)
                            : context.getString(R.string.button_open_vip)
            );
        }
    }
}
