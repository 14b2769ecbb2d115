/*
 * Shows a paged accompaniment list on a TV screen. The full list sits in dataList, and each page
 * of pageSize items is sliced out and handed to the AccompanimentListAdapter3 held as the
 * binding's view model. setList replaces the data and appendList adds loaded batches, and both
 * recompute pageCount. nextPage and previousPage move pageNo and redraw through refreshPage, which
 * posts the slice to the grid. When fewer than two pages remain and lastPage is false,
 * nextPageCallback is asked for more data. The view also listens to AccQueueManager, handles pick,
 * favorite, history-delete and play actions, and steers remote-control focus.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.FocusOutHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.MyApplication_;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.list.adapter.AccompanimentListAdapter3;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import qs.player.StateChangeListener;
import app.collect2.AccQueueManager;
import app.collect2.FavoriteManager;
import app.databinding.BaseAccListItemBinding;
import app.databinding.RemoteControlAccListBinding;
import app.dialog.PromptDialog;
import app.privinix.player.AccompanimentPlayerFragment;
import player.listener.AccompanimentListCallback;
import app.player.AccompanimentManager;
import app.model.InjectablePriviNixPickDialogFragment;
import app.base.BaseRecyclerAdapter;
import qs.toast.ToastUtils;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.util2.ActivityStack;
import app.util2.AnimationHelper;
import app.util2.ClickGuard;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.ViewFocusUtils;

@SuppressLint("ViewConstructor")
public class RemoteControlAccListView extends RelativeLayout implements AccompanimentListCallback {
    public RemoteControlAccListBinding binding;
    /**
     * 1-based current page. Every slice starts at (pageNo - 1) * pageSize, so pageNo must be at
     * least 1 whenever a page is shown; refreshPage does nothing when it is 0 or less.
     */
    private final AtomicInteger pageNo = new AtomicInteger(1);
    private final List<Accompaniment> dataList = new ArrayList<>();
    private boolean lastPage = false;
    private StateChangeListener nextPageCallback;
    /**
     * Stays -1 until a non-empty list arrives, which keeps refreshPage from posting a page slice
     * before any data exists.
     */
    private int pageCount = -1;
    /**
     * With FeatureGate enabled a page holds 8 rows. Otherwise 15 is only a start value, which
     * updatePageSize replaces with the number of rows that fit the view height.
     */
    private int pageSize = FeatureGate.isEnabled() ? 8 : 15;
    /**
     * Set from outside while a batch is being fetched. nextPage returns early while it is true,
     * and setList and appendList clear it.
     */
    private boolean loading;
    private PromptDialog dialog;
    private final BaseAccListView baseView;
    private Accompaniment selectedItem;
    private BaseAccListView.AccFocusCallBack accFocusCallback;

    private int listType;

    /**
     * The binding must exist before the focus listener and adapter are attached. updateVipButton
     * then calls refreshPage, which, with pageCount still -1, only writes the page-number text.
     */
    public RemoteControlAccListView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, BaseAccListView mBaseView) {
        super(context, attrs);
        baseView = mBaseView;
        initBinding();
        setupFocusListener(true);
        initAdapter(context);
        updateVipButton();
    }


    private void initBinding() {
        binding = RemoteControlAccListBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setAccListView(baseView);
        // Registers this view for queue callbacks; onDetachedFromWindow unregisters it.
        AccQueueManager.getInstance().registerListener(this);
    }

    private void updateEmptyState(boolean isEmpty) {
        // The right page layout is shown only when the gate is on, the list has items and listType
        // is not 7.
        binding.rightPageLayout.setVisibility(FeatureGate.isEnabled() && !isEmpty && 7 != listType ? View.VISIBLE : View.GONE);
        binding.pageNumberText.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        setParentFocusable(!isEmpty);
        if (isEmpty) {
            binding.getViewModel().clear();
            binding.getViewModel().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
        } else {
            binding.getViewModel().setEmptyShown(false);
        }
        // For listType 20 the remove-all control follows the empty state, so it is hidden when
        // there is nothing to clear.
        if (listType == 20 && binding != null) {
            binding.removeAllLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Posted rather than run directly so that getHeight() is read after layout. setList posts this
     * to the grid before refreshPage posts its page update, so the new pageSize is in place when
     * the slice is taken.
     */
    private void schedulePageSizeUpdate() {
        if (!FeatureGate.isEnabled()) {
            binding.accListGrid.post(this::updatePageSize);
        }
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void initAdapter(Context context) {
        binding.setViewModel(new AccompanimentListAdapter3(context, null, R.layout.item_rv_base_acc_list, baseView, pageSize));
    }

    private void setupFocusListener(boolean isInit) {
        if (binding != null) {
            binding.rootLayout.setOnFocusChangeListener((v, hasFocus) -> onListFocusChanged(isInit, v, hasFocus));
        }
    }

    /**
     * isInit comes from the setupFocusListener call that installed the listener: true from the
     * constructor, false after clearHistory. Focus goes straight into the grid only when the gate
     * is on, items exist and isInit is true. Otherwise it goes to selectLayout when that is
     * visible, else to havePickView.
     */
    private void onListFocusChanged(boolean isInit, View view, boolean hasFocus) {
        if (binding == null || !hasFocus) {
            return;
        }
        View targetView = binding.selectLayout.getVisibility() == View.VISIBLE ? binding.selectLayout : binding.havePickView;
        View preferredFocusView = FeatureGate.isEnabled() && dataList.size() > 0 && isInit ? binding.accListGrid : targetView;
        ViewFocusUtils.requestFocusFromTouchSafe(preferredFocusView);
        // With no items the grid is made unfocusable, so D-pad moves cannot land on an empty list.
        if (dataList.size() == 0) {
            binding.accListGrid.setFocusable(false);
        }
    }

    private void refreshCollectItem(int position) {
        if (binding == null) {
            return;
        }
        // Example with pageSize 15: position 15 gives 15 % 15 == 0, so index 14, the last row.
        // Position 17 gives 17 % 15 - 1 = 1, the second row of page 2.
        RecyclerView.Adapter adapter = binding.getViewModel();
        // position is 1-based; map it to the index within the current page
        int index = position % pageSize == 0 ? pageSize - 1 : position % pageSize - 1;
        adapter.notifyItemChanged(index);
    }

    private void refreshItemChanged(int position) {
        if (binding == null) {
            return;
        }
        RecyclerView.Adapter adapter = binding.getViewModel();
        // Same mapping as refreshCollectItem. With pageSize 8, position 9 maps to index 0 and
        // position 16 maps to index 7.
        int index = position % pageSize == 0 ? pageSize - 1 : position % pageSize - 1;
        adapter.notifyItemChanged(index);
    }

    /**
     * The record is removed from stored history first and then from the shown list; the toast
     * follows both.
     */
    private void deleteHistoryRecord(Accompaniment item, int position) {
        if (item == null) {
            return;
        }
        AccompanimentManager.removeHistory(getContext(), item.accId);
        removeItem(item, position);
        ToastUtils.show(getContext().getString(R.string.text_delete_record_success));
    }

    /**
     * Clears stored history, then empties the view through setList with an empty list. The focus
     * listener is re-installed with isInit false, so focus no longer jumps into the now-empty
     * grid.
     */
    private void clearHistory() {
        AccompanimentManager.clearAllHistory(MyApplication_.getInstance());
        ToastUtils.showRes(R.string.tips_cleared_success);
        if (getContext() != null) {
            setList(new ArrayList<>(), false);
            binding.removeAllLayout.setVisibility(View.GONE);
            setupFocusListener(false);
        }
    }

    /**
     * When a player fragment is already on the activity stack, the item is queued or played there
     * and any open pick dialog found by tag is closed. Otherwise the player page is opened with
     * the item's accId and freeToken.
     */
    public void playAccompaniment(Accompaniment item) {
        Fragment fragment = ActivityStack.findFragment(AccompanimentPlayerFragment.class);
        if (fragment != null) {
            AccQueueManager.getInstance().addOrPlay(item);
            Fragment pickFragment = fragment.getChildFragmentManager().findFragmentByTag("PriviNixPickDialogFragment");
            if (pickFragment instanceof InjectablePriviNixPickDialogFragment) {
                ((InjectablePriviNixPickDialogFragment) pickFragment).requireDialog().dismiss();
            }
        } else {
            JumpDispatcher.getInstance().jumpToPlayer(
                    getContext(),
                    "page:kPlayerAcc",
                    null,
                    null,
                    item.accId,
                    item.freeToken,
                    0,
                    0,
                    null,
                    null,
                    false,
                    false);
        }
        // Search-result clicks are reported only for listType 5.
        if (5 == listType) {
            BigDataCollectUtils.getInstance().reportSearchResultClick(item);
        }
    }

    /**
     * Takes the same slice as updatePageItems but loads it through loadFirstPage and asks for no
     * next page; it is used after a removal. Example: 20 items, pageSize 15 and pageNo 2 give
     * subList(15, 20).
     */
    private void showCurrentPage() {
        if (binding == null) {
            return;
        }
        List<Accompaniment> currentPageItems = dataList.subList(
                (pageNo.get() - 1) * pageSize,
                Math.min(pageNo.get() * pageSize, dataList.size()));
        binding.getViewModel().loadFirstPage(currentPageItems, pageNo.get());
    }

    private void updatePageItems(boolean isUp, boolean isUpdateListFocus) {
        if (binding == null) {
            return;
        }
        List<Accompaniment> currentPageItems = dataList.subList(
                (pageNo.get() - 1) * pageSize,
                Math.min(pageNo.get() * pageSize, dataList.size()));
        binding.getViewModel().setPageData(currentPageItems, pageNo.get(), isUp, isUpdateListFocus);
        // Prefetch rule: more data is requested when the current page is within one page of the
        // end and more may exist. With pageCount 3 and pageNo 2 the gap is 1, so the callback
        // fires.
        if (nextPageCallback != null && pageCount - pageNo.get() < 2 && !lastPage) {
            nextPageCallback.onChanged(isUpdateListFocus, false);
        }
    }

    /**
     * Rows that fit = (view height - dp_85) / dp_60, using integer division. For example, if those
     * dimensions resolve to 85 px and 60 px and the view is 900 px tall, (900 - 85) / 60 = 13
     * rows. pageCount is then recomputed for the new size.
     */
    private void updatePageSize() {
        int availableHeight = getHeight() - getContext().getResources().getDimensionPixelSize(R.dimen.dp_85);
        int itemHeight = getContext().getResources().getDimensionPixelSize(R.dimen.dp_60);
        int calculatedPageSize = availableHeight / itemHeight;
        pageSize = calculatedPageSize == -1 ? pageSize : calculatedPageSize;
        if (binding != null) {
            binding.getViewModel().setOnePageSize(pageSize);
        }
        double itemCount = dataList.size();
        double currentPageSize = pageSize;
        Double.isNaN(itemCount);
        Double.isNaN(currentPageSize);
        // ceil keeps a partial last page as a page of its own: 20 items at 13 per page gives 2
        // pages.
        pageCount = (int) Math.ceil(itemCount / currentPageSize);
    }

    /**
     * Always returns the next-page label for the caller to show. While loading is true, nothing
     * else happens.
     */
    public String nextPage(boolean updateListFocus, boolean isClickEvent) {
        if (loading) {
            return getContext().getString(R.string.text_next_page);
        }
        if (pageNo.get() < pageCount) {
            pageNo.set(pageNo.get() + 1);
            refreshPage(false, updateListFocus);
        } else if (isClickEvent && lastPage || pageNo.get() == pageCount) {
            ToastUtils.show(getContext().getString(R.string.toast_no_more_page));
        }
        // Runs after any page change, so reaching the last or next-to-last page triggers a load.
        // The second argument tells the callback whether the last loaded page is now shown.
        if (nextPageCallback != null && pageCount - pageNo.get() < 2 && !lastPage) {
            nextPageCallback.onChanged(updateListFocus, pageNo.get() == pageCount);
        }
        return getContext().getString(R.string.text_next_page);
    }

    /**
     * Passes false to FocusOutHelper.setFocusOutAllowed after stepping back a page. On page 1 it
     * passes true, and a click there also shows the first-page toast.
     */
    public String previousPage(boolean updateListFocus, boolean isClickEvent) {
        if (pageNo.get() > 1) {
            pageNo.set(pageNo.get() - 1);
            refreshPage(true, updateListFocus);
            FocusOutHelper.setFocusOutAllowed(binding.accListGrid, false, false);
        } else if (pageNo.get() == 1) {
            if (isClickEvent) {
                ToastUtils.show(getContext().getString(R.string.toast_this_is_first_page));
            }
            FocusOutHelper.setFocusOutAllowed(binding.accListGrid, true, false);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    public void openSearch() {
        JumpDispatcher.getInstance().jumpToSearchPage(getContext(), "page:kSearchAcc", "", false);
    }

    /**
     * The callback fires only when a different item becomes selected, not when the same item is
     * selected again.
     */
    public void setSelectedItem(Accompaniment item) {
        if (selectedItem != item) {
            selectedItem = item;
            if (accFocusCallback != null) {
                accFocusCallback.onAccompanimentSelected(item);
            }
        }
    }

    /**
     * The label depends on trial state and VIP status. refreshPage is then called so the visible
     * rows are redrawn.
     */
    public void updateVipButton() {
        if (binding != null) {
            binding.vipText.setText(getContext().getString(
                    KaraokeController.getInstance().isTrial() && UltimateTv.getInstance().isKSingVip()
                            ? R.string.button_follow_up_fee_vip
                            : R.string.button_open_vip));
            refreshPage(false, false);
        }
    }

    /**
     * The slice update is posted to the grid so it runs after pending layout and any queued
     * pageSize update. The page-number text is written right away, even when pageNo is beyond
     * pageCount.
     */
    public void refreshPage(boolean isUp, boolean isUpdateListFocus) {
        if (binding == null || pageNo.get() <= 0) {
            return;
        }
        if (pageNo.get() <= pageCount) {
            binding.accListGrid.post(() -> updatePageItems(isUp, isUpdateListFocus));
        }
        binding.pageNumberText.setText(String.format(
                getContext().getString(R.string.tips_mv_page), pageNo.get()));
    }

    public boolean getViewFocus() {
        return binding.selectLayout.hasFocus();
    }

    /**
     * Replaces all data and returns to page 1. An empty or null list switches to the empty view
     * and sets lastPage, so no further pages are requested.
     */
    public void setList(List<Accompaniment> list, boolean updateListFocus) {
        if (binding == null) {
            return;
        }
        schedulePageSizeUpdate();
        if (list == null) {
            list = new ArrayList<>();
        }
        loading = false;
        if (list.size() == 0) {
            dataList.clear();
            updateEmptyState(true);
            setLastPage(true);
            return;
        }
        updateEmptyState(false);
        pageNo.set(1);
        dataList.clear();
        dataList.addAll(list);
        double itemCount = dataList.size();
        double currentPageSize = pageSize;
        Double.isNaN(itemCount);
        Double.isNaN(currentPageSize);
        // Example: 31 items with pageSize 15 gives ceil(2.07) = 3 pages.
        pageCount = (int) Math.ceil(itemCount / currentPageSize);
        refreshPage(false, updateListFocus);
    }

    /**
     * Adds a loaded batch to the end. With shouldIncrementPage the view moves to the next page at
     * once. Otherwise it redraws only when the shown page is not full, so a short last page gets
     * filled with the new items.
     */
    public void appendList(List<Accompaniment> list, boolean updateListFocus, boolean shouldIncrementPage) {
        loading = false;
        if (binding != null && list != null && list.size() != 0) {
            dataList.addAll(list);
            double itemCount = dataList.size();
            double currentPageSize = pageSize;
            Double.isNaN(itemCount);
            Double.isNaN(currentPageSize);
            pageCount = (int) Math.ceil(itemCount / currentPageSize);
            if (shouldIncrementPage) {
                pageNo.set(pageNo.get() + 1);
                refreshPage(false, updateListFocus);
            } else if (binding.getViewModel().getDataCount() != pageSize) {
                refreshPage(false, updateListFocus);
            }
        }
    }

    public void setFooterVisible(boolean visible) {
        binding.getViewModel().setShowOperation(visible);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Closes any open prompt and drops the queue listener registered in initBinding before the
        // binding is released.
        dismissDialog();
        AccQueueManager.getInstance().unregisterListener(this);
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFocusChanged(boolean hasFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);
        // Focus that lands on this layout itself is passed on to the grid.
        if (binding != null && hasFocus) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.accListGrid);
        }
    }

    public void toggleCollect(View view, Accompaniment item) {
        // Proceeds only when isClickAllowed(300) returns true. Otherwise it shows the too-fast tip
        // and changes nothing.
        if (!ClickGuard.isClickAllowed(300)) {
            ToastUtils.showRes(R.string.tips_fast_action);
            return;
        }
        // An item that is being sung right now cannot be picked or unpicked.
        Accompaniment playingAccompaniment = AccompanimentManager.getSingingAccompaniment();
        if (playingAccompaniment != null && playingAccompaniment.accId.equals(item.accId)) {
            ToastUtils.show(getContext().getString(R.string.text_song_now_singing));
            return;
        }
        // The row's holder is looked up from the clicked view so its picked flag can change in
        // place without rebinding the page. A view outside the grid ends the action.
        BaseRecyclerAdapter.BindingViewHolder holder = (BaseRecyclerAdapter.BindingViewHolder)
                binding.accListGrid.findContainingViewHolder(view);
        if (holder == null) {
            return;
        }
        BaseAccListItemBinding itemBinding = (BaseAccListItemBinding) holder.binding;
        if (AccQueueManager.getInstance().containsAccompaniment(item)) {
            AccQueueManager.getInstance().removeAccompaniment(item);
            itemBinding.setPickedFlag(false);
            ToastUtils.showRes(R.string.tips_k_delete_success);
        } else {
            // The result of addToQueue decides both the row's flag and whether the fly animation
            // to havePickView plays.
            boolean added = AccQueueManager.getInstance().addToQueue(item);
            itemBinding.setPickedFlag(added);
            if (added) {
                AnimationHelper.flyNoteAnimation(getContext(), (ViewGroup) getRootView(), view, binding.havePickView, 1000);
            }
        }
        // The pick counter is refreshed after both add and remove.
        binding.havePickView.refreshCount();
    }

    @Override
    public void onAccompanimentsLoaded(List<Accompaniment> accompaniments) {
        refreshPage(false, false);
    }

    public void setAccFocusCallBack(BaseAccListView.AccFocusCallBack mAccFocusCallBack) {
        this.accFocusCallback = mAccFocusCallBack;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    /**
     * Type 20 shows the search layout. Type 7 removes padding, switches the adapter to its
     * PriviNix mode and hides havePickView. Both changes need the binding, so this only takes
     * effect after construction.
     */
    public void setListType(int listType) {
        this.listType = listType;
        if (listType == 20 && binding != null) {
            binding.searchLayout.setVisibility(View.VISIBLE);
        }

        if (listType == 7 && binding != null) {
            binding.lineLayout.setPadding(0, 0, 0, 0);
            if (binding.getViewModel() != null) {
                binding.getViewModel().setPriviNixMode(true);
            }
            binding.accListGrid.setPadding(0, 0, 0, 0);
            binding.havePickView.setVisibility(View.GONE);
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setNextPageCallBack(StateChangeListener nextPageCallBack) {
        nextPageCallback = nextPageCallBack;
    }

    /**
     * For listType 20 the root stays focusable whatever the flag. For other types the grid itself
     * follows the flag. In both cases descendants are blocked when isFocusable is false.
     */
    public void setParentFocusable(boolean isFocusable) {
        if (listType == 20) {
            binding.getRoot().setFocusable(true);
            binding.getRoot().setFocusableInTouchMode(true);
        } else {
            binding.accListGrid.setFocusable(isFocusable);
            binding.accListGrid.setFocusableInTouchMode(isFocusable);
        }
        binding.accListGrid.setDescendantFocusability(isFocusable
                ? ViewGroup.FOCUS_BEFORE_DESCENDANTS
                : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Acts only when login(...) returns true. index is the 1-based list position, which
     * refreshCollectItem or refreshItemChanged maps to a row on the current page once the favorite
     * change completes.
     */
    public void onFavoriteClick(Accompaniment item, int index) {
        if (KaraokeController.getInstance().login(getContext(), null, null, null)) {
            if (FavoriteManager.getInstance().containsAccId(item.accId)) {
                FavoriteManager.getInstance().removeFavorite(item,
                        () -> refreshCollectItem(index),
                        "MY_SONG_LIST");
            } else {
                FavoriteManager.getInstance().addFavorite(item,
                        () -> refreshItemChanged(index));
            }
        }
    }

    /**
     * index is the 1-based position of item in dataList. When it is the last item and the only row
     * on the shown page, pageNo steps back first so the view does not stay on a page that no
     * longer exists. Example: 16 items, pageSize 15, removing item 16 moves from page 2 to page 1.
     */
    private void removeItem(Accompaniment item, int index) {
        if (binding == null) {
            return;
        }
        if (dataList.size() == index && binding.getViewModel().getDataCount() == 1) {
            pageNo.set(pageNo.get() - 1);
        }
        dataList.remove(item);
        if (dataList.size() == 0) {
            updateEmptyState(true);
            return;
        }
        updateEmptyState(false);
        // showCurrentPage is posted, so it runs after pageCount below has been recomputed.
        if (binding != null && pageNo.get() > 0) {
            if (pageNo.get() <= pageCount) {
                binding.accListGrid.post(this::showCurrentPage);
            }
            double itemCount = dataList.size();
            double currentPageSize = pageSize;
            Double.isNaN(itemCount);
            Double.isNaN(currentPageSize);
            pageCount = (int) Math.ceil(itemCount / currentPageSize);
            binding.pageNumberText.setText(String.format(
                    getContext().getString(R.string.tips_mv_page), pageNo.get()));
        }
    }

    /**
     * Any earlier prompt is dismissed first, so dialog always refers to the one on screen. The
     * delete button runs clearHistory.
     */
    public void confirmClearRecords() {
        dismissDialog();
        dialog = new PromptDialog(
                getContext(),
                getContext().getString(R.string.text_delete_record_context),
                getContext().getString(R.string.button_cancel),
                getContext().getString(R.string.button_delete),
                false,
                null,
                this::clearHistory);
        dialog.show();
    }

    /**
     * Works like confirmClearRecords, but the confirm action removes only this item, using its
     * 1-based index.
     */
    public void confirmDeleteHistory(Accompaniment item, int index) {
        dismissDialog();
        dialog = new PromptDialog(
                getContext(),
                getContext().getString(R.string.text_delete_history_context),
                getContext().getString(R.string.button_cancel),
                getContext().getString(R.string.button_confirm),
                false,
                null,
                () -> deleteHistoryRecord(item, index));
        dialog.show();
    }
}
