/*
 * Shows the current song in a classical-style player by binding it to the layout, loading a cover
 * with Glide and styling the lyric view from SettingsStore. bindSong uses the medium album image,
 * or the singer image when that is empty, and clears any earlier cover load before starting a new
 * one. While KaraokeController reports buffering, the cover gets rounded corners and its palette
 * colours the root background. The lyric view is loaded on resume and released on pause and
 * destroy, so loads and releases pair up across the lifecycle. Starting and pausing playback only
 * writes a log line.
 */
package app.musicplayer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;

import androidx.annotation.Nullable;
import org.androidannotations.annotations.EFragment;
import app.databinding.ClassicalPlayerBinding;
import qs.log.Logger;
import androidx.annotation.NonNull;
import app.player.MusicPlayer;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.transition.Transition;
import app.user.KaraokeController;
import app.util2.PaletteHelper;
import app.util2.SettingsStore;

@EFragment
public class ClassicalMusicPlayerFragment extends AbstractMusicPlayerFragment<ClassicalPlayerTextPresenter, ClassicalPlayerBinding> {

    /**
     * Holds the pending cover load so that a later bindSong can clear it; it is null when nothing
     * is pending.
     */
    private CustomTarget<Bitmap> coverTarget;

    @Override
    public void startPlayback() {
        Logger.log("经典音乐播放器:播放");
    }

    @Override
    public void pausePlayback() {
        Logger.log("经典音乐播放器:暂停");
    }

    @Override
    public void bindSong(KGMusic music) {
        // binding is null until the view exists; a null song leaves the previous display
        // untouched.
        if (binding == null || music == null) {
            return;
        }
        binding.setMusic(music);
        String imgUrl;
        if (TextUtils.isEmpty(music.albumImgMedium)) {
            imgUrl = music.singerImg;
        } else {
            imgUrl = music.albumImgMedium;
        }
        // Clearing first stops a slower earlier request from overwriting the new song's cover;
        // clearing the target also runs its onLoadCleared, which blanks the image.
        if (coverTarget != null) {
            Glide.with(this).clear(coverTarget);
            coverTarget = null;
        }
        // With both image sources empty, no cover is shown, so the previous song's image does not
        // linger.
        if (TextUtils.isEmpty(imgUrl) || imgUrl == null) {
            binding.avatarImage.setImageBitmap(null);
        } else {
            // When not buffering, the cover is a plain centre-cropped image and the background
            // colour is left alone.
            if (!KaraokeController.getInstance().isBuffering()) {
                coverTarget = Glide.with(this)
                        .asBitmap()
                        .centerCrop()
                        .load(imgUrl)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                // The callback can arrive after the view is gone, hence the
                                // binding check.
                                if (binding != null) {
                                    binding.avatarImage.setImageBitmap(resource);
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                // A cleared load's bitmap goes back to Glide, so the view lets it go.
                                if (binding != null) {
                                    binding.avatarImage.setImageBitmap(null);
                                }
                            }
                        });
            } else {
                // The dp_10 dimension, converted to whole pixels, is the corner radius.
                int roundingRadius = getResources().getDimensionPixelOffset(com.zaltatro.tv.R.dimen.dp_10);
                coverTarget = Glide.with(this)
                        .asBitmap()
                        .transform(new RoundedCorners(roundingRadius))
                        .load(imgUrl)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
                                if (binding != null) {
                                    binding.avatarImage.setImageBitmap(bitmap);
                                }
                                // The colour taken from the bitmap goes to
                                // setCoverBackgroundColor, which paints the root layout.
                                PaletteHelper.getInstance().extractPalette(bitmap, ClassicalMusicPlayerFragment.this::setCoverBackgroundColor);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                // A cleared load's bitmap goes back to Glide, so the view lets it go.
                                if (binding != null) {
                                    binding.avatarImage.setImageBitmap(null);
                                }
                            }
                        });
            }
        }
    }

    /**
     * 设置根布局背景色
     *
     * @param color 颜色值
     */
    private void setCoverBackgroundColor(final int color) {
        if (binding != null) {
            binding.rootLayout.setBackgroundColor(color);
        }
    }

    @Override
    public void updateProgress(long position, long duration) {

    }

    @Override
    public void applyTextColor(int colorValue) {
        // The presenter applies the colour; before it exists the call does nothing.
        if (viewModel != null) {
            viewModel.setTextColor(colorValue);
        }
    }

    @Override
    public void refreshLyricStyle() {
        if (binding != null) {
            // A setting of 1 shows the lyrics; any other value hides the view with GONE, so it
            // takes no space.
            int showLyric = SettingsStore.getInstance().getShowLyric();
            binding.lyricView.setVisibility(showLyric == 1 ? View.VISIBLE : View.GONE);
            // Both colours are stored as strings, and Color.parseColor throws
            // IllegalArgumentException on a malformed value.
            binding.lyricView.setLyricTextColor(Color.parseColor(SettingsStore.getInstance().getMusicLyricColor().getStrValue()));
            binding.lyricView.setLyricHighLightTextColor(Color.parseColor(SettingsStore.getInstance().getMusicHighLightColor().getStrValue()));
        }
    }


    @Override
    protected ClassicalPlayerTextPresenter createViewModel(ClassicalPlayerBinding binding) {
        return new ClassicalPlayerTextPresenter(getContext(), binding);
    }

    public void releaseLyric() {
        if (binding != null) {
            // Unregisters the view from MusicPlayer, then clears its lyric; loadLyric in onResume
            // attaches it again.
            MusicPlayer.releaseLyricView(binding.lyricView);
            binding.lyricView.releaseLyric();
        }
    }

    @Override
    public void onDestroy() {
        // Lyric release runs before the base teardown.
        releaseLyric();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing drops the lyric, and onResume reloads it.
        releaseLyric();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            MusicPlayer.loadLyric(binding.lyricView);
        }
    }

    @Override
    protected int getLayoutRes() {
        return com.zaltatro.tv.R.layout.fragment_music_player_classical;
    }

    @Override
    public void setLyricVisible(boolean visible) {

    }
}
