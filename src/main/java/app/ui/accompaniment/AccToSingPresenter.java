/*
 * Drives the queue of accompaniments waiting to be sung. It shows the AccQueueManager queue in a
 * list, or a QR panel when the queue is empty, and lets the user play, delete, remove by position
 * or clear entries. initView registers the presenter as the queue's listener and builds the
 * adapter from a copy of the queue, and onAccompanimentsLoaded then receives later queue contents
 * from the manager. updateEmptyState toggles the panels and counter, and setListFocusable gates
 * focus so that an empty queue hands focus back to the dialog through AccToSingDialogBase.
 */
package app.ui.accompaniment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;

import java.util.ArrayList;
import java.util.List;

import app.list.adapter.AccompanimentListAdapter;
import app.databinding.FragmentAccToSingBinding;
import app.dialog.PromptDialog;
import player.listener.AccompanimentListCallback;
import app.collect2.AccQueueManager;
import app.scene.ListScenePresenter;
import ktv.accompany.dialog.AccToSingDialogBase;
import qs.toast.ToastUtils;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.QrCodeLoader;

public class AccToSingPresenter extends ListScenePresenter<FragmentAccToSingBinding> implements AccompanimentListCallback {
    /**
     * At most one clear-all prompt is tracked: showClearConfirm dismisses the previous one before
     * creating the next.
     */
    private PromptDialog confirmDialog;


    public AccToSingPresenter(Context context, FragmentAccToSingBinding binding) {
        super(context, binding);
    }

    private void refreshHeader() {
        QrCodeLoader.load(binding.wxQrCode, R.string.toast_wx_binding_succeeded);
        binding.llQrView.setVisibility(AccQueueManager.getInstance().isQueueEmpty() ? View.VISIBLE : View.GONE);
    }

    private void clearAll() {
        AccQueueManager.getInstance().clearQueue();
        ToastUtils.showToast(context.getString(R.string.tips_cleared_success));
        updateEmptyState(binding.getSongList().getItemCount());
    }

    /**
     * A count of 0 shows the QR panel and hides the list, remove-all button and counter; any other
     * count does the reverse. For example, 3 shows the list with the counter text formatted with
     * 3. Which list is toggled depends on FeatureGate.isKtvEnabled.
     */
    private void updateEmptyState(int count) {
        binding.llQrView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        if (FeatureGate.isKtvEnabled()) {
            binding.rvAccListTouch.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        } else {
            binding.rvAccList.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        }
        binding.llRemoveAll.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        binding.tvShowAccNumber.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        binding.tvShowAccNumber.setText(String.format(context.getResources().getString(R.string.tips_acc_number), count));
        // Refocuses through the dialog only when the queue is empty and tab 0 is selected.
        if (count == 0 && AccToSingDialogBase.getSelectedTab(context) == 0) {
            AccToSingDialogBase.refreshFocus(context);
        }
    }


    @Override
    protected void initView() {
        AccQueueManager.getInstance().registerListener(this);
        // The new ArrayList copies the queue, so the adapter does not hold the manager's own list.
        binding.setSongList(new AccompanimentListAdapter(context, new ArrayList<>(AccQueueManager.getInstance().getQueue()), R.layout.item_rv_acc_to_sing, this));

        refreshHeader();
        if (FeatureGate.isKtvEnabled()) {
            binding.rvAccListTouch.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
        updateEmptyState(AccQueueManager.getInstance().getQueueSize());
    }

    @Override
    public void release() {
        binding.wxQrCode.release();
        // Unregistering stops queue callbacks from reaching the presenter once it is released.
        AccQueueManager.getInstance().unregisterListener(this);
        super.release();
    }

    @Override
    protected void onAttachView() {
        super.onAttachView();
        setListFocusable(false);
    }

    @Override
    protected void onResumeView() {
        // QR panel visibility serves as the empty-queue flag. When empty, the list stays
        // unfocusable and the dialog is refocused; otherwise the list becomes focusable and every
        // row from 0 to the data count is rebound.
        if (binding.llQrView.getVisibility() == View.VISIBLE) {
            setListFocusable(false);
            AccToSingDialogBase.refreshFocus(context);
        } else {
            setListFocusable(true);
            binding.getSongList().notifyItemRangeChanged(0, binding.getSongList().getDataCount());
        }
    }

    @Override
    public void onAccompanimentsLoaded(List<Accompaniment> accompaniments) {
        binding.getSongList().setDataWithType(accompaniments, AccToSingDialogBase.getSelectedTab(context));
        updateEmptyState(accompaniments.size());
        // The counter is rewritten from the adapter's item count, replacing the text
        // updateEmptyState set from the raw list size.
        binding.tvShowAccNumber.setText(String.format(context.getResources().getString(R.string.tips_acc_number), binding.getSongList().getItemCount()));
    }

    public void deleteAcc(Accompaniment accompaniment) {
        AccQueueManager.getInstance().removeAccompaniment(accompaniment);
        ToastUtils.showToast(R.string.text_delete_acc_success);
        binding.getSongList().setEndPosition(2);
    }

    public void playAcc(Accompaniment accompaniment) {
        JumpDispatcher.getInstance().jumpToPlayer(context, "page:kPlayerAcc", null, null, accompaniment.accId, accompaniment.freeToken, 0, 0, null, null, false, false);
        binding.getSongList().setEndPosition(0);
        // Closes the dialog fragment tagged AccToSingDialogFragment once the player has been
        // opened.
        dismissFragmentDialogs("AccToSingDialogFragment");
    }

    public void removeAt(int position) {
        AccQueueManager.getInstance().removeAt(position);
        binding.getSongList().setEndPosition(1);
    }

    public void showClearConfirm() {
        dismissDialogs(confirmDialog);
        confirmDialog = new PromptDialog(context, context.getString(R.string.tips_cleared_content), context.getString(R.string.button_cancel), context.getString(R.string.button_keyboard_del), false, null, () -> clearAll());
        confirmDialog.show();
    }

    public void setListFocusable(boolean focusable) {
        if (binding != null) {
            binding.llRoot.setFocusable(focusable);
            binding.llRoot.setFocusableInTouchMode(focusable);
            // FOCUS_BLOCK_DESCENDANTS keeps rows from taking focus; FOCUS_AFTER_DESCENDANTS lets
            // them take it before the root does.
            binding.llRoot.setDescendantFocusability(focusable ? ViewGroup.FOCUS_AFTER_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
    }

    @Override
    public String getListSceneJson(boolean force) {
        return null;
    }

    @Override
    public String getListSceneState(boolean restore) {
        return null;
    }
}
