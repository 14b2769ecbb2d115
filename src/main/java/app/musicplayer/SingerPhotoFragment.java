/*
 * Shows the current song's singer photos, a playing animation, a title line and lyrics, with
 * SingerPhotoPresenter as its view model. startPlayback and pausePlayback start or stop both the
 * photo switcher and the frame animation together. onResume chooses between them from
 * MusicPlayer.isPlaying. bindSong puts the song into the binding, loads the singer's photos by
 * singer id and writes the title text. The lyric view is attached to MusicPlayer in onResume and
 * released again in onPause and onDestroy. A click on the root toggles fullscreen on the parent
 * TypedPlayerFragment.
 */
package app.musicplayer;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;

import app.databinding.MusicPlayerSingerPhotoBinding;
import org.androidannotations.annotations.EFragment;
import app.player.MusicPlayer;
import app.util2.AnimationDrawables;
import app.util2.FeatureGate;
import app.util2.SettingsStore;

@EFragment
public class SingerPhotoFragment extends AbstractMusicPlayerFragment<SingerPhotoPresenter, MusicPlayerSingerPhotoBinding> {

    private AnimationDrawable loadingAnimation;

    @Override
    protected void onAttachView() {
        super.onAttachView();
        binding.playingImage.setBackgroundResource(AnimationDrawables.getPlayingAnim());
        // The cast holds because the background set just above comes from
        // AnimationDrawables.getPlayingAnim; the start and stop calls later depend on this field.
        loadingAnimation = (AnimationDrawable) binding.playingImage.getBackground();
        binding.rootLayout.setOnClickListener(this::onExpandClick);
    }

    private void onExpandClick(View view) {
        ((TypedPlayerFragment) getParentFragment()).toggleFullscreen();
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_music_player_singer_photo;
    }

    @Override
    protected SingerPhotoPresenter createViewModel(MusicPlayerSingerPhotoBinding viewDataBinding) {
        return new SingerPhotoPresenter(getContext(), viewDataBinding);
    }

    @Override
    public void pausePlayback() {
        // Playback calls can arrive before the view is attached or after it is gone, so each one
        // checks binding first.
        if (null != binding) {
            binding.singerPhotoSwitcher.stopSwitching();
            if (null != loadingAnimation) {
                loadingAnimation.stop();
            }
        }
    }

    @Override
    public void startPlayback() {
        if (null != binding) {
            binding.singerPhotoSwitcher.startSwitching();
            if (null != loadingAnimation) {
                loadingAnimation.start();
            }
        }
    }

    @Override
    public void bindSong(KGMusic song) {
        if (null != binding) {
            // A null song is ignored, so whatever was shown before stays on screen.
            if (null != song) {
                binding.setSong(song);
                updateSingerPhoto(song);
                // Fills the tips_be_play string with the song name and the singer name, in that
                // order.
                String msg = String.format(requireContext().getString(R.string.tips_be_play), song.songName, song.singerName);
                binding.songNameText.setText(msg);
                binding.songNameText.setFocusState(true);
            }
        }
    }

    @Override
    public void updateProgress(long currentTime, long duration) {

    }

    @Override
    public void refreshLyricStyle() {
        if (null != binding) {
            // The lyric view is shown only when the setting equals 1; any other value hides it.
            binding.lyricView.setVisibility(SettingsStore.getInstance().getShowLyric() == 1 ? View.VISIBLE : View.GONE);
            // Color.parseColor throws IllegalArgumentException if a stored colour string cannot be
            // parsed.
            binding.lyricView.setTextColor(Color.parseColor(SettingsStore.getInstance().getMusicLyricColor().getStrValue()));
            binding.lyricView.setTextHighLightColor(Color.parseColor(SettingsStore.getInstance().getMusicHighLightColor().getStrValue()));
        }
    }

    @Override
    public void onDestroy() {
        if (null != binding) {
            MusicPlayer.releaseLyricView(binding.lyricView);
            binding.lyricView.release();
            binding.playingImage.clearAnimation();
            binding.songNameText.setFocusState(false);
            // The animation is stopped and dropped, so the playback calls that follow skip it.
            if (null != loadingAnimation) {
                loadingAnimation.stop();
                loadingAnimation = null;
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != binding) {
            // The lyric view is detached from the player on pause, and onResume loads it again.
            MusicPlayer.releaseLyricView(binding.lyricView);
            binding.lyricView.release();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads lyrics into the view released in onPause, then syncs the animation with the
        // player's actual state.
        MusicPlayer.loadLyric(binding.lyricView);
        setLyricVisible(false);
        if (MusicPlayer.isPlaying()) {
            startPlayback();
        } else {
            pausePlayback();
        }
    }

    @Override
    public void setLyricVisible(boolean isShow) {
    }

    public void setLayoutPadding(boolean isLeftSet) {
        if (null != binding){
            if (FeatureGate.enabled) {
                // Only when the feature gate is enabled, sets bottom padding of dp_100 for the
                // left setting and dp_20 otherwise.
                binding.lyricLayout.setPadding(0,0,0,requireContext().getResources().getDimensionPixelOffset(isLeftSet ? R.dimen.dp_100 : R.dimen.dp_20));
            }
        }
    }

    private void updateSingerPhoto(KGMusic mKGMusic) {
        if (null != binding) {
            if (mKGMusic != null) {
                binding.singerPhotoSwitcher.loadSinger(mKGMusic.getSingerId());
            } else {
                binding.singerPhotoSwitcher.loadSinger(null);
            }
        }
    }

    @Override
    public void applyTextColor(int playerTextColor) {
    }
}
