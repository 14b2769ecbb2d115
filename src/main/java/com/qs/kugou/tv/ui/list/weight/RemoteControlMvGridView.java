/*
 * Shows MVs a page at a time in a grid and starts playback of a chosen MV with a playlist built
 * from every loaded MV. setMvList replaces the loaded list and appendMvs extends it; both
 * recompute totalPages. refreshPage then posts loadCurrentPage, which passes the current slice and
 * page number to the adapter and asks nextPageCallback for more once fewer than two loaded pages
 * remain ahead and lastPage is unset. goToNextPage is blocked while loading is set, and
 * setLastPage(true) also clears loading.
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

import java.util.ArrayList;
import java.util.List;

import app.list.adapter.MvGridAdapter2;
import app.databinding.MvGridBinding6;
import app.mvlist.MvSearchFragment;
import qs.player.StateChangeListener;
import qs.toast.ToastUtils;
import app.user.BigDataCollectUtils;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.ViewFocusUtils;

public class RemoteControlMvGridView extends RelativeLayout {
    private MvGridBinding6 binding;
    private boolean loading;

    private StateChangeListener nextPageCallback;
    private int currentPage = 1;
    private final List<Mv> mvs = new ArrayList<>();
    private boolean lastPage = false;
    private int totalPages = -1;
    /**
     * 10 per page and 5 columns when FeatureGate is enabled, otherwise 12 per page and 3 columns.
     */
    private final int pageSize = FeatureGate.isEnabled() ? 10 : 12;
    private final int columnCount = FeatureGate.isEnabled() ? pageSize / 2 : pageSize / 4;
    private final BaseMvGridView baseView;

    /**
     * baseView is assigned first because inflateBinding hands it to the binding; inflateBinding
     * must precede setupRecyclerView, which reads binding.
     */
    public RemoteControlMvGridView(Context context, AttributeSet attrs, BaseMvGridView mBaseView) {
        super(context, attrs);
        this.baseView = mBaseView;
        inflateBinding();
        setupFocusListener();
        setupRecyclerView(context);
    }

    private void setupRecyclerView(Context context) {
        binding.rvMvList.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.rvMvList.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.rvMvList.setNumColumns(columnCount);
        binding.setAdapter(new MvGridAdapter2(context, null, R.layout.item_rv_base_mv_grid, baseView, binding.rvMvList, pageSize, columnCount));
    }

    private void setupFocusListener() {
        setOnFocusChangeListener((view, hasFocus) -> onItemFocusChanged(view, hasFocus));
    }

    private void onItemFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.rvMvList);
        }
    }

    private void loadCurrentPage(boolean up, boolean listFocus) {
        // Example with pageSize 10: 23 MVs on page 3 gives subList(20, 23); min stops the end
        // index at the list size.
        List<Mv> currentPageData = mvs.subList((currentPage - 1) * pageSize, Math.min(currentPage * pageSize, mvs.size()));
        // The adapter receives currentPage along with the slice.
        binding.getAdapter().refreshData(currentPageData, currentPage, up, listFocus);
        if (nextPageCallback != null && ((totalPages - currentPage) < 2) && !lastPage) {
            nextPageCallback.onChanged(listFocus, false);
        }
    }

    private void inflateBinding() {
        binding = MvGridBinding6.inflate(LayoutInflater.from(getContext()), this, true);
        // The binding's grid variable is set to baseView rather than to this view.
        binding.setMvGridView(baseView);
    }

    /**
     * Empty hides the paging controls and label, blocks focus into the view and switches to a
     * single column for the placeholder.
     */
    private void updateEmptyState(boolean isEmpty) {
        binding.llNextAndPrevious.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.tvPageNumber.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        setParentFocusable(!isEmpty);
        binding.rvMvList.setNumColumns(isEmpty ? 1 : columnCount);
        if (isEmpty) {
            binding.getAdapter().clear();
            binding.getAdapter().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
        } else {
            binding.getAdapter().setEmptyShown(false);
        }
    }

    /**
     * Needs binding and a page of at least 1. The label follows currentPage even above totalPages,
     * but the slice is loaded only for pages within range, and that load is posted to run later on
     * the UI thread.
     */
    private void refreshPage(boolean up, boolean listFocus) {
        if (binding != null && currentPage > 0) {
            if (currentPage <= totalPages) {
                binding.rvMvList.post(() -> loadCurrentPage(up, listFocus));
            }
            binding.tvPageNumber.setText(String.format(getContext().getString(R.string.tips_mv_page), currentPage));
        }
    }

    private void setParentFocusable(boolean focusable) {
        setFocusable(focusable);
        setFocusableInTouchMode(focusable);
        setDescendantFocusability(focusable ? FOCUS_AFTER_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Null is treated as empty. Empty shows the empty state and sets lastPage, which also clears
     * loading, but keeps the previously loaded MVs and page counters. A non-empty list is copied
     * in and shown from page 1.
     */
    public void setMvList(List<Mv> mvs, boolean listFocus) {
        if (binding == null) return;
        if (mvs == null) {
            mvs = new ArrayList<>();
        }
        loading = false;
        if (mvs.size() == 0) {
            updateEmptyState(true);
            setLastPage(true);
        } else {
            updateEmptyState(false);
            currentPage = 1;
            this.mvs.clear();
            this.mvs.addAll(mvs);
            totalPages = (int) Math.ceil(this.mvs.size() / (double) pageSize);
            refreshPage(false, listFocus);
        }
    }

    /**
     * Adds a batch, recomputes totalPages and clears loading even if nothing is added. With
     * isIncrement the next page is shown; otherwise the current page is redrawn only when the
     * adapter does not hold exactly pageSize items. Example: pageSize 12, 18 MVs, page 2 showing
     * 6; after 12 more arrive, page 2 is redrawn full.
     */
    public void appendMvs(List<Mv> mvs, boolean listFocus, boolean isIncrement) {
        loading = false;
        if (binding == null || mvs == null || mvs.size() == 0) return;
        this.mvs.addAll(mvs);
        totalPages = (int) Math.ceil(this.mvs.size() / (double) pageSize);
        if (isIncrement) {
            currentPage++;
            refreshPage(false, listFocus);
        } else {
            if (binding.getAdapter().getDataCount() != pageSize) {
                refreshPage(false, listFocus);
            }
        }
    }

    /**
     * Advances within loaded pages unless loading; at the end, the toast shows only if asked and
     * lastPage is set. It then requests more when fewer than two pages remain ahead, passing
     * whether the view is on the last loaded page, e.g. totalPages 4 and currentPage 4 pass true.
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
     * A click is reported as a search-result click only when the launcher's top fragment is an
     * MvSearchFragment.
     */
    public void playMv(Mv item) {
        if(ActivityStack.getLauncher().getTopFragment() instanceof MvSearchFragment){
            BigDataCollectUtils.getInstance().reportSearchResultClick(item);
        }
        // Collects ids from all loaded MVs, not just this page, keeping the first occurrence of
        // each non-empty id whose playable code is 0. Example: ids a, b, a, c with c unplayable
        // give [a, b].
        ArrayList<String> currentIdList = new ArrayList<>();
        for (Mv mv : mvs) {
            if (!TextUtils.isEmpty(mv.getMvId()) && !currentIdList.contains(mv.getMvId()) && mv.getPlayableCode() == 0) {
                currentIdList.add(mv.getMvId());
            }
        }
        // The start index is the clicked id's position in that list, so clicking b above starts at
        // 1; an id missing from the list gives indexOf's -1.
        JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerMv", null, null, null, null, currentIdList.indexOf(item.getMvId()), 0, currentIdList, null, false, false);
    }

    /**
     * Works even while loading. On page 1 it shows the first-page toast when asked and sets the
     * grid's focus-out flag to true; on later pages it moves back with up set and sets the flag to
     * false.
     */
    public String goToPreviousPage(boolean listFocus, boolean showToast) {
        if (currentPage > 1) {
            currentPage -= 1;
            refreshPage(true, listFocus);
            FocusOutHelper.setFocusOutAllowed(binding.rvMvList, false, false);
        } else if (currentPage == 1) {
            if (showToast) {
                ToastUtils.show(getContext().getString(R.string.toast_this_is_first_page));
            }
            FocusOutHelper.setFocusOutAllowed(binding.rvMvList, true, false);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Setting true also clears loading, so goToNextPage is no longer skipped; false leaves loading
     * unchanged.
     */
    public void setLastPage(boolean lastPage) {
        if (lastPage) {
            loading = false;
        }
        this.lastPage = lastPage;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setNextPageCallBack(StateChangeListener nextPageCallBack) {
        this.nextPageCallback = nextPageCallBack;
    }
}
