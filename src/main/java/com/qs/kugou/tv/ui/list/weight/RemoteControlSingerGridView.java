/*
 * Shows Singer entries in a remote-control grid one page at a time, keeping all loaded singers in
 * singerList and passing the adapter one slice. setData and appendData fill the list, nextPage,
 * previousPage and resetToFirstPage move pageNo, and updatePage posts loadCurrentPage to cut the
 * slice. When at most one known page is left, the list is not finished and no load is under way,
 * nextPageCallBack asks the caller for more. openSinger opens a singer's detail page, and jumpType
 * chooses which page kind is opened.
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
import com.zaltatro.ultimatetv.entity.Singer;
import app.list.adapter.SingerGridAdapter;
import qs.toast.ToastUtils;
import app.databinding.SingerGridBinding2;
import qs.player.StateChangeListener;
import app.user.NewTvSdkHelper;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.ViewFocusUtils;

import java.util.ArrayList;
import java.util.List;

public class RemoteControlSingerGridView extends RelativeLayout {

    /**
     * jumpType 0 makes openSinger open the singerAcc page. Any other value opens the singerSong
     * page.
     */
    private int pageNo = 1, jumpType;
    private final List<Singer> singerList = new ArrayList<>();
    private boolean lastPage = false, loading;
    private StateChangeListener nextPageCallBack;
    /**
     * -1 until data arrives. Before that, updatePage only sets the label.
     */
    private int totalPageCount = -1;
    private final BaseSingerGridView baseView;
    private SingerGridBinding2 binding;
    /**
     * With the gate on, 10 items fill 10 / 2 = 5 columns; with it off, 12 items fill 12 / 4 = 3
     * columns.
     */
    private final int pageSize = FeatureGate.isEnabled() ? 10 : 12;
    private final int columnCount = FeatureGate.isEnabled() ? pageSize / 2 : (pageSize / 4);

    public RemoteControlSingerGridView(Context context, AttributeSet attrs, BaseSingerGridView baseView) {
        super(context, attrs);
        this.baseView = baseView;
        initBinding();
        initBaseUi();
        initBaseListener();
        binding.singerListView.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.singerListView.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.singerListView.setNumColumns(columnCount);
        binding.setSingerAdapter(new SingerGridAdapter(context, null, R.layout.item_rv_base_singer_grid, baseView, pageSize, columnCount));
    }

    private void initBaseListener() {
        setOnFocusChangeListener(this::onFocusChanged);
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            ViewFocusUtils.requestFocusSafe(binding.singerListView);
        }
    }

    private void initBinding() {
        binding = SingerGridBinding2.inflate(LayoutInflater.from(getContext()), this, true);
        // The binding receives baseView, not this view, as its grid-view variable.
        binding.setSingerGridView(baseView);
    }

    private void initBaseUi() {
            setClipChildren(false);
            setClipToPadding(false);
    }

    private void updateEmptyView(boolean show) {
        binding.rightPageLayout.setVisibility(show ? GONE : View.VISIBLE);
        binding.pageNumberText.setVisibility(show ? GONE : View.VISIBLE);
        // Drops to one column so the empty view spans the grid, and blocks focus until data
        // returns.
        binding.singerListView.setNumColumns(show ? 1 : columnCount);
        setParentFocusable(!show);
        if (show) {
            binding.getSingerAdapter().clear();
            binding.getSingerAdapter().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
        } else {
            binding.getSingerAdapter().setEmptyShown(false);
        }
    }

    private void setParentFocusable(boolean canFocus) {
        setFocusable(canFocus);
        setFocusableInTouchMode(canFocus);
        setDescendantFocusability(canFocus ? ViewGroup.FOCUS_BEFORE_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    public void setData(List<Singer> singers, boolean isUpdateListFocus) {
        if (binding == null) {
            return;
        }
        if (singers == null) singers = new ArrayList<>();
        loading = false;//清空请求状态
        if (singers.size() == 0) {
            updateEmptyView(true);
            setLastPage(true);
            return;
        }
        updateEmptyView(false);
        pageNo = 1;
        singerList.clear();
        singerList.addAll(singers);
        // Rounds up: 25 singers at 12 per page give ceil(2.08) = 3 pages.
        totalPageCount = (int) Math.ceil(singerList.size() * 1d / pageSize);
        updatePage(false, isUpdateListFocus);
    }

    public void appendData(List<Singer> singers, boolean isUpdateListFocus, boolean isUpdatePageNo) {
        loading = false;
        if (binding == null || singers == null || singers.size() == 0) return;
        singerList.addAll(singers);
        totalPageCount = (int) Math.ceil(singerList.size() * 1d / pageSize);
        // With isUpdatePageNo the view moves to the next page at once. Otherwise it reloads only
        // when the shown page is short of pageSize items, so new singers top up a partial last
        // page.
        if (isUpdatePageNo) {
            pageNo = pageNo + 1;
            updatePage(false, isUpdateListFocus);
        } else {
            if (binding.getSingerAdapter().getDataCount() != pageSize)
                updatePage(false, isUpdateListFocus);
        }
    }

    public int getShowPageNo() {
        return pageNo;
    }

    public void openSinger(Singer singer) {
        // Opens the detail page first and then reports the singer.
        JumpDispatcher.getInstance().jumpToDetailPage(getContext(), jumpType == 0 ? "page:singerAcc" : "page:singerSong", singer.singerName, singer.singerId, singer.singerImg, false);
        NewTvSdkHelper.reportSinger(singer);
    }

    public String nextPage(boolean isUpdateListFocus, boolean isByBtnNext) {
        if (!loading) {
            if (pageNo < totalPageCount) {
                pageNo = pageNo + 1;
                updatePage(false, isUpdateListFocus);
            } else if (isByBtnNext && lastPage)
                ToastUtils.show(getContext().getString(R.string.toast_no_more_page));
            // Requests more when at most one page is left, for example page 2 of 3. The flag is
            // true only on the last known page.
            if (totalPageCount - pageNo < 2 && !lastPage && nextPageCallBack != null)
                nextPageCallBack.onChanged(isUpdateListFocus, pageNo == totalPageCount);
        }
        return getContext().getString(R.string.text_next_page);
    }

    public String previousPage(boolean isUpdateListFocus, boolean isByBtnPrevious) {
        if (pageNo > 1) {
            pageNo = pageNo - 1;
            updatePage(true, isUpdateListFocus);
            // Sets the grid's focus-out flag to false while earlier pages exist, and to true on
            // page 1.
            FocusOutHelper.setFocusOutAllowed(binding.singerListView, false, false);
        } else if (pageNo == 1) {
            if (isByBtnPrevious)
                ToastUtils.show(getContext().getString(R.string.toast_this_is_first_page));
            FocusOutHelper.setFocusOutAllowed(binding.singerListView, true, false);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    /**
     * Clears the adapter's remembered selection to position 0 and redraws page 1 without moving
     * focus to the list.
     */
    public void resetToFirstPage() {
        pageNo = 1;
        binding.getSingerAdapter().setLastSelectedPosition(0);
        updatePage(false, false);
    }

    public void setUpFocusViewId(int upFocusId) {
        // -1 means no target, and the adapter's current setting is kept.
        if (upFocusId != -1) binding.getSingerAdapter().setUpFocusViewId(upFocusId);
    }

    public void updatePage(boolean isPrevious, boolean isUpdateListFocus) {
        if (binding == null || pageNo <= 0) return;
        if (pageNo <= totalPageCount)
            binding.singerListView.post(() -> loadCurrentPage(isPrevious, isUpdateListFocus));
        // The label changes immediately, and the posted slice follows later. Past totalPageCount,
        // only the label changes.
        binding.pageNumberText.setText(String.format(getContext().getString(R.string.tips_mv_page), pageNo));
    }

    private void loadCurrentPage(boolean isPrevious, boolean isUpdateListFocus) {
        // With 25 singers at 12 per page, page 3 is subList(24, 25). It is read when the post
        // runs, not when it was queued.
        List<Singer> singers = singerList.subList((pageNo - 1) * pageSize, Math.min(pageNo * pageSize, singerList.size()));
        binding.getSingerAdapter().refreshData(singers, isPrevious, isUpdateListFocus);
        // Unlike nextPage, this check also requires that no load is under way, so reloading a page
        // during a fetch does not ask again.
        if (!loading && totalPageCount - pageNo < 2 && !lastPage && nextPageCallBack != null)
            nextPageCallBack.onChanged(isUpdateListFocus, false);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (binding != null) binding.unbind();
        super.onDetachedFromWindow();
    }

    /**
     * Read by openSinger each time, so it can change between clicks.
     */
    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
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
