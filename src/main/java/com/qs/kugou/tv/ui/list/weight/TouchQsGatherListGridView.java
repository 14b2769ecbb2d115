/*
 * Shows a grid of image-and-text entries with pull-up paging. The constructor inflates the layout
 * bound to this view, makes the container focusable and forwards its focus to the grid. It then
 * installs the adapter with the base view and wires load-more. Callers fill the grid through
 * refreshItems and appendItems and control paging with setLoading and setLastPage; loadNextPage
 * asks nextPageCallBack for more only while neither flag is set.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.response.ResponseImageTextModel;

import java.util.ArrayList;
import java.util.List;

import app.list.adapter.GatherGridAdapter;
import app.databinding.TouchQsGatherGridBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import qs.player.StateChangeListener;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class TouchQsGatherListGridView extends RelativeLayout {
    public TouchQsGatherGridBinding binding;
    private final QsGatherListGridView baseView;

    /**
     * loading is raised only via setLoading and lowered by refresh and append; setLastPage leaves
     * it unchanged.
     */
    private boolean loading, lastPage = false;
    /**
     * With the feature gate on there are 8 spans and 4 columns; with it off, 12 spans and 3
     * columns.
     */
    private final int spanCount = FeatureGate.isEnabled() ? 8 : 12;
    private final int columnCount = FeatureGate.isEnabled() ? this.spanCount / 2 : this.spanCount / 4;

    private StateChangeListener nextPageCallBack;

    public TouchQsGatherListGridView(Context context, AttributeSet attributeSet, QsGatherListGridView qsGatherListGridView) {
        super(context, attributeSet);
        this.baseView = qsGatherListGridView;
        initBinding();
        setupFocusListener();
        initAdapter(context);
        setupLoadMore();
    }

    private void initAdapter(Context context) {
        binding.albumList.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.albumList.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.setViewModel(new GatherGridAdapter(context, null, R.layout.item_rv_qs_gather_grid, baseView, spanCount, columnCount));
    }

    private void setupFocusListener() {
        // The container starts out focusable, so it can take focus and pass it on to the grid.
        setParentFocusable(true);
        setOnFocusChangeListener((v, hasFocus) -> onGridFocusChanged(v, hasFocus));
    }

    private void onGridFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.albumList);
        }
    }

    private void onLoadMore(RefreshLayout pageEvent) {
        loadNextPage(false);
    }

    private void initBinding() {
        binding = TouchQsGatherGridBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setGatherList(this);
    }

    private void showEmptyState(boolean isShowEmptyView) {
        // The empty state makes the container unfocusable and blocks its children, then clears the
        // adapter and shows the placeholder. The column count is left as it was.
        setParentFocusable(!isShowEmptyView);
        if (isShowEmptyView) {
            binding.getViewModel().clear();
            binding.getViewModel().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
        } else {
            binding.getViewModel().setEmptyShown(false);
        }
    }

    private void setParentFocusable(boolean isFocusable) {
        setFocusable(isFocusable);
        setFocusableInTouchMode(isFocusable);
        setDescendantFocusability(isFocusable ? ViewGroup.FOCUS_BEFORE_DESCENDANTS :
                ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    /* ==================== ==================== 刷新加载 ==================== ==================== */

    public void refreshItems(List<ResponseImageTextModel> initList) {
        // Replaces the list. A null or empty list shows the placeholder and sets lastPage.
        // Otherwise a GridLayoutManager with columnCount is set before the data is diffed in.
        if (binding == null) {
            return;
        }
        if (initList == null) {
            initList = new ArrayList<>();
        }
        loading = false;
        binding.refreshLayout.finishLoadMore();
        if (initList.size() == 0) {
            showEmptyState(true);
            setLastPage(true);
            return;
        }
        binding.albumList.setLayoutManager(new GridLayoutManager(getContext(), columnCount));
        showEmptyState(false);
        binding.getViewModel().setDataWithDiff(initList);
    }

    public void appendItems(List<ResponseImageTextModel> insertList) {
        // Appends a page. A null or empty page adds nothing, but it still clears loading and stops
        // the spinner.
        loading = false;
        binding.refreshLayout.finishLoadMore();
        if (binding == null || insertList == null || insertList.size() == 0) {
            return;
        }
        binding.getViewModel().addAll(insertList);
    }

    public String loadNextPage(boolean isUpdateListFocus) {
        // Calls back only when nothing is loading, this is not the last page and a callback
        // exists; otherwise it just stops the spinner. The same next-page text is returned either
        // way.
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

    public void setupLoadMore() {
        // Pull-down refresh is off, and load-more passes false so list focus is not moved.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(pageEvent -> onLoadMore(pageEvent));
    }

    /* ==================== ==================== 动作事件 ==================== ==================== */

    @Override
    protected void onDetachedFromWindow() {
        // Releases the data binding when the view leaves the window.
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    /* ==================== ==================== 方法调用 ==================== ==================== */

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setNextPageCallBack(StateChangeListener nextPageCallBack) {
        this.nextPageCallBack = nextPageCallBack;
    }
}
