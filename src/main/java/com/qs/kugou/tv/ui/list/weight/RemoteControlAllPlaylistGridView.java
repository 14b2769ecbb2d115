/*
 * Shows fetched playlists as a paged grid that is moved through with remote-control page keys.
 * Every fetched playlist is kept in one list, and showPage posts loadPage, which cuts out the
 * current page of pageSize items and hands it to the PlaylistGridAdapter held by the binding.
 * loadInitialList replaces the data and appendList adds fetched batches, and both recompute
 * pageCount. When fewer than two pages remain past the shown one and neither lastPage nor loading
 * is set, nextPageCallback is asked for more. The owner sets loading while a fetch runs and
 * lastPage when the source has no more, and arriving data clears loading.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.leanback.widget.FocusOutHelper;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Playlist;

import java.util.ArrayList;
import java.util.List;

import qs.player.StateChangeListener;
import app.util2.JumpDispatcher;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;
import app.databinding.AllPlayListGridBinding;
import qs.toast.ToastUtils;
import app.list.adapter.PlaylistGridAdapter;

@SuppressLint("ViewConstructor")
public class RemoteControlAllPlaylistGridView extends RelativeLayout {
    private AllPlayListGridBinding binding;
    private final BaseAllPlaylistGridView baseView;
    /**
     * One-based page number; page n covers indices (n-1)*pageSize up to n*pageSize in
     * playlistData.
     */
    private int showPageNo = 1;
    private final List<Playlist> playlistData = new ArrayList<>();
    private boolean lastPage = false;
    /**
     * Stays -1 until a list is loaded, so showPage draws no page before then because showPageNo 1
     * exceeds it.
     */
    private int pageCount = -1;
    /**
     * With the gate on this gives 10 items in 5 columns, which is two rows; with it off, 12 items
     * in 3 columns, which is four rows.
     */
    private final int pageSize = FeatureGate.isEnabled() ? 10 : 12;
    private final int columnCount= FeatureGate.isEnabled() ? (pageSize / 2) : (pageSize / 4);
    private StateChangeListener nextPageCallback;
    private boolean loading;

    public RemoteControlAllPlaylistGridView(Context context, AttributeSet attrs, BaseAllPlaylistGridView mBaseView) {
        super(context, attrs);
        this.baseView = mBaseView;
        initBinding();
        initClipping();

        setupFocusListener();
        setupGridView(context);
    }
    private void setupGridView(Context context) {
        binding.rvAllPlayList.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.rvAllPlayList.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.rvAllPlayList.setNumColumns(columnCount);

        binding.setPlaylistData(new PlaylistGridAdapter(
                context, null, R.layout.item_rv_base_all_play_list_grid, baseView, pageSize, columnCount));
    }
    private void setupFocusListener() {
        setOnFocusChangeListener((v, hasFocus) -> onGridFocusChanged(v, hasFocus));
    }

    private void onGridFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.rvAllPlayList);
        }
    }
    private void loadPage(boolean isUp, boolean isUpdateListFocus, View upFocusView) {
        // The end index is clamped to the list size, so page 3 of 25 items with pageSize 10 covers
        // indices 20 to 25; showPage only posts this when showPageNo is at most pageCount, which
        // keeps the start inside the list.
        List<Playlist> finalPlaylistData = playlistData.subList((showPageNo - 1) * pageSize, Math.min(showPageNo * pageSize, playlistData.size()));
        binding.getPlaylistData().refreshData(finalPlaylistData, isUp, isUpdateListFocus, upFocusView, showPageNo);
        // More data is requested while fewer than two loaded pages remain past the shown one. For
        // example, pageCount 3 on page 2 gives 1, so the callback fires. This is skipped once
        // lastPage is set, or while a request is loading.
        if (pageCount - showPageNo < 2 && !lastPage && !loading) {
            if (nextPageCallback != null) {
                nextPageCallback.onChanged(isUpdateListFocus, false);
            }
        }
    }

    private void initBinding() {
        binding = AllPlayListGridBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setPlaylistGridView(baseView);
    }

    private void initClipping() {
        setClipChildren(false);
        setClipToPadding(false);
    }

    private void updateEmptyState(boolean isEmpty) {
        binding.llRightPage.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.tvPageNumber.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        // The empty view gets a single column so it can span the grid.
        binding.rvAllPlayList.setNumColumns(isEmpty ? 1 : columnCount);

        // An empty grid takes no focus and blocks its children from getting it.
        setParentFocusable(!isEmpty);

        if (isEmpty) {
            binding.getPlaylistData().clear();
            binding.getPlaylistData().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
        } else {
            binding.getPlaylistData().setEmptyShown(false);
        }
    }

    private void setParentFocusable(boolean isFocusable) {
        setFocusable(isFocusable);
        setFocusableInTouchMode(isFocusable);
        setDescendantFocusability(isFocusable
                ? ViewGroup.FOCUS_BEFORE_DESCENDANTS
                : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    public void loadInitialList(List<Playlist> items, boolean isUpdateListFocus, View upFocusView) {
        if (binding == null) {
            return;
        }
        if (items == null) {
            items = new ArrayList<>();
        }

        loading = false;
        // An empty result marks the last page, so no further fetch is requested. The earlier items
        // and pageCount are cleared.
        if (items.size() == 0) {
            updateEmptyState(true);
            setLastPage(true);
            showPageNo = 1;
            playlistData.clear();
            pageCount = 0;
            return;
        }

        updateEmptyState(false);

        showPageNo = 1;
        playlistData.clear();
        playlistData.addAll(items);
        // Rounds up so that a partial page still counts, for example 23 items with pageSize 12
        // give 2 pages.
        pageCount = (int) Math.ceil((double) playlistData.size() / pageSize);
        showPage(false, isUpdateListFocus, upFocusView);
    }

    public void appendList(List<Playlist> items, boolean isUpdateListFocus, boolean nextPage) {
        // loading is cleared before the early return, so an empty or null batch still lets the
        // next request go out.
        loading = false;
        if (binding == null || items == null || items.size() == 0) {
            return;
        }

        playlistData.addAll(items);
        pageCount = (int) Math.ceil((double) playlistData.size() / pageSize);

        // With nextPage the view moves forward once the batch has arrived; otherwise the shown
        // page is redrawn only when the adapter holds less than a full page, which the new items
        // may fill.
        if (nextPage) {
            showPageNo++;
            showPage(false, isUpdateListFocus, null);
        } else {
            if (binding.getPlaylistData().getDataCount() != pageSize) {
                showPage(false, isUpdateListFocus, null);
            }
        }
    }

    public int getShowPageNo() {
        return showPageNo;
    }

    public void onPlaylistClick(Playlist item) {
        JumpDispatcher.getInstance().jumpToListPage(getContext(),
                "page:kMusicList",
                item.getPlaylistName(), null, item.getPlaylistId(),
                item.getPicImg(), null, null, false);
    }

    public String goNextPage(boolean isUpdateListFocus, boolean isFromClick) {
        // While a fetch is in flight the page does not move and no request is made, but the label
        // is still returned.
        if (!loading) {
            if (showPageNo < pageCount) {
                showPageNo++;
                showPage(false, isUpdateListFocus, null);
            } else if (isFromClick && lastPage) {
                ToastUtils.showToast(getContext().getString(R.string.toast_no_more_page));
            }

            if (pageCount - showPageNo < 2 && !lastPage) {
                if (nextPageCallback != null) {
                    // The second argument reports whether the view now sits on the last loaded
                    // page.
                    nextPageCallback.onChanged(isUpdateListFocus, showPageNo == pageCount);
                }
            }
        }
        return getContext().getString(R.string.text_next_page);
    }

    public String goPreviousPage(boolean isUpdateListFocus, boolean isFromClick) {
        if (showPageNo > 1) {
            showPageNo--;
            showPage(true, isUpdateListFocus, null);
            // Focus may leave the grid only on the first page; on any later page it is kept
            // inside.
            FocusOutHelper.setFocusOutAllowed(binding.rvAllPlayList, false, false);
        } else if (showPageNo == 1) {
            if (isFromClick) {
                ToastUtils.showToast(getContext().getString(R.string.toast_this_is_first_page));
            }

            FocusOutHelper.setFocusOutAllowed(binding.rvAllPlayList, true, false);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    public void refreshList() {
        showPageNo = 1;
        // A refresh goes back to page 1 and selects the first item.
        binding.getPlaylistData().setLastSelectedPosition(0);
        showPage(false, false, null);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    public void showPage(boolean isUp, boolean isUpdateListFocus, View upFocusView) {
        if (binding != null && showPageNo > 0) {
            if (showPageNo <= pageCount) {
                // The slice is posted to the grid so that it runs on a later pass of the UI
                // thread; the page label is updated at once even when no page is drawn.
                binding.rvAllPlayList.post(() -> loadPage(isUp, isUpdateListFocus, upFocusView));
            }
            binding.tvPageNumber.setText(String.format(getContext().getString(R.string.tips_mv_page), showPageNo));
        }
    }

    public void setLastPage(boolean isLastPage) {
        this.lastPage = isLastPage;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setNextPageCallBack(StateChangeListener nextPageCallBack) {
        this.nextPageCallback = nextPageCallBack;
    }
}
