/*
 * A paged grid of the user's opus items for remote-control navigation. setOpusList replaces the
 * whole list and resets to page 1. nextPage, previousPage and deleteOpus move currentPage, and
 * updatePage posts loadPageItems, which hands one page slice to the adapter. Clicking an item
 * plays it, or, while the adapter is in delete mode, asks for confirmation and then deletes it on
 * the server through KugouApiHelper before dropping it from the local list. The page geometry is
 * fixed at construction from FeatureGate, and the adapter receives the same pageSize and
 * columnCount.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.leanback.widget.FocusOutHelper;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Opus;

import java.util.ArrayList;
import java.util.List;

import app.list.adapter.OpusGridAdapter;
import app.kugou.network.ApiCallback;
import app.kugou.network.KugouApiHelper;
import app.databinding.OpusGridBinding;
import app.dialog.PromptDialog;
import app.model.LoadingDialog;
import app.player.OpusPlayerManager;
import io.reactivex.disposables.Disposable;
import app.ui.accompaniment.AccSearchFragment;
import qs.toast.ToastUtils;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.SettingsStore;
import app.util2.ViewFocusUtils;

public class RemoteControlOpusGridView extends RelativeLayout {
    public OpusGridBinding binding;
    private BaseOpusGridView gridView;
    /**
     * currentPage is 1-based, so page n covers indexes (n - 1) * pageSize up to n * pageSize - 1.
     */
    private int currentPage = 1;
    private final List<Opus> opusList = new ArrayList<>();
    /**
     * Stays -1 until setOpusList first computes ceil(size / pageSize), which is 0 for an empty
     * list.
     */
    private int pageCount = -1;
    private final int pageSize = FeatureGate.isEnabled() ? 10 : 12;
    /**
     * With the gate on, 10 items fit in 5 columns (two rows); with it off, 12 items fit in 3
     * columns (four rows).
     */
    private final int columnCount = FeatureGate.isEnabled() ? pageSize / 2 : pageSize / 4;
    /**
     * Holds the latest delete request so that onDetachedFromWindow can dispose it before its
     * callback reaches a detached view.
     */
    private Disposable requestDisposable;
    private LoadingDialog loadingDialog;
    private PromptDialog deleteDialog;

    /**
     * All setup happens here, because the two-argument constructor only calls super. gridView must
     * be assigned before bindView, which hands it to the binding, and bindView must run before the
     * other init steps because they use binding.
     */
    public RemoteControlOpusGridView(Context context, AttributeSet attrs, BaseOpusGridView gridView) {
        this(context, attrs);
        this.gridView = gridView;
        bindView();
        initFocusListener();
        initAdapter(context);
        initFocusable();
    }

    public RemoteControlOpusGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void bindView() {
        binding = OpusGridBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setOpusGridView(gridView);
    }

    private void initFocusable() {
        setFocusable(true);//设置可获取焦点
        setFocusableInTouchMode(true);//设置焦点触摸模式
        setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);//父容器优先于子view获取焦点
    }

    private void dismissDeleteDialog() {
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
    }

    private void initAdapter(Context context) {
        binding.opusList.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.opusList.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.setAdapter(new OpusGridAdapter(
                context,
                null,
                R.layout.item_rv_opus_grid,
                gridView,
                pageSize,
                columnCount
        ));
    }

    private void initFocusListener() {
        // When the container itself gains focus, focus is passed on to the grid so the D-pad lands
        // on an item instead of the layout.
        setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ViewFocusUtils.requestFocusFromTouchSafe(binding.opusList); // 重新尝试请求焦点
            }
        });
    }

    private void confirmDeleteOpus(Opus opus, int position) {
        deleteOpus(opus, position);
    }

    private static void goToSearch() {
        ActivityStack.switchFragment(
                AccSearchFragment.newBuilder().build(),
                false
        );
    }

    private void showEmptyState() {
        if (binding != null) {
            // Switches to a single column as wide as the stored screen value so the empty view
            // fills the row; setOpusList sets columnCount again once items arrive.
            binding.opusList.setNumColumns(1);
            binding.opusList.setColumnWidth(SettingsStore.getInstance().getScreenPixelsSecondary());
            // The empty view's action button runs goToSearch, which opens the accompaniment search
            // fragment.
            binding.getAdapter().setEmptyViewWithCall(true,
                    R.drawable.ic_empty_work,
                    getContext().getString(R.string.text_no_data),
                    getContext().getString(R.string.title_search_acc),
                    RemoteControlOpusGridView::goToSearch
            );
            binding.nextAndPrevious.setVisibility(GONE);
            binding.management.setVisibility(GONE);
            binding.pageNumber.setVisibility(View.GONE);
        }
    }

    /**
     * size is the list size captured when the load was posted; the page is cut to the list's
     * current size, which may have changed since. For example, page 3 with pageSize
     * 10 and 23 items covers indexes 20 to 22.
     */
    private void loadPageItems(int size, boolean isUp, boolean isUpdateListFocus) {
        if (binding != null) {
            List<Opus> itemPage = opusList.subList((currentPage - 1) * pageSize, Math.min(currentPage * pageSize, opusList.size()));
            binding.getAdapter().refreshData(itemPage, isUp, isUpdateListFocus);
        }
    }

    public void deleteOpus(Opus opus, int position) {
        if (opus == null) {
            return;
        }
        // A new loading dialog is created for each delete, and both callbacks dismiss it before
        // they show their toast.
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        requestDisposable = KugouApiHelper.deleteOpus(opus.getOpusId(), new ApiCallback<Object>() {
            @Override
            public void onError(int code, String errorMsg) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ToastUtils.showToastRes(R.string.toast_delete_opus_error);
            }

            @Override
            public void onSuccess(Object body) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ToastUtils.showToastRes(R.string.toast_delete_opus_success);
                // The item is removed locally only after the server reports success. If the
                // current page is now past the end, it steps back one page: with 11 items,
                // pageSize 10 and page 2, one delete leaves 10 items, so pageCount is 1 and
                // currentPage becomes 1. The pageCount != 0 check keeps page 1 when the list
                // empties.
                opusList.remove(opus);
                pageCount = (int) Math.ceil(opusList.size() / (double) pageSize);
                if (currentPage > pageCount && pageCount != 0) {
                    currentPage--;
                }
                // An empty list goes through setOpusList(null, ...) to show the empty state.
                // Otherwise the current page reloads, and whether position is at or past
                // columnCount is passed as isUp.
                if (opusList.size() == 0) {
                    setOpusList(null, false);
                } else {
                    updatePage(position >= columnCount, true);
                }
            }
        });
    }

    public void setOpusList(List<Opus> tempList, boolean isUpdateListFocus) {
        if (binding == null) {
            return;
        }
        // A null list is treated as an empty one.
        if (tempList == null) {
            tempList = new ArrayList<>();
        }
        // The list is replaced rather than merged. The empty case posts showEmptyState so it runs
        // in a later turn of the UI thread. A non-empty list restores the column count and shows
        // the pager and the management controls again.
        currentPage = 1;
        opusList.clear();
        if (tempList.size() == 0) {
            binding.opusList.post(this::showEmptyState);
        } else {
            binding.opusList.setNumColumns(columnCount);
            binding.getAdapter().setEmptyShown(false);
            binding.nextAndPrevious.setVisibility(VISIBLE);
            binding.management.setVisibility(VISIBLE);
            binding.pageNumber.setVisibility(View.VISIBLE);
        }
        opusList.addAll(tempList);
        // For example, 23 items with pageSize 10 give 3 pages, and an empty list gives 0.
        pageCount = (int) Math.ceil(opusList.size() / (double) pageSize);
        updatePage(false, isUpdateListFocus);
    }

    public void updatePage(boolean isUp, boolean isUpdateListFocus) {
        // The size is captured now and passed into the posted load. The check still passes on a
        // page that starts exactly at the end of the list: an empty list on page 1 gives 0 <= 0,
        // so an empty slice is loaded. The page-number text is set only when the check passes.
        int size = opusList.size();
        if ((currentPage - 1) * pageSize <= size) {
            binding.opusList.post(() -> loadPageItems(size, isUp, isUpdateListFocus));
            binding.pageNumber.setText(String.format(
                    getContext().getString(R.string.tips_mv_page), currentPage));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dismisses both dialogs and disposes any pending delete request before unbinding, so no
        // callback shows UI on a detached view.
        dismissDeleteDialog();
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    public boolean isManaging() {
        if (binding != null && binding.getAdapter() != null) {
            return binding.getAdapter().isShowDelete();
        }
        return false;
    }

    public void onItemClick(Opus item, int position) {
        // In delete mode a click asks for confirmation, and any earlier prompt is dismissed first
        // so only one prompt is on screen.
        if (binding.getAdapter().isShowDelete()) {
            dismissDeleteDialog();
            deleteDialog = new PromptDialog(
                    getContext(),
                    getContext().getString(R.string.tips_delete_opus_context),
                    getContext().getString(R.string.button_cancel),
                    getContext().getString(R.string.button_confirm),
                    false,
                    null,
                    () -> confirmDeleteOpus(item, position)
            );
            deleteDialog.show();
        } else {
            // The player gets a copy of the whole list, not just the visible page, and starts at
            // the item's index in that full list.
            OpusPlayerManager.getInstance().setOpusList(new ArrayList<>(opusList));
            JumpDispatcher.getInstance().jumpToPlayer(
                    getContext(),
                    "page:kPlayerOpus",
                    null,
                    null,
                    null,
                    null,
                    opusList.indexOf(item),
                    0,
                    null,
                    null,
                    false,
                    false
            );
        }

    }

    public void toggleManagement() {
        // Flips the adapter's delete mode and sets the button label to match the new mode.
        if (binding.getAdapter().isShowDelete()) {
            binding.managementText.setText(getContext().getString(R.string.text_management));
            binding.getAdapter().setShowDelete(false);
        } else {
            binding.managementText.setText(getContext().getString(R.string.button_keyboard_complete));
            binding.getAdapter().setShowDelete(true);
        }
    }

    /**
     * Returns the button label whatever happened, and the toast appears only when isClickButton is
     * true.
     */
    public String nextPage(boolean isUpdateListFocus, boolean isClickButton) {
        if (currentPage < pageCount) {
            currentPage++;
            updatePage(false, isUpdateListFocus);
        } else if (isClickButton) {
            ToastUtils.showToast(getContext().getString(R.string.toast_no_more_page));
        }
        return getContext().getString(R.string.text_next_page);
    }

    public String previousPage(boolean isUpdateListFocus, boolean isClickButton) {
        // Later pages pass false to setFocusOutAllowed, and page 1 passes true.
        if (currentPage > 1) {
            currentPage--;
            updatePage(true, isUpdateListFocus);
            FocusOutHelper.setFocusOutAllowed(binding.opusList, false, false);
        } else if (currentPage == 1) {
            if (isClickButton) {
                ToastUtils.showToast(getContext().getString(R.string.toast_this_is_first_page));
            }
            FocusOutHelper.setFocusOutAllowed(binding.opusList, true, false);
        }
        return getContext().getString(R.string.text_previous_page);
    }
}
