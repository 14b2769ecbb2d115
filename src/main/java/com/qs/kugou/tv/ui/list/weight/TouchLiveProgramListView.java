/*
 * Shows live programs in a paged, touch-driven grid that keeps only some free or paid entries.
 * setData filters the first page into the programs list and hands it to the adapter, switching
 * between the grid and an empty placeholder. appendData adds later pages to both programs and the
 * adapter. loadNextPage asks the StateChangeListener for more only while the owner-set loading and
 * lastPage flags allow it. Focus that lands on this view or on its root layout is passed down to
 * the program grid.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Program;

import java.util.ArrayList;
import java.util.List;

import app.list.adapter.LiveProgramAdapter;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import qs.player.StateChangeListener;
import app.databinding.TouchLiveProgramListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class TouchLiveProgramListView extends RelativeLayout {
    private TouchLiveProgramListBinding binding;

    private final BaseLiveProgramListView baseView;
    private final List<Program> programs = new ArrayList<>();
    private boolean loading;
    private StateChangeListener nextPageCallback;
    private boolean lastPage = false;
    /**
     * With FeatureGate enabled a page holds ten items in five columns (10 / 2 = 5); otherwise it
     * holds twelve in three (12 / 4 = 3).
     */
    private final int pageSize = FeatureGate.isEnabled() ? 10 : 12;
    private final int spanCount = FeatureGate.isEnabled() ? pageSize / 2 : pageSize / 4;

    public TouchLiveProgramListView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, BaseLiveProgramListView mBaseView) {
        super(context, attrs);
        baseView = mBaseView;
        // initBinding must come first, since every later step uses binding.
        initBinding();
        bindFocusListener();
        initGrid(context);
        setupLoadMore();
    }

    private void initGrid(Context context) {
        binding.liveListView.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_15));
        binding.liveListView.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_5));
        binding.setTouchAdapter(new LiveProgramAdapter(context, null, R.layout.item_rv_live_program_list, baseView, pageSize, spanCount));
    }

    private void bindFocusListener() {
        if (binding != null) {
            // Focus on the root layout is forwarded to the grid, just like focus on this view
            // itself in onFocusChanged.
            binding.rootLayout.setOnFocusChangeListener((v, g) -> onFocusChange(v, g));
        }
    }

    private void onFocusChange(View v, boolean hasFocus) {
        if (binding != null && hasFocus) {
            // Hand the focus on to the program grid
            ViewFocusUtils.requestFocusFromTouchSafe(binding.liveListView);
        }
    }

    private void onRefresh(RefreshLayout f) {
        loadNextPage(false);
    }

    private void initBinding() {
        binding = TouchLiveProgramListBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setTouchList(this);
        binding.titleView.setTitle(getContext().getString(R.string.title_live_program));
    }

    private void updateEmptyState(boolean isShowEmptyView) {
        setParentFocusable(!isShowEmptyView);
        // The grid drops to one column while the placeholder shows and returns to spanCount
        // columns otherwise. Showing the placeholder also clears the adapter's items.
        binding.liveListView.setNumColumns(isShowEmptyView ? 1 : spanCount);
        if (isShowEmptyView) {
            binding.getTouchAdapter().clear();
            binding.getTouchAdapter().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
        } else {
            binding.getTouchAdapter().setEmptyShown(false);
        }
    }

    private void setParentFocusable(boolean isFocusable) {
        setFocusable(isFocusable);
        setFocusableInTouchMode(isFocusable);
        setDescendantFocusability(isFocusable ? FOCUS_BEFORE_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);
    }

    public void setData(List<Program> list) {
        if (binding == null) {
            return;
        }
        // Once binding exists, every call ends a pending load before any filtering happens.
        loading = false;
        binding.refreshLayout.finishLoadMore();
        if (list == null) {
            list = new ArrayList<>();
        }
        // programs is rebuilt from scratch, so setData replaces the content rather than appending
        // to it.
        programs.clear();
        // Keep programs of type "0" with pay type 0, and all programs with pay type 1
        for (Program program : list) {
            // Traced examples: type "0" with payType 0 is kept, and type "2" with payType 1 is
            // kept. Type "2" with payType 0 is skipped, and so is type "0" with payType 2.
            if (!"0".equals(program.type) || program.payType != 0) {
                if (program.payType != 1) {
                    continue;
                }
            }
            programs.add(program);
        }

        // If the filter leaves nothing, even from a non-empty input, the placeholder shows and
        // lastPage is set, so loadNextPage stops asking for pages. A later non-empty setData does
        // not reset lastPage; only setLastPage does.
        if (programs.size() == 0) {
            updateEmptyState(true);
            setLastPage(true);
        } else {
            binding.liveListView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            updateEmptyState(false);
            binding.getTouchAdapter().setDataWithDiff(programs);
        }
    }

    public void appendData(List<Program> list) {
        loading = false;
        binding.refreshLayout.finishLoadMore();
        // Appended pages skip the type and payType filter that setData applies. A null or empty
        // list only ends the pending load and leaves lastPage unchanged.
        if (binding != null && list != null && list.size() != 0) {
            programs.addAll(list);
            binding.getTouchAdapter().addAll(list);
        }
    }

    /**
     * The callback runs only when not loading, lastPage is false and a callback is set. Otherwise
     * refreshLayout.finishLoadMore() is called. It always returns the next-page text.
     */
    public String loadNextPage(boolean autoRequestFocus) {
        if (!loading) {
            if (!lastPage) {
                if (nextPageCallback != null) {
                    nextPageCallback.onChanged(autoRequestFocus, false);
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
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this::onRefresh);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (binding != null && gainFocus) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.liveListView);
        }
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
