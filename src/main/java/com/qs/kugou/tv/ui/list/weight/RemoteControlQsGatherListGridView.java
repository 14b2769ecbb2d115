/*
 * A paged grid of image-and-text items with incremental loading, built like the playlist grid.
 * setItems replaces the data, appendItems adds batches, and nextPage or loadPageItems ask
 * nextPageCallback for more whenever fewer than two loaded pages remain ahead and lastPage is
 * unset. The binding receives this view, while the adapter receives the supplied gridView together
 * with the FeatureGate-based pageSize and columnCount.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.leanback.widget.FocusOutHelper;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.response.ResponseImageTextModel;

import java.util.ArrayList;
import java.util.List;

import app.list.adapter.GatherGridAdapter;
import qs.player.StateChangeListener;
import app.databinding.RemoteControlGatherGridBinding;
import qs.toast.ToastUtils;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class RemoteControlQsGatherListGridView extends RelativeLayout {
    public RemoteControlGatherGridBinding binding;
    private final QsGatherListGridView gridView;
    private int currentPage = 1;
    private final List<ResponseImageTextModel> items = new ArrayList<>();
    private boolean lastPage = false;
    private int pageCount = -1;
    private StateChangeListener nextPageCallback;
    /**
     * With the gate on, 8 items fit in 4 columns; with it off, 12 items fit in 3 columns.
     */
    private final int pageSize = FeatureGate.isEnabled() ? 8 : 12;
    private final int columnCount = FeatureGate.isEnabled() ? pageSize / 2 : pageSize / 4;
    /**
     * Set by nextPage before it requests more, and cleared by setItems, appendItems or setLoading,
     * so repeated presses do not send duplicate requests.
     */
    private boolean loading;

    public RemoteControlQsGatherListGridView(
            Context context,
            AttributeSet attrs,
            QsGatherListGridView gridView
    ) {
        super(context, attrs);
        this.gridView = gridView;
        initBinding();
        // The container takes focus before its children, and when it gains focus it passes focus
        // to the grid.
        initFocusState();
        initAdapter(context);
    }

    private void initAdapter(Context context) {
        binding.rvAlbumList.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.rvAlbumList.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.rvAlbumList.setNumColumns(columnCount);
        GatherGridAdapter gridAdapter = new GatherGridAdapter(
                context,
                null,
                R.layout.item_rv_qs_gather_grid,
                gridView,
                pageSize,
                columnCount
        );
        binding.setData(gridAdapter);
    }

    private void initFocusState() {
        setParentFocusable(true);
        setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ViewFocusUtils.requestFocusFromTouchSafe(binding.rvAlbumList);
            }
        });
    }

    private void loadPageItems(boolean isUp, boolean isUpdateListFocus) {
        // The posted load can run after the binding or its adapter is gone, so it returns quietly
        // in that case.
        if (binding == null || binding.getData() == null) {
            return;
        }
        List<ResponseImageTextModel> itemPage = items.subList(
                (currentPage - 1) * pageSize,
                Math.min(currentPage * pageSize, items.size())
        );
        binding.getData().refreshData(itemPage, isUp, isUpdateListFocus);
        // This prefetch request does not set loading, unlike the request in nextPage.
        if (!loading && pageCount - currentPage < 2 && !lastPage && nextPageCallback != null) {
            nextPageCallback.onChanged(isUpdateListFocus, false);
        }
    }

    private void initBinding() {
        binding = RemoteControlGatherGridBinding.inflate(
                LayoutInflater.from(getContext()), this, true
        );
        binding.setListView(this);
    }

    private void showEmptyState(boolean isShow) {
        binding.llRightPage.setVisibility(isShow ? GONE : VISIBLE);
        binding.tvPageNumber.setVisibility(isShow ? GONE : VISIBLE);
        // While the empty state is shown, the container cannot take focus and its children are
        // blocked. The column count is not changed here.
        setParentFocusable(!isShow);
        if (isShow) {
            binding.getData().clear();
            binding.getData().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
        } else {
            binding.getData().setEmptyShown(false);
        }
    }

    private void setParentFocusable(boolean focus) {
        setFocusable(focus);//设置可获取焦点
        setFocusableInTouchMode(focus);//设置焦点触摸模式
        setDescendantFocusability(focus ? ViewGroup.FOCUS_BEFORE_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);//可获取焦点时父容器优先于子view，否则屏蔽子view焦点
    }

    public void setItems(List<ResponseImageTextModel> tempList, boolean isUpdateListFocus) {
        if (binding == null) {
            return;
        }
        if (tempList == null) {
            tempList = new ArrayList<>();
        }
        loading = false;
        // An empty list shows the empty state and sets lastPage, but leaves items, currentPage and
        // pageCount as they were.
        if (tempList.size() == 0) {
            showEmptyState(true);
            setLastPage(true);
            return;
        }
        showEmptyState(false);
        currentPage = 1;
        items.clear();
        items.addAll(tempList);
        pageCount = (int) Math.ceil(items.size() / (double) pageSize);
        updatePage(false, isUpdateListFocus);
    }

    public void appendItems(List<ResponseImageTextModel> tempList, boolean isUpdateListFocus, boolean isUpdatePageNo) {
        // Cleared before the early return, so an empty batch still ends the pending load.
        loading = false;
        if (binding == null || tempList == null || tempList.size() == 0) {
            return;
        }
        items.addAll(tempList);
        pageCount = (int) Math.ceil(items.size() / (double) pageSize);
        // isUpdatePageNo moves to the next page. Otherwise the current page reloads only when the
        // adapter is not showing a full page of pageSize items.
        if (isUpdatePageNo) {
            currentPage++;
            updatePage(false, isUpdateListFocus);
        } else if (binding.getData().getDataCount() != pageSize) {
            updatePage(false, isUpdateListFocus);
        }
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
            // With pageCount 3 and a move from page 2 to page 3, 3 - 3 < 2, so loading is set and
            // the callback gets true because the last loaded page is now shown.
            if (pageCount - currentPage < 2 && !lastPage && nextPageCallback != null) {
                loading = true;
                nextPageCallback.onChanged(isUpdateListFocus, currentPage == pageCount);
            }
        }
        return getContext().getString(R.string.text_next_page);
    }

    public String previousPage(boolean isUpdateListFocus, boolean isClickButton) {
        // Later pages pass false to setFocusOutAllowed, and page 1 passes true.
        if (currentPage > 1) {
            currentPage--;
            updatePage(true, isUpdateListFocus);
            FocusOutHelper.setFocusOutAllowed(binding.rvAlbumList, false, false);
        } else if (currentPage == 1) {
            if (isClickButton) {
                ToastUtils.showToast(getContext().getString(R.string.toast_this_is_first_page));
            }
            FocusOutHelper.setFocusOutAllowed(binding.rvAlbumList, true, false);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    public void updatePage(boolean isUp, boolean isUpdateListFocus) {
        if (binding != null && currentPage > 0) {
            // The load is posted only when currentPage is within pageCount, while the page text is
            // set for any positive page.
            if (currentPage <= pageCount) {
                binding.rvAlbumList.post(() -> loadPageItems(isUp, isUpdateListFocus));
            }
            binding.tvPageNumber.setText(String.format(
                    getContext().getString(R.string.tips_mv_page), currentPage));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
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
}
