/*
 * Binds Opus entries into list rows that show a grade badge, a compact score and a playing
 * animation on the one row whose position equals playPosition. Each bind passes the shared
 * OpusPlayListDialog and the row position to the layout's data binding. setPlayPosition moves the
 * highlight by rebinding every row.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Opus;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.OpusListItemBinding;
import app.model.OpusPlayListDialog;
import app.player.OpusPlayerManager;
import app.util2.AnimationDrawables;

public class OpusAdapter extends BaseRecyclerAdapter<Opus> {
    private final OpusPlayListDialog viewModel;
    /**
     * No row is selected or animated when this matches no bound position.
     */
    public int playPosition;
    public OpusAdapter(Context context, List<Opus> datas, int itemLayoutId, OpusPlayListDialog viewModel, int playingPosition) {
        super(context,datas,itemLayoutId);
        this.viewModel = viewModel;
        this.playPosition = playingPosition;
    }

    /**
     * Scores under 1000 are truncated to whole numbers, e.g. 999.9 gives "999"; larger ones are
     * divided by 1000 with one decimal, e.g. 1234 gives "1.2K".
     */
    private String formatScore(float value) {
        return value < 1000f
                ? String.valueOf((int) value)
                : String.format("%.1fK", value / 1000f);
    }

    /**
     * A null or empty grade falls back to C; matching is exact and case-sensitive, so any other
     * text, including "A" or "sss", gets ic_a.
     */
    private int gradeToIcon(String grade) {
        if (TextUtils.isEmpty(grade)) {
            grade = "C";
        }
        int icon;
        switch (grade) {
            case "SSS":
                icon = R.drawable.ic_sss;
                break;
            case "SS":
                icon = R.drawable.ic_ss;
                break;
            case "S":
                icon = R.drawable.ic_s;
                break;
            case "B":
                icon = R.drawable.ic_b;
                break;
            case "C":
                icon = R.drawable.ic_c;
                break;
            default:
                icon = R.drawable.ic_a;
                break;
        }
        return icon;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, Opus item, int position) {
        OpusListItemBinding itemBinding = (OpusListItemBinding) binding;
        itemBinding.setPosition(position);
        itemBinding.setViewModel(viewModel);
        itemBinding.setSelected(playPosition == position);
        // Reset on every bind because rows are recycled; the cast below requires this resource to
        // be an AnimationDrawable.
        itemBinding.imgPlaying.setBackgroundResource(AnimationDrawables.getPlayingAnim());
        AnimationDrawable playingAnim = (AnimationDrawable) itemBinding.imgPlaying.getBackground();
        // Only the playing row animates, and only while the player is playing; stopping on other
        // rows keeps a recycled view from carrying over a running animation.
        if (playPosition == position) {
            boolean playing = OpusPlayerManager.getInstance().isPlaying();
            if (playing) {
                playingAnim.start();
            } else {
                playingAnim.stop();
            }
        } else {
            playingAnim.stop();
        }
        itemBinding.imgGrade.setImageResource(gradeToIcon(item.grade));
        itemBinding.scoreText.setText(formatScore(item.getScore()));
        itemBinding.getRoot().setOnFocusChangeListener((view, hasFocus) -> {
            onItemFocusChanged(itemBinding, view, hasFocus);
        });
    }
    
    private static void onItemFocusChanged(OpusListItemBinding itemBinding, View view, boolean hasFocus) {
        itemBinding.songNameText.setFocusState(hasFocus);
    }

    /**
     * Rebinding all rows lets the old row stop and lose selection while the new row gains both.
     */
    public void setPlayPosition(int position){
        this.playPosition = position;
        notifyDataSetChanged();
    }
}
