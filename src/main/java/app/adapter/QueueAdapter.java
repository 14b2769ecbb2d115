/*
 * Shows a karaoke queue whose row 0 is the accompaniment currently playing, taken from
 * AccompanimentManager, while rows 1 and up map to data entries shifted by one. Each row has Sing,
 * Top and Delete buttons whose visibility depends on its position. Clicks pass through ClickGuard
 * and record the button used in focusedButton, and focus listeners record the row in
 * focusedPosition. On each rebind updatePlayingIcon reads both fields to put focus back on the
 * same button of the same row after the queue changes.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.widget.MarqueeTextView;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.collect2.AccQueueManager;
import app.databinding.PriviNixListItemBinding;
import app.player.AccompanimentManager;
import app.user.KaraokeController;
import app.util2.ActivityStack;
import app.util2.AnimationDrawables;
import app.util2.ClickGuard;
import app.util2.ViewFocusUtils;

public class QueueAdapter extends BaseRecyclerAdapter<Accompaniment> {
    /**
     * Row that last gained focus on one of its buttons; -1 until then, which matches no row.
     */
    private int focusedPosition = -1;
    /**
     * Button used last, as read by updatePlayingIcon: 0 Sing, 1 Top, 2 Delete; -1 restores no
     * focus.
     */
    private int focusedButton = -1;

    public QueueAdapter(Context context, List<Accompaniment> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
    }

    private void onPickClick(Accompaniment accompaniment, View v) {
        // Each action runs only when ClickGuard.isClickAllowed() returns true; otherwise the click
        // is dropped.
        if (ClickGuard.isClickAllowed()) {
            // Recorded before the action so a later rebind can return focus to the Sing button.
            focusedButton = 0;
            AccompanimentManager.play(accompaniment);
            ActivityStack.dismissFragments("HavePickDialogFragment");
        }
    }

    private void onMoveToTopClick(int playPosition, View v) {
        if (ClickGuard.isClickAllowed()) {
            focusedButton = 1;
            // Adapter positions are one ahead of queue indices because of the current row: row 3
            // moves index 2 to the top.
            AccQueueManager.getInstance().removeAt(playPosition - 1);
        }
    }

    private void onDeleteClick(Accompaniment accompaniment, View v) {
        if (ClickGuard.isClickAllowed()) {
            focusedButton = 2;
            // Removal is by object, so the position captured at bind time plays no part here.
            AccQueueManager.getInstance().removeAccompaniment(accompaniment);
            qs.toast.ToastUtils.show(R.string.text_delete_acc_success);
        }
    }

    private void bindButtonFocus(View itemParent, RelativeLayout relativeLayout, ImageView
            imageView, TextView textView, int position, MarqueeTextView... marqueeTextViews) {
        // Posting defers the update until the current focus change has finished dispatching.
        relativeLayout.setOnFocusChangeListener((view, hasFocus) -> {
            relativeLayout.post(() -> {
                applyFocusStateDelayed(itemParent, position, hasFocus,
                        marqueeTextViews, imageView, textView);
            });
        });
    }

    private void applyFocusStateDelayed(View itemParent, int position, boolean hasFocus,
            MarqueeTextView[] marqueeTextViews, ImageView imageView, TextView textView) {
        applyFocusState(itemParent, position, hasFocus, marqueeTextViews);
        // A focused button shows its text label in place of its icon; INVISIBLE keeps both in the
        // layout so the button does not change size.
        imageView.setVisibility(hasFocus ? View.INVISIBLE : View.VISIBLE);
        textView.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
    }

    private void applyFocusState(
            View itemParent, int position, boolean hasFocus, MarqueeTextView... marqueeTextViews) {
        ViewFocusUtils.setSelectedAll(hasFocus, itemParent);
        for (MarqueeTextView marqueeTextView : marqueeTextViews) {
            marqueeTextView.setFocusState(hasFocus);
        }
        // Only a gain updates focusedPosition, so after focus leaves the list it still names the
        // last focused row.
        if (hasFocus) focusedPosition = position;
    }

    private void updatePlayingIcon(PriviNixListItemBinding itemBinding, int position) {
        // Clamps after the list shrank: with focus on row 5 and a delete leaving 5 rows,
        // focusedPosition becomes 4; Math.max keeps it at 0 or above.
        if (focusedPosition >= getItemCount()) {
            focusedPosition = Math.max(getItemCount() - 1, 0);
        }
        boolean load = focusedPosition == position;
        // Only the remembered row requests focus, on the button recorded last; focusedButton -1
        // matches no case and moves nothing.
        if (load) {
            switch (focusedButton) {
                case 0:
                    ViewFocusUtils.requestFocusFromTouchSafe(itemBinding.rlSing);
                    break;
                case 1:
                    ViewFocusUtils.requestFocusFromTouchSafe(itemBinding.rlTop);
                    break;
                case 2:
                    ViewFocusUtils.requestFocusFromTouchSafe(itemBinding.rlDelete);
                    break;
            }
        }
    }

    @Override
    protected void bindItem(ViewDataBinding binding, Accompaniment accompaniment, int position) {
        if (accompaniment == null) {
            return;
        }
        PriviNixListItemBinding itemBinding = (PriviNixListItemBinding) binding;

        // Row 0 gets no buttons; row 1 gets Sing and Delete but no Top; rows 2 and later show all
        // three.
        itemBinding.rlSing.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        itemBinding.rlDelete.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
        itemBinding.rlTop.setVisibility(position > 1 ? View.VISIBLE : View.GONE);
        // Numbers are 1-based, but row 0 hides its number and shows the playing indicator in its
        // place.
        itemBinding.tvPosition.setText(String.valueOf(position + 1));
        itemBinding.tvPosition.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        itemBinding.imgPlaying.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        itemBinding.tvMvFlag.setVisibility(
                accompaniment.hasMv && KaraokeController.getInstance().isEnabled() ?
                        View.VISIBLE : View.GONE);
        // Only row 0 sets up the animation; other rows keep imgPlaying invisible and leave its
        // drawable untouched.
        if (position == 0) {
            itemBinding.imgPlaying.setBackgroundResource(AnimationDrawables.getPlayingAnim());
            AnimationDrawable playingAnim =
                    (AnimationDrawable) itemBinding.imgPlaying.getBackground();
            boolean playing = AccompanimentManager.isPlaying();
            if (playing) {
                playingAnim.start();
            } else {
                playingAnim.stop();
            }
        }

        itemBinding.rlSing.setOnClickListener(v -> {
            onPickClick(accompaniment, v);
        });
        itemBinding.rlTop.setOnClickListener(v -> {
            onMoveToTopClick(position, v);
        });
        itemBinding.rlDelete.setOnClickListener(v -> {
            onDeleteClick(accompaniment, v);
        });
        bindButtonFocus(
                itemBinding.llRoot, itemBinding.rlSing, itemBinding.imgSing,
                itemBinding.tvSing, position, itemBinding.tvSongName,itemBinding.tvSingerName
        );
        bindButtonFocus(
                itemBinding.llRoot, itemBinding.rlTop, itemBinding.imgTop,
                itemBinding.tvTop, position, itemBinding.tvSongName,itemBinding.tvSingerName
        );
        bindButtonFocus(
                itemBinding.llRoot, itemBinding.rlDelete, itemBinding.imgDelete,
                itemBinding.tvDelete, position, itemBinding.tvSongName,itemBinding.tvSingerName
        );
        // Runs after the focus listeners are attached, so a focus request here also triggers their
        // selection and label updates.
        updatePlayingIcon(itemBinding, position);
    }

    @Override
    public int getItemCount() {
        // One extra row for the current accompaniment, which is not part of the data list.
        return getDataCount() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // the first row is the accompaniment currently being sung
        Accompaniment accompaniment = position == 0 ?
                AccompanimentManager.getCurrent() :
                data.get(position - 1);
        // A null entry, such as no current accompaniment, skips binding, and the row keeps
        // whatever it last showed.
        if (accompaniment == null) return;
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        viewHolder.binding.setVariable(35, accompaniment);
        bindItem(viewHolder.binding, accompaniment, position);
        // Applies the pending binding values now rather than on the next frame, so the row is
        // complete before it is laid out.
        viewHolder.binding.executePendingBindings();
    }
}
