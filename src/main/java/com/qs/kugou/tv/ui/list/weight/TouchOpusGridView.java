/*
 * Shows the user's opus works as a touch-mode grid inside a pull-up-to-load refresh layout. The
 * three-argument constructor inflates the binding, installs the adapter and wires focus and
 * load-more, and every other member works through that binding. refreshOpus swaps in data with a
 * diff and picks between the empty state and a grid layout. A click either opens a delete
 * confirmation in manage mode or hands the whole list to the player. deleteOpus calls the server
 * behind a loading dialog and, on success, drops the item locally; onDetachedFromWindow disposes
 * the pending request and closes the dialogs.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Opus;

import java.util.ArrayList;
import java.util.List;

import app.ui.accompaniment.AccSearchFragment;
import app.list.adapter.OpusGridAdapter;
import app.databinding.TouchOpusGridBinding;
import app.dialog.PromptDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.model.LoadingDialog;
import app.kugou.network.ApiCallback;
import app.kugou.network.KugouApiHelper;
import app.player.OpusPlayerManager;
import qs.toast.ToastUtils;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.SettingsStore;
import app.util2.ViewFocusUtils;
import io.reactivex.disposables.Disposable;

public class TouchOpusGridView extends RelativeLayout {
    public TouchOpusGridBinding binding;
    private BaseOpusGridView baseView;
    private Disposable deleteRequest;
    private LoadingDialog loadingDialog;
    private PromptDialog confirmDialog;
    /**
     * Total span handed to the adapter: 10 when the feature gate is on, 12 otherwise.
     */
    private final int spanCount = FeatureGate.isEnabled() ? 10 : 12;
    /**
     * Derived from spanCount: gate on gives 10 / 2 = 5 columns, gate off gives 12 / 4 = 3 columns.
     */
    private final int columnCount = FeatureGate.isEnabled() ? this.spanCount / 2 : this.spanCount / 4;

    /**
     * Only calls super, so binding stays null when the view is built through this constructor
     * alone; the three-argument constructor chains here before it inflates.
     */
    public TouchOpusGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private void initAdapter(Context context) {
        binding.opusListView.setVerticalSpacing(context.getResources()
                .getDimensionPixelSize(R.dimen.dp_10));
        binding.opusListView.setHorizontalSpacing(context.getResources()
                .getDimensionPixelSize(R.dimen.dp_10));
        // The adapter starts with null data and receives the same span and column counts, so item
        // sizing matches the grid set up in refreshOpus.
        binding.setViewModel(new OpusGridAdapter(context, null, R.layout.item_rv_opus_grid,
                baseView, spanCount, columnCount));
    }

    private void setupFocusListener() {
        setOnFocusChangeListener((v, hasFocus) -> onGridFocusChanged(v, hasFocus));
    }

    /**
     * The container takes focus first (see setupFocusable) and passes it on to the list, so the
     * user lands on the grid items rather than on the wrapper.
     */
    private void onGridFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.opusListView);
        }
    }

    private void onDeleteConfirmed(Opus item) {
        deleteOpus(item);
    }

    private void onLoadMore(RefreshLayout pageEvent) {
        loadNextPage();
    }

    private static void onEmptyActionClick() {
        ActivityStack.switchFragment(AccSearchFragment.newBuilder().build(), false);
    }

    /**
     * Widens the column to the secondary screen pixel size so the single empty cell fills the row,
     * offers a button that opens accompaniment search, and hides the management bar because there
     * is nothing to manage.
     */
    private void showEmptyView() {
        if (binding != null) {
            binding.opusListView.setColumnWidth(SettingsStore.getInstance().getScreenPixelsSecondary());
            binding.getViewModel().setEmptyViewWithCall(true, R.drawable.ic_empty_work,
                    getContext().getString(R.string.text_no_data),
                    getContext().getString(R.string.title_search_acc), () -> onEmptyActionClick());
            binding.managementLayout.setVisibility(GONE);
        }
    }

    private void dismissConfirmDialog() {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

    private void initBinding() {
        binding = TouchOpusGridBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setGridView(this);
    }

    /**
     * FOCUS_BEFORE_DESCENDANTS lets this container receive focus before its children, which is
     * what triggers the forwarding in onGridFocusChanged.
     */
    private void setupFocusable() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    }

    /* ==================== ==================== 刷新加载 ==================== ==================== */

    public void refreshOpus(List<Opus> initList) {
        if (binding == null) {
            return;
        }
        // Stops any running load-more indicator whatever the new data turns out to be.
        binding.refreshLayout.finishLoadMore();
        if (initList == null) {
            initList = new ArrayList<>();
        }
        // Data is applied before the empty check, so an empty or null input also clears the
        // adapter.
        binding.getViewModel().setDataWithDiff(initList);
        if (initList.size() == 0) {
            // Posted to the list's message queue, so the empty view is built on a later pass of
            // the UI thread rather than in the middle of this call.
            binding.opusListView.post(() -> showEmptyView());
        } else {
            // A new GridLayoutManager with columnCount columns is created on each non-empty
            // refresh, which undoes the widened column used by the empty view.
            binding.opusListView.setLayoutManager(new GridLayoutManager(getContext(), columnCount));
            binding.getViewModel().setEmptyShown(false);
        }
    }

    /**
     * Does not request data; it only ends the load-more animation and returns the "next page"
     * label text.
     */
    public String loadNextPage() {
        binding.refreshLayout.finishLoadMore();
        return getContext().getString(R.string.text_next_page);
    }

    /* ==================== ==================== 数据请求 ==================== ==================== */

    public void deleteOpus(Opus opus) {
        if (opus == null) {
            return;
        }
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        // The subscription is kept so onDetachedFromWindow can dispose it if the view leaves the
        // window before the server answers.
        deleteRequest = KugouApiHelper.deleteOpus(opus.getOpusId(),
                new ApiCallback<Object>() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        ToastUtils.show(R.string.toast_delete_opus_error);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        ToastUtils.show(R.string.toast_delete_opus_success);
                        // The item is removed only after the server confirms; once the count
                        // reaches zero, refreshOpus with an empty list switches to the empty view.
                        binding.getViewModel().removeItem(opus);
                        if (binding.getViewModel().getDataCount() == 0) {
                            refreshOpus(new ArrayList<>());
                        }
                    }
                });
    }

    public void setupLoadMore() {
        // Pull-down refresh is turned off, so the refresh layout serves only pull-up load-more.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(pageEvent -> onLoadMore(pageEvent));
    }

    /* ==================== ==================== 动作事件 ==================== ==================== */

    public void toggleManageMode() {
        // While delete mode is on, the button reads "complete"; tapping it again turns delete mode
        // off and shows "management".
        if (binding.getViewModel().isShowDelete()) {
            binding.pageNumberView.setText(getContext().getString(R.string.text_management));
            binding.getViewModel().setShowDelete(false);
        } else {
            binding.pageNumberView.setText(getContext().getString(R.string.button_keyboard_complete));
            binding.getViewModel().setShowDelete(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears dialogs and the pending request before unbinding, so no callback later touches a
        // torn-down binding or a detached window.
        dismissConfirmDialog();
        if (deleteRequest != null) {
            deleteRequest.dispose();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    public void onOpusClick(Opus item) {
        if (binding.getViewModel().isShowDelete()) {
            // Any earlier prompt is closed first, so at most one confirmation stays on screen.
            dismissConfirmDialog();
            confirmDialog = new PromptDialog(getContext(), getContext().getString(R.string.tips_delete_opus_context),
                    getContext().getString(R.string.button_cancel),
                    getContext().getString(R.string.button_confirm), false, null,
                    () -> onDeleteConfirmed(item));
            confirmDialog.show();
        } else {
            // The player gets a copy of the adapter's list plus the tapped item's position in it;
            // tapping the third item starts playback at index 2.
            OpusPlayerManager.getInstance().setOpusList(new ArrayList<>(binding.getViewModel().getData()));
            JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerOpus",
                    null, null, null, null,
                    binding.getViewModel().getData().indexOf(item), 0,
                    null, null, false, false);
        }
    }

    public TouchOpusGridView(Context context, AttributeSet attributeSet, BaseOpusGridView baseOpusGridView) {
        this(context, attributeSet);
        this.baseView = baseOpusGridView;
        // Order matters: the binding must exist before the adapter, focus and load-more steps,
        // because each of them reads it.
        initBinding();
        setupFocusListener();
        initAdapter(context);
        setupFocusable();
        setupLoadMore();
    }

    public boolean isManageMode() {
        // Null-checked so callers may ask before the binding or adapter exists; in either case it
        // reports false.
        return binding != null && binding.getViewModel() != null && binding.getViewModel().isShowDelete();
    }
}
