/*
 * Shows collected long-audio items in a paged, touch-driven grid. A click opens the item's detail
 * page or, in delete mode, offers to cancel its collection. setData fills the first page or the
 * empty placeholder, appendData adds later pages, and loadNextPage asks the StateChangeListener
 * for more while the owner-set loading and lastPage flags allow it. After a successful cancel, the
 * grid is rebuilt from LongAudioCollectManager's collected list rather than losing just one row.
 * Focus that lands on this view is passed to the audio grid.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.collect.model.LongAudioModel;

import java.util.ArrayList;
import java.util.List;

import app.list.adapter.LongAudioGridAdapter;
import androidx.annotation.Nullable;
import qs.player.StateChangeListener;
import app.collect2.LongAudioCollectManager;
import app.databinding.TouchLongAudioGridBinding;
import app.dialog.PromptDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.user.NewTvSdkHelper;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.ViewFocusUtils;

public class TouchLongAudioGridView extends RelativeLayout {
    public TouchLongAudioGridBinding binding;

    private BaseLongAudioGridView baseView;
    private StateChangeListener nextPageCallback;
    private boolean loading;
    private boolean lastPage = false;
    /**
     * With FeatureGate enabled a page holds eight items in four columns (8 / 2 = 4); otherwise it
     * holds twelve in three (12 / 4 = 3).
     */
    private final int pageSize = FeatureGate.isEnabled() ? 8 : 12;
    private final int spanCount = FeatureGate.isEnabled() ? pageSize / 2 : pageSize / 4;

    private PromptDialog deleteDialog;

    private LinearLayout managementLayout;

    /**
     * Only calls super, so binding stays null unless the three-argument constructor is used.
     */
    public TouchLongAudioGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchLongAudioGridView(Context context, AttributeSet attrs, BaseLongAudioGridView mBaseView) {
        this(context, attrs);
        baseView = mBaseView;
        // initBinding must run first, because the focus, grid and load-more steps all use binding.
        initBinding();
        initFocusListener();
        initGrid(context);
        setupLoadMore();
    }


    private void dismissDialog() {
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
    }

    private void initGrid(Context context) {
        binding.playListView.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.playListView.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        // Besides the page size and column count, the adapter also receives the grid view itself.
        binding.setPlayListViewModel(new LongAudioGridAdapter(context, null, R.layout.item_rv_long_audio_grid, baseView, binding.playListView, pageSize, spanCount));
    }

    private void initFocusListener() {
        // The listener is set on this view itself, and onFocusChanged below also forwards focus to
        // the grid, so gaining focus runs both.
        setOnFocusChangeListener((v, g) -> onFocusChange(v, g));
    }

    private void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Hand the focus on to the audio grid
            ViewFocusUtils.requestFocusFromTouchSafe(binding.playListView);
        }
    }

    private void onRefresh(RefreshLayout f) {
        loadNextPage(false);
    }

    private void initBinding() {
        binding = TouchLongAudioGridBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    private void updateEmptyState(boolean isShowEmptyView) {
        setParentFocusable(!isShowEmptyView);
        // The grid drops to one column while the placeholder shows and returns to spanCount
        // columns otherwise. Showing the placeholder also clears the adapter.
        binding.playListView.setNumColumns(isShowEmptyView ? 1 : spanCount);
        if (isShowEmptyView) {
            binding.getPlayListViewModel().clear();
            binding.getPlayListViewModel().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
        } else {
            binding.getPlayListViewModel().setEmptyShown(false);
        }
    }

    private void setParentFocusable(boolean isFocusable) {
        setFocusable(isFocusable);
        setFocusableInTouchMode(isFocusable);
        setDescendantFocusability(isFocusable ? FOCUS_BEFORE_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);
    }

    public void setData(List<LongAudioModel> list) {
        if (binding == null) {
            return;
        }
        // A null list counts as empty, and once binding exists every call clears loading and
        // finishes the load-more footer.
        if (list == null) {
            list = new ArrayList<>();
        }
        loading = false;
        binding.refreshLayout.finishLoadMore();
        // An empty page marks the last page so loadNextPage stops requesting. A non-empty setData
        // never clears that flag; only setLastPage does.
        if (list.size() == 0) {
            updateEmptyState(true);
            setLastPage(true);
        } else {
            binding.playListView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            updateEmptyState(false);
            binding.getPlayListViewModel().setDataWithDiff(list);
        }
    }

    public void appendData(List<LongAudioModel> list) {
        loading = false;
        binding.refreshLayout.finishLoadMore();
        // A null or empty page only ends the pending load and does not set lastPage. The owner has
        // to call setLastPage to stop further requests.
        if (binding != null && list != null && list.size() != 0) {
            binding.getPlayListViewModel().addAll(list);
        }
    }

    public boolean isEditMode() {
        // Returns false while binding is null; otherwise the adapter's delete mode decides whether
        // a click cancels or opens the item.
        return binding != null && binding.getPlayListViewModel().isDeleteMode();
    }

    public void onItemClick(LongAudioModel item) {
        if (isEditMode()) {
            // The previous dialog is dismissed so that only the newest one is held and dismissed
            // on detach.
            dismissDialog();
            deleteDialog = LongAudioCollectManager.getInstance().showCancelDialog(getContext(), item, new LongAudioCollectManager.LongAudioCallback() {
                @Override
                public void onSuccess(List<LongAudioModel> longAudioList) {
                    if (getContext() != null) {
                        // The callback's own list argument is unused; instead the adapter is
                        // cleared and refilled from the manager's collected list.
                        binding.getPlayListViewModel().clear();
                        binding.getPlayListViewModel().addAll(LongAudioCollectManager.getInstance().getCollectedList());
                        // When nothing remains, the management layout given through
                        // setTvManagement is hidden, and setData with an empty list shows the
                        // placeholder and marks the last page.
                        if (binding.getPlayListViewModel().getDataCount() == 0) {
                            if (managementLayout != null) {
                                managementLayout.setVisibility(GONE);
                            }
                            setData(new ArrayList<>());
                        } else {
                            binding.getPlayListViewModel().notifyDataSetChanged();
                        }
                    }
                }

                // Errors change nothing in the grid.
                @Override
                public void onError(String errorMessage) {
                }
            });
        } else {
            // Outside delete mode, the click opens the detail page with the item's program name,
            // id and image, then reports the item's info through NewTvSdkHelper.
            JumpDispatcher.getInstance().jumpToDetailPage(getContext(), "page:kLongAudios", item.getLongAudioInfo().programName, item.getProgramId(), item.getLongAudioInfo().programImg, false);
            NewTvSdkHelper.reportLongAudio(item.getLongAudioInfo());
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

    /**
     * Only switches delete mode on; setShowDelete can set it either way.
     */
    public void enterDeleteMode() {
        binding.getPlayListViewModel().setDeleteMode(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        dismissDialog();
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (binding != null && gainFocus) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.playListView);
        }
    }

    public void setupLoadMore() {
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this::onRefresh);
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

    public void setShowDelete(boolean showDelete) {
        binding.getPlayListViewModel().setDeleteMode(showDelete);
    }

    /**
     * The layout is held only so it can be hidden once the last collected item is cancelled; if it
     * is null, that step is skipped.
     */
    public void setTvManagement(LinearLayout llManagement) {
        managementLayout = llManagement;
    }
}
