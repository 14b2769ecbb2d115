/*
 * Loads and shows the list of already-sung accompaniments and keeps the list, the count label, the
 * remove-all button and the empty view in step with the adapter's item count. refreshEmptyState
 * derives all visibility from that count after every load, delete or clear, and hands focus to the
 * pick tab when the list is empty. Row actions (toggleSelection, deleteRecord, addToQueue) refuse
 * the accompaniment that is currently playing and otherwise change the play queue or the stored
 * records. initView registers a listener with WxAppletManager2 that empties the list when
 * onClearSungAccList fires, and release disposes the pending load and removes that same listener.
 */
package app.privinix.player;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.MyApplication_;

import java.util.List;

import app.adapter.AccompanimentAdapter;
import app.base.BaseRecyclerAdapter;
import app.collect2.AccQueueManager;
import app.databinding.HasPriviNixItemBinding;
import app.databinding.PriviNixHasSingBinding;
import app.dialog.PromptDialog;
import player.listener.KaraokeActionAdapter;
import qs.log.Logger;
import app.model.HavePickDialog;
import app.mv.player.WxAppletManager2;
import app.kugou.network.ApiCallback;
import app.player.AccompanimentManager;
import io.reactivex.disposables.Disposable;
import app.scene.ListScenePresenter;
import qs.toast.ToastUtils;

public class PriviNixHasSingPresenter extends ListScenePresenter<PriviNixHasSingBinding> {
    /**
     * Pending sung-queue load; disposed before each new load and in release so an earlier callback
     * cannot overwrite newer rows or touch a released binding.
     */
    private Disposable request;
    /**
     * Only the most recent dialog is kept, so showDeleteDialog can dismiss it before building
     * another.
     */
    private PromptDialog deleteRecordDialog;
    /**
     * Held so release can unregister the exact instance added in initView.
     */
    private KaraokeActionAdapter accListener;

    public PriviNixHasSingPresenter(Context context, PriviNixHasSingBinding binding) {
        super(context, binding);
    }

    /**
     * Everything follows from one count: with 3 rows the list, the remove-all button and the label
     * formatted with 3 are shown and the empty view is hidden; with 0 rows this reverses, the root
     * stops taking focus and focus moves to the pick tab.
     */
    private void refreshEmptyState() {
        int count = binding.getListModel().getItemCount();
        binding.llRemoveAll.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        binding.tvShowAccNumber.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        binding.tvShowAccNumber.setText(String.format(context.getResources().getString(R.string.tips_acc_number), count));
        binding.rvHasAccList.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        binding.llEmpty.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        if (count == 0) {
            setListFocusable(false);
            HavePickDialog.focusHavePickTab(context);
        }
    }

    /**
     * An error or an empty response keeps whatever rows the adapter already holds and only
     * refreshes visibility.
     */
    private void loadSungQueue() {
        disposeAll(request);
        request = AccompanimentManager.getSungQueue(
                context,
                new ApiCallback<List<Accompaniment>>() {

                    @Override
                    public void onError(int code, String msg) {
                        refreshEmptyState();
                    }

                    @Override
                    public void onSuccess(List<Accompaniment> data) {
                        // Rows are replaced and focus enabled only for a non-empty response, so a
                        // null or empty list never clears existing rows here.
                        if (data != null && data.size() != 0) {
                            binding.getListModel().resetData(data);
                            setListFocusable(true);
                        }
                        refreshEmptyState();
                        Logger.log( "KSongHasSingFragViewModel============getAccSungQueue");
                    }
                });
    }

    private void clearSungRecords() {
        // The stored queue is cleared and the adapter emptied locally; no reload follows.
        AccompanimentManager.clearSungQueue(MyApplication_.getInstance());
        binding.getListModel().clear();
        ToastUtils.show(context.getString(R.string.tips_cleared_success));
        refreshEmptyState();
    }

    public void showDeleteDialog() {
        dismissDialogs(deleteRecordDialog);
        // Records are cleared only through the lambda given to the dialog, not by showing it.
        deleteRecordDialog = new PromptDialog(context, context.getString(R.string.text_delete_record_context),
                context.getString(R.string.button_cancel), context.getString(R.string.button_delete),
                false, null, () -> clearSungRecords());
        deleteRecordDialog.show();
    }

    public void setListFocusable(boolean focusable) {
        if (binding != null) {
            binding.llRoot.setFocusable(focusable);
            binding.llRoot.setFocusableInTouchMode(focusable);
            // Blocking descendant focus stops focus from reaching the rows while the list is
            // unfocusable.
            binding.llRoot.setDescendantFocusability(focusable ? ViewGroup.FOCUS_AFTER_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
    }

    @Override
    protected void initView() {
        // The list starts unfocusable. onResumeView or a sung queue response with rows makes it
        // focusable again, and only when rows exist.
        setListFocusable(false);
        binding.setCountModel(this);
        // The adapter starts with no data; the rows arrive through loadSungQueue.
        binding.setListModel(new AccompanimentAdapter(context, null, R.layout.item_rv_has_k_song_list, this));
        // Must run after setListModel, because both callbacks read binding.getListModel().
        loadSungQueue();

        accListener = new KaraokeActionAdapter() {

            private void refreshEmpty() {
                binding.getListModel().clear();
                refreshEmptyState();
            }

            @Override
            public void onClearSungAccList() {
                super.onClearSungAccList();
                // post runs the clear and the visibility update on the view's UI thread, whichever
                // thread invokes the listener.
                binding.getRoot().post(this::refreshEmpty);
            }

        };
        WxAppletManager2.getInstance().addCallback(accListener);
    }

    @Override
    public void release() {
        // The load is disposed and the listener removed before the base release runs.
        disposeAll(request);
        WxAppletManager2.getInstance().removeCallback(accListener);
        super.release();
    }

    @Override
    protected void onResumeView() {
        // Focus is re-derived on every resume; when rows exist, all of them are rebound so their
        // queue markers reflect current queue state.
        setListFocusable(binding.getListModel().getItemCount() > 0);
        if (binding.getListModel().getItemCount() == 0) {
            HavePickDialog.focusHavePickTab(context);
        }else {
            binding.getListModel().notifyItemRangeChanged(0, binding.getListModel().getDataCount());
        }
    }

    /**
     * Rejects the playing accompaniment by accId; otherwise removing it from the queue clears the
     * row marker, while adding sets the marker to whatever addToQueue returns.
     */
    public void toggleSelection(View view, Accompaniment accompaniment) {
        Accompaniment playingAcc = AccompanimentManager.getCurrentAccompaniment();
        if (playingAcc != null && playingAcc.accId.equals(accompaniment.accId)) {
            ToastUtils.showRes(R.string.text_song_now_singing);
            return;
        }

        // findContainingViewHolder gives null when the view is not inside the list; then the queue
        // is left untouched, but setEndPosition still runs.
        BaseRecyclerAdapter.BindingViewHolder holder = (BaseRecyclerAdapter.BindingViewHolder) binding.rvHasAccList.findContainingViewHolder(view);
        if(holder != null) {
            HasPriviNixItemBinding itemBinding = (HasPriviNixItemBinding) holder.binding;
            if(AccQueueManager.getInstance().containsAccompaniment(accompaniment)){
                AccQueueManager.getInstance().removeAccompaniment(accompaniment);
                itemBinding.setIsPlayerPosition(false);
            }else {
                itemBinding.setIsPlayerPosition(AccQueueManager.getInstance().addToQueue(accompaniment));
            }
        }
        binding.getListModel().setEndPosition(1);
    }


    public void deleteRecord(Accompaniment accompaniment) {
        // A null record is ignored with no toast and no state change.
        if (accompaniment == null) {
            return;
        }
        // The record is removed from storage by accId and from the adapter by object, then
        // visibility is refreshed so deleting the last row shows the empty view.
        AccompanimentManager.deleteSungRecord(context, accompaniment.accId);
        binding.getListModel().removeItem(accompaniment);
        ToastUtils.showRes(R.string.text_delete_record_success);
        refreshEmptyState();
        binding.getListModel().setEndPosition(2);
    }

    /**
     * Uses the same accId check as toggleSelection; any other accompaniment goes to addOrPlay.
     */
    public void addToQueue(Accompaniment accompaniment) {
        Accompaniment playingAcc = AccompanimentManager.getCurrentAccompaniment();
        if (playingAcc != null && playingAcc.accId.equals(accompaniment.accId)) {
            ToastUtils.showRes(R.string.text_song_now_singing);
            return;
        }
        AccQueueManager.getInstance().addOrPlay(accompaniment);
    }

    @Override
    public String getListSceneJson(boolean isUpdateListFocus) {
        return null;
    }

    @Override
    public String getListSceneState(boolean isUpdateListFocus) {
        return null;
    }
}
