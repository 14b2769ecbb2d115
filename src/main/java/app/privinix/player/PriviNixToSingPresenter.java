/*
 * Shows the queue of songs waiting to be sung, with a count and a QR code. initView copies the
 * current queue of AccQueueManager into a QueueAdapter and registers this presenter as a listener;
 * each onAccompanimentsLoaded call then replaces the rows and recomputes the count, until release
 * unregisters it.
 */
package app.privinix.player;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;

import java.util.ArrayList;
import java.util.List;

import app.adapter.QueueAdapter;
import app.collect2.AccQueueManager;
import app.databinding.PriviNixToSingBinding;
import player.listener.AccompanimentListCallback;
import app.scene.ListScenePresenter;
import app.util2.FeatureGate;
import app.util2.QrCodeLoader;

public class PriviNixToSingPresenter extends ListScenePresenter<PriviNixToSingBinding> implements AccompanimentListCallback {

    public PriviNixToSingPresenter(Context context, PriviNixToSingBinding binding) {
        super(context, binding);
    }

    private void showBindingSuccessToast() {
        // Loads qrCodeView through QrCodeLoader with the binding-succeeded string resource.
        QrCodeLoader.load(binding.qrCodeView, R.string.toast_wx_binding_succeeded);
    }

    @Override
    protected void initView() {
        // A copy of the queue, so later changes in AccQueueManager reach the rows only through
        // onAccompanimentsLoaded.
        binding.setAccountModel(new QueueAdapter(context, new ArrayList<>(
                AccQueueManager.getInstance().getQueue()), R.layout.item_rv_k_song_list));
        showBindingSuccessToast();
        binding.accountCountText.setText(String.format(context.getResources().getString(R.string.tips_acc_number), binding.getAccountModel().getItemCount()));
        AccQueueManager.getInstance().registerListener(this);

        // With the KTV feature on, the touch list gets a vertical linear layout.
        if (FeatureGate.isKtvEnabled()) {
            binding.accountTouchList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        }
    }

    @Override
    public void release() {
        // Releases the QR view and stops queue updates before the base release.
        binding.qrCodeView.release();
        AccQueueManager.getInstance().unregisterListener(this);
        super.release();
    }

    @Override
    public void onAccompanimentsLoaded(List<Accompaniment> accompaniments) {
        binding.getAccountModel().resetData(accompaniments);
        // The count follows the new rows, e.g. 4 items format 4 into tips_acc_number.
        binding.accountCountText.setText(String.format(context.getResources().getString(R.string.tips_acc_number), binding.getAccountModel().getItemCount()));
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
