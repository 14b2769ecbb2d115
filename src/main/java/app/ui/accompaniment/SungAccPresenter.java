/*
 * Shows the accompaniments the user has already sung, with per-item pick, delete and play actions
 * and a prompt to clear all. initView blocks list focus, installs an empty AccompanimentAdapter
 * and loads the stored records. It also registers a listener so that a clear reported through
 * WxAppletManager2 refreshes the view on the UI thread. After every load, delete or clear,
 * refreshEmptyState recomputes visibility and the count text from the adapter. onResumeView
 * enables focus and then either hands focus back to the dialog or redraws the rows.
 */
package app.ui.accompaniment;

import android.content.Context;
import android.view.View;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.MyApplication_;

import java.util.List;

import app.list.adapter.AccompanimentAdapter;
import app.base.BaseRecyclerAdapter;
import app.databinding.AccompanimentSingItemBinding;
import app.databinding.FragmentAccHasSingBinding;
import app.dialog.PromptDialog;
import app.mv.player.WxAppletManager2;
import ktv.accompany.dialog.AccToSingDialogBase;
import player.listener.KaraokeActionAdapter;
import app.kugou.network.ApiCallback;
import app.collect2.AccQueueManager;
import io.reactivex.disposables.Disposable;
import app.player.AccompanimentManager;
import app.scene.ListScenePresenter;
import qs.toast.ToastUtils;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;

public class SungAccPresenter extends ListScenePresenter<FragmentAccHasSingBinding> {
    /**
     * Holds the pending records load, which is disposed before each new load and on release.
     */
    private Disposable recordsRequest;

    /**
     * Holds the clear-all prompt, which is dismissed before a replacement is made and when the
     * view attaches.
     */
    private PromptDialog clearDialog;

    /**
     * Holds the listener registered in initView, which must be removed in release.
     */
    private KaraokeActionAdapter recordChangeListener;

    public SungAccPresenter(Context context, FragmentAccHasSingBinding binding) {
        super(context, binding);
    }

    /**
     * Everything here is driven by the adapter's item count. With no
     * items and KTV disabled, focus moves back to the dialog.
     */
    private void refreshEmptyState() {
        int count = this.binding.getAccountSource().getItemCount();
        this.binding.emptyLayout.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        this.binding.accList.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        this.binding.removeAllLayout.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        this.binding.accNumberText.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        // The count text is set even when hidden. For example, 3 records format tips_acc_number
        // with 3.
        this.binding.accNumberText.setText(String.format(this.context.getResources().getString(R.string.tips_acc_number), Integer.valueOf(count)));
        if (count == 0 && !FeatureGate.isKtvEnabled()) {
            AccToSingDialogBase.refreshFocus(this.context);
        }
    }

    private void loadRecords() {
        // Cancels an earlier load so that only the newest result reaches the adapter.
        disposeAll(this.recordsRequest);
        this.recordsRequest = AccompanimentManager.loadSungRecords(this.context, new ApiCallback<List<Accompaniment>>() {

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On error the adapter keeps what it held, and the empty state is computed from
                // that.
                SungAccPresenter.this.refreshEmptyState();
            }

            @Override
            public void onSuccess(List<Accompaniment> playSongList) {
                // A null or empty result leaves the adapter data untouched rather than clearing
                // it.
                if (playSongList != null && playSongList.size() != 0) {
                    SungAccPresenter.this.binding.getAccountSource().resetData(playSongList);
                }
                SungAccPresenter.this.refreshEmptyState();
            }
        });
    }

    private void clearRecords() {
        // Clears stored records first and then the adapter, so the count shown matches storage.
        AccompanimentManager.clearSungRecords(MyApplication_.getInstance());
        AccompanimentAdapter adapter = this.binding.getAccountSource();
        adapter.clear();
        ToastUtils.show(R.string.tips_cleared_success);
        refreshEmptyState();
    }

    public void showClearDialog() {
        // Any earlier prompt is dismissed before the field is replaced, so at most one is tracked.
        dismissDialogs(this.clearDialog);
        // clearRecords is passed as the prompt's callback.
        this.clearDialog = new PromptDialog(this.context, this.context.getString(R.string.text_delete_record_context), this.context.getString(R.string.button_cancel), this.context.getString(R.string.button_keyboard_del), false, null, this:: clearRecords);
        this.clearDialog.show();
    }

    public void setListFocusable(boolean isFocusable) {
        if (this.binding != null) {
            // FOCUS_AFTER_DESCENDANTS when focusable, FOCUS_BLOCK_DESCENDANTS otherwise
            int i = 262144;
            this.binding.rootLayout.setFocusable(isFocusable);
            this.binding.rootLayout.setFocusableInTouchMode(isFocusable);
            if (!isFocusable) {
                i = 393216;
            }
            this.binding.rootLayout.setDescendantFocusability(i);
        }
    }

    @Override
    protected void initView() {
        // Focus stays blocked until onResumeView enables it.
        setListFocusable(false);
        // The adapter starts with null data and is filled by resetData when loadRecords succeeds.
        this.binding.setAccountSource(new AccompanimentAdapter(this.context, null, R.layout.item_rv_acc_has_sing, this));
        loadRecords();
        this.recordChangeListener = new KaraokeActionAdapter() {

            private void refresh() {
                SungAccPresenter.this.refreshEmptyState();
            }

            @Override
            public void onClearSungAccList() {
                super.onClearSungAccList();
                // Posted to the root view so that refreshEmptyState runs on that view's UI thread.
                SungAccPresenter.this.binding.getRoot().post(this :: refresh);
            }
        };
        // Registered once per initView, and matched by removeCallback in release.
        WxAppletManager2.getInstance().addCallback(this.recordChangeListener);
    }

    @Override
    public void release() {
        disposeAll(this.recordsRequest);
        // Unregisters the listener so that the manager stops calling into this presenter after
        // release.
        WxAppletManager2.getInstance().removeCallback(this.recordChangeListener);
        super.release();
    }

    @Override
    protected void onAttachView() {
        super.onAttachView();
        // Dismisses the clear prompt whenever the view is attached.
        dismissDialogs(this.clearDialog);
    }

    @Override
    protected void onResumeView() {
        setListFocusable(true);
        // With no items, focus returns to the dialog. Otherwise every data row is rebound.
        if (this.binding.getAccountSource().getItemCount() == 0) {
            AccToSingDialogBase.refreshFocus(this.context);
        } else {
            this.binding.getAccountSource().notifyItemRangeChanged(0, this.binding.getAccountSource().getDataCount());
        }
    }

    public void toggleItemSelected(View view, Accompaniment record, int index) {
        // Finds the holder from the clicked view. With no holder nothing toggles, but
        // setEndPosition below still runs.
        BaseRecyclerAdapter.BindingViewHolder holder = (BaseRecyclerAdapter.BindingViewHolder) this.binding.accList.findContainingViewHolder(view);
        if (holder != null) {
            AccompanimentSingItemBinding binding = (AccompanimentSingItemBinding) holder.binding;
            // Removing always unpicks the item. Adding shows it as picked only when addToQueue
            // returns true.
            if (AccQueueManager.getInstance().containsAccompaniment(record)) {
                AccQueueManager.getInstance().removeAccompaniment(record);
                binding.setIsPicked(Boolean.FALSE);
            } else {
                binding.setIsPicked(AccQueueManager.getInstance().addToQueue(record));
            }
        }
        this.binding.getAccountSource().setEndPosition(1);
    }

    public void deleteRecord(Accompaniment record) {
        // Removes the record from storage first and then from the adapter, so refreshEmptyState
        // counts what remains.
        AccompanimentManager.deleteSungRecord(this.context, record.accId);
        AccompanimentAdapter adapter = this.binding.getAccountSource();
        adapter.removeItem(record);
        ToastUtils.show(R.string.text_delete_record_success);
        this.binding.getAccountSource().setEndPosition(2);
        refreshEmptyState();
    }

    public void playRecord(Accompaniment accompaniment) {
        // Opens the player with this accompaniment's id and free token, then closes the dialog
        // fragment by its tag.
        JumpDispatcher.getInstance().jumpToPlayer(this.context, "page:kPlayerAcc", null, null, accompaniment.accId, accompaniment.freeToken, 0, 0, null, null, false, false);
        this.binding.getAccountSource().setEndPosition(0);
        dismissFragmentDialogs("AccToSingDialogFragment");
    }

    /**
     * This list has no paging, so both scene hooks return null.
     */
    @Override
    public String getListSceneState(boolean isUpdateListFocus) {
        return null;
    }

    @Override
    public String getListSceneJson(boolean isUpdateListFocus) {
        return null;
    }
}
