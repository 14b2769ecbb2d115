/*
 * Drives a playlist songs screen through its data binding: initView shows the name and cover,
 * starts loading and requests page 1. That first page only supplies the total count and the first
 * song for the header; loadAllPages then requests every page in parallel, gathers results by page
 * number and shows the merged list in page order. Focusing a song updates the header and, when the
 * feature gate is off, colours the background once from the first album image. release disposes
 * both outstanding requests.
 */
package app.hotlist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.zaltatro.ultimatetv.api.UltimateSongApi;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import androidx.annotation.Nullable;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import app.databinding.FragKgCollectPlayListBinding;
import io.reactivex.disposables.Disposable;
import androidx.annotation.NonNull;
import app.scene.ListScenePresenter;
import io.reactivex.Observable;
import com.zaltatro.ultimatetv.api.model.Response;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.util2.FeatureGate;
import app.util2.PaletteHelper;
import app.util2.RequestManager;

public class PlaylistSongsPresenter extends ListScenePresenter<FragKgCollectPlayListBinding> {

    /**
     * Values handed in from the fragment; they are fixed for the presenter's life.
     */
    private final String playlistId;
    private final String type;
    private final String playListName;
    private final String playListImage;

    /**
     * Set from the first focused song whose album image is non-empty, so the background colour is
     * extracted at most once.
     */
    private String backgroundImageUrl;
    /**
     * Both disposables are kept only so release can cancel the requests.
     */
    private Disposable firstPageCall;
    private Disposable allPagesCall;

    public PlaylistSongsPresenter(Context context, FragKgCollectPlayListBinding viewDataBinding, String playlistId,
            String type, String playListName, String playListImage) {
        super(context, viewDataBinding);
        this.playlistId = playlistId;
        this.type = type;
        this.playListName = playListName;
        this.playListImage = playListImage;
    }

    private void loadFirstPage() {
        binding.musicListView.setLoading(true);
        // Page 1 with 30 items is requested only to learn the total; its songs are fetched again
        // as part of loadAllPages rather than shown directly.
        firstPageCall = KgApi.getCollectPlaylistSongs(playlistId, 1, 30, type, new ApiCallback<SongList>() {
            @Override
            public void onError(int code, String errorMsg) {
                // A failed first request shows an empty list and hides the loading indicator.
                binding.musicListView.setSongList(new ArrayList<Song>(), false);
                dismissLoading();
            }

            @Override
            public void onSuccess(SongList body) {
                // Only a non-empty first page triggers the full load; loading stays visible until
                // that finishes or fails.
                if (body != null && body.list != null && body.list.size() > 0) {
                    loadAllPages(body.total);
                    binding.leftImageView.setSongInfo(body.list.get(0).albumImg, body.list.get(0).songName, body.list.get(0).singerName);
                } else {
                    // A null or empty result is treated as an empty, finished playlist.
                    binding.musicListView.setSongList(new ArrayList<Song>(), false);
                    binding.musicListView.setLastPage(true);
                    dismissLoading();
                }
            }
        });
    }

    public void loadAllPages(int total) {
        // 开始加载所有歌曲
        int pageSize = 30;
        // For example total 65 gives ceil(65 / 30.0) = 3 pages, and total 60 gives 2.
        int totalPages = (int) Math.ceil(total / (double) pageSize);
        Observable<Response<SongList>>[] observables = new Observable[totalPages];
        for (int i = 1; i <= totalPages; i++) {
            Observable<Response<SongList>> observable = UltimateSongApi.getSongsListInCollectPlaylistList(playlistId, i, pageSize, type);
            // Page i goes into slot i - 1, each subscribed on the io scheduler so the requests
            // need not run one after another.
            observables[i - 1] = observable.subscribeOn(Schedulers.io());

        }
        ConcurrentHashMap<Integer, List<Song>> pages;
        // Keyed by page number and able to take puts from several threads, so pages may arrive in
        // any order and are sorted later.
        pages = new ConcurrentHashMap<>();
        // 等待所有歌曲加载完成
        RequestManager.getInstance().request(observables, new RequestManager.ResponseCallback<SongList>() {
            @Override
            public void onError(Throwable throwable) {
                // On failure the loading indicator is hidden but the list is left as it was.
                dismissLoading();
            }

            @Override
            public void onNext(SongList songListResult) {
                // Pages with a null list are skipped; a repeated page number overwrites the
                // earlier entry.
                if (songListResult.list != null)
                    pages.put(songListResult.page, songListResult.list);
            }

            @Override
            public void onComplete() {
                // Loading is hidden before the binding check so it ends even when the result is
                // discarded.
                dismissLoading();

                // A null binding means the presenter was released, so the merged list is dropped.
                if (binding == null)
                    return;
                List<Song> allSongs = new ArrayList<>();
                // Sorting ascending restores page order: pages arriving as 3, 1, 2 are merged as
                // 1, 2, 3.
                ArrayList<Integer> pageNumbers = new ArrayList<>(pages.keySet());

                // 对页码数组进行排序
                Collections.sort(pageNumbers, (o1, o2) -> o1 - o2);

                // 合并所有页的歌曲
                for (Integer pageNumber : pageNumbers) {
                    // Never null, since only non-null lists were stored.
                    List<Song> value = pages.get(pageNumber);
                    allSongs.addAll(value);
                }
                // The whole playlist replaces the list at once and is marked as the last page
                // because every page has been requested.
                binding.musicListView.setSongList(allSongs, false);
                binding.musicListView.setLastPage(true);

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Stored so release can cancel the combined request.
                allPagesCall = disposable;
            }
        });

    }

    private void showSongHeader(Song song) {

        // Falls back to the singer image when the song has no album image.
        String imageUrl = TextUtils.isEmpty(song.albumImg) ? song.singerImg : song.albumImg;
        binding.leftImageView.setSongInfo(imageUrl, song.songName, song.singerName);
        // When the album image is empty, backgroundImageUrl stays empty, so a later focused song
        // can retry.
        if (!FeatureGate.isEnabled() && TextUtils.isEmpty(backgroundImageUrl)) {
            backgroundImageUrl = song.albumImg;
            Glide.with(context).asBitmap().load(backgroundImageUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                    // The extracted colour is applied through applyBackgroundColor.
                    PaletteHelper.getInstance().extractPalette(resource, it -> applyBackgroundColor(it));
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                private void applyBackgroundColor(int it) {
                    // The image may finish after release; a null binding makes the callback do
                    // nothing.
                    if (binding == null)
                        return;
                    binding.llParent.setBackgroundColor(it);
                }

            });
        }
    }

    @Override
    protected void initView() {
        binding.leftImageView.setPageTitle(playListName);
        binding.leftImageView.setSongInfo(playListImage, "", "");
        // Each focus change in the list updates the header through showSongHeader.
        binding.musicListView.setMusicFocusCallBack(this::showSongHeader);
        binding.musicListView.setResourceInfo(18, playlistId, playListName);
        // Loading is shown before the request and hidden by the load callbacks.
        showLoading();
        loadFirstPage();
    }

    @Override
    public void release() {
        // Requests are cancelled before the parent release so their callbacks stop reaching the
        // binding.
        disposeAll(firstPageCall, allPagesCall);
        super.release();
    }

    @Override
    protected void onVisibleView() {
        // Edit mode is closed whenever the view becomes visible again.
        binding.musicListView.hideEditMode();
        super.onVisibleView();
    }

    @Override
    public String getListSceneJson(boolean saveFocus) {
        // Delegates to the list view's nextPageText with the given saveFocus flag.
        return binding.musicListView.nextPageText(saveFocus, true);
    }

    @Override
    public String getListSceneState(boolean saveFocus) {
        // Delegates to the list view's previousPageText with the given saveFocus flag.
        return binding.musicListView.previousPageText(saveFocus, true);
    }
}
