/*
 * Shows the user's favorite accompaniments as a paged list with a VIP button, for remote-control
 * use. On construction it posts a FavoriteManager fetch behind a loading dialog; each FavoriteAcc
 * is copied into an Accompaniment, wrapped in an AccompanimentModel with favorite and queue flags,
 * and stored in items. showPage posts refreshPage, which cuts out the current page and hands it to
 * AccompanimentListAdapter2. Deleting goes through a confirm dialog, then
 * FavoriteManager.removeFavorite, then onItemRemoved and removeFromList, which fix the page number
 * and cut the page again. Detaching dismisses both dialogs, cancels pending favorite requests and
 * unbinds.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.leanback.widget.FocusOutHelper;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.FavoriteAcc;
import com.qs.kugou.tv.ui.list.model.AccompanimentModel;

import java.util.ArrayList;
import java.util.List;

import app.dialog.PromptDialog;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.util2.JumpDispatcher;
import app.util2.FeatureGate;
import app.util2.ClickGuard;
import app.util2.ViewFocusUtils;
import app.player.AccompanimentManager;
import androidx.annotation.Nullable;
import app.collect2.FavoriteManager;
import app.collect2.AccQueueManager;
import app.model.LoadingDialog;
import app.databinding.RemoteControlCollectAccListBinding;
import app.databinding.ItemCollectAccListBinding;
import qs.toast.ToastUtils;
import app.base.BaseRecyclerAdapter;
import app.list.adapter.AccompanimentListAdapter2;

public class RemoteControlCollectListView extends RelativeLayout {
    public RemoteControlCollectAccListBinding binding;

    private final List<AccompanimentModel> items = new ArrayList<>();

    /**
     * currentPage is one-based; pageCount stays -1 until loadList runs.
     */
    private int currentPage = 1, pageCount = -1;
    /**
     * Not final, because with the gate off updatePageSize replaces it with a row count taken from
     * the view height.
     */
    private int pageSize = FeatureGate.isEnabled() ? 8 : 15;
    private LoadingDialog loadingDialog;
    private PromptDialog promptDialog;

    public RemoteControlCollectListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RemoteControlCollectListView(Context context, AttributeSet attrs, BaseCollectAccListView baseView) {
        this(context, attrs);
        // The binding has to exist before the adapter is set on it, and the fetch is posted so
        // that it runs after construction has finished.
        initBinding();

        setupFocusListener();
        binding.setControlView(new AccompanimentListAdapter2(context, null, R.layout.item_rv_collect_acc_list, baseView, pageSize));

        fetchFavoritesAsync(false);
        initKeyListener();
        updateVipText();
    }
    private void initBinding() {
        binding = RemoteControlCollectAccListBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setListView(this);
    }
    private void initKeyListener() {
        // The custom Up-key handling on the previous-page button is only installed when the gate
        // is on.
        if (FeatureGate.isEnabled()) {
            binding.previousPageButton.setOnKeyListener((view, keyCode, event) -> handleUpKey(view, keyCode, event));
        }
    }

    private void updatePageViews() {
        if (binding != null) {
            // With no items the paging controls, page label and update layout are all hidden.
            binding.nextAndPreviousLayout.setVisibility(items.size() == 0 ? GONE : VISIBLE);
            binding.pageNumberText.setVisibility(items.size() == 0 ? GONE : VISIBLE);
            binding.pageNumberText.setText(String.format(getContext().getString(R.string.tips_mv_page), currentPage));
            binding.updateLayout.setVisibility(items.size() == 0 ? GONE : VISIBLE);
        }
    }
    private void fetchFavoritesAsync(boolean forceRefresh) {
        post(() -> fetchFavorites(forceRefresh));
    }
    private void updatePageSizeIfNeeded() {
        if (!FeatureGate.isEnabled()) {
            // Posted to the list so that getHeight returns a measured height by the time
            // updatePageSize runs.
            binding.accListView.post(this::updatePageSize);
        }
    }
    private void dismissPromptDialog() {
        if (promptDialog != null) {
            promptDialog.dismiss();
        }
    }
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    private void setupFocusListener() {
        setOnFocusChangeListener((view, b) -> onListFocusChanged(view, b));
    }
    private void onListFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            // An empty list blocks focus on its items, so focus goes to the VIP text instead.
            ViewFocusUtils.requestFocusFromTouchSafe(items.size() == 0 ? binding.vipText : binding.accListView);
        }
    }

    private void removeFromList(AccompanimentModel accompanimentModel, int position) {
        if (binding != null) {
            // When position equals the current item count and the shown page holds a single item,
            // the page number steps back one so the slice does not start past the end.
            if (items.size() == position) {
                int lastPageNum = binding.getControlView().getDataCount();
                if (lastPageNum == 1) {
                    currentPage--;
                }
            }

            items.remove(accompanimentModel);
            if (items.size() == 0) {
                // When the last item is gone the adapter shows the empty view in place of a page.
                binding.getControlView().setEmptyViewWithCall(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data), "", null);
            } else {
                if (binding != null) {
                    if (binding.getControlView() != null) {
                        final int size = items.size();
                        // Re-slices only while the page start is within the list. The posted slice
                        // is cut to the list's size when it runs.
                        if ((currentPage - 1) * pageSize <= size) {
                            binding.accListView.post(() -> applyPageData(size));
                        }
                        updatePageViews();
                    }
                }
            }
        }
    }

    private void onItemRemoved(AccompanimentModel model, int position) {
        items.remove(model);
        // For example, 16 items with pageSize 15 drop to 15, so pageCount becomes 1 and page 2
        // steps back to 1; a pageCount of 0 leaves the page at 1.
        pageCount = (int) Math.ceil((double) items.size() / pageSize);
        if (currentPage > pageCount && pageCount != 0) {
            currentPage--;
        }
        if (items.size() == 0) {
            // An emptied list is reloaded as null, which leads to the empty state and blocked
            // focus.
            loadList(null, false);
        } else {
            // Marks button 2 as last selected; playItem uses 0 and toggleFavorite uses 1.
            binding.getControlView().setLastSelectedBt(2);
            removeFromList(model, position);
        }
    }

    private void removeFavoriteItem(AccompanimentModel model, int position) {
        // onItemRemoved runs only through FavoriteManager's callback; the tag names the source
        // list.
        FavoriteManager.getInstance().removeFavorite(model.getItem(), () -> {
            onItemRemoved(model, position);
        }, "k_SONG_LIST");
    }

    private void applyPageData(int size) {
        // The slice is taken from the current size of items when the posted task runs, not from
        // the size argument.
        List<AccompanimentModel> finalItems = items.subList((currentPage - 1) * pageSize,
                Math.min(currentPage * pageSize, items.size()));
        binding.getControlView().setPageData(finalItems, currentPage);
    }

    private void setParentFocusable(boolean isFocusable) {
        // The view itself always stays focusable; only the list's focus is switched on or off.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        if (!isFocusable) {
            binding.accListView.setFocusable(false);
            binding.accListView.setFocusableInTouchMode(false);
            binding.accListView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        } else if (binding.accListView.getDescendantFocusability() == ViewGroup.FOCUS_BLOCK_DESCENDANTS) {
            binding.accListView.setFocusable(true);
            binding.accListView.setFocusableInTouchMode(true);
            binding.accListView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }
    }

    private boolean handleUpKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                // D-pad Up from the previous-page button jumps to the update layout when it is
                // shown and consumes the key; every other key returns false and keeps its default
                // handling.
                if (binding.previousPageButton.hasFocus() && binding.updateLayout.getVisibility() == VISIBLE) {
                    ViewFocusUtils.requestFocusFromTouchSafe(binding.updateLayout);
                    return true;
                }
            }
        }
        return false;
    }

    private void showEmptyState() {
        if (binding != null) {
            binding.getControlView().setEmptyViewWithCall(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data), "", null);
        }
    }

    private void refreshPage(boolean isUp, boolean isUpdateListFocus) {
        List<AccompanimentModel> finalItems = items.subList((currentPage - 1) * pageSize,
                Math.min(currentPage * pageSize, items.size()));
        binding.getControlView().refreshData(finalItems, isUp, isUpdateListFocus, currentPage);
    }
    private void onFavoritesLoaded(List<FavoriteAcc> items) {
        dismissLoadingDialog();
        loadFavoriteList(false, items);
    }

    private void fetchFavorites(boolean forceRefresh) {
        if (binding == null || getContext() == null) {
            return;
        }
        // A new dialog is made for each fetch; reloadList dismisses the earlier one first, and
        // onFavoritesLoaded closes it.
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();

        FavoriteManager.getInstance().loadFavorites(forceRefresh, this::onFavoritesLoaded);
    }
    private void updatePageSize() {
        // Rows that fit below a fixed header, by integer division: a height of 700 px with dp_85
        // at 85 px and dp_60 at 60 px gives 615 / 60 = 10.
        int size = (getHeight() - getContext().getResources().getDimensionPixelSize(R.dimen.dp_85)) / getContext().getResources().getDimensionPixelSize(R.dimen.dp_60);
        // Only a result of exactly -1 keeps the earlier size.
        pageSize = size == -1 ? pageSize : size;
        if (binding != null) {
            binding.getControlView().setOnePageSize(pageSize);
        }
        // pageCount is recomputed because pageSize may have changed.
        pageCount = (int) Math.ceil((double) items.size() / pageSize);
    }

    public void showDeleteDialog(AccompanimentModel model, int position) {
        dismissPromptDialog();
        // The cancel button runs doNothing; the delete button starts removal through
        // removeFavoriteItem.
        promptDialog = new PromptDialog(getContext(), getContext().getString(R.string.title_del_collect), String.format(getContext().getString(R.string.tips_del_collect), getContext().getString(R.string.button_k_song)), getContext().getString(R.string.button_cancel), getContext().getString(R.string.button_delete), false, Gravity.CENTER,
                RemoteControlCollectListView::doNothing,
                () -> removeFavoriteItem(model, position));
        promptDialog.show();
    }

    public void playItem(AccompanimentModel model) {
        binding.getControlView().setLastSelectedBt(0);
        JumpDispatcher.getInstance().jumpToPlayer(getContext(),
                "page:kPlayerAcc", null, null, model.getItem().accId, model.getItem().freeToken, 0, 0, null, null, false, false);
    }

    public String goNextPage(boolean isUpdateListFocus) {
        // All favorites are loaded at once, so reaching the end only shows a toast and no further
        // fetch is made.
        if (currentPage < pageCount) {
            currentPage++;
            showPage(false, isUpdateListFocus);
        } else {
            ToastUtils.showToast(getContext().getString(R.string.toast_no_more_page));
        }
        return getContext().getString(R.string.text_next_page);
    }
    public String goPreviousPage(boolean isUpdateListFocus) {
        if (currentPage > 1) {
            currentPage--;
            showPage(true, isUpdateListFocus);
            FocusOutHelper.setFocusOutAllowed(binding.accListView, false, false);
        } else if (currentPage == 1) {
            // The first-page toast is shown only when isUpdateListFocus is false.
            if (!isUpdateListFocus) {
                ToastUtils.showToast(getContext().getString(R.string.toast_this_is_first_page));
            }
            FocusOutHelper.setFocusOutAllowed(binding.accListView, true, false);
        }
        return getContext().getString(R.string.text_previous_page);
    }
    public void openVipPage() {
        JumpDispatcher.getInstance().jumpToAppPage(getContext(), "page:appVip", 0, false);
        BigDataCollectUtils.getInstance().reportVipOpenClick(901);
    }
    public void reloadList() {
        dismissLoadingDialog();
        fetchFavoritesAsync(true);
    }
    public void updateVipText() {
        if (binding != null) {
            // Trial users who already hold KSing VIP see the follow-up-fee label; everyone else
            // sees the open-VIP label.
            binding.vipText.setText(KaraokeController.getInstance().isTrial() && UltimateTv.getInstance().isKSingVip() ? getContext().getString(R.string.button_follow_up_fee_vip) : getContext().getString(R.string.button_open_vip));
        }
    }

    public void loadList(List<Accompaniment> insertList, boolean isUpdateListFocus) {
        if (binding == null) {
            return;
        }
        // The size update is posted, so this load uses the current pageSize and the posted task
        // recomputes pageCount later.
        updatePageSizeIfNeeded();
        if (insertList == null) {
            insertList = new ArrayList<>();
        }
        if (insertList.size() == 0) {
            // An empty list blocks its own focus, clears the adapter and posts the empty view; a
            // filled list hides the empty view and takes focus again.
            setParentFocusable(false);

            binding.getControlView().clear();
            binding.accListView.post(this::showEmptyState);
        } else {
            binding.getControlView().setEmptyShown(false);
            setParentFocusable(true);
        }

        currentPage = 1;
        items.clear();
        for (Accompaniment acc : insertList) {
            // The favorite and queue flags are read once when the list is loaded.
            boolean isFavorite = FavoriteManager.getInstance().containsAccId(acc.accId);
            boolean inQueue = AccQueueManager.getInstance().containsAccompaniment(acc);
            items.add(new AccompanimentModel(acc, isFavorite, inQueue));
        }

        pageCount = (int) Math.ceil((double) items.size() / pageSize);
        showPage(false, isUpdateListFocus);
    }
    public void loadFavoriteList(boolean isUpdateListFocus, List<FavoriteAcc> insertList) {
        if (insertList == null) {
            insertList = new ArrayList<>();
        }
        List<Accompaniment> list = new ArrayList<>();
        for (FavoriteAcc acc : insertList) {
            Accompaniment newAcc = new Accompaniment();
            newAcc.accId = acc.accId;
            newAcc.songName = acc.songName;
            newAcc.singerId = acc.singerId;
            newAcc.singerName = acc.singerName;
            // Both album image fields take the same image, and the integer isHQ and hasKtv fields
            // become booleans when they are above zero.
            newAcc.albumImg = newAcc.albumImgLarge = acc.albumImg;
            newAcc.duration = acc.duration;
            newAcc.isHQ = acc.isHQ > 0;
            newAcc.hasMv = acc.hasKtv > 0;
            list.add(newAcc);
        }
        loadList(list, isUpdateListFocus);
    }

    public void showPage(boolean isUp, boolean isUpdateListFocus) {
        if (binding != null && currentPage > 0) {
            if (currentPage <= pageCount) {
                // The slice is posted, while the page views are updated at once.
                binding.accListView.post(() -> refreshPage(isUp, isUpdateListFocus));
            }
            updatePageViews();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        dismissPromptDialog();
        // Pending FavoriteManager requests are cancelled while the dialogs are dismissed and
        // before the binding is released.
        FavoriteManager.getInstance().cancelPendingRequests();
        dismissLoadingDialog();
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (binding != null) {
            if (gainFocus) {
                // Gaining focus always sends it to the list; the focus listener set in the
                // constructor runs as well and picks the VIP text when items is empty.
                ViewFocusUtils.requestFocusFromTouchSafe(binding.accListView);
            }

        }
    }

    public void toggleFavorite(View view, Accompaniment acc) {
        // The toggle runs only when isClickAllowed(300L) returns true. Any other result only shows
        // tips_fast_action.
        if (ClickGuard.isClickAllowed(300L)) {
            //正在演唱的歌曲不允许更新队列
            Accompaniment accompaniment = AccompanimentManager.getCurrentAccompaniment();
            // The song being sung now cannot be added to or removed from the queue.
            if (null != accompaniment && accompaniment.accId.equals(acc.accId)) {
                ToastUtils.showToast(getContext().getString(R.string.text_song_now_singing));
                return;
            }
            // The clicked view is matched to its row holder so that row's selected state can be
            // updated; if no holder is found, nothing changes.
            BaseRecyclerAdapter.BindingViewHolder viewHolder = (BaseRecyclerAdapter.BindingViewHolder) binding.accListView.findContainingViewHolder(view);
            if (viewHolder != null) {
                ItemCollectAccListBinding itemBinding = (ItemCollectAccListBinding) viewHolder.binding;
                Boolean isAddSuccess;
                // A queued item is removed and shown as unselected; any other item is added, and
                // the result of addToQueue sets the selected state.
                if (AccQueueManager.getInstance().containsAccompaniment(acc)) {
                    //在队列中则点击移除队列
                    AccQueueManager.getInstance().removeAccompaniment(acc);
                    isAddSuccess = Boolean.FALSE;
                    itemBinding.setSelected(isAddSuccess);
                    ToastUtils.showToastRes(R.string.tips_k_delete_success);
                } else {
                    //没在队列中则点击添加队列
                    isAddSuccess = AccQueueManager.getInstance().addToQueue(acc);
                    itemBinding.setSelected(isAddSuccess);
                }
            }
        } else {
            ToastUtils.showToastRes(R.string.tips_fast_action);
        }
        // Runs on every path except the early return for the song being sung.
        binding.getControlView().setLastSelectedBt(1);
    }

    private static void doNothing() {
    }
}
