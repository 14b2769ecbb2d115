/*
 * Shows radio stations in a touch-scrollable grid with paged loading. The constructor inflates a
 * data-bound layout holding a load-more refresh layout and a vertical grid, then binds a
 * RadioGridAdapter to it. A load-more gesture reaches loadNextPage, which calls the registered
 * StateChangeListener only while neither loading nor lastPage is set; otherwise it just ends the
 * load-more indicator. Page results come back through setData, which replaces the items, and
 * appendData, which adds to them; both clear loading. An empty first page swaps the grid to a
 * single-column placeholder and blocks focus to its children.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.RadioGroupList;

import java.util.ArrayList;
import java.util.List;

import app.list.adapter.RadioGridAdapter;
import qs.player.StateChangeListener;
import app.databinding.TouchRadioGridBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class TouchRadioGridView extends RelativeLayout {

    private TouchRadioGridBinding binding;
    private boolean loading;
    /**
     * Once true, loadNextPage stops asking for pages; setData sets it on an empty result, and only
     * setLastPage clears it again.
     */
    private boolean lastPage = false;
    //下一页回调
    private StateChangeListener nextPageCallBack;
    private final BaseRadioGridView baseView;
    /**
     * 10 when the feature gate is on, else 12; handed to the adapter together with columnCount.
     */
    private final int gridSpacing = FeatureGate.isEnabled() ? 10 : 12;
    /**
     * Reads gridSpacing, so it must stay declared after it: gate on gives 10 / 2 = 5 columns, gate
     * off gives 12 / 4 = 3.
     */
    private final int columnCount = FeatureGate.isEnabled() ? gridSpacing / 2 : gridSpacing / 4;

    public TouchRadioGridView(Context context, AttributeSet attrs, BaseRadioGridView mBaseView) {
        super(context, attrs);
        baseView = mBaseView;
        // Binding is inflated first because every later init step reaches into binding.
        initBinding();
        initClipping();
        initFocusListener();
        initAdapter(context);
        initScrollListener();
    }

    private void initAdapter(Context context) {
        binding.rvRadioList.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.rvRadioList.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        // Starts with null data; items arrive later through setData and appendData.
        RadioGridAdapter adapter = new RadioGridAdapter(context, null, R.layout.item_rv_radio_grid, baseView, gridSpacing, columnCount);
        binding.setViewModel(adapter);
    }

    private void initFocusListener() {
        // When the container itself takes focus, focus is passed on to the grid inside it.
        setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ViewFocusUtils.requestFocusFromTouchSafe(binding.rvRadioList);
            }
        });
    }

    private void onLoadMore(RefreshLayout t) {
        // Gesture-triggered loads go through the same guards as any other call to loadNextPage,
        // with isUpdateListFocus set to false.
        loadNextPage(false);
    }

    private void initBinding() {
        binding = TouchRadioGridBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
        binding.setRadioGrid(this);
    }

    private void initClipping() {
        // Lets children draw outside this view's bounds and padding.
        setClipChildren(false);
        setClipToPadding(false);
    }

    //更新空布局
    private void showEmptyState(boolean isShowEmptyView) {
        // One column lets the placeholder span the full width; otherwise columnCount, 5 or 3.
        binding.rvRadioList.setNumColumns(isShowEmptyView ? 1 : columnCount);
        // Child focus is blocked while empty so the placeholder item cannot take it.
        setParentFocusable(!isShowEmptyView);
        if (isShowEmptyView) {//空布局
            binding.getViewModel().clear();
            binding.getViewModel().setEmptyView(true,
                    R.drawable.ic_empty_collect,
                    getContext().getString(R.string.text_no_data));
        } else {
            binding.getViewModel().setEmptyShown(false);
        }
    }

    //设置父布局可获焦
    private void setParentFocusable(boolean isFocusable) {
        setFocusable(isFocusable);
        setFocusableInTouchMode(isFocusable);
        //true: 先于子View获取焦点。
        // false: 屏蔽子View获取焦点。
        setDescendantFocusability(isFocusable ? ViewGroup.FOCUS_BEFORE_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    //初始化数据
    public void setData(List<RadioGroupList.Radio> initList) {
        if (binding == null) {
            return;
        }
        if (initList == null) {
            initList = new ArrayList<>();
        }
        // Loading is cleared and the indicator stopped before the size check, so an empty result
        // also ends a pending load.
        loading = false;
        binding.refreshLayout.finishLoadMore();
        if (initList.size() == 0) {//无数据
            showEmptyState(true);
            setLastPage(true);
            return;
        }
        // A fresh GridLayoutManager with columnCount spans is set on each non-empty call.
        binding.rvRadioList.setLayoutManager(new GridLayoutManager(getContext(), columnCount));
        showEmptyState(false);
        binding.getViewModel().setDataWithDiff(initList);
    }

    //加载更多数据
    public void appendData(List<RadioGroupList.Radio> insertList) {
        // Runs before the guard, so a null or empty page still clears loading and stops the
        // indicator, while the current items stay.
        loading = false;
        binding.refreshLayout.finishLoadMore();
        if (binding == null || insertList == null || insertList.size() == 0) {
            return;
        }
        binding.getViewModel().addAll(insertList);
    }


    public VerticalGridView getVerticalGridView() {
        return binding.rvRadioList;
    }

    //加载下一页
    public String loadNextPage(boolean isUpdateListFocus) {
        // Only loading false, lastPage false and a callback set lead to
        // onChanged(isUpdateListFocus, false); each other case just ends the load-more indicator
        // so it does not keep running.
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
        // The next-page text is returned whichever branch ran.
        return getContext().getString(R.string.text_next_page);
    }

    public void initScrollListener() {
        // Only the load-more direction is active; pull-to-refresh stays off.
        binding.refreshLayout.setEnableRefresh(false);//是否禁止刷新
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);//加载更多数据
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
        this.nextPageCallBack = nextPageCallBack;
    }
}
