/*
 * Binds music play-log entries into rows, each with a play button (rlPlay) and a second button
 * (rlDelete). A row is marked playing only when its song is MusicPlayer's current song and
 * parentPosition is 0. Focus on the row root llRoot is handed on to whichever button last held
 * focus, tracked in focusedButton and shared by all rows of this adapter. The play label, icon and
 * animation follow whether MusicPlayer or MvPlayerUtil is playing.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.PlayMusicLogPagerBinding;
import qs.musiclog.MusicLogSubInfoModel;
import app.player.MusicPlayer;
import app.player.MvPlayerUtil;
import ui.musiclog.MusicPlayLogListPresenter;
import app.user.KaraokeController;
import app.util2.AnimationDrawables;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class SongCardAdapter extends BaseRecyclerAdapter<MusicLogSubInfoModel> {
    private final MusicPlayLogListPresenter viewModel;
    /**
     * 0 sends root focus to rlPlay, 1 to rlDelete; only ever set to these two values.
     */
    private int focusedButton = 0;
    /**
     * Only 0 lets any song in this adapter be shown as playing.
     */
    private final int parentPosition;

    public SongCardAdapter(Context context, List<MusicLogSubInfoModel> datas,
            int itemLayoutId, MusicPlayLogListPresenter mViewModel, int position) {
        super(context, datas, itemLayoutId);
        this.parentPosition = position;
        this.viewModel = mViewModel;
    }

    /**
     * A click only moves focus to the row root; it plays nothing itself.
     */
    private static void onPlayClick(PlayMusicLogPagerBinding itemBinding, View v) {
        ViewFocusUtils.requestFocusSafe(itemBinding.getRoot());
    }

    private void onTitleFocusChanged(PlayMusicLogPagerBinding itemBinding, View v, boolean hasFocus) {
        itemBinding.tvSongName.setFocusState(hasFocus);
        itemBinding.tvSingerName.setFocusState(hasFocus);
        ViewFocusUtils.setSelectedAll(hasFocus, itemBinding.llRoot);
        // Because focusedButton is only 0 or 1, focusView is never null here.
        if (hasFocus) {
            View focusView = null;
            switch (focusedButton) {
                case 0:
                    focusView = itemBinding.rlPlay;
                    break;
                case 1:
                    focusView = itemBinding.rlDelete;
                    break;
            }
            ViewFocusUtils.requestFocusFromTouchSafe(focusView);

        }
    }

    private void onPlayFocusChanged(PlayMusicLogPagerBinding itemBinding, View v, boolean hasFocus) {
        if (hasFocus) focusedButton = 0;
        ViewFocusUtils.setSelectedAll(hasFocus, itemBinding.llRoot);
        // GONE drops the icon from the layout so the label takes its place while focused.
        itemBinding.imgPlay.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
        itemBinding.tvPlay.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }

    private void onMvFocusChanged(PlayMusicLogPagerBinding itemBinding, View v, boolean hasFocus) {
        if (hasFocus) focusedButton = 1;
        ViewFocusUtils.setSelectedAll(hasFocus, itemBinding.llRoot);
        itemBinding.imgDelete.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
        itemBinding.tvDelete.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void bindItem(ViewDataBinding binding, MusicLogSubInfoModel item, int position) {
        PlayMusicLogPagerBinding itemBinding = (PlayMusicLogPagerBinding) binding;
        itemBinding.setPlayerModel(viewModel);
        itemBinding.setPlayingPosition(position);
        itemBinding.setPosition(parentPosition);
        // E.g. the current song in an adapter built with position 1 is still shown as not playing.
        boolean isPlaying = MusicPlayer.isCurrentSong(item.songId) && parentPosition == 0;
        itemBinding.tvPosition.setText(String.valueOf(position + 1));
        itemBinding.tvPosition.setVisibility(isPlaying ? View.INVISIBLE : View.VISIBLE);
        itemBinding.imgPlaying.setVisibility(isPlaying ? View.VISIBLE : View.INVISIBLE);
        // False only when karaoke is muted and the item has an MV id that is neither empty nor
        // equal to the number_minus_one string, e.g. muted with a real MV id.
        itemBinding.setSelected(!KaraokeController.getInstance().isMuted() || (
                TextUtils.isEmpty(item.mvId) || TextUtils.equals(context.getString(
                R.string.number_minus_one), item.mvId)));
        itemBinding.tvSongName.setTextColor(androidx.core.content.ContextCompat.getColor(
                context, isPlaying ? R.color.themeColor : R.color.white));
        itemBinding.tvSingerName.setTextColor(androidx.core.content.ContextCompat.getColor(
                context, isPlaying ? R.color.themeColor : R.color.white));
        // The click listener is only attached while the KTV feature is on.
        if(FeatureGate.isKtvEnabled()){
            itemBinding.getRoot().setOnClickListener(v -> {
                onPlayClick(itemBinding, v);
            });
        }
        itemBinding.llRoot.setOnFocusChangeListener((v, hasFocus) -> {
            onTitleFocusChanged(itemBinding, v, hasFocus);
        });
        int mvIcon = R.drawable.ic_mv;
        int playing = R.string.text_playing;
        if (isPlaying) {
            // Either player running counts as playing: the button then offers Pause with the stop
            // icon and the indicator animates.
            boolean isPlayingInner = MusicPlayer.isPlaying() || MvPlayerUtil.isPlaying();
            itemBinding.tvPlay.setText(isPlayingInner ? R.string.text_pause : playing);
            itemBinding.imgPlay.setImageResource(isPlayingInner ? R.drawable.ic_stop : mvIcon);
            itemBinding.imgPlaying.setBackgroundResource(AnimationDrawables.getPlayingAnim());
            AnimationDrawable playingAnim =
                    (AnimationDrawable) itemBinding.imgPlaying.getBackground();
            if (isPlayingInner) {
                playingAnim.start();
            } else {
                // When paused, the animation stops on its first frame and the background is
                // cleared and re-applied so the view shows it at rest.
                playingAnim.stop();
                playingAnim.selectDrawable(0);
                itemBinding.imgPlaying.setBackgroundDrawable(null);
                itemBinding.imgPlaying.setBackgroundResource(
                        AnimationDrawables.getPlayingAnim());
            }
        } else {
            // Non-playing rows reset label and icon, since a recycled row may still show the pause
            // state.
            itemBinding.tvPlay.setText(context.getString(R.string.text_playing));
            itemBinding.imgPlay.setImageResource(R.drawable.ic_mv);
        }
        itemBinding.rlPlay.setOnFocusChangeListener((v, hasFocus) -> {
            onPlayFocusChanged(itemBinding, v, hasFocus);
        });
        itemBinding.rlDelete.setOnFocusChangeListener((v, hasFocus) -> {
            onMvFocusChanged(itemBinding, v, hasFocus);
        });
    }
}
