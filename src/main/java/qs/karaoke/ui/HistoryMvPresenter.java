/*
 * Shows MV play history in a grid with a management mode for deleting entries and a clear-all
 * action. initView registers the grid listener, shows loading, and queries history ids. Those ids
 * are resolved into Mv objects through MvListRequester, and the grid plus its management and
 * remove-all bars appear once every batch has arrived. clearHistory asks the server to drop the
 * records, then empties the grid and hides both bars. Whether music was playing at init is stored
 * and makes onVisibleView call MusicPlayer.play(). release cancels both HTTP calls and the MV
 * requests.
 */
package qs.karaoke.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.base.BasePageDataModel;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.list.weight.BaseHistoryMvGridView;
import com.qs.kugou.tv.ui.player.bean.PlayRecodeRequest;

import java.util.ArrayList;
import java.util.List;

import qs.api.HistoryApi;
import app.databinding.BaseMvHistoryBinding;
import app.dialog.PromptDialog;
import app.http.ApiClient;
import app.http.HttpCallback;
import retrofit2.Call;
import app.player.MusicPlayer;
import app.mv.player.MvListRequester;
import app.scene.ListScenePresenter;
import qs.toast.ToastUtils;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.util2.FeatureGate;
import app.util2.JsonUtils;
import app.util2.JumpDispatcher;
import app.util2.ViewFocusUtils;

public class HistoryMvPresenter extends ListScenePresenter<BaseMvHistoryBinding> {
    /**
     * Ids from the last successful history query; they are cleared before refilling so a reload
     * replaces rather than extends them.
     */
    private final List<String> musicIds = new ArrayList<>();
    /**
     * Mv objects appended batch by batch in loadMvDetails until allLoaded is reported.
     */
    private final List<Mv> mvList = new ArrayList<>();
    private PromptDialog deleteDialog;
    /**
     * True when music was playing as initView ran; onVisibleView then calls MusicPlayer.play() on
     * every later visibility.
     */
    private boolean needsRefresh;
    private Call<BaseResponseModel> loadRequest;
    private Call<BaseResponseModel> clearRequest;

    public HistoryMvPresenter(Context context, BaseMvHistoryBinding bind) {
        super(context, bind);
    }

    @Override
    protected void initView() {
        setupListListener();
        showLoading();
        loadMusicIds();
        needsRefresh = MusicPlayer.isPlaying();
    }

    private void loadMusicIds() {
        // Same history query as the heard-song list, but with type "1"; success chains into
        // loadMvDetails.
        loadRequest = ApiClient.getInstance().createService(HistoryApi.class).queryHistory("1", 1, 100);
        loadRequest.enqueue(new HttpCallback() {
            @Override
            protected void onError(String methodName, int code, String toast) {
                super.onError(methodName, code, toast);
                showEmptyState();
            }

            @Override
            protected void onSuccess(String methodName, BaseResponseModel data) {
                BasePageDataModel pageDataModel = JsonUtils.fromJson(BasePageDataModel.class, data.getData());
                musicIds.clear();
                musicIds.addAll(JsonUtils.fromJsonList(String.class, pageDataModel.getData()));
                if (musicIds.size() == 0) {
                    showEmptyState();
                } else {
                    loadMvDetails();
                }
            }
        });
    }

    private void clearHistory() {
        // On success the grid is emptied and both management bars are hidden, so the screen
        // matches the cleared server state without reloading.
        clearRequest = ApiClient.getInstance().createService(HistoryApi.class).clearPlayRecord(new PlayRecodeRequest(null, 1));
        clearRequest.enqueue(new HttpCallback() {
            @Override
            protected void onError(String methodName, int code, String toast) {
                super.onError(methodName, code, toast);
            }

            @Override
            protected void onSuccess(String methodName, BaseResponseModel data) {
                ToastUtils.show(R.string.tips_cleared_success);
                // The binding is checked because the response may arrive after the presenter's
                // view is gone.
                if (binding != null) {
                    binding.mvListView.updateMvList(new ArrayList<>(), false, false, 0);
                    binding.llRemoveAll.setVisibility(View.GONE);
                    binding.llManagement.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setupListListener() {
        binding.mvListView.setOnRequestListener(new BaseHistoryMvGridView.OnRequestListener() {
            @Override
            public void onRequestPage(boolean isPlaying, boolean hasNext) {
            }

            @Override
            public void onRequestRefresh() {
                // A refresh request from the grid does not reload; it falls back to the empty
                // state.
                showEmptyState();
            }

            @Override
            public void onRequestNextPage() {
            }
        });
    }

    /**
     * Shared end state for errors and empty results: stops the loading indicator, empties the
     * grid, and hides the management and remove-all bars.
     */
    private void showEmptyState() {
        if (binding != null) {
            dismissLoading();
            binding.mvListView.updateMvList(new ArrayList<>(), false, false, 0);
            binding.llRemoveAll.setVisibility(View.GONE);
            binding.llManagement.setVisibility(View.GONE);
        }
    }

    public void loadMvDetails() {
        MvListRequester.getInstance().requestPage(1, musicIds, new MvListRequester.MvListCallback() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                showEmptyState();
            }

            @Override
            public void onSuccess(int pageNo, boolean allLoaded, List<Mv> mvs) {
                mvList.addAll(mvs);
                if (allLoaded) {
                    dismissLoading();
                    // The remove-all and management bars show only when KTV mode is off, the
                    // feature gate is on, and at least one MV loaded. If any of these fails, both
                    // bars stay hidden even though the grid still lists the MVs.
                    boolean hasMv = !FeatureGate.isKtvEnabled() && FeatureGate.isEnabled() && mvList.size() > 0;
                    binding.llRemoveAll.setVisibility(hasMv ? View.VISIBLE : View.GONE);
                    binding.llManagement.setVisibility(hasMv ? View.VISIBLE : View.GONE);
                    // The last argument gives the grid the total count of loaded MVs.
                    binding.mvListView.updateMvList(mvList, false, false, mvList.size());
                }
            }
        });
    }

    public void toggleManagement() {
        // The new mode depends on the grid's management mode, not on the current label text.
        if (binding.mvListView.isManagementMode()) {
            // Leaving management mode restores the label and hides the per-item delete controls.
            binding.tvManagement.setText(context.getString(R.string.text_management));
            binding.mvListView.setShowDelete(false);
        } else {
            binding.tvManagement.setText(context.getString(R.string.button_keyboard_complete));
            binding.mvListView.setShowDelete(true);
        }
    }

    public void showDeleteDialog() {
        // Any earlier dialog is dismissed first, so repeated presses never stack dialogs.
        dismissDialogs(deleteDialog);
        // Only the confirm button runs clearHistory; the cancel side has no callback.
        deleteDialog = new PromptDialog(context, context.getString(R.string.text_delete_mv_context), context.getString(R.string.button_cancel), context.getString(R.string.button_keyboard_del), false, null, () -> clearHistory());
        deleteDialog.show();
    }

    public void openVipPage() {
        JumpDispatcher.getInstance().jumpToAppPage(context, "page:appVip", 0, false);
        BigDataCollectUtils.getInstance().reportVipOpenClick(901);
    }

    public void updateVipButton() {
        if (binding != null) {
            // The label shows the follow-up fee text only when the user is on trial and is a song
            // VIP; otherwise it offers to open VIP.
            binding.tvVip.setText((KaraokeController.getInstance().isTrial() && UltimateTv.getInstance().isVipForSong()) ? context.getString(R.string.button_follow_up_fee_vip) : context.getString(R.string.button_open_vip));
        }
    }

    @Override
    protected void onAttachView() {
        super.onAttachView();
        // The delete dialog is dismissed whenever the view is attached again.
        dismissDialogs(deleteDialog);
    }

    @Override
    protected void onVisibleView() {
        super.onVisibleView();
        updateVipButton();
        if (needsRefresh) {
            MusicPlayer.play();
        }
    }

    @Override
    public void release() {
        if (loadRequest != null) {
            loadRequest.cancel();
        }
        if (clearRequest != null) {
            clearRequest.cancel();
            clearRequest = null;
        }
        MvListRequester.getInstance().cancelAll();
        super.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back leaves management mode only while the grid is in that mode and the label reads
        // complete. The event is consumed so the page is not closed.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && binding.mvListView.isManagementMode() && binding.tvManagement.getText().equals(context.getString(R.string.button_keyboard_complete))) {
            binding.tvManagement.setText(context.getString(R.string.text_management));
            binding.mvListView.setShowDelete(false);
            return true;
        }
        // Pressing up while the grid's previous-page control has focus moves focus to the visible
        // select bar, but only when the feature gate is on.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP && binding.mvListView.getPreviousPageHasFocus() && binding.llSelect.getVisibility() == View.VISIBLE && FeatureGate.isEnabled()) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.llSelect);
            return true;
        }
        // All other keys follow the base scene's handling.
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public String getListSceneJson(boolean isFocus) {
        return binding.mvListView.nextPageText(isFocus, true);
    }

    @Override
    public String getListSceneState(boolean isFocus) {
        return binding.mvListView.previousPageText(isFocus, true);
    }
}
