/*
 * Shows singers in a touch-scrollable grid with paged loading and opens a singer's detail page on
 * request. The constructor inflates a data-bound layout with a load-more refresh layout and a
 * vertical grid, and binds a SingerGridAdapter. Load-more gestures reach loadNextPage, which asks
 * the registered StateChangeListener for a page only while neither loading nor lastPage is set.
 * setData replaces items and appendData adds them, both clearing loading; an empty first page
 * shows a single-column placeholder. jumpType, set through setJumpType, picks which detail page
 * openSinger opens.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Singer;

import java.util.ArrayList;
import java.util.List;

import app.list.adapter.SingerGridAdapter;
import qs.player.StateChangeListener;
import app.databinding.TouchSingerGridBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.user.NewTvSdkHelper;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.ViewFocusUtils;

public class TouchSingerGridView extends RelativeLayout {

    private TouchSingerGridBinding binding;
    private boolean loading;
    private boolean lastPage = false;
    //下一页回调
    private StateChangeListener nextPageCallBack;
    /**
     * Defaults to 0 until setJumpType is called.
     */
    private int jumpType;
    private final BaseSingerGridView baseView;
    /**
     * 10 with the feature gate on, else 12; handed to the adapter together with columnCount.
     */
    private final int itemSpacing = FeatureGate.isEnabled() ? 10 : 12;
    /**
     * Depends on itemSpacing declared above it: gate on gives 10 / 2 = 5 columns, gate off gives
     * 12 / 4 = 3.
     */
    private final int columnCount = FeatureGate.isEnabled() ? itemSpacing / 2 : itemSpacing / 4;

    public TouchSingerGridView(Context context, AttributeSet attrs, BaseSingerGridView mBaseView) {
        super(context, attrs);
        baseView = mBaseView;
        // Binding comes first since every later init step uses it.
        initBinding();
        initClipping();
        initFocusListener();
        initAdapter(context);
        initScrollListener();
    }

    private void initAdapter(Context context) {
        binding.singerList.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.singerList.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        // Starts with null data and receives the same spacing and column values the grid is built
        // with.
        SingerGridAdapter adapter = new SingerGridAdapter(context, null, R.layout.item_rv_base_singer_grid, baseView, itemSpacing, columnCount);
        binding.setViewModel(adapter);
    }

    private void initFocusListener() {
        setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ViewFocusUtils.requestFocusFromTouchSafe(binding.singerList);
            }
        });
    }

    private void onLoadMore(RefreshLayout t) {
        loadNextPage(false);
    }

    private void initBinding() {
        binding = TouchSingerGridBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
        // The layout is bound to baseView here, not to this view.
        binding.setSingerGridView(baseView);
    }

    private void initClipping() {
        // Lets children draw beyond this view's bounds and padding.
        setClipChildren(false);
        setClipToPadding(false);
    }

    //更新空布局
    private void showEmptyState(boolean isShowEmptyView) {
        // One column while empty so the placeholder spans the grid; otherwise columnCount, 5 or 3.
        binding.singerList.setNumColumns(isShowEmptyView ? 1 : columnCount);
        // Child focus is blocked while empty so the placeholder cannot take it.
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
    public void setData(List<Singer> initList) {
        if (binding == null) {
            return;
        }
        if (initList == null) {
            initList = new ArrayList<>();
        }
        // Cleared before the size check so an empty result also ends a pending load.
        loading = false;
        binding.refreshLayout.finishLoadMore();
        if (initList.size() == 0) {//无数据
            showEmptyState(true);
            // An empty first page also marks the last page, so later load-more gestures request
            // nothing until setLastPage(false) is called.
            setLastPage(true);
            return;
        }
        // Column count matches showEmptyState's non-empty case.
        binding.singerList.setLayoutManager(new GridLayoutManager(getContext(), columnCount));
        showEmptyState(false);
        binding.getViewModel().setDataWithDiff(initList);
    }

    //加载更多数据
    public void appendData(List<Singer> insertList) {
        // Runs before the guard, so a null or empty page still clears loading and stops the
        // indicator while the items stay.
        loading = false;
        binding.refreshLayout.finishLoadMore();
        if (binding == null || insertList == null || insertList.size() == 0) {
            return;
        }
        binding.getViewModel().addAll(insertList);
    }

    public void openSinger(Singer item) {
        // jumpType 0 opens "page:singerAcc" and any other value "page:singerSong"; the singer is
        // reported after the jump call.
        JumpDispatcher.getInstance().jumpToDetailPage(getContext(),
                jumpType == 0 ? "page:singerAcc" : "page:singerSong",
                item.singerName, item.singerId, item.singerImg, false);
        NewTvSdkHelper.reportSinger(item);
    }

    //加载下一页
    public String loadNextPage(boolean isUpdateListFocus) {
        // onChanged runs only when not loading, not on the last page and with a callback set;
        // every other path just ends the indicator.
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
        // Returned whichever branch ran.
        return getContext().getString(R.string.text_next_page);
    }

    public void initScrollListener() {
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

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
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

    public void setUpFocusViewId(int upFocusViewId) {
        // -1 means no target, leaving the adapter's current value untouched.
        if (upFocusViewId != -1) {
            binding.getViewModel().setUpFocusViewId(upFocusViewId);
        }
    }
}
