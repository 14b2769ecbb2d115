/*
 * Shows the user's favorite MVs in a grid with a management mode for deleting them. fetchMvs is
 * posted from the constructor and from reload; it asks FavMvCollectManager for the list and passes
 * it through onMvsLoaded to setMvs, which copies it into the mvs field and pushes it to the
 * adapter through refreshList. Clicks go to onMvClick, which either confirms a delete or opens the
 * player on the whole list. The adapter's delete mode, switched by toggleManageMode or
 * enterManageMode, decides which path a click takes.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.FavMv;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.list.adapter.CollectMvGridAdapter;
import app.collect2.FavMvCollectManager;
import app.databinding.TouchCollectMvGridBinding;
import app.dialog.PromptDialog;
import app.model.LoadingDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.user.KaraokeController;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.ViewFocusUtils;

public class TouchCollectMvGridView extends RelativeLayout {

    private BaseCollectMvGridView baseView;
    public TouchCollectMvGridBinding binding;

    private final List<FavMv> mvs = new ArrayList<>();

    private PromptDialog confirmDialog;
    private LoadingDialog loadingDialog;

    /**
     * Gate on gives 8 and 8 / 2 = 4 columns; gate off gives 12 and 12 / 4 = 3 columns.
     */
    private final int spanCount = FeatureGate.isEnabled() ? 8 : 12;
    private final int halfSpanCount = FeatureGate.isEnabled() ? spanCount / 2 : spanCount / 4;


    public TouchCollectMvGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * baseView is set before initBinding and initAdapter because both pass it on.
     */
    public TouchCollectMvGridView(Context context, AttributeSet attrs, BaseCollectMvGridView mBaseView) {
        this(context, attrs);
        this.baseView = mBaseView;
        initBinding();
        setupFocusListener();
        initAdapter(context);
        refreshAsync();
        initLoadMore();
        updateVipButton();
    }

    private void refreshAsync() {
        post(this::fetchMvs);
    }

    private void dismissConfirmDialog() {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    private void initAdapter(Context cx) {
        binding.rvMvList.setHorizontalSpacing(cx.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.rvMvList.setVerticalSpacing(cx.getResources().getDimensionPixelSize(R.dimen.dp_10));
        CollectMvGridAdapter adapter = new CollectMvGridAdapter(cx, null,
                R.layout.item_rv_collect_mv_grid, baseView, spanCount, halfSpanCount);
        binding.setCollectViewModel(adapter);
    }

    private void setupFocusListener() {
        this.setOnFocusChangeListener(this::requestListFocus);
    }

    private void requestListFocus(View v, boolean hasFocus) {
        if (hasFocus) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.rvMvList);
        }
    }


    /**
     * Drops every entry whose mvId matches, using Iterator.remove so removal inside the loop does
     * not throw ConcurrentModificationException. An emptied list goes through setMvs for the empty
     * state; otherwise the remaining list is diffed into the adapter.
     */
    private void removeMv(FavMv mv) {
        Iterator<FavMv> iterator = mvs.iterator();

        while (iterator.hasNext()) {
            FavMv next = iterator.next();
            if (next.mvId.equals(mv.mvId)) {
                iterator.remove();
            }
        }
        if (mvs.size() == 0) {
            setMvs(new ArrayList<>());
        } else {
            refreshList();
        }
    }

    /**
     * The local list changes only when FavMvCollectManager runs the callback.
     */
    private void deleteMv(FavMv mv) {
        FavMvCollectManager.getInstance().removeFavMv(mv.mvId, () -> removeMv(mv));
    }


    private void onPageEvent(RefreshLayout pageEvent) {
        loadNextPage();
    }

    /**
     * One column lets the placeholder span the whole grid width.
     */
    private void showEmpty() {
        if (binding != null) {
            binding.rvMvList.setNumColumns(1);
            binding.getCollectViewModel().setEmptyViewWithCall(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data),
                    "", null);
        }
    }

    private void onMvsLoaded(List<FavMv> accAlbumListBean) {
        dismissLoadingDialog();
        setMvs(accAlbumListBean);
    }

    /**
     * Focus is toggled on the grid itself rather than on this layout.
     */
    private void setParentFocusable(boolean isFocusable) {
        binding.rvMvList.setFocusable(isFocusable);
        binding.rvMvList.setFocusableInTouchMode(isFocusable);
        binding.rvMvList.setDescendantFocusability(isFocusable ? FOCUS_AFTER_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);
    }


    /**
     * A new loading dialog is shown for each fetch and dismissed in onMvsLoaded.
     */
    private void fetchMvs() {
        if (binding == null || getContext() == null) {
            return;
        }
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        FavMvCollectManager.getInstance().loadFavMvs(this::onMvsLoaded);
    }


    private void initBinding() {
        binding = TouchCollectMvGridBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setCollectMvGridView(baseView);
    }

    public void initLoadMore() {
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(this::onPageEvent);
    }


    public void updateVipButton() {
        if (binding != null) {
            binding.tvVip.setText(KaraokeController.getInstance().isTrial() && UltimateTv.getInstance().isVipForSong()
                    ? getContext().getString(R.string.button_follow_up_fee_vip)
                    : getContext().getString(R.string.button_open_vip));
        }
    }

    /**
     * An empty or null list blocks grid focus and shows the placeholder on a post; a non-empty
     * list gets a new GridLayoutManager with halfSpanCount spans. Either way mvs is replaced and
     * refreshList shows it.
     */
    public void setMvs(List<FavMv> mvList) {
        if (binding == null) {
            return;
        }
        if (mvList == null) {
            mvList = new ArrayList<>();
        }
        if (mvList.size() == 0) {
            setParentFocusable(false);
            binding.rvMvList.post(this::showEmpty);
        } else {
            binding.rvMvList.setLayoutManager(new GridLayoutManager(getContext(), halfSpanCount));
            setParentFocusable(true);
            binding.getCollectViewModel().setEmptyShown(false);
        }
        mvs.clear();
        mvs.addAll(mvList);
        refreshList();
    }

    /**
     * Also hides the management bar when there is nothing to manage.
     */
    public void refreshList() {
        if (binding != null) {
            binding.getCollectViewModel().setDataWithDiff(mvs);
            binding.llManagement.setVisibility(mvs.size() == 0? GONE: VISIBLE);
        }
    }


    public boolean isManaging() {
        if (binding != null && binding.getCollectViewModel() != null) {
            return binding.getCollectViewModel().isDeleteMode();
        }
        return false;
    }


    @Override
    protected void onDetachedFromWindow() {
        dismissConfirmDialog();
        FavMvCollectManager.getInstance().cancelRequests();
        dismissLoadingDialog();
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }


    /**
     * Turns delete mode on without changing the management label.
     */
    public void enterManageMode() {
        binding.getCollectViewModel().setDeleteMode(true);
    }

    /**
     * In delete mode a click asks to confirm deletion. Otherwise every mvId is passed in list
     * order with the clicked item's position, e.g. clicking the second of three MVs passes index 1
     * and three ids.
     */
    public void onMvClick(FavMv item) {
        if (binding.getCollectViewModel().isDeleteMode()) {
            dismissConfirmDialog();
            confirmDialog = new PromptDialog(getContext(),
                    getContext().getString(R.string.tips_delete_mv),
                    getContext().getString(R.string.button_cancel),
                    getContext().getString(R.string.button_confirm), false, null,
                    () -> deleteMv(item));
            confirmDialog.show();
        } else {
            ArrayList<String> videoIdList = new ArrayList<>();
            for (int i = 0; i < mvs.size(); i++) {
                videoIdList.add(mvs.get(i).getMvId());
            }
            JumpDispatcher.getInstance().jumpToPlayer(getContext(),
                    "page:kPlayerMv", null, null,
                    null, null,
                    mvs.indexOf(item), 0, videoIdList,
                    null, false, false);
        }
    }

    /**
     * Flips delete mode and swaps the label: the management text when leaving, the complete text
     * when entering.
     */
    public void toggleManageMode() {
        if (binding.getCollectViewModel().isDeleteMode()) {
            binding.tvManagement.setText(getContext().getString(R.string.text_management));
            binding.getCollectViewModel().setDeleteMode(false);
        } else {
            binding.tvManagement.setText(getContext().getString(R.string.button_keyboard_complete));
            binding.getCollectViewModel().setDeleteMode(true);
        }
    }


    /**
     * No paging here; load-more only stops its indicator.
     */
    public String loadNextPage() {
        binding.refreshLayout.finishLoadMore();
        return getContext().getString(R.string.text_next_page);
    }

    /**
     * Calls clear() on FavMvCollectManager before the posted refetch.
     */
    public void reload() {
        dismissLoadingDialog();
        FavMvCollectManager.getInstance().clear();
        refreshAsync();
    }


}
