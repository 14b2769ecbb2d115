/*
 * Lists a snapshot of the MV play queue in a dialog and highlights the current MV in the list.
 * deleteMv acts on both the player queue and this list; playMv either toggles the current MV or
 * restarts playback from the snapshot. Deleting the last entry closes both the dialog and the MV
 * player page.
 */
package app.model;

import android.annotation.SuppressLint;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ListModel;
import app.databinding.MvPlayListDialogBinding;
import app.ui.divider.DividerItemDecoration;
import org.androidannotations.annotations.EFragment;
import qs.mvplayer.MvPlayerPageFragment;
import app.player.MvPlayerUtil;
import app.user.NewTvSdkHelper;
import qs.toast.ToastUtils;
import app.util2.ActivityStack;
import app.util2.SettingsStore;

@EFragment
public
class NewMvPlayListDialog extends BindingDialogFragment<MvPlayListDialogBinding> {
    public static final String FRAGMENT_TAG = "NewMvPlayListDialogFragment";
    /**
     * A shallow copy of the queue taken in initViews; later queue changes are not seen here.
     */
    private List<Mv> mvList;

    private int indexOfCurrentMv() {
        Mv curMv2 = MvPlayerUtil.getCurMv();
        // Returns 0 when nothing is playing, and -1 when the current MV is not in the snapshot,
        // since indexOf matches by equals.
        return curMv2 == null ? 0 : this.mvList.indexOf(curMv2);
    }

    @Override protected void initViews() {
        NewTvSdkHelper.logMvPlayback(6, "", "", "", "");
        this.mvList = new ArrayList<>(MvPlayerUtil.getMvQueue());
        this.binding.setViewModel(new ListModel(this.requireContext(), this.mvList, R.layout.item_rv_new_play_mv_list, this));
        this.binding.playListView.addItemDecoration(new DividerItemDecoration(androidx.core.content.ContextCompat.getDrawable(this.requireContext(), R.drawable.bg_item_line)));
        this.binding.playListView.setSelectedPosition(this.indexOfCurrentMv());
        this.binding.dialogCloseView.setDialogArgs(null, this, 2);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshList() {
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null && ((MvPlayListDialogBinding) viewDataBinding).getViewModel() != null) {
            this.binding.getViewModel().notifyDataSetChanged();
        }
    }

    public void deleteMv(Mv mv, int position) {
        // The queue entry is removed by position and the list row by object, so position must
        // match the queue index.
        MvPlayerUtil.deleteQueueItem(position);
        this.binding.getViewModel().removeItem(mv);
        ToastUtils.show(R.string.toast_delete_mv_success);
        // Example: one row is left; deleting it drops the count to 0, so the dialog closes, the
        // saved list is reset to an empty JSON array and the player page is popped.
        if (this.binding.getViewModel().getDataCount() == 0) {
            dismiss();
            ToastUtils.show(R.string.text_music_clear);
            SettingsStore.getInstance().putString("PREF_OLD_PLAYER_MV_LIST", "[]");
            ActivityStack.findFragment(MvPlayerPageFragment.class).pop();
        }
    }

    public void playMv(Mv mv, int position) {
        // Picking the MV already playing only toggles pause. Any other row calls pop on the
        // launcher, then plays the snapshot from that position.
        if (MvPlayerUtil.isCurrentMv(mv)) {
            MvPlayerUtil.togglePlayPause();
        } else {
            ActivityStack.getLauncher().pop();
            MvPlayerUtil.playListFrom(this.mvList, position, true);
        }
    }
}
