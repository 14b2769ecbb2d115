/*
 * Shows the first-publish songs of the list topId and styles the header from the song the user
 * focuses. initView checks topId, registers the focus callback and labels the header and list with
 * the first-song title and resource type 9. It then asks the shared request helper for songs, and
 * only the first page is put into the list. Each focus updates the header picture and names, while
 * the background color is taken once, from the first focused song that has an album image.
 */
package app.hotlist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.zaltatro.ultimatetv.entity.Song;

import java.util.List;

import androidx.annotation.Nullable;
import app.base.BaseViewModel;
import app.databinding.FragFirstSongBinding;
import com.bumptech.glide.request.transition.Transition;
import player.listener.SongListCallback;
import androidx.annotation.NonNull;
import app.mv.player.MusicPlayerRequestUtils;
import com.bumptech.glide.request.target.CustomTarget;
import qs.toast.ToastUtils;
import app.util2.FeatureGate;
import app.util2.PaletteHelper;

public class TopSongPresenter extends BaseViewModel<FragFirstSongBinding> {

    private String lastAlbumImg;
    private final String topId;

    public TopSongPresenter(Context context, FragFirstSongBinding binding, String topId) {
        super(context, binding);
        this.topId = topId;
    }

    /**
     * The header picture falls back to the singer image when the album image is empty.
     * lastAlbumImg works as a one-time guard: once it holds a non-empty value, later calls skip
     * the palette work. If the first song had no album image, the field stays empty and the next
     * focus tries again.
     */
    private void applyFirstSong(Song song) {
        binding.leftImage.setSongInfo(TextUtils.isEmpty(song.albumImg) ? song.singerImg : song.albumImg, song.songName, song.singerName);
        if (!FeatureGate.isEnabled() && TextUtils.isEmpty(lastAlbumImg)) {
            lastAlbumImg = song.albumImg;
            Glide.with(context).asBitmap().load(lastAlbumImg).into(new CustomTarget<Bitmap>() {
                private void applyColor(int color) {
                    if (binding != null) binding.parentLayout.setBackgroundColor(color);
                }

                @Override
                public void onResourceReady(@NonNull final Bitmap resource, Transition<? super Bitmap> transition) {
                    PaletteHelper.getInstance().extractPalette(resource, color -> applyColor(color));
                }

                @Override
                public void onLoadCleared(@Nullable Drawable errorDrawable) {
                }
            });
        }
    }

    @Override
    protected void initView() {
        // An empty topId stops setup after a toast, so no focus callback is registered and no
        // request is made.
        if (TextUtils.isEmpty(topId)) {
            ToastUtils.show(context.getString(com.zaltatro.tv.R.string.tips_param_error));
            return;
        }
        binding.musicListView.setMusicFocusCallBack(song -> applyFirstSong(song));

        binding.leftImage.setPageTitle(context.getString(com.zaltatro.tv.R.string.title_first_song));
        binding.leftImage.setResType(9);
        binding.musicListView.setResourceInfo(9, String.valueOf(topId), context.getString(com.zaltatro.tv.R.string.title_first_song));
        MusicPlayerRequestUtils.getInstance().loadFirstPublishSongs(topId, new SongListCallback() {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // A failure clears the list by passing null.
                binding.musicListView.setSongList(null, false);
            }

            @Override
            public void onSongsLoaded(int pageNo, boolean isFirstPage, List<Song> data) {
                // Only the first page is shown; any later pages delivered to this callback are
                // dropped.
                if (isFirstPage) {
                    binding.musicListView.setSongList(data, false);
                }
            }
        });
    }

    @Override
    public void release() {
        super.release();
        // cancel is called on the shared singleton helper, after the base release.
        MusicPlayerRequestUtils.getInstance().cancel();
    }

    @Override
    protected void onVisibleView() {
        binding.musicListView.hideEditMode();
        super.onVisibleView();
    }

}
