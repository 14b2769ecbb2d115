/*
 * Shows a held list ten items per page in a grid, with previous and next buttons and a page label,
 * and turns clicks on songs, albums, MVs, playlists, singers and accompaniments into navigation.
 * refreshList restarts at page 1, and appendList adds a batch and moves onto it. Both go through
 * loadPageData, which posts loadPage to the grid, so the slice reaches the list model and the
 * buttons update on a later frame. nextPage pages through held items and, past the last one, asks
 * the OnRequestListener for more, keeping the loading flag set until appendList, refreshList or
 * setLoading clears it. The list model that loadPage calls into is set by openItemPage.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.Album;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.zaltatro.ultimatetv.entity.Singer;
import com.zaltatro.ultimatetv.entity.Song;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.list.adapter.GridPageAdapter;
import androidx.annotation.NonNull;
import app.databinding.ViewGridListBinding;
import app.ui.accompaniment.SingerAccFragment;
import app.user.NewTvSdkHelper;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.ViewFocusUtils;

public class GridListView<T> extends RelativeLayout {
    public ViewGridListBinding binding;
    private OnPageChangeListener2 pageChangeListener;
    private OnRequestListener requestListener;
    /**
     * One-based page index; page n covers list indexes (n-1)*10 up to n*10.
     */
    private int currentPage = 1;
    private List<T> list = new ArrayList<>();
    /**
     * Item count given through setTotal; it drives the page count, label and next button, while
     * nextPage pages by list size instead.
     */
    private int total;
    /**
     * Recomputed from total only in appendList and refreshList, so it stays 1 until one of them
     * has run.
     */
    private int totalPage = 1;
    /**
     * Set while a page load is posted or more data has been requested; while set, nextPage neither
     * moves nor asks again.
     */
    private boolean loading;
    /**
     * Whether the fifth cell of a page turns into the "more" entry. Nothing turns it on.
     */
    public final PageState state = new PageState();

    public GridListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initBinding();
    }

    private void initBinding() {
        binding = ViewGridListBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setGridList(this);
    }

    /**
     * 加载分页数据
     */
    private void loadPage(int listSize, boolean autoFocus, boolean horizontalOperation) {
        // End index is capped by the size when the load was posted and by the current size; e.g.
        // page 3 with 25 items gives subList(20, 25).
        int start = (currentPage - 1) * 10;
        int items = Math.min(currentPage * 10, Math.min(listSize, list.size()));
        List<T> pageList = list.subList(start, items);
        binding.getListModel().updatePage(pageList, currentPage, autoFocus, horizontalOperation);
        // Runs before updateNextArrow, so its focus check sees the previous button's visibility
        // from the page being left.
        updatePrevArrow(pageList.size());
        updateNextArrow(pageList.size());
        loading = false;
    }

    private void updatePrevArrow(int newListSize) {
        // Focus sits on the next button and the new page is short, so it is the last one; focus
        // moves to the previous button if shown, else to a non-empty grid.
        if (binding.nextPageButton.hasFocus() && newListSize < 10) {
            if (binding.previousPageButton.getVisibility() == View.VISIBLE) {
                ViewFocusUtils.requestFocusFromTouchSafe(binding.previousPageButton);
            } else if (newListSize > 0) {
                ViewFocusUtils.requestFocusFromTouchSafe(binding.gridListView);
            }
        }
        // Next shows only on a full page that is not the last by total; e.g. total 20 gives 2
        // pages, so page 2 hides it even though it holds 10 items.
        binding.nextPageButton.setVisibility(FeatureGate.isKtvEnabled()
                ? View.INVISIBLE
                : newListSize >= 10 && currentPage != (total / 10) + (total % 10 == 0 ? 0 : 1) ? View.VISIBLE : View.INVISIBLE);
    }

    private void updateNextArrow(int newListSize) {
        // Leaving focus on the previous button at page 1 would strand it once the button hides
        // below, so focus goes to the next button or a non-empty grid.
        if (binding.previousPageButton.hasFocus() && currentPage == 1) {
            if (binding.nextPageButton.getVisibility() == View.VISIBLE) {
                ViewFocusUtils.requestFocusFromTouchSafe(binding.nextPageButton);
            } else if (newListSize > 0) {
                ViewFocusUtils.requestFocusFromTouchSafe(binding.gridListView);
            }
        }
        binding.previousPageButton.setVisibility(FeatureGate.isKtvEnabled()
                ? View.INVISIBLE
                : currentPage == 1 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 更新页码
     */
    private void updatePageText() {
        // Shows current page, page count and total; a total of 25 gives 3 pages, 20 gives 2. The
        // label is gone when total is 0.
        if (binding != null) {
            binding.pageNumberView.setVisibility(FeatureGate.isKtvEnabled()
                    ? View.INVISIBLE
                    : total == 0 ? View.GONE : View.VISIBLE);
            binding.pageNumberView.setText(String.format(getContext().getString(
                    R.string.tips_all_page_no), currentPage, total / 10 + (total % 10 == 0 ? 0 : 1), total));
        }
    }

    public void appendList(List<T> data, boolean horizontalOperation) {
        // Cleared first so a null batch still unblocks nextPage; the page then stays where it was.
        loading = false;
        if (list == null) {
            list = new ArrayList<>();
        }
        if (data == null) {
            return;
        }
        // The new batch is expected to start the page after the current one.
        currentPage++;
        list.addAll(data);
        loadPageData(false, horizontalOperation);
        totalPage = total / 10 + (total % 10 == 0 ? 0 : 1);
    }

    public void openItemPage(Context context, int itemId) {
        // Installs the grid's list model; loadPage and refreshList call into it, so a page load
        // needs it in place first.
        binding.setListModel(new GridPageAdapter<>(context, null, itemId, this));
    }

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void playAccompaniment(Accompaniment accompaniment) {
        if (!TextUtils.isEmpty(accompaniment.accId)) {
            JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerAcc",
                    null, null, accompaniment.accId, accompaniment.freeToken, 0, 0, null, null, false, false);
        }
    }

    public void openAlbum(Album album) {
        // Unlike the other handlers, this one opens the album with no empty-id check.
        JumpDispatcher.getInstance().jumpToDetailPage(getContext(), "page:kgAlbum", album.albumName, album.albumId, album.albumImg, false);
        NewTvSdkHelper.reportAlbum(album);
    }

    public void openMv(Mv mv) {
        if (!TextUtils.isEmpty(mv.mvId)) {
            JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerMv", null, null, null, null, 0, 0,
                    new ArrayList<>(Collections.singletonList(mv.getMvId())), null, false, false);
        } else {
            // An MV without an id opens a singer-accompaniment detail page keyed by the singer id.
            JumpDispatcher.getInstance().jumpToDetailPage(getContext(), "page:singerAcc", mv.mvName, mv.singerId, mv.mvImg, false);
        }
    }

    public void openPlaylist(Playlist playlist) {
        if (!TextUtils.isEmpty(playlist.playlistId)) {
            JumpDispatcher.getInstance().jumpToListPage(getContext(), "page:songList", playlist.playlistName,
                    null, playlist.playlistId, playlist.picImg, null, "other", false);
        }
    }

    public void openSinger(Singer singer) {
        if (!TextUtils.isEmpty(singer.singerId)) {
            ActivityStack.switchFragment(SingerAccFragment.newBuilder().singerId(singer.singerId).build(), false);
        }
        // Reported even when the singer id is empty and no fragment is shown.
        NewTvSdkHelper.reportSinger(singer);
    }

    public void playSong(@NonNull Song song) {
        if (!TextUtils.isEmpty(song.songId)) {
            // Starts at the song's index in the whole held list, not the page (-1 if absent by
            // equals), and passes a copy of that list.
            JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerMusic", "16",
                    getContext().getString(R.string.title_voice_search_result), "search",
                    null, list.indexOf(song), 0, null, new ArrayList(list), false, false);
        }
    }

    public void nextPage(boolean horizontalOperation) {
        if (list != null && !loading) {
            int listSize = list.size();
            // Pages held locally are ceil(size/10); with 20 items on page 2 there is no local page
            // left, so more data is requested instead.
            if (currentPage < (listSize / 10) + (listSize % 10 == 0 ? 0 : 1)) {
                currentPage++;
                loadPageData(false, horizontalOperation);
            } else if (requestListener != null) {
                loading = true;
                requestListener.onReachLastPage(horizontalOperation);
            }
        }
        // Fires after every call, even when the page did not change, e.g. while loading.
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(currentPage, totalPage);
        }
    }

    public void prevPage(boolean horizontalOperation) {
        if (currentPage > 1 && list != null) {
            currentPage--;
            // Paging back passes autoFocus true, unlike forward paging and the initial load.
            loadPageData(true, horizontalOperation);
        } else if (currentPage == 1 && requestListener != null) {
            requestListener.onReachFirstPage();
        }
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(currentPage, totalPage);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (binding != null) {
            // Unbinds data binding before the view leaves the window.
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    public void refreshList(List<T> data, boolean horizontalOperation) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // Empty or null data only shows the empty view; the previous list, page and loading flag
        // stay as they were.
        if (data.size() == 0) {
            binding.getListModel().setEmptyView(true, R.drawable.ic_empty_collect,
                    getContext().getString(R.string.text_no_data));
            return;
        }

        loading = false;
        currentPage = 1;
        list = data;
        // Page 1 comes in new, not as a page up: the grid is told of its rows as inserted.
        loadPageData(false, horizontalOperation);
        totalPage = total / 10 + (total % 10 == 0 ? 0 : 1);
    }

    public void loadPageData(boolean autoFocus, boolean horizontalOperation) {
        if (list != null) {
            int size = list.size();
            // Starts a load only when the current page has items; otherwise no page is posted and
            // the next button is hidden.
            if ((currentPage - 1) * 10 < size) {
                loading = true;
                binding.gridListView.post(() -> loadPage(size, autoFocus, horizontalOperation));
            } else {
                updatePrevArrow(0);
            }
        }
        // Runs at once, before the posted page load, so the label shows the new page number first.
        updatePageText();
    }

    public void setGridNumber(int columnNum) {
        // Replaces the layout manager, so the grid lays out with the given number of columns.
        binding.gridListView.setLayoutManager(new GridLayoutManager(getContext(), columnNum));
    }

    public void setLoading(boolean loading) {
        // Lets the owner release the flag when a requested load yields no appendList call.
        this.loading = loading;
    }

    public void setOnPageChangeListener(OnPageChangeListener2 listener) {
        pageChangeListener = listener;
    }

    public void setOnRequestListener(OnRequestListener listener) {
        requestListener = listener;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class PageState {
        public boolean isShowMore() {
            return false;
        }
    }

    /**
     * onPageChanged receives the page and totalPage after each nextPage or prevPage call.
     */
    public interface OnPageChangeListener2 {
        void onPageChanged(int currentPage, int totalPage);

        void onPageSelected(int currentPage, int totalPage);
    }

    /**
     * onReachFirstPage comes on a back step at page 1; onReachLastPage comes past the held items
     * and should lead to appendList or setLoading(false).
     */
    public interface OnRequestListener {
        void onReachFirstPage();

        void onReachLastPage(boolean horizontalOperation);
    }
}
