/*
 * A TV grid of the user's favourite MVs that pages a list held entirely in memory. After a post to
 * the view's queue, the full list is fetched once through FavMvCollectManager and copied into
 * favMvList. Each page is a subList slice passed to the adapter. currentPage and pageCount are
 * shared by paging, deletion and reload, and each of these finishes through refreshPage. A click
 * either asks to confirm deleting the item (in delete mode) or opens the MV player with every
 * favourite's id. Build the view with the three-argument constructor, because the two-argument one
 * creates no binding.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.leanback.widget.FocusOutHelper;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.FavMv;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.list.adapter.CollectMvGridAdapter;
import app.collect2.FavMvCollectManager;
import app.databinding.RemoteControlCollectMvGridBinding;
import app.dialog.PromptDialog;
import app.model.LoadingDialog;
import qs.toast.ToastUtils;
import app.user.KaraokeController;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.ViewFocusUtils;

/**
 * mv收藏列表网格视图
 */
public class RemoteControlCollectMvGridView extends RelativeLayout {

    /**
     * Set only by initBinding, which runs from the three-argument constructor; it stays null after
     * the two-argument constructor alone, which is what the null checks below allow for.
     */
    public RemoteControlCollectMvGridBinding binding;

    //基础封装视图
    private BaseCollectMvGridView baseView;

    // 当前页码
    private int currentPage = 1;

    //完整数据列表
    private final List<FavMv> favMvList = new ArrayList<>();

    //总页数
    private int pageCount = -1;


    //每页item显示的数量
    private final int pageSize = FeatureGate.isEnabled() ? 8 : 12;

    //网格列数
    private final int columnCount = FeatureGate.isEnabled() ? (pageSize / 2) : (pageSize / 4);

    //加载中一个过渡的弹窗
    private LoadingDialog loadingDialog;
    //删除二次确认
    private PromptDialog deleteDialog;


    /**
     * initBinding must run first, since every later step reads binding; scheduleLoad posts the
     * load so it runs from the message queue, not inside the constructor.
     */
    public RemoteControlCollectMvGridView(Context context, AttributeSet attrs, BaseCollectMvGridView mBaseView) {
        this(context, attrs);
        baseView = mBaseView;
        initBinding();
        initFocusListener();
        initGrid(context);
        scheduleLoad();
        bindKeyListener();
        updateVipButton();
    }

    public RemoteControlCollectMvGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * 初始化Binding并设置基础视图
     */
    private void initBinding() {
        binding = RemoteControlCollectMvGridBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setMvGridView(baseView);
    }

    /**
     * 绑定按键事件监听
     */
    private void bindKeyListener() {
        binding.getRoot().setOnKeyListener((view, keyCode, event) -> {
            return onKeyPressed(view, keyCode, event);
        });
    }

    /**
     * 刷新页码显示和管理按钮可见性
     */
    private void updatePageUi() {
        if (binding != null) {
            // The page controls, page number and manage button all hide when the list is empty and
            // show otherwise.
            binding.nextAndPreviousLayout.setVisibility(favMvList.size() == 0 ? GONE : VISIBLE);
            binding.pageNumberText.setVisibility(favMvList.size() == 0 ? GONE : VISIBLE);
            // Only the current page number is formatted in; pageCount is not shown.
            binding.pageNumberText.setText(String.format(getContext().getString(R.string.tips_mv_page), currentPage));
            binding.managementLayout.setVisibility(favMvList.size() == 0 ? GONE : VISIBLE);
        }
    }

    /**
     * 延迟加载数据
     */
    private void scheduleLoad() {
        post(() -> loadData());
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
     * 隐藏加载动画
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 初始化网格样式
     */
    private void initGrid(Context context) {
        binding.mvListView.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.mvListView.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        // With the gate on, pageSize is 8 and columnCount 4, giving two rows; with it off,
        // pageSize is 12 and columnCount 3, giving four rows.
        binding.mvListView.setNumColumns(columnCount);
        // The adapter starts with null data and receives the page size and column count; pages
        // arrive later through updateData.
        binding.setAdapter(new CollectMvGridAdapter(context, null, R.layout.item_rv_collect_mv_grid, baseView, pageSize, columnCount));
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
            // Focus that lands on this container is passed on to the grid.
            ViewFocusUtils.requestFocusFromTouchSafe(binding.mvListView);
        }
    }

    /**
     * 删除接口成功后删除当前收藏数据
     *
     * @param data     删除的数据
     * @param position 数据所在位置
     */
    private void onFavRemoved(FavMv data, int position) {
        //移除数据
        Iterator<FavMv> iterator = favMvList.iterator();
        // Every entry whose mvId equals the removed one is dropped, so duplicates go too.
        while (iterator.hasNext()) {
            FavMv favMv = iterator.next();
            if (favMv.mvId.equals(data.mvId)) {
                iterator.remove();
            }
        }
        //重置页码
        double ceil = Math.ceil(((double) favMvList.size()) / ((double) pageSize));
        pageCount = (int) ceil;
        if (currentPage > pageCount && pageCount != 0) {
            currentPage--;
        }
        if (favMvList.size() == 0) {
            setData(null, false);
        } else {
            // back is true when the deleted item was outside the first row, e.g. position 5 with 4
            // columns.
            refreshPage(position >= columnCount, true);
        }
    }

    /**
     * 删除Mv
     *
     * @param mv       数据
     * @param position 在列表上的位置
     */
    private void removeFavMv(FavMv mv, int position) {
        // The local list changes only inside the manager's completion callback.
        FavMvCollectManager.getInstance().removeFavMv(mv.mvId, () -> {
            onFavRemoved(mv, position);
        });
    }

    /**
     * 按键事件回调方法
     * <p>
     * 上一页按钮有焦点时，向上操作使焦点转到管理按钮
     */
    private boolean onKeyPressed(View view, int keyCode, KeyEvent event) {
        // In delete mode with the gate off, Back leaves delete mode and consumes the key.
        if (KeyEvent.ACTION_DOWN == event.getAction() && keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.getAdapter().isDeleteMode() && !FeatureGate.isEnabled()) {
                binding.getAdapter().setDeleteMode(false);
                return true;
            }
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // With the gate on, Up from the previous-page button goes to the visible manage button
            // instead of following default focus search.
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP &&
                    getPreviousPageHasFocus() && binding.managementLayout.getVisibility() == VISIBLE && FeatureGate.isEnabled()) {
                ViewFocusUtils.requestFocusFromTouchSafe(binding.managementLayout);
                return true;
            }
        }
        // Returning false leaves every other key to normal handling.
        return false;
    }

    /**
     * 显示空列表视图，带有图标
     */
    private void showEmpty() {
        if (binding != null) {
            // One column lets the empty view fill the grid's width.
            binding.mvListView.setNumColumns(1);
            binding.getAdapter().setEmptyViewWithCall(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data), "", null);
        }
    }

    /**
     * 更新网格换页数据
     */
    private void updateGridPage(int size, boolean back, boolean requestFocus) {
        if (binding != null) {
            // Shows one page slice of favMvList: indices (currentPage-1)*pageSize up to
            // min(currentPage*pageSize, favMvList.size()). With pageSize 8 and 20 items, page 2 is 8..16 and
            // page 3 is 16..20.
            List<FavMv> favMvs = favMvList.subList((currentPage - 1) * pageSize, Math.min(currentPage * pageSize, favMvList.size()));
            binding.getAdapter().updateData(favMvs, back, requestFocus);
        }
    }

    /**
     * 动态设置列表是否接受焦点
     */
    private void setParentFocusable(boolean focusable) {
        // Blocking descendants keeps focus out of the grid while it only shows the empty view.
        binding.mvListView.setFocusable(focusable);
        binding.mvListView.setFocusableInTouchMode(focusable);
        binding.mvListView.setDescendantFocusability(focusable ? FOCUS_BEFORE_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * 设置列表加载完成回调
     *
     * @param data 数据
     */
    private void onListLoaded(List<FavMv> data) {
        // The dialog shown by loadData is closed before the list is replaced, without moving
        // focus.
        dismissLoadingDialog();
        setData(data, false);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        if (null != binding && null != getContext()) {
            // A new dialog is made for each load; refresh closes any earlier one before it posts a
            // new load.
            loadingDialog = new LoadingDialog(getContext());
            loadingDialog.show();
            FavMvCollectManager.getInstance().loadFavMvs(data -> {
                onListLoaded(data);
            });
        }
    }

    /**
     * 刷新数据
     */
    public void refresh() {
        dismissLoadingDialog();
        scheduleLoad();
    }

    /**
     * 聚焦管理按钮
     */
    public void focusManagementButton() {
        if (null != binding) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.managementLayout);
        }
    }

    /**
     * 刷新VIP按钮显示
     */
    public void updateVipButton() {
        if (null != binding) {
            TextView textView = binding.vipText;
            textView.setText(KaraokeController.getInstance().isTrial() && UltimateTv.getInstance().isVipForSong() ?
                    getContext().getString(R.string.button_follow_up_fee_vip) : getContext().getString(R.string.button_open_vip));
        }
    }


    /**
     * 设置数据
     *
     * @param data              数据
     * @param requestListFocus  是否移动焦点到列表
     */
    public void setData(List<FavMv> data, boolean requestListFocus) {
        if (binding == null) {
            return;
        }
        // A null list is treated like an empty one.
        if (data == null) {
            data = new ArrayList<>();
        }
        if (data.size() == 0) {
            setParentFocusable(false);
            // showEmpty is posted to the grid, so the single-column empty view is set up after
            // this call returns.
            binding.mvListView.post(() -> {
                showEmpty();//展示空视图
            });
        } else {
            binding.mvListView.setNumColumns(columnCount);
            setParentFocusable(true);
            binding.getAdapter().setEmptyShown(false);
        }
        //刷新页码及数据
        currentPage = 1;
        favMvList.clear();
        favMvList.addAll(data);
        // A new list always starts at page 1 with back set to false.
        refreshPage(false, requestListFocus);
    }

    /**
     * 模拟分页加载效果
     *
     * @param back              是否向上翻页
     * @param requestListFocus  是否需要修改焦点到列表上
     */
    public void refreshPage(boolean back, boolean requestListFocus) {
        int size = favMvList.size();
        // The guard checks that the page start is within the list; on page 1 it always holds (0 <=
        // size). Example: 20 items give pageCount ceil(20/8) = 3.
        if ((currentPage - 1) * pageSize <= size) {
            double ceil = Math.ceil(((double) favMvList.size()) / ((double) pageSize));
            pageCount = (int) ceil;
            // The slice is read when the posted runnable runs, so it reflects currentPage at that
            // moment.
            binding.mvListView.post(() -> updateGridPage(size, back, requestListFocus));
        }
        // The page label updates at once, before the posted grid update.
        updatePageUi();
    }

    /**
     * 获取管理按钮的可见状态
     */
    public boolean getManagementVisibility() {
        return binding.managementLayout.getVisibility() == VISIBLE;
    }

    /**
     * 获取上一页按钮的焦点状态
     */
    public boolean getPreviousPageHasFocus() {
        return binding.previousPageImage.hasFocus();
    }

    /**
     * 是否处于管理(删除)状态
     */
    public boolean isManagementMode() {
        if (binding != null && binding.getAdapter() != null) {
            return binding.getAdapter().isDeleteMode();
        }
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels pending favorite requests and closes the loading and delete dialogs before detaching.
        FavMvCollectManager.getInstance().cancelRequests();
        dismissLoadingDialog();
        dismissDeleteDialog();
        if (binding != null) {
            // Releasing the binding after the dialogs close means no later callback updates views
            // through it.
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 进入删除状态
     */
    public void enterManagementMode() {
        // This turns on delete mode without changing the manage button's text, unlike
        // toggleManagement.
        binding.getAdapter().setDeleteMode(true);
    }


    /**
     * 点击事件回调
     *
     * @param data     点击的数据
     * @param position 在列表上的位置
     */
    public void onItemClick(FavMv data, int position) {
        if (binding.getAdapter().isDeleteMode()) {
            dismissDeleteDialog();
            // Any earlier dialog is closed first so only one is showing; only the confirm action
            // starts removeFavMv.
            deleteDialog = new PromptDialog(getContext(), getContext().getString(R.string.tips_delete_mv), getContext().getString(R.string.button_cancel), getContext().getString(R.string.button_confirm), false, null, () -> {
                removeFavMv(data, position);
            });
            deleteDialog.show();
        } else {
            // The player gets the ids of all favourites, not only this page, and starts at the
            // clicked item's index in favMvList.
            ArrayList<String> mvList = new ArrayList<>();
            for (int i = 0; i < favMvList.size(); i++) {
                mvList.add(favMvList.get(i).getMvId());
            }
            JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerMv", null, null, null, null, favMvList.indexOf(data), 0, mvList, null, false, false);
        }
    }

    /**
     * 切换管理状态
     */
    public void toggleManagement() {
        // Button text and adapter mode switch together, so the label names the action that the
        // next press will take.
        if (binding.getAdapter().isDeleteMode()) {
            binding.managementText.setText(getContext().getString(R.string.text_management));
            binding.getAdapter().setDeleteMode(false);
        } else {
            binding.managementText.setText(getContext().getString(R.string.button_keyboard_complete));
            binding.getAdapter().setDeleteMode(true);
        }
    }

    /**
     * 下一页
     *
     * @param requestListFocus  是否需要更新焦点
     * @param showTips          是否显示 已经是最后一页 提示
     */
    public String nextPage(boolean requestListFocus, boolean showTips) {
        // pageCount is -1 until a list has loaded, so nextPage cannot advance before then; the
        // label string is returned either way.
        if (currentPage < pageCount) {
            currentPage++;
            refreshPage(false, requestListFocus);
        } else if (showTips) {
            ToastUtils.showToast(getContext().getString(R.string.toast_no_more_page));
        }
        return getContext().getString(R.string.text_next_page);
    }

    /**
     * 上一页
     *
     * @param requestListFocus  是否需要更新焦点
     * @param showTips          是否显示 已经是第一页 提示
     */
    public String previousPage(boolean requestListFocus, boolean showTips) {
        // Going back passes false to setFocusOutAllowed for the grid; at page 1 it passes true.
        if (currentPage > 1) {
            currentPage--;
            refreshPage(true, requestListFocus);
            FocusOutHelper.setFocusOutAllowed(binding.mvListView, false, false);
        } else if (currentPage == 1) {
            if (showTips) {
                ToastUtils.showToast(getContext().getString(R.string.toast_this_is_first_page));
            }
            FocusOutHelper.setFocusOutAllowed(binding.mvListView, true, false);
        }
        return getContext().getString(R.string.text_previous_page);
    }


}
