/*
 * A paged grid of playlists with incremental loading. setPlaylists replaces the data, and
 * appendPlaylists adds later batches. Whenever fewer than two loaded pages remain ahead and
 * lastPage is unset, loadPageItems or nextPage asks nextPageCallback for more. The owner answers
 * through appendPlaylists or setPlaylists, both of which clear loading. The grid also has a delete
 * mode whose confirmed removals go through CollectManager before the local list and paging are
 * adjusted. playListType decides whether a click opens a category listing, a deletion prompt or a
 * playlist's songs, and it also limits deletion of the default "self" playlist.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.leanback.widget.FocusOutHelper;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Playlist;

import java.util.ArrayList;
import java.util.List;

import app.list.adapter.PlaylistGridAdapter2;
import qs.player.StateChangeListener;
import app.collect2.CollectManager;
import app.databinding.RemoteControlPlaylistGridBinding;
import app.dialog.PromptDialog;
import app.user.NewTvSdkHelper;
import qs.toast.ToastUtils;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.ViewFocusUtils;

@SuppressLint("ViewConstructor")
public class RemoteControlPlaylistGridView extends RelativeLayout {
    public RemoteControlPlaylistGridBinding binding;
    private LinearLayout manageLayout;
    private int currentPage = 1;
    private final List<Playlist> playlists = new ArrayList<>();
    /**
     * Set through setLastPage or by an empty setPlaylists. It stops further load requests, and the
     * no-more-pages toast shows only when it is set.
     */
    private boolean lastPage = false;
    private int pageCount = -1;
    /**
     * With the gate on, 8 playlists fit in 4 columns; with it off, 12 fit in 3 columns.
     */
    private final int pageSize = FeatureGate.isEnabled() ? 8 : 12;
    private final int columnCount = FeatureGate.isEnabled() ? pageSize / 2 : pageSize / 4;
    private final BasePlaylistGridView baseView;
    private PromptDialog deleteDialog;
    private StateChangeListener nextPageCallback;
    /**
     * Cleared by setPlaylists and appendPlaylists; within this class it is set only through
     * setLoading.
     */
    private boolean loading;
    /**
     * The values "category" and "self" change click handling and deletion rules; any other value
     * takes the default paths.
     */
    private String playListType;

    public RemoteControlPlaylistGridView(
            Context context,
            AttributeSet attrs,
            BasePlaylistGridView mBaseView
    ) {
        // baseView is stored before initBinding because the binding receives it.
        super(context, attrs);
        this.baseView = mBaseView;
        initBinding();
        initFocusListener();
        initAdapter(context);
    }

    private void dismissDeleteDialog() {
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
    }

    private void initAdapter(Context context) {
        binding.rvPlayList.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.rvPlayList.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.rvPlayList.setNumColumns(columnCount);
        binding.setAdapter(new PlaylistGridAdapter2(
                context,
                null,
                R.layout.item_rv_base_playlist_grid,
                baseView,
                pageSize,
                columnCount
        ));
    }

    private void initFocusListener() {
        setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ViewFocusUtils.requestFocusFromTouchSafe(binding.rvPlayList);
            }
        });
    }

    private static void onCancelDelete() {

    }

    private void removePlaylist(Playlist item, int position) {
        // Nothing changes unless the item was still in the list. After a removal, paging is
        // recomputed and the page steps back if it is past the end: with 9 playlists, pageSize 8
        // and page 2, one removal leaves 8 items, so pageCount is 1 and currentPage becomes 1.
        if (playlists.remove(item)) {
            pageCount = (int) Math.ceil(playlists.size() / (double) pageSize);
            if (currentPage > pageCount && pageCount != 0) {
                currentPage--;
            }
            // The manage layout is hidden once no playlist can be deleted: either the list is
            // empty, or a "self" list has only one entry left. An empty list then resets through
            // setPlaylists.
            if (playlists.size() == 0 || ("self".equals(playListType) && playlists.size() == 1)) {
                if (manageLayout != null) {
                    manageLayout.setVisibility(GONE);
                }
                if (playlists.size() == 0) {
                    setPlaylists(null, false);
                    return;
                }
            }
            updatePage(position >= columnCount, true);
        }
    }

    private void deleteCollectPlaylist(Playlist item, int position, String label) {
        // The local list changes only when CollectManager runs the callback, not when the dialog
        // closes.
        CollectManager.getInstance().removePlaylist(item, () -> removePlaylist(item, position), false, label);
    }

    private void loadPageItems(boolean isUp, boolean isUpdateListFocus) {
        List<Playlist> itemPage = playlists.subList(
                (currentPage - 1) * pageSize,
                Math.min(currentPage * pageSize, playlists.size())
        );
        binding.getAdapter().updateData(itemPage, isUp, isUpdateListFocus);
        // This is a prefetch: with pageCount 5, showing page 4 gives 5 - 4 < 2, so more data is
        // requested, with false as the second argument.
        if (pageCount - currentPage < 2 && !lastPage && !loading && nextPageCallback != null) {
            nextPageCallback.onChanged(isUpdateListFocus, false);
        }
    }

    private void setParentFocusable(boolean focus) {
        setFocusable(focus);//设置可获取焦点
        setFocusableInTouchMode(focus);//设置焦点触摸模式
        setDescendantFocusability(focus ? ViewGroup.FOCUS_BEFORE_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);//可获取焦点时父容器优先于子view，否则屏蔽子view焦点
    }

    private void initBinding() {
        binding = RemoteControlPlaylistGridBinding.inflate(
                LayoutInflater.from(getContext()), this, true
        );
        binding.setPlaylistGrid(baseView);
    }

    private void showEmptyState(boolean isShow) {
        binding.llNextAndPrevious.setVisibility(isShow ? GONE : VISIBLE);
        binding.tvPageNumber.setVisibility(isShow ? GONE : VISIBLE);
        // While empty, the container cannot take focus and blocks its children, the grid drops to
        // one column, and the adapter is cleared before the empty view is set.
        setParentFocusable(!isShow);
        binding.rvPlayList.setNumColumns(isShow ? 1 : columnCount);
        if (isShow) {
            binding.getAdapter().clear();
            binding.getAdapter().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
        } else {
            binding.getAdapter().setEmptyShown(false);
        }
    }

    public boolean getPreviousPageHasFocus() {
        return binding.ivPreviousPage.hasFocus();
    }

    /**
     * Any response clears loading. An empty list shows the empty state, clears the loaded
     * playlists and page state, and marks the last page.
     */
    public void setPlaylists(List<Playlist> initList, boolean isUpdateListFocus) {
        if (binding == null) {
            return;
        }
        if (initList == null) {
            initList = new ArrayList<>();
        }
        loading = false;
        if (initList.size() == 0) {
            playlists.clear();
            pageCount = 0;
            currentPage = 1;
            showEmptyState(true);
            setLastPage(true);
            return;
        }
        // A non-empty list resets to page 1 but leaves lastPage unchanged.
        showEmptyState(false);
        currentPage = 1;
        playlists.clear();
        playlists.addAll(initList);
        pageCount = (int) Math.ceil(playlists.size() / (double) pageSize);
        updatePage(false, isUpdateListFocus);
    }

    public void appendPlaylists(List<Playlist> tempList, boolean isUpdateListFocus, boolean isUpdatePageNo) {
        // loading is cleared before the early return, so an empty or null batch still allows later
        // requests.
        loading = false;
        if (binding == null || tempList == null || tempList.size() == 0) {
            return;
        }
        playlists.addAll(tempList);
        pageCount = (int) Math.ceil(playlists.size() / (double) pageSize);
        // Without isUpdatePageNo, the current page reloads only if the adapter is not showing a
        // full page. For example, 20 playlists with pageSize 8 leave 4 on page 3; appending 8 more
        // gives 28 items, pageCount 4, and page 3 reloads with 8.
        if (isUpdatePageNo) {
            currentPage++;
            updatePage(false, isUpdateListFocus);
        } else if (binding.getAdapter().getDataCount() != pageSize) {
            updatePage(false, isUpdateListFocus);
        }
    }

    public boolean isManaging() {
        return binding.getAdapter().isDeleteMode();
    }

    @Override
    protected void onDetachedFromWindow() {
        dismissDeleteDialog();
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    public void onItemClick(Playlist item, int position) {

        // A category opens a music-list page. Other types either prompt for deletion in delete
        // mode or open the playlist's songs.
        if ("category".equals(playListType)) {
            JumpDispatcher.getInstance().jumpToListPage(
                    getContext(),
                    "page:kMusicList",
                    item.getPlaylistName(),
                    null,
                    item.getPlaylistId(),
                    item.getPicImg(),
                    null,
                    null,
                    false
            );
        } else {
            if (binding.getAdapter().isDeleteMode()) {
                // The default collection in a "self" list cannot be deleted, and this return also
                // skips the report below.
                if ("self".equals(playListType) &&
                        getContext().getString(R.string.text_default_collect).equals(item.getPlaylistName())) {
                    return;
                }
                dismissDeleteDialog();
                String label = "self".equals(playListType) ? getContext().getString(R.string.button_own_play_list) : getContext().getString(R.string.button_collect_play_list);
                deleteDialog = new PromptDialog(
                        getContext(),
                        getContext().getString(R.string.title_del_collect_list),
                        String.format(getContext().getString(R.string.tips_del_collect_list), label),
                        "",
                        getContext().getString(R.string.button_delete),
                        false,
                        Gravity.CENTER,
                        RemoteControlPlaylistGridView::onCancelDelete,
                        () -> deleteCollectPlaylist(item, position, label)
                );
                deleteDialog.show();
            } else {
                JumpDispatcher.getInstance().jumpToListPage(
                        getContext(),
                        "page:songList",
                        item.playlistName,
                        null,
                        item.getPlaylistId(),
                        item.picImg,
                        null,
                        playListType,
                        false
                );
            }
        }
        // Runs for every click except the blocked default-collection case.
        NewTvSdkHelper.reportPlaylist(item);
    }

    public void showManageButtons() {
        binding.getAdapter().setDeleteMode(true);
    }

    public String nextPage(boolean isUpdateListFocus, boolean isClickButton) {
        if (!loading) {
            if (currentPage < pageCount) {
                currentPage++;
                updatePage(false, isUpdateListFocus);
            } else if (isClickButton) {
                if (lastPage) {
                    ToastUtils.showToast(getContext().getString(R.string.toast_no_more_page));
                }
            }
            // The second argument is true when the view now shows the last loaded page: with
            // pageCount 3 and a move from page 2 to page 3, 3 - 3 < 2 and currentPage ==
            // pageCount.
            if (pageCount - currentPage < 2 && !lastPage && nextPageCallback != null) {
                nextPageCallback.onChanged(isUpdateListFocus, currentPage == pageCount);
            }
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
        this.nextPageCallback = nextPageCallBack;
    }

    public void setPlayListType(String playListType) {
        this.playListType = playListType;
    }

    public void setShowDelete(boolean show) {
        binding.getAdapter().setDeleteMode(show);
    }

    public void setTvManagement(LinearLayout manageLayout) {
        this.manageLayout = manageLayout;
    }

    public String previousPage(boolean isUpdateListFocus, boolean isClickButton) {
        if (currentPage > 1) {
            currentPage--;
            updatePage(true, isUpdateListFocus);
            FocusOutHelper.setFocusOutAllowed(binding.rvPlayList, false, false);
        } else if (currentPage == 1) {
            if (isClickButton) {
                ToastUtils.showToast(getContext().getString(R.string.toast_this_is_first_page));
            }
            FocusOutHelper.setFocusOutAllowed(binding.rvPlayList, true, false);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    public void updatePage(boolean isUp, boolean isUpdateListFocus) {
        if (binding != null && currentPage > 0) {
            // The load is posted only for a page within pageCount, but the page-number text is
            // updated for any positive page.
            if (currentPage <= pageCount) {
                binding.rvPlayList.post(() -> loadPageItems(isUp, isUpdateListFocus));
            }
            binding.tvPageNumber.setText(String.format(
                    getContext().getString(R.string.tips_mv_page), currentPage));
        }
    }
}
