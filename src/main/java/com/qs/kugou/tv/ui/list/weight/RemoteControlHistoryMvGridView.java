/*
 * Shows the user's MV play history as a grid that pages a list supplied by the host through
 * setData, along with a hasMore flag and a total count. currentPage cuts historyMvList into
 * pageSize slices. The loading flag is set while a posted page update is pending, and nextPage
 * does nothing while it is set. When the last local page is reached, nextPage asks the
 * OnRequestListener for more, passing whether more data seems to exist. Deleting calls the
 * play-record delete service; on success the item is removed locally, and an emptied list asks the
 * listener to refresh.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.leanback.widget.FocusOutHelper;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.ui.player.bean.PlayRecodeRequest;

import java.util.ArrayList;
import java.util.List;

import app.kugou.network.MusicPlayerUtils;
import app.list.adapter.HistoryMvAdapter;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import qs.api.PlayRecordApi;
import app.databinding.RemoteControlHistoryBinding;
import app.dialog.PromptDialog;
import app.http.ApiClient;
import qs.observer.ApiObserver;
import app.mv.player.SchedulerUtils;
import qs.toast.ToastUtils;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.ViewFocusUtils;

public class RemoteControlHistoryMvGridView extends RelativeLayout {
    /**
     * Created only by the three-argument constructor; methods without a null check need it set.
     */
    public RemoteControlHistoryBinding binding;

    //基础视图
    private BaseHistoryMvGridView baseView;

    //是否正在加载
    private boolean loading;

    // 当前页码
    private int currentPage = 1;

    //页面加载监听器
    private BaseHistoryMvGridView.OnRequestListener requestListener;


    //数据列表
    private final List<Mv> historyMvList = new ArrayList<>();

    //是否还有更多
    private boolean hasMore = false;

    //所有总数
    private int totalCount = 0;

    //每页item显示的数量
    private final int pageSize = FeatureGate.isEnabled() ? 8 : 12;

    //网格列数
    private final int columnCount = FeatureGate.isEnabled() ? (pageSize / 2) : (pageSize / 4);
    //删除二次确认弹窗
    private PromptDialog deleteDialog;

    /**
     * @param mBaseView 基础控制显示层
     */
    public RemoteControlHistoryMvGridView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, BaseHistoryMvGridView mBaseView) {
        // Unlike the favourites grid, nothing is loaded and no key listener is set here; data
        // arrives only through setData.
        this(context, attrs);
        baseView = mBaseView;
        initBinding();
        initFocusListener();
        initGrid(context);
    }

    public RemoteControlHistoryMvGridView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 关闭删除确认弹窗
     */
    private void dismissDeleteDialog() {
        if (null != deleteDialog) {
            deleteDialog.dismiss();
        }
    }

    /**
     * 初始化网格样式
     */
    private void initGrid(Context context) {
        binding.rvMvList.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.rvMvList.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.rvMvList.setNumColumns(columnCount);
        // The adapter is stored as the binding's page model, and every later data, empty-view and
        // delete-mode call goes through it.
        binding.setPageModel(new HistoryMvAdapter(context, null, R.layout.item_rv_history_mv_grid, baseView, pageSize, columnCount));
    }

    /**
     * 初始化焦点监听
     */
    private void initFocusListener() {
        setOnFocusChangeListener((view, hasFocus) -> {
            onFocusChanged(view, hasFocus);
        });
    }

    /**
     * 焦点变化事件回调方法
     * 当获得焦点时，将焦点转到具体显示的列表上
     */
    private void onFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.rvMvList);
        }
    }

    /**
     * 初始化Binding并设置基础视图
     */
    private void initBinding() {
        binding = RemoteControlHistoryBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The binding's grid-view variable is this view itself, not baseView.
        binding.setMvGridView(this);
    }

    /**
     * 删除记录
     *
     * @param mv 数据
     */
    private void deleteRecord(Mv mv) {
        if (mv != null) {
            // Nothing is sent for a null mv; the request uses the MV id, the constant 1 and the
            // logged-in user id.
            ApiClient.getInstance().createService(PlayRecordApi.class)
                    .deletePlayRecord(new PlayRecodeRequest(mv.mvId, 1, MusicPlayerUtils.getLoginUserId()))
                    .compose(SchedulerUtils.getTransformer())
                    .subscribe(new ApiObserver<Boolean>() {
                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showToastRes(R.string.text_delete_record_fail);
                        }

                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            // Only a true result removes the item locally; false and errors both
                            // show the failure toast.
                            if (aBoolean) {
                                onRecordRemoved(mv);
                                ToastUtils.showToastRes(R.string.text_delete_record_success);
                            } else {
                                ToastUtils.showToastRes(R.string.text_delete_record_fail);
                            }
                        }
                    });
        }
    }

    /**
     * 更新数据
     *
     * @param size 总数量
     */
    private void refreshPage(int size) {
        // This is the same slice as refreshList, but set without focus handling; it clears
        // loading, which onRecordRemoved set before posting.
        List<Mv> mvList = historyMvList.subList((currentPage - 1) * pageSize, Math.min(currentPage * pageSize, historyMvList.size()));
        binding.getPageModel().setData(mvList);
        loading = false;
    }

    /**
     * 刷新列表
     *
     * @param size              总数量
     * @param back              是否向上翻页
     * @param requestListFocus  是否需要刷新列表焦点
     */
    private void refreshList(int size, boolean back, boolean requestListFocus) {
        // Clearing loading here ends the block that loadPage put on nextPage.
        List<Mv> mvList = historyMvList.subList((currentPage - 1) * pageSize, Math.min(currentPage * pageSize, historyMvList.size()));
        binding.getPageModel().setDataWithFocus(mvList, back, requestListFocus);
        loading = false;
    }

    /**
     * 删除记录回调
     *
     * @param mv 删除的记录
     */
    private void onRecordRemoved(Mv mv) {
        if (binding != null) {
            //重置页码
            historyMvList.remove(mv);
            double ceil = Math.ceil(((double) historyMvList.size()) / ((double) pageSize));
            // Example: 17 items on page 3 with pageSize 8 drop to 16; ceil gives 2, so currentPage
            // becomes 2.
            if (currentPage > ceil && ceil != 0) {
                currentPage--;
            }
            // totalCount is kept in step with the server total, which nextPage compares to the
            // local size.
            totalCount--;
            if (historyMvList.isEmpty()) {
                // An emptied list is left to the listener to reload rather than showing the empty
                // view here.
                if (requestListener != null) {
                    requestListener.onRequestRefresh();
                }
            } else {
                //模拟分页加载效果
                int size = historyMvList.size();
                if ((currentPage - 1) * pageSize <= size) {
                    loading = true;
                    binding.rvMvList.post(() -> {
                        refreshPage(size);
                    });
                }
                updatePageUi();
            }
        }
    }


    /**
     * 设置父控件整体是否接收焦点
     *
     * @param focusable 是否接受焦点
     */
    private void setParentFocusable(boolean focusable) {
        // Here focusability is set on the whole view, whereas the favourites grid sets it on the
        // grid only.
        setFocusable(focusable);
        setFocusableInTouchMode(focusable);
        setDescendantFocusability(focusable ? FOCUS_BEFORE_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * 更新页面UI
     */
    private void updatePageUi() {
        if (binding != null) {
            binding.llRight.setVisibility(historyMvList.size() == 0 ? GONE : VISIBLE);
            binding.tvPageNumber.setVisibility(historyMvList.size() == 0 ? GONE : VISIBLE);
            binding.tvPageNumber.setText(String.format(getContext().getString(R.string.tips_mv_page), currentPage));
        }
    }

    /**
     * 获取上一页按钮的焦点状态
     */
    public boolean getPreviousPageHasFocus() {
        return binding.ivPreviousPage.hasFocus();
    }

    /**
     * 是否当前正处于删除状态
     *
     * @return true处于删除状态false不是删除状态
     */
    public boolean isManagementMode() {
        return binding.getPageModel().isShowDelete();
    }

    /**
     * 显示删除弹窗
     *
     * @param mv 数据
     */
    public boolean showDeleteDialog(Mv mv) {
        dismissDeleteDialog();
        deleteDialog = new PromptDialog(getContext(), getContext().getString(R.string.text_delete_history_context), getContext().getString(R.string.button_cancel), getContext().getString(R.string.button_confirm), false, null, () -> {
            deleteRecord(mv);
        });
        deleteDialog.show();
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        dismissDeleteDialog();
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 下一页
     *
     * @param requestListFocus  是否更新焦点
     * @param showTips          是否需要弹 已经是最后一页 提示
     */
    public String nextPage(boolean requestListFocus, boolean showTips) {
        if (!loading) {
            int size = historyMvList.size();
            // The local page count is the size divided by pageSize, rounded up: 20 items with
            // pageSize 8 give 2 + 1 = 3 pages.
            if (currentPage < size / pageSize + (size % pageSize == 0 ? 0 : 1)) {
                currentPage++;
                loadPage(false, requestListFocus);
            } else if (requestListener != null) {
                if (showTips) {
                    // Since && binds before ||, the toast is skipped when hasMore is set, or when
                    // the size is a whole number of pages short of totalCount. Example: 16 of 30
                    // shows nothing, while 16 of 16 without hasMore shows the toast.
                    if (size % pageSize == 0 && totalCount != historyMvList.size() || hasMore) {
                    } else {//没有更多数据提示
                        ToastUtils.showToast(getContext().getString(R.string.toast_no_more_page));
                    }
                }
                // The second argument is true when the size fills whole pages or hasMore is set,
                // and totalCount differs from the local size; e.g. 16 of 30 gives true.
                requestListener.onRequestPage(requestListFocus, (size % pageSize == 0 || hasMore) && totalCount != historyMvList.size());
            }
        }
        return getContext().getString(R.string.text_next_page);
    }

    /**
     * 点击事件回调
     *
     * @param position item索引
     */
    public void onItemClick(int position) {
        // The position is checked against the whole list and then shifted by the page start:
        // position 2 on page 3 with pageSize 8 becomes 18.
        if (position >= 0 && position < historyMvList.size()) {
            position = position + (currentPage - 1) * pageSize;
            Mv mv = historyMvList.get(position);
            if (binding.getPageModel().isShowDelete()) {
                showDeleteDialog(mv);
            } else {
                ArrayList<String> mvList = new ArrayList<>();
                for (Mv item : historyMvList) {
                    // The player list leaves out empty ids, repeated ids and items whose playable
                    // code is not 0, so indexOf gives -1 when the clicked MV was left out.
                    if (!TextUtils.isEmpty(item.getMvId()) && !mvList.contains(item.getMvId())
                            && item.getPlayableCode() == 0)
                        mvList.add(item.getMvId());
                }
                JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerMv", null, null, null, null,
                        mvList.indexOf(mv.getMvId()), 0, mvList, null, false, false);
            }
        }
    }

    /**
     * 上一页
     *
     * @param requestListFocus  是否更新焦点
     * @param showTips          是否显示 已经是第一页 提示
     */
    public String previousPage(boolean requestListFocus, boolean showTips) {
        if (currentPage > 1) {
            currentPage--;
            loadPage(true, requestListFocus);
            FocusOutHelper.setFocusOutAllowed(binding.rvMvList, false, false);
        } else if (currentPage == 1) {
            // At page 1, tips mode only shows the toast; otherwise the listener's
            // onRequestNextPage is called.
            if (showTips) {
                ToastUtils.showToast(getContext().getString(R.string.toast_this_is_first_page));
            } else {
                if (requestListener != null) {
                    requestListener.onRequestNextPage();
                }
            }
            FocusOutHelper.setFocusOutAllowed(binding.rvMvList, true, false);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    /**
     * 刷新当前页数据及页码样式
     */
    public void loadPage(boolean back, boolean requestListFocus) {
        int size = historyMvList.size();
        // loading stays true until the posted refreshList runs.
        if ((currentPage - 1) * pageSize <= size) {
            loading = true;
            binding.rvMvList.post(() -> {
                refreshList(size, back, requestListFocus);
            });
        }
        updatePageUi();
    }

    /**
     * 设置加载中标识
     *
     * @param loading 加载中状态
     */
    public void setLoading(boolean loading) {
        // Lets the host set or clear the flag that nextPage checks.
        this.loading = loading;
    }

    /**
     * 设置加载数据的监听器
     *
     * @param requestListener 监听器
     */
    public void setOnRequestListener(BaseHistoryMvGridView.OnRequestListener requestListener) {
        this.requestListener = requestListener;
    }

    /**
     * 设置是否在删除状态
     *
     * @param show true: 进入删除状态 false:不进入删除状态
     */
    public void setShowDelete(boolean show) {
        binding.getPageModel().setShowDelete(show);
    }

    /**
     * 设置数据
     */
    public void setData(List<Mv> data, boolean requestListFocus, boolean hasMore, int allSizeMv) {
        if (binding == null) {
            return;
        }
        // hasMore and the total are kept for nextPage's decisions about fetching more.
        this.hasMore = hasMore;//还有更多数据
        this.totalCount = allSizeMv;//总共数据
        this.loading = false;//不是加载中
        if (data == null) {
            data = new ArrayList<>();
        }
        // A new list always resets paging to page 1.
        currentPage = 1;
        if (data.size() == 0) {
            setParentFocusable(false);
            // The column count drops to one right away for the empty view, not in a posted
            // runnable as in the favourites grid.
            binding.rvMvList.setNumColumns(1);
            binding.getPageModel().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
        } else {
            binding.rvMvList.setNumColumns(columnCount);
            setParentFocusable(true);
            binding.getPageModel().setEmptyShown(false);
        }
        historyMvList.clear();
        historyMvList.addAll(data);
        loadPage(false, requestListFocus);
    }

}
