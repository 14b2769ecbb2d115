/*
 * Shows songs identified either by a given ID list or by a list ID that is first resolved to IDs
 * on the server. initView sets the header, routes list focus changes to showNowPlaying, and calls
 * loadInitialData. That method takes the path by input: a non-empty ids goes straight to
 * loadSongsByIds, and otherwise a non-empty listId goes to loadIdsFromServer, which fills ids and
 * then calls loadSongsByIds. Song details are queried in batches of 30, put back into ID order,
 * cut to maxLength when given, and set as one final page. The first focused song's cover also sets
 * the background color.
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
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.main.model.response.ResponseImageTextModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.databinding.FragMusicListBinding;
import androidx.annotation.Nullable;
import app.http.ApiClient;
import app.http.HttpCallback;
import qs.log.Logger;
import app.network2.ApiService;
import com.bumptech.glide.request.transition.Transition;
import app.scene.ListScenePresenter;
import io.reactivex.Observable;
import app.util2.FeatureGate;
import app.util2.JsonUtils;
import app.util2.PaletteHelper;
import app.util2.RequestManager;
import androidx.annotation.NonNull;
import retrofit2.Call;

/**
 * 歌单列表页 ViewModel
 * <p>
 * 通过 id 列表或 listId 获取歌曲并展示。
 */
public class SongIdListPresenter extends ListScenePresenter<FragMusicListBinding> {

    /**
     * Starts as the constructor's list; loadIdsFromServer replaces it with a new list filled from
     * the server.
     */
    private ArrayList<String> ids;
    /**
     * Set from RequestManager's onSubscribe and disposed in release.
     */
    private io.reactivex.disposables.Disposable subscription;
    private final String listId;
    private final String title;
    /**
     * Set once from the first focused song; while it is non-empty, no further cover is loaded for
     * the background.
     */
    private String lastCoverUrl;
    /**
     * Kept as text and parsed only when the songs are complete.
     */
    private final String maxLength;

    /**
     * Collects songs in ID order, and may be replaced by a shorter sublist after truncation.
     */
    private List<Song> songs = Collections.synchronizedList(new ArrayList<>());

    /**
     * Held per instance: a new server load or a release cancels only this page's request current
     * at that time.
     */
    private Call<BaseResponseModel> currentRequest;

    public SongIdListPresenter(Context context, FragMusicListBinding binding, ArrayList<String> ids,
                               String qsIds, String maxLength, String title) {
        super(context, binding);
        this.ids = ids;
        this.listId = qsIds;
        this.maxLength = maxLength;
        this.title = title;
    }

    /**
     * 按id列表分批调用UltimateSongApi查询歌曲信息
     */
    private void loadSongsByIds() {
        if (ids == null) {
            return;
        }
        // 每批最多查询30个id
        int count = (int) Math.ceil(ids.size() * 1.0 / 30);
        Observable[] observables = new Observable[count];
        for (int i = 0; i < count; i++) {
            // Clamps the last batch to the list size so subList never runs past the end.
            int end = Math.min((i + 1) * 30, ids.size());
            // Each batch is subscribed on the io scheduler, so the batches run off the calling
            // thread.
            observables[i] = UltimateSongApi.getBatchQuerySongInfoList(
                    ids.subList(i * 30, end)
                            .toArray(new String[]{})).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        }

        // Synchronized because batch results are added from the io threads the requests run on.
        List<Song> arrayList = Collections.synchronizedList(new ArrayList<>());
        RequestManager.getInstance().request(observables, new RequestManager.ResponseCallback<SongList>() {
            @Override
            public void onNext(SongList response) {
                // Batches may finish in any order, so results are only collected here and sorted
                // in onComplete.
                arrayList.addAll(response.list);
            }

            @Override
            public void onError(Throwable e) {
                Logger.e("获取音乐时出错：" + e);
                // On failure the loading indicator is hidden and the list is left unset.
                dismissLoading();
            }

            @Override
            public void onComplete() {
                // Returns early if the page has lost its binding before all batches finished.
                if (binding == null) {
                    return;
                }
                dismissLoading();
                // 按id列表的顺序整理歌曲
                for (String id : ids) {
                    for (Song song : arrayList) {
                        if (song.songId.equals(id)) {
                            songs.add(song);
                        }
                    }
                }

                if (!TextUtils.isEmpty(maxLength)) {
                    try {
                        // Parsed as a double and then cut to an int, so "25.0" gives 25. Text that
                        // is not a number is caught and skips truncation, and zero or a negative
                        // value keeps every song.
                        int length = (int) Double.parseDouble(maxLength);
                        if (length > 0) {
                            // Example: a length of 10 with 25 songs keeps the first 10; a length
                            // of 40 keeps all 25.
                            songs = songs.subList(0, Math.min(length, songs.size()));
                        }

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                binding.musicList.setSongList(songs, true);
                binding.musicList.setLastPage(true);
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                subscription = d;
            }
        });
    }

    /**
     * 从服务器获取歌曲id列表，再查询歌曲详情
     */
    private void loadIdsFromServer() {
        // Cancels a server call still in flight so only the newest one's reply is used.
        if (currentRequest != null) {
            currentRequest.cancel();
        }
        // A new list replaces any earlier IDs before the request is made.
        ids = new ArrayList<>();

        currentRequest = ApiClient.getInstance()
                .createService(ApiService.class)
                .getPlaylistList(listId, 1, 500);
        currentRequest.enqueue(new HttpCallback() {

            @Override
            protected void onError(String path, int code, String message) {
                super.onError(path, code, message);
                dismissLoading();
            }

            @Override
            protected void onSuccess(String path, BaseResponseModel responseBody) {
                // Each entry's ID is appended in the order the server returned it.
                ArrayList<ResponseImageTextModel> songList = JsonUtils.fromJsonList(ResponseImageTextModel.class,
                        responseBody.getData());
                for (int i = 0; i < songList.size(); i++) {
                    ids.add(songList.get(i).getId());
                }
                // No IDs means there is nothing to query, so loading ends here.
                if (ids.size() == 0) {
                    dismissLoading();
                    return;
                }
                loadSongsByIds();
            }
        }.setErrorMsgShow(false));
    }

    /**
     * 展示获得焦点的歌曲信息及专辑封面
     * @param song 歌曲对象
     */
    private void showNowPlaying(Song song) {
        // Uses the album image, or the singer image when the album image is empty.
        binding.leftImage.setSongInfo(TextUtils.isEmpty(song.albumImg) ?
                        song.singerImg : song.albumImg,
                song.songName, song.singerName);
        if (!FeatureGate.isEnabled()) {
            // If the first focused song has no album image, lastCoverUrl stays empty and the next
            // focused song tries again.
            if (TextUtils.isEmpty(lastCoverUrl)) {
                lastCoverUrl = song.albumImg;
                Glide.with(context)
                        .asBitmap()
                        .load(lastCoverUrl)
                        .into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>(){
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                PaletteHelper.getInstance().extractPalette(resource, color ->
                                        applyColor(color));
                            }

                            private void applyColor(int color) {
                                // 检查binding是否为null，避免空指针异常
                                if (binding != null) {
                                    // The color goes to parentLayout, the container behind the
                                    // header and the list.
                                    binding.parentLayout.setBackgroundColor(color);
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable errorDrawable) {
                            }
                        });
            }
        }
    }

    /**
     * When ids is empty and listId is empty too, the indicator is shown but no request is made.
     */
    private void loadInitialData() {
        showLoading();
        if (ids != null && ids.size() > 0) {
            loadSongsByIds();
        } else if (!TextUtils.isEmpty(listId)) {
            loadIdsFromServer();
        }
    }

    @Override
    protected void initView() {
        // A null or empty title is shown as an empty string.
        binding.leftImage.setPageTitle(TextUtils.isEmpty(title) ? "" : title);
        binding.musicList.setResourceInfo(1, listId, title);
        binding.leftImage.setResType(1);

        // Every focus change updates the header, but the background color is set only once.
        binding.musicList.setMusicFocusCallBack(song -> showNowPlaying(song));

        loadInitialData();
    }

    @Override
    public void release() {
        // Stops the batch queries and cancels the ID call, then clears the handle so nothing is
        // cancelled twice.
        disposeAll(subscription);
        if (currentRequest != null) {
            currentRequest.cancel();
            currentRequest = null;
        }
        super.release();
    }

    /** 页面可见时隐藏编辑模式 */
    @Override
    protected void onVisibleView() {
        binding.musicList.hideEditMode();
        super.onVisibleView();
    }

    @Override
    public String getListSceneJson(boolean isUpdateListFocus) {
        // Delegates to the list view's next-page text, passing the focus flag through unchanged.
        return binding.musicList.nextPageText(isUpdateListFocus,true);
    }

    @Override
    public String getListSceneState(boolean isUpdateListFocus) {
        return binding.musicList.previousPageText(isUpdateListFocus,true);
    }
}
