/*
 * Shows collected or own playlists as a touch-mode grid whose paging is run by the caller.
 * Load-more goes through loadNextPage, which calls nextPageCallBack only when neither the loading
 * nor the lastPage flag is set. The caller then feeds results back through refreshPlaylists or
 * appendPlaylists, and both of those clear loading. playListType decides what a click does:
 * "category" opens a music list, delete mode asks before removing through CollectManager, and any
 * other case opens a song list. An empty result collapses the grid to one column and blocks focus
 * on its children.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Playlist;

import java.util.ArrayList;
import java.util.List;

import app.list.adapter.PlaylistGridAdapter2;
import app.collect2.CollectManager;
import app.databinding.TouchPlaylistGridBinding;
import app.dialog.PromptDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import qs.player.StateChangeListener;
import app.user.NewTvSdkHelper;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.ViewFocusUtils;

public class TouchPlaylistGridView extends RelativeLayout {
    public TouchPlaylistGridBinding binding;
    private LinearLayout managementLayout;
    private final BasePlaylistGridView baseView;
    private PromptDialog confirmDialog;
    /**
     * loading is set by the caller through setLoading and cleared on every refresh or append;
     * lastPage is set by an empty refresh or by setLastPage.
     */
    private boolean loading, lastPage = false;
    private StateChangeListener nextPageCallBack;
    private String playListType;
    /**
     * Gate on gives 8 / 2 = 4 columns, gate off gives 12 / 4 = 3 columns.
     */
    private final int spanCount = FeatureGate.isEnabled() ? 8 : 12;
    private final int columnCount = FeatureGate.isEnabled() ? this.spanCount / 2 : this.spanCount / 4;

    public TouchPlaylistGridView(Context context, AttributeSet attributeSet, BasePlaylistGridView basePlaylistGridView) {
        super(context, attributeSet);
        this.baseView = basePlaylistGridView;
        // The binding must be inflated first, because the focus, adapter and load-more setup steps
        // all use it.
        initBinding();
        setupFocusListener();
        initAdapter(context);
        setupLoadMore();
    }

    private void initAdapter(Context context) {
        binding.playList.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.playList.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.setAdapter(new PlaylistGridAdapter2(context, null, R.layout.item_rv_base_playlist_grid, baseView, spanCount, columnCount));
    }

    private void setupFocusListener() {
        setOnFocusChangeListener((v, hasFocus) -> onGridFocusChanged(v, hasFocus));
    }

    /**
     * Empty action given to the prompt as its cancel handler.
     */
    private static void doNothing() {

    }

    private void onGridFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.playList);
        }
    }

    private void removeFromList(Playlist playlist) {
        binding.getAdapter().removeItem(playlist);
        // For "self" lists, one remaining item also hides the management bar; the default
        // collection cannot be deleted in that mode (see onPlaylistClick). Only a count of zero
        // goes on to show the empty state.
        if (binding.getAdapter().getDataCount() == 0 || "self".equals(playListType) && binding.getAdapter().getDataCount() == 1) {
            if (managementLayout != null) {
                managementLayout.setVisibility(GONE);
            }
            if (binding.getAdapter().getDataCount() == 0) {
                refreshPlaylists(new ArrayList<>());
            }
        }
    }

    private void deletePlaylist(Playlist playlist, String sourceName) {
        // removeFromList is handed to CollectManager as a callback instead of running here, so the
        // grid changes only when that callback is invoked.
        CollectManager.getInstance().removePlaylist(playlist, () -> removeFromList(playlist), false, sourceName);
    }

    private void onLoadMore(RefreshLayout pageEvent) {
        loadNextPage(false);
    }

    private void setParentFocusable(boolean isFocusable) {
        setFocusable(isFocusable);
        setFocusableInTouchMode(isFocusable);
        // When false, FOCUS_BLOCK_DESCENDANTS keeps focus off the empty-view content.
        setDescendantFocusability(isFocusable ? ViewGroup.FOCUS_BEFORE_DESCENDANTS :
                ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    private void dismissConfirmDialog() {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

    private void initBinding() {
        binding = TouchPlaylistGridBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setGridView(baseView);
    }

    private void showEmptyState(boolean isShowEmptyView) {
        // Empty state: the container is not focusable, the grid has 1 column, and the adapter is
        // cleared under the empty view. Otherwise focus and the normal column count return.
        setParentFocusable(!isShowEmptyView);
        binding.playList.setNumColumns(isShowEmptyView ? 1 : columnCount);
        if (isShowEmptyView) {
            binding.getAdapter().clear();
            binding.getAdapter().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
        } else {
            binding.getAdapter().setEmptyShown(false);
        }
    }

    /* ==================== ==================== 刷新加载 ==================== ==================== */

    public void refreshPlaylists(List<Playlist> initList) {
        if (binding == null) {
            return;
        }
        if (initList == null) {
            initList = new ArrayList<>();
        }
        // Clearing loading here lets the next load-more call reach nextPageCallBack again.
        loading = false;
        binding.refreshLayout.finishLoadMore();
        if (initList.size() == 0) {
            showEmptyState(true);
            // An empty refresh also marks the last page, so later load-more calls only stop the
            // indicator.
            setLastPage(true);
            return;
        }
        binding.playList.setLayoutManager(new GridLayoutManager(getContext(), columnCount));
        showEmptyState(false);
        binding.getAdapter().setDataWithDiff(initList);
    }

    public void appendPlaylists(List<Playlist> insertList) {
        // Loading state and the indicator are reset before the early return, so an empty page also
        // ends the pending load.
        loading = false;
        binding.refreshLayout.finishLoadMore();
        if (binding == null || insertList == null || insertList.size() == 0) {
            return;
        }
        binding.getAdapter().addAll(insertList);
    }

    /* ==================== ==================== 动作事件 ==================== ==================== */

    public boolean isShowDelete() {
        return binding.getAdapter().isDeleteMode();
    }

    @Override
    protected void onDetachedFromWindow() {
        dismissConfirmDialog();
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    public void onPlaylistClick(Playlist item) {
        if ("category".equals(playListType)) {
            JumpDispatcher.getInstance().jumpToListPage(getContext(), "page:kMusicList", item.getPlaylistName(), null,
                    item.getPlaylistId(), item.getPicImg(), null, null, false);
        } else if (binding.getAdapter().isDeleteMode()) {
            // In "self" mode the playlist named as the default collection is ignored in delete
            // mode; this return also skips the report below.
            if ("self".equals(playListType) && getContext().getString(R.string.text_default_collect).equals(item.getPlaylistName())) {
                return;
            }
            dismissConfirmDialog();
            // The same label fills the prompt message and is passed to CollectManager as the
            // source name.
            String string = "self".equals(playListType) ? getContext().getString(R.string.button_own_play_list) : getContext().getString(R.string.button_collect_play_list);
            confirmDialog = new PromptDialog(getContext(), getContext().getString(R.string.title_del_collect_list),
                    String.format(getContext().getString(R.string.tips_del_collect_list), string), "",
                    getContext().getString(R.string.button_delete), false, 17,
                    () -> doNothing(), () -> deletePlaylist(item, string));
            confirmDialog.show();
        } else {
            JumpDispatcher.getInstance().jumpToListPage(getContext(), "page:songList", item.playlistName, null,
                    item.getPlaylistId(), item.picImg, null, playListType, false);
        }
        // Reported for every click that reaches this point, whichever branch ran.
        NewTvSdkHelper.reportPlaylist(item);
    }

    /* ==================== ==================== 方法调用 ==================== ==================== */

    public void showDeleteOptions() {
        binding.getAdapter().setDeleteMode(true);
    }

    public String loadNextPage(boolean isUpdateListFocus) {
        // Example: loading false, lastPage false and a callback set gives
        // onChanged(isUpdateListFocus, false). Any other combination only stops the indicator. The
        // label string is returned in every case.
        if (!loading) {
            if (!lastPage) {
                if (nextPageCallBack != null) {
                    nextPageCallBack.onChanged(isUpdateListFocus, false);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        return getContext().getString(R.string.text_next_page);
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setNextPageCallBack(StateChangeListener nextPageCallBack) {
        this.nextPageCallBack = nextPageCallBack;
    }

    public void setPlayListType(String playListType) {
        this.playListType = playListType;
    }

    public void setShowDelete(boolean isShowDelete) {
        binding.getAdapter().setDeleteMode(isShowDelete);
    }

    /**
     * Supplied from outside and possibly never set, which is why removeFromList null-checks it.
     */
    public void setTvManagement(LinearLayout llManagement) {
        this.managementLayout = llManagement;
    }

    public void setupLoadMore() {
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(pageEvent -> onLoadMore(pageEvent));
    }
}
