/*
 * Shows MV search results in a touch-scrollable grid with paged loading and starts playback of a
 * chosen MV. The constructor inflates a data-bound layout with a load-more refresh layout and a
 * vertical grid, and binds an MvGridAdapter to both. Load-more gestures reach loadNextPage, which
 * asks the registered StateChangeListener for a page only while neither loading nor lastPage is
 * set. Results return through setData, which replaces items, and appendData, which adds them; both
 * clear loading. playMv turns the adapter's current items into a playlist of MV ids and hands it,
 * with the chosen position, to the player page.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;

import java.util.ArrayList;
import java.util.List;

import app.list.adapter.MvGridAdapter;
import qs.player.StateChangeListener;
import app.databinding.TouchSearchMvGridBinding;
import app.mvlist.MvSearchFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.user.BigDataCollectUtils;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.ViewFocusUtils;

public class TouchSearchMvGridView extends RelativeLayout {

    /**
     * Public, so outside code can reach the bound views and adapter directly.
     */
    public TouchSearchMvGridBinding binding;
    private boolean loading;
    /**
     * Set on an empty first page and cleared only through setLastPage; while true no further pages
     * are requested.
     */
    private boolean lastPage = false;
    //下一页回调
    private StateChangeListener nextPageCallBack;
    private final BaseSearchMvGridView baseView;

    public TouchSearchMvGridView(Context context, AttributeSet attrs, BaseSearchMvGridView mBaseView) {
        super(context, attrs);
        baseView = mBaseView;
        initBinding();
        initFocusListener();
        initAdapter(context);
        initScrollListener();
    }

    private void initAdapter(Context context) {
        binding.rvMvList.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.rvMvList.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        // The grid view itself is passed to the adapter along with baseView; data starts out null.
        MvGridAdapter adapter = new MvGridAdapter(context, null,
                R.layout.item_rv_base_search_mv_grid, baseView, binding.rvMvList);
        binding.setDataAdapter(adapter);
    }

    private void initFocusListener() {
        setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ViewFocusUtils.requestFocusFromTouchSafe(binding.rvMvList);
            }
        });
    }

    private void onLoadMore(RefreshLayout t) {
        // Gesture-triggered loads pass isUpdateListFocus as false.
        loadNextPage(false);
    }

    private void initBinding() {
        binding = TouchSearchMvGridBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
        binding.setMvGridView(this);
    }

    //更新空布局
    private void showEmptyState(boolean isShowEmptyView) {
        // Blocking child focus while empty keeps the placeholder from taking focus.
        setParentFocusable(!isShowEmptyView);
        // Single column for the placeholder; otherwise 4 columns with the feature gate on and 3
        // with it off, matching setData.
        binding.rvMvList.setNumColumns(isShowEmptyView ? 1 : (FeatureGate.isEnabled() ? 4 : 3));
        if (isShowEmptyView) {//空布局
            binding.getDataAdapter().clear();
            binding.getDataAdapter()
                    .setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
        } else {
            binding.getDataAdapter().setEmptyShown(false);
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
    public void setData(List<Mv> initList) {
        if (binding == null) {
            return;
        }
        if (initList == null) {
            initList = new ArrayList<>();
        }
        // Cleared before the size check so an empty result still ends a pending load.
        loading = false;
        binding.refreshLayout.finishLoadMore();
        if (initList.size() == 0) {//无数据
            showEmptyState(true);
            setLastPage(true);
            return;
        }
        // The column count must agree with showEmptyState's non-empty case, 4 or 3 by the feature
        // gate.
        binding.rvMvList.setLayoutManager(new GridLayoutManager(getContext(), (FeatureGate.isEnabled() ? 4 : 3)));
        showEmptyState(false);
        binding.getDataAdapter().setDataWithDiff(initList);
    }

    //加载更多数据
    public void appendData(List<Mv> insertList) {
        // Runs ahead of the guard, so a null or empty page still clears loading and stops the
        // indicator; existing items stay.
        loading = false;
        binding.refreshLayout.finishLoadMore();
        if (binding == null || insertList == null || insertList.size() == 0) {
            return;
        }
        binding.getDataAdapter().addAll(insertList);
    }

    //加载下一页
    public String loadNextPage(boolean isUpdateListFocus) {
        // Only when loading is false, lastPage is false and a callback is set does it call
        // onChanged(isUpdateListFocus, false); otherwise it just ends the indicator.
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

    public void playMv(Mv item) {
        // The click is reported only when the launcher's top fragment is the MV search page.
        if (ActivityStack.getLauncher().getTopFragment() instanceof MvSearchFragment) {
            BigDataCollectUtils.getInstance().reportSearchResultClick(item);//统计大数据
        }

        int index = 0;
        ArrayList<String> mvIds = new ArrayList<>();//播放的mv id集合
        // Builds the playlist from the adapter's current items in order, skipping empty ids and
        // ids already added, and keeping only items whose playable code is 0.
        for (Mv mv : binding.getDataAdapter().getData()) {
            if (TextUtils.isEmpty(mv.getMvId()) || mvIds.contains(mv.getMvId())) {
                continue;
            }
            if (mv.getPlayableCode() == 0) {
                mvIds.add(mv.getMvId());
            }
        }
        // indexOf gives -1 when the clicked MV was left out, so max clamps it to 0. Example: items
        // A (code 0), B (code 1), A again, C (code 0) give [A, C]; clicking C gives 1, clicking B
        // gives 0.
        index = Math.max(0, mvIds.indexOf(item.getMvId()));//当前位置
        // Opens the MV player with the id list and the start index; the other arguments are left
        // null, 0 or false.
        JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerMv", null,
                null, null, null, index, 0,
                mvIds, null, false, false);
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
