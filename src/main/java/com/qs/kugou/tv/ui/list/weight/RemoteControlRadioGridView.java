/*
 * Shows Radio entries in a remote-control grid one page at a time: the full list stays in
 * radioList and the adapter gets only the slice for pageNo. setData replaces the list and returns
 * to page 1, appendData adds later results, and nextPage or previousPage move pageNo. Every path
 * ends in updatePage, which posts loadCurrentPage to cut the slice. Near the end of the known
 * pages, nextPageCallBack asks the caller for more, and the caller answers through setLoading,
 * setLastPage and appendData.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.FocusOutHelper;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.RadioGroupList;
import app.list.adapter.RadioGridAdapter;
import qs.toast.ToastUtils;
import app.databinding.RemoteControlRadioGridBinding;
import qs.player.StateChangeListener;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

import java.util.ArrayList;
import java.util.List;

public class RemoteControlRadioGridView extends RelativeLayout {

    private int pageNo = 1;
    private final List<RadioGroupList.Radio> radioList = new ArrayList<>();
    private boolean lastPage = false, loading;
    private StateChangeListener nextPageCallBack;
    /**
     * Stays -1 until the first non-empty setData. Until then updatePage only sets the label, and
     * nextPage sees totalPageCount - pageNo = -2, so it fires the callback unless lastPage is set.
     */
    private int totalPageCount = -1;
    private final BaseRadioGridView baseView;
    private RemoteControlRadioGridBinding binding;
    /**
     * With the gate on, a page holds 10 items in 10 / 2 = 5 columns (two rows); with it off, 12
     * items in 12 / 4 = 3 columns (four rows).
     */
    private final int pageSize = FeatureGate.isEnabled() ? 10 : 12;
    private final int columnCount = FeatureGate.isEnabled() ? pageSize / 2 : (pageSize / 4);

    public RemoteControlRadioGridView(Context context, AttributeSet attrs, BaseRadioGridView baseView) {
        super(context, attrs);
        this.baseView = baseView;
        initBinding();
        initBaseUi();
        initListener();
        binding.rvRadioList.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.rvRadioList.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.rvRadioList.setNumColumns(columnCount);
        binding.setAdapter(new RadioGridAdapter(context, null, R.layout.item_rv_radio_grid, baseView, pageSize, columnCount));
    }

    private void initListener() {
        setOnFocusChangeListener(this::onFocusChanged);
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            ViewFocusUtils.requestFocusSafe(binding.rvRadioList);
        }
    }

    private void initBinding() {
        binding = RemoteControlRadioGridBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setRadioGridView(this);
    }

    private void initBaseUi() {
            setClipChildren(false);
            setClipToPadding(false);
    }

    /**
     * When show is true, the grid drops to one column so the empty view spans it, focus is
     * blocked, and the adapter is cleared before the empty image and text are set.
     */
    private void updateEmptyView(boolean show) {
        binding.llRightPage.setVisibility(show ? GONE : View.VISIBLE);
        binding.tvPageNumber.setVisibility(show ? GONE : View.VISIBLE);
        binding.rvRadioList.setNumColumns(show ? 1 : columnCount);
        setParentFocusable(!show);
        if (show) {
            binding.getAdapter().clear();
            binding.getAdapter().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
        } else {
            binding.getAdapter().setEmptyShown(false);
        }
    }

    private void setParentFocusable(boolean canFocus) {
        setFocusable(canFocus);
        setFocusableInTouchMode(canFocus);
        setDescendantFocusability(canFocus ? ViewGroup.FOCUS_BEFORE_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    public void setData(List<RadioGroupList.Radio> radioGroups, boolean isUpdateListFocus) {
        if (binding == null) {
            return;
        }
        if (radioGroups == null) radioGroups = new ArrayList<>();
        loading = false;
        if (radioGroups.size() == 0) {
            updateEmptyView(true);
            setLastPage(true);
            return;
        }
        updateEmptyView(false);
        pageNo = 1;
        radioList.clear();
        radioList.addAll(radioGroups);
        // Pages round up, so 23 items at 10 per page give ceil(2.3) = 3 pages.
        totalPageCount = (int) Math.ceil(radioList.size() * 1d / pageSize);
        updatePage(false, isUpdateListFocus);
    }

    public void appendData(List<RadioGroupList.Radio> radioGroups, boolean isUpdateListFocus, boolean isUpdatePageNo) {
        loading = false;
        if (binding == null || radioGroups == null || radioGroups.size() == 0) return;
        radioList.addAll(radioGroups);
        totalPageCount = (int) Math.ceil(radioList.size() * 1d / pageSize);
        // With isUpdatePageNo the view moves straight to the next page. Otherwise it reloads the
        // current page only when the adapter does not hold a full page, so a short last page fills
        // with the new items and a full page stays as it is.
        if (isUpdatePageNo) {
            pageNo = pageNo + 1;
            updatePage(false, isUpdateListFocus);
        } else {
            if (binding.getAdapter().getDataCount() != pageSize)
                updatePage(false, isUpdateListFocus);
        }
    }

    public int getShowPageNo() {
        return pageNo;
    }

    public VerticalGridView getVerticalGridView() {
        return binding.rvRadioList;
    }

    public String nextPage(boolean isUpdateListFocus, boolean isByBtnNext) {
        if (!loading) {
            if (pageNo < totalPageCount) {
                pageNo = pageNo + 1;
                updatePage(false, isUpdateListFocus);
            } else if (isByBtnNext && lastPage)
                ToastUtils.show(getContext().getString(R.string.toast_no_more_page));
            // Requests more data when at most one page is left, for example on page 2 of 3 (3 - 2
            // = 1). The second argument is true only when the view already shows the last known
            // page.
            if (totalPageCount - pageNo < 2 && !lastPage && nextPageCallBack != null)
                nextPageCallBack.onChanged(isUpdateListFocus, pageNo == totalPageCount);
        }
        return getContext().getString(R.string.text_next_page);
    }

    public String previousPage(boolean isUpdateListFocus, boolean isByBtnPrevious) {
        if (pageNo > 1) {
            pageNo = pageNo - 1;
            updatePage(true, isUpdateListFocus);
            FocusOutHelper.setFocusOutAllowed(binding.rvRadioList, false, false);
        } else if (pageNo == 1) {
            if (isByBtnPrevious)
                ToastUtils.show(getContext().getString(R.string.toast_this_is_first_page));
            FocusOutHelper.setFocusOutAllowed(binding.rvRadioList, true, false);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    /**
     * The page label changes at once, but the adapter update is posted and runs later on the UI
     * thread. When pageNo is past totalPageCount, only the label changes.
     */
    public void updatePage(boolean isPrevious, boolean isUpdateListFocus) {
        if (binding == null || pageNo <= 0) return;
        if (pageNo <= totalPageCount)
            binding.rvRadioList.post(() -> loadCurrentPage(isPrevious, isUpdateListFocus));
        binding.tvPageNumber.setText(String.format(getContext().getString(R.string.tips_mv_page), pageNo));
    }

    /**
     * Reads pageNo when it runs, not when it was posted. With 23 items at 10 per page, page 3 is
     * subList(20, 23), a view of radioList rather than a copy.
     */
    private void loadCurrentPage(boolean isPrevious, boolean isUpdateListFocus) {
        List<RadioGroupList.Radio> rs = radioList.subList((pageNo - 1) * pageSize, Math.min(pageNo * pageSize, radioList.size()));
        binding.getAdapter().setDataWithFocus(rs, isPrevious, isUpdateListFocus);
        if (totalPageCount - pageNo < 2 && !lastPage && nextPageCallBack != null)
            nextPageCallBack.onChanged(isUpdateListFocus, false);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (binding != null) binding.unbind();
        super.onDetachedFromWindow();
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setNextPageCallBack(StateChangeListener nextPageCallBack) {
        this.nextPageCallBack = nextPageCallBack;
    }

}
