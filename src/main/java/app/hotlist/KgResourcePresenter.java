/*
 * Presenter for a paged resource song list. initView registers loadNextPage with the list, then
 * fetches the resource info and the first page. Each next page raises page and refetches 50 songs:
 * page 1 replaces the list and later pages are inserted into it. Focusing a song updates the
 * header and, once, tints the background from that song's album art. The two Disposable fields let
 * a repeated request or release cancel the request in flight.
 */
package app.hotlist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongList;

import androidx.annotation.Nullable;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import app.databinding.KgMusicListFragmentBinding;
import io.reactivex.disposables.Disposable;
import androidx.annotation.NonNull;
import app.scene.ListScenePresenter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.util2.FeatureGate;
import app.util2.PaletteHelper;

public class KgResourcePresenter extends ListScenePresenter<KgMusicListFragmentBinding> {

    private final String kgResName;
    private final String kgResId;

    private Disposable infoCall;
    private Disposable songsCall;
    /**
     * The page last requested, starting at 1. loadNextPage raises it before each request, and a
     * failed request rolls it back.
     */
    private int page = 1;
    /**
     * Album image chosen for the background. Once it holds a non-empty value, no further
     * background loads start.
     */
    private String backgroundImageUrl;

    public KgResourcePresenter(Context context, KgMusicListFragmentBinding viewDataBinding, String kgResId, String kgResName) {
        super(context, viewDataBinding);
        this.kgResId = kgResId;
        this.kgResName = kgResName;
    }

    private void loadInfo() {
        disposeAll(infoCall);
        infoCall = KgApi.getPlaylistInfo(kgResId, new ApiCallback<Playlist>() {
            @Override
            public void onSuccess(Playlist body) {
                if (binding != null) {
                    // With the KTV gate on, the header comes from the resource info. With it off,
                    // showSongHeader fills the header from the focused song instead.
                    if (FeatureGate.isKtvEnabled()) {
                        binding.leftImageView.setSongInfo(body.picImg, body.intro, null);
                    }
                    // Replaces the list's resource name with the playlist name from the response.
                    binding.musicListView.setResourceInfo(2, kgResId, body.playlistName);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    private void loadSongs(boolean isReset, boolean isFillData) {
        // Cancels any earlier page request so an older response cannot land after a newer one.
        disposeAll(songsCall);
        binding.musicListView.setLoading(true);
        songsCall = KgApi.getSongList(kgResId, page, 50, new ApiCallback<SongList>() {
            @Override
            public void onError(int code, String errorMsg) {
                // Undoes the increment so the next request asks for the same page again. For
                // example, a failure on page 3 leaves page at 2, and the next loadNextPage retries
                // 3. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                binding.musicListView.setLoading(false);
            }

            @Override
            public void onSuccess(SongList body) {
                binding.musicListView.setLoading(false);
                // Page 1 replaces the list contents. Any later page is inserted with the caller's
                // isReset and isFillData flags.
                if (page == 1) {
                    binding.musicListView.setSongList(body.list, isReset);
                } else {
                    binding.musicListView.insertSongList(body.list, isReset, isFillData);
                }
                // Only an empty or null page ends paging. A non-empty page, even a short one,
                // leaves more to fetch, so the end is found one request after the last song.
                binding.musicListView.setLastPage(body.list == null || body.list.size() == 0);
            }
        });
    }

    private void initPage() {
        // The next-page callback is registered before any load is started.
        binding.musicListView.setNextPageCallBack(this::loadNextPage);
        loadInfo();
        loadSongs(true, true);
    }

    private void showSongHeader(Song song) {
        if (binding == null)
            return;
        if (!FeatureGate.isKtvEnabled()) {
            // Album art is preferred. An empty albumImg falls back to the singer image.
            binding.leftImageView.setSongInfo(TextUtils.isEmpty(song.albumImg) ? song.singerImg : song.albumImg, song.songName, song.singerName);
        }
        // The background is set at most once, from the first focused song with non-empty album
        // art. If that song's albumImg is empty, backgroundImageUrl stays empty and the next focus
        // tries again.
        if (!FeatureGate.isEnabled() && TextUtils.isEmpty(backgroundImageUrl)) {
            backgroundImageUrl = song.albumImg;
            Glide.with(context).asBitmap().load(backgroundImageUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {

                    PaletteHelper.getInstance().extractPalette(resource, it -> applyBackgroundColor(it));
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                private void applyBackgroundColor(int it) {
                    // The palette colour may arrive after the binding is cleared, so a null
                    // binding drops it.
                    if (binding == null)
                        return;
                    binding.llParent.setBackgroundColor(it);
                }

            });
        }
    }

    private void loadNextPage(boolean isReset, boolean isFillData) {
        // Raised before loading. The error path in loadSongs lowers it again if the request fails.
        page++;
        loadSongs(isReset, isFillData);
    }

    @Override
    protected void initView() {
        initPage();
        // A null or empty name becomes an empty title.
        binding.leftImageView.setPageTitle(TextUtils.isEmpty(kgResName) ? "" : kgResName);
        binding.musicListView.setMusicFocusCallBack(this::showSongHeader);
        // Sets the name from the arguments now. A successful loadInfo response replaces it with
        // the server's playlist name.
        binding.musicListView.setResourceInfo(2, kgResId, kgResName);
        binding.leftImageView.setResType(2);
    }

    @Override
    public void release() {
        // Both requests are cancelled before the base release.
        disposeAll(songsCall, infoCall);
        super.release();
    }

    @Override
    protected void onVisibleView() {
        binding.musicListView.hideEditMode();
        super.onVisibleView();
    }

    @Override
    public String getListSceneJson(boolean saveFocus) {
        return binding.musicListView.nextPageText(saveFocus, true);
    }

    @Override
    public String getListSceneState(boolean saveFocus) {
        return binding.musicListView.previousPageText(saveFocus, true);
    }
}
