/*
 * Shows Mv search results in a remote-control grid eight items per page, keeping every result in
 * mvList and giving the adapter one slice at a time. setData and appendData fill the list,
 * nextPage and previousPage move pageNo, and updatePage posts loadCurrentPage to cut the slice.
 * When at most one known page is left and lastPage is false, nextPageCallBack asks the caller for
 * more. playMv builds a playlist of MV ids from the whole list, not only the shown page, and opens
 * the player at the chosen item.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.leanback.widget.FocusOutHelper;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;
import app.list.adapter.MvGridAdapter;
import qs.toast.ToastUtils;
import app.databinding.ViewRemoteControlSearchMvGridBinding;
import qs.player.StateChangeListener;
import app.mvlist.MvSearchFragment;
import app.user.BigDataCollectUtils;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.ViewFocusUtils;

import java.util.ArrayList;
import java.util.List;

public class RemoteControlSearchMvGridView extends RelativeLayout {

    private int pageNo = 1;
    private final List<Mv> mvList = new ArrayList<>();
    private boolean lastPage = false, loading;
    private StateChangeListener nextPageCallBack;
    private int totalPageCount = -1;
    private final BaseSearchMvGridView baseView;
    /**
     * Public, so other code can reach the grid and the adapter stored as the binding's view model.
     */
    public ViewRemoteControlSearchMvGridBinding binding;

    public RemoteControlSearchMvGridView(Context context, AttributeSet attrs, BaseSearchMvGridView baseView) {
        super(context, attrs);
        this.baseView = baseView;
        initBinding();
        initListener();
        binding.rvMvList.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.rvMvList.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        // The page size is a fixed 8, while the column count is 4 or 3 depending on the gate.
        binding.rvMvList.setNumColumns(FeatureGate.isEnabled() ? 4 : 3);
        binding.setViewModel(new MvGridAdapter(context, null, R.layout.item_rv_base_search_mv_grid, baseView, binding.rvMvList));

    }

    private void initListener() {
        setOnFocusChangeListener(this::onFocusChanged);
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            ViewFocusUtils.requestFocusSafe(binding.rvMvList);
        }
    }

    private void initBinding() {
        binding = ViewRemoteControlSearchMvGridBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setBinding(this);
    }

    private void updateEmptyView(boolean show) {
        binding.llNextAndPrevious.setVisibility(show ? GONE : View.VISIBLE);
        binding.tvPageNumber.setVisibility(show ? GONE : View.VISIBLE);
        //设置数据是否可以获取焦点
        setParentFocusable(!show);
        // One column while the empty view shows, so it spans the grid.
        binding.rvMvList.setNumColumns(show ? 1 : FeatureGate.isEnabled() ? 4 : 3);
        if (show) {
            binding.getViewModel().clear();
            binding.getViewModel().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
        } else {
            binding.getViewModel().setEmptyShown(false);
        }
    }

    private void setParentFocusable(boolean canFocus) {
        setFocusable(canFocus);
        setFocusableInTouchMode(canFocus);
        setDescendantFocusability(canFocus ? ViewGroup.FOCUS_BEFORE_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    public void setData(List<Mv> mvs, boolean isUpdateListFocus) {
        if (binding == null) {
            return;
        }
        if (mvs == null) mvs = new ArrayList<>();
        loading = false;//清空请求状态
        if (mvs.size() == 0) {
            updateEmptyView(true);
            setLastPage(true);
            return;
        }
        updateEmptyView(false);
        pageNo = 1;
        mvList.clear();
        mvList.addAll(mvs);
        // A fixed 8 per page: 17 results give ceil(2.125) = 3 pages.
        totalPageCount = (int) Math.ceil(mvList.size() * 1d / 8);
        // Focus moves to the grid before the first page is posted, so the adapter's focus handling
        // can land on an item once the slice arrives.
        ViewFocusUtils.requestFocusSafe(binding.rvMvList);
        updatePage(false, isUpdateListFocus);
    }

    public void appendData(List<Mv> mvs, boolean isUpdateListFocus, boolean isUpdatePageNo) {
        loading = false;
        if (binding == null || mvs == null || mvs.size() == 0) return;
        mvList.addAll(mvs);
        totalPageCount = (int) Math.ceil(mvList.size() * 1d / 8);
        if (isUpdatePageNo) {
            pageNo = pageNo + 1;
            updatePage(false, isUpdateListFocus);
        } else {
            // Reloads only when the adapter holds other than 8 items, so a short last page fills
            // with the new results.
            if (binding.getViewModel().getDataCount() != 8)
                updatePage(false, isUpdateListFocus);
        }
    }

    public String nextPage(boolean isUpdateListFocus, boolean isByBtnNext) {
        if (!loading) {
            if (pageNo < totalPageCount) {
                pageNo = pageNo + 1;
                updatePage(false, isUpdateListFocus);
            } else if (isByBtnNext && lastPage)
                ToastUtils.show(getContext().getString(R.string.toast_no_more_page));
            // Fires when at most one page remains, for example 3 - 2 = 1. The second argument is
            // true only on the last known page.
            if (totalPageCount - pageNo < 2 && !lastPage && nextPageCallBack != null)
                nextPageCallBack.onChanged(isUpdateListFocus, pageNo == totalPageCount);
        }
        return getContext().getString(R.string.text_next_page);
    }

    /**
     * The click is reported only when the top fragment of the launcher is an MvSearchFragment.
     */
    public void playMv(Mv mv) {
        if (ActivityStack.getInstance().getLauncher().getTopFragment() instanceof MvSearchFragment) {
            BigDataCollectUtils.getInstance().reportSearchResultClick(mv);
        }
        ArrayList<String> mvIdList = new ArrayList<>();
        for (Mv mvItem : mvList) {
            // Skips empty ids, repeated ids and items whose playable code is not 0, and keeps list
            // order. For ids a, a, b (code 1), c the playlist is a, c.
            if (!TextUtils.isEmpty(mvItem.getMvId()) && !mvIdList.contains(mvItem.getMvId()) && mvItem.getPlayableCode() == 0) {
                mvIdList.add(mvItem.getMvId());
            }
        }
        // indexOf returns -1 when the chosen MV was filtered out, and Math.max turns that into 0,
        // so playback starts at the first playable item.
        JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerMv", null, null, null, null, Math.max(0, mvIdList.indexOf(mv.getMvId())), 0, mvIdList, null, false, false);

    }

    public String previousPage(boolean isUpdateListFocus, boolean isByBtnPrevious) {
        if (pageNo > 1) {
            pageNo = pageNo - 1;
            updatePage(true, isUpdateListFocus);
            // While earlier pages remain, the grid's focus-out flag is false. On page 1 it is set
            // to true, and the toast appears only for a button press.
            FocusOutHelper.setFocusOutAllowed(binding.rvMvList, false, false);
        } else if (pageNo == 1) {
            if (isByBtnPrevious)
                ToastUtils.show(getContext().getString(R.string.toast_this_is_first_page));
            FocusOutHelper.setFocusOutAllowed(binding.rvMvList, true, false);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    /**
     * The label is set now and the slice is loaded later through post. A pageNo past
     * totalPageCount updates only the label.
     */
    public void updatePage(boolean isPrevious, boolean isUpdateListFocus) {
        if (binding == null || pageNo <= 0) return;
        if (pageNo <= totalPageCount)
            binding.rvMvList.post(() -> loadCurrentPage(isPrevious, isUpdateListFocus));
        binding.tvPageNumber.setText(String.format(getContext().getString(R.string.tips_mv_page), pageNo));
    }

    private void loadCurrentPage(boolean isPrevious, boolean isUpdateListFocus) {
        // Page 3 of 17 results is subList(16, 17), one item. It is a view of mvList, not a copy.
        List<Mv> mvs = mvList.subList((pageNo - 1) * 8, Math.min(pageNo * 8, mvList.size()));
        binding.getViewModel().refreshData(mvs, isPrevious, isUpdateListFocus);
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
