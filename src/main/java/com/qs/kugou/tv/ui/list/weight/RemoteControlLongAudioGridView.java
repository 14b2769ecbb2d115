/*
 * Shows collected long-audio items a page at a time in a grid, with a delete mode for removing
 * items from the collection. All loaded items sit in one list; setLongAudioList replaces it and
 * appendLongAudios extends it. Both recompute totalPages before refreshPage posts loadCurrentPage,
 * which gives the adapter the current slice and asks nextPageCallback for more when fewer than two
 * loaded pages remain ahead and lastPage is unset. onItemClicked either opens a removal dialog,
 * whose success rebuilds the list from LongAudioCollectManager's collected list, or opens the
 * item's detail page. Setup happens only in the three-argument constructor; the two-argument one
 * leaves binding null.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.leanback.widget.FocusOutHelper;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.collect.model.LongAudioModel;

import java.util.ArrayList;
import java.util.List;

import app.list.adapter.LongAudioGridAdapter;
import androidx.annotation.Nullable;
import app.collect2.LongAudioCollectManager;
import app.databinding.BaseLongAudioBinding;
import app.dialog.PromptDialog;
import qs.player.StateChangeListener;
import qs.toast.ToastUtils;
import app.user.NewTvSdkHelper;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.ViewFocusUtils;

public class RemoteControlLongAudioGridView extends RelativeLayout {
    public BaseLongAudioBinding binding;
    private boolean loading;
    private StateChangeListener nextPageCallback;
    private int currentPage = 1;
    private final List<LongAudioModel> items = new ArrayList<>();
    private boolean lastPage = false;
    /**
     * Stays -1 until a non-empty list or batch arrives; an empty setLongAudioList does not change
     * it.
     */
    private int totalPages = -1;
    /**
     * 8 items per page when FeatureGate is enabled (4 columns, 2 rows), otherwise 12 (3 columns, 4
     * rows).
     */
    private final int pageSize = FeatureGate.isEnabled() ? 8 : 12;
    private final int columnCount = FeatureGate.isEnabled() ? pageSize / 2 : pageSize / 4;
    private BaseLongAudioGridView baseView;
    /**
     * Management panel that is hidden once the last collected item has been removed.
     */
    private LinearLayout tvManagementLayout;
    /**
     * Holds the open removal dialog, so opening a new one or detaching the view dismisses it
     * first.
     */
    private PromptDialog dialog;

    /**
     * Leaves binding null; the three-argument constructor calls this one and then does all the
     * setup.
     */
    public RemoteControlLongAudioGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void setupRecyclerView(Context context) {
        binding.rvPlayList.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.rvPlayList.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.rvPlayList.setNumColumns(columnCount);
        // The adapter also receives the grid itself and starts with no data.
        binding.setData(new LongAudioGridAdapter(context, null, R.layout.item_rv_long_audio_grid, baseView, binding.rvPlayList, pageSize, columnCount));
    }

    private void setupFocusListener() {
        // Focus landing on this view is passed to the grid, and onFocusChanged does the same.
        setOnFocusChangeListener((view, hasFocus) -> onItemFocusChanged(view, hasFocus));
    }

    private void onItemFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.rvPlayList);
        }
    }


    /**
     * refreshPage passes its up and listFocus flags through as these two arguments; the second
     * also goes to nextPageCallback, whose second argument is always false here.
     */
    private void loadCurrentPage(boolean isNotAnimate, boolean isFirstPage) {
        // Example with pageSize 8: 20 items on page 3 gives subList(16, 20), four items.
        List<LongAudioModel> currentPageData = items.subList((currentPage - 1) * pageSize, Math.min(currentPage * pageSize, items.size()));
        binding.getData().updateData(currentPageData, isNotAnimate, isFirstPage);
        if (((totalPages - currentPage) < 2) && !lastPage && nextPageCallback != null) {
            nextPageCallback.onChanged(isFirstPage, false);
        }
    }

    private void setParentFocusable(boolean focusable) {
        setFocusable(focusable);
        setFocusableInTouchMode(focusable);
        setDescendantFocusability(focusable ? FOCUS_AFTER_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);
    }

    private void inflateBinding() {
        binding = BaseLongAudioBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setListView(this);
    }

    /**
     * Empty hides the paging buttons and label, makes the view unfocusable along with its children
     * and sets one column for the placeholder.
     */
    private void updateEmptyState(boolean isEmpty) {
        binding.llNextAndPrevious.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.tvPageNumber.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        setParentFocusable(!isEmpty);
        binding.rvPlayList.setNumColumns(isEmpty ? 1 : columnCount);
        if (isEmpty) {
            binding.getData().clear();
            binding.getData().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
        } else {
            binding.getData().setEmptyShown(false);
        }
    }

    /**
     * True when the previous-page button or one of its children holds focus.
     */
    public boolean getPreviousPageHasFocus() {
        return binding.ivPreviousPage.hasFocus();
    }

    /**
     * Skipped while binding is null; a page below 1 or above totalPages neither loads nor changes
     * the label.
     */
    private void refreshPage(boolean up, boolean listFocus) {
        if (binding == null) return;
        if (currentPage > 0 && currentPage <= totalPages) {
            binding.rvPlayList.post(() -> loadCurrentPage(up, listFocus));
            binding.tvPageNumber.setText(String.format(getContext().getString(R.string.tips_mv_page), currentPage));
        }
    }

    /**
     * Copies items in, clears loading and restarts at page 1. A null or empty list shows the empty
     * state and sets lastPage but leaves items, currentPage and totalPages as they were.
     */
    public void setLongAudioList(List<LongAudioModel> items, boolean listFocus) {
        if (binding == null) return;
        if (items == null) {
            items = new ArrayList<>();
        }
        loading = false;
        if (items.size() == 0) {
            updateEmptyState(true);
            setLastPage(true);
        } else {
            updateEmptyState(false);
            currentPage = 1;
            this.items.clear();
            this.items.addAll(items);
            totalPages = (int) Math.ceil(this.items.size() / (double) pageSize);
            refreshPage(false, listFocus);
        }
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
        if (binding == null) return;
        if (gainFocus) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.rvPlayList);
        }
    }

    /**
     * Adds a batch unfiltered and recomputes totalPages; loading is cleared even when nothing is
     * added. isIncrement moves one page forward; otherwise the current page is redrawn only when
     * the adapter does not hold exactly pageSize items, so a partly filled last page picks up the
     * new items.
     */
    public void appendLongAudios(List<LongAudioModel> items, boolean listFocus, boolean isIncrement) {
        loading = false;
        if (binding == null || items == null || items.size() == 0) return;
        this.items.addAll(items);
        totalPages = (int) Math.ceil(this.items.size() / (double) pageSize);
        if (isIncrement) {
            currentPage++;
            refreshPage(false, listFocus);
        } else {
            if (binding.getData().getDataCount() != pageSize) {
                refreshPage(false, listFocus);
            }
        }
    }

    public boolean isManaging() {
        return binding.getData().isDeleteMode();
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

    public void setShowDelete(boolean canDelete) {
        binding.getData().setDeleteMode(canDelete);
    }

    public void setTvManagement(LinearLayout tv_management) {
        this.tvManagementLayout = tv_management;
    }

    /**
     * In delete mode a click asks to remove the item from the collection; otherwise it opens the
     * detail page and reports the item.
     */
    public void onItemClicked(LongAudioModel item, int position) {
        if (isManaging()) {
            dismissDialog();
            // Any earlier dialog is dismissed just above, so dialog only ever holds the newest
            // one.
            dialog = LongAudioCollectManager.getInstance().showCancelDialog(getContext(), item, new LongAudioCollectManager.LongAudioCallback() {
                @Override
                public void onSuccess(List<LongAudioModel> longAudioList) {
                    if (getContext() == null) return;
                    items.clear();
                    // Rebuilt from the manager's collected list, not from the callback's argument.
                    items.addAll(LongAudioCollectManager.getInstance().getCollectedList());
                    totalPages = (int) Math.ceil(items.size() / (double) pageSize);
                    // Steps back when removal emptied the last page. Example with pageSize 12: 13
                    // items on page 2, one removed, leaves 12 items and totalPages 1, so
                    // currentPage becomes 1. With no items left the page is not changed and the
                    // empty state is shown below.
                    if (currentPage > totalPages && totalPages != 0) {
                        currentPage -= 1;
                    }
                    if (items.size() == 0) {
                        if (tvManagementLayout != null) {
                            tvManagementLayout.setVisibility(GONE);
                        }
                        // A null list shows the empty state and sets lastPage.
                        setLongAudioList(null, false);
                    } else {
                        // up is true when the clicked position lies past the first row, e.g.
                        // position 3 or more with 3 columns.
                        refreshPage(position >= columnCount, true);
                    }
                }

                @Override
                public void onError(String errMsg) {

                }
            });
        } else {
            JumpDispatcher.getInstance().jumpToDetailPage(getContext(),"page:kLongAudios",item.getLongAudioInfo().programName, item.getProgramId(), item.getLongAudioInfo().programImg,false);
            NewTvSdkHelper.reportLongAudio(item.getLongAudioInfo());
        }

    }

    /**
     * Does nothing while loading. Otherwise it advances only within loaded pages, and at the end
     * it shows the no-more-pages toast when asked and lastPage is set. It then requests more when
     * fewer than two pages remain ahead, passing whether the current page is the last loaded one.
     */
    public String goToNextPage(boolean listFocus, boolean showToast) {
        if (!loading) {
            if (currentPage < totalPages) {
                currentPage += 1;
                refreshPage(false, listFocus);
            } else {
                if (showToast && lastPage) {
                    ToastUtils.show(getContext().getString(R.string.toast_no_more_page));
                }
            }

            if (((totalPages - currentPage) < 2) && !lastPage && nextPageCallback != null) {
                nextPageCallback.onChanged(listFocus, currentPage == totalPages);
            }
        }
        return getContext().getString(R.string.text_next_page);
    }

    /**
     * Works even while loading. On page 1 it shows the first-page toast when asked and sets the
     * grid's focus-out flag to true; on any later page it moves back with up set and sets the flag
     * to false.
     */
    public String goToPreviousPage(boolean listFocus, boolean showToast) {
        if (currentPage > 1) {
            currentPage -= 1;
            refreshPage(true, listFocus);
            FocusOutHelper.setFocusOutAllowed(binding.rvPlayList, false, false);
        } else if (currentPage == 1) {
            if (showToast) {
                ToastUtils.show(getContext().getString(R.string.toast_this_is_first_page));
            }
            FocusOutHelper.setFocusOutAllowed(binding.rvPlayList, true, false);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    /**
     * Calls the plain constructor, then stores baseView before setupRecyclerView passes it to the
     * adapter; inflateBinding must come first because the later steps use binding.
     */
    public RemoteControlLongAudioGridView(Context context, AttributeSet attrs, BaseLongAudioGridView baseView) {
        this(context, attrs);
        this.baseView = baseView;
        inflateBinding();
        setupFocusListener();
        setupRecyclerView(context);
    }

    /**
     * Has the same effect as setShowDelete(true).
     */
    public void showDeleteMode() {
        binding.getData().setDeleteMode(true);
    }
}
