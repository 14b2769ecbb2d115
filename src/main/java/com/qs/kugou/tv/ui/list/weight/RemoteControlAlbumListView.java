/*
 * Shows albums in a paged grid. The full list sits in dataList, and each page of pageSize albums
 * is sliced out and handed to the AlbumListAdapter held as the binding's view model. setList
 * resets to page 1 and appendList adds loaded batches, and both recompute pageCount. nextPage and
 * previousPage move pageNo and redraw through refreshPage, which posts the slice to the grid. When
 * fewer than two pages remain and lastPage is false, nextPageCallback is asked for more, and
 * loading blocks further paging until the batch arrives.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.leanback.widget.FocusOutHelper;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.Album;

import java.util.ArrayList;
import java.util.List;

import app.list.adapter.AlbumListAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.player.StateChangeListener;
import app.databinding.RemoteControlAlbumListBinding;
import qs.toast.ToastUtils;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.ViewFocusUtils;

@SuppressLint("ViewConstructor")
public class RemoteControlAlbumListView extends RelativeLayout {

    /**
     * 1-based page index; every slice starts at (pageNo - 1) * pageSize.
     */
    private int pageNo = 1;
    private final List<Album> dataList = new ArrayList<>();
    private boolean lastPage = false;
    private StateChangeListener nextPageCallback;
    private int pageCount = -1;
    /**
     * Gate on: 8 albums per page over 4 columns (8 / 2), which is two rows. Gate off: 12 per page
     * over 3 columns (12 / 4), which is four rows.
     */
    private final int pageSize = FeatureGate.isEnabled() ? 8 : 12;
    private final int columnCount = FeatureGate.isEnabled() ? pageSize / 2 : pageSize / 4;
    private boolean loading;
    private RemoteControlAlbumListBinding binding;
    private final BaseAlbumListView baseView;


    /**
     * The binding is created first because the focus listener, the adapter and the VIP label all
     * use it.
     */
    public RemoteControlAlbumListView(@NonNull Context context, @Nullable AttributeSet attrs, BaseAlbumListView mBaseView) {
        super(context, attrs);
        baseView = mBaseView;
        initBinding();
        setupFocusListener();
        initAdapter(context);
        updateVipButton();
    }

    private void initAdapter(Context context) {
        binding.albumGrid.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.albumGrid.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_30));

        binding.setViewModel(new AlbumListAdapter(context, null, R.layout.item_rv_album_list, baseView, pageSize, columnCount));
    }

    private void setupFocusListener() {
        if (binding != null) {
            binding.rootLayout.setOnFocusChangeListener((v, hasFocus) -> {
                onListFocusChanged(v, hasFocus);
            });
        }
    }

    private void onListFocusChanged(View view, boolean hasFocus) {
        if (binding == null || !hasFocus) {
            return;
        }
        // With the gate on and no albums shown, focus goes to the VIP text so the user is not left
        // on an empty grid.
        View preferredFocusView = binding.getViewModel().getDataCount() == 0 && FeatureGate.isEnabled() ? binding.vipText : binding.albumGrid;
        ViewFocusUtils.requestFocusFromTouchSafe(preferredFocusView);

    }


    /**
     * Example: 30 albums, pageNo 3 and pageSize 12 give subList(24, 30). Unlike nextPage, the
     * prefetch here also waits while loading is true.
     */
    private void updatePageItems(boolean isUp, boolean isUpdateListFocus) {
        List<Album> currentPageItems = dataList.subList(
                (pageNo - 1) * pageSize,
                Math.min(pageNo * pageSize, dataList.size()));
        binding.getViewModel().setDataWithFocus(currentPageItems, isUp, isUpdateListFocus);
        if (nextPageCallback != null && pageCount - pageNo < 2 && !lastPage && !loading) {
            nextPageCallback.onChanged(isUpdateListFocus, false);
        }
    }

    private void initBinding() {
        binding = RemoteControlAlbumListBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setAlbumList(this);
    }

    private void updateEmptyState(boolean isEmpty) {
        binding.pageNavLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.pageNumberText.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        setParentFocusable(!isEmpty);
        // An empty grid uses a single column so the empty view spans the full width.
        binding.albumGrid.setNumColumns(isEmpty ? 1 : columnCount);
        if (isEmpty) {
            binding.getViewModel().clear();
            binding.getViewModel().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
        } else {
            binding.getViewModel().setEmptyShown(false);
        }
    }

    private void setParentFocusable(boolean isFocusable) {
        binding.albumGrid.setFocusable(isFocusable);
        binding.albumGrid.setFocusableInTouchMode(isFocusable);
        binding.albumGrid.setDescendantFocusability(isFocusable
                ? ViewGroup.FOCUS_BEFORE_DESCENDANTS
                : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Empty or null input switches to the empty view and sets lastPage, so no more pages are
     * requested.
     */
    public void setList(List<Album> list, boolean updateListFocus) {
        if (binding == null) {
            return;
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        loading = false;
        if (list.size() == 0) {
            updateEmptyState(true);
            setLastPage(true);
            return;
        }
        updateEmptyState(false);
        pageNo = 1;
        dataList.clear();
        dataList.addAll(list);
        double itemCount = dataList.size();
        double currentPageSize = pageSize;
        Double.isNaN(itemCount);
        Double.isNaN(currentPageSize);
        // Example: 20 albums at 12 per page gives ceil(1.67) = 2 pages.
        pageCount = (int) Math.ceil(itemCount / currentPageSize);
        refreshPage(false, updateListFocus);
    }

    /**
     * With shouldIncrementPage the page advances only if the new pageCount allows it. Otherwise
     * the grid is redrawn only when the current page is not full.
     */
    public void appendList(List<Album> list, boolean updateListFocus, boolean shouldIncrementPage) {
        loading = false;
        if (binding != null && list != null && list.size() != 0) {
            dataList.addAll(list);
            double itemCount = dataList.size();
            double currentPageSize = pageSize;
            Double.isNaN(itemCount);
            Double.isNaN(currentPageSize);
            pageCount = (int) Math.ceil(itemCount / currentPageSize);
            if (shouldIncrementPage) {
                if (pageNo < pageCount) {
                    pageNo++;
                }
                refreshPage(false, updateListFocus);
            } else if (binding.getViewModel().getDataCount() != pageSize) {
                refreshPage(false, updateListFocus);
            }
        }
    }

    public String nextPage(boolean updateListFocus, boolean isClickEvent) {
        if (loading) {
            return getContext().getString(R.string.text_next_page);
        }
        if (pageNo < pageCount) {
            pageNo++;
            refreshPage(false, updateListFocus);
        } else if (isClickEvent && lastPage) {
            ToastUtils.show(getContext().getString(R.string.toast_no_more_page));
        }
        // loading is set before the callback, so repeated presses return early at the top until
        // setList, appendList or setLoading clears it.
        if (nextPageCallback != null && pageCount - pageNo < 2 && !lastPage) {
            loading = true;
            nextPageCallback.onChanged(updateListFocus, pageNo == pageCount);
        }
        return getContext().getString(R.string.text_next_page);
    }

    /**
     * On page 1 a click shows the first-page toast and true is passed to setFocusOutAllowed. After
     * stepping back a page, false is passed.
     */
    public String previousPage(boolean updateListFocus, boolean isClickEvent) {
        if (pageNo > 1) {
            pageNo--;
            refreshPage(true, updateListFocus);
            FocusOutHelper.setFocusOutAllowed(binding.albumGrid, false, false);
        } else if (pageNo == 1) {
            if (isClickEvent) {
                ToastUtils.show(getContext().getString(R.string.toast_this_is_first_page));
            }
            FocusOutHelper.setFocusOutAllowed(binding.albumGrid, true, false);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    public void openVipPage() {
        JumpDispatcher.getInstance().jumpToAppPage(getContext(), "page:appVip", 0, false);
        // Records the VIP click with code 901 after opening the VIP page.
        BigDataCollectUtils.getInstance().reportVipOpenClick(901);
    }

    public void updateVipButton() {
        if (binding != null) {
            binding.vipText.setText(getContext().getString(
                    KaraokeController.getInstance().isTrial() && UltimateTv.getInstance().isVipForSong()
                            ? R.string.button_follow_up_fee_vip
                            : R.string.button_open_vip));
        }
    }

    /**
     * The slice is posted whenever pageNo is positive, with no pageCount check, and the
     * page-number text is set at once.
     */
    public void refreshPage(boolean isUp, boolean isUpdateListFocus) {
        if (pageNo > 0) {
            binding.albumGrid.post(() -> updatePageItems(isUp, isUpdateListFocus));
        }
        binding.pageNumberText.setText(String.format(
                getContext().getString(R.string.tips_mv_page), pageNo));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFocusChanged(boolean hasFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);
        if (binding != null && hasFocus) {
            // Uses the same target choice as the root focus listener: the VIP text when the gate
            // is on and no albums are shown, otherwise the grid.
            View preferredFocusView = binding.getViewModel().getDataCount() == 0 && FeatureGate.isEnabled()
                    ? binding.vipText
                    : binding.albumGrid;
            ViewFocusUtils.requestFocusFromTouchSafe(preferredFocusView);
        }

    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setNextPageCallBack(StateChangeListener nextPageCallBack) {
        nextPageCallback = nextPageCallBack;
    }

}
