/*
 * Wraps a data-bound grid of music videos in a focusable container with pull-up paging. The
 * constructor inflates the layout, forwards container focus to the grid, installs the adapter and
 * wires load-more, in that order, since each later step reads the binding made first. Callers feed
 * pages through refreshMvs and appendMvs and gate further requests with setLoading and
 * setLastPage. loadNextPage asks nextPageCallBack for more only when neither flag is set. playMv
 * turns the shown items into a queue of video ids and opens the player at the tapped one.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;

import java.util.ArrayList;
import java.util.List;

import app.list.adapter.MvGridAdapter2;
import app.databinding.MvGridBinding3;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.mvlist.MvSearchFragment;
import qs.player.StateChangeListener;
import app.user.BigDataCollectUtils;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.ViewFocusUtils;

public class TouchMvGridView extends RelativeLayout {
    private MvGridBinding3 binding;
    private final BaseMvGridView baseView;
    /**
     * loading is raised only from outside via setLoading, and is lowered by refresh, append and
     * setLastPage(true); lastPage stops loadNextPage from calling back.
     */
    private boolean loading, lastPage = false;
    private StateChangeListener nextPageCallBack;
    /**
     * With the feature gate on, the span is 10 and the grid has 5 columns; with it off, 12 spans
     * give 3 columns. Both values are passed to the adapter.
     */
    private final int spanCount = FeatureGate.isEnabled() ? 10 : 12;
    private final int columnCount = FeatureGate.isEnabled() ? this.spanCount / 2 : this.spanCount / 4;

    public TouchMvGridView(Context context, AttributeSet attributeSet, BaseMvGridView baseMvGridView) {
        super(context, attributeSet);
        this.baseView = baseMvGridView;
        // Must come first, because the other setup steps all read binding.
        initBinding();
        setupFocusListener();
        initAdapter(context);
        setupLoadMore();
    }

    private void initAdapter(Context context) {
        binding.mvList.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.mvList.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.setMvAdapter(new MvGridAdapter2(context, null, R.layout.item_rv_base_mv_grid, baseView, binding.mvList, spanCount, columnCount));
    }

    private void setupFocusListener() {
        setOnFocusChangeListener((v, hasFocus) -> onGridFocusChanged(v, hasFocus));
    }

    /**
     * When the container itself gains focus, it hands focus on to the grid list.
     */
    private void onGridFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.mvList);
        }
    }

    /**
     * Load-more from the refresh layout never moves list focus, so it passes false.
     */
    private void onLoadMore(RefreshLayout pageEvent) {
        loadNextPage(false);
    }

    private void initBinding() {
        binding = MvGridBinding3.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setMvGridView(baseView);
    }

    private void setupLoadMore() {
        // Only pull-up loading is used; pull-down refresh is switched off.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(pageEvent -> onLoadMore(pageEvent));
    }

    private void showEmptyState(boolean isShowEmptyView) {
        // The empty view takes no focus: the container refuses focus and blocks its children. The
        // grid drops to one column for the placeholder, and the non-empty case restores
        // columnCount.
        setParentFocusable(!isShowEmptyView);
        binding.mvList.setNumColumns(isShowEmptyView ? 1 : columnCount);
        if (isShowEmptyView) {
            binding.getMvAdapter().clear();
            binding.getMvAdapter().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
        } else {
            binding.getMvAdapter().setEmptyShown(false);
        }
    }

    private void setParentFocusable(boolean isFocusable) {
        setFocusable(isFocusable);
        setFocusableInTouchMode(isFocusable);
        setDescendantFocusability(isFocusable ? ViewGroup.FOCUS_BEFORE_DESCENDANTS :
                ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    /* ==================== ==================== 刷新加载 ==================== ==================== */

    public void refreshMvs(List<Mv> initList) {
        // Replaces the whole list. A null or empty list clears the adapter, shows the placeholder
        // and marks the last page, so load-more stops calling back. Otherwise a new
        // GridLayoutManager with columnCount is set before the data is diffed in.
        if (binding == null) {
            return;
        }
        if (initList == null) {
            initList = new ArrayList<>();
        }
        // Any pending load ends here, so the load-more spinner is stopped whatever the list holds.
        loading = false;
        binding.refreshLayout.finishLoadMore();
        if (initList.size() == 0) {
            showEmptyState(true);
            setLastPage(true);
            return;
        }
        binding.mvList.setLayoutManager(new GridLayoutManager(getContext(), columnCount));
        showEmptyState(false);
        binding.getMvAdapter().setDataWithDiff(initList);
    }

    public void appendMvs(List<Mv> insertList) {
        // Adds a further page at the end. A null or empty page changes no data, but it still
        // clears loading and stops the spinner.
        loading = false;
        binding.refreshLayout.finishLoadMore();
        if (binding == null || insertList == null || insertList.size() == 0) {
            return;
        }
        binding.getMvAdapter().addAll(insertList);
    }

    public String loadNextPage(boolean isUpdateListFocus) {
        // The next page is requested only when nothing is loading, this is not the last page and a
        // callback is set. Every other case just stops the load-more spinner, and the returned
        // text is the same in all cases.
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

    /* ==================== ==================== 动作事件 ==================== ==================== */

    public void playMv(Mv mv) {
        // Clicks are reported as search-result clicks only when the top fragment is the video
        // search screen.
        if (ActivityStack.getLauncher().getTopFragment() instanceof MvSearchFragment) {
            BigDataCollectUtils.getInstance().reportSearchResultClick(mv);
        }
        // Builds the player queue from the adapter data, skipping items with an empty id, a
        // nonzero playable code or an id already added. For ids A, A, B where B has code 1, the
        // queue is [A], and tapping the second A starts at index 0.
        ArrayList<String> indexList = new ArrayList<>();
        for (Mv item : binding.getMvAdapter().getData()) {
            if (!TextUtils.isEmpty(item.getMvId()) && !indexList.contains(item.getMvId()) && item.getPlayableCode() == 0) {
                indexList.add(item.getMvId());
            }
        }
        JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerMv", null, null, null, null, indexList.indexOf(mv.getMvId()),
                0, indexList, null, false, false);
    }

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
        // Ending paging also clears loading, so the two flags are never both set by this call.
        if (lastPage) {
            this.loading = false;
        }
        this.lastPage = lastPage;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setNextPageCallBack(StateChangeListener nextPageCallBack) {
        this.nextPageCallBack = nextPageCallBack;
    }
}
