/*
 * A search dialog for choosing an accompaniment. Tapping a singer swaps the search view for
 * singerHaveToAccView, which lists that singer's tracks. Tapping a track adds it to the
 * AccQueueManager queue and closes the dialog. Pressing back while the singer view shows returns
 * to the search view. refreshPickList lets other code reload the list of an instance shown under
 * TAG.
 */
package app.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.Singer;
import com.qs.kugou.tv.ui.list.weight.SearchAccView;

import app.databinding.PriviNixPickDialogBinding;
import app.util2.ActivityStack;
import org.androidannotations.annotations.EFragment;
import app.collect2.AccQueueManager;

@EFragment
public class PriviNixPickDialogFragment extends BindingDialogFragment<PriviNixPickDialogBinding> {
    public static final String TAG = "PriviNixPickDialogFragment";

    public PriviNixPickDialogFragment() {}

    @Override
    protected void initViews() {
        // Both views live in the same dialog, so choosing a singer only swaps their visibility;
        // onKeyBack is what swaps them back.
        binding.searchAccView.setOnClickMicrophone(new SearchAccView.OnClickItemListener() {
            @Override
            public void onSingerClick(Singer singer) {
                binding.searchAccView.setVisibility(View.GONE);
                binding.singerHaveToAccView.setVisibility(View.VISIBLE);
                binding.singerHaveToAccView.setSinger(singer.singerName, singer.singerId);
            }

            @Override
            public void onAccompanimentClick(Accompaniment acc) {
                onSongPicked(acc);
            }
        });
        // The listener sits on the dialog, so it sees back whatever view has focus; returning
        // false leaves the key to the dialog's default handling.
        requireDialog().setOnKeyListener(this::onKeyBack);
    }

    private boolean onKeyBack(DialogInterface d, int keyCode, KeyEvent event) {
        // Back is consumed only while the singer view is visible; the null check covers key events
        // that arrive when there is no binding.
        if (KeyEvent.KEYCODE_BACK != keyCode || binding == null || binding.singerHaveToAccView.getVisibility() != View.VISIBLE) {
            return false;
        }
        binding.searchAccView.setVisibility(View.VISIBLE);
        binding.singerHaveToAccView.setVisibility(View.GONE);
        return true;
    }

    private void onSongPicked(Accompaniment acc) {
        AccQueueManager.getInstance().addToQueue(acc);
        dismiss();
    }

    @Override
    public void dismiss() {
        // The search view is restored before dismissing, so these views are not left on the singer
        // list.
        if (this.binding != null) {
            this.binding.searchAccView.setVisibility(View.VISIBLE);
            this.binding.singerHaveToAccView.setVisibility(View.GONE);
        }
        super.dismiss();
    }

    @SuppressLint({"NotifyDataSetChanged"})
    private void notifyListChanged() {
        if (this.binding != null) {
            this.binding.searchAccView.refreshAccList();
        }
    }

    public static void refreshPickList(Context context) {
        // Does nothing when no fragment holds TAG in the activity found from context; any fragment
        // found there is cast to this class.
        Fragment f = ActivityStack.findAppCompatActivity(context).getSupportFragmentManager().findFragmentByTag(TAG);
        if (f != null) {
            ((PriviNixPickDialogFragment) f).notifyListChanged();
        }
    }
}
