/*
 * Finds the logged-in user's self-built playlist named "我喜欢", caches its id in AudioPrefs, and
 * uses that id to list, add and remove favorite songs through UltimateSongApi. Each public
 * operation uses the cached id when present. Otherwise, if a user is logged in, it first runs
 * fetchFavoritePlaylistId, which pages through the self-built playlists until one with that name
 * is stored, then reads the id back from AudioPrefs. The page counter, the running subscription
 * and userId are shared instance state: clearCache resets them, and refreshFavoritePlaylistId and
 * onUserChanged drive them.
 */
package app.cache;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.UltimateSongApi;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.FavSongResponses;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.zaltatro.ultimatetv.entity.PlaylistList;
import com.zaltatro.ultimatetv.entity.SongList;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.RxUtil;

import app.settings.AudioPrefs;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 缓存的服务器返回的自建歌单Id。
 * 如果给列表添加收藏，没有缓存，会先去请求这个配置
 */
public class FavoriteCacheManager {

    public static final String TAG = "FavoriteCacheManager";

    /**
     * First argument to setFavoriteOrUncollectSong when adding a song; TYPE_UNFAVORITE is passed
     * for removal.
     */
    public static final int TYPE_FAVORITE = 1;

    public static final int TYPE_UNFAVORITE = 2;

    /**
     * Number of self-built playlists requested per page while searching for the favorite playlist.
     */
    public static final int PAGE_SIZE = 30;

    public static final String SELF_BUILT = "self";

    /**
     * 收藏歌单名称（我喜欢）
     */
    public static final String FAVORITE_PLAYLIST_NAME = "我喜欢";


    public static volatile FavoriteCacheManager instance;

    /**
     * Background fetch started by refreshFavoritePlaylistId; it is disposed before a new one
     * starts and in clearCache.
     */
    public Disposable subscription = null;

    /**
     * Next page of self-built playlists to request. It starts at 1, advances with each successful
     * response and is reset to 1 by clearCache.
     */
    public int page = 1;

    /**
     * Id of the user the cached playlist id belongs to; onUserChanged compares against it.
     */
    public String userId;

    public static FavoriteCacheManager getInstance() {
        if (instance == null) {
            synchronized (FavoriteCacheManager.class) {
                if (instance == null) {
                    instance = new FavoriteCacheManager();
                }
            }
        }
        return instance;
    }

    public Observable<Response<SongList>> getFavoriteSongList(int page, int pageSize) {
        // With a cached id the song list is requested at once. Without one, a logged-out user gets
        // an immediate error and a logged-in user waits for fetchFavoritePlaylistId first.
        String playlistId = AudioPrefs.getInstance().getFavoritePlaylistIdCache();
        if (!TextUtils.isEmpty(playlistId)) {
            return UltimateSongApi.getSongListInCollectPlaylistList(playlistId, page, pageSize, SELF_BUILT);
        }
        if (!UserManager.getInstance().isLogin()) {
          return Observable.error(new IllegalStateException("Invalid; check user account is login"));
        }

        return fetchFavoritePlaylistId()
                .flatMap(new Function<Response<PlaylistList>, Observable<Response<SongList>>>() {
                    @Override
                    public Observable<Response<SongList>> apply(Response<PlaylistList> response) {
                        // The fetch stores the id in AudioPrefs rather than returning it, so the
                        // id is read back here; if it is still empty the caller gets an error.
                        String playlistId = AudioPrefs.getInstance().getFavoritePlaylistIdCache();
                        if (TextUtils.isEmpty(playlistId)) {
                        return Observable.error(new IllegalStateException("Invalid; try again later"));
                        }
                            return UltimateSongApi.getSongListInCollectPlaylistList(playlistId, page, pageSize, SELF_BUILT);
                    }
                });
    }

    /**
     * 添加到收藏歌单
     *
     * @param songId 歌曲Id
     */
    public Observable<Response<FavSongResponses>> addFavoriteSong(String songId) {
        // Same cache-then-fetch flow as getFavoriteSongList; songId is also passed in the slot
        // that removeFavoriteSong fills with fileIds.
        String playlistId = AudioPrefs.getInstance().getFavoritePlaylistIdCache();
        if (!TextUtils.isEmpty(playlistId)) {
            return UltimateSongApi.setFavoriteOrUncollectSong(
                    TYPE_FAVORITE, playlistId, songId, songId);
        }
        if (!UserManager.getInstance().isLogin()) {
            return Observable.error(new IllegalStateException("Invalid; check user account is login"));
        }

        return fetchFavoritePlaylistId()
            .flatMap(new Function<Response<PlaylistList>, Observable<Response<FavSongResponses>>>() {
                @Override
                public Observable<Response<FavSongResponses>> apply(Response<PlaylistList> response) {
                    String playlistId = AudioPrefs.getInstance().getFavoritePlaylistIdCache();
                    if (TextUtils.isEmpty(playlistId)) {
                        return Observable.error(new IllegalStateException("Invalid; try again later"));
                    }
                    return UltimateSongApi.setFavoriteOrUncollectSong(
                            TYPE_FAVORITE, playlistId, songId, songId);
                }
            });
    }


    /**
     * 从收藏歌单移除
     *
     * @param songId 歌曲ID
     * @param fileIds 文件ID
     */
    public Observable<Response<FavSongResponses>> removeFavoriteSong(String songId, String fileIds) {
        // Same flow again, with TYPE_UNFAVORITE and the given fileIds.
        String playlistId = AudioPrefs.getInstance().getFavoritePlaylistIdCache();
        if (!TextUtils.isEmpty(playlistId)) {
            return UltimateSongApi.setFavoriteOrUncollectSong(
                    TYPE_UNFAVORITE, playlistId, songId, fileIds);
        }
        if (!UserManager.getInstance().isLogin()) {
            return Observable.error(new IllegalStateException("Invalid; check user account is login"));
        }

        return fetchFavoritePlaylistId()
                .flatMap(new Function<Response<PlaylistList>, Observable<Response<FavSongResponses>>>() {
                    @Override
                    public Observable<Response<FavSongResponses>> apply(Response<PlaylistList> response) {
                        String playlistId = AudioPrefs.getInstance().getFavoritePlaylistIdCache();
                        if (TextUtils.isEmpty(playlistId)) {
                            return Observable.error(new IllegalStateException("Invalid; try again later"));
                        }
                        return UltimateSongApi.setFavoriteOrUncollectSong(
                                TYPE_UNFAVORITE, playlistId, songId, fileIds);
                    }
                });
    }


    /**
     * 清除当前用户的缓存
     */
    public void clearCache() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "clearCache");
        }
        // Stops any fetch in progress before the cached id is cleared.
        RxUtil.disposeIfActive(subscription);
        AudioPrefs.getInstance().setFavoritePlaylistIdCache("");
        page = 1;
        // userId becomes empty here, so a caller that set userId first, as onUserChanged does,
        // loses it until refreshFavoritePlaylistId reads it again from the logged-in user.
        userId = "";
    }

    /**
     * 获取“我喜欢”歌单的ID，没有缓存时触发刷新
     *
     * @return 列表ID
     */
    public String getFavoritePlaylistId() {
        // Returns the cached id as it is, possibly empty. The refresh started on an empty cache
        // runs in the background, so the id only shows up on a later call.
        String cache = AudioPrefs.getInstance().getFavoritePlaylistIdCache();
        if (TextUtils.isEmpty(cache)) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "getFavoritePlaylistId: the cache of playlistId is null; try again later or no login user");
            }
            refreshFavoritePlaylistId();
        }
        return cache;
    }

    /**
     * 用户变化时清除缓存并重新获取
     */
    public void onUserChanged(String userId) {
        // userId must not be null. Nothing happens for the same user; for a new one the cache is
        // cleared and fetched again. Because clearCache empties this.userId, the field stays empty
        // when no user is logged in, and a repeat call with the same id clears again.
        if (!userId.equals(this.userId)) {
            this.userId = userId;
            clearCache();
            refreshFavoritePlaylistId();
        }
    }

    /**
     * 刷新当前登录用户的收藏歌单ID
     */
    public void refreshFavoritePlaylistId() {
        // Without a logged-in user this returns before touching the cache, userId or the
        // subscription.
        if (!UserManager.getInstance().isLogin()) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "isNotLogin and no need to refreshFavoritePlaylistId");
            }
            return;
        }
        userId = UserManager.getInstance().getLoginUser().getUserId();
        RxUtil.disposeIfActive(subscription);
        String cache = AudioPrefs.getInstance().getFavoritePlaylistIdCache();
        if (TextUtils.isEmpty(cache)) {
            // Results are ignored because the fetch saves the id as a side effect; the empty error
            // handler keeps a failed fetch from surfacing as an unhandled error.
            subscription = fetchFavoritePlaylistId()
                    .subscribe(response -> { }, error -> { });
        } else {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, String.format("Favorite playlist id of user[%s] is : [%s]", userId, cache));
            }
        }
    }

    private Observable<Response<PlaylistList>> requestSelfBuiltPlaylist() {
        return UltimateSongApi.getSelfBuiltPlaylist(page, PAGE_SIZE);
    }

    private ObservableSource<Response<PlaylistList>> handlePlaylistResponses(Observable<Response<PlaylistList>> observable) {
        // Each response is inspected before it reaches subscribers, and an exception thrown there
        // ends the stream with that error.
        return observable.doOnNext((Consumer<Response>) response -> cacheFavoritePlaylistId(response));
    }

    private void cacheFavoritePlaylistId(Response<PlaylistList> response) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("getFavoritePlaylistId: doOnNext: page = [%s]", page));
        }
        // A failed response throws without advancing page, so a later fetch asks for the same page
        // again.
        if (!response.isSuccess()) {
            throw new IllegalStateException("Fail Respond");
        }
        // page advances before the empty-data check, so any successful response moves the search
        // on to the next page.
        ++page;
        if (response.getData() == null || response.getData().getListSize() <= 0) {
            throw new IllegalStateException("InvalidPlaylist");
        }
        // 取名称为“我喜欢”的歌单
        for (Playlist playlist : response.getData().getList()) {
            if (playlist.getPlaylistName().equals(FAVORITE_PLAYLIST_NAME)) {
                AudioPrefs.getInstance().setFavoritePlaylistIdCache(playlist.getPlaylistId());
                break;
            }
        }
    }

    /**
     * 获取“收藏列表”的id
     */
    private Observable<Response<PlaylistList>> fetchFavoritePlaylistId() {
        // fromCallable builds the request anew at each subscription, so each repeat reads the
        // current page. repeatUntil resubscribes until the cache holds an id, and filter passes
        // only the response that set it. The search ends when the name is found or when a failed
        // or empty page throws. Example: page starts at 1 and the playlist is on page 2. Page 1
        // matches nothing and leaves page at 2, the repeat requests page 2, the id is stored and
        // page becomes 3, and that response passes the filter as the stream completes.
        return Observable.fromCallable(() -> requestSelfBuiltPlaylist())
                .flatMap(observable -> handlePlaylistResponses(observable))
                .observeOn(KGSchedulers.io())
                .subscribeOn(KGSchedulers.io())
                .repeatUntil(() -> !TextUtils.isEmpty(AudioPrefs.getInstance().getFavoritePlaylistIdCache()))
                .filter(response -> !TextUtils.isEmpty(AudioPrefs.getInstance().getFavoritePlaylistIdCache()))
                .doOnComplete(() -> {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, String.format("complete getFavoritePlaylistId and result is: [%s]",
                                AudioPrefs.getInstance().getFavoritePlaylistIdCache()));
                    }
                })
                .doOnError(error -> {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG,
                                String.format("throw exception when getFavoritePlaylistId: [%s]",
                                        error.getMessage()));
                    }
                });

    }

}
