/*
 * Shows live programs a page at a time on a TV grid, keeping every accepted program in one list
 * and handing the adapter only the slice for the current page. setProgramList replaces that list
 * and appendPrograms extends it; each drops programs that fail the same type/payType test and
 * recomputes totalPages. goToNextPage and goToPreviousPage move currentPage and call refreshPage,
 * which posts loadCurrentPage to the grid. That method fills the adapter and asks nextPageCallback
 * for more data once fewer than two loaded pages remain ahead and lastPage is unset. setLoading
 * and setLastPage gate those requests: goToNextPage does nothing while loading is set, and no
 * request is made once lastPage is set.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.leanback.widget.FocusOutHelper;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Program;

import java.util.ArrayList;
import java.util.List;

import app.list.adapter.LiveProgramAdapter;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import app.databinding.LiveProgramListBinding3;
import qs.player.StateChangeListener;
import io.reactivex.disposables.Disposable;
import qs.toast.ToastUtils;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class RemoteControlLiveProgramListView extends RelativeLayout {
    private LiveProgramListBinding3 binding;
    private boolean loading;

    private Disposable disposable;
    private StateChangeListener nextPageCallback;
    /**
     * 1-based index of the page on screen; page n covers programs from (n-1)*pageSize up to, but
     * not including, n*pageSize.
     */
    private int currentPage = 1;
    private final List<Program> programs = new ArrayList<>();
    /**
     * Once true, no more page requests are sent, and goToNextPage may show the no-more-pages toast
     * at the end.
     */
    private boolean lastPage = false;
    /**
     * Stays -1 until the first list (0 for an empty one). While it is -1 or 0, the prefetch check
     * (totalPages - currentPage < 2) is true.
     */
    private int totalPages = -1;
    /**
     * 10 items per page when FeatureGate is enabled, otherwise 12.
     */
    private final int pageSize = FeatureGate.isEnabled() ? 10 : 12;
    /**
     * Gives 5 columns (10 / 2) when enabled and 3 columns (12 / 4) otherwise, so a full page fills
     * exactly two or four rows.
     */
    private final int columnCount = FeatureGate.isEnabled() ? pageSize / 2 : pageSize / 4;
    private final BaseLiveProgramListView baseView;

    /**
     * Order matters: inflateBinding must run first because setupFocusListener and
     * setupRecyclerView both dereference binding.
     */
    public RemoteControlLiveProgramListView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, BaseLiveProgramListView view) {
        super(context, attrs);
        baseView = view;
        inflateBinding();
        setupFocusListener();
        setupRecyclerView(context);
    }

    private void setupRecyclerView(Context context) {
        binding.liveListView.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_15));
        binding.liveListView.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_5));
        // The adapter starts with no data and is given pageSize and columnCount so it can lay out
        // one page; baseView is passed on to it.
        binding.setLiveProgramModel(new LiveProgramAdapter(context, null, R.layout.item_rv_live_program_list, baseView, pageSize, columnCount));
    }

    private void setupFocusListener() {
        if (binding != null) {
            // Focus landing on the root layout is passed on to the grid, so the D-pad moves among
            // items at once.
            binding.rootLayout.setOnFocusChangeListener((view, hasFocus) -> onItemFocusChanged(view, hasFocus));
        }
    }

    private void onItemFocusChanged(View view, boolean b) {
        if (binding == null) return;
        if (b) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.liveListView);
        }
    }

    /**
     * Takes the current page's slice, hands it to the adapter with the up and listFocus flags,
     * then checks whether more data should be requested.
     */
    private void loadCurrentPage(boolean up, boolean listFocus) {
        // Example: 25 programs, pageSize 12, currentPage 3 gives subList(24, 25), a single item;
        // min keeps the end index within the list on the last page.
        List<Program> currentPageData = programs.subList((currentPage - 1) * pageSize, Math.min(currentPage * pageSize, programs.size()));
        binding.getLiveProgramModel().setDataWithFocus(currentPageData, up, listFocus);
        // Requests the next batch when fewer than two pages remain past this one, e.g. totalPages
        // 3 and currentPage 2 gives 1 < 2; the second argument is always false here.
        if (nextPageCallback != null && ((totalPages - currentPage) < 2) && !lastPage) {
            nextPageCallback.onChanged(listFocus, false);
        }
    }

    private void inflateBinding() {
        binding = LiveProgramListBinding3.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setLiveProgramList(this);
    }

    /**
     * Empty hides the page controls and page label, blocks focus into this view and switches to
     * one column so the placeholder spans the grid; non-empty restores columnCount and hides the
     * placeholder.
     */
    private void updateEmptyState(boolean isEmpty) {
        binding.rightPageLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.pageNumberView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        setParentFocusable(!isEmpty);
        binding.liveListView.setNumColumns(isEmpty ? 1 : columnCount);
        if (isEmpty) {
            binding.getLiveProgramModel().clear();
            binding.getLiveProgramModel().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
        } else {
            binding.getLiveProgramModel().setEmptyShown(false);
        }
    }

    /**
     * Making the view unfocusable also blocks its descendants, so D-pad navigation skips the whole
     * widget when there is nothing to show.
     */
    private void setParentFocusable(boolean focusable) {
        setFocusable(focusable);
        setFocusableInTouchMode(focusable);
        setDescendantFocusability(focusable ? FOCUS_AFTER_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Replaces the whole list, clears loading and restarts at page 1; a null list is treated as
     * empty. lastPage is not changed here when programs remain.
     */
    public void setProgramList(List<Program> programs, boolean listFocus) {
        if (binding == null) return;
        loading = false;
        if (programs == null) {
            programs = new ArrayList<>();
        }
        this.programs.clear();
        for (Program program : programs) {
            // && binds tighter than ||, so a program is kept when its type is "0" with payType 0,
            // or whenever payType is 1, whatever its type.
            if ("0".equals(program.type) && program.payType == 0 || program.payType == 1) {
                this.programs.add(program);
            }
        }
        // Nothing survived the filter. currentPage goes back to 1 and totalPages to 0.
        // Setting lastPage stops further page requests.
        if (this.programs.size() == 0) {
            currentPage = 1;
            totalPages = 0;
            updateEmptyState(true);
            setLastPage(true);
        } else {
            updateEmptyState(false);
            currentPage = 1;
            // Rounds up: 25 programs at 12 per page give 3 pages.
            totalPages = (int) Math.ceil(this.programs.size() / (double) pageSize);
            refreshPage(false, listFocus);
        }
    }

    /**
     * Appends a fetched batch using the same filter as setProgramList; loading is cleared even
     * when binding is null or the batch is empty, and a null or empty batch changes nothing else.
     */
    public void appendPrograms(List<Program> programs, boolean listFocus, boolean isIncrement) {
        loading = false;
        if (binding == null) return;
        if (programs == null || programs.size() == 0) return;
        for (Program program : programs) {
            if ("0".equals(program.type) && program.payType == 0 || program.payType == 1) {
                this.programs.add(program);
            }
        }
        // Recomputed even when the filter accepted nothing from the batch, in which case the value
        // does not change.
        totalPages = (int) Math.ceil(this.programs.size() / (double) pageSize);
        // With isIncrement the view moves one page forward and shows it.
        if (isIncrement) {
            currentPage++;
            refreshPage(false, listFocus);
        } else {
            // Otherwise it redraws only when the page on screen is not full. Example: pageSize 12,
            // 30 programs, page 3 showing 6; after 10 more arrive the adapter still holds 6, so
            // page 3 is redrawn with 12.
            if (binding.getLiveProgramModel().getDataCount() != pageSize) {
                refreshPage(false, listFocus);
            }
        }
    }

    /**
     * Does nothing while a load is pending. Otherwise it advances when a loaded page exists beyond
     * this one, then makes the same prefetch check as loadCurrentPage, passing whether the view
     * now sits on the last loaded page. Returns the next-page label text in every case.
     */
    public String goToNextPage(boolean listFocus, boolean showToast) {
        if (!loading) {
            if (currentPage < totalPages) {
                currentPage += 1;
                refreshPage(false, listFocus);
            } else {
                // At the end of loaded data the toast appears only when the caller asks for it and
                // no more pages can come.
                if (showToast && lastPage) {
                    ToastUtils.show(getContext().getString(R.string.toast_no_more_page));
                }
            }

            if (nextPageCallback != null && ((totalPages - currentPage) < 2) && !lastPage) {
                nextPageCallback.onChanged(listFocus, currentPage == totalPages);
            }
        }
        return getContext().getString(R.string.text_next_page);
    }

    /**
     * Unlike goToNextPage, this works while loading; returns the previous-page label text.
     */
    public String goToPreviousPage(boolean listFocus, boolean showToast) {
        if (currentPage > 1) {
            currentPage -= 1;
            refreshPage(true, listFocus);
            // The grid's focus-out flag is set to false after moving back and to true on page 1.
            FocusOutHelper.setFocusOutAllowed(binding.liveListView, false, false);
        } else if (currentPage == 1) {
            if (showToast) {
                ToastUtils.show(getContext().getString(R.string.toast_this_is_first_page));
            }
            FocusOutHelper.setFocusOutAllowed(binding.liveListView, true, false);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    /**
     * The page load is posted to the grid, so it runs on a later pass of the UI thread's queue and
     * reads programs and currentPage as they are then; the page label updates right away.
     */
    public void refreshPage(boolean up, boolean listFocus) {
        if (currentPage > 0) {
            binding.liveListView.post(() -> loadCurrentPage(up, listFocus));
        }
        binding.pageNumberView.setText(String.format(getContext().getString(R.string.tips_mv_page), currentPage));
    }

    /**
     * Disposes disposable if it is set and releases the data binding before the base class
     * detaches.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    /**
     * When this view itself gains focus, it hands focus to the grid, as the root layout's listener
     * does.
     */
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (binding == null) return;
        if (gainFocus) {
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
