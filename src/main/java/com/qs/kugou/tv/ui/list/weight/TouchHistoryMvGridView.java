/*
 * Shows a user's MV play history as a paged, touch-driven grid whose items either start playback
 * or, in delete mode, ask to remove a record. The owner supplies pages through setData, and
 * hasMore decides whether loadNextPage may ask the OnRequestListener for another one. The loading
 * flag, set by setLoading and cleared by setData, keeps requests from overlapping. A delete goes
 * through a confirm dialog, then a play-record API call, then removeItem, which asks the listener
 * to refresh once the grid is empty. The grid adapter lives on the data binding and is always
 * reached through binding.getHistoryData().
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.ui.player.bean.PlayRecodeRequest;

import java.util.ArrayList;
import java.util.List;

import app.list.adapter.HistoryMvAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.api.PlayRecordApi;
import app.databinding.TouchHistoryMvGridBinding;
import app.dialog.PromptDialog;
import app.http.ApiClient;
import qs.observer.ApiObserver;
import app.kugou.network.MusicPlayerUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.mv.player.SchedulerUtils;
import qs.toast.ToastUtils;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;

public class TouchHistoryMvGridView extends RelativeLayout {
    public TouchHistoryMvGridBinding binding;
    private BaseHistoryMvGridView baseView;
    private BaseHistoryMvGridView.OnRequestListener requestListener;
    private boolean loading;
    private PromptDialog deleteDialog;
    private boolean hasMore = false;
    /**
     * With FeatureGate enabled a page holds eight items in four columns (8 / 2 = 4); otherwise it
     * holds twelve in three (12 / 4 = 3). Both values go to the adapter, and spanCount also sizes
     * the GridLayoutManager in setData.
     */
    private final int pageSize = FeatureGate.isEnabled() ? 8 : 12;
    private final int spanCount = FeatureGate.isEnabled() ? pageSize / 2 : pageSize / 4;

    /**
     * Only calls super, so binding stays null until the three-argument constructor runs
     * initBinding.
     */
    public TouchHistoryMvGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchHistoryMvGridView(@NonNull Context context, @Nullable AttributeSet attrs, BaseHistoryMvGridView mBaseView) {
        this(context, attrs);
        baseView = mBaseView;
        // initBinding must run first, because initGrid and setupLoadMore both dereference binding.
        initBinding();
        initGrid(context);
        setupLoadMore();
    }

    private void dismissDialog() {
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
    }

    private void initGrid(Context context) {
        binding.mvList.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.mvList.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.setHistoryData(new HistoryMvAdapter(context, null, R.layout.item_rv_history_mv_grid, baseView, pageSize, spanCount));
    }

    private void initBinding() {
        binding = TouchHistoryMvGridBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setMvGridView(this);
    }


    public boolean showDeleteConfirm(Mv item) {
        // Any earlier dialog is dismissed first, so at most one confirm dialog is held. Its
        // confirm action calls deleteHistory for this item. The method always returns true.
        dismissDialog();
        deleteDialog = new PromptDialog(getContext(), getContext().getString(R.string.text_delete_history_context), getContext().getString(R.string.button_cancel),
                getContext().getString(R.string.button_confirm),
                false, null, () -> deleteHistory(item));
        deleteDialog.show();
        return true;
    }

    private void deleteHistory(Mv mv) {
        if (mv != null) {
            // A null item sends nothing. The request carries the MV id, the constant 1 and the
            // logged-in user id, and passes through SchedulerUtils.getTransformer() before
            // subscribing.
            ApiClient.getInstance().createService(PlayRecordApi.class)
                    .deletePlayRecord(new PlayRecodeRequest(mv.mvId, 1, MusicPlayerUtils.getLoginUserId()))
                    .compose(SchedulerUtils.getTransformer())
                    .subscribe(new ApiObserver<Boolean>() {
                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.show(R.string.text_delete_record_fail);
                        }

                        @Override
                        public void onSuccess(Boolean data) {
                            // Only a true result removes the row. A false result or an error shows
                            // the failure toast and leaves the grid unchanged.
                            if (data) {
                                removeItem(mv);
                                ToastUtils.show(R.string.text_delete_record_success);
                            } else {
                                ToastUtils.show(R.string.text_delete_record_fail);
                            }
                        }
                    });
        }
    }

    private void onRefresh(RefreshLayout f) {
        loadNextPage(false);
    }

    private void removeItem(Mv item) {
        if (binding != null) {
            binding.getHistoryData().removeItem(item);
            // Removing the last row triggers onRequestRefresh on the listener; with no listener
            // set, nothing further happens.
            if (binding.getHistoryData().getDataCount() == 0) {
                if (requestListener != null) {
                    requestListener.onRequestRefresh();
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Closes any open confirm dialog before the view leaves the window, then releases the
        // binding.
        dismissDialog();
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    public void setOnRequestListener(BaseHistoryMvGridView.OnRequestListener listener) {
        requestListener = listener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    private void setParentFocusable(boolean isFocusable) {
        setFocusable(isFocusable);
        setFocusableInTouchMode(isFocusable);
        setDescendantFocusability(isFocusable ? FOCUS_BEFORE_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);
    }

    public void setData(List<Mv> list, boolean hasMore) {
        this.hasMore = hasMore;
        // Every call ends a pending load, whatever the list holds: loading is cleared and the
        // load-more footer is finished.
        loading = false;
        binding.refreshLayout.finishLoadMore();
        if (list == null) {
            list = new ArrayList<>();
        }
        // A null list is handled as empty. The view then stops taking focus, blocks its children
        // from focus and shows the placeholder, and the adapter is still diffed to no items.
        if (list.size() == 0) {
            setParentFocusable(false);
            binding.getHistoryData().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
        } else {
            // A new GridLayoutManager with spanCount columns is installed on every non-empty call,
            // and focus goes to this view before its children again.
            binding.mvList.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            setParentFocusable(true);
            binding.getHistoryData().setEmptyShown(false);
        }
        binding.getHistoryData().setDataWithDiff(list);
    }

    public void onItemClick(int position) {
        // Positions outside 0 to getDataCount() - 1 are ignored.
        if (position < 0 || position >= binding.getHistoryData().getDataCount()) {
            return;
        }
        Mv item = binding.getHistoryData().getData().get(position);
        if (binding.getHistoryData().isShowDelete()) {
            showDeleteConfirm(item);
        } else {
            // Collect the distinct playable MV ids for the player queue
            ArrayList<String> playIdList = new ArrayList<>();
            for (Mv data : binding.getHistoryData().getData()) {
                if (!TextUtils.isEmpty(data.getMvId()) && !playIdList.contains(data.getMvId()) && data.getPlayableCode() == 0) {
                    playIdList.add(data.getMvId());
                }
            }
            // The start index is the clicked item's position in playIdList, not in the adapter.
            // For ids A, B (code 1), A, C the queue is [A, C]: clicking C passes 1, and clicking
            // B, which is not in the queue, passes -1.
            JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerMv", null, null, null, null, playIdList.indexOf(item.getMvId()), 0, playIdList, null, false, false);
        }
    }

    /**
     * A page is requested only when not loading, more pages exist and a listener is set. Every
     * other path calls refreshLayout.finishLoadMore() instead. This does not set loading itself; callers use
     * setLoading. It always returns the next-page text.
     */
    public String loadNextPage(boolean autoRequestFocus) {
        if (!loading) {
            if (hasMore) {
                if (requestListener != null) {
                    // On this path finishLoadMore is not called, so the footer keeps loading until
                    // the owner's next setData finishes it.
                    requestListener.onRequestPage(autoRequestFocus, false);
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
        // Pull-down refresh is off; a pull-up load-more calls loadNextPage(false) through
        // onRefresh.
        binding.refreshLayout.setOnLoadMoreListener(this::onRefresh);
    }
}
